/*
 * Contract for a suspending call that yields a String identifier.
 */
package devicecontrol

interface IdProvider {
    suspend operator fun invoke(): String
}
