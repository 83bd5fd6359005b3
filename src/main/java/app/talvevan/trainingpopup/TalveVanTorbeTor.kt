/*
 * Dagger bindings for the training popup scope. The interactor comes from TalveVanTrainingFactory,
 * which gets the parent component's exception handler, locale stream and strings repo plus the
 * shared dependency and a TrainingFeature presenter. The @Binds method makes the inflated view
 * that presenter. The router ties together the view, the TalveVanTrainingScope wrapper and the
 * component.
 */
package app.talvevan.trainingpopup

import app.talvevan.trainingpopup.TalveVanTrainingBuilder.TalveVanTrainingComponent
import app.talvevan.trainingpopup.TalveVanTrainingBuilder.TalveVanTrainingParentComponent
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.trainingpopup.view.TalveVanTrainingView
import dagger.Binds
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.trainingpopup.TalveVanTrainingInteractor
import talvevan.TrainingFeature
import talvevan.training.TalveVanTrainingDependency
import talvevan.training.TalveVanTrainingFactory

@Module
abstract class TalveVanTorbeTor {

    @Module
    companion object {
        @JvmStatic
        @TalveVanTrainingRibScope
        @Provides
        fun provideTalveVanTrainingInteractorMP(
            parentComponent: TalveVanTrainingParentComponent,
            presenter: TrainingFeature,
            dependency: TalveVanTrainingDependency
        ): TalveVanTrainingInteractor =
            TalveVanTrainingFactory().build(
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                stringsRepo = parentComponent.stringsRepo()
            )

        @JvmStatic
        @TalveVanTrainingRibScope
        @Provides
        fun router(
            component: TalveVanTrainingComponent,
            view: TalveVanTrainingView,
            interactor: TalveVanTrainingScope
        ): TalveVanTrainingRouter = TalveVanTrainingRouter(view, interactor, component)
    }

    /**
     * Because the view is bound as TrainingFeature, provideTalveVanTrainingInteractorMP receives
     * the inflated TalveVanTrainingView as its presenter.
     */
    @TalveVanTrainingRibScope
    @Binds
    abstract fun TrainingFeature(TalveVanTrainingView: TalveVanTrainingView): TrainingFeature

}
