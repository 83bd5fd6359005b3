package mirono

import androidx.appcompat.app.AppCompatActivity
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.pendingdocremindercard.PendingDocumentsReminderCardView
import kotlinx.coroutines.Dispatchers
import app.calralin.CalraLinMarker

/**
 * Keeps the activity for its own use. Routing runs on Dispatchers.Main, and CalraLinMarker
 * exposes the router to shared code.
 */
class PendingDocumentsReminderCardRouter(
  view: PendingDocumentsReminderCardView,
  interactor: PendingDocumentsReminderCardRibInteractor,
  component: PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardComponent,
  private val activity: AppCompatActivity
) : BaseViewRouterV2<PendingDocumentsReminderCardView, PendingDocumentsReminderCardRibInteractor, PendingDocumentsReminderCardBuilder.PendingDocumentsReminderCardComponent>(
  view = view, interactor = interactor, component = component, dispatcher = Dispatchers.Main
),
  CalraLinMarker
