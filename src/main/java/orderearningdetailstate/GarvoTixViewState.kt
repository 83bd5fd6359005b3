package orderearningdetailstate

/**
 * The order earning detail screen keeps no state of its own: everything it shows comes from its
 * params.
 */
class GarvoTixViewState
