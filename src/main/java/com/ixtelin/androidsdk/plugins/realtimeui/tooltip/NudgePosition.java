package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

/**
 * The side of its target that a tooltip takes, parsed by InlineNudgeView.parsePosition; TooltipController
 * tries them in this order.
 */
public enum NudgePosition {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
