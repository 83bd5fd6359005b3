/*
 * Builds a view binding at inflation, runs a main-thread coroutine scope, and acts as its own
 * lifecycle, ViewModel and saved-state owner. Attaching moves the lifecycle to RESUMED. Detaching
 * drops it to CREATED and clears the ViewModels before cancelling the scope and releasing the
 * binding, so lifecycle observers and onCleared run while coroutines are still active.
 */
package com.zenrevan.android.driverapp.ribs.base.viewgroups

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import logger.android.logger
import androidx.viewbinding.ViewBinding
import viewtree.ViewTreeOwner
import viewtree.ViewTreeOwners

/**
 * Custom [FrameLayout] implementation for App.
 *
 * Force cancels [CoroutineScope] when the child is [onDetachedFromWindow], so the View
 * can't be reused after that.
 *
 * Explicitly sets [isClickable] = true & [isFocusable] = true once inflated.
 */
abstract class BaseFrameLayoutV2<VB : ViewBinding>(
  context: Context,
  attrs: AttributeSet?,
  defStyle: Int,
  private val viewBindingFactory: (View) -> VB,
) : FrameLayout(context, attrs, defStyle), CoroutineScope, LifecycleOwner, ViewModelStoreOwner, ViewTreeOwner {

  private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
  private var _binding: VB? = null
  /**
   * A null _binding, as after a detach, makes the getter rebuild and store it via the factory and
   * log an error.
   */
  protected val binding: VB get() = _binding ?: createBinding(viewBindingFactory).apply {
    this@BaseFrameLayoutV2.logger().error(
      message = { "Binding reinitialized for class: ${this@BaseFrameLayoutV2.javaClass.simpleName}" },
      tag = "BaseFrameLayoutV2",
    )
  }
  /**
   * The code sets only RESUMED on attach and CREATED on detach, so this lifecycle never reaches
   * DESTROYED.
   */
  private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
  private val store: ViewModelStore = ViewModelStore()

  override val lifecycle: Lifecycle
    get() {
      // Each read first registers this view as its own view-tree owner, then returns the
      // view's single LifecycleRegistry.
      ViewTreeOwners.set(this, this)
      return lifecycleRegistry
    }

  override val viewModelStore: ViewModelStore
    get() = store

  private fun createBinding(viewBindingFactory: (View) -> VB): VB {
    _binding = viewBindingFactory(this)
    return _binding as VB
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    lifecycleRegistry.currentState = Lifecycle.State.RESUMED
  }

  override fun onDetachedFromWindow() {
    lifecycleRegistry.currentState = Lifecycle.State.CREATED
    store.clear()
    // cancel() ends the scope's Job permanently; coroutines launched after this start cancelled
    // even if the view attaches again.
    cancel()
    _binding = null
    super.onDetachedFromWindow()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // A clickable frame consumes the touches it receives, so taps on its empty areas do not reach
    // views behind it.
    isClickable = true

    isFocusable = true

    _binding = viewBindingFactory(this)
  }

  override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext

  override val savedStateRegistry: SavedStateRegistry = SavedStateRegistryController.create(this).savedStateRegistry
}
