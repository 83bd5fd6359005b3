package app.earnings.report

import app.earnings3.Earning
import app.earnings3.Inclusion
import app.earnings3.OrderDetails
import app.earnings3.VeldeNorDetails
import app.earnings3.VeldeNorReport
import app.earnings3.Settlement
import app.earnings3.TaxBreakUpData
import app.earnings3.Waypoint
import app.order.model.OrderDetails.Address
import app.order.model.OrderDetails.CancelledOrderDetails as CancelledOrder
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.repos.models.EarningApiModel
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.repos.models.FareInclusionApiModel
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.repos.models.OrderDetailsApiModel
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.repos.models.VeldeNorDetailsApiModel
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.repos.models.VeldeNorReportApiModel
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.repos.models.SettlementApiModel
import `in`.porter.driverapp.shared.root.loggedin.order_earning_details.repos.models.TaxDeductedItem

class VeldeNorReportMapper {

    /**
     * Copies the three address fields; time stays null when the API sends no time, otherwise it is
     * unwrapped to its dateTime.
     */
    private fun toAddress(apiModel: OrderDetailsApiModel.AddressAM): Address {
        return Address(
            locality = apiModel.locality,
            fullAddress = apiModel.fullAddress,
            time = apiModel.time?.dateTime,
        )
    }

    /**
     * Yields a drop waypoint only when both drop time and drop address are present; for example,
     * an address with no drop time gives null rather than a half-filled Waypoint. The null checks
     * also let the compiler smart-cast dropTime for the dateTime read.
     */
    private fun toDropLocation(apiModel: OrderDetailsApiModel.CompletedOrderDetailsApiModel): Waypoint? {
        return if (apiModel.dropTime != null && apiModel.dropAddress != null) {
            Waypoint(
                address = apiModel.dropAddress,
                time = apiModel.dropTime.dateTime
            )
        } else null
    }

    /**
     * Pickup and loading share the pickup address and differ only in time: pickup uses pickupTime
     * and loading uses startTime. A missing hadWaypoints flag is read as false, and dropLocation
     * may be null.
     */
    private fun toCompletedOrder(apiModel: OrderDetailsApiModel.CompletedOrderDetailsApiModel): OrderDetails.CompletedOrderDetails {
        return OrderDetails.CompletedOrderDetails(
            orderId = apiModel.orderId,
            vehicleType = apiModel.vehicleType,
            hadWaypoints = apiModel.hadWaypoints ?: false,
            pickupLocation = Waypoint(
                address = apiModel.pickupAddress,
                time = apiModel.pickupTime.dateTime
            ),
            loadingLocation = Waypoint(
                address = apiModel.pickupAddress,
                time = apiModel.startTime.dateTime
            ),
            dropLocation = toDropLocation(apiModel = apiModel)
        )
    }

    private fun toCancellationImpact(apiModel: OrderDetailsApiModel.CancelledOrderDetailsApiModel.CancellationImpactDetailsAM): CancelledOrder.CancellationImpactDetails {
        return CancelledOrder.CancellationImpactDetails(
            title = apiModel.title,
            subTitle = apiModel.subTitle,
            isPositive = apiModel.isPositive
        )
    }

    /**
     * createdAt falls back to pickupTime when the API omits it. The pickup full address prefers
     * pickupInfo and falls back to the flat pickupAddress, while locality and time stay null
     * without pickupInfo. Drop address, waypoint list and cancellation impact stay null when
     * absent, so waypointAddress is null, not empty, for an order without waypoints.
     */
    private fun toCancelledOrder(apiModel: OrderDetailsApiModel.CancelledOrderDetailsApiModel): CancelledOrder {
        return CancelledOrder(
            orderId = apiModel.orderId,
            createdAt = (apiModel.createdAt ?: apiModel.pickupTime).dateTime,
            pickupAddress = Address(
                locality = apiModel.pickupInfo?.locality,
                fullAddress = apiModel.pickupInfo?.fullAddress ?: apiModel.pickupAddress,
                time = apiModel.pickupInfo?.time?.dateTime,
            ),
            dropAddress = apiModel.dropInfo?.let { toAddress(it) },
            waypointAddress = apiModel.waypoints?.map { toAddress(it) },
            cancellationImpactDetails = apiModel.cancellationImpactDetails?.let { toCancellationImpact(it) },
        )
    }

    private fun toEarning(
        apiModel: EarningApiModel,
    ): Earning {
        // Every branch copies amount and defaultTitle (as title) and differs only in the Earning
        // subtype it builds. With no else branch, a new Type value will not compile until a branch
        // is added here.
        return when (apiModel.type) {
            EarningApiModel.Type.DryRunIncentive -> {
                Earning.DryRunIncentiveEarning(
                    amount = apiModel.amount,
                    title = apiModel.defaultTitle
                )
            }
            EarningApiModel.Type.TripIncentive -> {
                Earning.TripIncentiveEarning(
                    amount = apiModel.amount,
                    title = apiModel.defaultTitle
                )
            }
            EarningApiModel.Type.Commission -> {
                Earning.CommissionEarning(
                    amount = apiModel.amount,
                    title = apiModel.defaultTitle
                )
            }
            EarningApiModel.Type.TripFare -> Earning.TripFareEarning(
                amount = apiModel.amount,
                title = apiModel.defaultTitle
            )
            EarningApiModel.Type.LoginIncentive -> Earning.LoginIncentiveEarning(
                amount = apiModel.amount,
                title = apiModel.defaultTitle
            )
            EarningApiModel.Type.MBGOffer -> Earning.MBGOfferEarning(
                amount = apiModel.amount,
                title = apiModel.defaultTitle
            )
            EarningApiModel.Type.Default -> Earning.DefaultEarning(
                amount = apiModel.amount,
                title = apiModel.defaultTitle
            )
            EarningApiModel.Type.HelperCharge -> Earning.HelperChargeEarning(
                amount = apiModel.amount,
                title = apiModel.defaultTitle
            )
            EarningApiModel.Type.LabourCharge -> Earning.LabourChargeEarning(
                amount = apiModel.amount,
                title = apiModel.defaultTitle
            )
            EarningApiModel.Type.TollAmount -> Earning.TollAmountEarning(
                amount = apiModel.amount,
                title = apiModel.defaultTitle
            )
        }
    }

