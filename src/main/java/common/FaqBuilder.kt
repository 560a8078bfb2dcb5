package common

import faq.FaqItem
import helpers.MailSender

/**
 * Collects the FAQ entries of one language ([lingua]: 0 English, 1 Italian) and the data their
 * texts read.
 */
class FaqBuilder(val lingua: Int) {
    lateinit var storeManager: StoreManagerImpl
    var packagePro: String? = null
    var urlTranslate: String = ""
    lateinit var mailSender: MailSender

    private val items = ArrayList<FaqItem>()

    val listaFaq: List<FaqItem>
        get() = items

    fun addFaq(item: FaqItem) {
        items.add(item)
    }
}
