/*
 * Supplies the shared CancellationNotificationBottomSheetInteractor to the dependency graph by
 * forwarding the parent component, presenter view and bottom-sheet dependency to
 * CancellationNotificationModule's provider method. get() resolves all three providers in that
 * order on every call and passes the values to the static
 * provideCancellationNotificationBottomSheetInteractorMP, which rejects a null result. The
 * constructor and create() only store the providers, so nothing is resolved until get() runs.
 */
package cancellationnotification2;

import app.cancellation2.CancellationNotificationBottomSheetDependency;
import cancellationnotification.CancellationNotificationBottomSheetView;
import cancellationnotification2.CancellationNotificationBuilder.ParentComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.orderflow.cancellationnotification.CancellationNotificationBottomSheetInteractor;

/**
 * A {@link Factory} for generating {@link CancellationNotificationBottomSheetInteractor}
 * instances from a {@link CancellationNotificationModule} {@code Module}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CancellationNotificationInteractorProvider
    implements Factory<CancellationNotificationBottomSheetInteractor> {
  // Resolved on each get(). In the generated component it wraps the builder's ParentComponent, so
  // every call yields that same object.
  private final Provider<ParentComponent> parentComponentProvider;

  private final Provider<CancellationNotificationBottomSheetView> presenterProvider;

  private final Provider<CancellationNotificationBottomSheetDependency> dependencyProvider;

  public CancellationNotificationInteractorProvider(
      Provider<ParentComponent> parentComponentProvider,
      Provider<CancellationNotificationBottomSheetView> presenterProvider,
      Provider<CancellationNotificationBottomSheetDependency> dependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CancellationNotificationBottomSheetInteractor get() {
    return provideCancellationNotificationBottomSheetInteractorMP(
        parentComponentProvider.get(), presenterProvider.get(), dependencyProvider.get());
  }

  public static CancellationNotificationInteractorProvider create(
      Provider<ParentComponent> parentComponentProvider,
      Provider<CancellationNotificationBottomSheetView> presenterProvider,
      Provider<CancellationNotificationBottomSheetDependency> dependencyProvider) {
    return new CancellationNotificationInteractorProvider(parentComponentProvider, presenterProvider, dependencyProvider);
  }

  // Static entry point usable without providers. If the module method returns null,
  // checkNotNullFromProvides throws a NullPointerException instead of passing null on into the
  // graph.
  public static CancellationNotificationBottomSheetInteractor provideCancellationNotificationBottomSheetInteractorMP(
      ParentComponent parentComponent, CancellationNotificationBottomSheetView presenter, CancellationNotificationBottomSheetDependency dependency) {
    return Preconditions.checkNotNullFromProvides(CancellationNotificationModule.provideCancellationNotificationBottomSheetInteractorMP(parentComponent, presenter, dependency));
  }
}
