package app.messaging.callbacks

import inapp.InAppData

/*
    Interface which contains the methods to get notified when an in-app campaign has been shown on the UI or dismissed.
*/
interface InAppLifecycleListener {
    fun onDismiss(inAppData: InAppData)

    fun onShown(inAppData: InAppData)
}
