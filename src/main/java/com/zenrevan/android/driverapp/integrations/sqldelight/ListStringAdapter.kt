/*
 * Stores a string list in one comma-joined text column. Elements must not contain commas, and an
 * empty column decodes to an empty list.
 */
package com.zenrevan.android.driverapp.integrations.sqldelight

import com.squareup.sqldelight.ColumnAdapter

class ListStringAdapter : ColumnAdapter<List<String>, String> {
    private val delimiter = ","

    override fun decode(databaseValue: String): List<String> {
        return if (databaseValue.isEmpty()) emptyList() else databaseValue.split(delimiter)
    }

    override fun encode(value: List<String>): String = value.joinToString(separator = delimiter)
}
