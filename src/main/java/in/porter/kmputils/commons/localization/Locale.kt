package `in`.porter.kmputils.commons.localization

import kotlinx.serialization.Serializable

/**
 * KMP representation of a locale.
 */
@Serializable
public sealed class Locale
