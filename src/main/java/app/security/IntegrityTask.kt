/*
 * A single suspending action that can be called like a function or written as a lambda.
 */
package app.security

fun interface IntegrityTask {
    suspend operator fun invoke()
}
