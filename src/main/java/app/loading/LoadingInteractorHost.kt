/*
 * Wraps a shared LoadingInteractor in BaseInteractor, typed with LoadingContract and
 * LoadingRouter, so LoadingRouter can hold it.
 */
package app.loading

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.base.loading.LoadingInteractor
import loading3.LoadingContract

class LoadingInteractorHost(interactorMP: LoadingInteractor)
    : BaseInteractor<LoadingInteractor, LoadingContract, LoadingRouter>(interactorMP)
