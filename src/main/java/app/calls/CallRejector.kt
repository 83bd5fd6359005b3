/*
 * Contract for ending a phone call, where reject reports whether it succeeded.
 */
package app.calls

public interface CallRejector {
    public fun reject(): Boolean
}
