package gallatro

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.NormeTraInteractor
import normetra.survey.NormeTraSurveyView

/**
 * Adapts the shared NormeTraInteractor to BaseInteractor, typed with the survey view and this
 * router.
 */
class NormeTraInteractorNode(interactorMP: NormeTraInteractor) :
    BaseInteractor<NormeTraInteractor, NormeTraSurveyView, NormeTraRouter>(
        interactorMP
    )
