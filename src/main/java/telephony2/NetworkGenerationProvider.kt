/*
 * Contract for reporting the cellular generation of the current data network.
 */
package telephony2

import network.cellular.CellularGeneration

interface NetworkGenerationProvider {
    operator fun invoke(): CellularGeneration
}
