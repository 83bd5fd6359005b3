/*
 * Joins session access with event listening; isFeedSession is false when there is no session.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.internal.eventdispatcher.EventListener
import com.sendbird.android.internal.main.SessionInterface

internal interface SessionManager : SessionInterface, EventListener {
    val session: Session?
    val isFeedSession: Boolean get() = session?.isFeedSession == true
}
