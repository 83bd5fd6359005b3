/*
 * Contract mapping WifiFlags to VisitMetadata, plus a describe method returning text.
 */
package com.alvotia.core;

public interface Transformer2 {
    VisitMetadata transform(WifiFlags wifiFlags);

    String describe();
}
