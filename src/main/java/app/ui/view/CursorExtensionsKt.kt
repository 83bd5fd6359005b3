/*
 * Cursor helpers: a row-by-row sequence, and column reads by name that look up the column index on
 * every call.
 */
package app.ui.view

import android.database.Cursor

/**
 * Every element is this same cursor moved on one row, so read its values before taking the next
 * element; the sequence ends when moveToNext returns false.
 */
fun Cursor.asSequence(): Sequence<Cursor> {

    fun Cursor.advanceCursor(): Cursor? {
        return when (moveToNext()) {
            false -> null
            true -> this
        }
    }

    return generateSequence { advanceCursor() }
}

fun Cursor.getInt(columnName: String): Int {
    return getInt(getColumnIndex(columnName))
}

fun Cursor.getLong(columnName: String): Long {
    return getLong(getColumnIndex(columnName))
}

fun Cursor.getString(columnName: String): String {
    return getString(getColumnIndex(columnName))
}
