/*
 * Attaches a wallet card child from either separate params and listener or one dependency, and
 * detaches the current child.
 */
package walletcard5

import app.walletcard.WalletCardDependency
import walletcard2.WalletCardListener
import walletcard2.WalletCardParams

interface WalletCardAttachment {
    suspend fun attachWalletCard(params: WalletCardParams, listener: WalletCardListener)

    suspend fun attachWalletCardV2(dependency: WalletCardDependency)

    suspend fun detachCurrentChild()
}
