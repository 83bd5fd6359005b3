package app.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * Loads through AppCompatResources so that vector drawables also load on older API levels.
 */
fun Context.getSVGAwareDrawable(@DrawableRes id: Int): Drawable? {
    return AppCompatResources.getDrawable(this, id)
}

/** The same load, for the callers that hand the context in as an argument. */
@JvmName("getSVGAwareDrawableFor")
fun getSVGAwareDrawable(context: Context, @DrawableRes assetName: Int): Drawable? = context.getSVGAwareDrawable(assetName)
