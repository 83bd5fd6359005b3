/*
 * An empty final class with no fields or methods of its own.
 */
package app.norvolio;

public final class NorvoLioSupport {

}
