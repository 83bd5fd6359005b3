package driverapp.veldenor.di;

import com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view.GarvoTixView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import evdazo.GarvoTixListener;
import evdazo.GarvoTixParams;
import in.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.GarvoTixInteractor;

@SuppressWarnings("all")
public final class GarvoTixInteractorFactory implements Factory<GarvoTixInteractor> {
  private final Provider<GarvoTixBuilder.GarvoTixParentComponent> parentComponentProvider;

  private final Provider<GarvoTixListener> listenerProvider;

  private final Provider<GarvoTixParams> paramsProvider;

  private final Provider<GarvoTixView> presenterProvider;

  public GarvoTixInteractorFactory(
      Provider<GarvoTixBuilder.GarvoTixParentComponent> parentComponentProvider,
      Provider<GarvoTixListener> listenerProvider, Provider<GarvoTixParams> paramsProvider,
      Provider<GarvoTixView> presenterProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.listenerProvider = listenerProvider;
    this.paramsProvider = paramsProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GarvoTixInteractor get() {
    return provideGarvoTixInteractorMP(parentComponentProvider.get(), listenerProvider.get(), paramsProvider.get(), presenterProvider.get());
  }

  public static GarvoTixInteractorFactory create(
      Provider<GarvoTixBuilder.GarvoTixParentComponent> parentComponentProvider,
      Provider<GarvoTixListener> listenerProvider, Provider<GarvoTixParams> paramsProvider,
      Provider<GarvoTixView> presenterProvider) {
    return new GarvoTixInteractorFactory(parentComponentProvider, listenerProvider, paramsProvider, presenterProvider);
  }

  public static GarvoTixInteractor provideGarvoTixInteractorMP(
      GarvoTixBuilder.GarvoTixParentComponent parentComponent, GarvoTixListener listener,
      GarvoTixParams params, GarvoTixView presenter) {
    return Preconditions.checkNotNullFromProvides(GarvoTixModule.provideGarvoTixInteractorMP(parentComponent, listener, params, presenter));
  }
}
