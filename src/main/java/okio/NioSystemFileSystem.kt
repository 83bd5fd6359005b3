/*
 * Implements atomic moves and metadata lookup on the local file system through java.nio.file,
 * translating nio exceptions and attributes into okio's own types. Metadata reads do not follow
 * symbolic links, so a link reports its own attributes along with its target path.
 */
package okio

import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.Path as NioPath
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime
import okio.Path.Companion.toOkioPath

/**
 * Access the local host's filesystem through java.nio.file.
 */
open class NioSystemFileSystem : JvmSystemFileSystem() {

  // A time of 0 means the file system does not report it.
  private fun FileTime.toMillisOrNull(): Long? {
    val millis = toMillis()
    // For example, a time stored as the epoch itself gives 0 ms and becomes null, the same as a
    // time that is not reported.
    return if (millis == 0L) null else millis
  }

  @Throws(IOException::class)
  override fun atomicMove(source: Path, target: Path) {
    try {
      // With REPLACE_EXISTING an existing target is overwritten instead of making the move fail.
      Files.move(
        source.toNioPath(),
        target.toNioPath(),
        StandardCopyOption.ATOMIC_MOVE,
        StandardCopyOption.REPLACE_EXISTING,
      )
    } catch (e: NoSuchFileException) {
      // Callers see java.io's FileNotFoundException, the same type that other missing-file paths
      // report.
      throw FileNotFoundException(e.message)
    } catch (e: UnsupportedOperationException) {
      throw IOException("atomic move not supported")
    }
  }

  @Throws(IOException::class)
  override fun metadataOrNull(path: Path): FileMetadata? {
    return metadataOrNull(path.toNioPath())
  }

  override fun toString(): String = "NioSystemFileSystem"

  @Throws(IOException::class)
  protected fun metadataOrNull(nioPath: NioPath): FileMetadata? {
    val attributes = try {
      Files.readAttributes(nioPath, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
    } catch (e: FileSystemException) {
      // Any FileSystemException, a missing path included, yields null, while other IOExceptions
      // propagate to the caller.
      return null
    }

    // The link target is read only for symbolic links and is kept exactly as the link stores it.
    val symlinkTarget = if (attributes.isSymbolicLink) Files.readSymbolicLink(nioPath) else null

    return FileMetadata(
      isRegularFile = attributes.isRegularFile,
      isDirectory = attributes.isDirectory,
      symlinkTarget = symlinkTarget?.toOkioPath(),
      size = attributes.size(),
      createdAtMillis = attributes.creationTime()?.toMillisOrNull(),
      lastModifiedAtMillis = attributes.lastModifiedTime()?.toMillisOrNull(),
      lastAccessedAtMillis = attributes.lastAccessTime()?.toMillisOrNull(),
    )
  }
}
