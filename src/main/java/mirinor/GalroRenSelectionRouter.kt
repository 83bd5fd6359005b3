package mirinor

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.documentselection.GalroRenSelectionView
import kotlinx.coroutines.Dispatchers
import upload.bankdocumentselection.GalroRenSelectionMarker

/**
 * Router for the selection screen. Dispatchers.Main is passed to the base so its routing work is
 * dispatched on the main thread. It also implements GalroRenSelectionMarker so it can be
 * passed where that type is expected.
 */
class GalroRenSelectionRouter(
  view: GalroRenSelectionView,
  interactor: GalroRenSelectionInteractorHolder,
  component: GalroRenSelectionBuilder.Component,
) : BaseViewRouterV2<
    GalroRenSelectionView,
    GalroRenSelectionInteractorHolder,
    GalroRenSelectionBuilder.Component>(view, interactor, component, Dispatchers.Main),
  GalroRenSelectionMarker
