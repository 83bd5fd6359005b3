package app.home

/** The params and listener that HomeBuilder binds into the home component. */
data class HomeDependency(
    val params: HomeParams,
    val listener: HomeListener,
)
