/*
 * Holds one city option; getCities removes duplicates using full equality.
 */
package mivonex

data class City(val id: String, val cityName: String)
