/*
 * Common base for the workflows built in WorkflowProvider: each yields Step.NoValue and starts
 * from LoggedStateStreams.
 */
package workflow

import com.uber.rib.workflow.core.Step as ActionableItemSource
import com.uber.rib.workflow.core.Workflow as ActionableStepBase
import app.factories.root.LoggedStateStreams

abstract class BaseActionableStep : ActionableStepBase<ActionableItemSource.NoValue, LoggedStateStreams>()
