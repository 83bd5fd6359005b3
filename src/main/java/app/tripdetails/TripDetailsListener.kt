package app.tripdetails

/**
 * Callbacks from the trip details screen.
 */
public interface TripDetailsListener {
    fun onTapClose()
    public fun openWebLink(url: String)

    public fun onCancelTripClicked()

    /**
     * Kept apart from onCancelTripClicked so the chained order is cancelled separately.
     */
    public fun onCancelMideTiaClicked()
}
