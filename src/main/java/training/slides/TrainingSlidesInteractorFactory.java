/*
 * Supplies TrainingSlidesContainerInteractor. On each get() it reads the parent component, params,
 * content listener, UI and loading colors from five providers and passes them, in that order, to
 * TrainingSlidesContainerBuilder.TrainingSlidesContainerModule.interactorMP. It caches nothing;
 * TrainingSlidesComponent wraps it in DoubleCheck, which gives one interactor per component.
 */
package training.slides;

import in.porter.driverapp.shared.root.loggedin.training_classroom.slides_container.TrainingSlidesContainerInteractor;

import app.training.ContentLoadingColors;

import app.training.slides.TrainingContentListener;
import app.training.slides.TrainingSlidesContainerParams;
import app.training.slides.TrainingSlidesContainerUi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingSlidesInteractorFactory implements Factory<TrainingSlidesContainerInteractor> {
  private final Provider<TrainingSlidesContainerBuilder.ParentComponent> parentComponentProvider;

  private final Provider<TrainingSlidesContainerParams> paramsProvider;

  private final Provider<TrainingContentListener> listenerProvider;

  // The UI the interactor is built with; in TrainingSlidesComponent this is the same object as the
  // screen's view.
  private final Provider<TrainingSlidesContainerUi> presenterProvider;

  // Read once per get(), so the interactor is given the colors the parent returns at the moment it
  // is built.
  private final Provider<ContentLoadingColors> colorsProvider;

  public TrainingSlidesInteractorFactory(
      Provider<TrainingSlidesContainerBuilder.ParentComponent> parentComponentProvider,
      Provider<TrainingSlidesContainerParams> paramsProvider,
      Provider<TrainingContentListener> listenerProvider,
      Provider<TrainingSlidesContainerUi> presenterProvider,
      Provider<ContentLoadingColors> colorsProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.presenterProvider = presenterProvider;
    this.colorsProvider = colorsProvider;
  }

  // Resolves all five providers in argument order and then calls the module; a provider that
  // throws stops construction before the module is reached.
  @Override
  public TrainingSlidesContainerInteractor get() {
    return interactorMP(parentComponentProvider.get(), paramsProvider.get(), listenerProvider.get(), presenterProvider.get(), colorsProvider.get());
  }

  public static TrainingSlidesInteractorFactory create(
      Provider<TrainingSlidesContainerBuilder.ParentComponent> parentComponentProvider,
      Provider<TrainingSlidesContainerParams> paramsProvider,
      Provider<TrainingContentListener> listenerProvider,
      Provider<TrainingSlidesContainerUi> presenterProvider,
      Provider<ContentLoadingColors> colorsProvider) {
    return new TrainingSlidesInteractorFactory(parentComponentProvider, paramsProvider, listenerProvider, presenterProvider, colorsProvider);
  }

  // Calls the module directly; a null interactor throws NullPointerException instead of being
  // returned.
  public static TrainingSlidesContainerInteractor interactorMP(
      TrainingSlidesContainerBuilder.ParentComponent parentComponent,
      TrainingSlidesContainerParams params, TrainingContentListener listener,
      TrainingSlidesContainerUi presenter, ContentLoadingColors colors) {
    return Preconditions.checkNotNullFromProvides(TrainingSlidesContainerBuilder.TrainingSlidesContainerModule.interactorMP(parentComponent, params, listener, presenter, colors));
  }
}
