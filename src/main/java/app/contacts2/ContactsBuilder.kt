/*
 * Assembles the contacts screen by inflating its view, creating the Dagger component that wires
 * it, and returning the ContactsPresenter exposed through router(). Callers go through the
 * companion builder, which wraps a PluginDependencies as a ContactsParentComponent by delegation.
 * It also bundles the listener, params and optional analytics into a ContactsDependency, which is
 * bound as an instance.
 */
package app.contacts2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.rib.PluginDependencies
import dagger.BindsInstance
import dagger.Component
import `in`.porter.kmputils.flux.components.contacts.ContactsView
import com.zenrevan.android.driverapp.R.layout as LayoutIds
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class ContactsBuilder(dependency: ContactsParentComponent) :
  ViewBuilder<ContactsView, ContactsPresenter, ContactsBuilder.ContactsParentComponent>(dependency) {
  interface RouterProvider {
    fun router(): ContactsPresenter
  }

  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup
  ): ContactsView {
    // Called through createView in build; the cast fails unless the root of rib_contact is a
    // ContactsView.
    return inflater.inflate(LayoutIds.rib_contact, parentViewGroup, false) as ContactsView
  }

  fun build(
    parentViewGroup: ViewGroup,
    sharedDependency: ContactsDependency
  ): ContactsPresenter {
    val view = createView(parentViewGroup)
    // All three setters must be called before build, since each supplies a @BindsInstance binding
    // that the module needs.
    return DaggerContactsBuilder_ContactsComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .sharedDependency(sharedDependency)
      .build().router()
  }

  interface ContactsParentComponent : PluginDependencies

  @ContactsScope
  @Component(modules = [ContactsModule::class])
  interface ContactsComponent : RibComponent<ContactsInteractorHost>, RouterProvider {
    @Component.Builder
    interface ContactsComponentBuilder {
      fun build(): ContactsComponent

      @BindsInstance
      fun parentComponent(component: ContactsParentComponent): ContactsComponentBuilder

      @BindsInstance
      fun sharedDependency(sharedDependency: ContactsDependency): ContactsComponentBuilder

      @BindsInstance
      fun view(view: ContactsView): ContactsComponentBuilder
    }
  }

  companion object {
    fun builder(
      baseRIBComponent: PluginDependencies,
      parentViewGroup: ViewGroup,
      params: ContactsParams,
      listener: ContactsListener,
      analytics: ContactsAnalytics? = null
    ): ContactsPresenter {
      return ContactsBuilder(
          object : ContactsParentComponent, PluginDependencies by baseRIBComponent {}
      ).build(parentViewGroup, ContactsDependency(listener, params, analytics))
    }
  }
}
