/*
 * An empty final class with no fields, methods or behavior of its own.
 */
package com.zenrevan.android.driverapp.assistant.normal_order;

public final class NormalOrderAssistantModule {
}
