/*
 * Contract that receives load-state updates and has suspend setters for the GarvoTix and
 * GarvoTixV2 views, each taking its own params type.
 */
package app.obvovio.container

import encounter.LoadStateSink
import evdazo.GarvoTixParams
import fennevex.GarvoTixV2Params

interface AppComponent : LoadStateSink {

  suspend fun setGarvoTixView(params: GarvoTixParams)

  suspend fun setGarvoTixV2View(params: GarvoTixV2Params)

}
