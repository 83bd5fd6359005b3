package app.infobottomsheet

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.base.infobottomsheet.InfoBottomSheetInteractor
import infobottomsheet.InfoBottomSheetEvents

/**
 * Scoped, so there is one instance per component, shared with the router.
 */
@InfoBottomSheetScope
class InfoBottomSheetRibInteractor(interactorMP: InfoBottomSheetInteractor) :
  BaseInteractor<InfoBottomSheetInteractor, InfoBottomSheetEvents, InfoBottomSheetRouter>(interactorMP)
