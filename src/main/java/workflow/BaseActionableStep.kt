package workflow

import actionable.ActionableItemSource
import actionable.ActionableStepBase
import app.factories.root.LoggedStateStreams

/**
 * Steps built on this take no input value and run against LoggedStateStreams.
 */
abstract class BaseActionableStep : ActionableStepBase<ActionableItemSource.NoValue, LoggedStateStreams>()
