package weekly.summary.state

internal class WeeklySummaryViewModel {}
