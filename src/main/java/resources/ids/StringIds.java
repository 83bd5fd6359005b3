/*
 * Fixed integer identifiers for string resources: input option labels and matching open-error
 * texts for camera, contact, document and gallery, plus audio recording permission title and
 * messages and a few other labels. As static final int constants they are copied into calling code
 * at compile time, so users must be recompiled when a value changes.
 */
package resources.ids;

public final class StringIds
{
    public static final int asset_statements = 2131951684;

    public static final int contact_label = 2131951833;

    public static final int enter_message = 2131951894;

    public static final int record_audio_permission_from_settings_message = 2131952416;

    public static final int record_audio_permission_message = 2131952417;

    public static final int record_audio_permission_title = 2131952418;

    public static final int sb_text_channel_input_camera = 2131952486;

    public static final int sb_text_channel_input_contact = 2131952487;

    public static final int sb_text_channel_input_document = 2131952488;

    public static final int sb_text_channel_input_gallery = 2131952489;

    public static final int sb_text_error_open_camera = 2131952561;

    public static final int sb_text_error_open_contact = 2131952562;

    public static final int sb_text_error_open_file = 2131952563;

    public static final int sb_text_error_open_gallery = 2131952564;
}
