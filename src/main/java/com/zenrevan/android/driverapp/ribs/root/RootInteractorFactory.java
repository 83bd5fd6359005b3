/*
 * Creates a RootRibInteractor in two phases. First the constructor receives the RootInteractor, a
 * SharedFlow of RootViewState, a SharedFlow of RibEvent and the RootRibNavController. Then the
 * presenter, AnalyticsTracker and RemoteConfigRepo are set through member injectors. newInstance
 * covers only the first phase, so code that calls it directly must inject the three members
 * itself. get() runs both phases and returns a new interactor on each call.
 */
package com.zenrevan.android.driverapp.ribs.root;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.flow.SharedFlow;

import com.zenrevan.android.driverapp.ribs.base.RibEvent;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.RootInteractor;
import in.porter.driverapp.shared.root.RootViewState;

import app.di.factories3.RootRibNavController;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

public final class RootInteractorFactory implements Factory<RootRibInteractor> {
  private final Provider<RootInteractor> interactor;

  /**
   * Supplies the SharedFlow of RootViewState, passed second to the constructor.
   */
  private final Provider<SharedFlow<? extends RootViewState>> listener;

  /**
   * Supplies the SharedFlow of RibEvent, passed third to the constructor.
   */
  private final Provider<SharedFlow<? extends RibEvent>> parentDependency;

  /**
   * Supplies the RootRibNavController, passed last to the constructor.
   */
  private final Provider<RootRibNavController> component;

  /**
   * Resolved only after construction; its value fills the presenter slot of the base Interactor,
   * not a constructor argument.
   */
  private final Provider<RootRibInteractor.RootInteractorListener> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public RootInteractorFactory(
      Provider<RootInteractor> interactor,
      Provider<SharedFlow<? extends RootViewState>> listener,
      Provider<SharedFlow<? extends RibEvent>> parentDependency,
      Provider<RootRibNavController> component,
      Provider<RootRibInteractor.RootInteractorListener> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactor = interactor;
    this.listener = listener;
    this.parentDependency = parentDependency;
    this.component = component;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static RootInteractorFactory create(
      Provider<RootInteractor> interactor,
      Provider<SharedFlow<? extends RootViewState>> listener,
      Provider<SharedFlow<? extends RibEvent>> parentDependency,
      Provider<RootRibNavController> component,
      Provider<RootRibInteractor.RootInteractorListener> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new RootInteractorFactory(
        interactor,
        listener,
        parentDependency,
        component,
        presenterProvider,
        analyticsProvider,
        remoteConfigRepoProvider);
  }

  public static RootRibInteractor newInstance(
      RootInteractor interactor,
      SharedFlow<? extends RootViewState> listener,
      SharedFlow<? extends RibEvent> parentDependency,
      RootRibNavController component) {
    return new RootRibInteractor(interactor, listener, parentDependency, component);
  }

  @Override
  public RootRibInteractor get() {
    // The four constructor providers are resolved before any member provider, so a failure here
    // leaves the member providers untouched.
    RootRibInteractor instance = newInstance(
        interactor.get(), listener.get(), parentDependency.get(), component.get());
    // The presenter, analytics and remote config are set only after the constructor returns, so
    // the constructor body cannot use them.
    com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    // The interactor is returned only after all three injections finish; if any provider throws,
    // the caller gets no instance.
    return instance;
  }
}
