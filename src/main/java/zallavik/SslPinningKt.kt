/*
 * Converts a failed SSL peer verification into SSLPinningException; any other exception returns
 * without effect, so the caller continues classifying it.
 */
package zallavik

import `in`.porter.kmputils.commons.data.exceptions.SSLPinningException
import javax.net.ssl.SSLPeerUnverifiedException

@PublishedApi
@Suppress("UNUSED", "UNUSED_PARAMETER")
internal fun maybeThrowSSLPinningException(ex: Exception) {
    if (ex is SSLPeerUnverifiedException) {
        throw SSLPinningException(ex)
    }
}
