/*
 * Creates the FilePickerRouter from the component, its view and the rib interactor by delegating
 * to FilePickerModule.router. No result is kept here; DaggerFilePickerComponent caches the router
 * with DoubleCheck.
 */
package app.filepicker;

import com.zenrevan.android.driverapp.instrumentation.filepicker.view.FilePickerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FilePickerRouterFactory implements Factory<FilePickerRouter> {
  private final Provider<FilePickerBuilder.FilePickerComponent> componentProvider;

  private final Provider<FilePickerView> viewProvider;

  private final Provider<FilePickerRibInteractor> presenterProvider;

  public FilePickerRouterFactory(Provider<FilePickerBuilder.FilePickerComponent> componentProvider,
      Provider<FilePickerView> viewProvider,
      Provider<FilePickerRibInteractor> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static FilePickerRouterFactory create(
      Provider<FilePickerBuilder.FilePickerComponent> componentProvider,
      Provider<FilePickerView> viewProvider,
      Provider<FilePickerRibInteractor> presenterProvider) {
    return new FilePickerRouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  public static FilePickerRouter router(FilePickerBuilder.FilePickerComponent component,
      FilePickerView view, FilePickerRibInteractor presenter) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FilePickerModule.router(component, view, presenter));
  }

  @Override
  public FilePickerRouter get() {
    // In the component's wiring, the component is the one that owns this factory and the presenter
    // is its cached rib interactor, so resolving it may build the interactor first.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
