/*
 * Wraps the shared SyncBufferInteractor in BaseInteractor, typed with RibView and
 * SyncBufferRouter, for SyncBufferRouter to hold.
 */
package app.syncbuffer.di

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.syncbuffer.SyncBufferInteractor
import rib.RibView

class SyncBufferInteractorNode(interactorMP: SyncBufferInteractor) :
  BaseInteractor<SyncBufferInteractor, RibView, SyncBufferRouter>(interactorMP)
