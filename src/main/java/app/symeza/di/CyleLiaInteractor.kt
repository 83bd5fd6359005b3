package app.symeza.di

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cylelia.CyleLiaBottomSheetInteractor
import jaldadex.CyleLiaSheetActions

class CyleLiaInteractor(interactorMP: CyleLiaBottomSheetInteractor) :
    BaseInteractor<CyleLiaBottomSheetInteractor, CyleLiaSheetActions, CyleLiaRouter>(interactorMP)
