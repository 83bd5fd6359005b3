/*
 * Turns a TripDetailsVM into the trip-details screen and reports the user's taps as flows. Each
 * call to render fills the bound content layout section by section: waypoint contact, vehicle,
 * rental package, payment rows, the address list, customer and chat, the cancel card, and two
 * optional Compose areas. Some taps are read straight from click flows on views in the binding.
 * Others are pushed into private shared flows by click listeners, and because render sets those
 * listeners, those flows emit nothing until render has run once. The last rendered model is kept
 * so that the address list is rebuilt only when its contents change.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.video.ui.InfoContent
import ui.tripdetails.ObmeVexComposeView
import com.zenrevan.android.driverapp.R
import app.binding.ItemTripDetailsBinding
import app.binding.TripDetailsViewBinding as RibTripDetailsBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import app.common.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import brametra.BrameTraOnlyTextComposeView
import app.orderflow4.TripDetailsVM
import app.orderflow4.TripDetailsView2
import viewext.clicks
import viewext.enableSystemBarsEdge
import app.ui.view.setTextOrHide
import extensions.visibility
import app.ui.view.getSVGAwareDrawable
import app.ui.view.setDrawables
import app.ui.view.setVisibility
import viewutils.setAsHtml

/**
 * Frame layout bound to TripDetailsViewBinding that implements TripDetailsView2, so a caller can
 * push models through render and collect the tap flows.
 */
class TripDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseFrameLayout<RibTripDetailsBinding>(context, attrs, defStyle, RibTripDetailsBinding::bind), TripDetailsView2 {
    /**
     * Emits the waypointId of a tapped address row; it is fed by the listener set in
     * addAddressView.
     */
    private val addressTaps: MutableSharedFlow<String> = newMutableSharedFlow()
    private val customerCallTaps: MutableSharedFlow<Unit> = newMutableSharedFlow()
    private val chainedCallTaps: MutableSharedFlow<Unit> = newMutableSharedFlow()
    private val chainedCancelTaps: MutableSharedFlow<Unit> = newMutableSharedFlow()
    /**
     * Assigned only at the end of render, so renderAddresses compares the incoming list against
     * the model from the previous render; it is null before the first render, which forces a full
     * build.
     */
    private var lastViewModel: TripDetailsVM? = null

    /**
     * Callers get a read-only view of the flow, so only this class can emit into it.
     */
    override fun didTapAddress(): Flow<String> = addressTaps.asSharedFlow()

    override fun didTapCallCustomer(): Flow<Unit> = customerCallTaps.asSharedFlow()

    override fun didTapCallChainedCustomer(): Flow<Unit> = chainedCallTaps.asSharedFlow()

    override fun didTapCancelMideTia(): Flow<Unit> = chainedCancelTaps.asSharedFlow()

    /**
     * These flows come from clicks() on views in the binding and are built anew on every call,
     * unlike the stored flows above.
     */
    override fun didTapClose(): Flow<Unit> = binding.contentBinding.drawerCloseRegionLayout.clicks()

    override fun didTapHideOrViewFareDetails(): Flow<Unit> =
            binding.contentBinding.priceRow.btnHideOrViewFareDetails.clicks()

    override fun didTapCancellation(): Flow<Unit> =
            binding.contentBinding.cancelTripCardview.clicks()

    override fun didTapContactCustomerSupport(): Flow<Unit> =
            binding.contentBinding.customerSupportCardview.clicks()

    override fun didTapCallWaypointContact(): Flow<Unit> = binding.contentBinding.tvWaypointContactName.clicks()

