/*
 * Contract for the two analytics callbacks the training language card reports.
 */
package training.language

interface LanguageCardAnalyticsEvents {
    fun languageChangeClicks()
    fun trainingLangContinueClick(oldLang: String, newLang: String)
}
