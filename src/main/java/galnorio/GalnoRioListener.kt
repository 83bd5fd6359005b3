/*
 * Receives GalnoRio back clicks from the interactor through a suspend call.
 */
package galnorio

interface GalnoRioListener {
    suspend fun onBackClick()
}
