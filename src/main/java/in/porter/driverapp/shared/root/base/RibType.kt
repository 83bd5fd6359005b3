package `in`.porter.driverapp.shared.root.base

/**
 * What kind of component a coroutine belongs to; activities and other non-RIB classes tag their
 * coroutines NON_RIB.
 */
enum class RibType {
    NON_RIB
}
