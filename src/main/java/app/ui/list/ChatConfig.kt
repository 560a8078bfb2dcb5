package app.ui.list

/**
 * Settings of a chat session: the user's language code and whether the app is PRO.
 */
class ChatConfig(val language: String, val isPro: Boolean)
