/*
 * Builds a context whose resources resolve for a given locale, leaving the receiver's own
 * configuration unchanged.
 */
package com.garvatro.components.interfaces.localisation

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

fun Context.toConfigContext(locale: Locale): Context {
    // Copies the current configuration so that setLocale changes only the copy, not the receiver's
    // resources.
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    return this.createConfigurationContext(configuration)
}
