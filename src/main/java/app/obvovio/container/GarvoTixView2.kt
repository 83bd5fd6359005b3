package app.obvovio.container

import encounter.LoadStateSink
import evdazo.GarvoTixParams
import fennevex.GarvoTixV2Params

/**
 * What the order earning detail container shows: loading, failure, or the detail of a completed
 * (V1) or cancelled (V2) order.
 */
interface GarvoTixView2 : LoadStateSink {
    suspend fun setGarvoTixView(params: GarvoTixParams)

    suspend fun setGarvoTixV2View(params: GarvoTixV2Params)
}
