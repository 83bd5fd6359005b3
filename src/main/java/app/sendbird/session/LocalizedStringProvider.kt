/*
 * Builds the SendbirdStrings state from a single Android string resource, looked up through the
 * context on each get call.
 */
package app.sendbird.session

import android.content.Context
import app.provider.StateProvider
import app.sendbird2.SendbirdStrings
import com.zenrevan.android.driverapp.R

class LocalizedStringProvider(
    private val context: Context,
) : StateProvider {
    override fun get(): SendbirdStrings {
        return SendbirdStrings(context.getString(R.string.dark_blue))
    }
}
