/*
 * Suspending FileInfo and File helpers run their work on DispatcherProvider.ioDispatcher, while
 * deleteNonSuspended does the same delete on the caller's thread.
 */
package app.ui.view

import app.dispatchers.DispatcherProvider
import app.file.FileInfo
import java.io.File
import kotlinx.coroutines.withContext

suspend fun FileInfo.asRawFile(): File {
    return withContext(DispatcherProvider.ioDispatcher) {
        File(filePath)
    }
}

/**
 * File.delete reports failure as false and does not throw.
 */
suspend fun FileInfo.delete(): Boolean {
    return withContext(DispatcherProvider.ioDispatcher) {
        asRawFile().delete()
    }
}

/**
 * A missing file gives a length of 0.
 */
suspend fun File.getLength(): Long {
    return withContext(DispatcherProvider.ioDispatcher) {
        this@getLength.length()
    }
}

fun FileInfo.deleteNonSuspended(): Boolean {
    return File(filePath).delete()
}
