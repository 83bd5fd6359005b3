package statestore

/**
 * The rewards card's state: the card holds no data of its own, it shows its strings.
 */
class TeldaVanState
