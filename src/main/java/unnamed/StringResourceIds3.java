/*
 * Holds 888 named int values as static fields of one final class, so other code reads an entry by
 * name without creating an instance. The values run upward by one from 2132017152 to 2132018039 in
 * declaration order. The declarations follow ASCII order of the field names, so a name's place in
 * the list and its value agree. Every field is assigned once when the class is initialized, and
 * because none of them is final, any code with access can later replace a value for all readers at
 * once.
 */
package unnamed;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one; an instance made that way carries nothing, because every member is
 * static and shared through the class itself. None of the field initializers refers to another
 * class, so initializing this class triggers no other class's initialization except Object's.
 */
public final class StringResourceIds3 {
  /**
   * The lowest value in the table sits here and serves as the base: subtracting 2132017152 from
   * any entry gives its zero-based position in the list, so this entry is position 0. The highest
   * entry is 15465608 below Integer.MAX_VALUE (2147483647), so that subtraction, and adding a
   * position back to the base, cannot overflow.
   */
  public static int a11y_add_track_music_services = 2132017152;

  public static int a11y_bottom_navigation_tab_live = 2132017153;

  public static int a11y_bottom_navigation_tab_ondemand = 2132017154;

  public static int a11y_bottom_navigation_tab_settings = 2132017155;

  public static int a11y_close_button = 2132017156;

  public static int a11y_close_extended_player = 2132017157;

  public static int a11y_extended_player_add_to_button = 2132017158;

  public static int a11y_extended_player_section_recently_played = 2132017159;

  public static int a11y_favourite_selected_button = 2132017160;

  public static int a11y_favourite_unselected_button = 2132017161;

  public static int a11y_hottest100_score_card_track_add_to_button = 2132017162;

  public static int a11y_list_heading = 2132017163;

  public static int a11y_mini_player_heading = 2132017164;

  public static int a11y_ondemand_allshows_header_action = 2132017165;

  public static int a11y_ondemand_hero_listen = 2132017166;

  public static int a11y_ondemand_hero_watch = 2132017167;

  public static int a11y_ondemand_home_article_action = 2132017168;

  public static int a11y_ondemand_thelatest_footer_search_button = 2132017169;

  public static int a11y_ondemand_thelatest_footer_title = 2132017170;

  public static int a11y_ondemand_thelatest_header_action = 2132017171;

  /**
   * Position 20: 2132017172 − 2132017152 = 20. The three "a11y_open_extended_player" names appear
   * in length order because a shorter name that is a prefix of a longer one sorts first, and
   * "_with_poll" precedes "_with_reactions" because 'p' sorts before 'r'.
   */
  public static int a11y_open_extended_player = 2132017172;

  public static int a11y_open_extended_player_with_poll = 2132017173;

  public static int a11y_open_extended_player_with_reactions = 2132017174;

  public static int a11y_open_polls_button = 2132017175;

  public static int a11y_open_reaction_bar = 2132017176;

  public static int a11y_pause_media = 2132017177;

  public static int a11y_play_media = 2132017178;

  public static int a11y_player_skip_backwards = 2132017179;

  public static int a11y_player_skip_forwards = 2132017180;

  public static int a11y_polls_instructions = 2132017181;

  /**
   * Position 30. The bare name precedes its longer forms ("a11y_search_no_results_clear" and the
   * rest) because a prefix always sorts first; adding another "a11y_search" variant means finding
   * its place among these by comparing characters after "a11y_search_".
   */
  public static int a11y_search = 2132017182;

  public static int a11y_search_no_results_clear = 2132017183;

  public static int a11y_search_recommendations_header_clear = 2132017184;

  public static int a11y_search_recommendations_history_item = 2132017185;

  public static int a11y_search_results_article_action = 2132017186;

  public static int a11y_settings_section_legal = 2132017187;

  public static int a11y_settings_section_streaming = 2132017188;

  public static int a11y_settings_title = 2132017189;

  public static int a11y_stations_title = 2132017190;

  public static int a11y_stop_media = 2132017191;

  public static int a11y_streaming_services_title = 2132017192;

  /**
   * Last of the 42 entries at positions 0 through 41 that start with "a11y_". They come before
   * every "abc_" name because the digit '1' (code 49) sorts before the letter 'b' (code 98).
   */
  public static int a11y_tab = 2132017193;

