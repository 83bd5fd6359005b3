/*
 * Picks a navigation mode, with its mode string, from a vehicle type name.
 */
package navigation

enum class NavigationMode(val mode: String) {
    TwoWheeler("l"),
    Default("d");

    companion object {
        private const val VEHICLE_TYPE_TWO_WHEELER = "2 Wheeler"

        /**
         * Only an exact "2 Wheeler" gives TwoWheeler; null or any other name gives Default.
         */
        fun fromVehicleType(name: String?) = when (name) {
            VEHICLE_TYPE_TWO_WHEELER -> TwoWheeler
            else -> Default
        }
    }
}
