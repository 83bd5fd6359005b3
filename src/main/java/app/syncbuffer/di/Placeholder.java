/*
 * Empty final class: it declares no fields or methods.
 */
package app.syncbuffer.di;

public final class Placeholder {
}
