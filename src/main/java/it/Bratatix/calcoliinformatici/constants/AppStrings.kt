/*
 * Gives descriptive names to a mixed set of strings, held as public static mutable fields on one
 * singleton: preference keys, log and error texts, class and package names, a permission name and
 * one SQL statement. Each field is an independent var, so duplicates such as the two "}" fields or
 * the two "1" fields can drift apart if one is reassigned. Fragments that start with ", " or a
 * space are meant to be appended after other text.
 */
package it.Bratatix.calcoliinformatici.constants

object AppStrings {
    @JvmField var timeoutMessage = "Timeout."
    @JvmField var externalOfferResultMessage = "External offer dialog finished with resultCode: "
    @JvmField var eventStreamMimeType = "event-stream"
    @JvmField var ldlSuffix = "_ldl"
    @JvmField var uriLabel = " uri="
    @JvmField var cbKey = "cb"
    @JvmField var historyKey = "history"
    /**
     * Takes exactly one %s argument: formatting with "Sync" gives "Started foreground service
     * Sync".
     */
    @JvmField var startedForegroundServiceMessage = "Started foreground service %s"
    @JvmField var closingBrace = "}"
    @JvmField var generatedMessageV3ClassName = "androidx.datastore.preferences.protobuf.GeneratedMessageV3"
    /**
     * IF NOT EXISTS makes repeated execution a no-op once the table exists; all three columns are
     * NOT NULL, so every insert must supply each of them.
     */
    @JvmField var createQueueTableSql =
        "CREATE TABLE IF NOT EXISTS queue ( app_id TEXT NOT NULL, bundle_end_timestamp INTEGER NOT NULL, data BLOB NOT NULL);"
    @JvmField var splitIdKey = "split_id"
    @JvmField var confirmationIntentKey = "confirmation_intent"
    @JvmField var responseTimeMillisKey = "response_time_millis"
    @JvmField var localValue = "LOCAL"
    @JvmField var fieldNameC = "zzc"
    /**
     * Matches the platform's network-state permission name; permission checks with it pass only if
     * the app declares that permission.
     */
    @JvmField var accessNetworkStatePermission = "android.permission.ACCESS_NETWORK_STATE"
    @JvmField var mainThreadRequiredMessage = "#008 Must be called on the main UI thread."
    @JvmField var onSuccessName = "onSuccess"
    @JvmField var attributeEndQuote = "\">"
    @JvmField var zeroDecimalPlaceCountriesLabel = ", zeroDecimalPlaceCountries="
    @JvmField var dismissAction = "dismiss"
    @JvmField var vertexFunctionCallClassName = "com.google.firebase.vertexai.common.shared.FunctionCall"
    @JvmField var activityResultLogMessage =
        " received the following in onActivityResult(): requestCode: "
    @JvmField var fragmentManagerTag = "FragmentManager"
    @JvmField var linkedHashSetClassName = "kotlin.collections.LinkedHashSet"
    @JvmField var remoteCallFailedMessage = "#007 Could not call remote method."
    @JvmField var titleKey = "title"
    /**
     * Starts with an apostrophe, which closes a value that the preceding text opened with one,
     * then adds the next label.
     */
    @JvmField var finishTransactionsLabel = "', finishTransactions="
    @JvmField var removeWithoutNextMessage = "no calls to next() since the last call to remove()"
    @JvmField var fetchTokenKey = "fetch_token"
    @JvmField var tinkValue = "TINK"
    @JvmField var doritosKey = "doritos"
    @JvmField var startKey = "start"
    @JvmField var input1SpinnerId = "input1Spinner"
    @JvmField var emptyRenegotiationCipherSuite = "TLS_EMPTY_RENEGOTIATION_INFO_SCSV"
    @JvmField var topTrailingKey = "top_trailing"
    @JvmField var stringCastMessage = "null cannot be cast to non-null type kotlin.String"
    @JvmField var flickResetTimeKey = "gads:inspector:flick_reset_time_ms"
    @JvmField var valueKey = "value"
    @JvmField var adshieldInstrumentationKey = "gads:adshield:enable_adshield_instrumentation"
    @JvmField var sfixed32ListPackedName = "SFIXED32_LIST_PACKED"
    @JvmField var lifetimeUserEngagementKey = "lifetime_user_engagement"
    @JvmField var mccMncKey = "mccMnc"
    @JvmField var oneString = "1"
    @JvmField var creationTimestampKey = "creation_timestamp"
    @JvmField var googlePlayServicesPackage = "com.google.android.gms"
    @JvmField var userHomeProperty = "user.home"
    @JvmField var localFallbackMessage =
        "Cannot connect to remote service, fallback to local instance."
    @JvmField var fieldNameD = "zzd"
    @JvmField var favoritesKey = "preferiti"
    @JvmField var confidenceScoreKey = "confidence_score"
    /**
     * Same text as oneString; the two fields are independent, so code that compares against one
     * will not follow a reassignment of the other.
     */
    @JvmField var oneValue = "1"
    @JvmField var deliveryIndexOverflowMessage = "Delivery index overflow. appId"
    @JvmField var endBrace = "}"
}
