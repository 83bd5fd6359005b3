/*
 * Empty marker type for the user-details listener role; it declares no methods.
 */
package userdetails.flow

interface UserDetailsListener
