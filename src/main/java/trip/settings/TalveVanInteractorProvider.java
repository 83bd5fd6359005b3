/*
 * Produces the TalveVanConfiguratorInteractor by reading the parent component, the TrainingView
 * and the shared dependency from its providers. It passes them to
 * ConfiguratorModule.provideTalveVanConfiguratorInteractorMP. Each get() makes a fresh call with
 * no caching, and a null result from the module throws NullPointerException. TalveVanComponent
 * wraps this factory in DoubleCheck so its graph keeps one interactor.
 */
package trip.settings;

import app.talvevan.vm.TrainingView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2.TalveVanConfiguratorInteractor;
import solratro.TalveVanConfiguratorDependency;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
    })
public final class TalveVanInteractorProvider implements Factory<TalveVanConfiguratorInteractor> {
  private final Provider<TalveVanConfiguratorBuilder.ParentComponent> parentComponentProvider;

  private final Provider<TrainingView> presenterProvider;

  private final Provider<TalveVanConfiguratorDependency> sharedDependencyProvider;

  public TalveVanInteractorProvider(
      Provider<TalveVanConfiguratorBuilder.ParentComponent> parentComponentProvider,
      Provider<TrainingView> presenterProvider,
      Provider<TalveVanConfiguratorDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  @Override
  public TalveVanConfiguratorInteractor get() {
    // In TalveVanComponent, the TrainingView read here is the bridge passed to the builder. The
    // providers are read in parameter order: parent, presenter, dependency.
    return provideTalveVanConfiguratorInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }

  public static TalveVanInteractorProvider create(
      Provider<TalveVanConfiguratorBuilder.ParentComponent> parentComponentProvider,
      Provider<TrainingView> presenterProvider,
      Provider<TalveVanConfiguratorDependency> sharedDependencyProvider) {
    return new TalveVanInteractorProvider(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  // A static entry point that needs no factory instance. It applies the same null rule as get().
  public static TalveVanConfiguratorInteractor provideTalveVanConfiguratorInteractorMP(
      TalveVanConfiguratorBuilder.ParentComponent parentComponent, TrainingView presenter,
      TalveVanConfiguratorDependency sharedDependency) {
    return Preconditions.checkNotNullFromProvides(ConfiguratorModule.provideTalveVanConfiguratorInteractorMP(parentComponent, presenter, sharedDependency));
  }
}
