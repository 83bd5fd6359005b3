/*
 * Publishes each screen's strings, keyed by screen name, through a state flow that the mapper
 * builds from a PartnerStrings object. The first load uses the cached object, or else parses the
 * bundled English JSON and caches it. A refresh for a locale saves the new set and publishes it.
 * getScreenStrings runs that first load itself when the map is empty.
 */
package `in`.porter.driverapp.shared.vernac

import app.localization2.FormattedStrings
import app.localization2.LocalizationRepository
import app.util6.parse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json
import language.LocaleManager
import localization.LocaleFormatter
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.vernac.exception.NoStringsFoundException
import strings.StringsCache
import strings.StringsMapper
import strings.StringsRefresher

internal class StringsRepoImpl(
    private val json: Json,
    private val viewStringsStorage: StringsCache,
    private val screenStringMapper: StringsMapper,
    private val getViewStringJson: LocaleFormatter,
    private val appLanguageRepository: LocaleManager,
    private val dynamicStringsService: StringsRefresher,
    private val brandName: String,
) : LocalizationRepository {

    private val stringsFlow: MutableStateFlow<Map<String, FormattedStrings>> =
        MutableStateFlow(mapOf())

    /**
     * This runs only when the cache is empty. It replaces every "#brand" placeholder before
     * parsing and saves the result, so later init calls read the cache instead.
     */
    private fun fetchStrings(): PartnerStrings {
        return getViewStringJson(EnglishLocale)
            .replace("#brand", brandName)
            .let { json.parse(PartnerStrings.serializer(), it) }
            .also {
                viewStringsStorage.save(it)
            }
    }

    override fun init() {
        stringsFlow.tryEmit(
            screenStringMapper.map(
                viewStringsStorage.get() ?: fetchStrings()
            )
        )
    }


    override suspend fun refresh() {
        val language = appLanguageRepository.getAppLocaleSuspended()
        refresh(language)
    }

    /**
     * When the refresher returns null, both the cache and the published map stay unchanged.
     */
    override suspend fun refresh(locale: Locale) {
        dynamicStringsService.refresh(
            locale = locale
        )?.also { dynamicString ->
            viewStringsStorage.save(dynamicString)
            stringsFlow.tryEmit(screenStringMapper.map(dynamicString))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <S> getScreenStrings(name: String): S {
        // An empty map means init has not run, or the mapper produced nothing, so the strings load
        // synchronously before the lookup.
        if (strings.value.keys.isEmpty()) {
            init()
        }
        // S is erased, so the cast checks nothing and only a missing screen throws here. A wrong S
        // fails later, at the caller.
        return strings.value[name] as? S ?: throw NoStringsFoundException(
            screen = name
        )
    }

    val strings: StateFlow<Map<String, FormattedStrings>>
        get() = stringsFlow.asStateFlow()

    override suspend fun saveLastSyncTimestamp(timestamp: Long) {
        viewStringsStorage.saveLastSyncTimestamp(timestamp)
    }

    override suspend fun getLastSyncTimestamp(): Long? {
        return viewStringsStorage.getLastSyncTimestamp()
    }

}
