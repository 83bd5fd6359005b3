/*
 * Single-method contract that combines two SignalBundle values into one DeviceState.
 */
package com.alvotia.core;

public interface PairFunction {
    DeviceState evaluate(SignalBundle bundle1, SignalBundle bundle2);
}
