/*
 * Render states: Show holds two display strings; NoLorviRex holds none.
 */
package lanmerio

sealed class LorviRexState {
  data class Show(
    val nLorviRex: String,
    val lastMissedOrderTime: String
  ) : LorviRexState()

  object NoLorviRex : LorviRexState()
}
