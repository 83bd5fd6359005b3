package com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_offline_card.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import onboarding.compose.common.ViewState
import ui.pmodifiers.sideBorder
import app.theme.GREY_CBD5E1
import app.theme.RED_E11D48
import com.zenrevan.android.driverapp.databinding.RibBralaLorBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseLinearLayoutV2
import acceptorder.compose.neutral5
import allera.toColor
import app.common.newMutableSharedFlow
import app.bralalor.presenter.GoOfflineVm
import app.bralalor.presenter.GoOfflinePresenter
import home.footer.HomeFooterComposeView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.ui.swipebutton.SwipeButtonColors
import swipe.SwipeDirection
import swipe.swipeStream

class BralaLorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseLinearLayoutV2<RibBralaLorBinding>(context, attrs, defStyle, RibBralaLorBinding::bind),
  GoOfflinePresenter {

  /**
   * Receives swipes from the Compose button. It is merged with the classic button's swipes so the
   * presenter sees one stream whichever UI is shown.
   */
  private val swipeEvents: MutableSharedFlow<Unit> = newMutableSharedFlow()

  override fun goOfflineBtnSwipeEvents(): Flow<Unit> {
    return merge(
      binding.goOfflineBtn.swipeStream()
        // only left or right swipes count as a go-offline action
        .filter { it == SwipeDirection.RIGHT || it == SwipeDirection.LEFT }
        .map { Unit },
      swipeEvents
    )
  }

  override fun render(vm: GoOfflineVm) {
    // Exactly one swipe UI is visible, chosen by canUseSwipeButtonV2.
    binding.goOfflineCompose.isVisible = vm.canUseSwipeButtonV2
    binding.goOfflineViewContainer.isVisible = !vm.canUseSwipeButtonV2
    if (vm.canUseSwipeButtonV2) {
      // Content is set again on each render, so the label and error text follow the latest model.
      binding.goOfflineCompose.setContent {
        val disabled = RED_E11D48.toColor()
        HomeFooterComposeView(
          layoutModifier = Modifier
            .fillMaxWidth()
            .sideBorder(
              viewState = ViewState.Failed,
              size = 1.dp,
              successColor = GREY_CBD5E1.toColor()
            ),
          swipeText = vm.goOfflineBtnLabel,
          stopServiceText = vm.goOfflineBtnLabel,
          errorText = vm.errorMsg,
          false,
          false,
          colors = SwipeButtonColors(
            neutralColor = neutral5,
            leftButtonColor = disabled,
            thumbColor = Color.Transparent,
            textColor = disabled,
            iconColor = disabled
          ),
          onSwipe = { swipeEvents.tryEmit(Unit) }
        )
      }
    } else {
      // The classic button shows only the label; errorMsg is not displayed in this mode.
      binding.goOfflineBtn.text = vm.goOfflineBtnLabel
    }
  }
}
