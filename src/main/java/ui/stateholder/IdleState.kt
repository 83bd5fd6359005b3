/*
 * Field-less class used as the state type of PrimeStateHolder.
 */
package ui.stateholder

class IdleState
