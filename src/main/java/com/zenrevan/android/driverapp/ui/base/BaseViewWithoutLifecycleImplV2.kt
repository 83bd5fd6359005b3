package com.zenrevan.android.driverapp.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import logger.android.logger
import io.reactivex.disposables.CompositeDisposable

/**
 * Base abstract class for all views which doesn't intent to use Lifecycle
 *
 * This class helps in handling view binding references by nullifying the references when the view gets detached
 * from the window.
 */
abstract class BaseViewWithoutLifecycleImplV2<VB : ViewBinding>(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int,
  private val viewBindingFactory: (View) -> VB,
) : FrameLayout(context, attrs, defStyleAttr),
  MessageView {

  private var currentBinding: VB? = null

  protected var disposables = CompositeDisposable()

  init {
    // Runs during construction, so a subclass's getLayoutId executes before that subclass's own
    // properties are initialized.
    inflateLayout(context)
  }

  private fun inflateLayout(context: Context) {
    // Inflated with no parent and then added, so the layout root becomes a child of this
    // FrameLayout.
    val rootView = inflate(context, getLayoutId(), null)
    addView(rootView)
    postInitView(rootView)
  }

  /**
   * Selectively use this method to make any customisations on the [rootView] that was created with the
   * layout inflation of the [getLayoutId].
   */
  protected open fun postInitView(rootView: View?) {
    // do nothing
  }

  @LayoutRes
  protected abstract fun getLayoutId(): Int

  private fun createBinding(viewBindingFactory: (View) -> VB): VB {
    val viewBinding = viewBindingFactory(this)
    this.currentBinding = viewBinding
    return viewBinding
  }

  /**
   * Recreates the binding when it is null, such as after a detach, and logs it as an error.
   */
  protected val binding: VB get() {
    var binding = currentBinding
    if (binding == null) {
      binding = createBinding(viewBindingFactory)
      logger().error(
        message = {
          "Binding reinitialized for class: ${this@BaseViewWithoutLifecycleImplV2::class.java.simpleName}"
        },
        tag = "BaseViewWithoutLifecycleImplV2",
      )
    }
    return binding
  }

  /**
   * Requires the context to be a BaseActivity; any other context throws ClassCastException.
   */
  open fun goBack() {
    (context as BaseActivity).finish()
  }

  override fun onDetachedFromWindow() {
    currentBinding = null
    super.onDetachedFromWindow()
    disposables.clear()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Only called for XML inflation; otherwise the binding getter builds it lazily.
    currentBinding = viewBindingFactory(this)
  }

  /**
   * Show a toast with the passed [message].
   */
  override fun showMessage(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT)
      .show()
  }

  /**
   * Show a toast with the passed [stringResId].
   */
  override fun showMessage(@StringRes stringResId: Int) {
    showMessage(resources.getString(stringResId))
  }
}
