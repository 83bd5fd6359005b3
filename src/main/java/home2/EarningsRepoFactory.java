/*
 * Builds an EarningsRepo from six dependencies: an HttpClient, a WalletRepository, the current
 * BaseActivity, an AnalyticsTracker, an IdProvider and a TokenProvider. get() resolves all six
 * from their providers and hands them to HomeModule.Companion.provideEarningsRepo, while create()
 * and provideEarningsRepo() reach the same module call through a factory or from values in hand.
 */
package home2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics14.AnalyticsTracker;
import devicecontrol.IdProvider;
import devicecontrol.TokenProvider;
import earnings2.EarningsRepo;
import io.ktor.client.HttpClient;
import wallet5.WalletRepository;

import com.zenrevan.android.driverapp.ui.base.BaseActivity;

public final class EarningsRepoFactory implements Factory<EarningsRepo> {
  private final Provider<HttpClient> earningsApiProvider;

  private final Provider<WalletRepository> earningsStoreProvider;

  private final Provider<BaseActivity> screenProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<IdProvider> clockProvider;

  private final Provider<TokenProvider> contextProvider;

  public EarningsRepoFactory(Provider<HttpClient> earningsApiProvider,
      Provider<WalletRepository> earningsStoreProvider, Provider<BaseActivity> screenProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<IdProvider> clockProvider,
      Provider<TokenProvider> contextProvider) {
    this.earningsApiProvider = earningsApiProvider;
    this.earningsStoreProvider = earningsStoreProvider;
    this.screenProvider = screenProvider;
    this.analyticsProvider = analyticsProvider;
    this.clockProvider = clockProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EarningsRepo get() {
    // Java evaluates arguments left to right, so the providers are called in field order; if one
    // throws, the ones after it are not called and no repository is built. Nothing is stored here,
    // so every call makes a fresh module call.
    return provideEarningsRepo(earningsApiProvider.get(), earningsStoreProvider.get(), screenProvider.get(), analyticsProvider.get(), clockProvider.get(), contextProvider.get());
  }

  public static EarningsRepoFactory create(Provider<HttpClient> earningsApiProvider,
      Provider<WalletRepository> earningsStoreProvider, Provider<BaseActivity> screenProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<IdProvider> clockProvider,
      Provider<TokenProvider> contextProvider) {
    return new EarningsRepoFactory(earningsApiProvider, earningsStoreProvider, screenProvider, analyticsProvider, clockProvider, contextProvider);
  }

  public static EarningsRepo provideEarningsRepo(HttpClient earningsApi,
      WalletRepository earningsStore, BaseActivity screen, AnalyticsTracker analytics,
      IdProvider clock, TokenProvider context) {
    // A null return from the module throws NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideEarningsRepo(earningsApi, earningsStore, screen, analytics, clock, context));
  }
}
