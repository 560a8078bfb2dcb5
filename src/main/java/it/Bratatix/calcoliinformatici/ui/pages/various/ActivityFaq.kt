/*
 * Builds and shows a list of frequently asked questions about buying, payment methods, restoring a
 * subscription, the PRO Key and translating the app. onCreate picks Italian or English from the
 * device's first locale and sets up a FaqBuilder with a store manager, the pro package name, a
 * translation page URL and a MailSender. It then adds entries whose texts take the store name and
 * links from the current StoreType. The finished list goes to a FaqAdapter on a ListView, which
 * becomes the whole content view, and the options menu drops its FAQ item.
 */
package it.Bratatix.calcoliinformatici.ui.pages.various

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.widget.ListView
import com.google.firebase.installations.eo.AwSdwQPyc
import common.FaqBuilder
import common.StoreManagerImpl
import faq.FaqAdapter
import faq.FaqItem
import faq.FaqSpan
import faq.MailSpan
import faq.PurchaseKeySpan
import helpers.MailSender
import it.Bratatix.calcoliinformatici.R
import app.util2.StoreType
import prokey.ProKeyManager
import java.util.Locale

class ActivityFaq : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle(R.string.faq)
        val listViewFAQ = ListView(this)
        // From API 24 the configuration holds a LocaleList and only its first entry is used; older
        // devices read the single deprecated locale field. Only the language part is compared
        // below, so for example "it_IT" and "it_CH" both give the Italian list.
        val locale: Locale = if (Build.VERSION.SDK_INT >= 24) {
            resources.configuration.locales.get(0)
        } else {
            @Suppress("DEPRECATION")
            resources.configuration.locale
        }

        // 1: FAQ in italiano, 0: FAQ in inglese
        val faqBuilder = if (locale.language == "it") FaqBuilder(1) else FaqBuilder(0)
        // The builder's store manager, pro package name, translation URL and mail sender must all
        // be set before the when block, because every branch reads them back from faqBuilder
        // rather than from locals.
        faqBuilder.storeManager = StoreManagerImpl(this, null, 0)
        faqBuilder.packagePro = ProKeyManager(this).proPackageName
        faqBuilder.urlTranslate = "https://www.appstudio.example/apps/computer_science_calculations/translate/"
        val mailSender = MailSender(this, R.string.app_name)
        // The premium flag goes into the mail subject setup together with the localized subject
        // string, so mails sent from the FAQ carry that state.
        val isProVersion = isPremiumUser()
        mailSender.setSubject(
            getString(R.string.mail_subject),
            isProVersion
        )
        faqBuilder.mailSender = mailSender

        // The branch follows the builder's lingua value, not the locale directly: 0 gives the
        // English texts and any other value gives the Italian ones. Both lists are in the same
        // order, but the English one has seven entries because it also has the country
        // availability question.
        when (faqBuilder.lingua) {
            0 -> {
                val storeManager = faqBuilder.storeManager
                // The trailing if is one operand of the concatenation, so the extra sentence about
                // other payment options is added only when the store type is StoreType.GOOGLE and
                // an empty string is added otherwise.
                val testoAcquisto = "To make the purchase, you must associate a credit card or a prepaid card to your " +
                        "${storeManager.getStoreType().storeName} account." +
                        if (storeManager.getStoreType() == StoreType.GOOGLE) " In some countries you can also pay with phone credit and PayPal." else ""
                faqBuilder.addFaq(FaqItem("How can I make the purchase?", testoAcquisto))

                // Answers are HTML fragments: links use <a href> with URLs taken from the store
                // type, and breaks and underlines use <br> and <u>.
                val testoPagamenti = "Payment methods accepted by the ${storeManager.getStoreType().storeName}: " +
                        "<a href=\"${storeManager.getStoreType().paymentMethodsUrl}\">full list</a>"
                faqBuilder.addFaq(FaqItem("What are the accepted payment methods?", testoPagamenti))

                val testoPaesi = "Unfortunately, ${storeManager.getStoreType().storeName}" +
                        " does not manage sales in some countries.<br>Verify if your country is not in this list:<br>" +
                        "<a href=\"${storeManager.getStoreType().paidAppAvailabilityUrl}\">Paid app availability</a>" +
                        if (storeManager.getStoreType() == StoreType.GOOGLE) "<br><br>If the purchase is not available in your country, you can also find the app on the alternative <u>Huawei AppGallery</u> store (also available for non-Huawei devices)." else ""
                // Unlike the entries before it, this one is built with a third argument, a
                // FaqSpan.
                faqBuilder.addFaq(FaqItem("The Store does not support purchases in my country", testoPaesi, FaqSpan()))

                val testoRipristino = "To restore the subscription on the new device you must be logged in to " +
                        storeManager.getStoreType().storeName +
                        " with the same account (email address) used for the purchase.<br>Finally, go to the app settings and select the \"Restore purchase\" option.<br><br>It is not possible to restore a purchase made with another account or using a different Store."
                faqBuilder.addFaq(
                    FaqItem(
                        "How can I restore the purchased subscription after resetting the device? How can I use the purchased subscription on a second device?",
                        testoRipristino
                    )
                )

                val domandaIphone = "I purchased the license on the ${storeManager.getStoreType().storeName}, I can transfer it on an iPhone?"
                val testoIphone = "No, you can't transfer the license.<br>The app is distributed by two different Stores: " +
                        storeManager.getStoreType().storeName +
                        " for Android and Apple App Store for iOS.<br>In this case you must purchase a new license."
                faqBuilder.addFaq(FaqItem(domandaIphone, testoIphone))

                val packagePro = faqBuilder.packagePro
                // The underlined "at this link" text is paired with a PurchaseKeySpan that is
                // built from the same store manager and the pro package name from ProKeyManager.
                val testoProKey = "The PRO Key has been removed from the Store, however it is still available only for users who have previously purchased it.<br>You can find the old key <u>at this link</u>.<br><br>Remember to be logged in to the " +
                        storeManager.getStoreType().storeName + " with the same account used for the purchase."
                faqBuilder.addFaq(
                    FaqItem(
                        "Some time ago I bought the PRO Key but it is no longer available, how can I reinstall it?",
                        testoProKey,
                        PurchaseKeySpan(storeManager, packagePro, 0)
                    )
                )

                val linkTraduzione = "<a href=\"${faqBuilder.urlTranslate}\">translation page</a>"
                val sender = faqBuilder.mailSender
                // The address shown in the answer is read from the MailSender, and the same sender
                // is passed to the MailSpan, so the text and the span refer to one object.
                val testoTraduzione = "To translate the application go to " + linkTraduzione +
                        ". Updates existing languages or make a new translation: download translation file, translate it and send it to  " +
                        "<u>${sender.mailAddress}</u>" +
                        ". <br>IMPORTANT: translate only if you know the language, do not use Google Translator."
                faqBuilder.addFaq(FaqItem("How do I translate the application into another language?", testoTraduzione, MailSpan(sender)))
            }
            else -> {
                val storeManager = faqBuilder.storeManager
                val testoAcquisto = "Per effettuare l'acquisto, bisogna associare una carta di credito o una carta prepagata all'account " +
                        "${storeManager.getStoreType().storeName}." +
                        if (storeManager.getStoreType() == StoreType.GOOGLE) " In alcuni Paesi \u00e8 possibile pagare con credito telefonico o PayPal." else ""
                faqBuilder.addFaq(FaqItem("Come posso effettuare l'acquisto?", testoAcquisto))

                val testoPagamenti = "Metodi di pagamento accettati dal ${storeManager.getStoreType().storeName}: " +
                        "<a href=\"${storeManager.getStoreType().paymentMethodsUrl}\">lista completa</a>"
                faqBuilder.addFaq(FaqItem("Quali sono i metodi di pagamento accettati?", testoPagamenti))

                val testoRipristino = "Per ripristinare l'abbonamento sul nuovo dispositivo \u00e8 necessario essere loggati al " +
                        storeManager.getStoreType().storeName +
                        " con lo stesso account (indirizzo email) usato per l'acquisto.<br>Infine recarsi sulle impostazioni dell'app e selezionare l'opzione \"Ripristina acquisto\".<br><br>Non \u00e8 possibile ripristinare un acquisto effettuato con un altro account o usando uno Store differente."
                faqBuilder.addFaq(
                    FaqItem(
                        "Come posso ripristinare l'abbonamento acquistato dopo aver resettato il dispositivo? Come posso utilizzare l'abbonamento acquistato su un secondo dispositivo?",
                        testoRipristino
                    )
                )

                val nomeStore = storeManager.getStoreType().storeName
                // The Italian question is a constant prefix followed by the store name and a fixed
                // Italian ending.
                val domandaIphone = AwSdwQPyc.RCnH + nomeStore + ", \u00e8 possibile trasferirla su un iPhone?"
                val testoIphone = "No, non \u00e8 possibile trasferire la licenza.<br>L'app \u00e8 distribuita da due Stores differenti: " +
                        storeManager.getStoreType().storeName +
                        " per Android e Apple App Store per iOS.<br>In questo caso \u00e8 necessario acquistare una nuova licenza."
                faqBuilder.addFaq(FaqItem(domandaIphone, testoIphone))

                val packagePro = faqBuilder.packagePro
                val testoProKey = "La PRO Key \u00e8 stata rimossa dallo Store, tuttavia \u00e8 ancora disponibile solo per gli utenti che l'hanno acquistata in precedenza.<br>E' possibile trovare la vecchia chiave <u>a questo link</u>.<br><br>Ricorda di essere loggato al " +
                        storeManager.getStoreType().storeName + " con lo stesso account usato per l'acquisto."
                faqBuilder.addFaq(
                    FaqItem(
                        "Tempo fa ho acquistato la PRO Key ma adesso non \u00e8 pi\u00f9 disponibile, come posso reinstallarla?",
                        testoProKey,
                        PurchaseKeySpan(storeManager, packagePro, 0)
                    )
                )

                // Same link structure as the English branch, with only the anchor text translated.
                val linkTraduzione = "<a href=\"${faqBuilder.urlTranslate}\">pagina di traduzione</a>"
                val sender = faqBuilder.mailSender
                val testoTraduzione = "Per tradurre l'applicazione visita la " + linkTraduzione +
                        ". Aggiorna una lingua esistente o crea una nuova traduzione: scarica il file di traduzione, traducilo e invialo a " +
                        "<u>${sender.mailAddress}</u>" +
                        ". <br>IMPORTANTE: traduci solo se conosci la lingua, non usare Google Translator."
                faqBuilder.addFaq(FaqItem("Come posso tradurre l'applicazione in un'altra lingua?", testoTraduzione, MailSpan(sender)))
            }
        }

        // The list is read only after every addFaq call in the chosen branch, so the adapter gets
        // the full set of entries.
        val listaFaq = faqBuilder.listaFaq
        val adapter = FaqAdapter(this, listaFaq)
        listViewFAQ.adapter = adapter
        // The ListView created at the start of onCreate is the whole content view, with no layout
        // resource around it.
        setContentView(listViewFAQ)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Removes the FAQ entry so the page does not offer a link to itself. Menu.removeItem does
        // nothing if no item has that id.
        menu.removeItem(R.id.faq)
        return true
    }
}
