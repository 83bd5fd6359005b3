/*
 * Single-method functional interface that maps an animation fraction to an eased fraction.
 */
package animation.core

fun interface Easing {
    fun transform(fraction: Float): Float
}
