/*
 * Fixed integer identifiers for drawable resources: dot backgrounds and strokes, plus camera,
 * contact, file and gallery icons. As static final int constants they are inlined into the code
 * that uses them at compile time, so a changed value only takes effect after recompiling those
 * callers.
 */
package resources.ids;

public final class DrawableIds
{
    public static final int default_dot = 2131231627;

    public static final int dot_background = 2131231640;

    public static final int ic_camera_icon = 2131232012;

    public static final int ic_contact_icon = 2131232055;

    public static final int ic_file_icon = 2131232113;

    public static final int ic_gallery_icon = 2131232124;

    public static final int selected_dot = 2131233303;

    public static final int spring_dot_background = 2131233359;

    public static final int spring_dot_stroke_background = 2131233360;

    public static final int worm_dot_background = 2131233437;

    public static final int worm_dot_stroke_background = 2131233438;
}
