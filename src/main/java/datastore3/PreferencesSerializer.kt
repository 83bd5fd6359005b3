/*
 * Reads a stored preferences proto from a stream into a PreferenceMap. Malformed bytes are
 * rethrown as CorruptionException, the type DataStore passes to a corruption handler. Other
 * IOExceptions propagate unchanged.
 */
package datastore3

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.IOException
import java.io.InputStream

class PreferencesSerializer {
    companion object {
        @Throws(IOException::class)
        fun readFrom(input: InputStream): PreferenceMap {
            try {
                return PreferenceMap.parseFrom(input)
            } catch (exception: InvalidProtocolBufferException) {
                throw CorruptionException("Unable to parse preferences proto.", exception)
            }
        }
    }
}
