/*
 * Checks once whether the device runs API level 34 or later.
 */
package handwriting

import android.os.Build

private val stylusHandwritingSupported: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

fun isStylusHandwritingSupported(): Boolean = stylusHandwritingSupported
