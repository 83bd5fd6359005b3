package settings

/**
 * What the home hands the trip-settings card (app.talvevan.TalveVanBuilder) when it attaches it.
 */
data class SharedDependency(val params: TalveVanParams)
