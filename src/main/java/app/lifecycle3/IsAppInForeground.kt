/*
 * Declares a suspending check for whether the app is in the foreground.
 */
package app.lifecycle3

interface IsAppInForeground {
    suspend operator fun invoke(): Boolean
}
