/*
 * Shared singleton exception reporting that the events trash limit was exceeded.
 */
package `in`.porter.kmputils.analytics.analyticsclients.kafka

internal object EventsTrashLimitExceededException : Exception("Events trash limit was exceeded!")
