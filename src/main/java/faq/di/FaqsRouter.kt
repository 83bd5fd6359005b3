/*
 * Ties the card container view, the FAQ presenter and the FAQ component together as the screen's
 * router, adding nothing beyond BaseViewRouterV2.
 */
package faq.di

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer
import faq.di.FaqParentComponent.FaqComponentInterface

class FaqsRouter(
    view: ComposeCardViewContainer,
    interactor: FaqPresenter,
    component: FaqComponentInterface
) : BaseViewRouterV2<ComposeCardViewContainer, FaqPresenter, FaqComponentInterface>(view, interactor, component)
