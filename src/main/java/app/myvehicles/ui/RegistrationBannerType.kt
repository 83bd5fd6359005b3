/*
 * Names which rule produced a registration banner: default text or no eligible vehicle.
 */
package app.myvehicles.ui

enum class RegistrationBannerType {
    DEFAULT,
    NO_VEHICLE_ELIGIBLE
}
