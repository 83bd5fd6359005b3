package app.localization2

import `in`.porter.kmputils.commons.localization.Locale

interface LocalizationRepository {
    /**
     * Initialize the localization repository.
     */
    fun init()

    /**
     * Refresh localization data.
     */
    suspend fun refresh()

    /**
     * Refresh localization data using a specific locale.
     *
     * @param locale The locale to use for refresh
     */
    suspend fun refresh(locale: Locale)

    /**
     * The caller picks S and nothing here ties it to name, so the requested type must match that
     * screen's strings.
     */
    fun <S> getScreenStrings(name: String): S

    suspend fun getLastSyncTimestamp(): Long?
    suspend fun saveLastSyncTimestamp(timestamp: Long)
}
