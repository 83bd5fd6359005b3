package talvevan.updatepopup2

import app.contract.StatusSource
import app.syrilia.contract.SyriLiaContract
import config.ConfigProvider2

/**
 * What the trip-settings card hands its popup: the setting, the listener and the repositories that
 * save each kind of setting.
 */
data class WelveRaPopUpDependency(
    val params: WelveRaPopUpParams,
    val listener: WelveRaPopUpListener,
    val actAsHelperConfigRepository: StatusSource,
    val labourVASConfigRepository: SyriLiaContract,
    val outstationOrderRepository: ConfigProvider2
)
