/*
 * Subclass of ApiException whose description, unlike most siblings here, must be non-null.
 */
package ipgeo

class InvalidResponseException(requestId: String, errorDescription: String) : ApiException(requestId, errorDescription)
