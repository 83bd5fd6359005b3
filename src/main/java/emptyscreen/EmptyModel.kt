/*
 * Marker model with no fields. As a plain class, two instances never compare equal.
 */
package emptyscreen

class EmptyModel
