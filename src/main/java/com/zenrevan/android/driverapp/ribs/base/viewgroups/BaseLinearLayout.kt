package com.zenrevan.android.driverapp.ribs.base.viewgroups

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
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
import viewtree.ViewTreeOwner
import viewtree.ViewTreeOwners

/**
 * Base [LinearLayout] implementation for App.
 *
 * Force cancels [CoroutineScope] when the child is [onDetachedFromWindow], so the View
 * can't be reused after that.
 *
 */
abstract class BaseLinearLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), CoroutineScope, LifecycleOwner, ViewModelStoreOwner, ViewTreeOwner {

  private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
  private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
  private val store: ViewModelStore = ViewModelStore()
  override val lifecycle: Lifecycle
    get() {
      // Each read first registers this view as its own view-tree owner, then returns the
      // same LifecycleRegistry instance.
      ViewTreeOwners.set(this, this)
      return lifecycleRegistry
    }
  override val  viewModelStore: ViewModelStore
    get() = store


  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    lifecycleRegistry.currentState = Lifecycle.State.RESUMED
  }

  /**
   * Cancel the scope when detached.
   */
  override fun onDetachedFromWindow() {
    // A cancelled scope stays cancelled, so coroutines launched after a reattach never run.
    cancel()
    lifecycleRegistry.currentState = Lifecycle.State.CREATED
    store.clear()
    super.onDetachedFromWindow()
  }

  override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext

  override val savedStateRegistry: SavedStateRegistry = SavedStateRegistryController.create(this).savedStateRegistry
}
