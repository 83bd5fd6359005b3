/*
 * Routes the selected-contact rib and lets a QuasaRex child be attached under it. attachQuasaRex
 * hands a build step to SingleRibRouter's attachRouter, and that step builds the QuasaRex router
 * into the binding's frame container.
 */
package app.selectedcontact

import android.view.ViewGroup
import app.binding.SelectedContactViewBinding
import app.quasarex.QuasaRexBuilder
import app.quasarex.QuasaRexRouter
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.selectedContact.SelectedContactView
import kotlinx.coroutines.Dispatchers
import referral.contacts.QuasaRexAttacher
import quasarex.QuasaRexDependency
import ribs.base.routers.SingleRibRouter

/**
 * The router also acts as the QuasaRexAttacher, so the referral result screen can be
 * attached through it.
 */
class SelectedContactRouter(
    binding: SelectedContactViewBinding,
    interactor: SelectedContactInteractorHolder,
    component: SelectedContactBuilder.SelectedContactBuilderComponent,
    private val quasaRexBuilder: QuasaRexBuilder
) : SingleRibRouter<
    SelectedContactView,
    SelectedContactInteractorHolder,
    SelectedContactBuilder.SelectedContactBuilderComponent
    >(binding.root, interactor, component, Dispatchers.Main), QuasaRexAttacher {

    // Looked up from the binding on first use, after construction has finished.
    private val container by lazy {
        binding.frameContainer
    }

    private fun buildQuasaRex(dependency: QuasaRexDependency, group: ViewGroup): QuasaRexRouter {
        return quasaRexBuilder.build(container, dependency)
    }

    // The QuasaRex router is created inside the lambda, so it is built only when attachRouter runs
    // it.
    override suspend fun attachQuasaRex(dependency: QuasaRexDependency) {
        attachRouter {
            buildQuasaRex(dependency, it)
        }
    }
}
