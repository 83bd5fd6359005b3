/*
 * Subclass of ApiException that forwards its request id and nullable description unchanged.
 */
package ipgeo

class NotFoundException(requestId: String, errorDescription: String?) : ApiException(requestId, errorDescription)
