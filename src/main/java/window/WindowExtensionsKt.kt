/*
 * Returns the display height in pixels minus the top edge of the window's visible frame, e.g. 2400
 * minus 80 gives 2320.
 */
package window

import android.content.res.Resources
import android.graphics.Rect
import android.view.Window

fun Window.getScreenHeightWithoutStatusBar(): Int {
    val rectangleForStatusBarHidden = Rect()
    decorView.getWindowVisibleDisplayFrame(rectangleForStatusBarHidden)
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    return screenHeight - rectangleForStatusBarHidden.top
}
