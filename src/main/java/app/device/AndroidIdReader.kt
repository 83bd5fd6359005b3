/*
 * Queries the Google services settings provider for android_id and returns it in hex, or null when
 * the provider, row or number is unavailable.
 */
package app.device

import android.net.Uri

internal class AndroidIdReader(private val provider: ContentResolverHolder) : () -> String? {
    override fun invoke(): String? {
        val uri = Uri.parse("content://com.google.android.gsf.gservices")
        val selectionArgs = arrayOf("android_id")
        try {
            val c = provider.contentResolver!!.query(uri, null, null, selectionArgs, null)
            if (c != null) {
                if (c.moveToFirst() && c.columnCount >= 2) {
                    try {
                        // Column 1 holds a decimal number, so "255" becomes "ff"; an empty or
                        // non-numeric value throws and falls through to null.
                        val id = java.lang.Long.toHexString((c.getString(1) ?: "").toLong())
                        c.close()
                        return id
                    } catch (e: NumberFormatException) {
                        // not a numeric id
                    }
                }
                c.close()
            }
        } catch (e: Exception) {
            // provider unavailable
        }
        return null
    }
}
