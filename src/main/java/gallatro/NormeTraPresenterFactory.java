/*
 * Builds a NormeTraInteractorNode around a NormeTraInteractor, then sets its presenter, analytics
 * tracker and remote config repo through the member injectors. The interactor is fetched first
 * because the node's constructor needs it; the three members are set afterwards on the finished
 * object. Every get() makes a new node, so single use per component comes from the DoubleCheck
 * wrapper in NormeTraComponentImpl.
 */
package gallatro;

import analytics3.RemoteConfigRepo;

import in.porter.driverapp.shared.root.loggedin.orderflow.normetra.NormeTraInteractor;

import normetra.survey.NormeTraSurveyView;

import analytics14.AnalyticsTracker;

import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NormeTraPresenterFactory implements Factory<NormeTraInteractorNode> {
  private final Provider<NormeTraInteractor> interactorProvider;

  private final Provider<NormeTraSurveyView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public NormeTraPresenterFactory(Provider<NormeTraInteractor> interactorProvider,
      Provider<NormeTraSurveyView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  // The providers are resolved only here. With the component's cached providers, the node gets the
  // shared interactor and the view as presenter.
  @Override
  public NormeTraInteractorNode get() {
    NormeTraInteractorNode instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static NormeTraPresenterFactory create(
      Provider<NormeTraInteractor> interactorProvider,
      Provider<NormeTraSurveyView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new NormeTraPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  // Constructs the node with its interactor only; the three members stay unset until get() or the
  // component's inject() sets them.
  public static NormeTraInteractorNode newInstance(NormeTraInteractor interactor) {
    return new NormeTraInteractorNode(interactor);
  }
}
