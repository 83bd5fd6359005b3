package com.alvotia.core;

import java.util.ArrayList;
import java.util.List;

public class ItemBundle {
    private final SignalObserver metadata;
    private final List<EventRecord> items;

    public ItemBundle(List<EventRecord> elements, SignalObserver metadata) {
        items = new ArrayList<>(elements);
        this.metadata = metadata;
    }

    public SignalObserver getMetadata() {
        return metadata;
    }

    public List<EventRecord> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ItemBundle that = (ItemBundle) o;

        if (!items.equals(that.items)) return false;
        return metadata != null ? metadata.equals(that.metadata) : that.metadata == null;

    }

    @Override
    public int hashCode() {
        int result = items.hashCode();
        result = 31 * result + (metadata != null ? metadata.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
