package wallet.ui

/**
 * The pending invoice card's event source on the wallet screen. The card exposes no clicks, so it
 * carries none.
 */
class NorvaRixUiDelegate
