/*
 * Zero-argument yes/no check called with function syntax, as check().
 */
package app.device2

interface BooleanCheck {
    operator fun invoke(): Boolean
}
