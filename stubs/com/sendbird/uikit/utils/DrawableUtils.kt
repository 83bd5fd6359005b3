// Stand-in for the chat UI kit's drawable helpers (the UI kit is not served by any registry).
package com.sendbird.uikit.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object DrawableUtils {
    /** The drawable tinted with the colour resource; null if the drawable cannot be loaded. */
    @JvmStatic
    fun setTintList(context: Context, drawableRes: Int, colorRes: Int): Drawable? {
        val drawable = AppCompatResources.getDrawable(context, drawableRes) ?: return null
        return DrawableCompat.wrap(drawable.mutate()).also {
            DrawableCompat.setTintList(it, ContextCompat.getColorStateList(context, colorRes))
        }
    }

    /** The tinted icon on a filled circle. */
    @JvmStatic
    fun createOvalIcon(context: Context, backgroundColorRes: Int, iconRes: Int, iconTintRes: Int): Drawable {
        val oval = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(context, backgroundColorRes))
        }
        val icon = setTintList(context, iconRes, iconTintRes) ?: return oval
        return LayerDrawable(arrayOf(oval, icon))
    }
}
