package app.localization

/**
 * A language the app can be used in. id is the short code that LanguageMapper reads back and that
 * is stored and sent as the locale code; displayName is the label of the language's row.
 */
enum class Language(val id: String, val displayName: String) {
    ENGLISH("en", "English"),
    HINDI("hi", "Hindi"),
    KANNADA("kn", "Kannada"),
    TAMIL("ta", "Tamil"),
    TELUGU("te", "Telugu"),
    MARATHI("mr", "Marathi"),
    MALAYALAM("ml", "Malayalam"),
    BANGLA("bn", "Bangla"),
    TURKISH("tr", "Turkish"),
    URDU("ur", "Urdu"),
}
