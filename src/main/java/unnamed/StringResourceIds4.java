/*
 * Holds one public static int per named string entry and nothing else; no code inside the class
 * reads, writes or combines these values. Callers read a field by name and pass the number on to
 * whatever lookup they use. Every field is static and not final, so each value is a mutable global
 * shared by all code in the process. Each field is set once when the class initializes, and any
 * assignment elsewhere can change it afterwards. No call order is needed, because the first read
 * of any field triggers class initialization and the initializers run top to bottom.
 */
package unnamed;

/**
 * Being final, the class cannot be subclassed. It keeps the implicit public no-argument
 * constructor, so instances can still be created, but they carry no state because every field is
 * static.
 */
public final class StringResourceIds4 {

    /**
     * The field is not final, so it is not a compile-time constant. The compiler does not copy
     * 2132017156 into callers; each read loads the field at run time, and the name cannot be used
     * as a switch case label.
     */
    public static int a11y_close_button = 2132017156;

    /**
     * Values are not contiguous. This one is seven above the previous field (2132017156 to
     * 2132017163), so an id cannot be derived from its neighbour by adding one.
     */
    public static int a11y_list_heading = 2132017163;

    public static int a11y_tab = 2132017193;

    /**
     * From here through abc_toolbar_collapse_description, the values run without a gap from
     * 2132017194 to 2132017220. That covers twenty-seven fields, and within that run each id is
     * exactly one above the field before it.
     */
    public static int abc_action_bar_home_description = 2132017194;

    public static int abc_action_bar_up_description = 2132017195;

    public static int abc_action_menu_overflow_description = 2132017196;

    public static int abc_action_mode_done = 2132017197;

    public static int abc_activity_chooser_view_see_all = 2132017198;

    public static int abc_activitychooserview_choose_application = 2132017199;

    /**
     * This field and the next differ by one (2132017200 and 2132017201), but nothing enforces that
     * spacing. Assigning a new value to either field elsewhere changes only that field and leaves
     * its neighbour at its initializer.
     */
    public static int abc_capital_off = 2132017200;

    public static int abc_capital_on = 2132017201;

    public static int abc_menu_alt_shortcut_label = 2132017202;

    public static int abc_menu_ctrl_shortcut_label = 2132017203;

    public static int abc_menu_delete_shortcut_label = 2132017204;

    public static int abc_menu_enter_shortcut_label = 2132017205;

    public static int abc_menu_function_shortcut_label = 2132017206;

    public static int abc_menu_meta_shortcut_label = 2132017207;

    public static int abc_menu_shift_shortcut_label = 2132017208;

    public static int abc_menu_space_shortcut_label = 2132017209;

    public static int abc_menu_sym_shortcut_label = 2132017210;

    /**
     * Every initializer in the class is an int literal, so no field depends on another, and the
     * textual order of declarations has no effect on any value.
     */
    public static int abc_prepend_shortcut_label = 2132017211;

    public static int abc_search_hint = 2132017212;

    public static int abc_searchview_description_clear = 2132017213;

    public static int abc_searchview_description_query = 2132017214;

    public static int abc_searchview_description_search = 2132017215;

    public static int abc_searchview_description_submit = 2132017216;

    public static int abc_searchview_description_voice = 2132017217;

    public static int abc_shareactionprovider_share_with = 2132017218;

    public static int abc_shareactionprovider_share_with_application = 2132017219;

    public static int abc_toolbar_collapse_description = 2132017220;

    /**
     * The previous field is 2132017220 and this one is 2132017232, twelve higher, so the dense run
     * above ends here.
     */
    public static int android_credentials_TYPE_PASSWORD_CREDENTIAL = 2132017232;

    public static int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 2132017233;

    public static int androidx_startup = 2132017234;

    /**
     * This value is nine above androidx_startup (2132017234 to 2132017243). Gaps between
     * neighbours vary in size, so no fixed stride holds across the class.
     */
    public static int app_name = 2132017243;

    public static int appbar_scrolling_view_behavior = 2132017245;

    public static int article_url_format = 2132017246;

    public static int bottom_sheet_behavior = 2132017248;

    public static int bottomsheet_action_collapse = 2132017252;

    public static int bottomsheet_action_expand = 2132017253;

    public static int bottomsheet_action_expand_halfway = 2132017254;

    public static int bottomsheet_drag_handle_clicked = 2132017255;