  /**
   * Starts a run of 27 "abc_" names at positions 42 through 68, all in a single block. Since these
   * are not compile-time constants, none of them can serve as a case label in a switch or as an
   * annotation element value; code that branches on them has to compare with if and equals-style
   * tests on int.
   */
  public static int abc_action_bar_home_description = 2132017194;

  public static int abc_action_bar_up_description = 2132017195;

  public static int abc_action_menu_overflow_description = 2132017196;

  public static int abc_action_mode_done = 2132017197;

  public static int abc_activity_chooser_view_see_all = 2132017198;

  public static int abc_activitychooserview_choose_application = 2132017199;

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
   * Position 59. "abc_prepend_shortcut_label" lands after every "abc_menu_" name because 'p' sorts
   * after 'm', and before "abc_search_hint" because 'p' sorts before 's'.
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
   * Position 69, directly after the last "abc_" entry at 68: "ack" follows "abc" since 'c' sorts
   * after 'b'. Keeping the values consecutive means a name placed between two entries would
   * require every later value to rise by one.
   */
  public static int acknowledgement_text = 2132017221;

  public static int acknowledgements_oss_licenses = 2132017222;

  public static int add_track = 2132017223;

  public static int add_track_content_description = 2132017224;

  public static int added_to_confirmation_playlist = 2132017225;

  public static int added_to_confirmation_track_artist = 2132017226;

  public static int allowed_caller_log = 2132017227;

  /**
   * Position 76. The three "ally_" names sort after "allowed_caller_log" because, at the fourth
   * letter, 'y' sorts after 'o'. Their spelling differs from the "a11y_" names at the top, and it
   * is the character codes, not the reading, that decide where they fall.
   */
  public static int ally_recently_played_album_name = 2132017228;

  public static int ally_recently_played_artist_name = 2132017229;

  public static int ally_recently_played_track_name = 2132017230;

  public static int analytics_config_url = 2132017231;

  /**
   * Position 80. The ordering between this name and the next is decided at the eighth character,
   * '_' (95) against 'x' (120). The upper-case part later in the name never takes part in that
   * comparison; upper-case letters (65 to 90) would otherwise sort before both '_' and lower case.
   */
  public static int android_credentials_TYPE_PASSWORD_CREDENTIAL = 2132017232;

  public static int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 2132017233;

  public static int androidx_startup = 2132017234;

  public static int api_key = 2132017235;

  public static int app_consent_button_text_close = 2132017236;

  public static int app_consent_button_text_negative = 2132017237;

  public static int app_consent_button_text_positive = 2132017238;

  public static int app_consent_description = 2132017239;

  public static int app_consent_privacy_text = 2132017240;

  public static int app_consent_privacy_url = 2132017241;

  public static int app_consent_title = 2132017242;

  /**
   * Position 91: 2132017243 − 2132017152 = 91. Readers get this value by a runtime read of the
   * static field rather than having the number copied into their own compiled code, because the
   * field is not final. A changed value here therefore takes effect for already compiled callers.
   */
  public static int app_name = 2132017243;

  public static int app_scheme_metadata_name = 2132017244;

  public static int appbar_scrolling_view_behavior = 2132017245;

  public static int article_url_format = 2132017246;

  public static int base_url = 2132017247;

  /**
   * Position 96. Every name beginning "bottom_" comes before "bottomsheet_action_collapse" at
   * position 100, because after the shared "bottom" the underscore (95) sorts before 's' (115).
   */
  public static int bottom_sheet_behavior = 2132017248;

  public static int bottom_tab_live_label = 2132017249;

  public static int bottom_tab_ondemand_label = 2132017250;

  public static int bottom_tab_settings_label = 2132017251;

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

  public static int cache = 2132017263;

  /**
   * Position 112, first of the seven "call_notification_" entries (112 through 118). "call_" sorts
   * before "cant_" and "cast_" because 'l' sorts before 'n' and 's' at the third character.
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
   * First of 45 "cast_" entries, positions 120 through 164. The block is contiguous, so a "cast_"
   * value V belongs to it exactly when 2132017272 ≤ V ≤ 2132017316.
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
   * Position 136. The bare "cast_forward" at 135 precedes this one because a prefix sorts first,
   * and "_10" precedes "_30" at 137 because '1' sorts before '3'. The same pattern appears for the
   * rewind entries at 149 through 151.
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

  /**
   * Position 154, the last of the "cast_skip_" pair: "next" sorts before "prev" since 'n' precedes
   * 'p'. After it come "cast_stop", then "cast_stop_live_stream", because the shorter prefix sorts
   * first.
   */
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

