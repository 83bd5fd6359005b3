package app.state.ready

/** The state of a screen that holds nothing but its failure: it has no fields. */
class FailedState
