/*
 * Empty class that IxvoVexStore uses as its state type.
 */
package ixvovex

class IxvoVex
