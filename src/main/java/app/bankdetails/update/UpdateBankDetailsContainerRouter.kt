/*
 * Mounts the update and error child RIBs into the first and second containers of the view binding.
 * It keeps a reference to each, so the interactor can detach the error child and back presses can
 * be forwarded to the update child. The base router is given the main dispatcher.
 */
package app.bankdetails.update

import android.view.ViewGroup
import app.binding.UpdateBankDetailsBinding
import app.bankdetails.updatebank2.UpdateBankDetailsBuilder
import app.bankdetails.updatebank2.UpdateBankDetailsRouter
import app.bankdetails.updateerror.WelroRoErrorBuilder
import app.bankdetails.updateerror.WelroRoErrorRouter
import bankdetails.update.UpdateBankDetailsContainerAttacher
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.updatecontainer.UpdateBankDetailsContainerView
import kotlinx.coroutines.Dispatchers
import elnerio.builders.WelroRoErrorListener
import elnerio.builders.WelroRoErrorParams
import app.bankdetails.updatebank.UpdateBankDetailsListener
import app.bankdetails.updatebank.UpdateBankDetailsParams

class UpdateBankDetailsContainerRouter(
  private val binding: UpdateBankDetailsBinding,
  interactor: UpdateBankDetailsContainerRibInteractor,
  component: UpdateBankDetailsContainerBuilder.SubComponent,
  private val updateBankDetailsBuilder: UpdateBankDetailsBuilder,
  private val welroRoErrorBuilder: WelroRoErrorBuilder
) : BaseViewRouterV2<UpdateBankDetailsContainerView, UpdateBankDetailsContainerRibInteractor, UpdateBankDetailsContainerBuilder.SubComponent>(binding.root, interactor, component, dispatcher = Dispatchers.Main), UpdateBankDetailsContainerAttacher {

  /**
   * Readable from outside so the RIB interactor can forward back presses; this class sets it on
   * attach and never clears it.
   */
  var updateBankDetailsRouter : UpdateBankDetailsRouter? = null
    private set
  private var welroRoErrorRouter : WelroRoErrorRouter? = null

  private fun buildUpdateBankDetailsRouter(params: UpdateBankDetailsParams, listener: UpdateBankDetailsListener, parentViewGroup: ViewGroup):UpdateBankDetailsRouter {
    // Unlike the error builder, this builder also takes the container's own view ahead of the
    // parent group.
    return updateBankDetailsBuilder.build(view, parentViewGroup, params , listener)
  }

  private fun buildWelroRoErrorRouter(params: WelroRoErrorParams,
                                                listener: WelroRoErrorListener,
                                                parentViewGroup: ViewGroup):WelroRoErrorRouter {
    return welroRoErrorBuilder.build(parentViewGroup, params , listener)
  }

  /**
   * This method does not detach a previously attached child before overwriting the stored
   * reference.
   */
  override suspend fun attachUpdateBankDetails(params: UpdateBankDetailsParams, listener: UpdateBankDetailsListener) {
    updateBankDetailsRouter = attachChild(binding.firstContainer) { parentView ->
      buildUpdateBankDetailsRouter(params,listener, parentView)
    }
  }

  override suspend fun attachWelroRoError(params: WelroRoErrorParams, listener: WelroRoErrorListener) {
    welroRoErrorRouter = attachChild(binding.secondContainer) { parentView ->
      buildWelroRoErrorRouter(params,listener, parentView)
    }
  }

  override suspend fun detachWelroRoError() {
    // The property is copied to a local so Kotlin can smart-cast it, since a mutable property
    // cannot be. If nothing is attached, only the reset below runs, so a repeated detach does
    // nothing.
    val routerTemp = welroRoErrorRouter
    if (routerTemp != null) {
      detachChild(binding.secondContainer,routerTemp)
    }
    welroRoErrorRouter = null
  }

}
