package app.result3

/**
 * A sealed class representing the result of an API operation.
 *
 * @param T the type of the data returned by the API operation.
 *
 * @property Success represents a successful result that contains the data returned by the API operation.
 * @property Error represents an error result that contains the error code and message returned by the API operation.
 */

sealed class ApiResult<out T> {

    /**
     * Represents a successful result that contains the data returned by the API operation.
     *
     * @param data the data returned by the API operation.
     */
    data class Success<out T>(val data: T) : ApiResult<T>()


    /**
     * Represents an error result that contains the error code and message returned by the API operation.
     *
     * @param code the error code returned by the API operation.
     * @param message the error message returned by the API operation.
     */
    data class Error(val code: Int, val message: String) : ApiResult<Nothing>()
}
