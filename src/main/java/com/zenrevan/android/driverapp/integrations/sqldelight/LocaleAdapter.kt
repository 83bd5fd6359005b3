/*
 * Converts a LocaleModel column to its short text form and back, handing both directions to
 * LocaleConverter.
 */
package com.zenrevan.android.driverapp.integrations.sqldelight

import com.squareup.sqldelight.ColumnAdapter
import localeconversion.LocaleConverter
import locale.LocaleModel

class LocaleAdapter : ColumnAdapter<LocaleModel, String> {
    override fun decode(databaseValue: String): LocaleModel {
        return LocaleConverter.toLocale(databaseValue)
    }

    override fun encode(value: LocaleModel): String {
        return LocaleConverter.toShortString(value)
    }
}
