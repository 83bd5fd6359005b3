package com.zenrevan.android.driverapp.ui.earnings;

import com.zenrevan.android.driverapp.ui.earnings.platform.PrireRioStatusInfoView;
import com.zenrevan.android.driverapp.ui.earnings.platform.VeldeNorDetailsActivity;
import com.zenrevan.android.driverapp.ui.earnings.platform.VeldeNorDetailsFragment;
import com.zenrevan.android.driverapp.ui.earnings.view.VeldeNorDetailsModule;
import com.zenrevan.android.driverapp.ui.earnings.view.VeldeNorDetailsPresenter;
import com.zenrevan.android.driverapp.ui.main_application.AppComponent;
import com.zenrevan.android.driverapp.util.Log;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the order earning details' component from the application's graph and the screen's
 * module; one presenter for each component built.
 */
public final class DaggerVeldeNorDetailsComponent {
  private DaggerVeldeNorDetailsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private VeldeNorDetailsModule veldeNorDetailsModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder veldeNorDetailsModule(VeldeNorDetailsModule veldeNorDetailsModule) {
      this.veldeNorDetailsModule = Preconditions.checkNotNull(veldeNorDetailsModule);
      return this;
    }

    /**
     * The application's graph must be set; the module is made when it is not.
     */
    public VeldeNorDetailsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      if (veldeNorDetailsModule == null) {
        veldeNorDetailsModule = new VeldeNorDetailsModule();
      }
      return new VeldeNorDetailsComponentImpl(appComponent, veldeNorDetailsModule);
    }
  }

  private static final class VeldeNorDetailsComponentImpl implements VeldeNorDetailsComponent {
    private final AppComponent appComponent;

    private final Provider<VeldeNorDetailsPresenter> veldeNorDetailsPresenterProvider;

    VeldeNorDetailsComponentImpl(AppComponent appComponent, VeldeNorDetailsModule veldeNorDetailsModule) {
      this.appComponent = appComponent;
      this.veldeNorDetailsPresenterProvider = DoubleCheck.provider(() -> veldeNorDetailsModule.provideVeldeNorDetailsPresenter(
          veldeNorDetailsModule.provideVeldeNorReportRepository(appComponent.omsOkHttpClient(), appComponent.gatewayOkHttpClient()),
          appComponent.appState(),
          appComponent.appConfigRepo(),
          appComponent.resourceProvider()));
    }

    /**
     * The activity has no members of its own to inject; its base's were injected by the
     * application's graph.
     */
    @Override
    public void inject(VeldeNorDetailsActivity veldeNorDetailsActivity) {
    }

    @Override
    public void inject(VeldeNorDetailsFragment veldeNorDetailsFragment) {
      veldeNorDetailsFragment.setPresenter(veldeNorDetailsPresenterProvider.get());
      veldeNorDetailsFragment.setLogger(new Log());
    }

    @Override
    public void inject(PrireRioStatusInfoView prireRioStatusInfoView) {
      prireRioStatusInfoView.setResourceProvider(appComponent.resourceProvider());
    }
  }
}
