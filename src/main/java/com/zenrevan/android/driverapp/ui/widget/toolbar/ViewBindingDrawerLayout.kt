/*
 * A DrawerLayout base that keeps a ViewBinding made from itself by the supplied factory and
 * replaces the measure and layout passes. The binding is built in onFinishInflate and cleared on
 * detach, and getBinding rebuilds it on demand. onMeasure sizes full-size content children and
 * edge drawers, and onLayout then shifts the content children by the top and left padding.
 */
package com.zenrevan.android.driverapp.ui.widget.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBinding
import logger.android.logger

/**
 * A custom [DrawerLayout] implementation for viewBinding usage.
 * */
abstract class ViewBindingDrawerLayout<VB : ViewBinding>
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  private val viewBindingFactory: (View) -> VB
) : DrawerLayout(context, attrs, defStyleAttr) {

  /**
   * Null before inflation finishes and after detach from window, so subclasses read it through
   * getBinding.
   */
  private var binding: VB? = null

  private fun getDrawerGravity(drawerView: View): Int {
    val lp = drawerView.layoutParams as LayoutParams
    return Gravity.getAbsoluteGravity(
      lp.gravity,
      drawerView.layoutDirection
    )
  }

  private fun inflateBinding(factory: (View) -> VB) = factory(this).also { binding = it }

  protected fun getBinding(): VB {
    // A null binding here means access before onFinishInflate or after detach; the binding is
    // rebuilt over the current child views, cached, and the event is logged as an error.
    return binding ?: inflateBinding(viewBindingFactory).also {
      logger().error(
        message = { "Binding reinitialized for class: ${javaClass.simpleName}" },
        tag = "FullWidthDrawerLayoutV2"
      )
    }
  }

  override fun onDetachedFromWindow() {
    binding = null
    super.onDetachedFromWindow()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = viewBindingFactory(this)
  }

  override fun onLayout(
    changed: Boolean,
    l: Int,
    t: Int,
    r: Int,
    b: Int
  ) {
    super.onLayout(changed, l, t, r, b)
    // Content children (no gravity) are shifted by the layout's padding.
    for (i in 0 until childCount) {
      val child = getChildAt(i)
      if (child.visibility == View.GONE) {
        continue
      }
      if (isNoGravityChild(child)) {
        // Example: with paddingLeft 16 and paddingTop 24, a child laid out at (0,0,100,200) moves
        // to (16,24,116,224), keeping its size.
        val childLeft = child.left + paddingLeft
        val childTop = child.top + paddingTop
        child.layout(childLeft,
            childTop,
            child.right + paddingLeft,
            child.bottom + paddingTop
        )
      }
    }
  }

  /**
   * Measure child views.
   */
  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    val heightMode = MeasureSpec.getMode(heightMeasureSpec)
    var widthSize = MeasureSpec.getSize(widthMeasureSpec)
    var heightSize = MeasureSpec.getSize(heightMeasureSpec)
    // Both dimensions must be EXACTLY or measuring throws, so this view cannot wrap its content.
    if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
      throw IllegalArgumentException("DrawerLayout must be measured with MeasureSpec.EXACTLY.")
    }
    setMeasuredDimension(widthSize, heightSize)
    for (i in 0 until childCount) {
      val child = getChildAt(i)
      if (child.visibility == View.GONE) {
        continue
      }
      val lp = child.layoutParams as LayoutParams
      if (isNoGravityChild(child)) {
        // Width ignores horizontal padding while height subtracts vertical padding; example:
        // 1080x1920 with 10px margins on each side, paddingTop 48 and paddingBottom 0 gives 1060
        // by 1852.
        child.measure(MeasureSpec.makeMeasureSpec(widthSize - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(heightSize - lp.topMargin - lp.bottomMargin - paddingTop - paddingBottom, MeasureSpec.EXACTLY)
        )
        continue
      }
      if (hasEdgeGravity(child)) {
        val drawerGravity = getDrawerGravity(child)
        val drawerWidthSpec = getChildMeasureSpec(
          widthMeasureSpec,
          lp.leftMargin + lp.rightMargin,
          lp.width
        )
        val drawerHeightSpec = getChildMeasureSpec(
          heightMeasureSpec,
          lp.topMargin + lp.bottomMargin,
          lp.height
        )
        child.measure(drawerWidthSpec, drawerHeightSpec)
      } else {
        // A child whose resolved gravity has no horizontal part and is not NO_GRAVITY, such as TOP
        // alone, cannot be placed, so measuring fails.
        throw IllegalStateException("Child " + child + " at index " + i +
            " does not have a valid layout_gravity - must be Gravity.LEFT, " +
            "Gravity.RIGHT or Gravity.NO_GRAVITY"
        )
      }
    }
  }

  private fun isNoGravityChild(child: View) = (child.layoutParams as LayoutParams).gravity == Gravity.NO_GRAVITY

  /**
   * True when the gravity, resolved for layout direction so start and end become left and right,
   * has any horizontal bits.
   */
  private fun hasEdgeGravity(child: View) =
    (Gravity.getAbsoluteGravity((child.layoutParams as LayoutParams).gravity, child.layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) != 0

  companion object {
    const val MAX_SHADOW_ELEVATION = 8
  }
}
