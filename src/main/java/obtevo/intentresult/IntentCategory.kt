package obtevo.intentresult

/**
 * Categories parsed from the intent's default category strings after they are trimmed, spaces
 * turned to underscores and uppercased.
 */
enum class IntentCategory {
    ORDER_RELATED,
    NON_ORDER_RELATED,
    BOTH,
    /**
     * Fallback for strings that match no other constant.
     */
    UNKNOWN             // Value doesn't match enum
}
