package language

/**
 * The parent components hand out the LocaleManager under this name.
 */
typealias AppLanguageRepository = LocaleManager
