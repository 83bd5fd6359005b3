package stateholder

/**
 * A state with no data, for screens that keep nothing of their own.
 */
class P2CAvoidCallingPopupState
