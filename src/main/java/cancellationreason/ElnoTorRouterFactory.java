/*
 * Builds the cancellation-reason router by passing a component, the bottom sheet container and the
 * RIB interactor to ElnoTorModule.router. A null result is rejected with NullPointerException.
 * Each get() builds a new router, so caching is left to the caller.
 */
package cancellationreason;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import cancellationreason.ElnoTorBuilder.ElnoTorComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ElnoTorRouterFactory implements Factory<ElnoTorRouter> {
  /**
   * Despite its name, this supplies an ElnoTorComponent. DaggerElnoTorComponent passes the
   * component itself here, not its parent.
   */
  private final Provider<ElnoTorComponent> parentComponentProvider;

  private final Provider<ComposeBottomSheetContainer> containerProvider;

  private final Provider<CancellationReasonInteractor> interactorProvider;

  public ElnoTorRouterFactory(
      Provider<ElnoTorComponent> parentComponentProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<CancellationReasonInteractor> interactorProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.containerProvider = containerProvider;
    this.interactorProvider = interactorProvider;
  }

  public static ElnoTorRouterFactory create(
      Provider<ElnoTorComponent> parentComponentProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<CancellationReasonInteractor> interactorProvider) {
    return new ElnoTorRouterFactory(parentComponentProvider, containerProvider, interactorProvider);
  }

  public static ElnoTorRouter router(
      ElnoTorComponent parentComponent, ComposeBottomSheetContainer container,
      CancellationReasonInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(ElnoTorModule.router(parentComponent, container, interactor));
  }

  @Override
  public ElnoTorRouter get() {
    // On first use, reading interactorProvider here can build the RIB interactor and, through it,
    // the shared interactor.
    return router(parentComponentProvider.get(), containerProvider.get(), interactorProvider.get());
  }
}
