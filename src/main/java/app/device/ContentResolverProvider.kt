package app.device

import android.content.ContentResolver
import android.content.Context

/**
 * Is a sugar wrapper for getContentResolver
 */
class ContentResolverProvider(private val context: Context) : () -> ContentResolver {

    override fun invoke(): ContentResolver {
        return context.contentResolver
    }
}
