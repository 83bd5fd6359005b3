package cancellationreason

import app.elnotor.ElnoTorMarker
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import kotlinx.coroutines.Dispatchers

/**
 * Router for the cancellation-reason sheet. Main is the dispatcher handed to BaseViewRouterV2. It
 * also implements ElnoTorMarker.
 */
public class ElnoTorRouter(
  view: ComposeBottomSheetContainer,
  interactor: CancellationReasonInteractor,
  component: ElnoTorBuilder.ElnoTorComponent,
) :
  BaseViewRouterV2<
    ComposeBottomSheetContainer,
    CancellationReasonInteractor,
    ElnoTorBuilder.ElnoTorComponent
    >(
    view = view,
    interactor = interactor,
    component = component,
    dispatcher = Dispatchers.Main,
  ), ElnoTorMarker
