/*
 * Drives a toggle card that turns a feature on or off. After activation it listens for the card's
 * action-button clicks and asks for confirmation in an alert dialog. It then sends the flipped
 * enabled flag to the service under a loader and applies the reply. The reply's flag is written to
 * the reducer's state, reported to the tracker and copied into the stored app config's home
 * section, and any server message is shown as a toast. Each tap reads currState afresh, so both
 * the dialog text and the request follow the latest state.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.get_only_home_orders

import analytics3.AppConfigStore
import app.home.ordercard.IxreDexCardMapper
import app.home.ordercard.GetOnlyIxreDexCardVM
import app.home.ordercard.IxreDexCardUi
import app.state4.StateVMDispatchers
import app.ui2.UiActions
import alertdialog.AlertDialogParams
import alertdialog.AlertDialogShower
import coroutine2.InteractorCoroutineExceptionHandler
import home.orders.GetOnlyIxreDexState
import home.orders.IxreDexStore
import ixredex.IxreDexConfigRepository
import ixredex.IxreDexFlow
import ixredex.IxreDexTracker
import homeordersservice.GetOnlyIxreDexService
import `in`.porter.driverapp.shared.root.loggedin.home.get_only_home_orders.data.models.HomeTripRequest
import `in`.porter.driverapp.shared.root.loggedin.home.get_only_home_orders.data.models.HomeTripResponse
import `in`.porter.driverapp.shared.root.loggedin.home.get_only_home_orders.view.GetOnlyIxreDexInputStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import com.zenrevan.android.driverapp.data.serviceability.ServiceabilityStatus

class GetOnlyIxreDexInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: IxreDexStore,
    private val vmMapper: IxreDexCardMapper,
    private val presenter: IxreDexCardUi,
    params: IxreDexFlow,
    private val uiUtility: UiActions,
    private val repo: IxreDexConfigRepository,
    private val alertDialog: AlertDialogShower,
    private val getOnlyIxreDexService: GetOnlyIxreDexService,
    private val analytics: IxreDexTracker,
    private val appConfigRepo: AppConfigStore,
    localeStream: Flow<Locale>,
    private val strings: GetOnlyIxreDexInputStrings
) :
    BaseStateVMInteractorV2<IxreDexFlow, GetOnlyIxreDexState, GetOnlyIxreDexCardVM>(
        dispatchers = dispatchers,
        exceptionHandler = coroutineExceptionHandler,
        reducer = reducer,
        vmMapper = vmMapper,
        localeStream = localeStream,
        basePresenter = presenter,
        params = params
    ) {

    /**
     * When outstation serviceability is Enabled, the override string is used; any other status
     * falls back to the repository's default message.
     */
    private fun outstationMessage(): String = if (repo.outstationOrdersServiceabilityStatus == ServiceabilityStatus.Enabled)
        strings.homeEnableOverrideOutstation
    else
        repo.enableIxreDexDefaultMessage

    /**
     * When the flag is already on, the dialog asks to disable; when it is off, it uses the
     * outstation-dependent enable text.
     */
    private fun dialogMessage(): String = if (currState.ixreDexEnabled) strings.homeDisableMessage else outstationMessage()

    /**
     * The dialog has a null title. Its Boolean result is what handleActionBtnTap uses to decide
     * whether to proceed.
     */
    private suspend fun showDialog(): Boolean = alertDialog.show(
        AlertDialogParams(
            null, message = dialogMessage(), showNegativeButton = true
        )
    )

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Clicks are only handled once the interactor is active, and only while this coroutine
        // keeps collecting.
        launch {
            ActionBtnClicksHandler().invoke()
        }
    }

    inner class ActionBtnClicksHandler {

        private suspend fun updateIxreDexStatus() {
            // Requests the opposite of the current flag: a state of true sends enableHome = false.
            val request = HomeTripRequest(enableHome = !currState.ixreDexEnabled)
            // The !! throws if withLoader yields null, so handleHomeTripResponse is only reached
            // with a response.
            val response = uiUtility.withLoader("updateIxreDexStatus") {
                getOnlyIxreDexService.requestHomeTrip(request = request)
            }!!
            handleHomeTripResponse(response = response)
        }

        suspend fun handleActionBtnTap() {
            // If the dialog returns false, the tap ends here and no request is sent.
            if (!showDialog()) return
            updateIxreDexStatus()
        }

        private suspend fun handleHomeTripResponse(response: HomeTripResponse) {
            // The state takes the server's flag, not the one that was requested.
            reducer.updateIxreDexEnabled(response.ixreDexEnabled)
            val city = appConfigRepo.appConfig.homeConfig.address
            // A null city address is sent to the tracker as an empty string.
            analytics.updateIxreDexStatusToggle(response.ixreDexEnabled, city ?: "")
            // The toast appears only when the message is neither null nor empty.
            if (response.message.isNullOrEmpty().not()) uiUtility.showToast(response.message.orEmpty())
            val appConfig = appConfigRepo.appConfig
            // Only enabled changes; every other field of the home config and app config is carried
            // over by copy.
            val homeConfig = appConfig.homeConfig.copy(
                enabled = response.ixreDexEnabled
            )
            appConfigRepo.update(
                appConfig = appConfig.copy(
                    homeConfig = homeConfig
                )
            )
        }

        suspend operator fun invoke() {
            // Each click is tracked before the dialog opens, so cancelled taps are counted too.
            presenter.actionBtnClicks().collectSafeForeground {
                analytics.trackUpdateIxreDexStatusClick()
                handleActionBtnTap()
            }
        }
    }

}
