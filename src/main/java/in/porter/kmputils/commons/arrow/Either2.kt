/*
 * Holds either a successful value or a thrown exception as a sealed result, built through just or
 * raise; Success and Failure compare by content rather than identity.
 */
package `in`.porter.kmputils.commons.arrow

sealed class Either2<out A> {
    companion object{
        fun <A> just(value: A): Either2<A> {
            return Success(value)
        }

        fun <A> raise(exception: Throwable): Either2<A> {
            return Failure(exception)
        }
    }

    class Success<A>(val value: A) : Either2<A>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success<*>) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            // A null value hashes to 0, so a Success holding null still gets a hash.
            return value?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Success(value=$value)"
        }
    }

    /**
     * Extends Either2<Nothing>, which fits any Either2<A> because the type parameter is covariant.
     */
    class Failure(val exception: Throwable) : Either2<Nothing>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failure) return false

            if (exception != other.exception) return false

            return true
        }

        override fun hashCode(): Int {
            return exception.hashCode()
        }

        override fun toString(): String {
            return "Failure(exception=$exception)"
        }
    }
}
