/*
 * Exposes LocaleManager's locale stream as a Flow<Locale> binding and hands back the repository's
 * own flow unchanged.
 */
package app.network3

import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import language.LocaleManager

class LocaleStreamModule {

    fun provideLocaleStream(
        appLanguageSelectionRepository: LocaleManager
    ): Flow<Locale> {
        return appLanguageSelectionRepository.provideLocaleStream()
    }
}
