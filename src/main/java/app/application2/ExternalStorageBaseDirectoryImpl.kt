/*
 * Returns the absolute path of an AppFiles folder inside the app's external files directory, and
 * creates that folder and any missing parents first if it does not exist yet.
 */
package app.application2

import app.export.FileNameProvider
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import java.io.File

class ExternalStorageBaseDirectoryImpl(private val application: MainApplication) : FileNameProvider {
    override fun invoke(): String {
        val externalFileDir = application.getExternalFilesDir(null)
        return File(externalFileDir, "AppFiles").apply {
            if (!exists()) {
                mkdirs()
            }
        }.absolutePath
    }

    companion object
}
