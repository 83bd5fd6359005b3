/*
 * Field-less class used as FenteBexStore's state type.
 */
package state.placeholderalt

class FenteBex
