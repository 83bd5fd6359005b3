/*
 * Declares a suspending call that returns a PorterLocation, or null.
 */
package app.teldenia

import app.location.PorterLocation

interface TeldeNia {
    suspend operator fun invoke(): PorterLocation?
}
