/*
 * Declares an empty class with no properties or members.
 */
package placeholder3

class FenteBex
