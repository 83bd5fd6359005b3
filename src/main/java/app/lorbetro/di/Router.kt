package app.lorbetro.di

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import kotlinx.coroutines.Dispatchers
import lorbetro.LorbeTroScope

/**
 * Router work runs on Dispatchers.Main, and the router also serves as LorbeTroScope.
 */
class Router(
  view: ComposeFrameLayoutContainer,
  interactor: Interactor,
  component: LorbeTroBuilder.Component
) : BaseViewRouterV2<ComposeFrameLayoutContainer, Interactor, LorbeTroBuilder.Component>(
  view,
  interactor,
  component,
  Dispatchers.Main
),
  LorbeTroScope
