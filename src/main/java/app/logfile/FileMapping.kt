package app.logfile

import logger.android.File2

/**
 * The name and path of a device file, as the logger's file type holds them.
 */
fun java.io.File.toMP(): File2 = File2(name, absolutePath)

/**
 * The file that LogFileCompressor makes of this one: ".log" becomes ".log.gz" in the name and path.
 */
fun File2.toGzip(): File2 = File2(name.replace(".log", ".log.gz"), absolutePath.replace(".log", ".log.gz"))