    override fun didTapChatWithCustomer(): Flow<Unit> = binding.contentBinding.tvChatWithCustomerLabel.clicks()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        enableSystemBarsEdge()
    }

    /**
     * renderAddresses must run before lastViewModel is replaced; if the assignment moved above it,
     * the list would always equal itself and the address rows would never be rebuilt.
     */
    override fun render(vm: TripDetailsVM) {
        renderWaypointContact(vm)
        renderCustomerVehicle(vm)
        renderRentalPackage(vm)
        renderPaymentDetails(vm.paymentDetailsVM)
        renderAddresses(vm.addressVMList)
        // This is contentBinding.amountText, which holds the support button label; it is a
        // different view from priceRow.amountText, which shows the trip fare.
        binding.contentBinding.amountText.text = vm.callSupportBtnLabel
        binding.contentBinding.tvMoreStopsAddedLabel.visibility(vm.showMoreStopsLabel)
        renderCustomerName(vm.customerName, vm.chatWithCustomerVM)
        renderCancelTrip(vm.cancelTripLabel)
        maybeRenderObmeVex(vm.obmeVexVM)
        maybeRenderTaxIncludedBannerOnTripDetails(vm.taxIncludedBannerVM)
        lastViewModel = vm
    }

    private fun renderCustomerVehicle(vm: TripDetailsVM) {
        binding.contentBinding.run {
            // The row is shown only when a vehicle name exists, so a null name hides it rather
            // than leaving an empty line.
            customerVehicleTextview.visibility(vm.partnerVehicleName != null)
            customerVehicleTextview.text = vm.partnerVehicleName
        }
    }

    private fun renderCustomerName(customerName: String?, chatWithCustomerVM: TripDetailsVM.ChatWithCustomerVM?) {
        binding.contentBinding.run {
            balanceText.text = customerName

            renderChatWithCustomer(chatWithCustomerVM)
        }
    }

    /**
     * Render waypoint contact and customer details
     */
    private fun renderWaypointContact(vm: TripDetailsVM) {
        binding.contentBinding.run {
            tvWaypointContactName.text = vm.waypointContactName
            layoutWaypointContact.setVisibility(vm.showWaypointContact)
            tvDrareNixRequest.setTextOrHide(vm.drareNixRequestText)

            hintText.text = vm.customerName

            layoutCustomerDetails.visibility(vm.showCustomerDetails)

            // The listener is replaced on every render, so one tap emits one event; the infoIcon
            // in the chat row feeds the same customerCallTaps flow.
            layoutCustomerDetails.setOnClickListener {
                customerCallTaps.tryEmit(Unit)
            }
        }
    }

    /**
     * Render chat with customer label & chat icon
     */
    private fun renderChatWithCustomer(vm: TripDetailsVM.ChatWithCustomerVM?) {
        binding.contentBinding.run {
            // When vm is null the row is hidden, but its children keep the text and icons from the
            // last non-null render.
            layoutChatWithCustomer.visibility(vm != null)

            vm?.let {
                labelText.text = vm.bookedByLabel
                tvChatWithCustomerLabel.text = vm.chatWithCustomerLabel

                // isNewMessage picks both the icon and the background, so the two always match
                // (active icon with active background).
                val chatIcon = when (vm.isNewMessage) {
                    true -> context.getSVGAwareDrawable(R.drawable.ic_chat_active)
                    false -> context.getSVGAwareDrawable(R.drawable.ic_chat_blue)
                }

                tvChatWithCustomerLabel.setDrawables(chatIcon)

                val backgroundIcon = when (vm.isNewMessage) {
                    true -> context.getSVGAwareDrawable(R.drawable.chat_active_background)
                    false -> context.getSVGAwareDrawable(R.drawable.chat_inactive_background)
                }

                tvChatWithCustomerLabel.background = backgroundIcon

                // The info icon starts a customer call, not a chat; chat taps come from
                // didTapChatWithCustomer on the label itself.
                infoIcon.setOnClickListener {
                    onCallCustomerClicked()
                }
            }
        }
    }

    /**
     * Render cancel trip button
     */
    private fun renderCancelTrip(cancelTripLabel: String?) {
        // A null label hides the card but leaves its old text in place, which is harmless while
        // the card is hidden.
        if (cancelTripLabel != null) {
            binding.contentBinding.valueText.text = cancelTripLabel
        }
        binding.contentBinding.cancelTripCardview.visibility(cancelTripLabel != null)
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun maybeRenderObmeVex(vm: TripDetailsVM.ObmeVexVM?) {
        // Visibility is set before the content; setContent runs only for a non-null vm and
        // replaces any earlier composition on each render.
        binding.contentBinding.obmeVex.visibility(vm != null)
        vm?.let {
            binding.contentBinding.obmeVex.setContent {
                ObmeVexComposeView(
                    vm = it,
                    modifier = Modifier.semantics {
                        // This exposes Compose test tags as resource ids, so UI automation tools
                        // can find the nodes.
                        testTagsAsResourceId = true
                    },
                    onCallChainedCustomerClick = {
                        chainedCallTaps.tryEmit(Unit)
                    },
                    onCancelMideTiaClick = {
                        chainedCancelTaps.tryEmit(Unit)
                    },
                )
            }
        }
    }

    private fun maybeRenderTaxIncludedBannerOnTripDetails(vm: InfoContent.TextContent?) {
        // Same pattern as the section above: hide when null, otherwise recompose with the new
        // banner text.
        binding.contentBinding.priceRow.composeView.setVisibility(vm != null)

        vm?.let {
            binding.contentBinding.priceRow.composeView.setContent {
                BrameTraOnlyTextComposeView(
                    vm = it,
                )
            }
        }
    }

    /**
     * Rebuilds the address views unless the address list is the same as in the last rendered view model.
     */
    private fun renderAddresses(addressVMList: List<TripDetailsVM.AddressVM>) {
        // List equality compares the elements with equals. For example, if two renders carry equal
        // address lists, the second render returns here and keeps the existing row views and their
        // click listeners.
        lastViewModel?.run {
            if (this.addressVMList == addressVMList) {
                // Nothing to do, since it already has the same addresses
                return
            }
        }

        // Old rows must be removed first; otherwise each rebuild would add a duplicate set of rows
        // under the previous ones.
        binding.contentBinding.container.removeAllViews()

        addressVMList.forEach { addressView ->
            addAddressView(addressView)
        }
    }

    private fun addAddressView(vm: TripDetailsVM.AddressVM) {
        // Inflating with attachToRoot false applies the container's layout params without
        // attaching the view; addView at the end of this method attaches it.
        val addressBinding = LayoutInflater.from(context).inflate(
            R.layout.item_trip_details,
            binding.contentBinding.container,
            false,
        ).let {
            ItemTripDetailsBinding.bind(it)
        }

        addressBinding.run {
            subtitleText.run {
                // The left icon is drawn as the background, and the inset number (such as a stop
                // index like "2") is the text on top of it.
                background = context.getSVGAwareDrawable(leftIconResId(vm.leftIcon))
                text = vm.leftIconInsetNumber
            }

            titleText.run {
                setAsHtml(vm.addressText)
                // maxLines always applies; without ellipsizeEnd, text past the limit is cut off
                // with no ellipsis.
                ellipsize = if (vm.visibilityStyle.ellipsizeEnd) TextUtils.TruncateAt.END else null
                maxLines = vm.visibilityStyle.maxLines
            }

            iconImage.setImageDrawable(root.context.getSVGAwareDrawable(rightIconResId(vm.visibilityStyle.rightIcon)))
            orderTripDetailsAddressLayoutBottomDivider.visibility(vm.showBottomDivider)
            // Hidden dashes pass View.INVISIBLE, so they still take up space and the icon column
            // stays aligned between rows.
            orderTripDetailsAddressLayoutLeftIconTopDash.setVisibility(vm.showTopDash, View.INVISIBLE)
            orderTripDetailsAddressLayoutLeftIconBottomDash.setVisibility(vm.showBottomDash, View.INVISIBLE)
        }

        // The lambda captures this row's vm, so the emitted waypointId is the one the row was
        // built from.
        addressBinding.root.setOnClickListener { onAddressClicked(vm) }

        binding.contentBinding.container.addView(addressBinding.root)
    }

    /*
    * Right icons
    */
    @DrawableRes
    private fun rightIconResId(rightIcon: TripDetailsVM.AddressVM.RightIcon): Int {
        // The when is exhaustive with no else branch, so adding a new RightIcon value will not
        // compile until a drawable is mapped here.
        return when (rightIcon) {
            TripDetailsVM.AddressVM.RightIcon.ArrowRight -> R.drawable.ic_arrow_right
            TripDetailsVM.AddressVM.RightIcon.ArrowDown -> R.drawable.ic_material_drop_down_black
        }
    }

    /*
    * Left icons
    */
    @DrawableRes
    private fun leftIconResId(leftIcon: TripDetailsVM.AddressVM.AddressIcon): Int {
        // Each AddressIcon maps to one drawable; like rightIconResId, this has no else branch, so
        // a new value forces a mapping.
        return when (leftIcon) {
            TripDetailsVM.AddressVM.AddressIcon.StartAddress -> R.drawable.ic_round_radio_button
            TripDetailsVM.AddressVM.AddressIcon.MidAddress -> R.drawable.ic_default
            TripDetailsVM.AddressVM.AddressIcon.EndAddress -> R.drawable.ic_radio_button
        }
    }

    /**
     * Each helper writes to different views in priceRow, so their order does not change the
     * result.
     */
    private fun renderPaymentDetails(vm: TripDetailsVM.PaymentDetailsVM) {
        renderCashToCollect(vm)
        renderTripFare(vm)
        renderOnlinePayment(vm)
        renderCustomerDues(vm)

        renderFareDetails(vm)
    }

    private fun renderCustomerDues(vm: TripDetailsVM.PaymentDetailsVM) {
        binding.contentBinding.priceRow.apply {
            // setTextOrHide is given the label and the amount separately, so each one's visibility
            // is decided on its own.
            tvCustomerDuesLabel.setTextOrHide(vm.customerDuesLabel)

            tvCustomerDuesAmount.setTextOrHide(vm.customerDuesAmount)
        }
    }

    private fun renderFareDetails(vm: TripDetailsVM.PaymentDetailsVM) {
        binding.contentBinding.priceRow.apply {
            // expandFareDetails decides whether the breakdown is open, and the same render also
            // updates the toggle button's label.
            layoutFareDetails.visibility(vm.expandFareDetails)

            valueTwo.text = vm.showOrHideFareDetailsLabel

            btnHideOrViewFareDetails.visibility(vm.showOrHideFareDetailsBtnVisibility)
        }
    }

    private fun renderOnlinePayment(vm: TripDetailsVM.PaymentDetailsVM) {
        binding.contentBinding.priceRow.apply {
            tvOnlinePaymentLabel.setTextOrHide(vm.onlinePaymentLabel)

            tvOnlineAmount.setTextOrHide(vm.onlinePaymentAmount)
        }
    }

    private fun renderTripFare(vm: TripDetailsVM.PaymentDetailsVM) {
        binding.contentBinding.priceRow.run {
            tvTripFareLabel.text = vm.tripFareLabel

            amountText.text = vm.tripFare

            tvFareMayChangeTag.setTextOrHide(vm.fareMayChangeLabel)

            // A null surge icon passed below also clears any surge icon left from an earlier
            // render.
            val surgeIcon = if (vm.isSurge) {
                context.getSVGAwareDrawable(R.drawable.ic_surge_green)
            } else {
                null
            }

            // The surge icon goes in the third drawable position, with the other two positions set
            // to null.
            tvTripFareLabel.setDrawables(null, null, surgeIcon)
        }
    }

    private fun renderCashToCollect(vm: TripDetailsVM.PaymentDetailsVM) {
        binding.contentBinding.priceRow.run {
            subtitleText.text = vm.cashToCollectLabel
            titleText.text = vm.cashPaymentAmount
            // These three fields fill the cash-to-collect block inside priceRow, which is separate
            // from contentBinding's views of the same names.
            noteText.text = vm.tripFarePlusDuesLabel
        }
    }

    private fun renderRentalPackage(vm: TripDetailsVM) {
        binding.contentBinding.run {
            customerPackageDetailsTextview.visibility(vm.rentalPackageDescription != null)
            customerPackageDetailsTextview.text = vm.rentalPackageDescription
            // The divider appears only when both the vehicle and the rental package are shown, so
            // it never sits beside a single hidden row.
            vehicleRentalDivider.visibility(vm.partnerVehicleName != null && vm.rentalPackageDescription != null)
        }
    }

    /**
     * Used by the chat row's infoIcon, so it reports to the same flow as a tap on the customer
     * details layout.
     */
    private fun onCallCustomerClicked() {
        customerCallTaps.tryEmit(Unit)
    }

    private fun onAddressClicked(vm: TripDetailsVM.AddressVM) {
        // waypointId alone is sent; listeners get no other address data.
        addressTaps.tryEmit(vm.waypointId)
    }
}
