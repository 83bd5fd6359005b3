/*
 * Defines a functional interface for a no-argument boolean check, called as check().
 */
package app.moengage.bridge

fun interface BooleanCheck {
    operator fun invoke(): Boolean
}
