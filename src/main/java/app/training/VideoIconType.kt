/*
 * Icon kinds for video content, with a play icon as the only value.
 */
package app.training

enum class VideoIconType {
    VideoContentPlayIcon,
}
