/*
 * Empty state class with no fields, held by DalsaZoStore.
 */
package dalsazo

class DalsaZoState
