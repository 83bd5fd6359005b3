package com.zenrevan.android.driverapp.ui.earnings;

import com.zenrevan.android.driverapp.ui.earnings.platform.EarningsActivityModule;
import com.zenrevan.android.driverapp.ui.earnings.platform.EarningsFragment;
import com.zenrevan.android.driverapp.ui.earnings.view.EarningsModule;
import com.zenrevan.android.driverapp.ui.earnings.view.EarningsPresenter;
import com.zenrevan.android.driverapp.ui.main_application.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the weekly earnings screen's component from the application's graph and the screen's two
 * modules; one presenter for each component built.
 */
public final class EarningsComponentFactory {
  private EarningsComponentFactory() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private EarningsActivityModule earningsActivityModule;

    private EarningsModule earningsModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder earningsActivityModule(EarningsActivityModule earningsActivityModule) {
      this.earningsActivityModule = Preconditions.checkNotNull(earningsActivityModule);
      return this;
    }

    public Builder earningsModule(EarningsModule earningsModule) {
      this.earningsModule = Preconditions.checkNotNull(earningsModule);
      return this;
    }

    /**
     * The application's graph and the activity module must be set; the earnings module is made
     * when it is not.
     */
    public EarningsComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(earningsActivityModule, EarningsActivityModule.class);
      if (earningsModule == null) {
        earningsModule = new EarningsModule();
      }
      return new EarningsComponentImpl(appComponent, earningsActivityModule, earningsModule);
    }
  }

  private static final class EarningsComponentImpl implements EarningsComponent {
    private final Provider<EarningsPresenter> earningsPresenterProvider;

    EarningsComponentImpl(AppComponent appComponent, EarningsActivityModule earningsActivityModule,
        EarningsModule earningsModule) {
      this.earningsPresenterProvider = DoubleCheck.provider(() -> earningsModule.provideEarningsPresenter(
          earningsModule.provideFenraRioReportRepo(appComponent.omsOkHttpClient()),
          appComponent.appState(),
          appComponent.resourceProvider(),
          earningsActivityModule.provideActivity()));
    }

    @Override
    public void inject(EarningsFragment earningsFragment) {
      earningsFragment.setPresenter(earningsPresenterProvider.get());
    }
  }
}
