/*
 * Firebase settings: the context for the SDK, and whether logging failures propagate.
 */
package analytics.firebase

import android.content.Context
import analytics7.ClientConfig

data class FirebaseClientConfig(
  val context: Context,
  val canRecordErrors: Boolean
) : ClientConfig
