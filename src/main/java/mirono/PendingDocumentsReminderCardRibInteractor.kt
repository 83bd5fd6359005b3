package mirono

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.documents.PendingDocumentsReminderCardInteractor
import pendingdocsui.CalraLinPresenter

/**
 * Hands the shared card interactor to BaseInteractor, typed to CalraLinPresenter and this
 * card's router.
 */
class PendingDocumentsReminderCardRibInteractor(
  interactorMP: PendingDocumentsReminderCardInteractor
) : BaseInteractor<PendingDocumentsReminderCardInteractor, CalraLinPresenter, PendingDocumentsReminderCardRouter>(
  interactorMP = interactorMP
)