  public static int cast_unmute = 2132017316;

  /**
   * Position 165, directly after the "cast_" block ends at 164: "ch" follows "ca" since 'h' sorts
   * after 'a'.
   */
  public static int change_timezone = 2132017317;

  public static int character_counter_content_description = 2132017318;

  /**
   * Position 167. Among the three "character_counter_" names, "content_description",
   * "overflowed_content_description" and "pattern" sort by their first differing letters 'c', 'o'
   * and 'p'.
   */
  public static int character_counter_overflowed_content_description = 2132017319;

  public static int character_counter_pattern = 2132017320;

  public static int clear_text_end_icon_content_description = 2132017321;

  public static int close_drawer = 2132017322;

  public static int close_sheet = 2132017323;

  public static int com_google_firebase_crashlytics_mapping_file_id = 2132017324;

  public static int com_spotify_sdk_client_id = 2132017325;

  public static int com_spotify_sdk_login_progress = 2132017326;

  public static int com_spotify_sdk_redirect_host = 2132017327;

  public static int com_spotify_sdk_redirect_scheme = 2132017328;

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

  public static int controls_fullscreen_exit_description = 2132017348;

  /**
   * Position 197. The bare "copy" precedes "copy_toast_msg" at 198. A name that is a prefix of
   * another always takes the lower value of the two in this table.
   */
  public static int copy = 2132017349;

  public static int copy_toast_msg = 2132017350;

  public static int currently_using_service = 2132017351;

  public static int deeplink_episode_loading_dialog_text = 2132017352;

  public static int deeplink_episode_loading_error_text = 2132017353;

  /**
   * Position 202: 2132017354 − 2132017152 = 202. All "default_" names sit together at 202 through
   * 205, after "deeplink_" because 'f' sorts after 'e' at the third letter.
   */
  public static int default_error_message = 2132017354;

  public static int default_playlist_name = 2132017355;

  public static int default_popup_window_title = 2132017356;

  public static int default_web_client_id = 2132017357;

  public static int dest_title = 2132017358;

  public static int device_type = 2132017359;

  public static int dropdown_menu = 2132017360;

  /**
   * Position 209. "hours" sorts before "minutes" (210), and "duration_short_separator" (211)
   * follows both because 's' sorts after 'm'.
   */
  public static int duration_hours_medium = 2132017361;

  public static int duration_minutes_medium = 2132017362;

  public static int duration_short_separator = 2132017363;

  public static int dynamic_link_host_metadata_name = 2132017364;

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
   * Starts the 56 "exo_" entries, positions 222 through 277. Inside it, "exo_controls_" names run
   * to 247, then "exo_download_", "exo_item_list", "exo_media_action_" and "exo_track_" follow in
   * that order because 'c' < 'd' < 'i' < 'm' < 't'.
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

  /**
   * Position 242. This entry falls after "exo_controls_settings_description" (241) and before
   * "exo_controls_shuffle_off_description" (243): "se" < "sh" < "sh..." are resolved at the second
   * letter and then at 'o' against 'u'.
   */
  public static int exo_controls_show = 2132017394;

  public static int exo_controls_shuffle_off_description = 2132017395;

  public static int exo_controls_shuffle_on_description = 2132017396;

  public static int exo_controls_stop_description = 2132017397;

  public static int exo_controls_time_placeholder = 2132017398;

  public static int exo_controls_vr_description = 2132017399;

  public static int exo_download_completed = 2132017400;

  public static int exo_download_description = 2132017401;

  public static int exo_download_downloading = 2132017402;

  public static int exo_download_failed = 2132017403;

  public static int exo_download_notification_channel_name = 2132017404;

  public static int exo_download_paused = 2132017405;

  public static int exo_download_paused_for_network = 2132017406;

  public static int exo_download_paused_for_wifi = 2132017407;

  public static int exo_download_removing = 2132017408;

  /**
   * Position 257, the only "exo_item_" name, wedged between the "exo_download_" run ending at 256
   * and the "exo_media_action_" run starting at 258.
   */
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

  /**
   * Position 275. The "exo_track_surround" family sorts as the bare name (274), then "_5_point_1"
   * (275), then "_7_point_1" (276), because the prefix comes first and '5' precedes '7';
   * "exo_track_unknown" (277) closes the "exo_" block.
   */
  public static int exo_track_surround_5_point_1 = 2132017427;

