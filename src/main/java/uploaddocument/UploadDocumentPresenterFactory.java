/*
 * Creates the rib-level interactor around the shared interactor, then fills its presenter,
 * analytics and remote-config members. The member injections happen after construction, so those
 * values are not passed to UploadDocumentRibInteractor's constructor. Every get() makes a new
 * instance; the screen's component memoizes the result.
 */
package uploaddocument;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import uploaddocument2.UploadDocumentActions;

import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.uploaddocument.UploadDocumentInteractor;

public final class UploadDocumentPresenterFactory implements Factory<UploadDocumentRibInteractor> {
  private final Provider<UploadDocumentInteractor> interactorProvider;

  private final Provider<UploadDocumentActions> presenterDependencyProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public UploadDocumentPresenterFactory(Provider<UploadDocumentInteractor> interactorProvider,
      Provider<UploadDocumentActions> presenterDependencyProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterDependencyProvider = presenterDependencyProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public UploadDocumentRibInteractor get() {
    // newInstance takes only the interactor, and the other three values arrive through the
    // injectors below. These are the same steps ComponentImpl.inject applies to an existing
    // instance.
    UploadDocumentRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterDependencyProvider.get());
    // In this screen, presenterDependencyProvider yields the view, and this tracker is the
    // analytics14 type from the parent's analytics().
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static UploadDocumentPresenterFactory create(Provider<UploadDocumentInteractor> interactorProvider,
      Provider<UploadDocumentActions> presenterDependencyProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new UploadDocumentPresenterFactory(interactorProvider, presenterDependencyProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  public static UploadDocumentRibInteractor newInstance(UploadDocumentInteractor interactor) {
    return new UploadDocumentRibInteractor(interactor);
  }
}
