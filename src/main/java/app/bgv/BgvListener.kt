/*
 * Declares BgvListener, an interface with no members, used as the listener type in BgvDependency.
 */
package app.bgv

interface BgvListener
