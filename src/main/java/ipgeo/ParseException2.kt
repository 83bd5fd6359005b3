/*
 * Subclass of ApiException with a default description when none is given.
 */
package ipgeo

class ParseException2(requestId: String, errorDescription: String? = "Response cannot be parsed")
    :
    ApiException(requestId, errorDescription)
