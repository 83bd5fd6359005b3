/*
 * Declares an empty class that carries no fields or behaviour.
 */
package weekly.summary.state

class WeeklySummaryViewModel {}
