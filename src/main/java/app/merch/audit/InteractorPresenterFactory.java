/*
 * Creates the back-press interactor around a RenlaTecInteractor and then fills in its presenter,
 * analytics tracker and remote config through member injection. newInstance only runs the
 * constructor, while get() adds the three injections. An object made with newInstance alone lacks
 * those members until they are injected some other way, as DaggerAuditHomeComponent.inject() does.
 */
package app.merch.audit;

import analytics14.AnalyticsTracker;
import app.empty.feature.EmptyFeature;
import analytics3.RemoteConfigRepo;
import rib.PresenterInjector;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_home.RenlaTecInteractor;

public final class InteractorPresenterFactory implements Factory<TwoWAuditHomeBackPressInteractor> {
  private final Provider<RenlaTecInteractor> interactorProvider;

  private final Provider<EmptyFeature> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  public InteractorPresenterFactory(Provider<RenlaTecInteractor> interactorProvider,
      Provider<EmptyFeature> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static InteractorPresenterFactory create(
      Provider<RenlaTecInteractor> interactorProvider,
      Provider<EmptyFeature> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new InteractorPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
  }

  public static TwoWAuditHomeBackPressInteractor newInstance(
      RenlaTecInteractor interactor) {
    return new TwoWAuditHomeBackPressInteractor(interactor);
  }

  @Override
  public TwoWAuditHomeBackPressInteractor get() {
    // The constructor receives only the interactor. The other members are set after construction,
    // so the constructor cannot read them.
    TwoWAuditHomeBackPressInteractor instance = newInstance(interactorProvider.get());
    // Presenter, analytics and remote config are injected in the same order as the component's own
    // inject helper.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }
}
