/*
 * Converts a domain Image into the card's CardImage and always yields a Remote image. The two
 * source kinds pass url and aspectRatio through unchanged and differ only in the widthFraction
 * they set.
 */
package ordercard

import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.Image

class ImageVmMapper {
    // A full image always spans the whole card width
    private fun mapFullImage(image: Image.FullImage): DraviFenVM.CardImage {
        return DraviFenVM.CardImage.Remote(
            url = image.url,
            aspectRatio = image.aspectRatio,
            widthFraction = 1f
        )
    }

    /**
     * Inset width comes from the source itself, e.g. a width fractionActual of 0.5 is passed on as
     * widthFraction 0.5.
     */
    private fun mapInsetImage(image: Image.InsetImage): DraviFenVM.CardImage {
        return DraviFenVM.CardImage.Remote(
            url = image.url,
            aspectRatio = image.aspectRatio,
            widthFraction = image.width.fractionActual
        )
    }

    /**
     * The when has no else branch, so a new Image subtype stops this from compiling until it is
     * mapped.
     */
    fun map(image: Image): DraviFenVM.CardImage {
        return when (image) {
            is Image.FullImage -> mapFullImage(image)
            is Image.InsetImage -> mapInsetImage(image)
        }
    }
}
