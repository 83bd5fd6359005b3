package lorrera

/**
 * Empty state type with no fields. It only types LorreRaHolder.
 */
class WalletRechargeInitialState
