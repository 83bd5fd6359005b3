package rnrcardshared

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.home.rnr.view.TeldaVanStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import rnrcardpresenter.TeldaVanPresenter
import rnrcardpresenter.TeldaVanStringsMapper
import statestore.ScreenStateStore
import statestore.TeldaVanState
import teldavan.TeldaVanVM

/**
 * The rewards card: shows the reward program's name; a tap opens the rewards page through the
 * parent.
 */
class TeldaVanInteractorMP(
    stateVMInteractorDispatcher: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val analyticsHelper: TeldaVanAnalyticsHelper,
    localeStream: Flow<Locale>,
    stateHelper: ScreenStateStore,
    stringStream: TeldaVanStrings,
    stringsMapper: TeldaVanStringsMapper,
    private val presenter: TeldaVanPresenter,
    private val listener: TeldaVanListener,
    params: TeldaVanParams,
    private val platformDependency: TeldaVanPlatformDependency,
) : BaseStateVMInteractorV2<TeldaVanParams, TeldaVanState, TeldaVanVM>(
    stateVMInteractorDispatcher,
    coroutineExceptionHandler,
    stateHelper,
    stringsMapper,
    localeStream,
    presenter,
    params
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        launchSafeForeground {
            presenter.cardClicks().collect {
                analyticsHelper.recordCardClick()
                // Without a rewards page for this driver the tap opens nothing.
                platformDependency.getRnrUrl()?.let { listener.onRnrCardClick(it) }
            }
        }
    }
}
