/*
 * Assembles the pending documents reminder card. build inflates the card view and creates the
 * Dagger component from the parent dependency, the view and the caller's shared dependency. It
 * assigns the router to the shared interactor and then returns that router. The nested interfaces
 * declare the component's inputs (parent component, view, shared dependency) and its outputs
 * (shared interactor and router), which PendingDocumentsReminderCardModule supplies.
 */
package mirono

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.pendingdocremindercard.PendingDocumentsReminderCardView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.home.documents.PendingDocumentsReminderCardInteractor
import app.calralin.PendingDocumentsReminderCardDependency
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class PendingDocumentsReminderCardBuilder(
  dependency: PendingDocumentsReminderCardParentComponent
) : ViewBuilder<PendingDocumentsReminderCardView, PendingDocumentsReminderCardRouter, PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent>(dependency) {
    companion object {
        const val SIZE = 8
    }

    fun build(
      parentViewGroup: ViewGroup,
      sharedDependency: PendingDocumentsReminderCardDependency
    ): PendingDocumentsReminderCardRouter {
        val view = createView(parentViewGroup)
        val element = PendingDocumentsReminderComponent.builder()
          .parentComponent(dependency)
          .view(view)
          .sharedDependency(sharedDependency)
          .build()
        val interactorMP = element.interactorMP()
        // The shared interactor receives its router here, and build returns only after this link
        // is made.
        interactorMP.router = element.router()
        return element.router()
    }

    /**
     * Combines RibComponent, typed to the card's RIB interactor, with the API interface from which
     * build reads interactorMP and router.
     */
    interface PendingDocumentsReminderCardComponent :
        RibComponent<PendingDocumentsReminderCardRibInteractor>,
        PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardComponentApi {
        @Component.Builder
        interface PendingDocumentsReminderCardComponentBuilder {
            fun parentComponent(component: PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardParentComponent): PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardComponent.PendingDocumentsReminderCardComponentBuilder
            fun build(): PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardComponent

            @BindsInstance
            fun view(view: PendingDocumentsReminderCardView): PendingDocumentsReminderCardComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: PendingDocumentsReminderCardDependency): PendingDocumentsReminderCardComponentBuilder
        }
    }

    interface PendingDocumentsReminderCardComponentApi {
        fun interactorMP(): PendingDocumentsReminderCardInteractor
        fun router(): PendingDocumentsReminderCardRouter
    }

    /**
     * The parent only has to be a RibDependency; the module reads the exception handler, strings,
     * analytics, locale stream and activity from it.
     */
    interface PendingDocumentsReminderCardParentComponent : RibDependency

    override fun inflateView(
      inflater: LayoutInflater,
      parentViewGroup: ViewGroup
    ): PendingDocumentsReminderCardView {
        // Passing false leaves the inflated card unattached to parentViewGroup, which supplies
        // only layout parameters; the cast throws ClassCastException if the inflated root is not a
        // PendingDocumentsReminderCardView.
        return inflater.inflate(2131559011, parentViewGroup, false) as PendingDocumentsReminderCardView
    }
}
