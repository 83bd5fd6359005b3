/*
 * Drives the empty-locations screen. setView stores the view, and onStart then renders a view
 * model that GalnoRixLocationsVmMapper builds from the params. onCallClicked records a button
 * press, dials the config's alternate contact number, and reacts to the call result. setView must
 * run before onStart or onCallClicked, because view is lateinit and would throw if read while
 * unset.
 */
package branding.emptylocations

import analytics5.AnalyticsTracker
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.LifecyclePresenter
import logger.android.logger
import phoneCall.PhoneCallResult
import phoneCall.PhoneCaller

class GalnoRixLocationsPresenter(
    private val params: GalnoRixLocationsParams,
    private val vmMapper: GalnoRixLocationsVmMapper,
    private val phoneCaller: PhoneCaller,
    private val analyticsManager: AnalyticsTracker
) : LifecyclePresenter<GalnoRixLocationsView>(), GalnoRixLocationsActions {

    private lateinit var view: GalnoRixLocationsView

    override fun setView(view: GalnoRixLocationsView) {
        this.view = view
    }

    override fun onStart() {
        super.onStart()
        logger().info { "Branding: GalnoRixLocationsPresenter: rendering GalnoRixLocationsView" }
        view.render(vmMapper.mapToVm(params))
    }

    override fun onCallClicked() {
        analyticsManager.recordButtonPress("branding_location_call_city")
        phoneCaller
            .makePhoneCall(params.config.alternateContactNo)
            .doOnSubscribe(disposables::add)
            .subscribe(
                {
                    when (it) {
                        PhoneCallResult.PhoneCallSuccess -> Unit
                        // Both failure kinds show the same generic message, while success needs no
                        // feedback.
                        PhoneCallResult.PhoneCallFailure.PermissionDenied, is PhoneCallResult.PhoneCallFailure.UnknownFailure -> {
                            view.showMessage(R.string.call_something_went_wrong)
                        }
                    }
                },
                {
                    // Stream errors are only logged and never shown to the user.
                    logger().error { it.toString() }
                }
            )
    }
}
