package analytics.events

import com.soywiz.klock.DateTime

/**
 *  class represent SDk event
 */
sealed class SdkEvent(
    override val attributes: Map<String, Any>?,
    state: String,
    eventIdentifiers: EventType
) : AnalyticsEvent(attributes, "${state}_STATE_EVENT", eventIdentifiers) {


    /**
     * Event that is triggered when a state is entered by sdk.
     */
    data class State(
        override val attributes: Map<String, Any>?,
        val stateEventName: String,
        override val eventIdentifiers: EventType
    ) : SdkEvent(attributes, stateEventName, eventIdentifiers)


    /**
     * Event that is triggered when a session event occur.
     */
    sealed class SessionEvent(
        private val sessionName: String,
        override val attributes: Map<String, Any>?,
        sessionStatus: String,
        override val eventIdentifiers: EventType
    ) : SdkEvent(attributes, "SESSION_${sessionStatus}", eventIdentifiers) {
        /**
         * SessionEvent that is triggered when start session.
         */
        data class Start(
            val startTime: DateTime,
            val sessionName: String,
            override val attributes: Map<String, Any>?,
            override val eventIdentifiers: EventType
        ) : SessionEvent(
            sessionName,
            attributes,
            "STARTED",
            eventIdentifiers
        )

        /**
         * SessionEvent that is triggered when stop session.
         */
        data class Stop(
            val stopTime: DateTime,
            val sessionName: String,
            override val attributes: Map<String, Any>?,
            override val eventIdentifiers: EventType
        ) : SessionEvent(sessionName, attributes, "STOPED", eventIdentifiers)


        /**
         * SessionEvent that is triggered when session complete.
         */
        data class Complete(
            val completeTime: DateTime,
            val sessionName: String,
            override val attributes: Map<String, Any>?,
            override val eventIdentifiers: EventType
        ) : SessionEvent(sessionName, attributes, "COMPLETED", eventIdentifiers)


        /**
         * SessionEvent that is triggered when session pause.
         */
        data class Pause(
            val pauseTime: DateTime,
            val sessionName: String,
            override val attributes: Map<String, Any>?,
            override val eventIdentifiers: EventType
        ) : SessionEvent(sessionName, attributes, "PAUSED", eventIdentifiers)
    }


    /**
     *  Event that is triggered when sdk handle lifecycle event.
     */
    data class Lifecycle(
        val lifeCycleEvent: String,
        override val attributes: Map<String, Any>?,
        override val eventIdentifiers: EventType
    ) : SdkEvent(attributes, "LIFECYCLE", eventIdentifiers)


    /**
     * Event that is triggered when sdk handle navigation event.
     */
    data class Navigation(
        val sourceScreen: String,
        val targetScreen: String,
        override val attributes: Map<String, Any>?,
        override val eventIdentifiers: EventType
    ) : SdkEvent(attributes, "NAVIGATION", eventIdentifiers)


    /**
     * Event that is triggered when sdk handle network call event.
     */
    sealed class NetworkCallEvent(
        private val statusCode: Int,
        override val attributes: Map<String, Any>?,
        callStatus: String,
        eventIdentifiers: EventType
    ) : SdkEvent(attributes, "${callStatus}_NETWORK_CALL", eventIdentifiers) {

        /**
         * Event that is triggered when network call is success.
         */
        data class Success(
            val statusCode: Int,
            override val attributes: Map<String, Any>?,
            override val eventIdentifiers: EventType
        ) : NetworkCallEvent(statusCode, attributes, "SUCCESS", eventIdentifiers)


        /**
         * Event that is triggered when network call is fail.
         */
        data class Failure(
            val statusCode: Int,
            val errorMessage: String,
            override val eventIdentifiers: EventType,
            override val attributes: Map<String, Any>?
        ) : NetworkCallEvent(statusCode, attributes, "FAILED", eventIdentifiers)


        /**
         * Event that is triggered before calling api.
         */
        data class Calling(
            override val attributes: Map<String, Any>?,
            override val eventIdentifiers: EventType
        ) : NetworkCallEvent(0, attributes, "CALLING", eventIdentifiers)

    }


    /**
     * Event that is triggered when an error occurred.
     */
    data class Error(
        override val attributes: Map<String, Any>?,
        val error: String,
        override val eventIdentifiers: EventType
    ) : SdkEvent(attributes, "${error}_ERROR_OCCURRED", eventIdentifiers)
}
