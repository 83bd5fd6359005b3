/*
 * Pairs two strings with value equality on both and a hash of 31 times the first hash plus the
 * second; toString returns an empty string.
 */
package app.device

internal class NamePair(val first: String, val second: String) {
    override fun equals(other: Any?): Boolean {
        return (other as? NamePair).let { it != null && it.first == first && it.second == second }
    }

    override fun hashCode(): Int {
        return 31 * first.hashCode() + second.hashCode()
    }

    override fun toString(): String {
        return ""
    }
}
