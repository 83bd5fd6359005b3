package rnrcardrouting;

import app.earnings.data.DependencyFactory;
import app.factories.SingletonFactory;
import app.server.hosts.CrmHostProviderFactory;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.rnr.TeldaVanInteractor;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.rnr.TeldaVanModule;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.rnr.TeldaVanView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import rib.PresenterInjector;
import rib.RibComponent;

import rnr.di.TeldaVanDependencies;
import rnr.di.TeldaVanPlatformDependencyOnAndroid;

import rnrcardpresenter.TeldaVanPresenter;

import rnrcardshared.TeldaVanDependency;
import rnrcardshared.TeldaVanInteractorMP;
import rnrcardshared.TeldaVanPlatformDependency;

/**
 * The rewards card's graph: made from the home component (its parent), the card's view and the
 * dependency the home hands in. The view is the presenter; each binding is built once per card.
 */
public final class TeldaVanComponent {
  private TeldaVanComponent() {
  }

  /**
   * The card's component as its router holds it.
   */
  public interface ChildComponent extends RibComponent<TeldaVanInteractor> {
    TeldaVanInteractorMP interactorMP();

    TeldaVanRouter router();
  }

  public static ChildComponent create(TeldaVanDependencies.TeldaVanParentComponent parentComponent,
      TeldaVanView view, TeldaVanDependency dependency) {
    return new ChildComponentImpl(Preconditions.checkNotNull(parentComponent), Preconditions.checkNotNull(view),
        Preconditions.checkNotNull(dependency));
  }

  private static final class ChildComponentImpl implements ChildComponent {
    private final TeldaVanDependencies.TeldaVanParentComponent parentComponent;

    private final TeldaVanView view;

    Provider<TeldaVanPlatformDependency> platformDependencyProvider;

    Provider<TeldaVanInteractorMP> interactorMPProvider;

    Provider<TeldaVanInteractor> ribInteractorProvider;

    Provider<TeldaVanRouter> routerProvider;

    ChildComponentImpl(TeldaVanDependencies.TeldaVanParentComponent parentComponent, TeldaVanView view,
        TeldaVanDependency dependency) {
      this.parentComponent = parentComponent;
      this.view = view;
      // The rewards page's address is built the way the app graph builds it for the RNR deep link.
      this.platformDependencyProvider = DoubleCheck.provider((Provider<TeldaVanPlatformDependency>) () ->
          new TeldaVanPlatformDependencyOnAndroid(DependencyFactory.newInstance(parentComponent.authRepository(),
              CrmHostProviderFactory.newInstance(parentComponent.countryRepo(), parentComponent.buildConfigUtil()),
              SingletonFactory.newInstance(), parentComponent.appLanguageRepository(), parentComponent.getUrlConfig(),
              parentComponent.getAppConfigRepo())));
      this.interactorMPProvider = DoubleCheck.provider((Provider<TeldaVanInteractorMP>) () ->
          TeldaVanModule.provideTeldaVanInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, view,
              dependency, platformDependencyProvider.get()));
      this.ribInteractorProvider = DoubleCheck.provider((Provider<TeldaVanInteractor>) () ->
          injectTeldaVanInteractor(new TeldaVanInteractor(interactorMPProvider.get())));
      // Built last because it needs the rib interactor, which itself needs everything above.
      this.routerProvider = DoubleCheck.provider((Provider<TeldaVanRouter>) () ->
          TeldaVanModule.router$partnerApp_V5_98_3_productionRelease(this, view, ribInteractorProvider.get()));
    }

    @Override
    public TeldaVanInteractorMP interactorMP() {
      return interactorMPProvider.get();
    }

    @Override
    public TeldaVanRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(TeldaVanInteractor interactor) {
      injectTeldaVanInteractor(interactor);
    }

    private TeldaVanInteractor injectTeldaVanInteractor(TeldaVanInteractor instance) {
      PresenterInjector.injectPresenter(instance, (TeldaVanPresenter) view);
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance,
          Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }
  }
}
