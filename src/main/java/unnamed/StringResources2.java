/*
 * Gives each of 454 named string resources a public static int holding a fixed literal id. Nothing
 * here computes, looks up or checks a value: other code reads a field and passes the int on. The
 * names appear in character order and the values rise strictly in that same order, so a field's
 * place by name is also its place by value. The fields are static but not final, so each is one
 * shared, assignable slot that holds its literal from class initialization until some code assigns
 * it. No constructor is declared, so Java supplies a public no-argument one, and an instance would
 * carry no state of its own.
 */
package unnamed;

// String resource ids
public final class StringResources2 {
    /**
     * Holds the smallest value in the class, 2132017156, and every other field is larger. The next
     * field is 7 higher and the one after that is 30 higher. Adding 1 to a field's value therefore
     * does not, in general, give the value of the field listed after it.
     */
    public static int a11y_close_button = 2132017156;
    /**
     * Reading these fields from another class goes through StringResources2 at run time. Java
     * copies a static field's value into the reading class at compile time only when the field is
     * final and its initializer is a constant. The first such read triggers class initialization,
     * which runs the initializers here in textual order. Every initializer is a plain literal, so
     * that order changes no value.
     */
    public static int a11y_list_heading = 2132017163;
    /**
     * From a11y_tab at 2132017193 down to abc_toolbar_collapse_description at 2132017220, the
     * values step by exactly 1. That gives 28 fields on 28 values, since 2132017220 − 2132017193 +
     * 1 = 28.
     */
    public static int a11y_tab = 2132017193;
    /**
     * These fields are static but not final, so they are not constant expressions in Java. None of
     * them can serve as a case label in a switch statement. Code that branches on one of these ids
     * has to compare with == or use a lookup keyed by the int.
     */
    public static int abc_action_bar_home_description = 2132017194;
    public static int abc_action_bar_up_description = 2132017195;
    public static int abc_action_menu_overflow_description = 2132017196;
    /**
     * All values in this class are distinct, because they rise strictly from top to bottom.
     * Comparing an int with == against these fields can therefore match at most one of them, as
     * long as no field has been reassigned to another field's value.
     */
    public static int abc_action_mode_done = 2132017197;
    public static int abc_activity_chooser_view_see_all = 2132017198;
    public static int abc_activitychooserview_choose_application = 2132017199;
    public static int abc_capital_off = 2132017200;
    /**
     * Assigning one of these fields replaces the value seen by every later reader that loads
     * StringResources2 through the same class loader, because each field is a single static slot.
     * A reader that copied the int into a local or a field earlier keeps the old number.
     */
    public static int abc_capital_on = 2132017201;
    public static int abc_menu_alt_shortcut_label = 2132017202;
    public static int abc_menu_ctrl_shortcut_label = 2132017203;
    public static int abc_menu_delete_shortcut_label = 2132017204;
    /**
     * None of the values here is zero or negative, so a value of 0 or below never equals any field
     * in this class.
     */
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
     * allowed_caller_log is 7 above abc_toolbar_collapse_description (2132017227 − 2132017220), so
     * the gap-free run that ends at 2132017220 does not continue here.
     */
    public static int allowed_caller_log = 2132017227;
    /**
     * The three fields from android_credentials_TYPE_PASSWORD_CREDENTIAL to androidx_startup take
     * 2132017232 through 2132017234 in steps of 1. This name sorts before the androidx_ names
     * because the underscore comes below the letter x in character order, which keeps name order
     * and value order in step.
     */
    public static int android_credentials_TYPE_PASSWORD_CREDENTIAL = 2132017232;
    public static int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 2132017233;
    public static int androidx_startup = 2132017234;
    /**
     * app_name (2132017243) and appbar_scrolling_view_behavior (2132017245) differ by 2. app_name
     * sorts first because the underscore is lower than the letter b. A field added between them by
     * name needs a value between theirs to keep both orders aligned.
     */
    public static int app_name = 2132017243;
    public static int appbar_scrolling_view_behavior = 2132017245;
    public static int article_url_format = 2132017246;
    public static int bottom_sheet_behavior = 2132017248;
    /**
     * The 11 fields from bottomsheet_action_collapse to brand_triple_j_unearthed_short run from
     * 2132017252 to 2132017262 without a gap: 2132017262 − 2132017252 = 10, plus one for the first
     * field.
     */
    public static int bottomsheet_action_collapse = 2132017252;
    public static int bottomsheet_action_expand = 2132017253;
    public static int bottomsheet_action_expand_halfway = 2132017254;
    public static int bottomsheet_drag_handle_clicked = 2132017255;
    public static int bottomsheet_drag_handle_content_description = 2132017256;
    public static int brand_double_j = 2132017257;
    public static int brand_triple_j = 2132017258;
    public static int brand_triple_j_hottest = 2132017259;
    public static int brand_triple_j_hottest_short = 2132017260;
    public static int brand_triple_j_unearthed_long = 2132017261;
    public static int brand_triple_j_unearthed_short = 2132017262;
    /**
     * The seven call_notification_ fields hold 2132017264 to 2132017270, one apart. The run starts
     * 2 above the last brand_ field.
     */
    public static int call_notification_answer_action = 2132017264;
    public static int call_notification_answer_video_action = 2132017265;
    public static int call_notification_decline_action = 2132017266;
    public static int call_notification_hang_up_action = 2132017267;
    public static int call_notification_incoming_text = 2132017268;
    public static int call_notification_ongoing_text = 2132017269;
    public static int call_notification_screening_text = 2132017270;
    /**
     * The 45 cast_ fields are consecutive, from cast_ad_label at 2132017272 to cast_unmute at
     * 2132017316. Within this run, a field's value minus 2132017272 equals its position counted
     * from zero. For example, cast_play is 2132017300, which is position 28.
     */
    public static int cast_ad_label = 2132017272;
    public static int cast_casting_to_device = 2132017273;
    public static int cast_closed_captions = 2132017274;
    public static int cast_closed_captions_unavailable = 2132017275;
    public static int cast_connecting_to_device = 2132017276;
    public static int cast_disconnect = 2132017277;
    public static int cast_dynamic_group_name_format = 2132017278;
    public static int cast_expanded_controller_ad_image_description = 2132017279;
    public static int cast_expanded_controller_ad_in_progress = 2132017280;
    public static int cast_expanded_controller_background_image = 2132017281;
    public static int cast_expanded_controller_live_head_description = 2132017282;
    public static int cast_expanded_controller_live_stream_indicator = 2132017283;
    public static int cast_expanded_controller_loading = 2132017284;
    public static int cast_expanded_controller_skip_ad_label = 2132017285;
    public static int cast_expanded_controller_skip_ad_text = 2132017286;
    public static int cast_forward = 2132017287;
    /**
     * cast_forward, cast_forward_10 and cast_forward_30 are three separate ids: 2132017287,
     * 2132017288 and 2132017289. The digits in the names play no part in the values.
     */
    public static int cast_forward_10 = 2132017288;
    public static int cast_forward_30 = 2132017289;
    public static int cast_intro_overlay_button_text = 2132017290;
    public static int cast_invalid_stream_duration_text = 2132017291;
    public static int cast_invalid_stream_position_text = 2132017292;
    public static int cast_live_label = 2132017293;
    public static int cast_mute = 2132017294;
    public static int cast_notification_connected_message = 2132017295;
    public static int cast_notification_connecting_message = 2132017296;
    public static int cast_notification_default_channel_name = 2132017297;
    public static int cast_notification_disconnect = 2132017298;
    public static int cast_pause = 2132017299;
    public static int cast_play = 2132017300;
    public static int cast_rewind = 2132017301;
    public static int cast_rewind_10 = 2132017302;
    public static int cast_rewind_30 = 2132017303;
    public static int cast_seek_bar = 2132017304;
    public static int cast_skip_next = 2132017305;
    public static int cast_skip_prev = 2132017306;
    public static int cast_stop = 2132017307;
    public static int cast_stop_live_stream = 2132017308;
    public static int cast_tracks_chooser_dialog_audio = 2132017309;
    public static int cast_tracks_chooser_dialog_cancel = 2132017310;
    public static int cast_tracks_chooser_dialog_closed_captions = 2132017311;
    public static int cast_tracks_chooser_dialog_default_track_name = 2132017312;
    public static int cast_tracks_chooser_dialog_none = 2132017313;
    public static int cast_tracks_chooser_dialog_ok = 2132017314;
    public static int cast_tracks_chooser_dialog_subtitles = 2132017315;
    /**
     * cast_unmute closes the cast_ run at 2132017316. The next field,
     * character_counter_content_description, is 2132017318, so an offset taken from the cast_ run
     * would reach 2132017317, which no field in this class holds.
     */
    public static int cast_unmute = 2132017316;
    public static int character_counter_content_description = 2132017318;
    public static int character_counter_overflowed_content_description = 2132017319;
    public static int character_counter_pattern = 2132017320;
    public static int clear_text_end_icon_content_description = 2132017321;
    public static int close_drawer = 2132017322;
    public static int close_sheet = 2132017323;
    /**
     * The 18 common_ fields take 2132017329 through 2132017346 in steps of 1, beginning 6 above
     * close_sheet at 2132017323.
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
     * copy and copy_toast_msg hold the neighbouring values 2132017349 and 2132017350. copy sorts
     * first because it is a prefix of the longer name.
     */
    public static int copy = 2132017349;
    public static int copy_toast_msg = 2132017350;
    /**
     * The four fields from default_error_message to dropdown_menu step by 2 rather than 1:
     * 2132017354, 2132017356, 2132017358 and 2132017360.
     */
    public static int default_error_message = 2132017354;
    public static int default_popup_window_title = 2132017356;
    public static int dest_title = 2132017358;
    public static int dropdown_menu = 2132017360;
    /**
     * The five fields from error_a11y_label to error_icon_content_description are consecutive,
     * from 2132017365 to 2132017369. error_network_connection then skips to 2132017371.
     * error_a11y_label sorts ahead of error_action_ because the digit 1 comes below the letter c.
     */
    public static int error_a11y_label = 2132017365;
    public static int error_action_open_settings = 2132017366;
    public static int error_action_try_again = 2132017367;
    public static int error_generic_problem = 2132017368;
    public static int error_icon_content_description = 2132017369;
    public static int error_network_connection = 2132017371;
    public static int error_unknown = 2132017372;
    /**
     * The 57 fields from exo_controls_cc_disabled_description through expand_button_title form one
     * gap-free run from 2132017374 to 2132017430, since 2132017430 − 2132017374 + 1 = 57.
     */
    public static int exo_controls_cc_disabled_description = 2132017374;
    public static int exo_controls_cc_enabled_description = 2132017375;
    public static int exo_controls_custom_playback_speed = 2132017376;
    public static int exo_controls_fastforward_description = 2132017377;
    public static int exo_controls_fullscreen_enter_description = 2132017378;
    public static int exo_controls_fullscreen_exit_description = 2132017379;
    public static int exo_controls_hide = 2132017380;
    public static int exo_controls_next_description = 2132017381;
    public static int exo_controls_overflow_hide_description = 2132017382;
    public static int exo_controls_overflow_show_description = 2132017383;
    public static int exo_controls_pause_description = 2132017384;
    public static int exo_controls_play_description = 2132017385;
    public static int exo_controls_playback_speed = 2132017386;
    public static int exo_controls_previous_description = 2132017387;
    public static int exo_controls_repeat_all_description = 2132017388;
    public static int exo_controls_repeat_off_description = 2132017389;
    public static int exo_controls_repeat_one_description = 2132017390;
    public static int exo_controls_rewind_description = 2132017391;
    public static int exo_controls_seek_bar_description = 2132017392;
    public static int exo_controls_settings_description = 2132017393;
    public static int exo_controls_show = 2132017394;
    public static int exo_controls_shuffle_off_description = 2132017395;
    public static int exo_controls_shuffle_on_description = 2132017396;
    public static int exo_controls_stop_description = 2132017397;
    public static int exo_controls_time_placeholder = 2132017398;
    public static int exo_controls_vr_description = 2132017399;
    /**
     * Within the exo_ block, exo_controls_vr_description at 2132017399 is followed directly by
     * exo_download_completed at 2132017400. The change in name prefix leaves no gap in the values.
     */
    public static int exo_download_completed = 2132017400;
    public static int exo_download_description = 2132017401;
    public static int exo_download_downloading = 2132017402;
    public static int exo_download_failed = 2132017403;
    public static int exo_download_notification_channel_name = 2132017404;
    public static int exo_download_paused = 2132017405;
    public static int exo_download_paused_for_network = 2132017406;
    public static int exo_download_paused_for_wifi = 2132017407;
    public static int exo_download_removing = 2132017408;
    public static int exo_item_list = 2132017409;
    public static int exo_media_action_repeat_all_description = 2132017410;
    public static int exo_media_action_repeat_off_description = 2132017411;
    public static int exo_media_action_repeat_one_description = 2132017412;
    public static int exo_track_bitrate = 2132017413;
    public static int exo_track_mono = 2132017414;
    public static int exo_track_resolution = 2132017415;
    public static int exo_track_role_alternate = 2132017416;
    public static int exo_track_role_closed_captions = 2132017417;
    public static int exo_track_role_commentary = 2132017418;
    public static int exo_track_role_supplementary = 2132017419;
    public static int exo_track_selection_auto = 2132017420;
    public static int exo_track_selection_none = 2132017421;
    public static int exo_track_selection_title_audio = 2132017422;
    public static int exo_track_selection_title_text = 2132017423;
    public static int exo_track_selection_title_video = 2132017424;
    public static int exo_track_stereo = 2132017425;
    public static int exo_track_surround = 2132017426;
    public static int exo_track_surround_5_point_1 = 2132017427;
    public static int exo_track_surround_7_point_1 = 2132017428;
    public static int exo_track_unknown = 2132017429;
    public static int expand_button_title = 2132017430;
    /**
     * After expand_button_title at 2132017430, the values skip to 2132017433 here. The two fab_
     * fields then follow at 2132017438 and 2132017439.
     */
    public static int exposed_dropdown_menu_content_description = 2132017433;
    public static int fab_transformation_scrim_behavior = 2132017438;
    public static int fab_transformation_sheet_behavior = 2132017439;
    /**
     * The three fallback_menu_item_ fields and fcm_fallback_notification_channel_label form a run
     * of four values, from 2132017441 to 2132017444.
     */
    public static int fallback_menu_item_copy_link = 2132017441;
    public static int fallback_menu_item_open_in_browser = 2132017442;
    public static int fallback_menu_item_share_link = 2132017443;
    public static int fcm_fallback_notification_channel_label = 2132017444;
    /**
     * hide_bottom_view_on_scroll_behavior jumps to 2132017482, which is 38 above
     * fcm_fallback_notification_channel_label at 2132017444. This is the third widest gap between
     * neighbouring fields in the class.
     */
    public static int hide_bottom_view_on_scroll_behavior = 2132017482;
    /**
     * The three fields here sit 25 above the previous field, at 2132017507, 2132017508 and
     * 2132017509. in_progress sorts after icon_content_description because n comes after c.
     */
    public static int ic_media_route_learn_more_accessibility = 2132017507;
    public static int icon_content_description = 2132017508;
    public static int in_progress = 2132017509;
    /**
     * The nine fields from indeterminate to label_stop hold 2132017512 through 2132017520 with no
     * gap.
     */
    public static int indeterminate = 2132017512;
    public static int item_view_role_description = 2132017513;
    public static int label_fastforward = 2132017514;
    public static int label_next = 2132017515;
    public static int label_pause = 2132017516;
    public static int label_play = 2132017517;
    public static int label_previous = 2132017518;
    public static int label_rewind = 2132017519;
    public static int label_stop = 2132017520;
    public static int live = 2132017525;
    /**
     * The 73 fields from m3_exceed_max_badge_text_suffix at 2132017526 to
     * m3c_tooltip_pane_description at 2132017598 are consecutive and cover every m3_ and m3c_
     * field. live, at 2132017525, sits directly before them, so live through
     * m3c_tooltip_pane_description makes 74 consecutive values.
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
    public static int m3_sys_motion_easing_legacy_accelerate = 2132017536;
    public static int m3_sys_motion_easing_legacy_decelerate = 2132017537;
    public static int m3_sys_motion_easing_linear = 2132017538;
    public static int m3_sys_motion_easing_standard = 2132017539;
    public static int m3_sys_motion_easing_standard_accelerate = 2132017540;
    public static int m3_sys_motion_easing_standard_decelerate = 2132017541;
    /**
     * The m3c_ fields follow the m3_ fields with no break in value:
     * m3_sys_motion_easing_standard_decelerate is 2132017541 and
     * m3c_bottom_sheet_collapse_description is 2132017542. The digit 3 sorts below every letter,
     * so all of these come before material_ by name.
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
    /**
     * m3c_time_picker_hour_24h_suffix (2132017587) sorts before m3c_time_picker_hour_selection
     * (2132017588) because the digit 2 is lower than the letter s. The same rule places
     * material_hour_24h_suffix ahead of material_hour_selection further down.
     */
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
     * The 22 material_ fields and media_notification_channel_name span 2132017601 to 2132017623
     * with no gap, 23 values in all. The span starts 3 above the end of the m3c_ run.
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
    public static int media_notification_channel_name = 2132017623;
    /**
     * mr_button_content_description starts the widest gap-free run in the class: 96 fields from
     * 2132017625 to mtrl_timepicker_confirm at 2132017720. The run crosses from the mr_ names into
     * the mtrl_ names without a break.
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
     * The mtrl_ fields begin at 2132017659, directly after mr_user_route_category_name at
     * 2132017658. mr_ sorts first because r comes before t.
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
     * Within the mtrl_picker_ fields, the a11y_ names sort before the announce_ names, for the
     * same reason digits sort before letters. Their values, 2132017674 and 2132017675, lead the
     * group accordingly.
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
     * After mtrl_timepicker_confirm at 2132017720, the values skip 6 to
     * nav_app_bar_navigate_up_description at 2132017726. navigation_menu then follows at
     * 2132017728.
     */
    public static int nav_app_bar_navigate_up_description = 2132017726;
    public static int nav_app_bar_open_drawer_description = 2132017727;
    public static int navigation_menu = 2132017728;
    /**
     * The nine fields from not_selected through notification_dialog_title hold 2132017732 to
     * 2132017740 consecutively. not_ sorts before notification_ because the underscore is lower
     * than the letter i.
     */
    public static int not_selected = 2132017732;
    public static int not_set = 2132017733;
    public static int notification_channel = 2132017734;
    public static int notification_channel_description = 2132017735;
    public static int notification_dialog_body = 2132017736;
    public static int notification_dialog_confirm = 2132017737;
    public static int notification_dialog_deny = 2132017738;
    public static int notification_dialog_image_a11y = 2132017739;
    public static int notification_dialog_title = 2132017740;
    /**
     * password_toggle_content_description, at 2132017808, is 68 above notification_dialog_title at
     * 2132017740, the widest gap between neighbouring fields in the class. The four path_ fields
     * follow at 2132017809 through 2132017812.
     */
    public static int password_toggle_content_description = 2132017808;
    public static int path_password_eye = 2132017809;
    public static int path_password_eye_mask_strike_through = 2132017810;
    public static int path_password_eye_mask_visible = 2132017811;
    public static int path_password_strike_through = 2132017812;
    /**
     * playback_error_message, preference_copied and the two range_ fields each sit a gap above the
     * field before: 7, 5 and 18 respectively, landing on 2132017819, 2132017824 and 2132017842.
     */
    public static int playback_error_message = 2132017819;
    public static int preference_copied = 2132017824;
    public static int range_end = 2132017842;
    public static int range_start = 2132017843;
    /**
     * search_menu_title, at 2132017862, is 19 above range_start. The four fields after it, from
     * searchbar_scrolling_view_behavior to selected, take 2132017877 through 2132017880.
     */
    public static int search_menu_title = 2132017862;
    public static int searchbar_scrolling_view_behavior = 2132017877;
    public static int searchview_clear_text_content_description = 2132017878;
    public static int searchview_navigation_content_description = 2132017879;
    public static int selected = 2132017880;
    /**
     * The eight fields from share_action to side_sheet_behavior run from 2132017948 to 2132017955
     * without a gap. share_error_instagram sorts before share_error_preparation because i comes
     * before p.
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
     * state_empty, at 2132018003, sits 48 above side_sheet_behavior at 2132017955, the second
     * widest gap in the class. The three state_ fields are consecutive.
     */
    public static int state_empty = 2132018003;
    public static int state_off = 2132018004;
    public static int state_on = 2132018005;
    /**
     * status_bar_notification_info_overflow is at 2132018009. The next three fields,
     * summary_collapsed_preference_list, switch_role and tab, take 2132018016 through 2132018018.
     */
    public static int status_bar_notification_info_overflow = 2132018009;
    public static int summary_collapsed_preference_list = 2132018016;
    public static int switch_role = 2132018017;
    public static int tab = 2132018018;
    /**
     * template_percent is at 2132018022. The two tooltip_ fields follow at 2132018024 and
     * 2132018025, a step of 2 and then 1.
     */
    public static int template_percent = 2132018022;
    public static int tooltip_description = 2132018024;
    public static int tooltip_label = 2132018025;
    /**
     * v7_preference_on, at 2132018032, holds the largest value, 876 above a11y_close_button. The
     * 454 fields therefore fill 454 of the 877 values in that range. It also leaves 15465615 below
     * Integer.MAX_VALUE, 2147483647, so every value here fits in a signed int.
     */
    public static int v7_preference_off = 2132018031;
    public static int v7_preference_on = 2132018032;
}
