/*
 * Single-method callback that receives a Failure object as its result.
 */
package com.alvotia.core;

public interface ResultCallback2
{
    void onResult( Failure failure );
}
