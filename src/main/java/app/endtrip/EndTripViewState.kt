/*
 * Empty view state for the end-trip screen; it holds no fields.
 */
package app.endtrip

class EndTripViewState
