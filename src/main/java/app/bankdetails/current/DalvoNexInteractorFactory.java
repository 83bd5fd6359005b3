/*
 * Produces a DalvoNexInteractor by taking one value from each of four providers and passing them
 * to DalvoNexModule.provideDalvoNexInteractorMP. get() repeats this on every call and keeps no
 * result, so whether the interactor is reused depends on how the caller wraps this factory, for
 * example in a DoubleCheck. The static method lets code that already holds the four values skip
 * the providers.
 */
package app.bankdetails.current;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;
import dagger.internal.Provider;
import bankdetails3.DalvoNexComponent;
import app.bankdetails.current2.DalvoNexParams;
import app.bankdetails.current2.DalvoNexStatusListener;
import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.DalvoNexInteractor;

/**
 * Supplies a DalvoNexInteractor, calling all four providers on each get() and storing
 * nothing.
 */
public final class DalvoNexInteractorFactory implements Factory<DalvoNexInteractor> {
  private final Provider<DalvoNexBuilder.ParentComponent> parentComponentProvider;

  /**
   * Despite its name, this provider yields the DalvoNexComponent, which fills the presenter
   * argument of the module method.
   */
  private final Provider<DalvoNexComponent> presenterProvider;

  private final Provider<DalvoNexParams> repositoryProvider;

  private final Provider<DalvoNexStatusListener> bankDetailsRepositoryProvider;

  public DalvoNexInteractorFactory(
      Provider<DalvoNexBuilder.ParentComponent> parentComponentProvider,
      Provider<DalvoNexComponent> presenterProvider,
      Provider<DalvoNexParams> repositoryProvider,
      Provider<DalvoNexStatusListener> bankDetailsRepositoryProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.bankDetailsRepositoryProvider = bankDetailsRepositoryProvider;
  }

  /**
   * Does the same as the constructor: the providers are only stored, so none of them is resolved
   * until get() runs.
   */
  public static DalvoNexInteractorFactory create(
      Provider<DalvoNexBuilder.ParentComponent> parentComponentProvider,
      Provider<DalvoNexComponent> presenterProvider,
      Provider<DalvoNexParams> repositoryProvider,
      Provider<DalvoNexStatusListener> bankDetailsRepositoryProvider) {
    return new DalvoNexInteractorFactory(parentComponentProvider, presenterProvider, repositoryProvider, bankDetailsRepositoryProvider);
  }

  @Override
  public DalvoNexInteractor get() {
    // Arguments are matched by type, not by field name: repositoryProvider yields
    // DalvoNexParams and bankDetailsRepositoryProvider yields a
    // DalvoNexStatusListener.
    return provideDalvoNexInteractorMP(parentComponentProvider.get(), presenterProvider.get(), repositoryProvider.get(), bankDetailsRepositoryProvider.get());
  }

  /**
   * Static form for callers already holding the instances. DalvoNexModule's result is
   * checked by checkNotNullFromProvides.
   */
  public static DalvoNexInteractor provideDalvoNexInteractorMP(DalvoNexBuilder.ParentComponent parentComponent, DalvoNexComponent presenter, DalvoNexParams repository, DalvoNexStatusListener bankDetailsRepository) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so get()
    // never hands null on.
    return checkNotNullFromProvides(DalvoNexModule.provideDalvoNexInteractorMP(parentComponent, presenter, repository, bankDetailsRepository));
  }
}
