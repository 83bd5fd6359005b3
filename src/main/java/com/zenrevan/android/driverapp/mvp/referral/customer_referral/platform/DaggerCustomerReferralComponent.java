package com.zenrevan.android.driverapp.mvp.referral.customer_referral.platform;

import com.zenrevan.android.driverapp.ui.main_application.AppComponent;

import dagger.internal.Preconditions;

/**
 * Dagger component implementation of the customer referral popup
 * ({@link CustomerReferralComponent}), hand-kept in the form of the tree's Dagger components: its
 * {@link CustomerReferralPopupModule} and the app graph it depends on.
 */
public final class DaggerCustomerReferralComponent {
  private DaggerCustomerReferralComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CustomerReferralPopupModule customerReferralPopupModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder customerReferralPopupPlatformModule(CustomerReferralPopupModule customerReferralPopupModule) {
      this.customerReferralPopupModule = Preconditions.checkNotNull(customerReferralPopupModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CustomerReferralComponent build() {
      Preconditions.checkBuilderRequirement(customerReferralPopupModule, CustomerReferralPopupModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CustomerReferralComponentImpl(customerReferralPopupModule, appComponent);
    }
  }

  private static final class CustomerReferralComponentImpl implements CustomerReferralComponent {
    private final CustomerReferralPopupModule customerReferralPopupModule;

    private final AppComponent appComponent;

    CustomerReferralComponentImpl(CustomerReferralPopupModule customerReferralPopupModule, AppComponent appComponent) {
      this.customerReferralPopupModule = customerReferralPopupModule;
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CustomerReferralPopup popup) {
      popup.presenter = Preconditions.checkNotNullFromProvides(customerReferralPopupModule.providePresenter(appComponent));
    }
  }
}
