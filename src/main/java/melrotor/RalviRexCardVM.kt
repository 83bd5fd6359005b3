/*
 * Immutable card model holding only the title and reason strings.
 */
package melrotor

data class RalviRexCardVM(
    val title: String,
    val reason: String)
