/*
 * Serializable retry settings read by snake_case keys, with the declared defaults used for absent
 * fields.
 */
package `in`.porter.kmputils.instrumentation.firebaseAuthenticator.config

import com.soywiz.klock.TimeSpan
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FirebaseAuthRemoteConfig(
  @SerialName("is_firebase_sign_in_retry_allowed")
  val isFirebaseSignInRetryAllowed: Boolean = true,
  @SerialName("max_retries")
  val maxRetries: Int = 3,
  @SerialName("base_delay")
  private val baseDelayInMill: Long = 1000L, // 1 seconds
  @SerialName("exponential_factor")
  val exponentialFactor: Float = 1.5f,
) {
  /**
   * Builds a klock TimeSpan from the stored milliseconds, so the default 1000 gives 1000.0 ms, one
   * second.
   */
  val baseDelay: TimeSpan
    get() = TimeSpan(baseDelayInMill.toDouble())
}
