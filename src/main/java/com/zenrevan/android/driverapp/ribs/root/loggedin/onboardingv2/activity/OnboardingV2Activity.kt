/*
 * Launches the onboarding flow inside a host activity. When asked for its root router, it builds a
 * BrateVik component from the application's AppComponent and wraps the current onboardee's id in
 * an OnboardingInput tagged with the onboarding flow. It then hands these, the parent view group
 * and a listener to OnboardingBuilder, whose router becomes the screen's root. The companion
 * supplies the plain intent that starts the activity.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.activity

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.profile.PorterProxyRibActivity
import rib.Router
import onboarding.OnboardingBuilder
import app.shared.model.AppFlow as Flow
import com.zenrevan.android.driverapp.ui.main_application.AppComponent
import onboardingshared.OnboardingInput
import onboardingshared.OnboardingListener
import onboardingshared.OnboardingParams
import app.bratevik.BrateVik
import app.bratevik.BrateVikFactory

class OnboardingV2Activity : PorterProxyRibActivity() {

    override fun createRouter(parentViewGroup: ViewGroup): Router<*, *, *> {
        val application = (application as MainApplication)
        val appComponent = application.appComponent
        val brateVik = buildRibComponent(appComponent = appComponent)
        // The app state must already hold onboardee details before this runs, because `!!` throws
        // a NullPointerException when they are null.
        val onboardeeDetails = appComponent.appState().onboardeeDetails!!
        val onboardingInput = OnboardingInput(userId = onboardeeDetails.id, flow = Flow.ON_BOARDING_FLOW)

        return OnboardingBuilder.builder(
            brateVik = brateVik,
            parentViewGroup = parentViewGroup,
            onboardingParams = OnboardingParams(
                listener = ParentListener(),
                input = onboardingInput
            )
        )
    }

    fun buildRibComponent(appComponent: AppComponent): BrateVik {
        val brateVikBuilder = appComponent.brateVikBuilder()
        return BrateVikFactory.build(brateVikBuilder, this)
    }

    inner class ParentListener : OnboardingListener

    companion object {
        fun getNormalLaunchIntent(context: Context) = Intent(context, OnboardingV2Activity::class.java)
    }
}
