/*
 * Retry click callback, implemented here by the analytics handler.
 */
package syvavel

interface RetryActions {
    fun retryClick()
}
