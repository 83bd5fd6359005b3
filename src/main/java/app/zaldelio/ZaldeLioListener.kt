/*
 * Listener for the wallet container; it adds no members beyond Dismissible.
 */
package app.zaldelio

import fenlelix.Dismissible

interface ZaldeLioListener : Dismissible
