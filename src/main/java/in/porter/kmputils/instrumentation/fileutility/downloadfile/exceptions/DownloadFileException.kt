/*
 * Sealed exception family, so a when over its two subclasses can be exhaustive.
 */
package `in`.porter.kmputils.instrumentation.fileutility.downloadfile.exceptions

sealed class DownloadFileException: Exception(){
    class PermissionException: DownloadFileException()
    class DownloadServiceException: DownloadFileException()
}
