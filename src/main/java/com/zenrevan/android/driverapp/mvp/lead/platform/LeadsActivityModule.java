package com.zenrevan.android.driverapp.mvp.lead.platform;

import com.zenrevan.android.driverapp.mvp.lead.presentation.LaunchAction;
import com.zenrevan.android.driverapp.mvp.lead.presentation.LeadResultProvider;
import com.zenrevan.android.driverapp.mvp.lead.presentation.LeadsNavigator;

import dagger.Module;
import dagger.Provides;

/** The lead flow's host bindings: how the activity was started, where the flow leaves to, its results. */
@Module
public class LeadsActivityModule {
    private final LeadsActivity activity;
    private final LaunchAction launchAction;

    public LeadsActivityModule(LeadsActivity activity, LaunchAction launchAction) {
        this.activity = activity;
        this.launchAction = launchAction;
    }

    @Provides
    LaunchAction provideLaunchAction() {
        return launchAction;
    }

    @Provides
    LeadsNavigator provideLeadsNavigator() {
        return activity;
    }

    @Provides
    LeadResultProvider provideLeadResultProvider() {
        return activity;
    }
}
