package app.messaging.callbacks

import inapp.SelfHandledData

/*
    Interface which contains the method to get notified when all the self handled campaigns for a user are available.
*/
fun interface SelfHandledListener {
    /**
     * data is nullable, so implementations must handle a null value.
     */
    fun onSelfHandledAvailable(data: SelfHandledData?)
}
