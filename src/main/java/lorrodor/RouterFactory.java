package lorrodor;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import shell.ShellVisibilityListener;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RouterFactory implements Factory<LorroDorRouter> {
  private final Provider<LorroDorInteractor> interactorProvider;

  private final Provider<ComposeFrameLayoutContainer> containerProvider;

  private final Provider<LorroDorView> presenterProvider;

  private final Provider<ShellVisibilityListener> analyticsProvider;

  public RouterFactory(Provider<LorroDorInteractor> interactorProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<LorroDorView> presenterProvider,
      Provider<ShellVisibilityListener> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.containerProvider = containerProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LorroDorRouter get() {
    return router(interactorProvider.get(), containerProvider.get(), presenterProvider.get(), analyticsProvider.get());
  }

  public static RouterFactory create(Provider<LorroDorInteractor> interactorProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<LorroDorView> presenterProvider,
      Provider<ShellVisibilityListener> analyticsProvider) {
    return new RouterFactory(interactorProvider, containerProvider, presenterProvider, analyticsProvider);
  }

  // Usable without providers. A null returned by LorroDorModule2.router throws a
  // NullPointerException here, so callers never receive a null router.
  public static LorroDorRouter router(LorroDorInteractor interactor,
      ComposeFrameLayoutContainer container, LorroDorView presenter,
      ShellVisibilityListener analytics) {
    return Preconditions.checkNotNullFromProvides(LorroDorModule2.router(interactor, container, presenter, analytics));
  }
}
