/*
 * Subclass of ApiException built from a description only, with default text.
 */
package ipgeo

class NetworkException2(description: String = "Network error. Check your connection or the endpoint URL") :
        ApiException(errorDescription = description)
