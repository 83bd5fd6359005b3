package app.language3

import `in`.porter.kmputils.commons.localization.Locale

data class GarvaBexState(val selectedLanguage: Locale)
