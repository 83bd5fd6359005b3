/*
 * Marks a progress step as either Done or Current.
 */
package app.documentupload.vm

sealed class ProgressStatus {
    object Done: ProgressStatus()
    object Current: ProgressStatus()
}
