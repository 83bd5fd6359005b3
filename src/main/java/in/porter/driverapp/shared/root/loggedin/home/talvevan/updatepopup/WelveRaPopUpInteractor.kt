package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.updatepopup

import app.common.RecordingExceptionHandler
import app.contract.StatusSource
import app.outstation.preferences.ConfigProvider
import app.outstation.preferences.VasConfig
import app.state.idle.IdleState
import app.state.idle.IdleStateHolder
import app.state4.StateVMDispatchers
import app.syrilia.contract.SyriLiaContract
import app.ui2.UiActions
import config.ConfigProvider2
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import talvevan.updatepopup.WelveRaPopUpRouter
import talvevan.updatepopup2.WelveRaPopUpListener
import talvevan.updatepopup2.WelveRaPopUpParams
import welvera.WelveRaPopUpMapper
import welvera.WelveRaPopUpVM
import welvera.WelveRaPopUpView2

/**
 * The trip setting's popup: shows the setting's status (WelveRaPopUpMapper); its toggle saves the
 * setting through the setting's repository, which keeps the server's answer in the app config; its
 * "learn more" opens the setting's training module.
 */
class WelveRaPopUpInteractor internal constructor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    stateHolder: IdleStateHolder,
    mapper: WelveRaPopUpMapper,
    private val presenter: WelveRaPopUpView2,
    private val params: WelveRaPopUpParams,
    private val listener: WelveRaPopUpListener,
    private val actAsHelperConfigRepository: StatusSource,
    private val labourVASConfigRepository: SyriLiaContract,
    private val outstationOrderRepository: ConfigProvider2,
    private val uiUtility: UiActions,
    private val strings: WelveRaPopUpStrings
) : BaseStateVMInteractorV2<WelveRaPopUpParams, IdleState, WelveRaPopUpVM>(
    dispatchers,
    coroutineExceptionHandler,
    stateHolder,
    mapper,
    localeStream,
    presenter,
    params
) {
    lateinit var router: WelveRaPopUpRouter

    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { presenter.dismissFlow().collectSafeForeground { listener.onDismiss() } }
        launch { presenter.settingStatusChanges().collectSafeForeground { updateSetting(it) } }
        // The link shows only for a setting that names its training module (WelveRaPopUpMapper).
        launch { presenter.trainingClicks().collectSafeForeground { router.openTraining(params.config.torbeTorId!!) } }
    }

    /** The repository that saves the popup's setting; the popup opens only for these kinds. */
    private fun repository(): ConfigProvider<VasConfig> = when (params.config) {
        is VasConfig.ActAsHelperConfig -> actAsHelperConfigRepository
        is VasConfig.LabourConfig -> labourVASConfigRepository
        is VasConfig.DorteRa -> outstationOrderRepository
        else -> error("No repository for VASConfig: ${params.config}")
    }

    private fun savedMessage(isEnabled: Boolean): String = when (params.config) {
        is VasConfig.ActAsHelperConfig -> if (isEnabled) strings.helperSettingEnabledSuccessfully else strings.helperSettingDisabledSuccessfully
        is VasConfig.LabourConfig -> if (isEnabled) strings.labourSettingEnabledSuccessfully else strings.labourSettingDisabledSuccessfully
        is VasConfig.DorteRa -> if (isEnabled) strings.outstationSettingEnabledSuccessfully else strings.outstationSettingDisabledSuccessfully
        else -> error("No saved message for VASConfig: ${params.config}")
    }

    /**
     * Saved: a toast says so and the popup closes (the card shows the new status from the app config).
     * Not saved: a toast asks the driver to try again, and the popup stays.
     */
    private suspend fun updateSetting(isEnabled: Boolean) {
        runCatching { repository().updateConfig(isEnabled) }
            .onSuccess {
                uiUtility.showToast(savedMessage(isEnabled))
                listener.onDismiss()
            }
            .onFailure {
                RecordingExceptionHandler(it)
                uiUtility.showToast(strings.inputNotCapturedRetry)
            }
    }
}
