package teldavan

/**
 * What the rewards card shows: its one line of text.
 */
data class TeldaVanVM(val cardText: String)
