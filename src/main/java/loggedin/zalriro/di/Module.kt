/*
 * Dagger module for the result component. It supplies the shared interactor and the Router. The
 * interactor is built with TwoWPribeTecResultBuilder from the parent component's exception handler
 * and locale stream, plus the bound shared dependency and presenter. The Router receives the
 * success builder (LantaRexBuilder) and the failure builder, and both use this component as their
 * parent.
 */
package loggedin.zalriro.di

import app.waitlist.mapper.MelverexMapper
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_result.TwoWPribeTecResultView
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_result.TwoWPribeTecResultInteractor
import app.elridor.TwoWPribeTecFailureBuilder
import pribetec.twowheeler.TwoWPribeTecResultBuilder
import pribetec.twowheeler.TwoWPribeTecResultDependency
import lantarex.LantaRexBuilder

@dagger.Module
abstract class Module {
    companion object {
        @JvmStatic
        @Provides
        fun provideTwoWPribeTecResultInteractorMP(
            parentComponent: TwoWPribeTecBuilder.ParentComponent,
            presenter: MelverexMapper,
            dependency: TwoWPribeTecResultDependency
        ): TwoWPribeTecResultInteractor {
            // The shared interactor takes the parent's coroutine exception handler and locale
            // stream; the injected MelverexMapper is passed in as wlmp.
            return TwoWPribeTecResultBuilder()
                .build(
                    interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    dependency = dependency,
                    presenter = presenter
                )
        }

        /**
         * The component can be passed to both child builders because Component extends
         * LantaRexBuilder.ParentComponent and TwoWPribeTecFailureBuilder.ParentComponent.
         */
        @JvmStatic
        @Provides
        fun router(
            component: TwoWPribeTecBuilder.Component,
            view: TwoWPribeTecResultView,
            interactor: Interactor
        ): Router = Router(
            view = view,
            interactor = interactor,
            component = component,
            twoWPribeTecSuccessBuilder = LantaRexBuilder(component),
            twoWPribeTecFailBuilder = TwoWPribeTecFailureBuilder(component)
        )
    }
}
