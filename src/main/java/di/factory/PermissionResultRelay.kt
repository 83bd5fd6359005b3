/*
 * Republishes each PermissionResult on a PublishSubject, which does not replay, so only current
 * subscribers receive it.
 */
package di.factory

import io.reactivex.subjects.PublishSubject as b_2

class PermissionResultRelay : PermissionResultListener {

    val permissionResultRelay = b_2.create<PermissionResult>()

    override fun invoke(permissionResult: PermissionResult) {
        permissionResultRelay.onNext(permissionResult)
    }
}
