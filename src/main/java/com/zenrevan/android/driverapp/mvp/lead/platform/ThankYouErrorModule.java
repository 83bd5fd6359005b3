package com.zenrevan.android.driverapp.mvp.lead.platform;

import com.zenrevan.android.driverapp.mvp.lead.presentation.LeadResultProvider;
import com.zenrevan.android.driverapp.mvp.lead.presentation.LeadsNavigator;
import com.zenrevan.android.driverapp.mvp.lead.presentation.LeadsPresenter;
import com.zenrevan.android.driverapp.mvp.lead.presentation.ThankYouErrorPresenter;
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent;

import dagger.Module;
import dagger.Provides;
import phoneCall.GetCustomerCareNumber;
import phoneCall.MainApplicationPhoneCaller;

/** The result screen's presenter: the flow's results, customer care's number from the app config and the dialer. */
@Module
public class ThankYouErrorModule {

    @Provides
    ThankYouErrorPresenter provideThankYouErrorPresenter(LeadResultProvider results, LeadsNavigator navigator,
            LeadsPresenter leads, MainApplicationComponent appComponent) {
        return new ThankYouErrorPresenter(results, navigator, leads, appComponent.resourceProvider(),
                new MainApplicationPhoneCaller(appComponent.mainApplication()),
                new GetCustomerCareNumber(appComponent.appConfigRepo()));
    }
}
