/*
 * Empty interface with no members; it adds no behaviour of its own.
 */
package zalrolin

interface ZalroLinMarker
