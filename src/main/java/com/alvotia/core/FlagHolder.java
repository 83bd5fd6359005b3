package com.alvotia.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FlagHolder {
    private boolean dirty;
    private final Listener owner;
    private Boolean value;

    public FlagHolder(@NonNull Listener owner) {
        this.owner = owner;
        value = null;
        dirty = false;
    }

    public void reset() {
        value = null;
        dirty = false;
    }

    public void setValue(@Nullable Boolean status) {
        value = status;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(@SuppressWarnings("SameParameterValue") boolean flag) {
        dirty = flag;
    }

    @Nullable
    public Boolean getValue() {
        return value;
    }

    @NonNull
    public Listener getOwner() {
        return owner;
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FlagHolder flagHolder = (FlagHolder)o;

        if (dirty != flagHolder.dirty) return false;
        if (owner != null ? !owner.equals(flagHolder.owner) : flagHolder.owner != null) return false;
        return value != null ? value.equals(flagHolder.value) : flagHolder.value == null;
    }

    @Override
    public int hashCode() {
        int result = owner != null ? owner.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (dirty ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
