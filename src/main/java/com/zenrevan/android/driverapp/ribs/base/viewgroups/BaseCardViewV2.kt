package com.zenrevan.android.driverapp.ribs.base.viewgroups

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import logger.android.logger
import androidx.viewbinding.ViewBinding

/**
 * Custom [CardView] implementation for App.
 *
 * Like [BaseConstraintLayoutV2], the [CoroutineScope] is force-cancelled when the view is detached.
 */
abstract class BaseCardViewV2<VB : ViewBinding>(
  context: Context,
  attrs: AttributeSet?,
  defStyle: Int,
  private val viewBindingFactory: (View) -> VB,
) : CardView(context, attrs, defStyle), CoroutineScope {

  private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
  private var _binding: VB? = null
  /**
   * If the binding is null, for example after detach cleared it, it is rebuilt from the factory
   * and the rebuild is logged as an error.
   */
  protected val binding: VB get() = _binding ?: createBinding(viewBindingFactory).apply {
    this@BaseCardViewV2.logger().error(
      message = { "Binding reinitialized for class: ${this@BaseCardViewV2.javaClass.simpleName}" },
      tag = "BaseCardViewV2",
    )
  }

  private fun createBinding(viewBindingFactory: (View) -> VB): VB {
    _binding = viewBindingFactory(this)
    return _binding as VB
  }

  override fun onDetachedFromWindow() {
    // Its coroutines are cancelled before the binding is cleared; the scope stays usable, so a
    // view bound again (as a list binds before it attaches) runs the jobs it launches.
    coroutineContext.cancelChildren()
    _binding = null
    super.onDetachedFromWindow()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // onFinishInflate runs after the children are inflated, so the factory can find them.
    _binding = viewBindingFactory(this)
  }

  override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext
}
