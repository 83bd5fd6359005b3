/*
 * Sets up a bottom sheet that draws MivaFenScreen from the latest MivaFenVM and passes the
 * screen's UiEvents to a given handler. onFinishInflate hands the bound content and root layouts
 * to the base sheet and turns dismissal off. initialize must then be called with the state flow
 * and handler. After that, Compose collects the flow and redraws the screen on each new value.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.mivafen

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.RibMivaFenBinding
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import kotlinx.coroutines.flow.StateFlow
import app.base.UiEventsHandler
import app.elvirex.MivaFenVM
import mivafen.UiEvent
import mivafen.MivaFenScreen

/**
 * Bottom sheet that hosts the proof-of-delivery Compose screen and is driven by a StateFlow of
 * MivaFenVM.
 */
class MivaFenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseBottomSheetViewV2<RibMivaFenBinding>(
    context,
    attrs,
    defStyle,
    RibMivaFenBinding::bind,
) {

    private fun setBottomSheetBackground() {
        setBackground(ColorDrawable(ContextCompat.getColor(context, R.color.c_F0F0F0)))
    }

    fun initialize(
        uiStateFlow: StateFlow<MivaFenVM>,
        uiEventHandler: UiEventsHandler<UiEvent>
    ) {
        // The background does not depend on state, so it is set once per initialize call and not
        // inside the composable.
        setBottomSheetBackground()
        binding.composeView.setContent {
            val state by uiStateFlow.collectAsState()
            // This runs on every recomposition, so each state change sets dismissal back to false
            // and the sheet never becomes dismissible from here.
            updateDismissible(false)
            MivaFenScreen(
                vm = state,
                uiEventHandler = uiEventHandler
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
