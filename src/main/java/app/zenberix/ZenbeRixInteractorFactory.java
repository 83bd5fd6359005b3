/*
 * Supplies ZenbeRixInteractor by pulling five inputs from providers and passing them, in a fixed
 * order, to ZenbeRixModule.provideZenbeRixInteractorMP. The inputs are the parent component, the
 * presenter, the shared dependency, the engagement repository and the platform dependency. The
 * factory itself caches nothing; scoping is applied by the component that wraps it.
 */
package app.zenberix;

import engagement.card.ZenbeRixComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import engagement.EngagementRepo;
import zenberix.ZenbeRixDependency;
import zenberix.PlatformDependency;
import in.porter.driverapp.shared.root.loggedin.home.zenberix.ZenbeRixInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZenbeRixInteractorFactory implements Factory<ZenbeRixInteractor> {
  // Provider references are captured at construction, so they must already be assigned when create
  // is called.
  private final Provider<ZenbeRixBuilder.ZenbeRixParentComponent> parentComponentProvider;

  private final Provider<ZenbeRixComponent> presenterProvider;

  private final Provider<ZenbeRixDependency> sharedDependencyProvider;

  private final Provider<EngagementRepo> engagementRepositoryProvider;

  private final Provider<PlatformDependency> platformDependencyProvider;

  public ZenbeRixInteractorFactory(
      Provider<ZenbeRixBuilder.ZenbeRixParentComponent> parentComponentProvider,
      Provider<ZenbeRixComponent> presenterProvider,
      Provider<ZenbeRixDependency> sharedDependencyProvider,
      Provider<EngagementRepo> engagementRepositoryProvider,
      Provider<PlatformDependency> platformDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.engagementRepositoryProvider = engagementRepositoryProvider;
    this.platformDependencyProvider = platformDependencyProvider;
  }

  public static ZenbeRixInteractorFactory create(
      Provider<ZenbeRixBuilder.ZenbeRixParentComponent> parentComponentProvider,
      Provider<ZenbeRixComponent> presenterProvider,
      Provider<ZenbeRixDependency> sharedDependencyProvider,
      Provider<EngagementRepo> engagementRepositoryProvider,
      Provider<PlatformDependency> platformDependencyProvider) {
    return new ZenbeRixInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, engagementRepositoryProvider, platformDependencyProvider);
  }

  // Lets callers build an interactor from ready values without providers. It throws
  // NullPointerException if the module returns null.
  public static ZenbeRixInteractor provideZenbeRixInteractorMP(
      ZenbeRixBuilder.ZenbeRixParentComponent parentComponent,
      ZenbeRixComponent presenter, ZenbeRixDependency sharedDependency,
      EngagementRepo engagementRepository, PlatformDependency platformDependency) {
    return Preconditions.checkNotNullFromProvides(ZenbeRixModule.provideZenbeRixInteractorMP(parentComponent, presenter, sharedDependency, engagementRepository, platformDependency));
  }

  @Override
  public ZenbeRixInteractor get() {
    // Calls all five providers on each get(), in parameter order. A scoped provider, such as the
    // presenter or repository in the component, returns its shared instance, so repeated calls
    // share those objects while the interactor itself is new.
    return provideZenbeRixInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), engagementRepositoryProvider.get(), platformDependencyProvider.get());
  }
}
