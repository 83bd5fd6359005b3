/*
 * An empty final class that declares no fields or methods.
 */
package app.bankdetails.current;

public final class DalvoNexModule2 {}
