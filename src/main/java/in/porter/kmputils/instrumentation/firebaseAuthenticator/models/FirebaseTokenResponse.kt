/*
 * Internal serializable model whose only field is a non-null token string.
 */
package `in`.porter.kmputils.instrumentation.firebaseAuthenticator.models

import kotlinx.serialization.Serializable

@Serializable
internal data class FirebaseTokenResponse(
  val token: String
)
