/*
 * onSyncSuccess marks the observable changed, so notifyObservers actually delivers the SdkInstance
 * to every registered observer.
 */
package inapp.tracking

import model.SdkInstance
import java.util.Observable

internal class InAppSyncObservable : Observable() {

    fun onSyncSuccess(sdkInstance: SdkInstance) {
        setChanged()
        notifyObservers(sdkInstance)
    }
}
