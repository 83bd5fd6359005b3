/*
 * Dagger module that binds support-related interfaces for a screen. Some providers expose an
 * injected implementation under its interface, while others build objects by hand from
 * MainApplicationComponent accessors and the current Activity. None of the providers carries a
 * scope annotation, so Dagger runs the method again for each request. The module itself holds no
 * state.
 */
package app.di.factory

import android.app.Activity
import app.config.di.WebViewPlugin
import app.location5.LocationPermissionRequester
import app.permissions.RequestBatteryOptimization
import app.ui.view.getRootViewGroup
import app.webview2.DiagnoseController
import app.webview2.WebPageRecorder
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent
import customersupport.CustomerSupportLauncher
import customersupport.CustomerSupportLauncherImpl
import dagger.Module
import dagger.Provides
import devicecontrol.SupportChat
import java.lang.ref.WeakReference

@Module
class SupportModule {

    @Provides
    fun contactSupportAndroid(
        support: ContactCustomerSupportAndroid,
    ): SupportChat {
        // Binds SupportChat to whatever Dagger supplies for ContactCustomerSupportAndroid,
        // returned unchanged.
        return support
    }

    @Provides
    fun contactSupportEventAnalytics(
        appComponent: MainApplicationComponent,
    ): WebPageRecorder {
        // Because this provider is unscoped, each injection site gets its own tracker instance.
        return ContactSupportEventAnalyticsImpl(
            eventRecorder = appComponent.eventRecorder()
        )
    }

    @Provides
    fun deviceDiagnosticsUsecase(
        appComponent: MainApplicationComponent,
        activity: Activity,
    ): DiagnoseController {
        // The application context feeds the context, the permission requester and the battery
        // request. The Activity is held only through a WeakReference, so the use case does not
        // keep it from being collected.
        return DeviceDiagnosticsUsecaseImpl(
            context = appComponent.mainApplication(),
            locationPermissionRequest = LocationPermissionRequester(appComponent.mainApplication()),
            requestBatteryOptimization = RequestBatteryOptimization(
                context = appComponent.mainApplication(),
                powerStats = appComponent.powerStats(),
                eventRecorder = appComponent.eventRecorder(),
            ),
            connectivityListener = appComponent.connectivityListener(),
            powerStats = appComponent.powerStats(),
            activity = WeakReference(activity),
            diagnoseTestOrderNotificationRepo = appComponent.diagnoseTestOrderNotificationRepo(),

        )
    }

    @Provides
    internal fun onboardingCustomerSupport(
        onboardingCustomerSupportImpl: CustomerSupportLauncherImpl,
    ): CustomerSupportLauncher {
        // Internal visibility keeps this binding method out of reach of code outside the module's
        // compilation unit.
        return onboardingCustomerSupportImpl
    }

    @Provides
    fun webViewNavController(appComponent: MainApplicationComponent, activity: Activity): WebViewPlugin {
        // The parent view group is looked up from the activity at the moment the plugin is
        // provided.
        return WebViewPlugin(
            appComponent = appComponent,
            activity = activity,
            parentViewGroup = activity.getRootViewGroup(),
        )
    }
}
