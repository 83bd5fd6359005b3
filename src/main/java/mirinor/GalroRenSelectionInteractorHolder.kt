/*
 * Wraps the shared GalroRenSelectionInteractor in the platform BaseInteractor, typed with its
 * events presenter and router, for the Android RIB graph.
 */
package mirinor

import app.mirinor.selection.GalroRenSelectionEvents
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.documentselection.GalroRenSelectionInteractor

class GalroRenSelectionInteractorHolder(
  interactorMP: GalroRenSelectionInteractor
) : BaseInteractor<
    GalroRenSelectionInteractor,
    GalroRenSelectionEvents,
    GalroRenSelectionRouter>(interactorMP)
