package app.consent

/**
 * The maker's apps that the house interstitial can promote (BaseActivity maps each one to its
 * promotion; `name` is shown when one is missing from that map).
 */
enum class ActivityObserver {
    ELECTRICAL_CALCULATIONS,
    LIGHTING_CALCULATIONS,
    ELECTRICAL_COST,
    COMPUTER_SCIENCE_CALCULATIONS,
    PV_CALCULATIONS,
    RASP_CONTROLLER
}
