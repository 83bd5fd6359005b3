/*
 * Strips wrapper exceptions by following the cause chain for as long as the error is one of six
 * listed types.
 */
package app.errors

import com.amazonaws.AmazonClientException
import `in`.porter.kmputils.commons.data.exceptions.NetworkException
import `in`.porter.kmputils.commons.data.exceptions.UnknownException
import `in`.porter.kmputils.commons.vernac.exception.StringsApiFailedException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException

/**
 * Extracts the actual exception from a wrapping exception
 * such as OnErrorNotImplementedException or UndeliverableException.
 */
class ErrorUnwrapper {

    private fun isKnownError(error: Throwable): Boolean {
        return error is OnErrorNotImplementedException
            || error is UndeliverableException
            || error is NetworkException
            || error is UnknownException
            || error is AmazonClientException
            || error is StringsApiFailedException
    }

    operator fun invoke(error: Throwable): Throwable {
        // Example: an UndeliverableException caused by a NetworkException caused by an IOException
        // returns the IOException. A listed type with a null cause is returned itself. An unlisted
        // type is returned at once, even if it has a cause.
        if (isKnownError(error = error)) {
            error.cause?.let {
                return this.invoke(error = it)
            }
        }

        return error
    }
}
