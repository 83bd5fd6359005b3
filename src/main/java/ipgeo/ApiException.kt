package ipgeo

/** The base of the IP-location errors: the request id (if the service gave one) and its description. */
open class ApiException(val requestId: String? = null, val errorDescription: String?) : Exception(errorDescription)
