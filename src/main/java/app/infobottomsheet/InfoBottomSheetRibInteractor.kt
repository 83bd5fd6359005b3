/*
 * Adapts the shared InfoBottomSheetInteractor to the app's RIB base interactor; Dagger builds it
 * by constructor, one per component because of its scope.
 */
package app.infobottomsheet

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.base.infobottomsheet.InfoBottomSheetInteractor
import infobottomsheet.InfoBottomSheetEvents
import javax.inject.Inject

@InfoBottomSheetScope
class InfoBottomSheetRibInteractor @Inject constructor(interactorMP: InfoBottomSheetInteractor) :
  BaseInteractor<InfoBottomSheetInteractor, InfoBottomSheetEvents, InfoBottomSheetRouter>(interactorMP)
