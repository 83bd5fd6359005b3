/*
 * Names integer identifiers for views, one field each. Only ivMapView, ivMapViewReceiver and root
 * are inline constants. The other nineteen are blank finals given values in the static block,
 * which runs once when the class is first initialized.
 */
package app.resources;

public final class ViewIds {
    public static final int brBottom;
    public static final int cardMessage;
    public static final int contact_view;
    public static final int customMessagePanel;
    public static final int input;
    public static final int ivCall;
    public static final int ivMapView = 2131362994;
    public static final int ivMapViewReceiver = 2131362995;
    public static final int ivProfileView;
    public static final int ivStatus;
    public static final int leftInput;
    public static final int replyPanel;
    public static final int root = 2131363794;
    public static final int sendButton;
    public static final int topLine;
    public static final int tvContactLabel;
    public static final int tvContactName;
    public static final int tvCustomMessage;
    public static final int tvNickname;
    public static final int tvSentAt;
    public static final int viewContact;
    public static final int viewSeparator;

    static {
        // Every blank final above must be assigned exactly once in this block: a new field with no
        // line here, or a field assigned twice, stops compilation. The assignments follow the
        // declaration order, and the values rise in that order.
        brBottom = 2131362137;
        cardMessage = 2131362278;
        contact_view = 2131362384;
        customMessagePanel = 2131362431;
        input = 2131362915;
        ivCall = 2131362965;
        ivProfileView = 2131363007;
        ivStatus = 2131363021;
        leftInput = 2131363185;
        replyPanel = 2131363735;
        sendButton = 2131363880;
        topLine = 2131364082;
        tvContactLabel = 2131364143;
        tvContactName = 2131364145;
        tvCustomMessage = 2131364151;
        tvNickname = 2131364211;
        tvSentAt = 2131364245;
        viewContact = 2131364516;
        viewSeparator = 2131364526;
    }
}
