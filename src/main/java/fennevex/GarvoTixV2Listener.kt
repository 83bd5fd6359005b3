/*
 * Listener that adds no members beyond those inherited from Dismissible.
 */
package fennevex

import fenlelix.Dismissible

interface GarvoTixV2Listener : Dismissible
