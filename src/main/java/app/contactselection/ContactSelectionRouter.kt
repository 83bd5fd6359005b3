package app.contactselection

import app.selectedcontact.SelectedContactBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.ContactSelectionView
import contactselection2.SelectedContactHandler
import kotlinx.coroutines.Dispatchers
import referral.contacts.SelectedContactDependency
import ribs.base.routers.SingleRibRouter

/**
 * The selected-contact popup is its only child, attached inside the picker's own view.
 */
class ContactSelectionRouter(
    view: ContactSelectionView,
    interactor: ContactSelectionRibInteractor,
    component: ContactSelectionBuilder.ContactSelectionComponent,
    private val selectedContactBuilder: SelectedContactBuilder,
) : SingleRibRouter<ContactSelectionView, ContactSelectionRibInteractor, ContactSelectionBuilder.ContactSelectionComponent>(
    view,
    interactor,
    component,
    Dispatchers.Main,
),
    SelectedContactHandler {

    override suspend fun attachSelectedContact(selectedContactDependency: SelectedContactDependency) {
        attachRouter { selectedContactBuilder.build(view, selectedContactDependency) }
    }

    override suspend fun detachSelectedContacts() = detachRouter()
}
