/*
 * Enumerates the image, Lottie and video kinds of media.
 */
package orderflow.destination

enum class MediaKind { IMAGE, LOTTIE, VIDEO }
