/*
 * Coarse categories of playback failure, carried by PlaybackEvent.Error.
 */
package videoplayer2

enum class PlayerErrorType {
    PLAY_BACK_ERROR,
    MEDIA_SOURCE_NOT_INITIALISED,
    GENERIC
}
