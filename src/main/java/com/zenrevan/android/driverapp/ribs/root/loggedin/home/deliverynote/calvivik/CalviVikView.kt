/*
 * Hosts a Compose screen inside a view-based frame layout. The view shows nothing until initialize
 * is called with a StateFlow of CalviVikViewModel and an event handler. Each value the flow emits
 * recomposes CalviVikView, and user actions go to the handler. The binding class is imported under
 * an alias, and BindingFactory gives it to BaseFrameLayout.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.calvivik

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.binding.CalviVikBinding as RibPendingNoteDeliveryConfirmationBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import deliverynote.CalviVikViewModel
import confirmdelivery.CalviVikView
import confirmdelivery.DeliveryEvent
import app.base.UiEventsHandler
import kotlinx.coroutines.flow.StateFlow

class CalviVikView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseFrameLayout<RibPendingNoteDeliveryConfirmationBinding>(
    context,
    attrs,
    defStyle,
    BindingFactory,
) {
    @OptIn(ExperimentalComposeUiApi::class)
    fun initialize(
        uiStateFlow: StateFlow<CalviVikViewModel>,
        uiEventsHandler: UiEventsHandler<DeliveryEvent>,
    ) {
        // Calling initialize again replaces the earlier content with a new collection of the new
        // flow.
        binding.composeView.setContent {
            // collectAsState on a StateFlow starts from the flow's current value, so the first
            // frame already has a model and never sees null.
            val state = uiStateFlow.collectAsState().value
            CalviVikView(
                vm = state,
                uiEventsHandler = uiEventsHandler,
                modifier =
                    Modifier.semantics {
                        // Exposes Compose test tags as Android resource ids, so UI automation
                        // tools can find these nodes the way they find XML views.
                        testTagsAsResourceId = true
                    },
            )
        }
    }

    object BindingFactory : (View) -> RibPendingNoteDeliveryConfirmationBinding {
        override fun invoke(view: View): RibPendingNoteDeliveryConfirmationBinding {
            return RibPendingNoteDeliveryConfirmationBinding.bind(view)
        }
    }
}
