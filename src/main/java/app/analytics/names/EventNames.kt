package app.analytics.names

import analytics.events.EventIdentifiers
import analytics.events.Event2
import analytics10.Screen

/**
 * Identifiers of the events that are named by their screen group.
 */
object EventNames {

    object Branding {
        /**
         * The branding document-upload page was shown; in the audit flow, as the other branding
         * page views.
         */
        val DOC_UPLOAD_PAGE_VIEWED: EventIdentifiers = object : EventIdentifiers {
            override val eventName: String = "doc_upload_page_viewed"
            override val productFlow: Event2 = Screen.AUDIT
        }
    }
}
