/*
 * Maps a store name to its file by appending the preferences_pb extension, resolved through
 * dataStoreFile; for example, "settings" becomes settings.preferences_pb.
 */
package datastore3

import android.content.Context
import datastore2.dataStoreFile
import java.io.File

internal fun Context.preferencesDataStoreFile(name: String): File =
    dataStoreFile("$name.preferences_pb")
