/*
 * Closes something, optionally handing a result to its parent; the result defaults to null.
 */
package fenlelix

import `in`.porter.driverapp.shared.kmp_local.ResultForParent

interface Dismissible {
    fun dismiss(resultForParent: ResultForParent? = null)
}
