/*
 * Display settings for fare details: whether the details button shows, and an optional color.
 */
package orderflow.farevm

data class ConfigVM(val showDetailsButton: Boolean, val color: String?)
