/*
 * Suspending, callable source of an auth token string, where null means no token was obtained.
 */
package auth.token

interface TokenSupplier {
    suspend operator fun invoke(): String?
}