    /**
     * Only amount and defaultTitle are carried over; defaultTitle becomes the tax line's title.
     */
    private fun toTaxDeducted(apiModel: TaxDeductedItem): TaxBreakUpData {
        return TaxBreakUpData(
            amount = apiModel.amount,
            title = apiModel.defaultTitle
        )
    }

    private fun toCashSettlement(apiModel: SettlementApiModel.CashSettlementApiModel): Settlement.CashSettlement {
        return Settlement.CashSettlement(
            time = apiModel.settlementDateTime.dateTime,
            amount = apiModel.amount,
            defaultTitle = apiModel.defaultTitle,
        )
    }

    private fun toWalletSettlement(apiModel: SettlementApiModel.WalletSettlementApiModel): Settlement.WalletSettlement {
        return Settlement.WalletSettlement(
            time = apiModel.settlementDateTime.dateTime,
            amount = apiModel.amount,
            defaultTitle = apiModel.defaultTitle,
        )
    }

    private fun toDefaultSettlement(apiModel: SettlementApiModel.DefaultSettlementApiModel): Settlement.DefaultSettlement {
        return Settlement.DefaultSettlement(
            time = apiModel.settlementDateTime.dateTime,
            amount = apiModel.amount,
            defaultTitle = apiModel.defaultTitle,
        )
    }

    private fun toSettlement(
        apiModel: SettlementApiModel
    ): Settlement {
        // Dispatches on the runtime settlement subtype, and each target keeps the settlement time,
        // amount and title. The when has no else, so it compiles only while the three checked
        // subtypes cover every SettlementApiModel.
        return when (apiModel) {
            is SettlementApiModel.CashSettlementApiModel -> toCashSettlement(apiModel = apiModel)
            is SettlementApiModel.DefaultSettlementApiModel -> toDefaultSettlement(apiModel = apiModel)
            is SettlementApiModel.WalletSettlementApiModel -> toWalletSettlement(apiModel = apiModel)
        }
    }

    private fun toFareInclusion(apiModel: FareInclusionApiModel): Inclusion {
        // Amounts go through toFloat, so the domain Inclusion always holds a Float whatever
        // numeric type the API uses, and defaultTitle becomes label. Toll, road tax and default
        // types each map to their own Inclusion subtype.
        return when (apiModel.type) {
            FareInclusionApiModel.Type.Toll -> {
                Inclusion.TollFareInclusion(
                    amount = apiModel.amount.toFloat(),
                    label = apiModel.defaultTitle
                )
            }
            FareInclusionApiModel.Type.RoadTax -> Inclusion.RoadTaxInclusion(
                amount = apiModel.amount.toFloat(),
                label = apiModel.defaultTitle
            )
            FareInclusionApiModel.Type.Default -> Inclusion.DefaultInclusion(
                amount = apiModel.amount.toFloat(),
                label = apiModel.defaultTitle
            )
        }
    }

    /**
     * A null netPartnerEarnings becomes 0f, and null settlement, fare inclusion or tax lists
     * become empty lists; for example, a report with taxDeducted missing yields taxes = []. The
     * earnings list is mapped as given, in order, with no null fallback.
     */
    private fun toEarningDetails(apiModel: VeldeNorDetailsApiModel): VeldeNorDetails {
        return VeldeNorDetails(
            orderId = apiModel.orderId,
            netPartnerEarnings = apiModel.netPartnerEarnings ?: 0f,
            showUpdatedUi = apiModel.showUpdatedUi,
            earnings = apiModel.earnings.map { toEarning(it) },
            settlements = apiModel.settlements?.map { toSettlement(it) } ?: emptyList(),
            fareInclusions = apiModel.fareInclusions?.map { toFareInclusion(it) } ?: emptyList(),
            taxes = apiModel.taxDeducted?.map { toTaxDeducted(it) } ?: emptyList(),
        )
    }

    fun toDomainModel(apiModel: VeldeNorReportApiModel): VeldeNorReport {
        // Completed orders produce VeldeNorReportV1 and cancelled orders VeldeNorReportV2, and
        // both reuse the same earnings-details mapping. There is no else branch, so a new
        // OrderDetailsApiModel subtype needs a branch here.
        return when (val orderDetailsApiModel = apiModel.orderDetailsApiModel) {
            is OrderDetailsApiModel.CompletedOrderDetailsApiModel ->
                VeldeNorReport.VeldeNorReportV1(
                    orderDetails = toCompletedOrder(apiModel = orderDetailsApiModel),
                    veldeNorDetails = toEarningDetails(apiModel = apiModel.veldeNorDetails)
                )
            is OrderDetailsApiModel.CancelledOrderDetailsApiModel -> {
                VeldeNorReport.VeldeNorReportV2(
                    orderDetails = toCancelledOrder(apiModel = orderDetailsApiModel),
                    veldeNorDetails = toEarningDetails(apiModel = apiModel.veldeNorDetails)
                )
            }
        }
    }
}
