package com.alvotia.core;

/**
 * Describes a step that {@link TaskExecutor2.Builder#addStepSpec} turns into a {@link TaskStep}.
 */
public interface StepSpec {
    TaskStep toStep();
}
