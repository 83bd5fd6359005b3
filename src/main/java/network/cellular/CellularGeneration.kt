/*
 * Enumerates second- to fifth-generation cellular networks, plus an UNKNOWN value.
 */
package network.cellular

enum class CellularGeneration {
    SECOND_GEN,
    THIRD_GEN,
    FOURTH_GEN,
    FIFTH_GEN,
    UNKNOWN,
}
