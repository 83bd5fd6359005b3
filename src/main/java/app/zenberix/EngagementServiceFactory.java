/*
 * Supplies EngagementDataSource by passing the engagement API object, typed EngagementRepository,
 * to ZenbeRixModule.provideEngagementService.
 */
package app.zenberix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.engagement.EngagementRepository;
import engagement3.EngagementDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngagementServiceFactory implements Factory<EngagementDataSource> {
  private final Provider<EngagementRepository> engagementApiProvider;

  public EngagementServiceFactory(Provider<EngagementRepository> engagementApiProvider) {
    this.engagementApiProvider = engagementApiProvider;
  }

  public static EngagementServiceFactory create(
      Provider<EngagementRepository> engagementApiProvider) {
    return new EngagementServiceFactory(engagementApiProvider);
  }

  public static EngagementDataSource provideEngagementService(EngagementRepository engagementApi) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // the consumer.
    return Preconditions.checkNotNullFromProvides(ZenbeRixModule.provideEngagementService(engagementApi));
  }

  @Override
  public EngagementDataSource get() {
    // Not cached by itself; the component wraps it in DoubleCheck, so the API provider is read
    // once.
    return provideEngagementService(engagementApiProvider.get());
  }
}
