package walletview

import fenlelix.Dismissible

/**
 * What the wallet view tells the wallet container: only that it is done.
 */
interface WalletViewListener : Dismissible
