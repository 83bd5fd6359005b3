/*
 * Wraps an android.os.Bundle so that nested bundles are read and written as wrappers. The
 * constructor swaps a null argument for a new empty bundle, so field a is never null and the get
 * and put methods use it without checks.
 */
package com.uber.rib.core;

import android.os.Parcelable;

public class Bundle {

    public final android.os.Bundle a;

    public Bundle() {
        this((android.os.Bundle) null);
    }

    public android.os.Bundle a() {
        return this.a;
    }

    public Bundle getBundleExtra(String key) {
        // An absent key gives null here rather than an empty wrapper, so callers must null-check
        // the result.
        Parcelable parcelable = a.getParcelable(key);
        if (parcelable != null) {
            return new Bundle((android.os.Bundle) parcelable);
        }
        return null;
    }

    public void putBundleExtra(String key, final Bundle value) {
        if (value != null) {
            a.putParcelable(key, value.a());
        } else {
            a.putParcelable(key, null);
        }
    }

    public Bundle(android.os.Bundle bundle) {
        if (bundle == null) {
            this.a = new android.os.Bundle();
        } else {
            this.a = bundle;
        }
    }
}
