/*
 * Dagger factory for the interactor. On each get() it pulls the parent component, the
 * exception-handler provider, the presenter and the shared dependency from their providers, then
 * hands them to ObleVioModule. It caches no instance itself; the component makes the interactor a
 * single instance by wrapping this factory in DoubleCheck.
 */
package app.deliverynote.pendingnote;

import app.errors.CoroutineExceptionHandlerProvider;
import app.pendingnote.PendingNotePresenter;
import oblevio.ObleVioDependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.deliverynote.oblevio.ObleVioInteractor;

public final class InteractorFactory implements Factory<ObleVioInteractor> {
  private final Provider<ObleVioBuilder.ObleVioParentComponent> parentComponentProvider;

  private final Provider<CoroutineExceptionHandlerProvider> repositoryProvider;

  private final Provider<PendingNotePresenter> stateProvider;

  private final Provider<ObleVioDependency> sharedDependenciesProvider;

  public InteractorFactory(
      Provider<ObleVioBuilder.ObleVioParentComponent> parentComponentProvider,
      Provider<CoroutineExceptionHandlerProvider> repositoryProvider,
      Provider<PendingNotePresenter> stateProvider,
      Provider<ObleVioDependency> sharedDependenciesProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.repositoryProvider = repositoryProvider;
    this.stateProvider = stateProvider;
    this.sharedDependenciesProvider = sharedDependenciesProvider;
  }

  /**
   * Fetches all four inputs afresh on each call, in argument order, before delegating; if any
   * provider throws, construction stops there.
   */
  @Override
  public ObleVioInteractor get() {
    return provideObleVioInteractorMP(
        parentComponentProvider.get(), repositoryProvider.get(), stateProvider.get(), sharedDependenciesProvider.get());
  }

  public static InteractorFactory create(
      Provider<ObleVioBuilder.ObleVioParentComponent> parentComponentProvider,
      Provider<CoroutineExceptionHandlerProvider> repositoryProvider,
      Provider<PendingNotePresenter> stateProvider,
      Provider<ObleVioDependency> sharedDependenciesProvider) {
    return new InteractorFactory(
        parentComponentProvider, repositoryProvider, stateProvider, sharedDependenciesProvider);
  }

  /**
   * Static path that works without providers; if ObleVioModule returns null,
   * checkNotNullFromProvides throws NullPointerException rather than letting null reach callers.
   */
  public static ObleVioInteractor provideObleVioInteractorMP(
      ObleVioBuilder.ObleVioParentComponent parentComponent,
      CoroutineExceptionHandlerProvider repository,
      PendingNotePresenter statesPublisher,
      ObleVioDependency sharedDependencies) {
    return Preconditions.checkNotNullFromProvides(ObleVioModule.provideObleVioInteractorMP(parentComponent, repository, statesPublisher, sharedDependencies));
  }
}
