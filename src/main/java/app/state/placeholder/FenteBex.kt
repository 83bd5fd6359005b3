/*
 * Stateless class used as the state type of FenteBexStore.
 */
package app.state.placeholder

class FenteBex
