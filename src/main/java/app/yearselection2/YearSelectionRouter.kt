/*
 * Router for the year selection bottom sheet that adds no routing logic of its own. It passes the
 * view, RIB interactor and component to SingleRibRouter with Dispatchers.Main, and carries
 * YearSelectionMarker.
 */
package app.yearselection2

import ribs.base.routers.SingleRibRouter
import app.yearselection2.YearSelectionBuilder.YearSelectionComponent
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import kotlinx.coroutines.Dispatchers
import yearselection.YearSelectionMarker

class YearSelectionRouter(
  view: ComposeBottomSheetContainer,
  interactor: YearSelectionRibInteractor,
  component: YearSelectionComponent,
) : SingleRibRouter<ComposeBottomSheetContainer, YearSelectionRibInteractor, YearSelectionComponent>(
  view,
  interactor,
  component,
  Dispatchers.Main,
),
  YearSelectionMarker
