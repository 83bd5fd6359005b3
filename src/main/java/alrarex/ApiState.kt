package alrarex

/**
 * FenraRioStore starts at LOADING; a response or a failure replaces it.
 */
enum class ApiState {
    LOADING, SUCCESS, FAILED
}
