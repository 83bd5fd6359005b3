package app.home

/**
 * What the home RIB is attached with: its params and the listener it reports back to.
 */
class HomeDependency internal constructor(internal val params: HomeParams, internal val listener: HomeListener)
