/*
 * Contract for a suspending call that yields a single Boolean flag.
 */
package devicecontrol

interface FlagProvider {
    suspend operator fun invoke(): Boolean
}