    public static int bottomsheet_drag_handle_content_description = 2132017256;

    /**
     * This field and the five below it run from 2132017257 to 2132017262 without a gap. Only
     * inside such a run does the next field equal this one plus one.
     */
    public static int brand_double_j = 2132017257;

    public static int brand_triple_j = 2132017258;

    public static int brand_triple_j_hottest = 2132017259;

    public static int brand_triple_j_hottest_short = 2132017260;

    public static int brand_triple_j_unearthed_long = 2132017261;

    public static int brand_triple_j_unearthed_short = 2132017262;

    public static int call_notification_answer_action = 2132017264;

    public static int call_notification_answer_video_action = 2132017265;

    public static int call_notification_decline_action = 2132017266;

    public static int call_notification_hang_up_action = 2132017267;

    public static int call_notification_incoming_text = 2132017268;

    public static int call_notification_ongoing_text = 2132017269;

    public static int call_notification_screening_text = 2132017270;

    /**
     * The jump here is forty-eight (2132017270 to 2132017318), one of the larger gaps. Code that
     * walks ids by incrementing would pass through many values that belong to no field in this
     * class.
     */
    public static int character_counter_content_description = 2132017318;

    public static int character_counter_overflowed_content_description = 2132017319;

    public static int character_counter_pattern = 2132017320;

    public static int clear_text_end_icon_content_description = 2132017321;

    public static int close_drawer = 2132017322;

    public static int close_sheet = 2132017323;

    /**
     * This field and the seventeen below it form an unbroken run from 2132017329 to 2132017346,
     * eighteen values in all.
     */
    public static int common_google_play_services_enable_button = 2132017329;

    public static int common_google_play_services_enable_text = 2132017330;

    public static int common_google_play_services_enable_title = 2132017331;

    public static int common_google_play_services_install_button = 2132017332;

    public static int common_google_play_services_install_text = 2132017333;

    public static int common_google_play_services_install_title = 2132017334;

    public static int common_google_play_services_notification_channel_name = 2132017335;

    public static int common_google_play_services_notification_ticker = 2132017336;

    public static int common_google_play_services_unknown_issue = 2132017337;

    public static int common_google_play_services_unsupported_text = 2132017338;

    public static int common_google_play_services_update_button = 2132017339;

    public static int common_google_play_services_update_text = 2132017340;

    public static int common_google_play_services_update_title = 2132017341;

    public static int common_google_play_services_updating_text = 2132017342;

    public static int common_google_play_services_wear_update_text = 2132017343;

    public static int common_open_on_phone = 2132017344;

    public static int common_signin_button_text = 2132017345;

    public static int common_signin_button_text_long = 2132017346;

    /**
     * None of the fields is final or volatile. A write to one of them from one thread is therefore
     * not guaranteed to be visible to another thread unless both threads use some form of
     * synchronization.
     */
    public static int copy = 2132017349;

    public static int copy_toast_msg = 2132017350;

    public static int default_error_message = 2132017354;

    public static int default_popup_window_title = 2132017356;

    public static int dest_title = 2132017358;

    public static int dropdown_menu = 2132017360;

    public static int error_a11y_label = 2132017365;

    public static int error_action_open_settings = 2132017366;

    public static int error_action_try_again = 2132017367;

    public static int error_generic_problem = 2132017368;

    public static int error_icon_content_description = 2132017369;

    public static int error_network_connection = 2132017371;

    public static int error_unknown = 2132017372;

    /**
     * There is a gap of fifty-eight here (2132017372 to 2132017430). Because the fields are read
     * at run time rather than inlined, callers compiled against this class see a changed
     * initializer without being recompiled.
     */
    public static int expand_button_title = 2132017430;

    public static int exposed_dropdown_menu_content_description = 2132017433;

    public static int fab_transformation_scrim_behavior = 2132017438;

    public static int fab_transformation_sheet_behavior = 2132017439;

    public static int fallback_menu_item_copy_link = 2132017441;

    public static int fallback_menu_item_open_in_browser = 2132017442;

    public static int fallback_menu_item_share_link = 2132017443;

    public static int fcm_fallback_notification_channel_label = 2132017444;

    /**
     * This value is thirty-eight above the previous field (2132017444 to 2132017482). No field
     * here is initialized to 0, so 0 matches no name unless some field is reassigned to it.
     */
    public static int hide_bottom_view_on_scroll_behavior = 2132017482;

