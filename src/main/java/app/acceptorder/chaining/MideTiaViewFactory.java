package app.acceptorder.chaining;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import obmevex.ObmeVexComponent;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.acceptorderflowv2.chaining.MideTiaInteractor;

public final class MideTiaViewFactory implements Gt.c_2<AcceptOrderInteractor> {
  private final Gt.f_2<MideTiaInteractor> interactorProvider;

  private final Gt.f_2<ObmeVexComponent> presenterProvider;

  private final Gt.f_2<AnalyticsTracker> analyticsProvider;

  private final Gt.f_2<RemoteConfigRepo> remoteConfigProvider;

  public MideTiaViewFactory(Gt.f_2<MideTiaInteractor> interactorProvider,
      Gt.f_2<ObmeVexComponent> presenterProvider,
      Gt.f_2<AnalyticsTracker> analyticsProvider, Gt.f_2<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MideTiaViewFactory create(Gt.f_2<MideTiaInteractor> interactorProvider,
      Gt.f_2<ObmeVexComponent> presenterProvider,
      Gt.f_2<AnalyticsTracker> analyticsProvider, Gt.f_2<RemoteConfigRepo> remoteConfigProvider) {
    return new MideTiaViewFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
  }

  public static AcceptOrderInteractor newInstance(MideTiaInteractor mideTiaInteractor) {
    return new AcceptOrderInteractor(mideTiaInteractor);
  }

  @Override
  public AcceptOrderInteractor get() {
    AcceptOrderInteractor instance = newInstance(interactorProvider.get());
    com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }
}
