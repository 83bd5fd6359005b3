/*
 * Dagger factory that builds an AnalyticsInitWork from the EventRecorder its provider yields.
 * Nothing is cached, so each get() makes a new instance.
 */
package analytics8;

import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics7.EventRecorder;

public final class PresenterFactory implements Factory<AnalyticsInitWork> {
  private final Provider<EventRecorder> presenterProvider;

  public PresenterFactory(Provider<EventRecorder> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static PresenterFactory create(Provider<EventRecorder> presenterProvider) {
    return new PresenterFactory(presenterProvider);
  }

  public static AnalyticsInitWork newInstance(EventRecorder presenter) {
    return new AnalyticsInitWork(presenter);
  }

  @Override
  public AnalyticsInitWork get() {
    // The provider is asked on every call, so the recorder is shared across instances only if that
    // provider memoizes.
    return newInstance(presenterProvider.get());
  }
}
