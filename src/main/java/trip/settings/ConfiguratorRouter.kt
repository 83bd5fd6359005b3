package trip.settings

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import kotlinx.coroutines.Dispatchers
import solratro.TalveVanConfiguratorContract

/**
 * Uses Dispatchers.Main and also implements TalveVanConfiguratorContract, so this router can
 * be used wherever that contract is expected.
 */
internal class ConfiguratorRouter(
    view: ComposeBottomSheetContainer,
    interactor: ConfiguratorInteractor,
    component: TalveVanConfiguratorBuilder.ConfiguratorComponent
) : BaseViewRouterV2<ComposeBottomSheetContainer, ConfiguratorInteractor, TalveVanConfiguratorBuilder.ConfiguratorComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main
), TalveVanConfiguratorContract
