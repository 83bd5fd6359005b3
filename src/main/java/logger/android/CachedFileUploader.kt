/*
 * Declares uploading one log file and, conditionally, a cached file.
 */
package logger.android

interface CachedFileUploader {
  fun invoke(file: File2)
  fun maybeUploadCachedFile()
}
