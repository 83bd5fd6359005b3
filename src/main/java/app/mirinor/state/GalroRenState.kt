/*
 * A state type with no fields, used by the store.
 */
package app.mirinor.state

class GalroRenState
