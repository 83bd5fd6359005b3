package analytics.events

import com.soywiz.klock.DateTime

/**
 *  class represent SDk event
 */
sealed class SdkEvent(
    override val attributes: Map<String, Any?>?,
    state: String,
    eventIdentifiers: EventIdentifiers
) : AnalyticsEvent(attributes, "${state}_STATE_EVENT", eventIdentifiers) {


    /**
     * Event that is triggered when a state is entered by sdk.
     */
    data class StateEvent(
        override val attributes: Map<String, Any?>?,
        val eventName: String,
        override val eventIdentifiers: EventIdentifiers
    ) : SdkEvent(attributes, eventName, eventIdentifiers)


    /**
     * Event that is triggered when a session event occur.
     */
    sealed class SessionEvent(
        private val sessionName: String,
        override val attributes: Map<String, Any?>?,
        sessionStatus: String,
        override val eventIdentifiers: EventIdentifiers
    ) : SdkEvent(attributes, "SESSION_${sessionStatus}", eventIdentifiers) {
        /**
         * SessionEvent that is triggered when start session.
         */
        data class StartSessionEvent(
            val startTime: DateTime,
            val sessionName: String,
            override val attributes: Map<String, Any?>?,
            override val eventIdentifiers: EventIdentifiers
        ) : SessionEvent(
            sessionName,
            attributes,
            "STARTED",
            eventIdentifiers
        )

        /**
         * SessionEvent that is triggered when stop session.
         */
        data class StopSessionEvent(
            val stopTime: DateTime,
            val sessionName: String,
            override val attributes: Map<String, Any?>?,
            override val eventIdentifiers: EventIdentifiers
        ) : SessionEvent(sessionName, attributes, "STOPED", eventIdentifiers)


        /**
         * SessionEvent that is triggered when session complete.
         */
        data class CompleteSessionEvent(
            val completeTime: DateTime,
            val sessionName: String,
            override val attributes: Map<String, Any?>?,
            override val eventIdentifiers: EventIdentifiers
        ) : SessionEvent(sessionName, attributes, "COMPLETED", eventIdentifiers)


        /**
         * SessionEvent that is triggered when session pause.
         */
        data class PauseSessionEvent(
            val pauseTime: DateTime,
            val sessionName: String,
            override val attributes: Map<String, Any?>?,
            override val eventIdentifiers: EventIdentifiers
        ) : SessionEvent(sessionName, attributes, "PAUSED", eventIdentifiers)
    }


    /**
     *  Event that is triggered when sdk handle lifecycle event.
     */
    data class LifecycleEvent(
        val lifeCycleEvent: String,
        override val attributes: Map<String, Any?>?,
        override val eventIdentifiers: EventIdentifiers
    ) : SdkEvent(attributes, "LIFECYCLE", eventIdentifiers)


    /**
     * Event that is triggered when sdk handle navigation event.
     */
    data class NavigationEvent(
        val sourceScreen: String,
        val targetScreen: String,
        override val attributes: Map<String, Any?>?,
        override val eventIdentifiers: EventIdentifiers
    ) : SdkEvent(attributes, "NAVIGATION", eventIdentifiers)


    /**
     * Event that is triggered when sdk handle network call event.
     */
    sealed class NetworkCallEvent(
        private val statusCode: Int,
        override val attributes: Map<String, Any?>?,
        callStatus: String,
        eventIdentifiers: EventIdentifiers
    ) : SdkEvent(attributes, "${callStatus}_NETWORK_CALL", eventIdentifiers) {

        /**
         * Event that is triggered when network call is success.
         */
        data class SuccessEvent(
            val statusCode: Int,
            override val attributes: Map<String, Any?>?,
            override val eventIdentifiers: EventIdentifiers
        ) : NetworkCallEvent(statusCode, attributes, "SUCCESS", eventIdentifiers)


        /**
         * Event that is triggered when network call is fail.
         */
        data class FailureEvent(
            val statusCode: Int,
            val errorMessage: String,
            override val eventIdentifiers: EventIdentifiers,
            override val attributes: Map<String, Any?>?
        ) : NetworkCallEvent(statusCode, attributes, "FAILED", eventIdentifiers)


        /**
         * Event that is triggered before calling api.
         */
        data class CallingEvent(
            override val attributes: Map<String, Any?>?,
            override val eventIdentifiers: EventIdentifiers
        ) : NetworkCallEvent(0, attributes, "CALLING", eventIdentifiers)

    }


    /**
     * Event that is triggered when an error occurred.
     */
    data class ErrorEvent(
        override val attributes: Map<String, Any?>?,
        val error: String,
        override val eventIdentifiers: EventIdentifiers
    ) : SdkEvent(attributes, "${error}_ERROR_OCCURRED", eventIdentifiers)
}
