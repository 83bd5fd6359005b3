/*
 * Passes binder-call timing and outcome details straight to RecordBinderCallBreadcrumb and offers
 * a thread-name helper. A single shared instance lives in the companion; it stays null until
 * initialize is called.
 */
package app.breadcrumb

import app.usecases.RecordBinderCallBreadcrumb

class BreadcrumbLogger internal constructor(
    private val recordBinderCallBreadcrumb: RecordBinderCallBreadcrumb
) {

    fun logBreadcrumb(
        tag: String,
        threadName: String,
        allowedOnMain: Boolean,
        duration: Long,
        success: Boolean,
        error: Exception?,
        isMainThread: Boolean,
        className: String) {
        recordBinderCallBreadcrumb.recordBreadcrumb(
            tag,
            threadName,
            allowedOnMain,
            duration,
            success,
            error,
            isMainThread,
            className
        )
    }

    /**
     * A blank thread name is replaced with "unknown", so recorded breadcrumbs never carry an empty
     * name.
     */
    val currentThreadName: String
        get() = Thread.currentThread().name.takeIf { it.isNotBlank() }
            ?: UNKNOWN_THREAD_NAME

    companion object {
        private const val UNKNOWN_THREAD_NAME = "unknown"
        /**
         * Volatile makes an instance set by initialize on one thread visible to readers on other
         * threads. The private setter means only initialize can replace it.
         */
        @Volatile
        @JvmStatic
        var instance: BreadcrumbLogger? = null
            private set

        fun initialize(instance: BreadcrumbLogger) {
            this.instance = instance
        }
    }
}
