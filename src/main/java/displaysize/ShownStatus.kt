/*
 * A single-value status, with SHOWN as its only member.
 */
package displaysize

enum class ShownStatus() {
    SHOWN
}