    public static int ic_media_route_learn_more_accessibility = 2132017507;

    public static int icon_content_description = 2132017508;

    public static int in_progress = 2132017509;

    public static int indeterminate = 2132017512;

    public static int item_view_role_description = 2132017513;

    public static int live = 2132017525;

    /**
     * The longest dense run starts here. Seventy-three fields, through
     * m3c_tooltip_pane_description, hold every value from 2132017526 to 2132017598 with no gap.
     */
    public static int m3_exceed_max_badge_text_suffix = 2132017526;

    public static int m3_ref_typeface_brand_medium = 2132017527;

    public static int m3_ref_typeface_brand_regular = 2132017528;

    public static int m3_ref_typeface_plain_medium = 2132017529;

    public static int m3_ref_typeface_plain_regular = 2132017530;

    public static int m3_sys_motion_easing_emphasized = 2132017531;

    public static int m3_sys_motion_easing_emphasized_accelerate = 2132017532;

    public static int m3_sys_motion_easing_emphasized_decelerate = 2132017533;

    public static int m3_sys_motion_easing_emphasized_path_data = 2132017534;

    public static int m3_sys_motion_easing_legacy = 2132017535;

    /**
     * When these fields are listed by reflection through Class.getFields, the returned array is
     * not ordered, so code that needs declaration or value order must sort the result itself.
     */
    public static int m3_sys_motion_easing_legacy_accelerate = 2132017536;

    public static int m3_sys_motion_easing_legacy_decelerate = 2132017537;

    public static int m3_sys_motion_easing_linear = 2132017538;

    public static int m3_sys_motion_easing_standard = 2132017539;

    public static int m3_sys_motion_easing_standard_accelerate = 2132017540;

    public static int m3_sys_motion_easing_standard_decelerate = 2132017541;

    public static int m3c_bottom_sheet_collapse_description = 2132017542;

    public static int m3c_bottom_sheet_dismiss_description = 2132017543;

    public static int m3c_bottom_sheet_drag_handle_description = 2132017544;

    public static int m3c_bottom_sheet_expand_description = 2132017545;

    public static int m3c_bottom_sheet_pane_title = 2132017546;

    public static int m3c_date_input_headline = 2132017547;

    public static int m3c_date_input_headline_description = 2132017548;

    public static int m3c_date_input_invalid_for_pattern = 2132017549;

    public static int m3c_date_input_invalid_not_allowed = 2132017550;

    public static int m3c_date_input_invalid_year_range = 2132017551;

    public static int m3c_date_input_label = 2132017552;

    public static int m3c_date_input_no_input_description = 2132017553;

    public static int m3c_date_input_title = 2132017554;

    public static int m3c_date_picker_headline = 2132017555;

    public static int m3c_date_picker_headline_description = 2132017556;

    public static int m3c_date_picker_navigate_to_year_description = 2132017557;

    public static int m3c_date_picker_no_selection_description = 2132017558;

    public static int m3c_date_picker_scroll_to_earlier_years = 2132017559;

    public static int m3c_date_picker_scroll_to_later_years = 2132017560;

    public static int m3c_date_picker_switch_to_calendar_mode = 2132017561;

    public static int m3c_date_picker_switch_to_day_selection = 2132017562;

    public static int m3c_date_picker_switch_to_input_mode = 2132017563;

    public static int m3c_date_picker_switch_to_next_month = 2132017564;

    public static int m3c_date_picker_switch_to_previous_month = 2132017565;

    /**
     * Values rise strictly in declaration order, so no two fields share a value. An int read back
     * from elsewhere therefore matches at most one name here, and since the fields are primitives,
     * == is the right comparison.
     */
    public static int m3c_date_picker_switch_to_year_selection = 2132017566;

    public static int m3c_date_picker_title = 2132017567;

    public static int m3c_date_picker_today_description = 2132017568;

    public static int m3c_date_picker_year_picker_pane_title = 2132017569;

    public static int m3c_date_range_input_invalid_range_input = 2132017570;

    public static int m3c_date_range_input_title = 2132017571;

    public static int m3c_date_range_picker_day_in_range = 2132017572;

    public static int m3c_date_range_picker_end_headline = 2132017573;

    public static int m3c_date_range_picker_scroll_to_next_month = 2132017574;

