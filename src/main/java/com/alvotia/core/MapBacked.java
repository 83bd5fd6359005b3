/*
 * Contract for objects whose state is read and replaced as a map from String to Serializable.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;

public interface MapBacked {
    HashMap<String, Serializable> getData();

    void setData(HashMap<String, Serializable> hashMap);
}
