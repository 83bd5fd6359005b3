/*
 * Contract with one method that triggers a token update, taking and returning nothing.
 */
package app.apprunning

interface TokenUpdater {

    fun updateToken()
}