    public static int m3c_date_range_picker_scroll_to_previous_month = 2132017575;

    public static int m3c_date_range_picker_start_headline = 2132017576;

    public static int m3c_date_range_picker_title = 2132017577;

    public static int m3c_dialog = 2132017578;

    public static int m3c_dropdown_menu_collapsed = 2132017579;

    public static int m3c_dropdown_menu_expanded = 2132017580;

    public static int m3c_dropdown_menu_toggle = 2132017581;

    public static int m3c_search_bar_search = 2132017582;

    public static int m3c_snackbar_dismiss = 2132017583;

    public static int m3c_suggestions_available = 2132017584;

    public static int m3c_time_picker_am = 2132017585;

    public static int m3c_time_picker_hour = 2132017586;

    public static int m3c_time_picker_hour_24h_suffix = 2132017587;

    public static int m3c_time_picker_hour_selection = 2132017588;

    public static int m3c_time_picker_hour_suffix = 2132017589;

    public static int m3c_time_picker_hour_text_field = 2132017590;

    public static int m3c_time_picker_minute = 2132017591;

    public static int m3c_time_picker_minute_selection = 2132017592;

    public static int m3c_time_picker_minute_suffix = 2132017593;

    public static int m3c_time_picker_minute_text_field = 2132017594;

    public static int m3c_time_picker_period_toggle_description = 2132017595;

    public static int m3c_time_picker_pm = 2132017596;

    public static int m3c_tooltip_long_press_label = 2132017597;

    public static int m3c_tooltip_pane_description = 2132017598;

    /**
     * The previous field ends at 2132017598 and this one starts at 2132017601, a gap of three.
     * From here, twenty-two fields run without a break up to 2132017622.
     */
    public static int material_clock_display_divider = 2132017601;

    public static int material_clock_toggle_content_description = 2132017602;

    public static int material_hour_24h_suffix = 2132017603;

    public static int material_hour_selection = 2132017604;

    public static int material_hour_suffix = 2132017605;

    public static int material_minute_selection = 2132017606;

    public static int material_minute_suffix = 2132017607;

    public static int material_motion_easing_accelerated = 2132017608;

    public static int material_motion_easing_decelerated = 2132017609;

    public static int material_motion_easing_emphasized = 2132017610;

    public static int material_motion_easing_linear = 2132017611;

    public static int material_motion_easing_standard = 2132017612;

    public static int material_slider_range_end = 2132017613;

    public static int material_slider_range_start = 2132017614;

    public static int material_slider_value = 2132017615;

    public static int material_timepicker_am = 2132017616;

    public static int material_timepicker_clock_mode_description = 2132017617;

    public static int material_timepicker_hour = 2132017618;

    public static int material_timepicker_minute = 2132017619;

    public static int material_timepicker_pm = 2132017620;

    public static int material_timepicker_select_time = 2132017621;

    public static int material_timepicker_text_input_mode_description = 2132017622;

    /**
     * This starts another unbroken run of ninety-six fields, from 2132017625 to 2132017720, ending
     * at mtrl_timepicker_confirm.
     */
    public static int mr_button_content_description = 2132017625;

    public static int mr_cast_button_connected = 2132017626;

    public static int mr_cast_button_connecting = 2132017627;

    public static int mr_cast_button_disconnected = 2132017628;

    public static int mr_cast_dialog_title_view_placeholder = 2132017629;

    public static int mr_chooser_looking_for_devices = 2132017630;

    public static int mr_chooser_searching = 2132017631;

    public static int mr_chooser_title = 2132017632;

    public static int mr_chooser_wifi_learn_more = 2132017633;

    public static int mr_chooser_wifi_warning_description_car = 2132017634;

    public static int mr_chooser_wifi_warning_description_phone = 2132017635;

    public static int mr_chooser_wifi_warning_description_tablet = 2132017636;

    public static int mr_chooser_wifi_warning_description_tv = 2132017637;

    public static int mr_chooser_wifi_warning_description_unknown = 2132017638;

    public static int mr_chooser_wifi_warning_description_watch = 2132017639;

    public static int mr_chooser_zero_routes_found_title = 2132017640;

    public static int mr_controller_album_art = 2132017641;

    public static int mr_controller_casting_screen = 2132017642;

    public static int mr_controller_close_description = 2132017643;

