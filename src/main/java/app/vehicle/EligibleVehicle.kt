/*
 * A vehicle id paired with its fee as Money.
 */
package app.vehicle

import `in`.porter.kmputils.commons.Money

data class EligibleVehicle(
    val id: String,
    val fee: Money
)
