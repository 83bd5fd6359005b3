package com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.base.UiEventsHandler
import app.binding.ObtaViaCreatorBinding
import app.obtavia.bridge.ImageAction
import app.telvanex.dncreator.ObtaViaCreatorVM
import beltezo.compose.ObtaViaCreatorScreen
import kotlinx.coroutines.flow.StateFlow

/**
 * The soft copy delivery note creator: the compose view of obta_via_creator draws the latest VM.
 */
class ObtaViaCreatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun initialize(uiStateFlow: StateFlow<ObtaViaCreatorVM>, uiEventHandler: UiEventsHandler<ImageAction>) {
        ObtaViaCreatorBinding.bind(this).composeView.setContent {
            val vm by uiStateFlow.collectAsState()
            ObtaViaCreatorScreen(vm = vm, uiEventHandler = uiEventHandler)
        }
    }
}
