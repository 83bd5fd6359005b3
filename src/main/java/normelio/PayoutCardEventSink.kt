/*
 * Declares no members of its own and is a ConfigProvider2 fixed to VasConfig.DowngradeConfig2.
 */
package normelio

import config.ConfigProvider2
import app.outstation.preferences.VasConfig

interface PayoutCardEventSink : ConfigProvider2<VasConfig.DowngradeConfig2>
