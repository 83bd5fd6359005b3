/*
 * Empty class that serves as the state type MideTiaContract renders.
 */
package midetia

class MideTiaState
