/*
 * Supplies the two scoped objects of the container graph. The platform-shared interactor is built
 * by a factory from the caller's params and listener plus services read from the parent. The
 * router receives the component itself so that component can serve as the parent graph for the
 * update and error child builders.
 */
package app.bankdetails.update

import app.binding.UpdateBankDetailsBinding
import app.bankdetails.updatebank2.UpdateBankDetailsBuilder
import app.bankdetails.updateerror.WelroRoErrorBuilder
import bankdetails.update.UpdateBankDetailsContainerFactory
import bankdetails.update.UpdateBankDetailsContainerListener
import bankdetails.update.UpdateBankDetailsContainerParams
import bankdetails6.UpdateBankDetailsPresenter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatecontainer.UpdateBankDetailsContainerInteractor

@Module
abstract class UpdateBankDetailsContainerModule {

  @Module
  companion object {
    @Provides
    @JvmStatic
    @Singleton
    fun provideUpdateBankDetailsContainerInteractorMP(
            parentComponent: UpdateBankDetailsContainerBuilder.ParentComponent,
            presenter: UpdateBankDetailsPresenter,
            params: UpdateBankDetailsContainerParams,
            listener: UpdateBankDetailsContainerListener
    ): UpdateBankDetailsContainerInteractor {
      // The locale stream is fetched once, when the singleton interactor is first provided.
      return UpdateBankDetailsContainerFactory().build(
              interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
              params = params,
              listener = listener,
              presenter = presenter,
              stringsRepo = parentComponent.stringsRepo(),
              localeStream = parentComponent.appLanguageRepository().provideLocaleStream()
      )
    }

    @Provides
    @JvmStatic
    @Singleton
    fun router(
      component: UpdateBankDetailsContainerBuilder.SubComponent,
      binding: UpdateBankDetailsBinding,
      interactor: UpdateBankDetailsContainerRibInteractor
    ): UpdateBankDetailsContainerRouter {
      // Each child builder is created once per router and reused on every attach of that child.
      return UpdateBankDetailsContainerRouter(
        binding = binding,
        interactor = interactor,
        component = component,
        updateBankDetailsBuilder = UpdateBankDetailsBuilder(component),
        welroRoErrorBuilder = WelroRoErrorBuilder(component))
    }
  }
}
