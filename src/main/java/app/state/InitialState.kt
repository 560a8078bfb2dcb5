package app.state

/**
 * The marker PurchaseHandler's no-argument form holds as its callback before anything is set.
 */
object InitialState
