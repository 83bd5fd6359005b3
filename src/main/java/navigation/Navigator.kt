package navigation

/**
 * Screen navigator that the app graph injects into the support fragments.
 */
interface Navigator
