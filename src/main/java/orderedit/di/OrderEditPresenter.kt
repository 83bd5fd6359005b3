package orderedit.di

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import elviria.LocationEditsView
import `in`.porter.driverapp.shared.root.loggedin.orderflow.orderedit.ElviRiaInteractor

class OrderEditPresenter(interactorMP: ElviRiaInteractor) :
    BaseInteractor<ElviRiaInteractor, LocationEditsView, ElviRiaRouter>(interactorMP)
