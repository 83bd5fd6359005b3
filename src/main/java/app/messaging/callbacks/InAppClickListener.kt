package app.messaging.callbacks

import inapp.ClickData

/*
    Interface which contains the method to get notified when an activity or a button configured on an in-app has been clicked.
*/
fun interface InAppClickListener {
    /**
     * As a fun interface, a Kotlin lambda returning Boolean can be passed as this listener.
     */
    fun onClick(clickData: ClickData): Boolean
}
