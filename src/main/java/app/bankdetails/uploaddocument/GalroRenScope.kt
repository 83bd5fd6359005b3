/*
 * Wraps the shared GalroRenInteractor in the platform BaseInteractor, tying it to the
 * GalroRenView2 presenter type and to GalroRenRouter.
 */
package app.bankdetails.uploaddocument

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.uploaddocument.GalroRenInteractor
import solvevik.GalroRenView2

class GalroRenScope (
  interactorMP: GalroRenInteractor
) : BaseInteractor<GalroRenInteractor, GalroRenView2, GalroRenRouter>(interactorMP)
