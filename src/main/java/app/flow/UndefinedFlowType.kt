/*
 * Provides a second FlowName enum holding one undefined-flow constant.
 */
package app.flow

enum class UndefinedFlowType : FlowName {
    UNDEFINED_FLOW
}
