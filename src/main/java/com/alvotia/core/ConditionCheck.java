package com.alvotia.core;

public interface ConditionCheck {
    boolean check();
}
