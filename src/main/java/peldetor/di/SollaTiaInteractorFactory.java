/*
 * Creates a TellaToInteractor on each get() by reading the parent, the TellaToMapper presenter and
 * the shared dependency from their providers and passing them to TellaToModule. A null result
 * throws NullPointerException. The factory caches nothing; SollaTiaComponent's DoubleCheck wrapper
 * is what makes the interactor one per component.
 */
package peldetor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.mivafen.tellato.TellaToInteractor;

import orderflow.peldetor.TellaToDependency;

import tellato.TellaToMapper;

public final class SollaTiaInteractorFactory implements Factory<TellaToInteractor> {
  private final Provider<TellaToBuilder.ParentComponent> parentComponentProvider;

  private final Provider<TellaToMapper> presenterProvider;

  private final Provider<TellaToDependency> sharedDependencyProvider;

  public SollaTiaInteractorFactory(
      Provider<TellaToBuilder.ParentComponent> parentComponentProvider,
      Provider<TellaToMapper> presenterProvider,
      Provider<TellaToDependency> sharedDependencyProvider) {

    this.parentComponentProvider = parentComponentProvider;

    this.presenterProvider = presenterProvider;

    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  @java.lang.Override
  public TellaToInteractor get() {
    // Each provider is queried once per call, in a fixed order. In SollaTiaComponent the presenter
    // provider is memoized, so every interactor built gets the same bridge object.
    return provideTellaToInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }

  public static SollaTiaInteractorFactory create(
      Provider<TellaToBuilder.ParentComponent> parentComponentProvider,
      Provider<TellaToMapper> presenterProvider,
      Provider<TellaToDependency> sharedDependencyProvider) {
    return new SollaTiaInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  public static TellaToInteractor provideTellaToInteractorMP(
      TellaToBuilder.ParentComponent parentComponent,
      TellaToMapper presenter,
      TellaToDependency sharedDependency) {
    return Preconditions.checkNotNullFromProvides(TellaToModule.provideTellaToInteractorMP(parentComponent, presenter, sharedDependency));
  }
}
