/*
 * Reports a permission check as an RxJava Single that emits true or false.
 */
package app.location.tracking

import io.reactivex.Single

interface PermissionChecker {
    operator fun invoke() : Single<Boolean>
}
