package com.ixtelin.androidsdk.core.models;

/**
 * Data that the SDK stores under an event name.
 */
public interface IDataStorable {
}
