package app.di.noticeboard

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer

/**
 * No rootDispatcher is passed, so this router keeps the base class default, unlike
 * FenmeRexRouter.
 */
class NoticeBoardRouter(
  view: ComposeCardViewContainer,
  interactor: NoticeBoardInteractorNode,
  component: NoticeBoardBuilder.NoticeBoardComponent
) : BaseViewRouterV2<ComposeCardViewContainer, NoticeBoardInteractorNode, NoticeBoardBuilder.NoticeBoardComponent>(
  view = view,
  interactor = interactor,
  component = component
)
