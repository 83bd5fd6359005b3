/*
 * Reads the whole file at ProcPathProvider's path as UTF-8 and trims surrounding whitespace; read
 * errors propagate.
 */
package app.device

import java.io.File

internal object FileContentReader : () -> String {
    override fun invoke(): String {
        return String(File(ProcPathProvider.get()).readBytes(), Charsets.UTF_8).trim()
    }
}
