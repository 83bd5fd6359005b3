/*
 * Renders an order-flow screen from an EvbeNiaVM and exposes the driver's inputs as Flows. A V1
 * model fills the XML footer, map and address views. A waypoint model hides that footer and fills
 * Compose footer and status views instead. render() sets container visibility first, then fills
 * content, and last stores the model in lastRenderedVm, which renderMarker and the swipe filter
 * read on later calls. Input Flows merge XML view clicks and swipes with events from
 * composeBridge, so composeBridge and activityLifeCycleStreams must be assigned before render, the
 * input Flows or the map's lifecycle provider are used.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia

import com.zenrevan.android.driverapp.ui.widget.mapview.PorterMapView
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.rx2.asObservable
import app.lifecycle4.EventStreamReader
import app.map.CameraUpdateParams
import app.map.LocationMarkersUpdate
import app.map.MapLocation
import app.throttle.throttleFirst
import app.ui.view.getSVGAwareDrawable
import app.ui.view.setVisibility
import app.ui.view.wrapHtml
import app.symeza.CyleLiaBannerVM
import app.video.ui.InfoContent
import app.video.ui.VideoEvent
import swipe.SwipeDirection
import swipe.swipeStream
import viewext.clicks
import extensions.visibility
import app.ui5.OrderInstructionsComposeView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.soywiz.klock.milliseconds
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.RibEvbeNiaBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import com.zenrevan.android.driverapp.ui.base.toMapLifeCycleEvent
import app.orderflow.waypointmap.OrderMapView
import app.orderflow.waypointmap.EvbeNiaVM
import app.orderflow.waypointmap.EvbeNiaVM.ActionBtnVM
import app.orderflow.waypointmap.EvbeNiaVM.ActionBtnVM.ActionBtnBackground
import app.orderflow.waypointmap.EvbeNiaVM.AddressVM
import app.orderflow.waypointmap.EvbeNiaVM.DeliveryNoteInstructionsVM
import app.orderflow.waypointmap.EvbeNiaVM.MarkerVM
import app.orderflow.waypointmap.EvbeNiaVM.OrderInstructionsVM
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import syroza.EvbeNiaBridge
import syroza.EvbeNiaEvent
import syroza.EvbeNiaV2ComposeView
import syroza.EvbeNiaV2OrderContentView
import syroza.EvbeNiaV2PausedWaitingTimer
import brametra.BrameTraWithPIPVideoComposeView
import brametra.BrameTraWithThumbnailComposeView
import videoplayer.VideoPlayerEventBus

class EvbeNiaView
/**
 * Generates the one-, two- and three-argument constructors, so XML inflation can call the
 * (Context, AttributeSet) form.
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseFrameLayout<RibEvbeNiaBinding>(context, attrs, defStyle, RibEvbeNiaBinding::bind),
    OrderMapView {

    // Null until the first render, so before then every XML swipe is rejected and the first marker
    // is always drawn.
    private var lastRenderedVm: EvbeNiaVM? = null
    // Captured only the first time a non-map waypoint stretches composeFooter to MATCH_PARENT and
    // never overwritten afterwards, so a later WaypointWithMapView can restore the original
    // height.
    private var footerDefaultHeight: Int? = null
    // One bus serves both sides: the PIP video composable gets its callbacks and
    // videoPlayerEvents() returns its events.
    private val videoPlayBackHandler: VideoPlayerEventBus by lazy(::createVideoPlayBackHandler)
    lateinit var composeBridge: EvbeNiaBridge

    lateinit var activityLifeCycleStreams: EventStreamReader

    // Disposing tears down the old composition rather than only hiding it, so the next setContent
    // on this view starts from fresh content.
    private fun hideComposeView(composeView: ComposeView) {
        composeView.setVisibility(false)
        composeView.disposeComposition()
    }

    // The camera bounds come from a one-point list and take the full display size, with padding 1,
    // as their fitting area.
    private fun buildMapModel(marker: MarkerVM): LocationMarkersUpdate {
        val height = resources.displayMetrics.heightPixels
        val width = resources.displayMetrics.widthPixels

        // Camera fits the single marker point within the screen size
        return LocationMarkersUpdate(
            false,
            CameraUpdateParams.LatLngBoundsWithWidthHeight(buildPoints(marker), width, height, 1),
            listOf(buildMarker(marker)),
        )
    }

    private fun buildMarker(marker: MarkerVM): MarkerOptions {
        val marker = MarkerOptions()
            .position(marker.toLatLng())
            .title(marker.label)

        return marker
    }

    @DrawableRes
    private fun backgroundResId(background: ActionBtnBackground): Int {
        return when (background) {
            ActionBtnBackground.DefaultBackground -> R.drawable.bg_order_auction_primary_btn_default
            ActionBtnBackground.DisabledBackground -> R.drawable.bg_order_auction_primary_btn_disabled
            ActionBtnBackground.SuccessBackground -> R.drawable.bg_order_auction_primary_btn_success
            ActionBtnBackground.WarningBackground -> R.drawable.bg_order_auction_primary_btn_warning
            is ActionBtnBackground.Color -> R.drawable.bg_order_auction_primary_btn_default
        }
    }

    private fun MarkerVM.toLatLng(): LatLng {
        return LatLng(latitude, longitude)
    }

    private fun buildPoints(marker: MarkerVM): List<MapLocation> {
        return listOf(MapLocation(marker.latitude, marker.longitude, null))
    }

    // Example: a WaypointWithVisualWidget saves a footer height of, say, 200px and sets
    // MATCH_PARENT; a later WaypointWithMapView restores 200px and relayouts. If
    // WaypointWithMapView comes first, the height is left as it is.
    private fun updateVisibility(vm: EvbeNiaVM) {
        when (vm) {
            is EvbeNiaVM.EvbeNiaVMV1 -> {
                binding.composeFooter.visibility = View.GONE
                binding.composeStatus.visibility = View.GONE
                binding.footerLayout.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.VISIBLE
            }
            is EvbeNiaVM.WaypointVM -> {
                binding.footerLayout.visibility = View.GONE
                binding.composeFooter.visibility = View.VISIBLE
                binding.composeStatus.visibility = View.VISIBLE
                when (vm) {
                    is EvbeNiaVM.WaypointVM.WaypointWithMapView -> {
                        binding.contentLayout.visibility = View.VISIBLE
                        footerDefaultHeight?.let {
                            binding.composeFooter.layoutParams.height = it
                            binding.composeFooter.requestLayout()
                        }
                    }
                    else -> {
                        binding.contentLayout.visibility = View.GONE
                        if (footerDefaultHeight == null) footerDefaultHeight = binding.composeFooter.layoutParams.height
                        binding.composeFooter.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }
        }
    }

    // Returns true only when both fine and coarse location are granted; either one alone hides the
    // recenter button.
    private fun hasLocationPermission(): Boolean {
        val fineLocationPermission =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseLocationPermission =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)

        return fineLocationPermission == PackageManager.PERMISSION_GRANTED
            && coarseLocationPermission == PackageManager.PERMISSION_GRANTED
    }

    // The hint overlay is shown exactly when a label is present; for null it is hidden and its old
    // text is left in place.
    private fun renderElviRex(elviRexLabel: String?) {
        binding.hintOverlay.root.visibility(elviRexLabel != null)

        if (elviRexLabel == null) {
            return
        }
        binding.hintOverlay.elviRexText.text = elviRexLabel
    }

    // At most one banner view stays visible: thumbnail and video content swap views, and
    // TextContent or null hides both.
    private fun renderTaxIncludedBanner(vm: InfoContent?) {
        when (vm) {
            is InfoContent.ThumbnailContent -> {
                hideComposeView(binding.showPIPVideoLyt)
                binding.layoutBrameTraIncludedCompose.setVisibility(true)
                binding.layoutBrameTraIncludedCompose.setContent {
                    BrameTraWithThumbnailComposeView(vm = vm)
                }
            }
            is InfoContent.VideoContent -> {
                hideComposeView(binding.layoutBrameTraIncludedCompose)
                binding.showPIPVideoLyt.setVisibility(true)
                binding.showPIPVideoLyt.setContent {
                    BrameTraWithPIPVideoComposeView(
                        vm = vm,
                        onCloseClick = {
                            composeBridge.uiEventsHandler.emit(EvbeNiaEvent.CloseOnTaxIncludedBannerClicks)
                        },
                        listener = videoPlayBackHandler.callbacks,
                    )
                }
            }
            is InfoContent.TextContent, null -> {
                hideComposeView(binding.layoutBrameTraIncludedCompose)
                hideComposeView(binding.showPIPVideoLyt)
            }
        }
    }

    // Label HTML is wrapped before display; the drawable is chosen by background type.
    private fun renderActionBtn(vm: ActionBtnVM) {
        binding.primaryActionBtn.text = vm.label.wrapHtml()
        binding.primaryActionBtn.background = context.getSVGAwareDrawable(
            backgroundResId(
                background = vm.background
            )
        )
        // A tint is set only for Color backgrounds; any other type gets null, which clears a tint
        // left from an earlier Color render. The hex goes through
        // android.graphics.Color.parseColor, so "#FF0000" gives ARGB 0xFFFF0000, and a malformed
        // string makes parseColor throw.
        binding.primaryActionBtn.backgroundTintList = (vm.background as? ActionBtnBackground.Color)?.let {
            ColorStateList.valueOf(Color(android.graphics.Color.parseColor(it.hex)).toArgb())
        }
    }

    // Doorstep details are rendered first; the title and subtitle lines follow from the same
    // AddressVM.
    private fun renderAddress(address: AddressVM) {
        renderDoorstepAddress(address.doorstepAddressVM)
        binding.titleText.text = address.titleLabel
        binding.subtitleText.text = address.addressTxt
    }

    // For null, the block is hidden and its previous texts are left unchanged.
    private fun renderDeliveryNote(instructions: DeliveryNoteInstructionsVM?) {
        binding.waypointInfo.root.visibility(instructions != null)

        if (instructions == null) {
            return
        }
        with(binding.waypointInfo) {
            titleText.text = instructions.title
            subtitleText.text = instructions.description
        }
    }

    // The doorstep group is visible only when the model is non-null.
    private fun renderDoorstepAddress(vm: AddressVM.DoorstepAddressVM?) {
        binding.doorstepAddressGroup.setVisibility(vm != null)
        if (vm == null) {
            return
        }
        with(binding.waypointDetail) {
            titleText.text = vm.title
            subtitleText.text = vm.subtitle
        }
    }

    // The map is redrawn only when the marker changed: if the previous model was V1 or
    // WaypointWithMapView and its marker equals this one, nothing is sent. Switching between those
    // two types with an equal marker also skips. A previous WaypointWithVisualWidget or null model
    // always triggers a redraw.
    private fun renderMarker(marker: MarkerVM) {
        if (
            (lastRenderedVm is EvbeNiaVM.EvbeNiaVMV1 && (lastRenderedVm as? EvbeNiaVM.EvbeNiaVMV1)?.marker == marker) ||
            (lastRenderedVm is EvbeNiaVM.WaypointVM.WaypointWithMapView && (lastRenderedVm as? EvbeNiaVM.WaypointVM.WaypointWithMapView)?.marker == marker)
        ) {
            // No op.
        } else {
            val locationMarkersUpdate = buildMapModel(marker)
            (binding.mapView as PorterMapView).render(locationMarkersUpdate)
        }
    }

    // The text is assigned even when null, which clears the old count while the sheet is hidden.
    private fun renderMoreStopsCount(moreStopsCountTxt: String?) {
        binding.bottomSheet.root.visibility(moreStopsCountTxt != null)

        binding.bottomSheet.moreStopsCountText.text = moreStopsCountTxt
    }

    // Content is set only for non-null instructions; the composable emits through the bridge's
    // shared UI event handler.
    private fun renderOrderInstructions(orderInstructions: OrderInstructionsVM?) {
        binding.orderInstructionComposeLyt.setVisibility(orderInstructions != null)
        if (orderInstructions == null) {
            return
        }
        binding.orderInstructionComposeLyt.setContent {
            OrderInstructionsComposeView(vm = orderInstructions, uiEventsHandler = composeBridge.uiEventsHandler)
        }
    }

    // Rechecked on every render, so a permission granted later shows the button at the next
    // render.
    private fun updateRecenterVisibility() {
        if (hasLocationPermission()) {
            binding.recenterBtn.visibility = View.VISIBLE
        } else {
            binding.recenterBtn.visibility = View.GONE
        }
    }

    // The container is visible only for a non-null banner; the banner's text fills statusText and
    // its title fills subtitleLabel.
    private fun renderSymeza(vm: CyleLiaBannerVM?) {
        binding.cyleLiaContainer.setVisibility(vm != null)

        if (vm == null) {
            return
        }

        binding.statusText.text = vm.text
        binding.subtitleLabel.text = vm.title
    }

    override fun centreMap(porterLatLong: PorterLatLong) {
        (binding.mapView as PorterMapView).recenterMap(porterLatLong)
    }

    override fun didTapRecenterIcon(): Flow<Unit> {
        return binding.recenterBtn.clicks()
    }

    override fun didTapTaxIncludedThumbnailBanner(): Flow<Unit> {
        return binding.layoutBrameTraIncludedCompose.clicks()
    }

    // XML swipes count only when the last rendered action button is enabled and the direction is
    // left or right. Compose swipes come from the bridge without this filter. Both are merged and
    // throttled: with a 500ms window, swipes at 0, 300 and 600ms typically let through those at 0
    // and 600ms.
    override fun didSwipePrimaryActionBtn(): Flow<Unit> {
        val swipeStream =
            binding.primaryActionBtn
                .swipeStream().filter { lastRenderedVm?.actionBtn?.enabled ?: false }
                .filter { listOf(SwipeDirection.RIGHT, SwipeDirection.LEFT).contains(it) }

        return merge(swipeStream, composeBridge.didSwipePrimaryActionBtn())
            .throttleFirst(THROTTLE_WINDOW)
            .map { Unit }
    }

    override fun didToggleClientOrderId(): Flow<Boolean> {
        return composeBridge.didToggleClientOrderId()
    }

    override fun didToggleOrderInstruction(): Flow<Boolean> {
        return composeBridge.didToggleOrderInstruction()
    }

    override fun didTapGalviVio(): Flow<Unit> {
        return composeBridge.didTapGalviVio()
    }

    override fun didTapNavigate(): Flow<Unit> {
        // Either the XML navigate icon or the Compose navigate action produces an event.
        return merge(binding.navigateIcon.clicks(), composeBridge.didTapNavigate())
    }

    override fun didTapAudioButton(): Flow<Unit> {
        return composeBridge.didTapAudioButton()
    }

    // The map is made visible on attach. Its lifecycle provider takes the activity's replayed
    // events, drops those with no map equivalent, and adapts the Flow to an Rx Observable.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.mapView.visibility = View.VISIBLE
        (binding.mapView as PorterMapView).setMapLifeCycleEventProvider {
            activityLifeCycleStreams.replayValues.mapNotNull { it.toMapLifeCycleEvent() }.asObservable()
        }
    }

    override fun onFreeWaitingTimeOver(): Flow<Unit> {
        return composeBridge.onFreeWaitingTimeOver()
    }

    override fun videoPlayerEvents(): Flow<VideoEvent> {
        return videoPlayBackHandler.events
    }

    override fun didTapCloseOnTaxIncludedBanner(): Flow<Unit> {
        return composeBridge.didTapCloseOnTaxIncludedBanner()
    }

    // Visibility is set before content so the right containers are showing. lastRenderedVm is
    // assigned only at the end, so renderMarker compares against the previous model.
    override fun render(vm: EvbeNiaVM) {
        updateVisibility(vm)

        when (vm) {
            is EvbeNiaVM.EvbeNiaVMV1 -> {
                renderMarker(marker = vm.marker)
                renderAddress(address = vm.address)
                renderMoreStopsCount(moreStopsCountTxt = vm.address.moreStopsCountTxt)
                renderActionBtn(vm.actionBtn)
                renderOrderInstructions(vm.orderInstructions)
                renderDeliveryNote(vm.deliveryNoteInstructions)
                renderElviRex(vm.elviRexTitle)
                updateRecenterVisibility()
                renderSymeza(vm = vm.nordaNex)
                renderTaxIncludedBanner(vm = vm.taxIncludedBanner)
            }
            is EvbeNiaVM.WaypointVM -> {
                when (vm) {
                    is EvbeNiaVM.WaypointVM.WaypointWithMapView -> {
                        renderMarker(marker = vm.marker)
                        renderOrderInstructions(vm.orderInstructions)
                        renderDeliveryNote(vm.deliveryNoteInstructions)
                        renderElviRex(vm.elviRexTitle)
                        updateRecenterVisibility()
                        renderSymeza(vm = vm.nordaNex)
                        // The Compose footer shows the note, address and action button; its events
                        // go to the bridge's handler.
                        binding.composeFooter.setContent {
                            EvbeNiaV2OrderContentView(deliveryNote = vm.deliveryNoteInstructions, address = vm.address, actionBtn = vm.actionBtn, uiEventsHandler = composeBridge.uiEventsHandler)
                        }
                        // The paused timer content is set only when a timer is present. When it is
                        // null, composeStatus is hidden.
                        vm.pausedWaitingTimer?.let { timerState ->
                            binding.composeStatus.setContent {
                                EvbeNiaV2PausedWaitingTimer(timerState = timerState)
                            }
                        } ?: hideComposeView(binding.composeStatus)
                    }
                    is EvbeNiaVM.WaypointVM.WaypointWithVisualWidget -> {
                        // Only the footer is filled here; map, instructions and status content are
                        // not updated for this type.
                        binding.composeFooter.setContent {
                            EvbeNiaV2ComposeView(waypointVM = vm, uiEventsHandler = composeBridge.uiEventsHandler)
                        }
                    }
                }
            }
        }
        // Runs for every model type, so waypoint models also update the banner.
        renderTaxIncludedBanner(vm = vm.taxIncludedBanner)

        lastRenderedVm = vm
    }

    private fun createVideoPlayBackHandler() = VideoPlayerEventBus()

    companion object {

        // Minimum gap between accepted primary-button swipes in didSwipePrimaryActionBtn.
        private val THROTTLE_WINDOW = 500.milliseconds
    }
}
