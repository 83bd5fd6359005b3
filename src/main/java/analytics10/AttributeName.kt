/*
 * Lists the attribute keys that can be attached to analytics events, and each constant holds its
 * key string in attributeName.
 */
package analytics10

enum class AttributeName(val attributeName: String) {

    UserId("user_id"),
    UserRole("user_role"),
    VehicleType("vehicle_type"),
    /**
     * The key string here is vehicle_body_type, so search logs by that string and not by the
     * constant name.
     */
    FenmeRex("vehicle_body_type"),
    City("city"),
    BalanceAmount("balance_amount"),
    DuesAmount("dues_amount"),
    Enabled("enabled"),
    CardName("card_name"),
    ItemName("item_name"),
    WithdrawAmount("withdraw_amount"),
    PageName("page_name"),
    OldValue("old_value"),
    NewValue("new_value"),
    Mobile("mobile"),
    DocumentType("document_type"),
    TrainingStepId("training_step_id"),
    TrainingVideoUrl("training_video_url"),
    MessageText("message_text"),
    CtaText("cta_text"),

}
