package app.logfile

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogFileCompressor {

  suspend operator fun invoke(file: File) {
    withContext(Dispatchers.IO) {
      val logFilePath = file.absolutePath
      if (logFilePath.endsWith(".log.gz")) {
        // already compressed. throw
        throw IllegalArgumentException("File is already compressed")
      }
      // Every ".log" occurrence in the file name is replaced, e.g. "app.log" becomes "app.log.gz";
      // a name without ".log" gets ".gz" appended.
      val targetFileName = file.name.replace(".log", ".log.gz").let { if (it == file.name) "$it.gz" else it }
      val targetFile = File(file.absoluteFile.parentFile, targetFileName)
      FileInputStream(file.absoluteFile).use { fis ->
        FileOutputStream(targetFile).use { fos ->
          GZIPOutputStream(fos).use { gzipOs ->
            fis.copyTo(gzipOs)
            // The gzip trailer is written before the source is deleted; if the copy throws, the
            // original is kept.
            gzipOs.finish()
            // delete the origin file
            file.delete()
          }
        }
      }
    }
  }
}
