/*
 * Supplies EngagementRepo by passing the engagement data source to
 * ZenbeRixModule.provideEngagementRepository.
 */
package app.zenberix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import engagement.EngagementRepo;
import engagement3.EngagementDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngagementRepositoryFactory implements Factory<EngagementRepo> {
  private final Provider<EngagementDataSource> engagementServiceProvider;

  public EngagementRepositoryFactory(Provider<EngagementDataSource> engagementServiceProvider) {
    this.engagementServiceProvider = engagementServiceProvider;
  }

  public static EngagementRepositoryFactory create(
      Provider<EngagementDataSource> engagementServiceProvider) {
    return new EngagementRepositoryFactory(engagementServiceProvider);
  }

  public static EngagementRepo provideEngagementRepository(
      EngagementDataSource engagementService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ZenbeRixModule.provideEngagementRepository(engagementService));
  }

  @Override
  public EngagementRepo get() {
    // Builds a new repository on every call and pulls the data source each time. The
    // one-per-component caching comes from the DoubleCheck wrapper in the component.
    return provideEngagementRepository(engagementServiceProvider.get());
  }
}
