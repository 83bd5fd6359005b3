/*
 * Empty state class with no fields, held by InitStateStore as its state.
 */
package app.initstate

class InitState
