/*
 * Immutable view-state values for a screen, organised as one sealed hierarchy. There is a flat
 * EvbeNiaVMV1 variant that carries a map marker, and a nested sealed WaypointVM with two variants:
 * one adds a visual widget, waypoint info and a running timer, the other a marker and a paused
 * timer. The WaypointVM variants pass their shared values up through the WaypointVM constructor.
 * The remaining nested classes are plain building blocks. Nothing here is mutable, so a new state
 * is made with copy() and compared by value.
 */
package app.orderflow.waypointmap

import app.symeza.CyleLiaBannerVM
import app.video.ui.InfoContent

/**
 * The three abstract values below are what a screen can read without knowing the variant. A `when`
 * over this type must handle EvbeNiaVMV1, WaypointWithVisualWidget and WaypointWithMapView.
 * The nested data classes are not subtypes.
 */
sealed class EvbeNiaVM {
    /**
     * Both this value and its two inner fields are nullable, so a reader must handle absence at
     * either level.
     */
    abstract val orderInstructions: OrderInstructionsVM?
    abstract val actionBtn: ActionBtnVM
    /**
     * WaypointVM does not take this value in its constructor, so each WaypointVM variant declares
     * the override itself.
     */
    abstract val taxIncludedBanner: InfoContent?

    data class EvbeNiaVMV1(
        val marker: MarkerVM,
        override val orderInstructions: OrderInstructionsVM?,
        val deliveryNoteInstructions: DeliveryNoteInstructionsVM?,
        val elviRexTitle: String?,
        val address: AddressVM,
        override val actionBtn: ActionBtnVM,
        val nordaNex: CyleLiaBannerVM?,
        override val taxIncludedBanner: InfoContent?,
    ) : EvbeNiaVM()

    /**
     * The shared values are open, and each variant overrides them with its own constructor
     * parameters while passing the same values here. Reads through any reference therefore resolve
     * to the variant's property.
     */
    sealed class WaypointVM(
        override val orderInstructions: OrderInstructionsVM?,
        open val deliveryNoteInstructions: DeliveryNoteInstructionsVM?,
        open val address: AddressVM,
        override val actionBtn: ActionBtnVM,
        open val nordaNex: CyleLiaBannerVM?,
    ) : EvbeNiaVM() {

        // currentWaypointIndex is a plain Int, and this class places no constraint on it relative
        // to the size of waypoints.
        data class WaypointInfoVM(
            val waypoints: List<String>,
            val currentWaypointIndex: Int,
            val bottomSheetHeader: String,
        )

        // This variant requires a non-null HeaderVM. Its header is public, unlike in
        // WaypointWithMapView.
        data class WaypointWithVisualWidget(
            val header: HeaderVM,
            override val orderInstructions: OrderInstructionsVM?,
            override val deliveryNoteInstructions: DeliveryNoteInstructionsVM?,
            val elviRexTitle: String?,
            override val address: AddressVM,
            override val actionBtn: ActionBtnVM,
            override val taxIncludedBanner: InfoContent?,
            val visualWidget: VisualWidget,
            val wayPointInfo: WaypointInfoVM,
            val runningWaitingTimer: WaitingTimeVM?,
            override val nordaNex: CyleLiaBannerVM?,
        ) : WaypointVM(
            orderInstructions = orderInstructions,
            deliveryNoteInstructions = deliveryNoteInstructions,
            address = address,
            actionBtn = actionBtn,
            nordaNex = nordaNex,
        )

        // Although header is private, it still takes part in the generated equals, hashCode and
        // copy.
        data class WaypointWithMapView(
            private val header: HeaderVM,
            override val orderInstructions: OrderInstructionsVM?,
            override val deliveryNoteInstructions: DeliveryNoteInstructionsVM?,
            val elviRexTitle: String?,
            override val address: AddressVM,
            override val actionBtn: ActionBtnVM,
            override val nordaNex: CyleLiaBannerVM?,
            override val taxIncludedBanner: InfoContent?,
            val marker: MarkerVM,
            val pausedWaitingTimer: WaitingTimer?,
        ) : WaypointVM(
            orderInstructions = orderInstructions,
            deliveryNoteInstructions = deliveryNoteInstructions,
            address = address,
            actionBtn = actionBtn,
            nordaNex = nordaNex,
        )

        data class VisualWidget(
            val visualWidgetData: String, val visualWidgetType: VisualWidgetType,
            val audioDescription: String, val audioUrl: String, val isAudioPlaying: Boolean,
        ) {
            // A when over this enum must handle all three values.
            enum class VisualWidgetType { IMAGE, LOTTIE, VIDEO }
        }
    }

    data class AddressVM(
        val titleLabel: String,
        val doorstepAddressVM: DoorstepAddressVM?,
        val addressTxt: String?,
        val moreStopsCountTxt: String?,
        val showNavigationBtnAsstAmin: Boolean = false,
    ) {
        data class DoorstepAddressVM(val title: String, val subtitle: String)
    }

    data class DeliveryNoteInstructionsVM(
        val title: String,
        val description: String,
    )

    data class OrderInstructionsVM(
        val orderInstructionVM: OrderInstructionVM?,
        val clientOrderIdVM: ClientOrderIdVM?,
    )

    /**
     * enabled and background are set independently, and nothing here ties a false enabled to
     * DisabledBackground.
     */
    data class ActionBtnVM(val label: String, val enabled: Boolean, val background: ActionBtnBackground, val showHint: Boolean) {
        /**
         * The four objects are singletons compared by identity, while Color compares by its hex
         * string. That string is not checked for format here.
         */
        sealed class ActionBtnBackground {
            object DefaultBackground : ActionBtnBackground()
            object SuccessBackground : ActionBtnBackground()
            object WarningBackground : ActionBtnBackground()
            data class Color(val hex: String) : ActionBtnBackground()
            object DisabledBackground : ActionBtnBackground()
        }
    }

    data class ClientOrderIdVM(val title: String, val orderId: String)

    data class OrderInstructionVM(
        val title: String,
        val instruction: String,
        val seeMoreText: String,
        val seeLessText: String,
    )

    data class MarkerVM(val label: String, val latitude: Double, val longitude: Double)

    /**
     * EmptyHeader lets "no header" be a distinct case without making the header nullable in either
     * WaypointVM variant.
     */
    sealed class HeaderVM {
        object EmptyHeader : HeaderVM()
        data class Header(val header: String, val subHeader: String) : HeaderVM()
    }
}
