/*
 * Renders a go-online card and turns the user's swipes into one stream of action events. Each
 * render picks one of two buttons: a Compose swipe button or a classic button. Swipes on the
 * Compose button reach subscribers through a shared flow that this view emits into. Swipes on the
 * classic button come from its own swipe stream.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_online_card

import android.content.Context
import android.util.AttributeSet
import androidx.compose.ui.res.colorResource
import androidx.core.view.isVisible
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.RibGoOnlineBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseViewGroup
import com.zenrevan.android.driverapp.ui.widget.SwipeButton
import eldelix.EldeLixContract
import app.dalrivik.EldeLixViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.common.newMutableSharedFlow
import swipe.SwipeDirection
import swipe.swipeStream

internal class EldeLixView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseViewGroup<RibGoOnlineBinding>(context, attrs, defStyle, RibGoOnlineBinding::bind),
  EldeLixContract {

  /**
   * Fed only by the Compose button's onSwiped callback, so its swipes reach the same subscribers
   * as the classic button's.
   */
  private val actionEvents = newMutableSharedFlow<Unit>()

  @OptIn(ExperimentalCoroutinesApi::class)
  override fun actionBtnSwipeEvents(): Flow<Unit> {
    // Left and right swipes each count as one action, and other directions are dropped. Both
    // sources map to Unit, so subscribers cannot tell which button fired.
    return merge(
      binding.goOnlineBtn.swipeStream()
        .filter { it == SwipeDirection.RIGHT || it == SwipeDirection.LEFT }
        .map { Unit },
      actionEvents
    )
  }

  override fun render(vm: EldeLixViewModel) {
    with(binding) {
      goOnlineBtnCompose.isVisible = vm.canUseSwipeButton
      goOnlineBtn.isVisible = !vm.canUseSwipeButton
      if (vm.canUseSwipeButton) {
        // Each render calls setContent again with the current label and message.
        goOnlineBtnCompose.setContent {
          SwipeButton(
            text = vm.btnLabel,
            background = colorResource(id = R.color.darker_green),
            onSwiped = { actionEvents.tryEmit(Unit) },
            isLoading = false
          )
        }
        messageLabel.text = vm.msgLabel
      } else {
        // Sets the same visibility as the lines above, for the case where canUseSwipeButton is
        // false.
        goOnlineBtnCompose.isVisible = false
        goOnlineBtn.isVisible = true
        goOnlineBtn.text = vm.btnLabel
        messageLabel.text = vm.msgLabel
      }
    }

  }

}
