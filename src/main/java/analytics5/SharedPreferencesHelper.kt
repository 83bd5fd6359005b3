/*
 * Keeps one boolean flag in a private shared preferences file, opened lazily on first use. Both
 * the read and the write run on Dispatchers.IO.
 */
package analytics5

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SharedPreferencesHelper(context: Context) {

    companion object {
        private fun createSharedPreferences(context: Context): SharedPreferences = context.getSharedPreferences(
            "com.thepoter.android.appstate",
            Context.MODE_PRIVATE
        )
    }

    private val sharedPreferencesLazy = lazy { createSharedPreferences(context) }

    private fun getSharedPreferences() = sharedPreferencesLazy.value

    suspend fun isCorruptAmazonS3DBDeleted() = withContext(Dispatchers.IO) {
        // Returns false until markCorruptAmazonS3DBDeleted has stored true.
        getSharedPreferences().getBoolean("amazon_s3_db_deleted", false)
    }

    suspend fun markCorruptAmazonS3DBDeleted() = withContext(Dispatchers.IO) {
        // apply updates memory at once but writes to disk asynchronously.
        getSharedPreferences().edit().putBoolean("amazon_s3_db_deleted", true).apply()
    }
}
