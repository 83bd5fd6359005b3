package app.language.selection

/**
 * A model to represent the VM for an individual language just to show all the languages which are supported on the screen.
 */
/**
 * It represents the details of an individual language.
 * For the purpose of this class, displayName is the language name in native language.
 */
data class AppLanguageVM(
    val id: String,
    val displayName: String,
    val selected: Boolean
)
