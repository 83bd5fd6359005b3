package app.training

/**
 * Icon variants for video content.
 */
internal enum class VideoIconType {
    VideoContentPlayIcon,
}
