/*
 * Turns a short language code string into the matching Language value.
 */
package app.driver.language

import app.localization.Language

class LanguageMapper {
    /**
     * Matching is exact and case-sensitive, so "EN" or an unlisted code throws
     * IllegalStateException instead of returning a default.
     */
    fun map(from: String): Language {
        return when (from) {
            "en" -> Language.ENGLISH
            "hi" -> Language.HINDI
            "ur" -> Language.URDU
            "tr" -> Language.TURKISH
            "bn" -> Language.BANGLA
            "ta" -> Language.TAMIL
            "te" -> Language.TELUGU
            "kn" -> Language.KANNADA
            "mr" -> Language.MARATHI
            "ml" -> Language.MALAYALAM
            else -> throw IllegalStateException("provided language $from is not supported")
        }
    }
}
