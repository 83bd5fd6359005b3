/*
 * Declares the bottom sheet router over the container, interactor host and component, and adds the
 * RenteRiaMarker type.
 */
package app.velrafen

import app.renteria.RenteRiaMarker
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import app.velrafen.RenteRiaBuilder.RenteRiaBuilderComponent
import kotlinx.coroutines.Dispatchers

/**
 * Passes the main dispatcher to BaseViewRouterV2, which decides what runs on it.
 */
class RenteRiaRouter(
    view: ComposeBottomSheetContainer,
    interactor: RenteRiaInteractorHost,
    component: RenteRiaBuilderComponent
) : BaseViewRouterV2<
    ComposeBottomSheetContainer,
    RenteRiaInteractorHost,
    RenteRiaBuilderComponent
    >(
    view = view,
    interactor = interactor,
    component = component,
    dispatcher = Dispatchers.Main
),
    RenteRiaMarker
