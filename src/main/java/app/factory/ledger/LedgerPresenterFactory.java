/*
 * Builds HandleCapturedImageImpl from three providers: an IsCameraImageFreshImpl, a FileAction and
 * an AnalyticsTracker. Each get resolves all three and passes them through newInstance to the
 * constructor, so every call yields a separate object.
 */
package app.factory.ledger;

import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics14.AnalyticsTracker;
import filetasks.FileAction;

public final class LedgerPresenterFactory implements Factory<HandleCapturedImageImpl> {
  private final Provider<IsCameraImageFreshImpl> ledgerRepository;

  private final Provider<FileAction> analytics;

  private final Provider<AnalyticsTracker> remoteConfig;

  public LedgerPresenterFactory(
      Provider<IsCameraImageFreshImpl> ledgerRepository,
      Provider<FileAction> analytics,
      Provider<AnalyticsTracker> remoteConfig) {
    this.ledgerRepository = ledgerRepository;
    this.analytics = analytics;
    this.remoteConfig = remoteConfig;
  }

  @Override
  public HandleCapturedImageImpl get() {
    // Providers are queried in the constructor's parameter order. If one throws, the later ones
    // are not queried and no object is built.
    return newInstance(ledgerRepository.get(), analytics.get(), remoteConfig.get());
  }

  public static LedgerPresenterFactory create(
      Provider<IsCameraImageFreshImpl> ledgerRepository,
      Provider<FileAction> analytics,
      Provider<AnalyticsTracker> remoteConfig) {
    return new LedgerPresenterFactory(ledgerRepository, analytics, remoteConfig);
  }

  public static HandleCapturedImageImpl newInstance(IsCameraImageFreshImpl ledgerRepository,
      FileAction analytics, AnalyticsTracker remoteConfig) {
    return new HandleCapturedImageImpl(ledgerRepository, analytics, remoteConfig);
  }
}
