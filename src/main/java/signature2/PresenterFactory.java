/*
 * Creates the SignatureInteractorHolder around the SignatureInteractor and then injects the
 * presenter, analytics and remote config into it. get() runs the constructor through newInstance
 * and then applies the three member injections in sequence. newInstance alone leaves those members
 * unset. The component memoizes this factory with DoubleCheck and hands its provider to
 * RouterFactory.
 */
package signature2;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import signature.SignatureView2;

import rib.PresenterInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.orderflow.signature.SignatureInteractor;

@SuppressWarnings("unchecked")
public final class PresenterFactory implements Factory<SignatureInteractorHolder> {
  private final Provider<SignatureInteractor> interactorProvider;

  /**
   * Typed as SignatureView2 because the component casts the SignatureView it was given and serves
   * that as the presenter.
   */
  private final Provider<SignatureView2> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PresenterFactory(Provider<SignatureInteractor> interactorProvider,
      Provider<SignatureView2> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public SignatureInteractorHolder get() {
    // The holder must exist before the injectors can write into it, so the constructor runs first.
    SignatureInteractorHolder instance = newInstance(interactorProvider.get());
    // The same three members, in the same order, as the component's inject() sets, so a holder is
    // fully set up only after all three lines run.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static PresenterFactory create(Provider<SignatureInteractor> interactorProvider,
      Provider<SignatureView2> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  public static SignatureInteractorHolder newInstance(
      SignatureInteractor interactor) {
    return new SignatureInteractorHolder(interactor);
  }
}
