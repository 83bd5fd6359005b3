/*
 * Sealed base of Loading, APIFailed and SuccessVM, allowing exhaustive when-checks.
 */
package app.earnings.ui

sealed class ScreenState
