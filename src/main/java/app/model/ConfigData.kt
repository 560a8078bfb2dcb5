package app.model

/**
 * Settings data passed on by PurchaseHandler.updateSettings: the extras map it merges into.
 */
class ConfigData {
    val extras: MutableMap<String, Any?> = LinkedHashMap()
}
