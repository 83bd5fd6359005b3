/*
 * Events the JalraLor bridge listens for; currently only card clicks.
 */
package talberen.bridge

sealed class TalbeRenEvent {
    object CardClicked : TalbeRenEvent()
}
