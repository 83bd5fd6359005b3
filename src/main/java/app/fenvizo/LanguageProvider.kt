/*
 * Suspending callable yielding a single Language or null, invoked as a function.
 */
package app.fenvizo

import app.localization.Language

interface LanguageProvider {
    suspend operator fun invoke(): Language?
}
