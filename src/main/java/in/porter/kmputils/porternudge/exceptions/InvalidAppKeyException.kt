/*
 * Exception that keeps its text in a private field rather than passing it to Exception(), so
 * message stays null and only toString shows msg.
 */
package `in`.porter.kmputils.porternudge.exceptions

class InvalidAppKeyException(private val msg: String) : Exception() {
    override fun toString(): String {
        return "InvalidAppKeyException(msg=$msg)"
    }

    /**
     * Two instances are equal when their msg texts match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvalidAppKeyException) return false
        if (msg != other.msg) return false
        return true
    }

    override fun hashCode(): Int {
        return msg.hashCode()
    }
}
