/*
 * Empty state class with no fields, serving as this package's store state.
 */
package app.screenstate.three

class ViewState
