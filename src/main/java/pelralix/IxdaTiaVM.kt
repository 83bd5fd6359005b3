/*
 * View model holding the accept order background and reject button visibility.
 */
package pelralix

data class IxdaTiaVM(
    val background: AcceptOrderBackground,
    val showRejectOrderButton: Boolean
) {
    enum class AcceptOrderBackground {
        Gray,
        Transparent
    }
}
