/*
 * Holds immutable view state for a trip details screen as nested data classes with no behaviour of
 * their own. The top-level model combines contact, payment, address, chat, cancel and ObmeVexVM
 * parts, several of them nullable. Address text layout comes from choosing one of two
 * AddressTextStyle singletons, which keep line limit, ellipsizing and right icon consistent.
 * ObmeVexVM's details take one of two MideTiaState cases.
 */
package app.orderflow4

import app.data.Html2
import app.video.ui.InfoContent

/**
 * Equality and copy come from the data class, so two instances with the same field values compare
 * equal.
 */
data class TripDetailsVM(
    val waypointContactName: String?,
    val showWaypointContact: Boolean,
    val customerName: String?,
    val showCustomerDetails: Boolean,
    val drareNixRequestText: String?,
    val partnerVehicleName: String?,
    val paymentDetailsVM: PaymentDetailsVM,
    val rentalPackageDescription: String?,
    val addressVMList: List<AddressVM>,
    val callSupportBtnLabel: String,
    val showMoreStopsLabel: Boolean,
    val chatWithCustomerVM: ChatWithCustomerVM?,
    val cancelTripLabel: String?,
    val obmeVexVM: ObmeVexVM?,
    val taxIncludedBannerVM: InfoContent.TextContent?,
) {
    /**
     * Amounts arrive already as strings, so any formatting happens before construction. Nothing
     * here ties each nullable label to its amount being set or null together.
     */
    data class PaymentDetailsVM(
        val cashToCollectLabel: String,
        val cashPaymentAmount: String,
        val tripFarePlusDuesLabel: String,
        val tripFareLabel: String,
        val tripFare: String,
        val fareMayChangeLabel: String?,
        val isSurge: Boolean,
        val onlinePaymentLabel: String?,
        val onlinePaymentAmount: String?,
        val customerDuesLabel: String?,
        val customerDuesAmount: String?,
        val showOrHideFareDetailsLabel: String,
        val expandFareDetails: Boolean,
        val showOrHideFareDetailsBtnVisibility: Boolean,
    )

    /**
     * leftIconInsetNumber is nullable independently of leftIcon, and no rule here links it to
     * MidAddress.
     */
    data class AddressVM(
        val waypointId: String,
        val leftIcon: AddressIcon,
        val leftIconInsetNumber: String?,
        val addressText: Html2,
        val showBottomDivider: Boolean,
        val showTopDash: Boolean,
        val showBottomDash: Boolean,
        val visibilityStyle: AddressTextStyle,
    ) {
        enum class AddressIcon {
            StartAddress,
            MidAddress,
            EndAddress,
        }

        enum class RightIcon {
            ArrowDown,
            ArrowRight,
        }

        /**
         * Only two singleton subclasses exist, so a when over this type needs just two branches,
         * and each style's values are fixed.
         */
        sealed class AddressTextStyle(
            val maxLines: Int,
            val ellipsizeEnd: Boolean,
            val rightIcon: RightIcon,
        ) {
            object SingleLineStyle : AddressTextStyle(
                maxLines = 1,
                ellipsizeEnd = true,
                rightIcon = RightIcon.ArrowRight
            )

            /**
             * Allows up to 100 lines without ellipsizing and pairs with ArrowDown, whereas
             * SingleLineStyle cuts to one ellipsized line with ArrowRight.
             */
            object MultiLineStyle : AddressTextStyle(
                maxLines = 100,
                ellipsizeEnd = false,
                rightIcon = RightIcon.ArrowDown
            )
        }

    }

    data class ChatWithCustomerVM(
        val bookedByLabel: String,
        val chatWithCustomerLabel: String,
        val isNewMessage: Boolean,
    )

    data class ObmeVexVM(
        val nextOrderAssignedText: String,
        val details: MideTiaState,
    ) {
        /**
         * Sealed, so an exhaustive when must handle both the completion-text-only case and the
         * case with addresses and optional cancellation.
         */
        sealed class MideTiaState {
            data class OnlyOrderIdAvailable(
                val completeThisOrderText: String,
            ) : MideTiaState()

            data class AllOrderDetailsAvailable(
                val customerName: String?,
                val mideTiaAddressVM: MideTiaAddressVM,
                val mideTiaCancellationVM: MideTiaCancellationVM?,
            ) : MideTiaState() {

                data class MideTiaAddressVM(
                    val pickUpAddress: String,
                    val dropAddress: String,
                    val noOfStopsInMiddle: String?,
                )

                data class MideTiaCancellationVM(
                    val zeroSuspensionText: String,
                    val cancelButtonText: String,
                )
            }
        }
    }
}
