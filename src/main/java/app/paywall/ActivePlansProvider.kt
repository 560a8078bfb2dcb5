/*
 * Turns a RevenueCat purchase error into display text: four known error codes get a fixed string
 * resource in the context's language, and every other code passes the error's own text through.
 */
package app.paywall

import android.content.Context
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import it.Bratatix.calcoliinformatici.R

/**
 * Turns a store error into the text shown to the user.
 */
object ActivePlansProvider {
    @JvmStatic
    fun getErrorMessage(context: Context, error: PurchasesError): String {
        // For any other code, the underlying error message is used when present, otherwise the
        // error's own message.
        return when (error.code) {
            PurchasesErrorCode.NetworkError -> context.getString(R.string.butils_errore_rete)
            PurchasesErrorCode.StoreProblemError -> context.getString(R.string.butils_errore_store)
            PurchasesErrorCode.PurchaseCancelledError -> context.getString(R.string.butils_acquisto_annullato)
            PurchasesErrorCode.PaymentPendingError -> context.getString(R.string.butils_pagamento_in_attesa)
            else -> error.underlyingErrorMessage ?: error.message
        }
    }
}