  public static int exo_track_surround_7_point_1 = 2132017428;

  public static int exo_track_unknown = 2132017429;

  /**
   * Position 278, right after the "exo_" block: "exp" follows "exo" since 'p' sorts after 'o'. The
   * two "expand"/"expanded" names sort as the prefix "expand" first, then "_button" against "ed"
   * by '_' (95) before 'e' (101).
   */
  public static int expand_button_title = 2132017430;

  public static int expanded_player_call_in = 2132017431;

  public static int expanded_player_send_a_text = 2132017432;

  public static int exposed_dropdown_menu_content_description = 2132017433;

  public static int extended_player_add_to_button = 2132017434;

  public static int extended_player_h100_badge_contender_text = 2132017435;

  public static int extended_player_h100_badge_during_countdown_voted_for_text = 2132017436;

  public static int extended_player_h100_badge_voted_for_text = 2132017437;

  public static int fab_transformation_scrim_behavior = 2132017438;

  public static int fab_transformation_sheet_behavior = 2132017439;

  public static int fail_add_to_playlist = 2132017440;

  public static int fallback_menu_item_copy_link = 2132017441;

  public static int fallback_menu_item_open_in_browser = 2132017442;

  public static int fallback_menu_item_share_link = 2132017443;

  public static int fcm_fallback_notification_channel_label = 2132017444;

  public static int firebase_database_url = 2132017445;

  /**
   * Position 294. The capital 'S' in this name does not affect its place, because "gc" already
   * sorts before "go" at the second letter. The mixed case is legal in a Java identifier, and the
   * field is reached exactly as spelled.
   */
  public static int gcm_defaultSenderId = 2132017446;

  public static int google_api_key = 2132017447;

  public static int google_app_id = 2132017448;

  public static int google_crash_reporting_api_key = 2132017449;

  public static int google_storage_bucket = 2132017450;

  /**
   * Position 299, opening the 27 "guest_selector_" entries at 299 through 325. "first_name_hint"
   * precedes "last_name" (300) by 'f' against 'l', and no bare "first_name" entry exists alongside
   * the hint.
   */
  public static int guest_selector_field_first_name_hint = 2132017451;

  public static int guest_selector_field_last_name = 2132017452;

  public static int guest_selector_field_last_name_hint = 2132017453;

  public static int guest_selector_field_phone_number_hint = 2132017454;

  public static int guest_selector_field_reason = 2132017455;

  public static int guest_selector_field_reason_error = 2132017456;

  public static int guest_selector_field_reason_hint = 2132017457;

  /**
   * Position 306. Each of the five track groups holds three entries in the order bare, "_error",
   * "_hint", so track N starts at 306 + 3 × (N − 1). For example, track 4 starts at 306 + 9 = 315,
   * which is 2132017467, and track 5's hint ends the run at 320.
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

  public static int guest_selector_first_request_heading = 2132017473;

  public static int guest_selector_form_title = 2132017474;

  public static int guest_selector_request_info = 2132017475;

  public static int guest_selector_thanks_heading = 2132017476;

  public static int guest_selector_thanks_info = 2132017477;

  /**
   * Position 326. "h100_" sorts before "hide_", "home_" and "hottest" because the digit '1' (49)
   * precedes every lower-case letter.
   */
  public static int h100_countdown_vote_summary_collapse_button_text = 2132017478;

  public static int h100_countdown_vote_summary_expand_button_text = 2132017479;

  public static int h100_countdown_vote_summary_title_text = 2132017480;

  public static int h100_station_countdown_content_description = 2132017481;

  public static int hide_bottom_view_on_scroll_behavior = 2132017482;

  public static int home_now_playing = 2132017483;

  public static int home_now_playing_last_played = 2132017484;

  public static int home_now_playing_ratio = 2132017485;

  /**
   * Position 334, start of the "hottest100_" names at 334 through 351. They all precede
   * "hottest_100_notify" (352) because at the eighth character the digit '1' (49) sorts before '_'
   * (95).
   */
  public static int hottest100_go_to_notifications_settings_error_dialog_message = 2132017486;

  public static int hottest100_go_to_notifications_settings_error_dialog_title = 2132017487;

  public static int hottest100_score_card_badge_content_description = 2132017488;

  public static int hottest100_score_card_countdown_title = 2132017489;

  public static int hottest100_score_card_donate_button = 2132017490;

  public static int hottest100_score_card_donate_text = 2132017491;

