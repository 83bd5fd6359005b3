package workflow

/**
 * The workflow steps' name for an actionable item: what a step attaches and yields.
 */
typealias Interactor = com.uber.rib.workflow.core.ActionableItem
