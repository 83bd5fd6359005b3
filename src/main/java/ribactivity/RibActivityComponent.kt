package ribactivity

import com.zenrevan.android.driverapp.ribs.base.BaseRibActivity
import com.zenrevan.android.driverapp.ui.main_application.AppComponent
import permissionresult.ConsumeRequestPermissionsResult

/**
 * The RIB activities' injector (written by hand, in the form of the tree's Dagger components):
 * BaseRibActivity's four fields come from the app graph, and the permission-result consumer is
 * built new for each activity.
 */
class RibActivityComponent private constructor(private val appComponent: AppComponent) {

    fun inject(activity: BaseRibActivity) {
        activity.analyticsManager = appComponent.analyticsManager()
        activity.userResultTracker = appComponent.userResultTracker()
        activity.consumeRequestPermissionsResult = ConsumeRequestPermissionsResult()
        activity.remoteConfigRepo = appComponent.remoteConfigRepo()
    }

    class Builder {
        private var appComponent: AppComponent? = null

        fun appComponent(appComponent: AppComponent): Builder = apply { this.appComponent = appComponent }

        fun build(): RibActivityComponent = RibActivityComponent(checkNotNull(appComponent) { "appComponent must be set" })
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