    public static int mr_controller_collapse_group = 2132017644;

    public static int mr_controller_disconnect = 2132017645;

    public static int mr_controller_expand_group = 2132017646;

    public static int mr_controller_no_info_available = 2132017647;

    public static int mr_controller_no_media_selected = 2132017648;

    public static int mr_controller_pause = 2132017649;

    public static int mr_controller_play = 2132017650;

    public static int mr_controller_stop = 2132017651;

    public static int mr_controller_stop_casting = 2132017652;

    public static int mr_controller_volume_slider = 2132017653;

    public static int mr_dialog_default_group_name = 2132017654;

    public static int mr_dialog_groupable_header = 2132017655;

    public static int mr_dialog_transferable_header = 2132017656;

    public static int mr_system_route_name = 2132017657;

    public static int mr_user_route_category_name = 2132017658;

    public static int mtrl_badge_numberless_content_description = 2132017659;

    public static int mtrl_checkbox_button_icon_path_checked = 2132017660;

    public static int mtrl_checkbox_button_icon_path_group_name = 2132017661;

    public static int mtrl_checkbox_button_icon_path_indeterminate = 2132017662;

    public static int mtrl_checkbox_button_icon_path_name = 2132017663;

    public static int mtrl_checkbox_button_path_checked = 2132017664;

    public static int mtrl_checkbox_button_path_group_name = 2132017665;

    public static int mtrl_checkbox_button_path_name = 2132017666;

    public static int mtrl_checkbox_button_path_unchecked = 2132017667;

    public static int mtrl_checkbox_state_description_checked = 2132017668;

    public static int mtrl_checkbox_state_description_indeterminate = 2132017669;

    public static int mtrl_checkbox_state_description_unchecked = 2132017670;

    public static int mtrl_chip_close_icon_content_description = 2132017671;

    public static int mtrl_exceed_max_badge_number_content_description = 2132017672;

    public static int mtrl_exceed_max_badge_number_suffix = 2132017673;

    public static int mtrl_picker_a11y_next_month = 2132017674;

    public static int mtrl_picker_a11y_prev_month = 2132017675;

    public static int mtrl_picker_announce_current_range_selection = 2132017676;

    public static int mtrl_picker_announce_current_selection = 2132017677;

    public static int mtrl_picker_announce_current_selection_none = 2132017678;

    public static int mtrl_picker_cancel = 2132017679;

    public static int mtrl_picker_confirm = 2132017680;

    public static int mtrl_picker_date_header_selected = 2132017681;

    public static int mtrl_picker_date_header_title = 2132017682;

    public static int mtrl_picker_date_header_unselected = 2132017683;

    public static int mtrl_picker_day_of_week_column_header = 2132017684;

    public static int mtrl_picker_end_date_description = 2132017685;

    public static int mtrl_picker_invalid_format = 2132017686;

    public static int mtrl_picker_invalid_format_example = 2132017687;

    public static int mtrl_picker_invalid_format_use = 2132017688;

    public static int mtrl_picker_invalid_range = 2132017689;

    /**
     * Reading any field, including this one, first initializes the class if that has not yet
     * happened. The JVM runs that initialization exactly once, even when several threads read a
     * field concurrently for the first time.
     */
    public static int mtrl_picker_navigate_to_current_year_description = 2132017690;

    public static int mtrl_picker_navigate_to_year_description = 2132017691;

    public static int mtrl_picker_out_of_range = 2132017692;

    public static int mtrl_picker_range_header_only_end_selected = 2132017693;

    public static int mtrl_picker_range_header_only_start_selected = 2132017694;

    public static int mtrl_picker_range_header_selected = 2132017695;

    public static int mtrl_picker_range_header_title = 2132017696;

    public static int mtrl_picker_range_header_unselected = 2132017697;

    public static int mtrl_picker_save = 2132017698;

    public static int mtrl_picker_start_date_description = 2132017699;

    public static int mtrl_picker_text_input_date_hint = 2132017700;

    public static int mtrl_picker_text_input_date_range_end_hint = 2132017701;

    public static int mtrl_picker_text_input_date_range_start_hint = 2132017702;

    public static int mtrl_picker_text_input_day_abbr = 2132017703;

    public static int mtrl_picker_text_input_month_abbr = 2132017704;

    public static int mtrl_picker_text_input_year_abbr = 2132017705;

