/*
 * Maps Duration2 values to a Toast length constant or a millisecond count.
 */
package app.ui3

import android.widget.Toast
import app.ui2.Duration2

fun Duration2.toMillis(): Int =
    when (this) {
        Duration2.Short -> Toast.LENGTH_SHORT
        Duration2.Infinite -> Toast.LENGTH_LONG
        is Duration2.Timespan -> milliseconds
    }
