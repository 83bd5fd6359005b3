/*
 * Dagger bindings for the transaction info screen: one provider builds the shared interactor, the
 * other wraps the view, rib interactor and component in a TransactionInfoRouter.
 */
package app.wallet.transactioninfo

import app.transaction3.TransactionInfoView2
import app.wallet.transactioninfo2.TransactionInfoDependency
import app.wallet.transactioninfo2.TransactionInfoInteractorFactory
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_transactions.transaction_info.TransactionInfoView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.transaction_info.TransactionInfoInteractor

@Module
abstract class TransactionInfoModule {

  @Module
  companion object {

    /**
     *  Provide concrete instance of interactor implementation
     */
    @JvmStatic
    @Provides
    fun provideInteractorMP(
      parentComponent: TransactionInfoBuilder.ParentComponent,
      dependency: TransactionInfoDependency,
      presenter: TransactionInfoView2,
    ): TransactionInfoInteractor {

      // Besides the caller's dependency and the presenter, the factory takes the exception
      // handler, locale stream and analytics from the parent component, so the parent must expose
      // all three.
      return TransactionInfoInteractorFactory().build(
        parentComponent.interactorCoroutineExceptionHandler(),
        parentComponent.appLanguageRepository().provideLocaleStream(),
        presenter,
        dependency = dependency,
        analytics = parentComponent.analytics()
      )
    }

    /**
     * The router needs the component itself, which Dagger supplies for the component type.
     */
    @Provides
    @JvmStatic
    fun router(
      component: TransactionInfoBuilder.Component,
      view: TransactionInfoView,
      interactor: TransactionInfoRibInteractor
    ) = TransactionInfoRouter(view, interactor, component)

  }

}
