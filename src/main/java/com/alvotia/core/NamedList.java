package com.alvotia.core;

import java.util.ArrayList;
import java.util.List;

public class NamedList {
    private final String name;
    private final List<String> items;

    public NamedList(String name, List<String> items) {
        this.name = name;
        this.items = items == null ? new ArrayList<String>() : items;
    }

    public List<String> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NamedList namedList = (NamedList) o;

        if (name != null ? !name.equals(namedList.name) : namedList.name != null) return false;
        return items.equals(namedList.items);
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + items.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
