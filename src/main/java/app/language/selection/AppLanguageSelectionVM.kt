package app.language.selection

/**
 * [AppLanguageSelectionVM] represents the UI representation used by the [LanguageSelectionView2]
 */
data class AppLanguageSelectionVM(val languages: List<AppLanguageVM>)
