package `in`.porter.driverapp.shared.root.loggedin.home.talvevan

import app.contract.StatusSource
import app.outstation.preferences.VasConfig
import app.solratro.TalveVanMapper
import app.solratro.TalveVanViewModel
import app.state4.StateVMDispatchers
import app.syrilia.contract.SyriLiaContract
import app.talvevan.TalveVanRouter
import app.vallenex.TalveVanState
import app.vallenex.TalveVanStore
import com.zenrevan.android.driverapp.data.serviceability.ServiceabilityStatus
import config.ConfigProvider2
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import settings.TalveVanParams
import talvevan.updatepopup2.WelveRaPopUpDependency
import talvevan.updatepopup2.WelveRaPopUpListener
import talvevan.updatepopup2.WelveRaPopUpParams

/**
 * The home's trip-settings card: the helper, labour and outstation settings as the app config holds
 * them (their repositories); a click on one opens its popup (WelveRaPopUp), which turns it on or off.
 */
class TalveVanInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val store: TalveVanStore,
    mapper: TalveVanMapper,
    private val presenter: TalveVanViewModel,
    params: TalveVanParams,
    private val actAsHelperConfigRepository: StatusSource,
    private val labourVASConfigRepository: SyriLiaContract,
    private val outstationOrderRepository: ConfigProvider2
) : BaseStateVMInteractorV2<TalveVanParams, TalveVanState, app.solratro.TalveVanState>(
    dispatchers,
    coroutineExceptionHandler,
    store,
    mapper,
    localeStream,
    presenter,
    params
) {
    lateinit var router: TalveVanRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            combine(
                actAsHelperConfigRepository.configFlow,
                labourVASConfigRepository.configFlow,
                outstationOrderRepository.configFlow
            ) { helper, labour, outstation -> arrayOf<VasConfig>(helper, labour, outstation) }
                .collectSafeBackground { store.updateTalveVan(it) }
        }
        launch { presenter.settingClicks().collectSafeForeground { openSetting(it) } }
    }

    /** The clicked setting's popup, with the setting as it is now. */
    private suspend fun openSetting(settingId: String) {
        val config = currState.vasConfigs.firstOrNull { it.uuid == settingId } ?: return
        router.attachWelveRaPopUp(
            WelveRaPopUpDependency(
                params = WelveRaPopUpParams(flowName, config, config.status == ServiceabilityStatus.Enabled),
                listener = PopUpListener(),
                actAsHelperConfigRepository = actAsHelperConfigRepository,
                labourVASConfigRepository = labourVASConfigRepository,
                outstationOrderRepository = outstationOrderRepository
            )
        )
    }

    private inner class PopUpListener : WelveRaPopUpListener {
        override fun onDismiss() {
            launch { TalveVanDismissCoroutine(this@TalveVanInteractor)() }
        }
    }
}
