/*
 * Turns a WalletNotificationRepository into the Flow of WalletNotification2 values that
 * LorviNorInteractorFactory takes, delegating to LorviNorModule.provideWalletNotificationStream.
 */
package app.lorvinor;

import app.tds.deduction.WalletNotification2;

import app.wallet.notification.WalletNotificationRepository;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import kotlinx.coroutines.flow.Flow;

public final class WalletNotificationStreamFactory implements Factory<Flow<WalletNotification2>> {
  /**
   * Yields the WalletNotificationRepository, the only input the stream needs.
   */
  private final Provider<WalletNotificationRepository> componentProvider;

  public WalletNotificationStreamFactory(
      Provider<WalletNotificationRepository> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public Flow<WalletNotification2> get() {
    return provideWalletNotificationStream(componentProvider.get());
  }

  public static WalletNotificationStreamFactory create(
      Provider<WalletNotificationRepository> componentProvider) {
    return new WalletNotificationStreamFactory(componentProvider);
  }

  public static Flow<WalletNotification2> provideWalletNotificationStream(
      WalletNotificationRepository component) {
    // Each get() asks the module again, so whether callers share one Flow depends on the module
    // and on any caching around this factory. A null Flow raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LorviNorModule.provideWalletNotificationStream(component));
  }
}
