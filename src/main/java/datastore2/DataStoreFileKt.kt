/*
 * Builds the path of a named file kept in a "datastore" folder under the app's files directory.
 */
package datastore2

import android.content.Context
import java.io.File

internal fun Context.dataStoreFile(fileName: String): File =
    File(applicationContext.filesDir, "datastore/$fileName")
