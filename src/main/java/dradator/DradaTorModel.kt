/*
 * Empty model class with no fields, which DradaTorMapper always produces.
 */
package dradator

class DradaTorModel
