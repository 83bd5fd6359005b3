package com.zenrevan.android.driverapp.mvp.lead.presentation

import analytics3.OnboardeeRepoImpl
import com.zenrevan.android.driverapp.data.auth.OwnerLocalRepoImpl
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent
import createlead.CreateNewLeadUseCase
import dagger.Module
import dagger.Provides
import lead.LeadService

/**
 * The lead flow's presenters (DaggerLeadsComponent): the flow's, over the create-lead RIB's lead
 * service and use case as app.createlead2.CreateLeadBuilder builds them, and its input screens'.
 */
@Module
class LeadsPresentationModule(private val view: LeadsView) {

    @Provides
    fun provideLeadsPresenter(
        launchAction: LaunchAction,
        navigator: LeadsNavigator,
        appComponent: MainApplicationComponent,
    ): LeadsPresenter {
        val leadService = LeadService(appComponent.omsOkHttpClient(), appComponent.adIdRepo(), appComponent.getDeviceId())
        val createNewLead = CreateNewLeadUseCase(
            leadService,
            OwnerLocalRepoImpl(appComponent.leadsRepository()),
            OnboardeeRepoImpl(appComponent.rootPrefs()),
            appComponent.rootPrefs(),
        )
        return LeadsPresenter(view, launchAction, navigator, appComponent.authRepository(), appComponent.rolesRepo(),
            leadService, createNewLead, appComponent.resourceProvider())
    }

    @Provides
    fun provideUserDetailsInputPresenter(leads: LeadsPresenter, appComponent: MainApplicationComponent) =
        UserDetailsInputPresenter(leads, appComponent.resourceProvider())

    @Provides
    fun provideAlnoLixPresenter(leads: LeadsPresenter, appComponent: MainApplicationComponent) =
        AlnoLixPresenter(leads, appComponent.resourceProvider())
}
