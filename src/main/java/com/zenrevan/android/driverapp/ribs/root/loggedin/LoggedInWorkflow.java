/*
 * Workflow for reaching the logged-in state: its steps are exactly the awaitsLoggedIn step of the
 * given root target.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin;

import com.zenrevan.android.driverapp.ribs.workflow.RIBWorkflow;
import com.uber.rib.workflow.core.Step;

import loggedinrib.LoggedInStep;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import rootworkflow.WorkflowTarget;

public final class LoggedInWorkflow extends RIBWorkflow {
    @Override
    @NotNull
    public Step<Step.NoValue, LoggedInStep> getSteps(@NotNull WorkflowTarget rootActionableItem) {
        Intrinsics.checkNotNullParameter(rootActionableItem, "rootActionableItem");
        return rootActionableItem.awaitsLoggedIn();
    }
}
