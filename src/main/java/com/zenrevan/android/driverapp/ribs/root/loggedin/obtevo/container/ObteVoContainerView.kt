/*
 * Hosts a container frame with a close button and reports close-button and root-view taps to the
 * caller as flows, with a separate callback for the close button. After inflation, a pre-draw
 * listener on the frame waits until the frame holds a child. Once it does, it reveals the close
 * button and unregisters itself, so the check runs only until content appears.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.obtevo.container

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import com.zenrevan.android.driverapp.databinding.RibPorterObteVoContainerBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import kotlinx.coroutines.flow.Flow
import viewext.applyNavigationBarsPadding
import viewext.clicks
import app.paymentcontainer.events.ContainerEvents
import app.paymentcontainer.events.ContainerUpdate

class ObteVoContainerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<RibPorterObteVoContainerBinding>(context, attrs, defStyle, RibPorterObteVoContainerBinding::bind),
  ContainerEvents {

  var onCloseClicked: (() -> Unit)? = null
  /**
   * Keeps a reference to the pre-draw listener so the listener can pass itself to
   * removeOnPreDrawListener.
   */
  var listener: ViewTreeObserver.OnPreDrawListener? = null

  override fun render(vm: ContainerUpdate) {
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    applyNavigationBarsPadding()
  }

  override fun onClickContainer(): Flow<Unit> {
    return binding.closeButton.clicks()
  }

  override fun onDismissContainer(): Flow<Unit> {
    // Taps anywhere on the root view count as dismiss requests.
    return binding.root.clicks()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding.apply {
      closeButton.setOnClickListener { onCloseClicked?.invoke() }
      containerFrame.run {
        // Show the close button once the container has content, then stop listening
        listener = ViewTreeObserver.OnPreDrawListener {
          if (childCount != 0) {
            // The lambda reads the listener property when it is called, and by then the property
            // already holds this listener, because it is assigned before it is added.
            viewTreeObserver.removeOnPreDrawListener(listener)
            closeButton.visibility = View.VISIBLE
          }
          // Returning true lets the current draw pass go ahead whether or not the button was
          // shown.
          true
        }

        viewTreeObserver.addOnPreDrawListener(listener)
      }
    }
  }
}
