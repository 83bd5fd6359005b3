/*
 * Callback contract for receiving a Token once one is available.
 */
package app.callbacks3

import model.Token

interface TokenListener {
    fun onTokenAvailable(token: Token)
}
