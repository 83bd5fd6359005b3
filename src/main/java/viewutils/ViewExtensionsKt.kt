/*
 * Small Android view helpers: rebuilding LinearLayout children, a Flow of CheckBox state, colour
 * and drawable lookup from shared theme assets, HTML text, strike-through toggling and mapping a
 * touch's tool type. They are independent top-level extensions. The shared-asset helpers first
 * resolve an asset to a resource id, then load it through the view's resources.
 */
package viewutils

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import app.common.newMutableSharedFlow
import app.data.Html2
import app.icons.resolve
import com.uber.rib.core.ViewRouter
import app.ui.view.getSVGAwareDrawable
import app.ui.view.wrapHtml
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import ui.assets.IconAsset
import ui.assets.ThemeColor

fun View.addToLayout(linearLayout: LinearLayout) {
    linearLayout.addView(this)
}

/**
 * Replaces existing elements and builds a linear layout.
 */
fun LinearLayout.build(block: (LinearLayout) -> Unit) {
    // Clearing first means rebuilding with the same block leaves exactly what the block adds.
    removeAllViews()
    block(this)
}

private fun CheckBox.emitCheckChange(
    checkChanges: MutableSharedFlow<Boolean>,
    button: CompoundButton,
    isChecked: Boolean
) {
    checkChanges.tryEmit(isChecked)
}

private fun CheckBox.bindCheckChanges(checkChanges: MutableSharedFlow<Boolean>) {
    setOnCheckedChangeListener {
            button, isChecked -> emitCheckChange(checkChanges, button, isChecked)
    }
}

fun CheckBox.changes(): Flow<Boolean> {
    val checkChanges = newMutableSharedFlow<Boolean>()
    // The listener is attached in a later main-looper message, so toggles made before that message
    // runs are not emitted; distinctUntilChanged then drops repeats of the same value.
    Handler(Looper.getMainLooper()).post {
        bindCheckChanges(checkChanges)
    }
    return checkChanges
        .distinctUntilChanged()
}

fun View.getColorFromRes(colorId: Int): Int {
    return ResourcesCompat.getColor(resources, colorId, null)
}

fun getDrawableFromSharedIcon(drawable: IconAsset, context: Context) : Drawable? {
    return getSVGAwareDrawable(context, drawable.resolve())
}

/**
 * True for any non-null router; nothing else about its state is checked.
 */
val ViewRouter<*, *, *>?.isAttached: Boolean
    get() = this != null

fun <T : TextView> T.setAsHtml(html: Html2) {
    setText(html.content.wrapHtml())
}

fun View.setSharedBackgroundDrawable(drawable: IconAsset) {
    // When the asset gives no drawable, the current background is kept.
    val drawableFromSharedIcon = getDrawableFromSharedIcon(drawable, context) ?: return
    background = drawableFromSharedIcon
}

fun TextView.setSharedTextColor(textColor: ThemeColor) {
    setTextColor(getColorFromRes(textColor.resolve()))
}

fun TextView.setTextColorFromRes(@ColorRes colorId: Int) {
    setTextColor(getColorFromRes(colorId))
}

fun TextView.strike(striked: Boolean) {
    // Only the strike-through bit is changed; other paint flags keep their values.
    paintFlags = if (striked) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

/**
 * Only the first pointer's tool type is read; any value outside the four known constants maps to
 * Unidentified.
 */
fun MotionEvent.toTouchType(): TouchType = when (getToolType(0
)) {
    MotionEvent.TOOL_TYPE_FINGER -> TouchType.Finger
    MotionEvent.TOOL_TYPE_MOUSE -> TouchType.Mouse
    MotionEvent.TOOL_TYPE_STYLUS -> TouchType.Stylus
    MotionEvent.TOOL_TYPE_UNKNOWN -> TouchType.Unknown
    else -> TouchType.Unidentified
}
