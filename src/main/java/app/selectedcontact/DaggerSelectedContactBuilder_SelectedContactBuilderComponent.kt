package app.selectedcontact

import app.binding.SelectedContactViewBinding
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.selectedContact.SelectedContactView
import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.SelectedContactInteractor
import referral.contacts.SelectedContactDependency
import rib.PresenterInjector

/**
 * The component SelectedContactBuilder builds, written in the form Dagger gives it. Every parent
 * binding the referral result rib asks for is passed straight through to the parent component. The
 * interactor, its holder and the router are made once per component; the view is the presenter.
 */
class DaggerSelectedContactBuilder_SelectedContactBuilderComponent private constructor(
    private val parentComponent: SelectedContactBuilder.SelectedContactParentComponent,
    private val view: SelectedContactView,
    private val sharedDependency: SelectedContactDependency,
    private val binding: SelectedContactViewBinding,
) : SelectedContactBuilder.SelectedContactBuilderComponent,
    RibDependency by parentComponent {

    private val interactor: SelectedContactInteractor by lazy {
        SelectedContactModule.provideSelectedContactInteractorMP(
            parentComponent,
            view,
            sharedDependency,
            parentComponent.eventRecorder(),
            parentComponent.getAppConfigRepo(),
        )
    }

    private val interactorHolder: SelectedContactInteractorHolder by lazy {
        SelectedContactInteractorHolder(interactor).also { inject(it) }
    }

    private val selectedContactRouter: SelectedContactRouter by lazy {
        SelectedContactModule.router(this, binding, interactorHolder)
    }

    override fun interactorMP(): SelectedContactInteractor = interactor

    override fun router(): SelectedContactRouter = selectedContactRouter

    override fun inject(interactor: SelectedContactInteractorHolder) {
        PresenterInjector.injectPresenter(interactor, view)
        RibMembersInjector.injectAnalytics(interactor, parentComponent.analytics())
        RibMembersInjector.injectRemoteConfigRepo(interactor, parentComponent.getRemoteConfigRepo())
    }

    private class Builder : SelectedContactBuilder.SelectedContactBuilderComponent.Builder {
        private var parentComponent: SelectedContactBuilder.SelectedContactParentComponent? = null
        private var view: SelectedContactView? = null
        private var sharedDependency: SelectedContactDependency? = null
        private var binding: SelectedContactViewBinding? = null

        override fun parentComponent(component: SelectedContactBuilder.SelectedContactParentComponent) =
            apply { parentComponent = component }

        override fun view(view: SelectedContactView) = apply { this.view = view }

        override fun sharedDependency(sharedDependency: SelectedContactDependency) =
            apply { this.sharedDependency = sharedDependency }

        override fun bindView(binding: SelectedContactViewBinding) = apply { this.binding = binding }

        override fun build(): SelectedContactBuilder.SelectedContactBuilderComponent =
            DaggerSelectedContactBuilder_SelectedContactBuilderComponent(
                checkNotNull(parentComponent) { "parentComponent must be set" },
                checkNotNull(view) { "view must be set" },
                checkNotNull(sharedDependency) { "sharedDependency must be set" },
                checkNotNull(binding) { "binding must be set" },
            )
    }

    companion object {
        @JvmStatic
        fun builder(): SelectedContactBuilder.SelectedContactBuilderComponent.Builder = Builder()
    }
}
