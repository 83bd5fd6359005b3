/*
 * Routes the signature screen and, as its SoltaTiaHandler, attaches the assistant child when
 * asked.
 */
package signature2

import app.binding.SignatureViewBinding
import app.signature.assistant2.SoltaTiaParams
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.signature.SignatureView
import signature.assistant.SoltaTiaBuilder
import signature3.SoltaTiaHandler

class SignatureRouter(
    private val binding: SignatureViewBinding,
    interactor: SignatureInteractorHolder,
    component: SignatureBuilder.SignatureComponent,
    private val soltaTiaBuilder: SoltaTiaBuilder,
) : BaseViewRouterV2<SignatureView, SignatureInteractorHolder, SignatureBuilder.SignatureComponent>(view = binding.root, interactor = interactor, component = component),
    SoltaTiaHandler {

  override suspend fun attachAssistant(params: SoltaTiaParams) {
    // The child router is created through a supplier lambda and reuses this screen's binding, with
    // the given params, instead of a view of its own.
    attachViewlessChild(routerSupplier = { soltaTiaBuilder.build(binding = binding, params = params) })
  }

}
