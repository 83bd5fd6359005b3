package com.zenrevan.android.driverapp.mvp.lead.platform;

import com.zenrevan.android.driverapp.mvp.lead.presentation.LeadsPresentationModule;
import com.zenrevan.android.driverapp.mvp.lead.presentation.LeadsPresenter;
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent;
import com.zenrevan.android.driverapp.util.Analytics;

import dagger.internal.Preconditions;

/**
 * The lead flow's graph over the app's: one flow presenter (LeadsPresentationModule) for the activity
 * and the screens, a presenter for each input screen it injects, and the result screen's subcomponent
 * (ThankYouErrorModule); the screens' click analytics over the app's analytics tracker.
 */
public final class DaggerLeadsComponent {
  private DaggerLeadsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MainApplicationComponent mainApplicationComponent;

    private LeadsPresentationModule leadsPresentationModule;

    private LeadsActivityModule leadsActivityModule;

    private Builder() {
    }

    public Builder appComponent(MainApplicationComponent mainApplicationComponent) {
      this.mainApplicationComponent = Preconditions.checkNotNull(mainApplicationComponent);
      return this;
    }

    public Builder leadsPresentationModule(LeadsPresentationModule leadsPresentationModule) {
      this.leadsPresentationModule = Preconditions.checkNotNull(leadsPresentationModule);
      return this;
    }

    public Builder leadsActivityModule(LeadsActivityModule leadsActivityModule) {
      this.leadsActivityModule = Preconditions.checkNotNull(leadsActivityModule);
      return this;
    }

    public LeadsComponent build() {
      Preconditions.checkBuilderRequirement(mainApplicationComponent, MainApplicationComponent.class);
      Preconditions.checkBuilderRequirement(leadsPresentationModule, LeadsPresentationModule.class);
      Preconditions.checkBuilderRequirement(leadsActivityModule, LeadsActivityModule.class);
      return new LeadsComponentImpl(mainApplicationComponent, leadsPresentationModule, leadsActivityModule);
    }
  }

  private static final class LeadsComponentImpl implements LeadsComponent {
    private final MainApplicationComponent mainApplicationComponent;

    private final LeadsPresentationModule leadsPresentationModule;

    private final LeadsActivityModule leadsActivityModule;

    private final LeadsPresenter leadsPresenter;

    private LeadsComponentImpl(MainApplicationComponent mainApplicationComponent,
        LeadsPresentationModule leadsPresentationModule, LeadsActivityModule leadsActivityModule) {
      this.mainApplicationComponent = mainApplicationComponent;
      this.leadsPresentationModule = leadsPresentationModule;
      this.leadsActivityModule = leadsActivityModule;
      this.leadsPresenter = leadsPresentationModule.provideLeadsPresenter(leadsActivityModule.provideLaunchAction(),
          leadsActivityModule.provideLeadsNavigator(), mainApplicationComponent);
    }

    private Analytics analytics() {
      return new Analytics(Preconditions.checkNotNullFromComponent(mainApplicationComponent.analyticsManager()));
    }

    @Override
    public void inject(LeadsActivity activity) {
      activity.presenter = leadsPresenter;
    }

    @Override
    public void inject(UserDetailsInputFragment fragment) {
      fragment.analytics = analytics();
      fragment.presenter = leadsPresentationModule.provideUserDetailsInputPresenter(leadsPresenter, mainApplicationComponent);
    }

    @Override
    public void inject(AlnoLixFragment fragment) {
      fragment.analytics = analytics();
      fragment.presenter = leadsPresentationModule.provideAlnoLixPresenter(leadsPresenter, mainApplicationComponent);
    }

    @Override
    public ThankYouErrorComponent plus(ThankYouErrorModule module) {
      Preconditions.checkNotNull(module);
      return fragment -> {
        fragment.analytics = analytics();
        fragment.presenter = module.provideThankYouErrorPresenter(leadsActivityModule.provideLeadResultProvider(),
            leadsActivityModule.provideLeadsNavigator(), leadsPresenter, mainApplicationComponent);
      };
    }
  }
}
