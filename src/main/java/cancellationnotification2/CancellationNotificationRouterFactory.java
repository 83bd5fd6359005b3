/*
 * Supplies the CancellationNotificationRouter by passing the component, bottom-sheet container and
 * screen interactor to CancellationNotificationModule.router. get() resolves the three providers
 * in order and hands the values to the static router method. That method throws a
 * NullPointerException if the module returns null.
 */
package cancellationnotification2;

import cancellationnotification2.CancellationNotificationBuilder.CancellationNotificationComponent;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A {@link Factory} for generating {@link CancellationNotificationRouter} instances from a
 * {@link CancellationNotificationModule} {@code Module}.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CancellationNotificationRouterFactory implements Factory<CancellationNotificationRouter> {
  // Named parentComponentProvider, but typed as the CancellationNotificationComponent being built
  // rather than its ParentComponent; the generated component fills it with itself.
  private final Provider<CancellationNotificationComponent> parentComponentProvider;

  private final Provider<ComposeBottomSheetContainer> containerProvider;

  private final Provider<CancellationNotificationInteractor> interactorProvider;

  public CancellationNotificationRouterFactory(
      Provider<CancellationNotificationComponent> parentComponentProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<CancellationNotificationInteractor> interactorProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.containerProvider = containerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CancellationNotificationRouter get() {
    // With the component's memoized providers, building the first router also triggers creation of
    // the screen interactor and, through it, the shared bottom-sheet interactor.
    return router(parentComponentProvider.get(), containerProvider.get(), interactorProvider.get());
  }

  public static CancellationNotificationRouterFactory create(
      Provider<CancellationNotificationComponent> parentComponentProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<CancellationNotificationInteractor> interactorProvider) {
    return new CancellationNotificationRouterFactory(parentComponentProvider, containerProvider, interactorProvider);
  }

  public static CancellationNotificationRouter router(
      CancellationNotificationComponent parentComponent, ComposeBottomSheetContainer container, CancellationNotificationInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(CancellationNotificationModule.router(parentComponent, container, interactor));
  }
}
