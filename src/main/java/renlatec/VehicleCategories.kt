/*
 * Top-level read-only list holding exactly two vehicle category labels.
 */
package renlatec

val vehicleCategories = listOf(
    "2 Wheeler",
    "Scooter"
)
