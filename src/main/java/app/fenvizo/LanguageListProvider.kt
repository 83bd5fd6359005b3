/*
 * Suspending callable yielding a nullable list of Language values, invoked as a function.
 */
package app.fenvizo

import app.localization.Language

interface LanguageListProvider {
    suspend operator fun invoke(): List<Language>?
}
