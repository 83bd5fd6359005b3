package app.quasarex

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.quasaRex.QuasaRexView
import kotlinx.coroutines.Dispatchers
import quasarex.QuasaRexRouting

/**
 * The router does its work on Dispatchers.Main. It also implements QuasaRexRouting, which is
 * why it can be passed to the shared interactor's setRouter.
 */
class QuasaRexRouter(
  view: QuasaRexView,
  interactor: QuasaRexRibInteractor,
  component: QuasaRexBuilder.QuasaRexComponent
) : BaseViewRouterV2<QuasaRexView, QuasaRexRibInteractor, QuasaRexBuilder.QuasaRexComponent>(
  view = view,
  interactor = interactor,
  component = component,
  dispatcher = Dispatchers.Main
),
  QuasaRexRouting
