/*
 * Wraps a cause throwable with an integer status code, and gives the exception value equality over
 * those two fields, with a matching hashCode and a readable toString.
 */
package `in`.porter.kmputils.commons.entities

/**
 * Immutable error class to encapsulate an error and its corresponding status code.
 */
public class ErrorWithStatusCode(
    public val statusCode: Int,
    public override val cause: Throwable
) : Exception(cause) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorWithStatusCode) return false

        if (statusCode != other.statusCode) return false
        // Compares causes with the cause's own equals, so for an exception type that does not
        // override it, only the same instance matches.
        if (cause != other.cause) return false

        return true
    }

    override fun hashCode(): Int {
        var result = statusCode
        result = 31 * result + cause.hashCode()
        return result
    }

    override fun toString(): String {
        return "ErrorWithStatusCode(statusCode=$statusCode, cause=$cause)"
    }

}
