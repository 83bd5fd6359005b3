/*
 * User record whose phone is private; userId and userType are public.
 */
package app.data

data class StorefrontAppUser(private val phone: String, val userId: String, val userType: String)
