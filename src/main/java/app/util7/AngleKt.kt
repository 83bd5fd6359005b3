/*
 * Converts an angle in degrees to radians.
 */
package app.util7

import kotlin.math.PI

/**
 * For example, 90.0 gives 90 / 180 * PI, about 1.5708.
 */
fun Double.toRadian() = (this / 180) * PI
