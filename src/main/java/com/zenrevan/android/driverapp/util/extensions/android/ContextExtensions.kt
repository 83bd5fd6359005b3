@file:JvmName("ContextExtensionsKt")

package com.zenrevan.android.driverapp.util.extensions.android

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** The drawable of [id] for this context's theme (null if the resource holds none). */
fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/** Java callers' name for [getDrawableCompat]. */
fun Context.getDrawable(@DrawableRes id: Int): Drawable? = getDrawableCompat(id)
