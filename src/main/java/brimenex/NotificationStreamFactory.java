/*
 * Turns a WalletNotificationRepository into the Flow of WalletNotification2 that
 * BrimeNexInteractorFactory takes as its notification stream. It does this by calling
 * BrimeNexModule.provideNotificationStream and rejecting a null result.
 */
package brimenex;

import app.tds.deduction.WalletNotification2;
import app.wallet.notification.WalletNotificationRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({
        "unchecked",
        "cast",
        "RedundantCast",
        "rawtypes",
        "deprecation"
})
public final class NotificationStreamFactory implements Factory<Flow<WalletNotification2>> {
  // Named componentProvider, but it supplies the wallet notification repository, not the parent
  // component used by the other factories here.
  private final Provider<WalletNotificationRepository> componentProvider;

  public NotificationStreamFactory(Provider<WalletNotificationRepository> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static NotificationStreamFactory create(
      Provider<WalletNotificationRepository> componentProvider) {
    return new NotificationStreamFactory(componentProvider);
  }

  public static Flow<WalletNotification2> provideNotificationStream(
      WalletNotificationRepository component) {
    return Preconditions.checkNotNullFromProvides(
        BrimeNexModule.provideNotificationStream(component));
  }

  @Override
  public Flow<WalletNotification2> get() {
    // The repository is resolved again on every call, and the module is asked for a Flow each
    // time.
    return provideNotificationStream(componentProvider.get());
  }
}
