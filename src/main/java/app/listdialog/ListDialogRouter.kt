/*
 * Router for the list dialog that binds the card container view, the interactor node and the
 * Dagger component, passing all three to BaseViewRouterV2.
 */
package app.listdialog

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer

class ListDialogRouter(
    view: ComposeCardViewContainer,
    interactor: ListDialogInteractorNode,
    component: ListDialogBuilder.ListDialogComponent
) : BaseViewRouterV2<ComposeCardViewContainer, ListDialogInteractorNode,
    ListDialogBuilder.ListDialogComponent>(view, interactor, component)
