/*
 * Places a Compose delivery screen inside a bottom sheet view. initialize sets the content, which
 * recomposes QuadeDorScreen whenever the StateFlow of DeliveryScreenVM emits and passes events to
 * the handler. After inflation, onFinishInflate gives the sheet's content and root layouts to the
 * base class setup.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.quadedor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.zenrevan.android.driverapp.databinding.RibQuadeDorBinding
import app.base.UiEventsHandler
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import kotlinx.coroutines.flow.StateFlow
import app.deliverynote.DeliveryScreenVM
import app.delivery.ui.DeliveryState
import app.delivery.ui.QuadeDorScreen

class QuadeDorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetViewV2<RibQuadeDorBinding>(context, attrs, defStyle, BindingFactory) {

  @OptIn(ExperimentalComposeUiApi::class)
  fun initialize(uiStateFlow: StateFlow<DeliveryScreenVM>, uiEventHandler: UiEventsHandler<DeliveryState>) {
    binding.composeView.setContent {
      // The State holder is kept, and .value is read inside the composable call, so recomposition
      // picks up each new emission.
      val state = uiStateFlow.collectAsState()
      QuadeDorScreen(
        state = state.value,
        handler = uiEventHandler,
        modifier =
          Modifier.semantics {
            testTagsAsResourceId = true
          },
      )
    }
  }

  object BindingFactory : (View) -> RibQuadeDorBinding {
    override fun invoke(view: View): RibQuadeDorBinding {
      return RibQuadeDorBinding.bind(view)
    }
  }

  override fun onFinishInflate() {
    // The super call runs first, and binding's child views are looked up only after inflation has
    // finished.
    super.onFinishInflate()
    val contentLyt = binding.contentLyt
    val rootLyt = binding.rootLyt
    // Passes the inner content layout and the outer root layout to the base sheet's default setup.
    initDefaults(contentLyt, rootLyt)
  }
}
