/*
 * Single-method functional interface for a yes/no check, so a lambda can implement it and callers
 * invoke it like a function.
 */
package location.provider

fun interface BooleanCheck {
    operator fun invoke(): Boolean
}
