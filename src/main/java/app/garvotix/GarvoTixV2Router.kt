package app.garvotix

import app.garvotix.GarvoTixV2Builder.GarvoTixV2Component
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import kotlinx.coroutines.Dispatchers
import fennevex.GarvoTixV2Marker
import ribs.base.routers.SingleRibRouter

/**
 * The router gets Dispatchers.Main, the Android main-thread dispatcher, and also implements
 * GarvoTixV2Marker.
 */
public class GarvoTixV2Router(
  view: ComposeFrameLayoutContainer,
  interactor: GarvoTixInteractorBridge,
  component: GarvoTixV2Component,
) : SingleRibRouter<ComposeFrameLayoutContainer, GarvoTixInteractorBridge,
    GarvoTixV2Component>(view, interactor, component, Dispatchers.Main),
    GarvoTixV2Marker
