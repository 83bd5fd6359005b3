package com.zenrevan.android.driverapp.ribs.base.viewgroups

import viewtree.ViewTreeOwner
import viewtree.ViewTreeOwners
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import kotlinx.coroutines.Dispatchers
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import logger.android.logger

/**
 *
 * Explanation: This class is a custom view representing a LinearLayout.
 *
 * Behavior: It provides a base implementation for LinearLayout views,
 * such as initializing the view binding and managing its lifecycle.
 *
 * Example: Subclass this view to create a custom LinearLayout with specific behavior and layout inflation.
 *
 * It accepts a view binding factory to create the binding.
 *
 */
abstract class BaseLinearLayoutV2<VB : ViewBinding>(
  context: Context,
  attrs: AttributeSet?,
  defStyle: Int,
  private val viewBindingFactory: (View) -> VB
) : LinearLayout(context, attrs, defStyle), CoroutineScope by CoroutineScope(Dispatchers.Main), LifecycleOwner,
  ViewModelStoreOwner, ViewTreeOwner {

  private var cachedBinding: VB? = null
  override val savedStateRegistry: SavedStateRegistry =
    SavedStateRegistryController.create(this).savedStateRegistry

  /**
   * Falls back to creating the binding when it is read before onFinishInflate has run, for example
   * when the view is built in code rather than from XML. The error log marks that path, and the
   * result is cached, so later reads reuse it.
   */
  protected val binding: VB get() = cachedBinding ?: inflateBinding().also {
    logger().error {
      "Binding reinitialized for class: ${javaClass.simpleName}"
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    lifecycleRegistry.currentState = Lifecycle.State.RESUMED
  }

  override fun onDetachedFromWindow() {
    // Cancels the coroutine scope this view delegates to before the view leaves the window.
    // Coroutines launched from it stop here, and a cancelled scope starts no new ones.
    cancel()
    lifecycleRegistry.currentState = Lifecycle.State.CREATED
    cachedViewModelStore.clear()
    super.onDetachedFromWindow()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Runs after the XML children are added, so the factory can find them. Reads of binding after
    // this point use the cached value.
    cachedBinding = viewBindingFactory(this)
  }

  private fun inflateBinding():VB{
    cachedBinding =  viewBindingFactory(this)
    return cachedBinding as VB
  }

  private val lifecycleRegistry: LifecycleRegistry by lazy { LifecycleRegistry(this) }

  private val cachedViewModelStore: ViewModelStore by lazy { ViewModelStore() }

  override val lifecycle: Lifecycle
    get() {
      // Explicitly sets this view as its own view tree owner.
      ViewTreeOwners.set(this, this)
      return lifecycleRegistry
    }

  override val viewModelStore: ViewModelStore
    get() = cachedViewModelStore
}
