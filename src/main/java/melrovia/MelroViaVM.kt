package melrovia

/**
 * The TDS declaration card's view model, as the card last rendered it into the wallet screen.
 */
class MelroViaVM
