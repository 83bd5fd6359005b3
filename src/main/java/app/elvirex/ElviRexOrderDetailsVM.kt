/*
 * Order CRN and formatted trip start time for display.
 */
package app.elvirex

data class ElviRexOrderDetailsVM(
    val crnNumber: String,
    val dateAndTimeTxt: String
)
