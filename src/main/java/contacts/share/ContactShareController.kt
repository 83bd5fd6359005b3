/*
 * Shows a contact picker screen over a channel activity and hands the chosen contact to a callback
 * supplied by the caller. attach builds a fresh picker, adds its view to the activity's root view
 * group on the UI thread and activates it, while detach removes the view and deactivates it. The
 * private RouterListener closes the picker on cancel or on selection, and on selection forwards
 * the contact to the stored ShareCallback. The interactor field records whether a picker is
 * currently shown.
 */
package contacts.share

import android.view.ViewGroup
import app.contacts2.ContactsBuilder
import app.contacts2.ContactsInteractorHost
import app.contacts2.ContactsListener
import app.contacts2.ContactsParams
import app.contacts2.ContactsPresenter
import app.messaging.MessageRole
import `in`.porter.kmputils.flux.components.sendbird.SendbirdChannelActivity
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact

internal class ContactShareController(
    private val activity: SendbirdChannelActivity
) {

    interface ShareCallback {
        fun onShareContact(contact: PorterContact)
    }

    private var shareCallback: ShareCallback? = null

    fun attach(contactNavControllerListener: ShareCallback) {
        this.shareCallback = contactNavControllerListener
        // A picker that is already showing is torn down first, so repeated attach calls do not
        // stack two views.
        if (interactor != null) {
            detach()
        }
        val router = buildRouter()
        interactor = router.interactor
        activity.runOnUiThread {
            addRouterView(router)
        }
        interactor?.didBecomeActive(null)
    }

    fun detach() {
        // Returns without effect when nothing is attached, so a second detach call does nothing.
        val contactsInteractor = interactor ?: return
        activity.runOnUiThread {
            removeRouterView(contactsInteractor)
        }
        contactsInteractor.willResignActive()
        interactor = null
    }

    private var interactor: ContactsInteractorHost? = null

    private val rootContainer: Lazy<ViewGroup> = lazy {
        resolveRootContainer()
    }

    private fun getRootContainer(): ViewGroup {
        return rootContainer.value
    }

    private fun buildRouter(
    ): ContactsPresenter {
        return ContactsBuilder.builder(
            activity.baseRIBComponent,
            getRootContainer(),
            buildRouterConfig(),
            RouterListener()
        )
    }

    private fun buildRouterConfig(
    ): ContactsParams {
        return ContactsParams(MessageRole.DEFAULT)
    }

    private inner class RouterListener : ContactsListener {
        override fun onCancel() {
            detach()
        }

        override fun onContactSelected(contact: PorterContact) {
            // Detaching before the callback runs means the callback can call attach again to open
            // a new picker.
            detach()
            shareCallback?.onShareContact(contact)
        }

    }

    private fun resolveRootContainer(): ViewGroup {
        return activity.rootViewGroup
    }

    private fun addRouterView(router: ContactsPresenter) {
        getRootContainer().addView(router.view)
    }

    private fun removeRouterView(contactsInteractor: ContactsInteractorHost) {
        getRootContainer().removeView((contactsInteractor.router as ContactsPresenter).view)
    }

}
