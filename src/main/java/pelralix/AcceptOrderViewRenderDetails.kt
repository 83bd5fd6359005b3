/*
 * Holds a view's width, height and rendered flag with value equality, so instances with the same
 * three fields are equal and hash alike.
 */
package pelralix

class AcceptOrderViewRenderDetails(val width: Int, val height: Int, val isRendered: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AcceptOrderViewRenderDetails) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (isRendered != other.isRendered) return false

        return true
    }

    override fun hashCode(): Int {
        // Width 10, height 20, not rendered: (10*31+20)*31 + 1237 = 11467, where 1237 is the JVM
        // hash of false.
        var result = width
        result = 31 * result + height
        result = 31 * result + isRendered.hashCode()
        return result
    }

    override fun toString(): String {
        return "AcceptOrderViewRenderDetails -> width: $width, height: $height, isRendered: $isRendered"
    }
}
