package driverapp.veldenor.di;

import com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view.GarvoTixView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class GarvoTixRouterFactory implements Factory<GarvoTixRouter> {
  private final Provider<GarvoTixBuilder.GarvoTixComponent> componentProvider;

  private final Provider<GarvoTixView> viewProvider;

  private final Provider<GarvoTixInteractorBridge> interactorProvider;

  public GarvoTixRouterFactory(Provider<GarvoTixBuilder.GarvoTixComponent> componentProvider,
      Provider<GarvoTixView> viewProvider, Provider<GarvoTixInteractorBridge> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GarvoTixRouter get() {
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static GarvoTixRouterFactory create(
      Provider<GarvoTixBuilder.GarvoTixComponent> componentProvider,
      Provider<GarvoTixView> viewProvider, Provider<GarvoTixInteractorBridge> interactorProvider) {
    return new GarvoTixRouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static GarvoTixRouter router(GarvoTixBuilder.GarvoTixComponent component,
      GarvoTixView view, GarvoTixInteractorBridge interactor) {
    return Preconditions.checkNotNullFromProvides(GarvoTixModule.router(component, view, interactor));
  }
}
