package app.util2

/** The stores the app is sold on: the store app's package, its app-page URI and its web page. */
enum class StoreType(
    val storeName: String,
    val marketPackage: String,
    val marketUri: String,
    val webUrl: String,
    val paymentMethodsUrl: String,
    val paidAppAvailabilityUrl: String
) {
    GOOGLE(
        "Google Play",
        "com.android.vending",
        "market://details?id=",
        "https://play.google.com/store/apps/details?id=",
        "https://support.google.com/store/answer/6160267",
        "https://support.google.com/googleplay/answer/143779"
    ),
    HUAWEI(
        "AppGallery",
        "com.huawei.appmarket",
        "appmarket://details?id=",
        "https://appgallery.huawei.com/app/",
        "https://appgallery.huawei.com/",
        "https://appgallery.huawei.com/"
    )
}
