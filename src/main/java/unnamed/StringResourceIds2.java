/*
 * Holds 548 named int values as public static fields of one final class with no methods, so all
 * use of it is a field read or write from other code. Each field gets its value in the class's
 * static initializer, in declaration order, the first time the class is initialized. The fields
 * are not final, so they are not constant variables: code in other classes reads the current value
 * at run time instead of having the number copied in when it is compiled, and any code can
 * reassign a field. Names are declared in ascending character order, and the values rise strictly
 * along that same order, so no two fields share a value.
 */
package unnamed;

/**
 * Final, so it cannot be subclassed; with no constructor declared, the language supplies a public
 * no-argument one, but an instance carries no state because every field is static, so the fields
 * are reached through the class name. Reads and writes of these fields use neither volatile nor
 * any lock, so a value reassigned on one thread is guaranteed visible on another only through some
 * other happens-before edge between the two.
 */
public final class StringResourceIds2 {
    /**
     * Smallest value in the class, 2132017152; the largest, 2132018034 on webview_title, is 882
     * above it, and both sit below the int maximum 2147483647 with 15465613 to spare, so every
     * value is positive and fits an int.
     */
    public static int a11y_add_track_music_services = 2132017152;
    /**
     * Each value from here down is larger than the one declared before it, as in 2132017152,
     * 2132017156, 2132017163, so a number taken from any field matches exactly one field name in
     * this class.
     */
    public static int a11y_close_button = 2132017156;
    public static int a11y_list_heading = 2132017163;
    /**
     * These three take consecutive values 2132017187, 2132017188 and 2132017189, while the steps
     * between other neighbours range from 1 to 58, so a field's value cannot be worked out from
     * its place in the list.
     */
    public static int a11y_settings_section_legal = 2132017187;
    public static int a11y_settings_section_streaming = 2132017188;
    public static int a11y_settings_title = 2132017189;
    public static int a11y_streaming_services_title = 2132017192;
    /**
     * Starts the first long unbroken run: from 2132017193 here to 2132017220 on
     * abc_toolbar_collapse_description, 28 fields, each one above the last.
     */
    public static int a11y_tab = 2132017193;
    /**
     * The 27 abc_ fields are ordered by character code, where '_' (95) comes before any lower-case
     * letter; that is why abc_activity_chooser_view_see_all precedes
     * abc_activitychooserview_choose_application, and their values 2132017198 and 2132017199
     * follow the same order.
     */
    public static int abc_action_bar_home_description = 2132017194;
    public static int abc_action_bar_up_description = 2132017195;
    public static int abc_action_menu_overflow_description = 2132017196;
    public static int abc_action_mode_done = 2132017197;
    public static int abc_activity_chooser_view_see_all = 2132017198;
    public static int abc_activitychooserview_choose_application = 2132017199;
    public static int abc_capital_off = 2132017200;
    public static int abc_capital_on = 2132017201;
    /**
     * The nine abc_menu_ shortcut-label fields hold 2132017202 through 2132017210, one per field
     * in name order, so alt sorts first and sym last.
     */
    public static int abc_menu_alt_shortcut_label = 2132017202;
    public static int abc_menu_ctrl_shortcut_label = 2132017203;
    public static int abc_menu_delete_shortcut_label = 2132017204;
    public static int abc_menu_enter_shortcut_label = 2132017205;
    public static int abc_menu_function_shortcut_label = 2132017206;
    public static int abc_menu_meta_shortcut_label = 2132017207;
    public static int abc_menu_shift_shortcut_label = 2132017208;
    public static int abc_menu_space_shortcut_label = 2132017209;
    public static int abc_menu_sym_shortcut_label = 2132017210;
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
     * The step from 2132017220 on the field above to 2132017222 here is two, the first break in
     * the run that began at a11y_tab.
     */
    public static int acknowledgements_oss_licenses = 2132017222;
    public static int added_to_confirmation_playlist = 2132017225;
    public static int added_to_confirmation_track_artist = 2132017226;
    /**
     * The sort compares android_credentials_ with androidx_ at the eighth character, where '_'
     * orders before 'x', and the values 2132017232 and 2132017233 agree with that; upper-case
     * letters later in these names do not affect their place.
     */
    public static int android_credentials_TYPE_PASSWORD_CREDENTIAL = 2132017232;
    public static int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 2132017233;
    public static int androidx_startup = 2132017234;
    /**
     * app_name precedes appbar_scrolling_view_behavior because '_' sorts ahead of 'b'; the values
     * 2132017243 and 2132017245 keep that order with a step of two.
     */
    public static int app_name = 2132017243;
    public static int appbar_scrolling_view_behavior = 2132017245;
    public static int article_url_format = 2132017246;
    public static int bottom_sheet_behavior = 2132017248;
    /**
     * Opens an unbroken run of eleven fields, 2132017252 through 2132017262, which ends at
     * brand_triple_j_unearthed_short.
     */
    public static int bottomsheet_action_collapse = 2132017252;
    public static int bottomsheet_action_expand = 2132017253;
    public static int bottomsheet_action_expand_halfway = 2132017254;
    public static int bottomsheet_drag_handle_clicked = 2132017255;
    public static int bottomsheet_drag_handle_content_description = 2132017256;
    /**
     * A name that is a prefix of another sorts first, so brand_triple_j (2132017258) comes before
     * brand_triple_j_hottest (2132017259), which comes before brand_triple_j_hottest_short
     * (2132017260).
     */
    public static int brand_double_j = 2132017257;
    public static int brand_triple_j = 2132017258;
    public static int brand_triple_j_hottest = 2132017259;
    public static int brand_triple_j_hottest_short = 2132017260;
    public static int brand_triple_j_unearthed_long = 2132017261;
    public static int brand_triple_j_unearthed_short = 2132017262;
    /**
     * The seven call_notification_ fields and cant_find_track_by_artist form a run from 2132017264
     * to 2132017271; cant_ follows call_ because 'l' sorts before 'n'.
     */
    public static int call_notification_answer_action = 2132017264;
    public static int call_notification_answer_video_action = 2132017265;
    public static int call_notification_decline_action = 2132017266;
    public static int call_notification_hang_up_action = 2132017267;
    public static int call_notification_incoming_text = 2132017268;
    public static int call_notification_ongoing_text = 2132017269;
    public static int call_notification_screening_text = 2132017270;
    public static int cant_find_track_by_artist = 2132017271;
    /**
     * A step of 47 from 2132017271 on the field above leads into six consecutive values,
     * 2132017318 through 2132017323, ending at close_sheet.
     */
    public static int character_counter_content_description = 2132017318;
    public static int character_counter_overflowed_content_description = 2132017319;
    public static int character_counter_pattern = 2132017320;
    public static int clear_text_end_icon_content_description = 2132017321;
    public static int close_drawer = 2132017322;
    public static int close_sheet = 2132017323;
    /**
     * The next 23 fields, down to content_desc_arrow, form one unbroken run from 2132017325 to
     * 2132017347.
     */
    public static int com_spotify_sdk_client_id = 2132017325;
    public static int com_spotify_sdk_login_progress = 2132017326;
    public static int com_spotify_sdk_redirect_host = 2132017327;
    public static int com_spotify_sdk_redirect_scheme = 2132017328;
    /**
     * The fifteen fields that share this prefix hold 2132017329 through 2132017343; within them
     * the _update_ names come before _updating_text because 'e' sorts before 'i', giving
     * 2132017341 then 2132017342.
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
    public static int content_desc_arrow = 2132017347;
    /**
     * By the prefix rule copy (2132017349) precedes copy_toast_msg (2132017350).
     */
    public static int copy = 2132017349;
    public static int copy_toast_msg = 2132017350;
    public static int currently_using_service = 2132017351;
    /**
     * The three default_ fields hold 2132017354, 2132017355 and 2132017356, ordered error,
     * playlist, popup by their first differing letter.
     */
    public static int default_error_message = 2132017354;
    public static int default_playlist_name = 2132017355;
    public static int default_popup_window_title = 2132017356;
    public static int dest_title = 2132017358;
    public static int dropdown_menu = 2132017360;
    /**
     * The nine error_ fields hold 2132017365 through 2132017373; error_a11y_label leads because
     * the digit '1' sorts before the 'c' of error_action_.
     */
    public static int error_a11y_label = 2132017365;
    public static int error_action_open_settings = 2132017366;
    public static int error_action_try_again = 2132017367;
    public static int error_generic_problem = 2132017368;
    public static int error_icon_content_description = 2132017369;
    public static int error_login_failed = 2132017370;
    public static int error_network_connection = 2132017371;
    public static int error_unknown = 2132017372;
    public static int error_user_info_fetch = 2132017373;
    /**
     * Value rises by 57, from 2132017373 to 2132017430, one of the two largest steps between
     * neighbours in the class.
     */
    public static int expand_button_title = 2132017430;
    public static int exposed_dropdown_menu_content_description = 2132017433;
    /**
     * Starts a run of seven, 2132017438 through 2132017444, that ends at
     * fcm_fallback_notification_channel_label.
     */
    public static int fab_transformation_scrim_behavior = 2132017438;
    public static int fab_transformation_sheet_behavior = 2132017439;
    public static int fail_add_to_playlist = 2132017440;
    public static int fallback_menu_item_copy_link = 2132017441;
    public static int fallback_menu_item_open_in_browser = 2132017442;
    public static int fallback_menu_item_share_link = 2132017443;
    public static int fcm_fallback_notification_channel_label = 2132017444;
    /**
     * The 27 guest_selector_ fields form one unbroken run from 2132017451 to 2132017477.
     */
    public static int guest_selector_field_first_name_hint = 2132017451;
    public static int guest_selector_field_last_name = 2132017452;
    public static int guest_selector_field_last_name_hint = 2132017453;
    public static int guest_selector_field_phone_number_hint = 2132017454;
    public static int guest_selector_field_reason = 2132017455;
    public static int guest_selector_field_reason_error = 2132017456;
    public static int guest_selector_field_reason_hint = 2132017457;
    /**
     * The five track fields each come as a triple of name, _error and _hint on consecutive values,
     * so track N starts at 2132017458 + 3 × (N − 1); for N = 5 that gives 2132017458 + 12 =
     * 2132017470, matching guest_selector_field_track5.
     */
    public static int guest_selector_field_track1 = 2132017458;
    public static int guest_selector_field_track1_error = 2132017459;
    public static int guest_selector_field_track1_hint = 2132017460;
    public static int guest_selector_field_track2 = 2132017461;
    public static int guest_selector_field_track2_error = 2132017462;
    public static int guest_selector_field_track2_hint = 2132017463;
    public static int guest_selector_field_track3 = 2132017464;
    public static int guest_selector_field_track3_error = 2132017465;
    public static int guest_selector_field_track3_hint = 2132017466;
    public static int guest_selector_field_track4 = 2132017467;
    public static int guest_selector_field_track4_error = 2132017468;
    public static int guest_selector_field_track4_hint = 2132017469;
    public static int guest_selector_field_track5 = 2132017470;
    public static int guest_selector_field_track5_error = 2132017471;
    public static int guest_selector_field_track5_hint = 2132017472;
    /**
     * Sorts after all guest_selector_field_ names because 'e' in "fie" comes before 'r' in "fir",
     * so the heading and form fields take the higher values 2132017473 through 2132017477.
     */
    public static int guest_selector_first_request_heading = 2132017473;
    public static int guest_selector_form_title = 2132017474;
    public static int guest_selector_request_info = 2132017475;
    public static int guest_selector_thanks_heading = 2132017476;
    public static int guest_selector_thanks_info = 2132017477;
    public static int hide_bottom_view_on_scroll_behavior = 2132017482;
    /**
     * The two hottest_100_ fields and the four after them run unbroken from 2132017504 to
     * 2132017509; https_ follows hottest_ since 'o' sorts before 't'.
     */
    public static int hottest_100_notify = 2132017504;
    public static int hottest_100_playlist_name = 2132017505;
    public static int https_profile_scheme = 2132017506;
    public static int ic_media_route_learn_more_accessibility = 2132017507;
    public static int icon_content_description = 2132017508;
    public static int in_progress = 2132017509;
    /**
     * in_progress (2132017509) comes before indeterminate (2132017512) because '_' sorts before
     * 'd'.
     */
    public static int indeterminate = 2132017512;
    public static int item_view_role_description = 2132017513;
    public static int last_used_playlist = 2132017521;
    /**
     * Begins a run of 74 consecutive values, 2132017525 through 2132017598, which covers all m3_
     * and m3c_ fields and ends at m3c_tooltip_pane_description.
     */
    public static int live = 2132017525;
    /**
     * All m3_ names sort before all m3c_ names because '_' (95) comes before 'c' (99), so the
     * fifteen m3_ fields take 2132017527 through 2132017541 ahead of the m3c_ block.
     */
    public static int m3_exceed_max_badge_text_suffix = 2132017526;
    public static int m3_ref_typeface_brand_medium = 2132017527;
    public static int m3_ref_typeface_brand_regular = 2132017528;
    public static int m3_ref_typeface_plain_medium = 2132017529;
    public static int m3_ref_typeface_plain_regular = 2132017530;
    public static int m3_sys_motion_easing_emphasized = 2132017531;
    public static int m3_sys_motion_easing_emphasized_accelerate = 2132017532;
    public static int m3_sys_motion_easing_emphasized_decelerate = 2132017533;
    /**
     * Under the prefix rule the emphasized family runs emphasized (2132017531), _accelerate,
     * _decelerate, then _path_data (2132017534), ordered by the letter after the shared stem.
     */
    public static int m3_sys_motion_easing_emphasized_path_data = 2132017534;
    public static int m3_sys_motion_easing_legacy = 2132017535;
    public static int m3_sys_motion_easing_legacy_accelerate = 2132017536;
    public static int m3_sys_motion_easing_legacy_decelerate = 2132017537;
    public static int m3_sys_motion_easing_linear = 2132017538;
    public static int m3_sys_motion_easing_standard = 2132017539;
    public static int m3_sys_motion_easing_standard_accelerate = 2132017540;
    public static int m3_sys_motion_easing_standard_decelerate = 2132017541;
    /**
     * The 57 m3c_ fields hold 2132017542 through 2132017598 with no break.
     */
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
    /**
     * The hour family orders as hour, _24h_suffix, _selection, _suffix, _text_field (2132017586 to
     * 2132017590), since a digit sorts before any letter and "se" before "su" before "te".
     */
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
     * After a step of two from 2132017598, a fresh run of 23 starts here at 2132017600 and covers
     * the 22 material_ fields, ending at 2132017622.
     */
    public static int manage_streaming_services = 2132017600;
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
     * Starts the run of 100 consecutive values, 2132017625 through 2132017724, that takes in all
     * 34 mr_ fields, all 62 mtrl_ fields, and the four music_ fields.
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
    /**
     * The 62 mtrl_ fields hold 2132017659 through 2132017720; mr_ sorts before mtrl_ because 'r'
     * comes before 't'.
     */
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
    /**
     * mtrl_picker_a11y_ names come before mtrl_picker_announce_ because the digit '1' sorts ahead
     * of 'n', so these two hold 2132017674 and 2132017675.
     */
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
     * The three music_service_ fields precede music_services (2132017724) because '_' sorts before
     * 's'.
     */
    public static int music_service_add_to_popup = 2132017721;
    public static int music_service_rate_limited = 2132017722;
    public static int music_service_unrecoverable_error = 2132017723;
    public static int music_services = 2132017724;
    /**
     * Ascending values continue after a step of two, 2132017726 through 2132017729, for the four
     * nav- and new- fields.
     */
    public static int nav_app_bar_navigate_up_description = 2132017726;
    public static int nav_app_bar_open_drawer_description = 2132017727;
    public static int navigation_menu = 2132017728;
    public static int new_playlist = 2132017729;
    public static int no_music_by_artist = 2132017731;
    public static int not_selected = 2132017732;
    public static int not_set = 2132017733;
    /**
     * The five notification_dialog_ fields hold 2132017736 through 2132017740, and
     * notify_login_api follows at 2132017741 because "notifi" sorts before "notify".
     */
    public static int notification_dialog_body = 2132017736;
    public static int notification_dialog_confirm = 2132017737;
    public static int notification_dialog_deny = 2132017738;
    public static int notification_dialog_image_a11y = 2132017739;
    public static int notification_dialog_title = 2132017740;
    public static int notify_login_api = 2132017741;
    public static int ok = 2132017750;
    /**
     * The step from ok (2132017750) to this field (2132017808) is 58, the largest between any two
     * neighbours in the class.
     */
    public static int password_toggle_content_description = 2132017808;
    /**
     * The four path_password_ fields continue consecutively from here, 2132017809 through
     * 2132017812.
     */
    public static int path_password_eye = 2132017809;
    public static int path_password_eye_mask_strike_through = 2132017810;
    public static int path_password_eye_mask_visible = 2132017811;
    public static int path_password_strike_through = 2132017812;
    public static int playlist_title = 2132017822;
    public static int preference_copied = 2132017824;
    /**
     * The eleven profile_ fields hold 2132017826 through 2132017836; each _staging name directly
     * follows its shorter stem, as profile_api_host (2132017827) then profile_api_host_staging
     * (2132017828).
     */
    public static int profile_api_domain = 2132017826;
    public static int profile_api_host = 2132017827;
    public static int profile_api_host_staging = 2132017828;
    public static int profile_host = 2132017829;
    public static int profile_host_staging = 2132017830;
    public static int profile_url_location_settings = 2132017831;
    public static int profile_url_login = 2132017832;
    public static int profile_url_logout = 2132017833;
    public static int profile_url_reconsent = 2132017834;
    public static int profile_url_settings = 2132017835;
    public static int profile_url_signup = 2132017836;
    /**
     * A run of eight, 2132017838 through 2132017845, covers the four push_notification_ fields,
     * the two range_ fields and the two rationale_ fields.
     */
    public static int push_notification_cancel_btn = 2132017838;
    public static int push_notification_ok_btn = 2132017839;
    public static int push_notification_permission_context = 2132017840;
    public static int push_notification_permission_title = 2132017841;
    public static int range_end = 2132017842;
    public static int range_start = 2132017843;
    public static int rationale_ask = 2132017844;
    public static int rationale_ask_again = 2132017845;
    /**
     * The five requestival_ fields hold 2132017856 through 2132017860, with _already_requested
     * ahead of _already_requested_heading by the prefix rule.
     */
    public static int requestival_already_requested = 2132017856;
    public static int requestival_already_requested_heading = 2132017857;
    public static int requestival_first_request_heading = 2132017858;
    public static int requestival_form_title = 2132017859;
    public static int requestival_subsequent_request_heading = 2132017860;
    public static int search_menu_title = 2132017862;
    /**
     * Starts the longest unbroken run in the class: 129 fields from 2132017877 here to 2132018005
     * on state_on.
     */
    public static int searchbar_scrolling_view_behavior = 2132017877;
    public static int searchview_clear_text_content_description = 2132017878;
    public static int searchview_navigation_content_description = 2132017879;
    public static int selected = 2132017880;
    /**
     * The 67 setting_ fields hold 2132017881 through 2132017947 in name order.
     */
    public static int setting_acknowledgements = 2132017881;
    public static int setting_autoplay_episodes = 2132017882;
    public static int setting_autoplay_episodes_info = 2132017883;
    public static int setting_autoplay_on_launch = 2132017884;
    public static int setting_build_version_key = 2132017885;
    public static int setting_build_version_label = 2132017886;
    public static int setting_category_about = 2132017887;
    public static int setting_category_legal = 2132017888;
    public static int setting_category_listen_later = 2132017889;
    public static int setting_category_playback = 2132017890;
    public static int setting_category_user_profile_key = 2132017891;
    public static int setting_category_user_profile_title = 2132017892;
    public static int setting_closest_station = 2132017893;
    public static int setting_current_location_frequency = 2132017894;
    public static int setting_frequency_finder_category = 2132017895;
    public static int setting_frequency_finder_category_key = 2132017896;
    public static int setting_frequency_finder_label = 2132017897;
    public static int setting_frequency_finder_preference = 2132017898;
    public static int setting_frequency_finder_preference_key = 2132017899;
    public static int setting_frequency_text = 2132017900;
    /**
     * Where a _key and a _title field share a stem, the _key one comes first by one, since 'k'
     * sorts before 't': 2132017901 and 2132017902 here, 2132017903 and 2132017904 for the reset
     * pair.
     */
    public static int setting_guest_selector_button_key = 2132017901;
    public static int setting_guest_selector_button_title = 2132017902;
    public static int setting_guest_selector_reset_button_key = 2132017903;
    public static int setting_guest_selector_reset_button_title = 2132017904;
    public static int setting_i_love_track_artist_name = 2132017905;
    public static int setting_legal_contact = 2132017906;
    public static int setting_legal_help = 2132017907;
    public static int setting_legal_label = 2132017908;
    public static int setting_legal_privacy_policy = 2132017909;
    public static int setting_legal_terms_conditions = 2132017910;
    public static int setting_listen_later_category_key = 2132017911;
    public static int setting_login_button_title = 2132017912;
    /**
     * Character order puts setting_login_button_title (2132017912) before
     * setting_login_logout_button_key (2132017913) and before setting_logout_button_title
     * (2132017914), because 'b' < 'l' and then "logi" < "logo".
     */
    public static int setting_login_logout_button_key = 2132017913;
    public static int setting_logout_button_title = 2132017914;
    public static int setting_loved_tracks = 2132017915;
    public static int setting_myhottest100_button_key = 2132017916;
    public static int setting_myhottest100_button_title = 2132017917;
    public static int setting_open_location_neg_btn = 2132017918;
    public static int setting_open_location_ok_btn = 2132017919;
    public static int setting_open_location_settings = 2132017920;
    public static int setting_open_location_title = 2132017921;
    public static int setting_playback_autoplay = 2132017922;
    public static int setting_playback_label = 2132017923;
    public static int setting_playback_low_data = 2132017924;
    public static int setting_playback_streaming_info_desc = 2132017925;
    public static int setting_playback_streaming_info_title = 2132017926;
    public static int setting_playback_wifi = 2132017927;
    public static int setting_profile_settings_button_key = 2132017928;
    public static int setting_profile_settings_button_title = 2132017929;
    public static int setting_push_notification = 2132017930;
    public static int setting_push_notification_category_key = 2132017931;
    public static int setting_recover_loved_tracks = 2132017932;
    public static int setting_song_request_button_key = 2132017933;
    public static int setting_song_request_button_title = 2132017934;
    public static int setting_song_request_reset_button_key = 2132017935;
    public static int setting_song_request_reset_button_title = 2132017936;
    public static int setting_stations_default_station = 2132017937;
    public static int setting_stations_label = 2132017938;
    public static int setting_stations_timezones = 2132017939;
    public static int setting_streaming_label = 2132017940;
    public static int setting_streaming_services = 2132017941;
    public static int setting_timezone_content = 2132017942;
    public static int setting_timezone_content_disabled = 2132017943;
    public static int setting_timezone_key = 2132017944;
    public static int setting_title = 2132017945;
    public static int setting_tracks_i_love = 2132017946;
    public static int setting_use_location = 2132017947;
    /**
     * The six share_ fields hold 2132017948 through 2132017953, with share_error followed by its
     * two longer variants before share_instagram_stories_action.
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
     * The 47 song_request_ fields hold 2132017956 through 2132018002 without a break.
     */
    public static int song_request_already_requested_button_close = 2132017956;
    public static int song_request_button_next = 2132017957;
    public static int song_request_button_submit = 2132017958;
    public static int song_request_checkbox_terms = 2132017959;
    public static int song_request_details_heading = 2132017960;
    public static int song_request_field_artist = 2132017961;
    public static int song_request_field_artist_error = 2132017962;
    public static int song_request_field_artist_hint = 2132017963;
    public static int song_request_field_birthyear = 2132017964;
    public static int song_request_field_birthyear_error = 2132017965;
    public static int song_request_field_call_on_air = 2132017966;
    public static int song_request_field_call_on_air_label = 2132017967;
    public static int song_request_field_country_label_australia = 2132017968;
    public static int song_request_field_country_label_other = 2132017969;
    /**
     * Here the field, _error and _hint triples also sit on consecutive values (2132017970 to
     * 2132017972), but unlike the guest-selector tracks they are not evenly spaced:
     * song_request_field_helper_mandatory at 2132017973 falls between first_name and last_name.
     */
    public static int song_request_field_first_name = 2132017970;
    public static int song_request_field_first_name_error = 2132017971;
    public static int song_request_field_first_name_hint = 2132017972;
    public static int song_request_field_helper_mandatory = 2132017973;
    public static int song_request_field_last_name = 2132017974;
    public static int song_request_field_last_name_error = 2132017975;
    public static int song_request_field_last_name_hint = 2132017976;
    public static int song_request_field_location = 2132017977;
    public static int song_request_field_location_error = 2132017978;
    public static int song_request_field_location_hint = 2132017979;
    public static int song_request_field_newsletter = 2132017980;
    public static int song_request_field_newsletter_label_big_stuff = 2132017981;
    public static int song_request_field_newsletter_label_every_week = 2132017982;
    public static int song_request_field_newsletter_label_none = 2132017983;
    /**
     * The phone_number family takes four values, 2132017984 through 2132017987, ordered base,
     * _error, _helper, _required.
     */
    public static int song_request_field_phone_number = 2132017984;
    public static int song_request_field_phone_number_error = 2132017985;
    public static int song_request_field_phone_number_helper = 2132017986;
    public static int song_request_field_phone_number_required = 2132017987;
    public static int song_request_field_reason = 2132017988;
    public static int song_request_field_reason_error = 2132017989;
    public static int song_request_field_reason_hint = 2132017990;
    public static int song_request_field_state = 2132017991;
    public static int song_request_field_state_error = 2132017992;
    public static int song_request_field_terms_and_conditions = 2132017993;
    public static int song_request_field_title = 2132017994;
    public static int song_request_field_title_error = 2132017995;
    public static int song_request_field_title_hint = 2132017996;
    public static int song_request_field_traditional_place_name = 2132017997;
    public static int song_request_i_requested = 2132017998;
    public static int song_request_info_privacy = 2132017999;
    public static int song_request_share_by = 2132018000;
    public static int song_request_share_your_request = 2132018001;
    public static int song_request_terms_and_conditions_error = 2132018002;
    /**
     * The three state_ fields end the long run at 2132018005; status_ follows them because 'e'
     * sorts before 'u' in "state" and "statu".
     */
    public static int state_empty = 2132018003;
    public static int state_off = 2132018004;
    public static int state_on = 2132018005;
    /**
     * A step of four opens a run of ten, 2132018009 through 2132018018, ending at tab.
     */
    public static int status_bar_notification_info_overflow = 2132018009;
    public static int streaming_services_link = 2132018010;
    public static int streaming_services_title = 2132018011;
    public static int streaming_services_unlink = 2132018012;
    public static int streaming_unlink_account = 2132018013;
    public static int streaming_unlink_category = 2132018014;
    public static int success_add_to_playlist = 2132018015;
    public static int summary_collapsed_preference_list = 2132018016;
    public static int switch_role = 2132018017;
    public static int tab = 2132018018;
    /**
     * Another step of four opens a run of seven, 2132018022 through 2132018028, ending at
     * try_again.
     */
    public static int template_percent = 2132018022;
    public static int title_settings_dialog = 2132018023;
    public static int tooltip_description = 2132018024;
    public static int tooltip_label = 2132018025;
    public static int track_not_found_description = 2132018026;
    public static int track_not_found_title = 2132018027;
    public static int try_again = 2132018028;
    /**
     * The two v7_preference_ fields hold 2132018031 and 2132018032, off before on.
     */
    public static int v7_preference_off = 2132018031;
    public static int v7_preference_on = 2132018032;
    /**
     * Largest value in the class and the last field, 2132018034, which is 882 above the first
     * field's 2132017152.
     */
    public static int webview_title = 2132018034;
}
