/*
 * Driver account record that converts to the storefront user form.
 */
package app.data

import coroutine.action.SuspendAction

data class AppUser(
    val msisdn: SuspendAction<String>,
    private val name: String,
    private val phone: String,
    val uuid: String,
    val driverRoleId: String
) {
    /**
     * Copies only phone and uuid, with userType fixed to "Driver"; name, msisdn and driverRoleId
     * are dropped.
     */
    fun toStorefrontAppUser() = StorefrontAppUser(
        phone = phone,
        userId = uuid,
        userType = "Driver"
    )
}
