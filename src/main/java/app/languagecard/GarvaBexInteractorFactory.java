/*
 * Resolves four providers on each get() and passes the values to GarvaBexModule, rejecting a null
 * result. Callers holding plain values can skip the providers through the static
 * provideGarvaBexInteractorMP. DaggerGarvaBexComponent feeds it the parent, the view acting as
 * presenter, the shared dependency and the memoized listener.
 */
package app.languagecard;

import in.porter.driverapp.shared.root.loggedin.profile.app_language_card.GarvaBexInteractor;

import app.language.card.GarvaBexPresenter;

import applanguage.GarvaBexDependency;
import applanguage.AppLanguagePlatformDependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the GarvaBexInteractor by delegating to GarvaBexModule. Each get() calls
 * the module again, so a single shared interactor depends on the caller memoizing this factory.
 */
public final class GarvaBexInteractorFactory implements Factory<GarvaBexInteractor> {
  /**
   * Providers are stored unresolved; nothing is fetched until get() runs.
   */
  private final Provider<GarvaBexBuilder.ParentComponent> parentComponentProvider;

  private final Provider<GarvaBexPresenter> presenterProvider;

  private final Provider<GarvaBexDependency> sharedDependencyProvider;

  private final Provider<AppLanguagePlatformDependency> listenerProvider;

  public GarvaBexInteractorFactory(
      Provider<GarvaBexBuilder.ParentComponent> parentComponentProvider,
      Provider<GarvaBexPresenter> presenterProvider,
      Provider<GarvaBexDependency> sharedDependencyProvider,
      Provider<AppLanguagePlatformDependency> listenerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.listenerProvider = listenerProvider;
  }

  public static GarvaBexInteractorFactory create(
      Provider<GarvaBexBuilder.ParentComponent> parentComponentProvider,
      Provider<GarvaBexPresenter> presenterProvider,
      Provider<GarvaBexDependency> sharedDependencyProvider,
      Provider<AppLanguagePlatformDependency> listenerProvider) {
    return new GarvaBexInteractorFactory(
        parentComponentProvider,
        presenterProvider,
        sharedDependencyProvider,
        listenerProvider);
  }

  /**
   * This resolves nothing itself. checkNotNullFromProvides throws NullPointerException if the
   * module returns null, so callers never receive null.
   */
  public static GarvaBexInteractor provideGarvaBexInteractorMP(
      GarvaBexBuilder.ParentComponent parentComponent,
      GarvaBexPresenter presenter,
      GarvaBexDependency sharedDependency,
      AppLanguagePlatformDependency listener) {
    return Preconditions.checkNotNullFromProvides(GarvaBexModule.provideGarvaBexInteractorMP(
        parentComponent,
        presenter,
        sharedDependency,
        listener));
  }

  @Override
  public GarvaBexInteractor get() {
    // Java evaluates arguments left to right, so the providers resolve as parent, presenter,
    // shared dependency, listener. If one throws, the later ones are never called.
    return provideGarvaBexInteractorMP(
        parentComponentProvider.get(),
        presenterProvider.get(),
        sharedDependencyProvider.get(),
        listenerProvider.get());
  }
}
