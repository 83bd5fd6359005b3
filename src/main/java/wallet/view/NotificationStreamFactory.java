/*
 * Derives the Flow of WalletNotification2 values from a WalletNotificationRepository via
 * WalletViewModule.provideNotificationStream. get() first pulls the repository, which in the
 * wallet component means one call to the parent, then asks the module for the stream. A null
 * stream throws NullPointerException.
 */
package wallet.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.wallet.notification.WalletNotificationRepository;

import app.tds.deduction.WalletNotification2;

import kotlinx.coroutines.flow.Flow;

public final class NotificationStreamFactory implements Factory<Flow<WalletNotification2>> {
  private final Provider<WalletNotificationRepository> notificationRepositoryProvider;

  public NotificationStreamFactory(
      Provider<WalletNotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  public static NotificationStreamFactory create(
      Provider<WalletNotificationRepository> notificationRepositoryProvider) {
    return new NotificationStreamFactory(notificationRepositoryProvider);
  }

  public static Flow<WalletNotification2> provideNotificationStream(
      WalletNotificationRepository repo) {
    return Preconditions.checkNotNullFromProvides(WalletViewModule.provideNotificationStream(repo));
  }

  @Override
  public Flow<WalletNotification2> get() {
    return provideNotificationStream(notificationRepositoryProvider.get());
  }
}
