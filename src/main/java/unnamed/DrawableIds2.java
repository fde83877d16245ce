/*
 * Holds a flat table of named int values, one public static field per name, that other code reads
 * by field name rather than by number. Every value shares the upper 16 bits 0x7f08 and differs
 * only in the lower 16 bits, and no two fields in the class hold the same value, so mapping a
 * value back to a name here yields at most one name. The class has no methods and no instance
 * state, so each read goes straight to a static field. The fields are not final, so readers see
 * the value at run time rather than a copy fixed when they were built, and any code with access
 * can reassign a field, which changes what every later reader sees.
 */
package unnamed;

/**
 * The class is final but declares no constructor, so the implicit public one still allows
 * instances; an instance adds no data, because every field is static and shared class-wide.
 */
public final class DrawableIds2 {
    /**
     * The first run, from this field through abc_vector_test, rises by exactly one per line:
     * 0x7f080028 here, 0x7f080029 on the next, up to 0x7f080076, which gives 0x76 - 0x28 + 1 = 79
     * consecutive values. This is also the smallest value in the class, and every value is
     * positive because the top byte 0x7f leaves the int sign bit clear.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080028;
    public static int abc_action_bar_item_background_material = 0x7f080029;
    public static int abc_btn_borderless_material = 0x7f08002a;
    public static int abc_btn_check_material = 0x7f08002b;
    public static int abc_btn_check_material_anim = 0x7f08002c;
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002d;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002e;
    public static int abc_btn_colored_material = 0x7f08002f;
    public static int abc_btn_default_mtrl_shape = 0x7f080030;
    public static int abc_btn_radio_material = 0x7f080031;
    public static int abc_btn_radio_material_anim = 0x7f080032;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080033;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080034;
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080035;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080036;
    public static int abc_cab_background_internal_bg = 0x7f080037;
    public static int abc_cab_background_top_material = 0x7f080038;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f080039;
    public static int abc_control_background_material = 0x7f08003a;
    public static int abc_dialog_material_background = 0x7f08003b;
    public static int abc_edit_text_material = 0x7f08003c;
    public static int abc_ic_ab_back_material = 0x7f08003d;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003e;
    public static int abc_ic_clear_material = 0x7f08003f;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080040;
    public static int abc_ic_go_search_api_material = 0x7f080041;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080042;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080043;
    public static int abc_ic_menu_overflow_material = 0x7f080044;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080045;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080046;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f080047;
    public static int abc_ic_search_api_material = 0x7f080048;
    public static int abc_ic_voice_search_api_material = 0x7f080049;
    public static int abc_item_background_holo_dark = 0x7f08004a;
    public static int abc_item_background_holo_light = 0x7f08004b;
    public static int abc_list_divider_material = 0x7f08004c;
    public static int abc_list_divider_mtrl_alpha = 0x7f08004d;
    public static int abc_list_focused_holo = 0x7f08004e;
    public static int abc_list_longpressed_holo = 0x7f08004f;
    public static int abc_list_pressed_holo_dark = 0x7f080050;
    public static int abc_list_pressed_holo_light = 0x7f080051;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f080052;
    public static int abc_list_selector_background_transition_holo_light = 0x7f080053;
    public static int abc_list_selector_disabled_holo_dark = 0x7f080054;
    public static int abc_list_selector_disabled_holo_light = 0x7f080055;
    public static int abc_list_selector_holo_dark = 0x7f080056;
    public static int abc_list_selector_holo_light = 0x7f080057;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080058;
    public static int abc_popup_background_mtrl_mult = 0x7f080059;
    public static int abc_ratingbar_indicator_material = 0x7f08005a;
    public static int abc_ratingbar_material = 0x7f08005b;
    public static int abc_ratingbar_small_material = 0x7f08005c;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005d;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005e;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005f;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f080060;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f080061;
    public static int abc_seekbar_thumb_material = 0x7f080062;
    public static int abc_seekbar_tick_mark_material = 0x7f080063;
    public static int abc_seekbar_track_material = 0x7f080064;
    public static int abc_spinner_mtrl_am_alpha = 0x7f080065;
    public static int abc_spinner_textfield_background_material = 0x7f080066;
    public static int abc_star_black_48dp = 0x7f080067;
    public static int abc_star_half_black_48dp = 0x7f080068;
    public static int abc_switch_thumb_material = 0x7f080069;
    public static int abc_switch_track_mtrl_alpha = 0x7f08006a;
    public static int abc_tab_indicator_material = 0x7f08006b;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f08006c;
    public static int abc_text_cursor_material = 0x7f08006d;
    public static int abc_text_select_handle_left_mtrl = 0x7f08006e;
    public static int abc_text_select_handle_middle_mtrl = 0x7f08006f;
    public static int abc_text_select_handle_right_mtrl = 0x7f080070;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f080071;
    public static int abc_textfield_default_mtrl_alpha = 0x7f080072;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080073;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f080074;
    public static int abc_textfield_search_material = 0x7f080075;
    public static int abc_vector_test = 0x7f080076;
    /**
     * The sequence jumps from 0x7f080076 to 0x7f080078 here, so the values are ordered in this
     * stretch but not contiguous across the class; adding an offset to one field does not reliably
     * give another field's value, and each field has to be read by name.
     */
    public static int avd_hide_password = 0x7f080078;
    public static int avd_show_password = 0x7f080079;
    /**
     * The btn_ group runs from 0x7f08008d to 0x7f080094, eight consecutive values, after a jump
     * from 0x7f080079 on the line above.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f08008d;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08008e;
    public static int btn_checkbox_unchecked_mtrl = 0x7f08008f;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080090;
    public static int btn_radio_off_mtrl = 0x7f080091;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f080092;
    public static int btn_radio_on_mtrl = 0x7f080093;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f080094;
    /**
     * The design_ group covers 0x7f0800ea through 0x7f0800ee, five consecutive values, with a
     * large jump before it.
     */
    public static int design_fab_background = 0x7f0800ea;
    public static int design_ic_visibility = 0x7f0800eb;
    public static int design_ic_visibility_off = 0x7f0800ec;
    public static int design_password_eye = 0x7f0800ed;
    public static int design_snackbar_background = 0x7f0800ee;
    /**
     * From here through material_ic_menu_arrow_up_black_24dp the values run unbroken from
     * 0x7f080279 to 0x7f08028d, which gives 0x28d - 0x279 + 1 = 21 fields, matching the 21 lines
     * in the run.
     */
    public static int m3_avd_hide_password = 0x7f080279;
    public static int m3_avd_show_password = 0x7f08027a;
    public static int m3_bottom_sheet_drag_handle = 0x7f08027b;
    public static int m3_password_eye = 0x7f08027c;
    public static int m3_popupmenu_background_overlay = 0x7f08027d;
    public static int m3_radiobutton_ripple = 0x7f08027e;
    public static int m3_selection_control_ripple = 0x7f08027f;
    public static int m3_tabs_background = 0x7f080280;
    public static int m3_tabs_line_indicator = 0x7f080281;
    public static int m3_tabs_rounded_line_indicator = 0x7f080282;
    public static int m3_tabs_transparent_background = 0x7f080283;
    public static int material_cursor_drawable = 0x7f080284;
    public static int material_ic_calendar_black_24dp = 0x7f080285;
    public static int material_ic_clear_black_24dp = 0x7f080286;
    public static int material_ic_edit_black_24dp = 0x7f080287;
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f080288;
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f080289;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08028a;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f08028b;
    public static int material_ic_menu_arrow_down_black_24dp = 0x7f08028c;
    public static int material_ic_menu_arrow_up_black_24dp = 0x7f08028d;
    /**
     * The mtrl_ run is contiguous from 0x7f0802ad to 0x7f0802d1, which gives 0x2d1 - 0x2ad + 1 =
     * 37 values, one per line through mtrl_tabs_default_indicator.
     */
    public static int mtrl_bottomsheet_drag_handle = 0x7f0802ad;
    public static int mtrl_checkbox_button = 0x7f0802ae;
    public static int mtrl_checkbox_button_checked_unchecked = 0x7f0802af;
    public static int mtrl_checkbox_button_icon = 0x7f0802b0;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0802b1;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0802b2;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0802b3;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0802b4;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0802b5;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0802b6;
    public static int mtrl_checkbox_button_unchecked_checked = 0x7f0802b7;
    public static int mtrl_dialog_background = 0x7f0802b8;
    public static int mtrl_dropdown_arrow = 0x7f0802b9;
    public static int mtrl_ic_arrow_drop_down = 0x7f0802ba;
    public static int mtrl_ic_arrow_drop_up = 0x7f0802bb;
    public static int mtrl_ic_cancel = 0x7f0802bc;
    public static int mtrl_ic_check_mark = 0x7f0802bd;
    public static int mtrl_ic_checkbox_checked = 0x7f0802be;
    public static int mtrl_ic_checkbox_unchecked = 0x7f0802bf;
    public static int mtrl_ic_error = 0x7f0802c0;
    public static int mtrl_ic_indeterminate = 0x7f0802c1;
    public static int mtrl_navigation_bar_item_background = 0x7f0802c2;
    public static int mtrl_popupmenu_background = 0x7f0802c3;
    public static int mtrl_popupmenu_background_overlay = 0x7f0802c4;
    /**
     * The ten mtrl_switch_thumb fields take 0x7f0802c5 through 0x7f0802ce in the order listed, so
     * their relative order by value follows their order in the source.
     */
    public static int mtrl_switch_thumb = 0x7f0802c5;
    public static int mtrl_switch_thumb_checked = 0x7f0802c6;
    public static int mtrl_switch_thumb_checked_pressed = 0x7f0802c7;
    public static int mtrl_switch_thumb_checked_unchecked = 0x7f0802c8;
    public static int mtrl_switch_thumb_pressed = 0x7f0802c9;
    public static int mtrl_switch_thumb_pressed_checked = 0x7f0802ca;
    public static int mtrl_switch_thumb_pressed_unchecked = 0x7f0802cb;
    public static int mtrl_switch_thumb_unchecked = 0x7f0802cc;
    public static int mtrl_switch_thumb_unchecked_checked = 0x7f0802cd;
    public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0802ce;
    public static int mtrl_switch_track = 0x7f0802cf;
    public static int mtrl_switch_track_decoration = 0x7f0802d0;
    public static int mtrl_tabs_default_indicator = 0x7f0802d1;
    /**
     * After a one-step jump past 0x7f0802d2, this run covers 0x7f0802d3 to 0x7f0802e0, which gives
     * 0xe0 - 0xd3 + 1 = 14 consecutive values.
     */
    public static int navigation_empty_icon = 0x7f0802d3;
    public static int notification_action_background = 0x7f0802d4;
    public static int notification_bg = 0x7f0802d5;
    public static int notification_bg_low = 0x7f0802d6;
    public static int notification_bg_low_normal = 0x7f0802d7;
    public static int notification_bg_low_pressed = 0x7f0802d8;
    public static int notification_bg_normal = 0x7f0802d9;
    public static int notification_bg_normal_pressed = 0x7f0802da;
    public static int notification_icon_background = 0x7f0802db;
    public static int notification_oversize_large_icon_bg = 0x7f0802dc;
    public static int notification_template_icon_bg = 0x7f0802dd;
    public static int notification_template_icon_low_bg = 0x7f0802de;
    public static int notification_tile_bg = 0x7f0802df;
    public static int notify_panel_notification_icon_bg = 0x7f0802e0;
    /**
     * These last three fields of the ordered part are not contiguous: 0x7f08032d, then 0x7f08032f
     * and 0x7f080330. The last of them is the largest value in the class, with a lower half of
     * 0x0330 = 816.
     */
    public static int test_level_drawable = 0x7f08032d;
    public static int tooltip_frame_dark = 0x7f08032f;
    public static int tooltip_frame_light = 0x7f080330;
    /**
     * From here on the ascending order ends: 0x7f08025c is followed by 0x7f080163, which is
     * smaller. Code that scans the class for a value therefore cannot stop at the first field
     * larger than the target. None of the values below repeats a value above, because each falls
     * in a gap between the earlier runs.
     */
    public static int ic_search_black_24 = 0x7f08025c;
    public static int ic_arrow_back_black_24 = 0x7f080163;
    public static int ic_clear_black_24 = 0x7f080178;
    public static int ic_clock_black_24dp = 0x7f08017a;
    public static int ic_keyboard_black_24dp = 0x7f0801b3;
    public static int ic_mtrl_checked_circle = 0x7f08024b;
    /**
     * The three ic_m3_chip fields are consecutive, 0x7f0801bf to 0x7f0801c1, and sit between
     * ic_keyboard_black_24dp (0x7f0801b3) and the ic_mtrl values near 0x7f08024b.
     */
    public static int ic_m3_chip_check = 0x7f0801bf;
    public static int ic_m3_chip_checked_circle = 0x7f0801c0;
    public static int ic_m3_chip_close = 0x7f0801c1;
    /**
     * These three fields continue directly after ic_mtrl_checked_circle above: 0x7f08024b, then
     * 0x7f08024c, 0x7f08024d and 0x7f08024e, so four consecutive values are split across two
     * places in the source.
     */
    public static int ic_mtrl_chip_checked_black = 0x7f08024c;
    public static int ic_mtrl_chip_checked_circle = 0x7f08024d;
    public static int ic_mtrl_chip_close_circle = 0x7f08024e;
    /**
     * This value, 0x7f080277, lies just below the start of the run at 0x7f080279, with one step
     * between them.
     */
    public static int indeterminate_static = 0x7f080277;
    /**
     * The six ic_call fields run unbroken from 0x7f08016c to 0x7f080171, alternating a base name
     * with its _low variant. All six lie between ic_arrow_back_black_24 (0x7f080163) and
     * ic_clear_black_24 (0x7f080178), so they do not collide with those values.
     */
    public static int ic_call_answer = 0x7f08016c;
    public static int ic_call_answer_low = 0x7f08016d;
    public static int ic_call_answer_video = 0x7f08016e;
    public static int ic_call_answer_video_low = 0x7f08016f;
    public static int ic_call_decline = 0x7f080170;
    public static int ic_call_decline_low = 0x7f080171;
}
