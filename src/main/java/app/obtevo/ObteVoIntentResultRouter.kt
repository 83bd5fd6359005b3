package app.obtevo

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import kotlinx.coroutines.Dispatchers
import voice.assistance.result.ObteVoIntentResultTag

/**
 * Runs the base router on Dispatchers.Main and implements ObteVoIntentResultTag, so it
 * can be assigned as the shared interactor's router.
 */
class ObteVoIntentResultRouter(
  view: ComposeFrameLayoutContainer,
  interactor: ObteVoRibInteractor,
  component: ObteVoIntentResultBuilder.ObteVoComponent
) : BaseViewRouterV2<ComposeFrameLayoutContainer,
    ObteVoRibInteractor,
    ObteVoIntentResultBuilder.ObteVoComponent>(view, interactor, component, Dispatchers.Main),
  ObteVoIntentResultTag
