package zalvilia

/**
 * Reordering these entries changes their ordinal and compareTo results.
 */
internal enum class PendingNoteTone {
    RED,
    RED_V2,
    GREEN,
    WARNING,
    EXPIRED
}
