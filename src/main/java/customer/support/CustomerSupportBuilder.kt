/*
 * Builds the customer support unit. build() inflates the layout through ViewBuilder.createView,
 * then creates the Dagger graph from the parent component, that view, the params and the listener,
 * and returns only the router. The module turns parent services and the view, which serves as
 * presenter, into the multiplatform interactor. It hands the same view and the interactor node to
 * the router, and both share CustomerSupportScope.
 */
package customer.support

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.customersupport.CustomerSupportView
import customersupport2.CustomerSupportBuilder as CustomerSupportInteractorFactory
import customersupport2.CustomerSupportListener
import customersupport2.CustomerSupportParams
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import `in`.porter.driverapp.shared.root.loggedin.orderflow.customersupport.CustomerSupportInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import customer.support.CustomerSupportComponent as DaggerCustomerSupportBuilder_CustomerSupportBuildComponent

class CustomerSupportBuilder(dependency: CustomerSupportParentComponent) : ViewBuilder<CustomerSupportView, CustomerSupportRouter, CustomerSupportBuilder.CustomerSupportParentComponent>(dependency) {
  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup
  ): CustomerSupportView {
    // attachToRoot is false, so the router or parent decides when the view joins the hierarchy;
    // the cast needs the layout's root to be a CustomerSupportView.
    return inflater.inflate(R.layout.customer_support_rib, parentViewGroup, false) as CustomerSupportView
  }

  fun build(
    parentViewGroup: ViewGroup,
    params: CustomerSupportParams,
    listener: CustomerSupportListener
  ): CustomerSupportRouter {
    val view = createView(parentViewGroup)
    // Through the import alias this name resolves to customer.support.CustomerSupportComponent,
    // whose builder receives the four inputs below.
    return DaggerCustomerSupportBuilder_CustomerSupportBuildComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .params(params)
      .listener(listener)
      .build()
      .run {
        // Only the router is returned; the component stays reachable through the router's
        // component reference.
        customerSupportRouter()
      }

  }

  @Subcomponent(modules = [CustomerSupportModule::class])
  @CustomerSupportScope
  interface CustomerSupportComponent {
    /**
     * Single exit point of the graph; callers obtain everything else through the returned router.
     */
    fun customerSupportRouter(): CustomerSupportRouter
  }

  @Component(
    modules = [CustomerSupportModule::class],
    dependencies = [CustomerSupportParentComponent::class]
  )
  @CustomerSupportScope
  interface CustomerSupportBuildComponent : RibComponent<CustomerSupportInteractorNode>, CustomerSupportComponent {
    @Component.Builder
    interface CustomerSupportComponentBuilder {
      /**
       * Not a bound instance: as a component dependency, the parent's provision methods
       * (analytics, strings, language repository and so on) feed the module.
       */
      fun parentComponent(component: CustomerSupportParentComponent): CustomerSupportComponentBuilder
      /**
       * The one inflated view is bound here, so the interactor's presenter and the router's view
       * are the same object.
       */
      @BindsInstance
      fun view(view: com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.customersupport.CustomerSupportView): CustomerSupportComponentBuilder
      @BindsInstance
      fun params(params: CustomerSupportParams): CustomerSupportComponentBuilder
      @BindsInstance
      fun listener(listener: CustomerSupportListener): CustomerSupportComponentBuilder
      fun build(): CustomerSupportBuildComponent
    }
  }

  @Module
  abstract class CustomerSupportModule {
    @Module
    companion object {
      @Provides
      @JvmStatic
      fun interactor(
        parentComponent: CustomerSupportParentComponent,
        view: CustomerSupportView,
        params: CustomerSupportParams,
        listener: CustomerSupportListener
      ): CustomerSupportInteractor {
        // CustomerSupportInteractorFactory is an import alias for
        // customersupport2.CustomerSupportBuilder, renamed to avoid clashing with this class's own
        // name.
        return CustomerSupportInteractorFactory().build(
          coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
          localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
          presenter = view,
          params = params,
          analytics = parentComponent.analytics(),
          listener = listener,
          sendbirdNotificationRepo = parentComponent.sendbirdNotificationRepo(),
          stringsRepo = parentComponent.stringsRepo()
        )
      }

      @Provides
      @JvmStatic
      fun router(
        component: CustomerSupportBuildComponent,
        view: CustomerSupportView,
        interactor: CustomerSupportInteractorNode
      ): CustomerSupportRouter {
        // The interactor parameter is the node wrapper, not the multiplatform interactor provided
        // above.
        return CustomerSupportRouter(
          view = view,
          interactor = interactor,
          component = component
        )
      }
    }
  }

  /**
   * Adds nothing to RibDependency; the module reads analytics, strings, Sendbird notifications,
   * the exception handler and the language repository from it.
   */
  interface CustomerSupportParentComponent : com.zenrevan.android.driverapp.ribs.base.RibDependency
}
