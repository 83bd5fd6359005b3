/*
 * Two values tracking whether something is still open or already accepted.
 */
package openstate

enum class AcceptState {
    OPEN,
    ACCEPTED

}
