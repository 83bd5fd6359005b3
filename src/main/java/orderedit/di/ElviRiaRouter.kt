package orderedit.di

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import kotlinx.coroutines.Dispatchers

class ElviRiaRouter(
  view: ComposeBottomSheetContainer,
  interactor: OrderEditPresenter,
  component: OrderEditScope.OrderEditComponentDeps
) : BaseViewRouterV2<ComposeBottomSheetContainer, OrderEditPresenter,
    OrderEditScope.OrderEditComponentDeps>(view, interactor, component, Dispatchers.Main)