  public static int hottest100_score_card_donate_title = 2132017492;

  public static int hottest100_score_card_infographic_title = 2132017493;

  public static int hottest100_score_card_login_error = 2132017494;

  public static int hottest100_score_card_share_button_text = 2132017495;

  public static int hottest100_score_card_show_countdown_button = 2132017496;

  public static int hottest100_score_card_show_votes_button = 2132017497;

  public static int hottest100_score_card_toolbar_title = 2132017498;

  public static int hottest100_score_card_track_add_to_button = 2132017499;

  public static int hottest100_score_card_vote_other_voters_last_separator_text = 2132017500;

  public static int hottest100_score_card_vote_other_voters_text = 2132017501;

  public static int hottest100_score_card_your_votes_title = 2132017502;

  public static int hottest100_webview_title = 2132017503;

  /**
   * Position 352: 2132017504 − 2132017152 = 352. It and "hottest_100_playlist_name" at 353 form
   * the only pair whose "100" follows an underscore, so they close the "hot" names.
   */
  public static int hottest_100_notify = 2132017504;

  public static int hottest_100_playlist_name = 2132017505;

  public static int https_profile_scheme = 2132017506;

  public static int ic_media_route_learn_more_accessibility = 2132017507;

  public static int icon_content_description = 2132017508;

  /**
   * Position 357. "in_progress" precedes "inapp_updated_button" (358) because '_' (95) sorts
   * before 'a' (97), and both precede "indeterminate" because 'a' and '_' sort before 'd'.
   */
  public static int in_progress = 2132017509;

  public static int inapp_updated_button = 2132017510;

  public static int inapp_updated_text = 2132017511;

  public static int indeterminate = 2132017512;

  public static int item_view_role_description = 2132017513;

  public static int label_fastforward = 2132017514;

  public static int label_next = 2132017515;

  public static int label_pause = 2132017516;

  public static int label_play = 2132017517;

  public static int label_previous = 2132017518;

  public static int label_rewind = 2132017519;

  public static int label_stop = 2132017520;

  public static int last_used_playlist = 2132017521;

  public static int license_content_error = 2132017522;

  public static int license_is_loading = 2132017523;

  public static int license_list_is_loading = 2132017524;

  public static int live = 2132017525;

  /**
   * Position 374. The "m3_" names (374 through 389) all come before "m3c_" (from 390) because '_'
   * (95) sorts before 'c' (99) at the third character.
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
   * Opens the 57 "m3c_" entries, positions 390 through 446. A position computed as value minus
   * 2132017152 identifies one field, since no two fields share a value; a reverse lookup from a
   * value to a name therefore never has two answers.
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

  public static int m3c_time_picker_hour = 2132017586;

  /**
   * Position 435. "hour_24h_suffix" precedes "hour_selection" (436) and "hour_suffix" (437)
   * because the digit '2' sorts before any letter. "material_hour_24h_suffix" at 451 sits the same
   * way relative to its neighbours.
   */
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
   * Position 447, directly after the last "m3c_" entry at 446: "mai" follows "m3c" because 'a'
   * (97) sorts after '3' (51).
   */
  public static int main_title = 2132017599;

  public static int manage_streaming_services = 2132017600;

  /**
   * Position 449, first of the "material_" entries, which run to 470. "material_clock_",
   * "material_hour_", "material_minute_", "material_motion_", "material_slider_" and
   * "material_timepicker_" follow one another in letter order of their second words.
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

  public static int mini_player_tooltip_polls_text = 2132017624;

  /**
   * Starts the 34 "mr_" entries at positions 473 through 506. They precede "mtrl_" (from 507)
   * because 'r' sorts before 't' at the second character.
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
   * Starts the 62 "mtrl_" entries, positions 507 through 568. A value V is one of them exactly
   * when 2132017659 ≤ V ≤ 2132017720.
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
   * Position 522. "mtrl_picker_a11y_" names precede "mtrl_picker_announce_" (524) because '1' (49)
   * sorts before 'n' (110) at the second letter after the prefix.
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

  public static int music_service_add_to_popup = 2132017721;

  public static int music_service_rate_limited = 2132017722;

  public static int music_service_unrecoverable_error = 2132017723;

  public static int music_services = 2132017724;

  /**
   * Position 573. The bare name sorts before "nav_app_bar_navigate_up_description" (574) because
   * 'm' sorts before 'v' at the third letter.
   */
  public static int name = 2132017725;

