/*
 * Adapts AppEventApiModule's provider method to Dagger's Factory interface, so the graph can turn
 * an HttpClient into an EventRecorder. Each get call asks the stored provider for a client and
 * hands it to the fixed module instance.
 */
package app.injection3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import driver.events.EventRecorder;
import io.ktor.client.HttpClient;

public final class RecordAppEventApiFactory implements Factory<EventRecorder> {
  private final AppEventApiModule module;

  private final Provider<HttpClient> appEventProvider;

  public RecordAppEventApiFactory(
      AppEventApiModule module, Provider<HttpClient> appEventProvider) {
    this.module = module;
    this.appEventProvider = appEventProvider;
  }

  public static RecordAppEventApiFactory create(
      AppEventApiModule module, Provider<HttpClient> appEventProvider) {
    return new RecordAppEventApiFactory(module, appEventProvider);
  }

  public static EventRecorder provideRecordAppEventApi(AppEventApiModule instance,
      HttpClient appEvent) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null EventRecorder.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordAppEventApi(appEvent));
  }

  @Override
  public EventRecorder get() {
    return provideRecordAppEventApi(module, appEventProvider.get());
  }
}
