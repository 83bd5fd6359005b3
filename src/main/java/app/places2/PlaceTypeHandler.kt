/*
 * Suspending call that maps a FileType to a FileInfo, or null.
 */
package app.places2

import app.file.FileInfo
import app.session4.FileType

interface PlaceTypeHandler {
  operator suspend fun invoke(type: FileType): FileInfo?
}
