package com.ixtelin.androidsdk.plugins.realtimeui;

import com.ixtelin.androidsdk.core.ce.models.MetaInfo;

/**
 * Plain holder for card settings. Accessor names differ from field names: setPosition
 * writes the int actionUrl, name uses position, label uses layoutType, visible uses label, and the
 * URL string sits in actionUrl2.
 */
public class RealtimeCardModel {
    protected String title;
    private String actionUrl2;
    private MetaInfo metaInfo;
    private String position;
    private String text;
    /**
     * Stays 1 until setPriority is called.
     */
    private int priority = 1;
    private String cardId;
    /**
     * Cards animate unless setAnimated(false) is called.
     */
    private boolean animated = true;
    private String subtitle;
    protected String style;
    protected String layoutType2;
    private String layoutType;
    public boolean active;
    private boolean label;
    private int actionUrl;
    private int version;
    private boolean unpublished;
    private String terminateInfo;

    public String getCardId() {
        return cardId;
    }

    /**
     * Returns layoutType2, which no setter in this class assigns; subclasses can override this.
     */
    public String getLayoutType() {return layoutType2;}

    public String getText() {
        return text;
    }

    public String getLabel() {
        return layoutType;
    }

    public MetaInfo getMetaInfo() {
        return metaInfo;
    }

    public int getPriority() {
        return priority;
    }

    public void setPosition(int position) {
        this.actionUrl = position;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setLabel(String label) {
        this.layoutType = label;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl2 = actionUrl;
    }

    public void setName(String name) {
        this.position = name;
    }

    public void setSubtitle(String subtitle) {this.subtitle = subtitle;}

    public void setMetaInfo(MetaInfo metaInfo) {this.metaInfo = metaInfo;}

    public void setText(String text) {
        this.text = text;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setVisible(boolean visible) {
        this.label = visible;
    }

    public String getTitle() {
        return title;
    }

    public String getActionUrl() {
        return actionUrl2;
    }

    public String getName() {
        return position;
    }

    public String getSubtitle() {return subtitle;}

    public boolean isAnimated() {
        return animated;
    }

    public boolean isVisible() {
        return label;
    }

    public boolean isActive() {
        return active;
    }

    // UIManager's names for the same values: the id is the key the nudge is kept and logged under
    // (text), the uuid is the campaign (name), the message name is the label, the type is the
    // action url, the display type is the card id, and a preview is what isVisible reports.

    public String getId() {
        return text;
    }

    public void setId(String id) {
        this.text = id;
    }

    public String getUuid() {
        return getName();
    }

    public void setUuid(String uuid) {
        setName(uuid);
    }

    public String getMessageName() {
        return getLabel();
    }

    public void setMessageName(String messageName) {
        setLabel(messageName);
    }

    public void setType(String type) {
        setActionUrl(type);
    }

    public void setDisplayType(String displayType) {
        setCardId(displayType);
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * The tracking group is the variant code that the event loggers read as the subtitle.
     */
    public void setTrackingGroup(String trackingGroup) {
        setSubtitle(trackingGroup);
    }

    public boolean isPreview() {
        return isVisible();
    }

    public void setPreview(boolean preview) {
        setVisible(preview);
    }

    public void setUnpublished(boolean unpublished) {
        this.unpublished = unpublished;
    }

    public void setTerminateInfo(String terminateInfo) {
        this.terminateInfo = terminateInfo;
    }
}
