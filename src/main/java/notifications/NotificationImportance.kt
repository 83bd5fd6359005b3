/*
 * Importance levels a caller can pick when adding a channel; only high exists.
 */
package notifications

enum class NotificationImportance {
    ImportanceHigh
}
