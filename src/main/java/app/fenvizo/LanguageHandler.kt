/*
 * Suspending callable taking one Language and returning nothing, invoked as a function.
 */
package app.fenvizo

import app.localization.Language

interface LanguageHandler {
    suspend operator fun invoke(language: Language)
}
