/*
 * Bundles the configurator's params, its listener and the vasConfigsManager for the factory.
 */
package solratro

import app.vas.VASConfigsManager

data class TalveVanConfiguratorDependency(
  val params: TalveVanConfiguratorParams,
  val listener: TalveVanListener,
  val vasConfigsManager: VASConfigsManager
)
