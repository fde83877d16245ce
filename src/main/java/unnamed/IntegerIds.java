/*
 * Holds named int values that share the upper 16 bits 0x7f0b, one public static non-final field
 * each, read by name with no methods or instance state. The fields are ordered by value except the
 * first, whose value 0x7f0b000e falls between design_tab_indicator_anim_duration_ms (0x7f0b000b)
 * and hide_password_duration (0x7f0b0010). No two fields share a value, and all are positive
 * because the top byte 0x7f leaves the sign bit clear. Since the fields are not final, any code
 * with access can reassign them, and readers see the current value at run time.
 */
package unnamed;

/**
 * The class is final with no declared constructor, so the implicit public constructor can still
 * create instances, but every field is static and an instance carries no data of its own.
 */
public final class IntegerIds {
    // Integers gerais do Google Play Services
    public static int google_play_services_version = 0x7f0b000e;

    // Integers relacionados ao Material Design e outros atributos internos
    public static int abc_config_activityDefaultDur = 0x7f0b0000;
    /**
     * Together with abc_config_activityDefaultDur above, this run rises by one from 0x7f0b0000 to
     * 0x7f0b0004; the next field then jumps to 0x7f0b0006.
     */
    public static int abc_config_activityShortDur = 0x7f0b0001;
    public static int app_bar_elevation_anim_duration = 0x7f0b0002;
    public static int bottom_sheet_slide_duration = 0x7f0b0003;
    public static int cancel_button_image_alpha = 0x7f0b0004;
    /**
     * These three fields take 0x7f0b0006, 0x7f0b0007 and 0x7f0b0008, and the sequence then steps
     * by two to 0x7f0b000a.
     */
    public static int config_navAnimTime = 0x7f0b0006;
    public static int config_tooltipAnimTime = 0x7f0b0007;
    public static int default_font_weight = 0x7f0b0008;
    public static int design_snackbar_text_max_lines = 0x7f0b000a;
    public static int design_tab_indicator_anim_duration_ms = 0x7f0b000b;
    /**
     * From here through mtrl_view_visible the values are unbroken, 0x7f0b0010 to 0x7f0b004f, which
     * gives 0x4f - 0x10 + 1 = 64 fields, one per line. Adding an offset to a field works only
     * inside this run, not across the whole class.
     */
    public static int hide_password_duration = 0x7f0b0010;
    public static int m3_badge_max_number = 0x7f0b0011;
    public static int m3_btn_anim_delay_ms = 0x7f0b0012;
    public static int m3_btn_anim_duration_ms = 0x7f0b0013;
    public static int m3_card_anim_delay_ms = 0x7f0b0014;
    public static int m3_card_anim_duration_ms = 0x7f0b0015;
    public static int m3_chip_anim_duration = 0x7f0b0016;
    /**
     * The sixteen m3_sys_motion_duration fields take 0x7f0b0017 through 0x7f0b0026, grouped as
     * extra_long, long, medium and short, each numbered 1 to 4 in ascending value.
     */
    public static int m3_sys_motion_duration_extra_long1 = 0x7f0b0017;
    public static int m3_sys_motion_duration_extra_long2 = 0x7f0b0018;
    public static int m3_sys_motion_duration_extra_long3 = 0x7f0b0019;
    public static int m3_sys_motion_duration_extra_long4 = 0x7f0b001a;
    public static int m3_sys_motion_duration_long1 = 0x7f0b001b;
    public static int m3_sys_motion_duration_long2 = 0x7f0b001c;
    public static int m3_sys_motion_duration_long3 = 0x7f0b001d;
    public static int m3_sys_motion_duration_long4 = 0x7f0b001e;
    public static int m3_sys_motion_duration_medium1 = 0x7f0b001f;
    public static int m3_sys_motion_duration_medium2 = 0x7f0b0020;
    public static int m3_sys_motion_duration_medium3 = 0x7f0b0021;
    public static int m3_sys_motion_duration_medium4 = 0x7f0b0022;
    public static int m3_sys_motion_duration_short1 = 0x7f0b0023;
    public static int m3_sys_motion_duration_short2 = 0x7f0b0024;
    public static int m3_sys_motion_duration_short3 = 0x7f0b0025;
    public static int m3_sys_motion_duration_short4 = 0x7f0b0026;
    public static int m3_sys_motion_path = 0x7f0b0027;
    /**
     * The six corner_family fields occupy 0x7f0b0028 to 0x7f0b002d in alphabetical order of their
     * size words, not in order of size.
     */
    public static int m3_sys_shape_corner_extra_large_corner_family = 0x7f0b0028;
    public static int m3_sys_shape_corner_extra_small_corner_family = 0x7f0b0029;
    public static int m3_sys_shape_corner_full_corner_family = 0x7f0b002a;
    public static int m3_sys_shape_corner_large_corner_family = 0x7f0b002b;
    public static int m3_sys_shape_corner_medium_corner_family = 0x7f0b002c;
    public static int m3_sys_shape_corner_small_corner_family = 0x7f0b002d;
    public static int m3c_window_layout_in_display_cutout_mode = 0x7f0b002e;
    public static int material_motion_duration_long_1 = 0x7f0b002f;
    public static int material_motion_duration_long_2 = 0x7f0b0030;
    public static int material_motion_duration_medium_1 = 0x7f0b0031;
    public static int material_motion_duration_medium_2 = 0x7f0b0032;
    public static int material_motion_duration_short_1 = 0x7f0b0033;
    public static int material_motion_duration_short_2 = 0x7f0b0034;
    public static int material_motion_path = 0x7f0b0035;
    public static int mr_cast_volume_slider_layout_animation_duration_ms = 0x7f0b0036;
    public static int mr_controller_volume_group_list_animation_duration_ms = 0x7f0b0037;
    public static int mr_controller_volume_group_list_fade_in_duration_ms = 0x7f0b0038;
    public static int mr_controller_volume_group_list_fade_out_duration_ms = 0x7f0b0039;
    public static int mr_update_routes_delay_ms = 0x7f0b003a;
    public static int mtrl_badge_max_character_count = 0x7f0b003b;
    public static int mtrl_btn_anim_delay_ms = 0x7f0b003c;
    public static int mtrl_btn_anim_duration_ms = 0x7f0b003d;
    public static int mtrl_calendar_header_orientation = 0x7f0b003e;
    public static int mtrl_calendar_selection_text_lines = 0x7f0b003f;
    public static int mtrl_calendar_year_selector_span = 0x7f0b0040;
    public static int mtrl_card_anim_delay_ms = 0x7f0b0041;
    public static int mtrl_card_anim_duration_ms = 0x7f0b0042;
    public static int mtrl_chip_anim_duration = 0x7f0b0043;
    public static int mtrl_switch_thumb_motion_duration = 0x7f0b0044;
    public static int mtrl_switch_thumb_post_morphing_duration = 0x7f0b0045;
    public static int mtrl_switch_thumb_pre_morphing_duration = 0x7f0b0046;
    public static int mtrl_switch_thumb_pressed_duration = 0x7f0b0047;
    public static int mtrl_switch_thumb_viewport_center_coordinate = 0x7f0b0048;
    public static int mtrl_switch_thumb_viewport_size = 0x7f0b0049;
    public static int mtrl_switch_track_viewport_height = 0x7f0b004a;
    public static int mtrl_switch_track_viewport_width = 0x7f0b004b;
    public static int mtrl_tab_indicator_anim_duration_ms = 0x7f0b004c;
    /**
     * The three mtrl_view fields hold consecutive values 0x7f0b004d, 0x7f0b004e and 0x7f0b004f, so
     * their value order matches gone, invisible, visible as listed.
     */
    public static int mtrl_view_gone = 0x7f0b004d;
    public static int mtrl_view_invisible = 0x7f0b004e;
    public static int mtrl_view_visible = 0x7f0b004f;
    /**
     * The sequence steps by two here, from 0x7f0b004f to 0x7f0b0051, then rises by one through
     * show_password_duration at 0x7f0b0054.
     */
    public static int padding_snackbar = 0x7f0b0051;
    public static int preferences_detail_pane_weight = 0x7f0b0052;
    public static int preferences_header_pane_weight = 0x7f0b0053;
    public static int show_password_duration = 0x7f0b0054;
    /**
     * This is the largest value in the class, 0x7f0b0056, whose lower half is 0x56 = 86; it
     * follows a step by two from 0x7f0b0054.
     */
    public static int status_bar_notification_info_maxnum = 0x7f0b0056;
}
