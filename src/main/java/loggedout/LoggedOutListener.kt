/*
 * Single callback, didLogin, taking no arguments.
 */
package loggedout

interface LoggedOutListener {

    fun didLogin()
}
