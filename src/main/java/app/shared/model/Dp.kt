/*
 * Wraps a single Int in a data class, giving value equality.
 */
package app.shared.model

data class DP(val value: Int)
