/*
 * Adds Android view helpers for unit conversion, visibility, drawables, RTL-aware text drawables
 * and RecyclerView scroll events. Most are thin wrappers over framework calls that add a default
 * or a guard.
 */
package app.ui.view

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.icons.resolve
import app.ui.units.Dimension.Dp
import com.zenrevan.android.driverapp.ui.widget.CustomTextInputLayout
import app.data.Html
import ui.assets.IconAsset

/**
 * Scales by display density, e.g. 8 dp at density 2.0 gives 16.0 px.
 */
fun View.dpToPx(dp: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
}

fun View.dpToPx(dp: Dp): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.value, resources.displayMetrics)
}

/**
 * A false value hides the view with GONE unless the caller passes another state, such as
 * INVISIBLE.
 */
fun View.setVisibility(isVisible: Boolean, hiddenState: Int = View.GONE) {
    if (isVisible) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = hiddenState
    }
}

fun View.getColor(@ColorRes colorResourceId: Int): Int {
    return ContextCompat.getColor(this.context, colorResourceId)
}

fun View.setBackground(icon: IconAsset) {
    // If the asset resolves to no drawable, the current background is kept.
    val drawable = context.getDrawable(icon) ?: return
    background = drawable
}

fun Context.getDrawable(icon: IconAsset): Drawable? {
    return getSVGAwareDrawable(context = this, assetName = icon.resolve())
}

fun View.getScreenWidth(): Int {
    return context.resources.displayMetrics.widthPixels
}

// Emits the scroll direction and whether the list has reached its top or bottom.
fun RecyclerView.getScrollEvents(): io.reactivex.Observable<ItemMovement> {
    val subject = io.reactivex.subjects.PublishSubject.create<ItemMovement>()
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val pastVisibleItem = layoutManager.findFirstVisibleItemPosition()

            // A dy of zero counts as MOVED_UP.
            if (dy > 0) {
                subject.onNext(ItemMovement.MOVED_DOWN)
            } else {
                subject.onNext(ItemMovement.MOVED_UP)
            }

            // The direction event always comes first, then at most one edge event. AT_TOP wins
            // whenever the first item is visible. Otherwise, with 5 visible items, the first at 15
            // and 20 in total, 5 + 15 >= 20 emits AT_BOTTOM.
            if (pastVisibleItem == 0) {
                subject.onNext(ItemMovement.AT_TOP)
            } else if ((visibleItemCount + pastVisibleItem) >= totalItemCount) {
                subject.onNext(ItemMovement.AT_BOTTOM)
            }
        }
    })
    return subject
}

fun Resources.isRtl(): Boolean {
    return configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}

fun TextView.setDrawables(
    left: Drawable? = null,
    top: Drawable? = null,
    right: Drawable? = null,
    bottom: Drawable? = null,
    background: Drawable? = null
) {
    // In RTL the left and right drawables swap, so the parameters mean start and end.
    val isRtl = resources.isRtl()
    val leftDraw = if (isRtl) right else left
    val rightDraw = if (isRtl) left else right
    this.setCompoundDrawablesWithIntrinsicBounds(leftDraw, top, rightDraw, bottom)
    // The background is always replaced, and it is cleared when none is passed.
    this.background = background
}

fun CustomTextInputLayout.setDistinctText(text: String?) {
    // A null text never equals the string form, so null always reaches setText.
    if (this.text.toString() == text) return
    setText(text)
}

fun TextView.setTextOrHide(text: CharSequence?) {
    // Only null hides the view, so an empty string stays visible.
    setVisibility(text != null)
    setText(text)
}

fun TextView.setHtml(html: Html) {
    setText(html.content.wrapHtml())
}
