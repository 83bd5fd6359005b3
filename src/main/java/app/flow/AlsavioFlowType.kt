/*
 * Provides one flow-name constant usable wherever a FlowName is expected.
 */
package app.flow

enum class AlsavioFlowType : FlowName {
    ALSAVIO_FLOW
}
