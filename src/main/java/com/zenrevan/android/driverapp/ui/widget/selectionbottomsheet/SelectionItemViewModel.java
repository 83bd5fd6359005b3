package com.zenrevan.android.driverapp.ui.widget.selectionbottomsheet;

/** One option of the selection sheet: the title that its row shows and the value that choosing it hands on. */
public class SelectionItemViewModel {
    private final String title;
    private final String value;

    public SelectionItemViewModel(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
