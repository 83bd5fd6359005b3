package app.talvevan.trainingpopup

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.trainingpopup.view.TalveVanTrainingView
import kotlinx.coroutines.Dispatchers
import talvevan.training.TalveVanTrainingMarker

/**
 * The base router is given Dispatchers.Main. The router also carries the shared
 * TalveVanTrainingMarker type.
 */
class TalveVanTrainingRouter(
    view: TalveVanTrainingView,
    interactor: TalveVanTrainingScope,
    component: TalveVanTrainingBuilder.TalveVanTrainingComponent
) : BaseViewRouterV2<
    TalveVanTrainingView,
    TalveVanTrainingScope,
    TalveVanTrainingBuilder.TalveVanTrainingComponent>(view, interactor, component,
    Dispatchers.Main),
    TalveVanTrainingMarker
