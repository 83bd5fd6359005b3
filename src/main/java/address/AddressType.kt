/*
 * Kinds of address row, each choosing its connector icon and header.
 */
package address

enum class AddressType {
    PICKUP, DROP, WAYPOINT, RENTAL_PICKUP
}
