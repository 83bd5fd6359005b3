package app.symeza.di

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import kotlinx.coroutines.Dispatchers

class CyleLiaRouter(
  view: ComposeBottomSheetContainer,
  interactor: CyleLiaInteractor,
  component: CyleLiaBottomSheetBuilder.BottomSheetScope
) : BaseViewRouterV2<ComposeBottomSheetContainer, CyleLiaInteractor,
    CyleLiaBottomSheetBuilder.BottomSheetScope>(view, interactor, component, Dispatchers.Main)
