package weekly.summary.state

import app.mvi.Renderer

internal interface WeeklySummaryViewState : Renderer<WeeklySummaryViewModel>
