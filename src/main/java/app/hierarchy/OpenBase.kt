/*
 * Declares OpenBase, an open class that is private to this file, so any subclass must be declared
 * here too.
 */
package app.hierarchy

private open class OpenBase
