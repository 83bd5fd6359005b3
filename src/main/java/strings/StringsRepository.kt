package strings

import app.localization2.LocalizationRepository

/**
 * The screen strings repository under the name the builders import.
 */
typealias StringsRepository = LocalizationRepository
