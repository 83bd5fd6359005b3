/*
 * Subclass of ApiException that forwards its request id and nullable description unchanged.
 */
package ipgeo

class AuthException(requestId: String, errorDescription: String?) : ApiException(requestId, errorDescription)
