/*
 * Option marker interface extends Grade, beside Leaf under one parent.
 */
package app.markers

interface Option : Grade
