/*
 * Supplies the current AppUser through a suspending operator invoke.
 */
package root.config

import app.data.AppUser

interface TeldeNia {
    suspend operator fun invoke(): AppUser
}
