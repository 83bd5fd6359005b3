/*
 * Shows a go-offline control as either a Compose swipe button or a plain button, choosing one on
 * each render from the view model's flag. The two buttons report through different routes.
 * Horizontal swipes on the plain button map to Unit, and the Compose button's swipe callback emits
 * into a shared flow. Both sources are merged into one go-offline event stream.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_offline_card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.res.colorResource
import androidx.core.view.isVisible
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.databinding.RibBralaLorBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseBindingViewGroup
import com.zenrevan.android.driverapp.ui.widget.SwipeButton
import app.common.newMutableSharedFlow
import bralalor.BralaLor
import bralalor.BralaLorViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import swipe.SwipeDirection
import swipe.swipeStream

internal class BralaLorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseBindingViewGroup<RibBralaLorBinding>(context, attrs, defStyle, BindingFactory), BralaLor {

  /**
   * Carries Compose swipe triggers into goOfflineBtnSwipeEvents, since the Compose callback cannot
   * return a Flow itself.
   */
  private val clickEvents = newMutableSharedFlow<Unit>()

  /**
   * Each call builds a new merged flow.
   */
  override fun goOfflineBtnSwipeEvents(): Flow<Unit> {
    return merge(
      // Only horizontal swipes on the plain button count as a go-offline action
      binding.goOfflineBtn.swipeStream()
        .filter { it == SwipeDirection.RIGHT || it == SwipeDirection.LEFT }
        .map { },
      clickEvents,
    )
  }

  override fun render(vm: BralaLorViewModel) {
    binding.goOfflineBtnCompose.isVisible = vm.canUseSwipeButton
    binding.goOfflineBtn.isVisible = vm.canUseSwipeButton.not()

    if (vm.canUseSwipeButton) {
      // Content is set again on every render, so the Compose button takes the latest label.
      binding.goOfflineBtnCompose.setContent {
        SwipeButton(
          buttonText = vm.goOfflineBtnLabel,
          buttonBackgroundColor = colorResource(id = R.color.red),
          onSwipeTriggered = {
            clickEvents.tryEmit(Unit)
          },
          isLoading = false,
        )
      }
    } else {
      binding.goOfflineBtn.text = vm.goOfflineBtnLabel
    }
  }

  /**
   * Gives the base class the binding for its view.
   */
  private object BindingFactory : (View) -> RibBralaLorBinding {
    override fun invoke(view: View): RibBralaLorBinding = RibBralaLorBinding.bind(view)
  }
}
