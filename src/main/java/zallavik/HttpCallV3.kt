/*
 * Runs a suspending call and maps any exception it throws onto a fixed set of exception types. SSL
 * peer verification failures are converted first. Domain exceptions are unwrapped, already
 * classified errors pass through, I/O errors become NetworkException, cancellation is rethrown,
 * and everything else becomes UnknownException.
 */
package zallavik

import `in`.porter.kmputils.commons.data.exceptions.DomainException
import `in`.porter.kmputils.commons.data.exceptions.NetworkException
import `in`.porter.kmputils.commons.data.exceptions.ParsingException
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import `in`.porter.kmputils.commons.data.exceptions.UnauthorizedException
import `in`.porter.kmputils.commons.data.exceptions.UnknownException
import java.io.IOException
import java.util.concurrent.CancellationException

@Suppress("TooGenericExceptionCaught")
public suspend inline fun <Success : Any> httpCallV3(
    job: suspend () -> Success,
): Success {
    return try {
        job()
    } catch (ex: Exception) {
        // Must run before the when: SSLPeerUnverifiedException is an IOException and would
        // otherwise become NetworkException instead of SSLPinningException.
        maybeThrowSSLPinningException(ex)
        when (ex) {
            is DomainException -> throw ex.cause
            is ParsingException, is ServerException, is UnauthorizedException, is UnknownException -> throw ex
            is IOException -> throw NetworkException(ex)
            is CancellationException -> throw ex
            else -> throw UnknownException(ex)
        }
    }
}
