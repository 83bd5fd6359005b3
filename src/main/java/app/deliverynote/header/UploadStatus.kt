/*
 * Enumerates two upload states, Status and Upload, with no attached behaviour.
 */
package app.deliverynote.header

enum class UploadStatus {
    Status,
    Upload;
}
