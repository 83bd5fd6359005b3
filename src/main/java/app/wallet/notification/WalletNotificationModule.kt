/*
 * Binds the wallet notification repository interface to its implementation.
 */
package app.wallet.notification

import dagger.Module
import dagger.Provides

@Module
class WalletNotificationModule {

    @Provides
    fun provideWalletNotificationRepository(
        walletNotificationRepositoryImpl: WalletNotificationRepositoryImpl
    ): WalletNotificationRepository {
        return walletNotificationRepositoryImpl
    }

}
