/*
 * Implements ConfigProvider2 by building a new FirebaseClientConfig from the held Android context
 * on every call.
 */
package analytics2

import android.content.Context
import analytics.firebase.FirebaseClientConfig
import analytics7.ConfigProvider2

class ClientConfigProvider(
    private val context: Context,
) : ConfigProvider2 {
    override fun provideClientConfig(): FirebaseClientConfig {
        return FirebaseClientConfig(context, true)
    }
}
