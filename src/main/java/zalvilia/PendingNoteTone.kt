/*
 * The tones a pending-note status label can carry as its icon.
 */
package zalvilia

enum class PendingNoteTone {
    RED,
    RED_V2,
    GREEN,
    WARNING,
    EXPIRED
}
