/*
 * Pairs each sort direction with its string value and an internal comparison operator: '>' for
 * ascending and '<' for descending.
 */
package com.sendbird.android

/** Represents sort order */
public enum class SortOrder(public val value: String) {
    /** Ascending */
    ASC("ASC"),

    /** Descending */
    DESC("DESC");

    internal val paginationOperator get() = when (this) {
        ASC -> ">"
        DESC -> "<"
    }
}