  public static int nav_app_bar_navigate_up_description = 2132017726;

  public static int nav_app_bar_open_drawer_description = 2132017727;

  public static int navigation_menu = 2132017728;

  public static int new_playlist = 2132017729;

  public static int no_licenses_available = 2132017730;

  public static int no_music_by_artist = 2132017731;

  public static int not_selected = 2132017732;

  public static int not_set = 2132017733;

  public static int notification_channel = 2132017734;

  public static int notification_channel_description = 2132017735;

  public static int notification_dialog_body = 2132017736;

  public static int notification_dialog_confirm = 2132017737;

  public static int notification_dialog_deny = 2132017738;

  public static int notification_dialog_image_a11y = 2132017739;

  public static int notification_dialog_title = 2132017740;

  public static int notify_login_api = 2132017741;

  /**
   * Position 590, first of the eight "odc_" names ending at 597. "odc" precedes "ok" and
   * "ondemand" because 'd' sorts before 'k' and 'n'.
   */
  public static int odc_carousel_item_content_duration = 2132017742;

  public static int odc_carousel_item_lav_content_description = 2132017743;

  public static int odc_carousel_pause_content = 2132017744;

  public static int odc_carousel_play_content = 2132017745;

  public static int odc_carousel_publish_date_content_description = 2132017746;

  public static int odc_carousel_title_lav = 2132017747;

  public static int odc_item_pause_state_description = 2132017748;

  public static int odc_item_play_state_description = 2132017749;

  /**
   * Position 598. This two-letter name sits between "odc_item_play_state_description" (597) and
   * the bare "ondemand" (599), since 'k' falls between 'd' and 'n'.
   */
  public static int ok = 2132017750;

  public static int ondemand = 2132017751;

  /**
   * Position 600. This name precedes "ondemand_allepisodes_toolbar_title_audio" (603) even though
   * "all" is shared, because '_' (95) sorts before 'e' (101). The "ondemand" names fill positions
   * 599 through 654, 56 entries in all.
   */
  public static int ondemand_all_favourites = 2132017752;

  public static int ondemand_all_podcasts = 2132017753;

  public static int ondemand_all_programs = 2132017754;

  public static int ondemand_allepisodes_toolbar_title_audio = 2132017755;

  public static int ondemand_allepisodes_toolbar_title_video = 2132017756;

  public static int ondemand_allshows_header = 2132017757;

  public static int ondemand_allshows_header_action = 2132017758;

  public static int ondemand_article_webview_title = 2132017759;

  public static int ondemand_empty_favourites_message = 2132017760;

  public static int ondemand_error_share = 2132017761;

  public static int ondemand_extended_player_add_to_button = 2132017762;

  public static int ondemand_extended_player_fullscreen = 2132017763;

  public static int ondemand_extended_player_other_episodes_title = 2132017764;

  public static int ondemand_extended_player_picture_in_picture = 2132017765;

  public static int ondemand_extended_player_playlist_episodes_title = 2132017766;

  public static int ondemand_extended_player_track_list_title = 2132017767;

  public static int ondemand_extended_player_up_next = 2132017768;

  public static int ondemand_favourites = 2132017769;

  public static int ondemand_favourites_recommendation_title = 2132017770;

  public static int ondemand_feed = 2132017771;

  public static int ondemand_hero_listen = 2132017772;

  public static int ondemand_hero_read = 2132017773;

  public static int ondemand_hero_share_alt = 2132017774;

  public static int ondemand_hero_show_details_alt = 2132017775;

  public static int ondemand_hero_watch = 2132017776;

  public static int ondemand_home_article_action = 2132017777;

  public static int ondemand_home_item_metadata_separator = 2132017778;

  public static int ondemand_media_browser_by_podcasts_title = 2132017779;

  public static int ondemand_media_browser_by_programs_title = 2132017780;

  public static int ondemand_media_browser_root_subtitle = 2132017781;

  public static int ondemand_media_browser_root_title = 2132017782;

  /**
   * Position 631. The five "ondemand_playlist_" names (631 through 635) precede
   * "ondemand_playlists" (636) because '_' (95) sorts before 's' (115).
   */
  public static int ondemand_playlist_shuffle_alt = 2132017783;

  public static int ondemand_playlist_tab_all_videos = 2132017784;

  public static int ondemand_playlist_tab_playlists = 2132017785;

  public static int ondemand_playlist_watch_all = 2132017786;

  public static int ondemand_playlist_watch_latest = 2132017787;

