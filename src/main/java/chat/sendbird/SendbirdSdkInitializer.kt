/*
 * Starts the Sendbird SDK and exposes whether initialization has succeeded.
 */
package chat.sendbird

import kotlinx.coroutines.flow.StateFlow

interface SendbirdSdkInitializer {

    fun init(appId: String)

    fun isInitializedOrNull(): StateFlow<Boolean?>
}
