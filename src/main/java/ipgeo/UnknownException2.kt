/*
 * Subclass of ApiException whose request id and description both default to "Unknown".
 */
package ipgeo

class UnknownException2(requestId: String = "Unknown", errorDescription: String? = "Unknown") : ApiException(requestId, errorDescription)
