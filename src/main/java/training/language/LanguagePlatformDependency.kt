package training.language

import `in`.porter.kmputils.commons.localization.Locale

interface LanguagePlatformDependency {
    /**
     * May be null; the factory passes it unchecked into QuariTraStore.
     */
    val selectedTrainingLocale: Locale?
    suspend fun updateTrainingLocale(locale: Locale)
}
