/*
 * Sealed service types: Helper with an optional icon, or one of three CopyType singletons, which a
 * when can match as one group.
 */
package ixdatia.vm

import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails

sealed class VasType {
    data class Helper(
        val icon: AcceptOrderDetails.RalvaTixIconType? = null
    ) : VasType()

    sealed class CopyType : VasType() {
        data object HardCopy : CopyType()
        data object PeldeTor : CopyType()
        data object TelvaNex : CopyType()
    }
}
