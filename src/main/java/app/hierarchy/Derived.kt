/*
 * Declares Derived, a subclass of Base whose private constructor blocks creation from outside the
 * class.
 */
package app.hierarchy

class Derived private constructor() : Base()
