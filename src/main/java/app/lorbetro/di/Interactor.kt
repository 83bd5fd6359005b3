package app.lorbetro.di

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.lorbetro.LorbeTroInteractor
import lansadex.LorbeTroEvents

// This interactor is just a wrapper around the multiplatform interactor
class Interactor(
  interactorMP: LorbeTroInteractor
) : BaseInteractor<LorbeTroInteractor, LorbeTroEvents, Router>(
  interactorMP
)
