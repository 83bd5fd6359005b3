/*
 * Holds layout resource identifiers: four blank finals set in the static block and three inline
 * constants. Only the inline ones can appear where Java requires a constant expression, such as a
 * case label.
 */
package app.resources;

public final class LayoutIds {
    public static final int item_contact_message_receiver;
    public static final int item_contact_message_sender;
    public static final int item_custom_message;
    public static final int item_location_message_receiver = 2131558615;
    public static final int item_location_message_sender = 2131558616;
    public static final int layout_sendbird_message_input;
    public static final int view_contact = 2131559233;

    static {
        item_contact_message_receiver = 2131558606;
        item_contact_message_sender = 2131558607;
        item_custom_message = 2131558609;
        layout_sendbird_message_input = 2131558643;
    }
}
