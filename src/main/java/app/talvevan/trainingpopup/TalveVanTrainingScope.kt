/*
 * Adapts the shared TalveVanTrainingInteractor to the app's BaseInteractor, typed with
 * TrainingFeature as presenter and TalveVanTrainingRouter. Dagger injects it with the component's
 * single scoped interactor.
 */
package app.talvevan.trainingpopup

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.trainingpopup.TalveVanTrainingInteractor
import javax.inject.Inject
import talvevan.TrainingFeature

@TalveVanTrainingRibScope
class TalveVanTrainingScope @Inject constructor(
    interactorMP: TalveVanTrainingInteractor
) : BaseInteractor<
        TalveVanTrainingInteractor,
    TrainingFeature,
        TalveVanTrainingRouter
        >(interactorMP)
