/*
 * Final class with no members; it declares, binds and provides nothing.
 */
package app.deliverynote.pendingnote;

public final class PendingNoteEmptyModule {
}
