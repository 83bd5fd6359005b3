/*
 * Defines the two outcomes that the consent card can emit.
 */
package consent2

sealed class ConsentEvent {
    object AcceptEvent : ConsentEvent()
    object DeclineEvent : ConsentEvent()
}
