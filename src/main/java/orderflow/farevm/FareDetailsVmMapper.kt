/*
 * Maps order-flow fare entities and earnings into display view models. toFareDetailsVm builds its
 * result from the smaller mappers. It maps each details item and the config, and turns the amount
 * into currency text.
 */
package orderflow.farevm

import app.common.toCurrencyString
import app.paymentcollection2.Earnings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Config
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.DetailsItem
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.FareDetails
import paymentcollection4.EarningsVM

/**
 * A null config, or a null showDetailsButton, yields a hidden details button; a missing config
 * also gives a null color.
 */
fun toConfigVm(config: Config?): ConfigVM = ConfigVM(config?.showDetailsButton ?: false,
        config?.color)

fun toDetailsItemVm(detailsItem: DetailsItem): DetailsItemVM = DetailsItemVM(detailsItem.message, detailsItem.displayValue)

fun toEarningsVm(earnings: Earnings): EarningsVM = EarningsVM(earnings.label, earnings.amount, earnings.type)

fun toFareDetailsVm(fareDetails: FareDetails): FareDetailsVM {
    var title: String = fareDetails.title
    var type: String = fareDetails.fareComponentType
    // Only the top-level amount is formatted here. Details item amounts reuse each entity's
    // displayValue as given.
    var amount = fareDetails.amount.toCurrencyString()
    var detailsItems = fareDetails.detailsItems.map(::toDetailsItemVm)
    var config = toConfigVm(fareDetails.config)
    return FareDetailsVM(
            title,
            amount,
            type,
            detailsItems,
            config)
}
