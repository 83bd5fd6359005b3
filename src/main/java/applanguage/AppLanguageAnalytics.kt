/*
 * Contract for recording the two app-language events: continue with old and new language, and
 * change click with page name.
 */
package applanguage

interface AppLanguageAnalytics {

    fun appLanguageContinueClicks(oldLang: String, newLang: String)

    fun languageChangeClicks(pageName: String)

}
