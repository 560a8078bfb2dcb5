package credits

/**
 * A library named in the credits, with the licence it is distributed under.
 */
class Library(
    val licenseName: String? = "Apache License, Version 2.0",
    val licenseUrl: String? = "https://www.apache.org/licenses/LICENSE-2.0"
) {
    val hasLicense: Boolean
        get() = licenseName != null
}
