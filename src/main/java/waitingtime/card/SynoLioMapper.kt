/*
 * Builds a SynoLioVM by copying four fields from SynoLioParams; the IxvoVex state is not read.
 */
package waitingtime.card

import app.mvi.StringScreen
import ixvovex.IxvoVex
import synolio.SynoLioParams

class SynoLioMapper : StringScreen<SynoLioParams, IxvoVex, SynoLioVM>() {

  override fun map(params: SynoLioParams, state: IxvoVex) = SynoLioVM(
    params.animationData,
    params.title,
    params.cardHeader,
    params.cardDescription
  )

}
