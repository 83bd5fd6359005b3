package com.zenrevan.android.driverapp.ui.guide.slides;

import com.zenrevan.android.driverapp.ui.main_application.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the older guide screen's component from the application's graph and the screen's module;
 * one presenter for each component built.
 */
public final class DaggerGuideSlidesComponent {
  private DaggerGuideSlidesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private GuideSlidesModule guideSlidesModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder guideSlidesModule(GuideSlidesModule guideSlidesModule) {
      this.guideSlidesModule = Preconditions.checkNotNull(guideSlidesModule);
      return this;
    }

    /**
     * The application's graph must be set; the module is made when it is not.
     */
    public GuideSlidesComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      if (guideSlidesModule == null) {
        guideSlidesModule = new GuideSlidesModule();
      }
      return new GuideSlidesComponentImpl(appComponent, guideSlidesModule);
    }
  }

  private static final class GuideSlidesComponentImpl implements GuideSlidesComponent {
    private final AppComponent appComponent;

    private final Provider<GuideSlidesPresenter> guideSlidesPresenterProvider;

    GuideSlidesComponentImpl(AppComponent appComponent, GuideSlidesModule guideSlidesModule) {
      this.appComponent = appComponent;
      this.guideSlidesPresenterProvider = DoubleCheck.provider(() -> guideSlidesModule.provideGuideSlidesPresenter(
          guideSlidesModule.provideGuideService(appComponent.omsOkHttpClient()),
          appComponent.appState(),
          appComponent.resourceProvider(),
          appComponent.context()));
    }

    /**
     * The activity has no members of its own to inject; its base's were injected by the
     * application's graph.
     */
    @Override
    public void inject(GuideSlidesActivity guideSlidesActivity) {
    }

    @Override
    public void inject(GuideSlidesFragment guideSlidesFragment) {
      guideSlidesFragment.presenter = guideSlidesPresenterProvider.get();
      guideSlidesFragment.pageResolver = appComponent.resourceProvider();
    }
  }
}
