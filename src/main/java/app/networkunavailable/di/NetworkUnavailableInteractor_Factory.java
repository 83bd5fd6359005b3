/*
 * Builds the network-unavailable interactor by resolving four stored providers (parent component,
 * shared dependency, presenter, event recorder) and passing the results to
 * NetworkUnavailableModule.providesNetworkUnavailableInteractorMP. Each get() makes a new call;
 * the component wraps this factory in DoubleCheck, so it runs once per component.
 */
package app.networkunavailable.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedin.home.online_home.nonetwork.NetworkUnavailableInteractor;

import networkunavailable.NetworkUnavailablePresenter;

import app.network6.NetworkUnavailableDependency;

public final class NetworkUnavailableInteractor_Factory implements Factory<NetworkUnavailableInteractor> {
  private final Provider<NetworkUnavailableBuilder.NetworkUnavailableParentComponent> parentComponentProvider;

  private final Provider<NetworkUnavailableDependency> sharedDependencyProvider;

  /**
   * In the component this supplies the view, cast to the presenter type.
   */
  private final Provider<NetworkUnavailablePresenter> presenterDependencyProvider;

  private final Provider<EventRecorder2> eventRecorderProvider;

  public NetworkUnavailableInteractor_Factory(
      Provider<NetworkUnavailableBuilder.NetworkUnavailableParentComponent> parentComponentProvider,
      Provider<NetworkUnavailableDependency> sharedDependencyProvider,
      Provider<NetworkUnavailablePresenter> presenterDependencyProvider,
      Provider<EventRecorder2> eventRecorderProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.presenterDependencyProvider = presenterDependencyProvider;
    this.eventRecorderProvider = eventRecorderProvider;
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public static NetworkUnavailableInteractor_Factory create(
      Provider<NetworkUnavailableBuilder.NetworkUnavailableParentComponent> parentComponentProvider,
      Provider<NetworkUnavailableDependency> sharedDependencyProvider,
      Provider<NetworkUnavailablePresenter> presenterDependencyProvider,
      Provider<EventRecorder2> eventRecorderProvider) {
    return new NetworkUnavailableInteractor_Factory(parentComponentProvider, sharedDependencyProvider, presenterDependencyProvider, eventRecorderProvider);
  }

  /**
   * Usable without providers; a null result from the module method throws NullPointerException
   * through checkNotNullFromProvides.
   */
  public static NetworkUnavailableInteractor providesNetworkUnavailableInteractorMP(
      NetworkUnavailableBuilder.NetworkUnavailableParentComponent parentComponent,
      NetworkUnavailableDependency sharedDependency,
      NetworkUnavailablePresenter presenterDependency,
      EventRecorder2 eventRecorder) {
    return Preconditions.checkNotNullFromProvides(NetworkUnavailableModule.providesNetworkUnavailableInteractorMP(parentComponent, sharedDependency, presenterDependency, eventRecorder));
  }

  @Override
  public NetworkUnavailableInteractor get() {
    // Argument order must match the module method's parameters: parent, dependency, presenter,
    // event recorder. A provider that throws aborts the build.
    return providesNetworkUnavailableInteractorMP(parentComponentProvider.get(), sharedDependencyProvider.get(), presenterDependencyProvider.get(), eventRecorderProvider.get());
  }
}
