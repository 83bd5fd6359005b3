/*
 * Takes a caught exception and a suspending action. Each implementation decides how to handle the
 * two.
 */
package app.errors2

interface ErrorInterceptor {
    suspend operator fun invoke(exception: Exception, func: suspend () -> Unit)
}
