/*
 * Base for custom views that inflate a layout into themselves and reach their child views through
 * a ViewBinding. The binding is built in onFinishInflate. On detach it is dropped and the view's
 * running coroutines are cancelled. The next binding read rebuilds it and logs an error.
 * Subclasses read binding and launch coroutines on the view itself, since the view is its own
 * CoroutineScope on the Main dispatcher.
 */
package com.zenrevan.android.driverapp.ribs.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.Dispatchers
import androidx.viewbinding.ViewBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import logger.android.logger

abstract class BaseBindingView<VB : ViewBinding>(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int,
  private val layoutId: Int,
  private val viewBindingFactory: (View) -> VB
) : ConstraintLayout(context, attrs, defStyleAttr), CoroutineScope {

  /**
   * Runs on Dispatchers.Main; its coroutines are cancelled on detach, and the scope stays usable
   * when the view is reattached.
   */
  private val coroutineScope = CoroutineScope(Dispatchers.Main)
  override val coroutineContext: CoroutineContext
    get() = coroutineScope.coroutineContext

  /**
   * Null until onFinishInflate and again after each detach.
   */
  private var currentBinding: VB? = null

  init {
    inflateLayout()
  }

  private fun inflateLayout() {
    inflate(context, layoutId, this)
  }

  private fun createBinding(viewBindingFactory: (View) -> VB): VB {
    val viewBinding: VB = viewBindingFactory.invoke(this)
    currentBinding = viewBinding
    return viewBinding
  }

  /**
   * A view created in code rather than inflated from XML never gets onFinishInflate, so its first
   * read also takes the rebuild path and logs.
   */
  protected val binding: VB get() {
    val viewBinding = currentBinding
    return if (viewBinding != null) {
      viewBinding
    } else {
      // The binding was cleared on detach; recreate it and report the reuse
      val newViewBiding = createBinding(viewBindingFactory)
      logger().error(message = { bindingReinitMessage(this) }, tag = BINDING_LOG_LABEL)
      newViewBiding
    }
  }

  override fun onDetachedFromWindow() {
    coroutineContext.cancelChildren()
    // Dropping the binding makes the next read rebuild it against the current children.
    currentBinding = null
    super.onDetachedFromWindow()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    currentBinding = createBinding(viewBindingFactory)
  }

  companion object {
    private const val BINDING_LOG_LABEL = "BaseCustomViewV2"
    private fun bindingReinitMessage(view: BaseBindingView<out ViewBinding>): String =
      "Binding reinitialized for class: ${view::class.java.simpleName}"
  }
}
