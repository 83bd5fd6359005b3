package app.device

import java.io.File
import java.io.FileNotFoundException

/**
 * Given a root directory and path, reads the bytes of the file there,
 * returning an err if the file does not exist.
 */
internal class ReadFileBytes(
    private val root: FileRoot,
    private val path: String,
) : () -> FetchResult {

    override fun invoke(): FetchResult {
        val rootPath = root.rootPath
        val file = File("$rootPath/$path")

        if (!file.exists()) {
            return Failure(error = FileNotFoundException())
        }

        return Success(file.readBytes())
    }
}
