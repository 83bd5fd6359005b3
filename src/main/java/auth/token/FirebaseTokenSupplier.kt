/*
 * Produces a token by calling signIn on the session manager at every invocation and returning its
 * nullable result as is.
 */
package auth.token

import firebaseauth2.FirebaseSessionManager

class FirebaseTokenSupplier(
    private var firebaseAuthenticator: FirebaseSessionManager,
) : TokenSupplier {
    override suspend operator fun invoke(): String? = firebaseAuthenticator.signIn()
}
