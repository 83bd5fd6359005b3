package com.zenrevan.android.driverapp.ui.base

import app.coroutines.CoroutineContextFactory
import app.errors.CoroutineExceptionHandlerProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * class to be used as a base for all the "Presenters".
 * @property coroutineExceptionHandlerProvider is used to set the unCaughtException handler for the couroutineContext of the presenter
 */
internal abstract class BaseLifecyclePresenter<T : MessageView> : PresenterStartable<T>, CoroutineScope {

    lateinit var coroutineExceptionHandlerProvider: CoroutineExceptionHandlerProvider

    // Stream of lifecycle events that drives start and stop handling.
    protected abstract val lifecycle: Observable<LifecycleEvent>

    // Tracks subscriptions between start/stop events.
    lateinit var disposables: CompositeDisposable
    private lateinit var lifecycleDisposable: Disposable
    /**
     * Cancelled on STOP and recreated on the next start, so coroutines launched in this scope
     * between a STOP and a restart start out cancelled.
     */
    private var job = Job()

    /**
     * A new context is built on every access, so coroutineExceptionHandlerProvider must be set
     * before the first launch.
     */
    override val coroutineContext: CoroutineContext
        get() = CoroutineContextFactory().invoke(coroutineExceptionHandlerProvider) + job

    protected open fun onStart() {
    }

    protected open fun onStop() {
    }

    /**
     * used to free all the resources the presenter has spawned
     */
    private fun releaseResources() {
        disposables.dispose()
        // Events after STOP are dropped until start subscribes again.
        lifecycleDisposable.dispose()
        job.cancel()
        cancel() // coroutine block which have been launched using the presenter as scope will be cancelled
    }

    private fun ensureDisposables() {
        // A CompositeDisposable disposed on STOP cannot be reused, so a later start gets a fresh
        // one.
        if (!this::disposables.isInitialized || disposables.isDisposed) {
            disposables = CompositeDisposable()
        }
    }

    private fun subscribeToLifecycle() {
        lifecycleDisposable = lifecycle.subscribe { handleLifecycleEvent(it) }
    }

    private fun handleLifecycleEvent(event: LifecycleEvent?) {
        when (event) {
            // A null event is ignored.
            null -> Unit
            LifecycleEvent.START -> onStart()
            LifecycleEvent.STOP -> {
                // onStop runs before release so subclasses can still use disposables and the
                // scope.
                onStop()
                releaseResources()
            }
        }
    }

    /**
     * Disposables are ready before setView and the lifecycle subscription, so a START arriving
     * during subscription finds the view already set.
     */
    override fun start(view: T) {
        ensureDisposables()
        if (job.isCancelled) {
            job = Job()
        }
        setView(view)
        subscribeToLifecycle()
    }

    protected abstract fun setView(view: T)
}
