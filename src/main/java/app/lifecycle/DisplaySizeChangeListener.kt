/*
 * Callbacks for the start and end of a display-size change, each given the current DisplayMode.
 */
package app.lifecycle

import displaysize.DisplayMode

interface DisplaySizeChangeListener {
    fun onDisplaySizeChangeStart(currentDisplaySize: DisplayMode)
    fun onDisplaySizeChangeEnd(currentDisplaySize: DisplayMode)
}
