/*
 * Header image for the view: an image URL, or no image.
 */
package bridetec

sealed class HeaderImageVM {

    data class Image(val url: String): HeaderImageVM()

    object NoHeaderImageVM: HeaderImageVM()
}