  public static int ondemand_playlists = 2132017788;

  public static int ondemand_podcasts = 2132017789;

  public static int ondemand_programs = 2132017790;

  public static int ondemand_rail_listen = 2132017791;

  public static int ondemand_rail_read = 2132017792;

  public static int ondemand_rail_watch = 2132017793;

  public static int ondemand_recent_episodes = 2132017794;

  public static int ondemand_see_all = 2132017795;

  public static int ondemand_see_all_alt = 2132017796;

  public static int ondemand_show_details_related_podcasts_title = 2132017797;

  public static int ondemand_show_details_related_programs_title = 2132017798;

  public static int ondemand_status_separator = 2132017799;

  public static int ondemand_thelatest_footer_info = 2132017800;

  public static int ondemand_thelatest_footer_search_button = 2132017801;

  public static int ondemand_thelatest_footer_title = 2132017802;

  public static int ondemand_thelatest_header = 2132017803;

  public static int ondemand_thelatest_header_action = 2132017804;

  public static int ondemand_thelatest_header_separator = 2132017805;

  public static int ondemand_videos = 2132017806;

  /**
   * Position 655: 2132017807 − 2132017152 = 655, directly after "ondemand_videos" at 654; "os"
   * follows "on" since 's' sorts after 'n'.
   */
  public static int oss_license_title = 2132017807;

  public static int password_toggle_content_description = 2132017808;

  public static int path_password_eye = 2132017809;

  public static int path_password_eye_mask_strike_through = 2132017810;

  public static int path_password_eye_mask_visible = 2132017811;

  public static int path_password_strike_through = 2132017812;

  public static int pause_content_description = 2132017813;

  public static int pause_state_description = 2132017814;

  public static int pause_track = 2132017815;

  public static int play_content_description = 2132017816;

  public static int play_state_description = 2132017817;

  public static int play_track = 2132017818;

  public static int playback_error_message = 2132017819;

  public static int player_controls_position_separator = 2132017820;

  public static int player_now_playing = 2132017821;

  public static int playlist_title = 2132017822;

  public static int poll_answered_acknowledgement_toast = 2132017823;

  public static int preference_copied = 2132017824;

  public static int preferences_license_summary = 2132017825;

  /**
   * Position 674, first of the "profile_" names at 674 through 684. "profile_api_host_staging"
   * (676) follows "profile_api_host" (675), and "profile_host" (677) follows both "api" names
   * because 'h' sorts after 'a'.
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

  public static int project_id = 2132017837;

  public static int push_notification_cancel_btn = 2132017838;

  public static int push_notification_ok_btn = 2132017839;

  public static int push_notification_permission_context = 2132017840;

  public static int push_notification_permission_title = 2132017841;

  public static int range_end = 2132017842;

  public static int range_start = 2132017843;

  /**
   * Position 692. "rationale_ask" precedes "rationale_ask_again" (693) by the prefix rule, and
   * both follow "range_start" because 't' sorts after 'n' at the third letter.
   */
  public static int rationale_ask = 2132017844;

  public static int rationale_ask_again = 2132017845;

  public static int react_track = 2132017846;

  public static int react_track_content_description = 2132017847;

  public static int recently_played = 2132017848;

  public static int recently_played_empty_description = 2132017849;

  public static int recently_played_empty_reload = 2132017850;

  public static int recently_played_empty_title = 2132017851;

  public static int recently_played_loading = 2132017852;

  /**
   * Position 701. "just_now" precedes "mins_ago" (702) and "mins_ago_accessibility" (703) by
   * letter, then by the prefix rule.
   */
  public static int recently_played_time_just_now = 2132017853;

  public static int recently_played_time_mins_ago = 2132017854;

  public static int recently_played_time_mins_ago_accessibility = 2132017855;

  public static int requestival_already_requested = 2132017856;

  public static int requestival_already_requested_heading = 2132017857;

  public static int requestival_first_request_heading = 2132017858;

  public static int requestival_form_title = 2132017859;

  public static int requestival_subsequent_request_heading = 2132017860;

  public static int search_hint = 2132017861;

  public static int search_menu_title = 2132017862;

  public static int search_no_results_clear = 2132017863;

  public static int search_no_results_header = 2132017864;

  public static int search_no_results_text = 2132017865;

  public static int search_recommendations_header_clear = 2132017866;

  public static int search_recommendations_header_for_you = 2132017867;

  public static int search_recommendations_header_history = 2132017868;

