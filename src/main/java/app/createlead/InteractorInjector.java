/*
 * Builds a CreateLeadRibInteractor around the CreateLeadInteractor from its provider, then sets
 * the presenter, analytics tracker and remote config repo on it. Construction and member setting
 * are separate steps, so the constructor receives only the interactor.
 */
package app.createlead;

import rib.PresenterInjector;
import rib.RibView;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadInteractor;

public final class InteractorInjector implements Factory<CreateLeadRibInteractor> {
  private final Provider<CreateLeadInteractor> interactorProvider;

  private final Provider<RibView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  public InteractorInjector(Provider<CreateLeadInteractor> interactorProvider,
      Provider<RibView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static InteractorInjector create(Provider<CreateLeadInteractor> interactorProvider,
      Provider<RibView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new InteractorInjector(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
  }

  /**
   * Constructs only. A caller using this directly gets an instance with no presenter, analytics
   * tracker or remote config repo set.
   */
  public static CreateLeadRibInteractor newInstance(CreateLeadInteractor interactor) {
    return new CreateLeadRibInteractor(interactor);
  }

  @Override
  public CreateLeadRibInteractor get() {
    // Each get() makes a new RIB interactor, so sharing depends on the wrapper. In the create-lead
    // component that wrapper is DoubleCheck.
    CreateLeadRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }
}
