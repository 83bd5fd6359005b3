/*
 * Declares suspend hooks that attach two features' dependencies; the QuariVan warning hook also
 * receives the wallet repository.
 */
package walletcard2

import zenberix.ZenbeRixDependency
import quarivan.QuariVanWarningDependency
import wallet5.WalletRepository

interface WalletCardAttacher {
    suspend fun attachZenbeRix(dependency: ZenbeRixDependency)

    suspend fun attachQuariVanWarning(
        dependency: QuariVanWarningDependency,
        walletBalanceRepo: WalletRepository,
    )
}
