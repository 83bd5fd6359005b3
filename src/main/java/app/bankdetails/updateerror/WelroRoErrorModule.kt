/*
 * Dagger bindings for the error screen: one provider builds the shared interactor through the
 * elnerio factory, the other wraps view, rib interactor and component in a router.
 */
package app.bankdetails.updateerror

import bank.updateerror.WelroRoErrorView2
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updateerror.WelroRoErrorView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror.WelroRoErrorInteractor
import elnerio.builders.WelroRoErrorBuilder as WelroRoErrorInteractorFactory
import elnerio.builders.WelroRoErrorListener
import elnerio.builders.WelroRoErrorParams

@Module
abstract class WelroRoErrorModule {

  @Module
  companion object {

    /**
     *  Provide concrete instance of interactor implementation
     */
    @JvmStatic
    @Provides
    fun provideWelroRoErrorInteractorMP(
      parentComponent: WelroRoErrorBuilder.ParentComponent,
      presenter: WelroRoErrorView2,
      params: WelroRoErrorParams,
      listener: WelroRoErrorListener,
    ): WelroRoErrorInteractor {

      // The factory is the elnerio WelroRoErrorBuilder under an alias, not the builder in this
      // package; with on parentComponent lets it read the exception handler, strings repository
      // and locale stream from the parent.
      val  interactor = with(parentComponent){
        WelroRoErrorInteractorFactory().build(
          interactorCoroutineExceptionHandler(),
          params,
          listener,
          presenter,
          stringsRepo(),
          appLanguageRepository().provideLocaleStream()
        )
      }

      return interactor
    }

    /**
     * The router receives the component itself along with the view and rib interactor.
     */
    @Provides
    @JvmStatic
    fun router(
      component: WelroRoErrorBuilder.Component,
      view: WelroRoErrorView,
      interactor: WelroRoErrorRibInteractor
    ) = WelroRoErrorRouter(view, interactor, component)

  }

}
