/*
 * Enum of four load states whose declaration order fixes ordinals 0 through 3.
 */
package app.prime.api

enum class LoadState {
    NO_RESPONSE, LOADING, LIVE, ERROR
}
