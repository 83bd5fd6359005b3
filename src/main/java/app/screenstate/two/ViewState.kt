/*
 * Empty state class with no fields, used as this package's store state type.
 */
package app.screenstate.two

class ViewState
