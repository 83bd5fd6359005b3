/*
 * Builds the AppLanguageSelectionInteractor for the app language selection screen. get() takes one
 * value from each of the five providers, in constructor order, and passes them to the static
 * provideAppLanguageSelectionInteractorMP. That method hands them to AppLanguageSelectionModule in
 * AppLanguageSelectionBuilder and rejects a null result. The static create and provide methods let
 * the component wire this factory, or let a caller build an interactor from ready values without
 * calling get().
 */
package app.languageselection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import analytics7.EventRecorder2;
import languageselection.AppLanguageSelectionParams;
import languageselection.LanguageSelectionListener;
import app.language.selection.LanguageSelectionView2;

import in.porter.driverapp.shared.root.loggedout.registration.applanguageselection.AppLanguageSelectionInteractor;

public final class AppLanguageSelectionInteractorFactory implements Factory<AppLanguageSelectionInteractor> {
  private final Provider<AppLanguageSelectionBuilder.ParentComponent> parentComponentProvider;

  private final Provider<LanguageSelectionView2> presenterProvider;

  private final Provider<LanguageSelectionListener> listenerProvider;

  private final Provider<AppLanguageSelectionParams> paramsProvider;

  private final Provider<EventRecorder2> eventRecorderProvider;

  public AppLanguageSelectionInteractorFactory(
      Provider<AppLanguageSelectionBuilder.ParentComponent> parentComponentProvider,
      Provider<LanguageSelectionView2> presenterProvider,
      Provider<LanguageSelectionListener> listenerProvider,
      Provider<AppLanguageSelectionParams> paramsProvider,
      Provider<EventRecorder2> eventRecorderProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.paramsProvider = paramsProvider;
    this.eventRecorderProvider = eventRecorderProvider;
  }

  @Override
  public AppLanguageSelectionInteractor get() {
    // Each call asks every provider again and builds again. Whether callers share one interactor
    // depends on what wraps this factory; DaggerAppLanguageSelectionComponent wraps it in
    // DoubleCheck.
    return provideAppLanguageSelectionInteractorMP(
        parentComponentProvider.get(),
        presenterProvider.get(),
        listenerProvider.get(),
        paramsProvider.get(),
        eventRecorderProvider.get());
  }

  public static AppLanguageSelectionInteractorFactory create(
      Provider<AppLanguageSelectionBuilder.ParentComponent> parentComponentProvider,
      Provider<LanguageSelectionView2> presenterProvider,
      Provider<LanguageSelectionListener> listenerProvider,
      Provider<AppLanguageSelectionParams> paramsProvider,
      Provider<EventRecorder2> eventRecorderProvider) {
    return new AppLanguageSelectionInteractorFactory(parentComponentProvider, presenterProvider, listenerProvider, paramsProvider, eventRecorderProvider);
  }

  /**
   * Argument order must match the module method's parameters; all five values pass through
   * unchanged.
   */
  public static AppLanguageSelectionInteractor provideAppLanguageSelectionInteractorMP(
      AppLanguageSelectionBuilder.ParentComponent component,
      LanguageSelectionView2 presenter,
      LanguageSelectionListener listener,
      AppLanguageSelectionParams params,
      EventRecorder2 eventRecorder) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null interactor never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(AppLanguageSelectionBuilder.AppLanguageSelectionModule.provideAppLanguageSelectionInteractorMP(
        component,
        presenter,
        listener,
        params,
        eventRecorder));
  }
}
