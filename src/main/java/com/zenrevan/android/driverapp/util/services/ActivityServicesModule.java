package com.zenrevan.android.driverapp.util.services;

import com.zenrevan.android.driverapp.ui.base.BaseActivity;
import com.zenrevan.android.driverapp.ui.main_application.AppComponent;

import app.permission3.ActivityPermissionContext;
import dagger.Module;
import dagger.Provides;
import phoneCall.ActivityPhoneCaller;
import phoneCall.CallCustomerCare;
import phoneCall.CallCustomerCareImpl;
import phoneCall.GetCustomerCareNumber;
import phoneCall.GetPhoneCallResultUIMessage;

/**
 * The services an older screen starts from its activity: the customer-care call, dialled from
 * this activity as the root graph's web pages dial it (the cart's number first, else the app
 * config's).
 */
@Module
public final class ActivityServicesModule {
  private final BaseActivity activity;

  public ActivityServicesModule(BaseActivity activity) {
    this.activity = activity;
  }

  @Provides
  public CallCustomerCare callCustomerCare(AppComponent appComponent) {
    return new CallCustomerCareImpl(appComponent.resourceProvider(),
        new ActivityPhoneCaller(activity, new ActivityPermissionContext(activity)), activity,
        new GetPhoneCallResultUIMessage(appComponent.resourceProvider()), appComponent.appState(),
        appComponent.cart(), new GetCustomerCareNumber(appComponent.appConfigRepo()));
  }
}
