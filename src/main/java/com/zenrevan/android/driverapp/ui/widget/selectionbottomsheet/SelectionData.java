package com.zenrevan.android.driverapp.ui.widget.selectionbottomsheet;

import java.util.List;

/** What the selection sheet offers: its title and its options, in order. */
public class SelectionData {
    private final String title;
    private final List<SelectionItemViewModel> items;

    public SelectionData(String title, List<SelectionItemViewModel> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<SelectionItemViewModel> getItems() {
        return items;
    }
}
