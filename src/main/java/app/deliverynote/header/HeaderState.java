/*
 * Immutable holder that pairs a list of header items, each a name with a color id, with an
 * optional current value that may be empty.
 */
package app.deliverynote.header;

import com.annimon.stream.Optional;

import java.util.List;

public class HeaderState {
    private final List<HeaderItem> headerItems;
    /**
     * The list is stored and returned as given, not copied, so later changes to the caller's list
     * show through getHeaderItemVMs().
     */
    private final Optional<Integer> current;

    public HeaderState(List<HeaderItem> headerItems, Optional<Integer> current) {
        this.headerItems = headerItems;
        this.current = current;
    }

    public Optional<Integer> getCurrent() {
        return current;
    }

    public List<HeaderItem> getHeaderItemVMs() {
        return headerItems;
    }

    public static class HeaderItem {
        private final String name;
        private final int colorId;
        public HeaderItem(String name, int colorId) {
            this.name = name;
            this.colorId = colorId;
        }

        public int getColorId() {
            return colorId;
        }

        public String getName() {
            return name;
        }
    }

}