    public static int mtrl_picker_today_description = 2132017706;

    public static int mtrl_picker_toggle_to_calendar_input_mode = 2132017707;

    public static int mtrl_picker_toggle_to_day_selection = 2132017708;

    public static int mtrl_picker_toggle_to_text_input_mode = 2132017709;

    public static int mtrl_picker_toggle_to_year_selection = 2132017710;

    public static int mtrl_switch_thumb_group_name = 2132017711;

    public static int mtrl_switch_thumb_path_checked = 2132017712;

    public static int mtrl_switch_thumb_path_morphing = 2132017713;

    public static int mtrl_switch_thumb_path_name = 2132017714;

    public static int mtrl_switch_thumb_path_pressed = 2132017715;

    public static int mtrl_switch_thumb_path_unchecked = 2132017716;

    public static int mtrl_switch_track_decoration_path = 2132017717;

    public static int mtrl_switch_track_path = 2132017718;

    public static int mtrl_timepicker_cancel = 2132017719;

    public static int mtrl_timepicker_confirm = 2132017720;

    /**
     * The previous field is 2132017720 and this one is 2132017726, a gap of six, after which three
     * consecutive values follow.
     */
    public static int nav_app_bar_navigate_up_description = 2132017726;

    public static int nav_app_bar_open_drawer_description = 2132017727;

    public static int navigation_menu = 2132017728;

    public static int not_selected = 2132017732;

    public static int not_set = 2132017733;

    public static int notification_dialog_body = 2132017736;

    public static int notification_dialog_confirm = 2132017737;

    public static int notification_dialog_deny = 2132017738;

    public static int notification_dialog_image_a11y = 2132017739;

    public static int notification_dialog_title = 2132017740;

    /**
     * This value is sixty-eight above notification_dialog_title (2132017740 to 2132017808), and
     * the four fields after it continue without a gap to 2132017812.
     */
    public static int password_toggle_content_description = 2132017808;

    public static int path_password_eye = 2132017809;

    public static int path_password_eye_mask_strike_through = 2132017810;

    public static int path_password_eye_mask_visible = 2132017811;

    public static int path_password_strike_through = 2132017812;

    public static int preference_copied = 2132017824;

    public static int range_end = 2132017842;

    public static int range_start = 2132017843;

    public static int search_menu_title = 2132017862;

    public static int searchbar_scrolling_view_behavior = 2132017877;

    public static int searchview_clear_text_content_description = 2132017878;

    public static int searchview_navigation_content_description = 2132017879;

    /**
     * As listed, the names are in character-code order (for example, underscore before letters, as
     * in app_name before appbar_scrolling_view_behavior), and the values rise along with them.
     */
    public static int selected = 2132017880;

    /**
     * There is another gap of sixty-eight here (2132017880 to 2132017948), followed by eight
     * consecutive values up to 2132017955.
     */
    public static int share_action = 2132017948;

    public static int share_chooser_title = 2132017949;

    public static int share_error = 2132017950;

    public static int share_error_instagram = 2132017951;

    public static int share_error_preparation = 2132017952;

    public static int share_instagram_stories_action = 2132017953;

    public static int side_sheet_accessibility_pane_title = 2132017954;

    public static int side_sheet_behavior = 2132017955;

    /**
     * This value is forty-eight above side_sheet_behavior (2132017955 to 2132018003), and the
     * three state fields are consecutive.
     */
    public static int state_empty = 2132018003;

    public static int state_off = 2132018004;

    public static int state_on = 2132018005;

    public static int status_bar_notification_info_overflow = 2132018009;

    public static int summary_collapsed_preference_list = 2132018016;

    public static int switch_role = 2132018017;

    public static int tab = 2132018018;

    public static int template_percent = 2132018022;

    public static int tooltip_description = 2132018024;

    public static int tooltip_label = 2132018025;

    /**
     * This value is six above tooltip_label (2132018025 to 2132018031), and the last two fields
     * are consecutive.
     */
    public static int v7_preference_off = 2132018031;

    /**
     * The largest value, 2132018032, sits 15,465,615 below Integer.MAX_VALUE, so adding any larger
     * offset to it wraps to a negative int. The 341 fields span 2132017156 to 2132018032, which is
     * 877 possible values, so 536 values in that span belong to no field here.
     */
    public static int v7_preference_on = 2132018032;
}
