/*
 * Adds and removes three child screens inside the same root view group, each built by its own
 * builder from caller-supplied params and listener. Every attach stores the returned child router
 * in a public read-only field, and the matching detach uses that field, then clears it. Work is
 * scheduled on the main dispatcher passed to the base router.
 */
package app.bankdetails.updatebank2

import android.view.ViewGroup
import app.bankdetails.updatebank2.UpdateBankDetailsBuilder.UpdateBankDetailsComponent

import app.bankdetails.updatebank.UpdateBankDetailsChildRouter

import app.bankdetails.uploaddocument.GalroRenBuilder
import app.bankdetails.uploaddocument.GalroRenRouter

import app.welrerel.WelreRelListener
import app.welrerel.WelreRelParams

import mirinor.GalroRenSelectionBuilder
import mirinor.GalroRenSelectionRouter

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updatebank.UpdateBankDetailsView

import confirmdetails.ConfirmDetailsBuilder
import confirmdetails.ConfirmDetailsRouter

import kotlinx.coroutines.Dispatchers

import galroren.GalroRenListener
import galroren.GalroRenParams

import upload.bankdocumentselection.GalroRenSelectionListener
import upload.bankdocumentselection.GalroRenSelectionParams

class UpdateBankDetailsRouter(
    view: UpdateBankDetailsView,
    private val rootViewGroup: ViewGroup,
    interactor: UpdateBankDetailsRibInteractor,
    component: UpdateBankDetailsComponent,
    private val welreRelBuilder: ConfirmDetailsBuilder,
    private val galroRenSelectionBuilder: GalroRenSelectionBuilder,
    private val galroRenBuilder: GalroRenBuilder,
) : BaseViewRouterV2<UpdateBankDetailsView, UpdateBankDetailsRibInteractor, UpdateBankDetailsComponent>(
    view = view,
    interactor = interactor,
    component = component,
    dispatcher = Dispatchers.Main,
), UpdateBankDetailsChildRouter {

  override suspend fun attachWelreRel(
      params: WelreRelParams,
      listener: WelreRelListener,
  ) {
    // The lambda receives the child view group from attachChild and builds the child there. The
    // stored router is what detachWelreRel later hands back to detachChild.
    welreRelRouter = attachChild(rootViewGroup) { childViewGroup ->
      welreRelBuilder.build(childViewGroup, params, listener)
    }
  }

  override suspend fun detachWelreRel() {
    // With no child attached the field is null, so detach does nothing. A second detach call is
    // harmless for the same reason.
    welreRelRouter?.let { detachChild(rootViewGroup, it) }
    // Clearing the field keeps it in line with what is attached, so readers and later detach calls
    // see no child.
    welreRelRouter = null
  }

  override suspend fun attachGalroRen(
      params: GalroRenParams,
      listener: GalroRenListener,
  ) {
    // Same pattern as attachWelreRel, but with galroRenBuilder and the galroRenRouter field.
    galroRenRouter = attachChild(rootViewGroup) { childViewGroup ->
      galroRenBuilder.build(childViewGroup, params, listener)
    }
  }

  override suspend fun detachGalroRen() {
    galroRenRouter?.let { detachChild(rootViewGroup, it) }
    galroRenRouter = null
  }

  override suspend fun attachGalroRenSelection(
      params: GalroRenSelectionParams,
      listener: GalroRenSelectionListener,
  ) {
    // Same pattern again, for the selection child.
    galroRenSelectionRouter = attachChild(rootViewGroup) { childViewGroup ->
      galroRenSelectionBuilder.build(childViewGroup, params, listener)
    }
  }

  override suspend fun detachGalroRenSelection() {
    galroRenSelectionRouter?.let { detachChild(rootViewGroup, it) }
    galroRenSelectionRouter = null
  }

  /**
   * The private setter means only the attach and detach methods above change these fields. Other
   * code can read them to check whether a child is attached.
   */
  var welreRelRouter: ConfirmDetailsRouter? = null
    private set

  var galroRenRouter: GalroRenRouter? = null
    private set

  var galroRenSelectionRouter: GalroRenSelectionRouter? = null
    private set

}
