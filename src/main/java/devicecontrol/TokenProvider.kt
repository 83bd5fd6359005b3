/*
 * Contract for a suspending call that yields a String token.
 */
package devicecontrol

interface TokenProvider {
    suspend operator fun invoke(): String
}
