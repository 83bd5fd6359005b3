package dradevio

/**
 * The wallet container keeps no state of its own: its view model holds this empty state.
 */
class ZendeTorState
