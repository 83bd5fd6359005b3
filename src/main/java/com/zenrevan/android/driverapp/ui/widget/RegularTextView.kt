/*
 * Text view that takes its text direction from XML, or from the resource layout direction when
 * none is set. It loads its typeface on the IO dispatcher and applies it on the main thread. Its
 * own coroutine scope cancels pending loads when the view detaches.
 */
package com.zenrevan.android.driverapp.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.dispatchers.ioDispatcher
import app.dispatchers.mainDispatcher
import unnamed.TypefaceUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.resources.StyleableIds
import app.ui.view.isRtl

open class RegularTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), CoroutineScope {

  override val coroutineContext: CoroutineContext
    get() = scopeContext

  /**
   * Declared above init so that it is already set when makeRegular launches during construction.
   * SupervisorJob keeps one failed load from cancelling the whole scope.
   */
  private val scopeContext = SupervisorJob() + mainDispatcher

  init {
    val attrArray = context.obtainStyledAttributes(attrs, StyleableIds.RegularTextView, defStyleAttr, 0)
    applyTextDirection(attrArray)
    makeRegular()
    attrArray.recycle()
  }

  private fun applyTextDirection(attrArray: TypedArray) {
    val rtl = resources.isRtl()
    // 0 means no direction was set in XML; fall back to the direction of the current resources.
    val direction = attrArray.getInteger(StyleableIds.RegularTextView_porter_textDirection, 0).takeIf { it != 0 }
    // With no attribute and RTL resources, direction is null and TEXT_DIRECTION_RTL is used.
    textDirection = direction ?: if (rtl) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
  }

  fun makeBold() {
    launch(ioDispatcher) {
      // A null typeface leaves the current one unchanged. Only the assignment hops back to the
      // main dispatcher, where the view may be modified.
      TypefaceUtil.getBoldTypeface()?.let {
        withContext(mainDispatcher) {
          typeface = it
        }
      }
    }
  }

  fun makeRegular() {
    launch(ioDispatcher) {
      TypefaceUtil.getRegularTypeface()?.let {
        withContext(mainDispatcher) {
          typeface = it
        }
      }
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // cancelChildren, rather than cancel, keeps the job alive, so typeface loads can launch again
    // after the view is reattached.
    coroutineContext.cancelChildren()
  }
}
