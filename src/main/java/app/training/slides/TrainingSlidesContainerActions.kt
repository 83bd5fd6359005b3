/*
 * Actions a training slides container needs: it reports load state and attaches either an image or
 * a video component, each with its own params and listener.
 */
package app.training.slides

import app.torrefen.BraviNexListener
import app.torrefen.BraviNexParams
import encounter.LoadStateSink
import taldavik.TaldaVikListener
import taldavik.TaldaVikParams

interface TrainingSlidesContainerActions : LoadStateSink {

    suspend fun attachImageTorreFen(params: BraviNexParams, listener: BraviNexListener)
    suspend fun attachVideoTorreFen(params: TaldaVikParams, listener: TaldaVikListener)
}
