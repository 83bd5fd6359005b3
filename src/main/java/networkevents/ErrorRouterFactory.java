package networkevents;

import analytics7.EventRecorder2;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErrorRouterFactory implements Factory<NoNetworkAnalytics> {
  private final Provider<EventRecorder2> eventRecorderProvider;

  public ErrorRouterFactory(Provider<EventRecorder2> eventRecorderProvider) {
    this.eventRecorderProvider = eventRecorderProvider;
  }

  @Override
  public NoNetworkAnalytics get() {
    return new NoNetworkAnalytics(eventRecorderProvider.get());
  }

  public static ErrorRouterFactory create(Provider<EventRecorder2> eventRecorderProvider) {
    return new ErrorRouterFactory(eventRecorderProvider);
  }
}
