// Stand-in (stubs/) for a RevenueCat error: a code and the store's message.
package com.revenuecat.purchases

class PurchasesError(
    val code: PurchasesErrorCode,
    val underlyingErrorMessage: String? = null
) {
    val message: String = code.description
}

enum class PurchasesErrorCode(val description: String) {
    PurchaseCancelledError("Purchase was cancelled."),
    StoreProblemError("There was a problem with the store."),
    NetworkError("Error performing request."),
    PaymentPendingError("The payment is pending.")
}
