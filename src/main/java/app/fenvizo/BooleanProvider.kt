/*
 * Suspending callable yielding a Boolean that may be null, invoked as a function.
 */
package app.fenvizo

interface BooleanProvider {
    suspend operator fun invoke(): Boolean?
}