  public static int search_recommendations_header_the_latest = 2132017869;

  public static int search_result_metadata_presenters_last_separator = 2132017870;

  public static int search_result_metadata_presenters_name = 2132017871;

  public static int search_result_metadata_presenters_prefix = 2132017872;

  public static int search_result_metadata_presenters_separator = 2132017873;

  public static int search_result_metadata_separator = 2132017874;

  public static int search_results_article_action = 2132017875;

  public static int search_results_header = 2132017876;

  public static int searchbar_scrolling_view_behavior = 2132017877;

  public static int searchview_clear_text_content_description = 2132017878;

  public static int searchview_navigation_content_description = 2132017879;

  /**
   * Position 728, directly before the 67 "setting_" entries at 729 through 795. "selected"
   * precedes them because 'l' sorts before 't' at the third letter.
   */
  public static int selected = 2132017880;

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

  /**
   * Position 760. "setting_login_button_title" precedes "setting_login_logout_button_key" (761) by
   * 'b' against 'l'. Both precede "setting_logout_button_title" (762) because "logi" sorts before
   * "logo", and "setting_loved_tracks" (763) comes next since 'g' sorts before 'v'.
   */
  public static int setting_login_button_title = 2132017912;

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

  public static int share_action = 2132017948;

  public static int share_chooser_title = 2132017949;

  public static int share_error = 2132017950;

  public static int share_error_instagram = 2132017951;

  public static int share_error_preparation = 2132017952;

  public static int share_instagram_stories_action = 2132017953;

  public static int side_sheet_accessibility_pane_title = 2132017954;

  public static int side_sheet_behavior = 2132017955;

  /**
   * Starts the 47 "song_request_" entries at positions 804 through 850. Fields with "_error" or
   * "_hint" suffixes follow their bare field name directly, as the prefix rule puts a bare name
   * first and 'e' sorts before 'h'.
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

  /**
   * Position 848: 2132018000 − 2132017152 = 848. From here the values pass 2132018000, and the
   * remaining 40 entries take 2132018000 through 2132018039.
   */
  public static int song_request_share_by = 2132018000;

  public static int song_request_share_your_request = 2132018001;

  public static int song_request_terms_and_conditions_error = 2132018002;

  /**
   * Position 851, directly after "song_request_terms_and_conditions_error" at 850. "st" follows
   * "so" because 't' sorts after 'o'.
   */
  public static int state_empty = 2132018003;

  public static int state_off = 2132018004;

  public static int state_on = 2132018005;

  public static int station_artist_content_description = 2132018006;

  public static int station_content_description = 2132018007;

  public static int station_list_footer_timezone_label = 2132018008;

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

  public static int tagmanager_preview_dialog_button = 2132018019;

  public static int tagmanager_preview_dialog_message = 2132018020;

  public static int tagmanager_preview_dialog_title = 2132018021;

  /**
   * Position 870. Because the field is static but neither final nor volatile, an assignment made
   * to it by one thread is not guaranteed to be seen by another thread without synchronization.
   * Without such writes, every reader gets the listed number once the class is initialized.
   */
  public static int template_percent = 2132018022;

  public static int title_settings_dialog = 2132018023;

  public static int tooltip_description = 2132018024;

  public static int tooltip_label = 2132018025;

  public static int track_not_found_description = 2132018026;

  public static int track_not_found_title = 2132018027;

  public static int try_again = 2132018028;

  public static int user_agent = 2132018029;

  public static int user_id = 2132018030;

  /**
   * Position 879. "v7_" follows "user_id" because 'v' sorts after 'u'. The digit inside the name
   * matters only against another name that shares the "v" prefix, and here that is only
   * "v7_preference_on".
   */
  public static int v7_preference_off = 2132018031;

  public static int v7_preference_on = 2132018032;

  public static int warning_invalid_advertising_id = 2132018033;

  public static int webview_title = 2132018034;

  public static int whats_new_2_11_dialog_button_negative = 2132018035;

  public static int whats_new_2_11_dialog_button_positive = 2132018036;

  public static int whats_new_2_11_dialog_message = 2132018037;

  public static int whats_new_2_11_dialog_title = 2132018038;

  /**
   * The highest value and last position, 887, so the list holds 888 entries. Appending a name that
   * sorts after this one would keep the run contiguous with the value 2132018040, which is still
   * well inside the int range.
   */
  public static int wink_emoji = 2132018039;
}
