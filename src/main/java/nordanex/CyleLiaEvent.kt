/*
 * The sheet bridge filters these events, and accept tap is the only one.
 */
package nordanex

sealed class CyleLiaEvent {
    object AcceptTapEvent : CyleLiaEvent()
}
