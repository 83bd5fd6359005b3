/*
 * Pairs a file reference with a string identifier for that file.
 */
package app.fileupload

import download.FileRef

data class FileParam(
  val file: FileRef,
  val identifier: String,
)
