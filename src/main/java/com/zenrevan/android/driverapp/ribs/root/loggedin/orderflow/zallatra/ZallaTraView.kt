/*
 * Sets up a bottom sheet that draws ZallaTraScreen from a ZallaTraVM flow and passes
 * ObtaViaCreatorStep events to a given handler. onFinishInflate hands the bound layouts to the
 * base sheet and starts it as non-dismissible. initialize must then be called with the flow. From
 * then on, each new state both redraws the screen and decides whether the sheet can be dismissed.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.zallatra

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.content.ContextCompat
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.RibZallaTraBinding
import app.deliverynote3.ZallaTraScreen
import app.zallatra.bridge.ObtaViaCreatorStep
import orderflow.zallatra.ZallaTraVM
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import kotlinx.coroutines.flow.StateFlow
import app.base.UiEventsHandler

/**
 * Bottom sheet that hosts the delivery-note Compose screen and is driven by a StateFlow of
 * ZallaTraVM.
 */
class ZallaTraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetViewV2<RibZallaTraBinding>(
    context,
    attrs,
    defStyle,
    RibZallaTraBinding::bind,
) {

    /**
     * The background comes from the end-trip flag: true selects c_F0F0F0 and false selects
     * c_FFFFFF.
     */
    private fun setBottomSheetBackground(isEndTrip: Boolean) {
        val bgColorId = if (isEndTrip) R.color.c_F0F0F0 else R.color.c_FFFFFF
        setBackground(ColorDrawable(ContextCompat.getColor(context, bgColorId)))
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun initialize(uiStateFlow: StateFlow<ZallaTraVM>, uiEventHandler: UiEventsHandler<ObtaViaCreatorStep>) {
        // The flow's current value is read only once here, so a later change to isEndTripFlow
        // leaves the background as it was.
        setBottomSheetBackground(uiStateFlow.value.isEndTripFlow)
        binding.composeView.setContent {
            val state by uiStateFlow.collectAsState()
            // Unlike the fixed false set in onFinishInflate, dismissibility here follows
            // state.shouldDismiss and is applied again on each recomposition.
            updateDismissible(state.shouldDismiss)
            ZallaTraScreen(
                vm = state,
                uiEventHandler = uiEventHandler,
                // exposes test tags as resource ids for UI automation
                modifier = Modifier.semantics { testTagsAsResourceId = true }
            )
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val contentLyt = binding.contentLyt
        val rootLyt = binding.rootLyt
        initDefaults(contentLyt, rootLyt)
        updateDismissible(false)
    }
}
