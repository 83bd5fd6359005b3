package garvolor.incentives.state

/**
 * The monthly incentives screen keeps no state of its own: all it shows comes from its params.
 */
data object GalnoRioViewState
