/*
 * Builds a ListDialogInteractorNode around the interactor, then sets its presenter, analytics and
 * remote-config members through static injectors before returning it. Each get() builds a new node
 * and asks all four providers again. ListDialogComponent wraps this factory in DoubleCheck to keep
 * a single node per component.
 */
package app.listdialog;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.listdialog3.ListDialogView;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import rib.PresenterInjector;

import in.porter.driverapp.shared.root.listDialog.ListDialogInteractor;

public final class ListDialogPresenterFactory implements Factory<ListDialogInteractorNode> {
  private final Provider<ListDialogInteractor> interactorProvider;

  private final Provider<ListDialogView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  public ListDialogPresenterFactory(Provider<ListDialogInteractor> interactorProvider,
      Provider<ListDialogView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static ListDialogPresenterFactory create(
      Provider<ListDialogInteractor> interactorProvider,
      Provider<ListDialogView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new ListDialogPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
  }

  /**
   * Takes only the interactor. The other three members are set afterwards in get(), so a node made
   * through this method alone has them unset.
   */
  public static ListDialogInteractorNode newInstance(ListDialogInteractor ribInteractor) {
    return new ListDialogInteractorNode(ribInteractor);
  }

  @Override
  public ListDialogInteractorNode get() {
    // Construction comes first, then member injection in the same order as ListDialogComponent's
    // inject path: presenter, analytics, remote config.
    ListDialogInteractorNode instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }
}
