/*
 * Builds a WalletRepository by calling HomeModule.Companion.provideWalletBalanceRepo and throws if
 * it returns null. Its inputs are app config, an HTTP client, a wallet notification repository,
 * the main activity and an IdProvider.
 */
package home2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics3.AppConfigProvider;
import app.wallet.notification.WalletNotificationRepository;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import devicecontrol.IdProvider;
import io.ktor.client.HttpClient;
import wallet5.WalletRepository;

public final class WalletBalanceRepoFactory implements Factory<WalletRepository> {
  private final Provider<AppConfigProvider> appConfigRepoProvider;

  /**
   * Supplies the ktor HttpClient, passed as walletDeps.
   */
  private final Provider<HttpClient> walletDepsProvider;

  /**
   * Supplies the WalletNotificationRepository, passed as cacheManager.
   */
  private final Provider<WalletNotificationRepository> cacheManagerProvider;

  private final Provider<MainActivity> activityProvider;

  /**
   * Supplies the IdProvider, the type GetMsisdnUseCaseFactory produces, passed as msisdnUseCase.
   */
  private final Provider<IdProvider> msisdnUseCaseProvider;

  public WalletBalanceRepoFactory(Provider<AppConfigProvider> appConfigRepoProvider,
      Provider<HttpClient> walletDepsProvider,
      Provider<WalletNotificationRepository> cacheManagerProvider,
      Provider<MainActivity> activityProvider, Provider<IdProvider> msisdnUseCaseProvider) {
    this.appConfigRepoProvider = appConfigRepoProvider;
    this.walletDepsProvider = walletDepsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.activityProvider = activityProvider;
    this.msisdnUseCaseProvider = msisdnUseCaseProvider;
  }

  public static WalletBalanceRepoFactory create(
      Provider<AppConfigProvider> appConfigRepoProvider,
      Provider<HttpClient> walletDepsProvider,
      Provider<WalletNotificationRepository> cacheManagerProvider,
      Provider<MainActivity> activityProvider, Provider<IdProvider> msisdnUseCaseProvider) {
    return new WalletBalanceRepoFactory(appConfigRepoProvider, walletDepsProvider, cacheManagerProvider, activityProvider, msisdnUseCaseProvider);
  }

  public static WalletRepository provideWalletBalanceRepo(AppConfigProvider appConfigRepo,
      HttpClient walletDeps, WalletNotificationRepository cacheManager, MainActivity activity,
      IdProvider msisdnUseCase) {
    // Goes through HomeModule.Companion rather than a static HomeModule method, and
    // checkNotNullFromProvides throws if the result is null.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideWalletBalanceRepo(appConfigRepo, walletDeps, cacheManager, activity, msisdnUseCase));
  }

  @Override
  public WalletRepository get() {
    // Resolves all five providers left to right on every call, including the MainActivity, and
    // keeps no repository between calls.
    return provideWalletBalanceRepo(appConfigRepoProvider.get(), walletDepsProvider.get(), cacheManagerProvider.get(), activityProvider.get(), msisdnUseCaseProvider.get());
  }
}
