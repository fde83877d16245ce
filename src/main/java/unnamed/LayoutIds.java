/*
 * Holds 293 public static int ids, one per field and no methods. The values climb by exactly one
 * from 2131558400 to 2131558692, and the fields run in ascending name order.
 */
package unnamed;

public final class LayoutIds {
  /**
   * Lowest value in the class. Subtracting 2131558400 from any value gives that field's zero-based
   * position, so 2131558427 is position 27, the last of the 28 abc_ fields, which span 2131558400
   * through 2131558427.
   */
  public static int abc_action_bar_title_item = 2131558400;

  public static int abc_action_bar_up_container = 2131558401;

  public static int abc_action_menu_item_layout = 2131558402;

  public static int abc_action_menu_layout = 2131558403;

  public static int abc_action_mode_bar = 2131558404;

  public static int abc_action_mode_close_item_material = 2131558405;

  public static int abc_activity_chooser_view = 2131558406;

  public static int abc_activity_chooser_view_list_item = 2131558407;

  public static int abc_alert_dialog_button_bar_material = 2131558408;

  public static int abc_alert_dialog_material = 2131558409;

  public static int abc_alert_dialog_title_material = 2131558410;

  public static int abc_cascading_menu_item_layout = 2131558411;

  public static int abc_dialog_title_material = 2131558412;

  public static int abc_expanded_menu_layout = 2131558413;

  public static int abc_list_menu_item_checkbox = 2131558414;

  public static int abc_list_menu_item_icon = 2131558415;

  public static int abc_list_menu_item_layout = 2131558416;

  public static int abc_list_menu_item_radio = 2131558417;

  public static int abc_popup_menu_header_item_layout = 2131558418;

  public static int abc_popup_menu_item_layout = 2131558419;

  public static int abc_screen_content_include = 2131558420;

  public static int abc_screen_simple = 2131558421;

  public static int abc_screen_simple_overlay_action_mode = 2131558422;

  public static int abc_screen_toolbar = 2131558423;

  public static int abc_search_dropdown_item_icons_2line = 2131558424;

  public static int abc_search_view = 2131558425;

  public static int abc_select_dialog_material = 2131558426;

  public static int abc_tooltip = 2131558427;

  /**
   * The 8 activity_ fields take 2131558428 through 2131558435, continuing straight on from the
   * abc_ block because activity_ sorts after abc_.
   */
  public static int activity_current_location_frequency = 2131558428;

  public static int activity_frequency_finder = 2131558429;

  public static int activity_hottest100_score_card = 2131558430;

  public static int activity_hottest100_webview_activity = 2131558431;

  public static int activity_main = 2131558432;

  public static int activity_song_request = 2131558433;

  public static int activity_timezone = 2131558434;

  public static int activity_webview = 2131558435;

  /**
   * Two browser_actions_ fields, 2131558436 and 2131558437.
   */
  public static int browser_actions_context_menu_page = 2131558436;

  public static int browser_actions_context_menu_row = 2131558437;

  /**
   * Six cast_ fields, 2131558438 to 2131558443. The com_ pair that follows sorts after them
   * because the names differ at the second letter.
   */
  public static int cast_expanded_controller_activity = 2131558438;

  public static int cast_help_text = 2131558439;

  public static int cast_intro_overlay = 2131558440;

  public static int cast_mini_controller = 2131558441;

  public static int cast_tracks_chooser_dialog_layout = 2131558442;

  public static int cast_tracks_chooser_dialog_row_layout = 2131558443;

  public static int com_spotify_sdk_login_activity = 2131558444;

  public static int com_spotify_sdk_login_dialog = 2131558445;

  /**
   * Lone field at 2131558446, placed after the com_ pair since custom sorts after com.
   */
  public static int custom_dialog = 2131558446;

  /**
   * Fifteen design_ fields run from 2131558447 to 2131558461.
   */
  public static int design_bottom_navigation_item = 2131558447;

  public static int design_bottom_sheet_dialog = 2131558448;

  public static int design_layout_snackbar = 2131558449;

  public static int design_layout_snackbar_include = 2131558450;

  public static int design_layout_tab_icon = 2131558451;

  public static int design_layout_tab_text = 2131558452;

  public static int design_menu_item_action_area = 2131558453;

  public static int design_navigation_item = 2131558454;

  public static int design_navigation_item_header = 2131558455;

  public static int design_navigation_item_separator = 2131558456;

  public static int design_navigation_item_subheader = 2131558457;

  public static int design_navigation_menu = 2131558458;

  public static int design_navigation_menu_item = 2131558459;

  public static int design_text_input_end_icon = 2131558460;

  public static int design_text_input_start_icon = 2131558461;

  /**
   * Eleven exo_ fields, 2131558462 to 2131558472. expand_button comes next at 2131558473 because
   * exo ranks before exp.
   */
  public static int exo_list_divider = 2131558462;

  public static int exo_player_control_view = 2131558463;

  public static int exo_player_view = 2131558464;

  public static int exo_styled_player_control_ffwd_button = 2131558465;

  public static int exo_styled_player_control_rewind_button = 2131558466;

  public static int exo_styled_player_control_view = 2131558467;

  public static int exo_styled_player_view = 2131558468;

  public static int exo_styled_settings_list = 2131558469;

  public static int exo_styled_settings_list_item = 2131558470;

  public static int exo_styled_sub_settings_list_item = 2131558471;

  public static int exo_track_selection_dialog = 2131558472;

  public static int expand_button = 2131558473;

  /**
   * Largest block: 39 fragment_ fields from 2131558474 through 2131558512. A name that begins
   * another, such as fragment_ondemand, comes before its longer forms.
   */
  public static int fragment_acknowledgements = 2131558474;

  public static int fragment_all_episodes = 2131558475;

  public static int fragment_all_favourites = 2131558476;

  public static int fragment_all_podcasts = 2131558477;

  public static int fragment_all_programs = 2131558478;

  public static int fragment_all_programs_page = 2131558479;

  public static int fragment_dialog_triplej = 2131558480;

  public static int fragment_dialog_whats_new = 2131558481;

  public static int fragment_extended_player_live_radio = 2131558482;

  public static int fragment_extended_player_live_radio_page = 2131558483;

  public static int fragment_extended_player_ondemand = 2131558484;

  public static int fragment_fullscreen_article = 2131558485;

  public static int fragment_fullscreen_player = 2131558486;

  public static int fragment_guest_selector_first_request = 2131558487;

  public static int fragment_guest_selector_thanks = 2131558488;

  public static int fragment_guest_selector_user_details = 2131558489;

  public static int fragment_hottest100_score_card = 2131558490;

  public static int fragment_hottest100_score_card_share = 2131558491;

  public static int fragment_mini_player = 2131558492;

  public static int fragment_ondemand = 2131558493;

  public static int fragment_ondemand_home_all_shows = 2131558494;

  public static int fragment_ondemand_home_the_latest = 2131558495;

  public static int fragment_playlist_all_episodes = 2131558496;

  public static int fragment_playlist_all_playlists = 2131558497;

  public static int fragment_playlist_detail = 2131558498;

  public static int fragment_playlist_landing = 2131558499;

  public static int fragment_poll = 2131558500;

  public static int fragment_requestival_already_requested = 2131558501;

  public static int fragment_requestival_first_request = 2131558502;

  public static int fragment_requestival_share_request = 2131558503;

  public static int fragment_requestival_subsequent_request = 2131558504;

  public static int fragment_requestival_user_details = 2131558505;

  public static int fragment_search = 2131558506;

  public static int fragment_show_details = 2131558507;

  public static int fragment_social_interaction = 2131558508;

  public static int fragment_station_list = 2131558509;

  public static int fragment_streaming_playlist = 2131558510;

  public static int fragment_streaming_tracklist = 2131558511;

  public static int fragment_webview = 2131558512;

  /**
   * frequency_ pair at 2131558513 and 2131558514.
   */
  public static int frequency_header_row = 2131558513;

  public static int frequency_row = 2131558514;

  public static int gigya_activity_web_provider = 2131558515;

  public static int gigya_fragment_webview = 2131558516;

  /**
   * image_frame at 2131558517 comes before the ime_ pair because ima sorts before ime.
   */
  public static int image_frame = 2131558517;

  public static int ime_base_split_test_activity = 2131558518;

  public static int ime_secondary_split_test_activity = 2131558519;

  /**
   * Six include_ fields, 2131558520 to 2131558525.
   */
  public static int include_hero_component = 2131558520;

  public static int include_hero_component_placeholder = 2131558521;

  public static int include_ondemand_castgroup = 2131558522;

  public static int include_ondemand_home_the_latest_footer = 2131558523;

  public static int include_ondemand_upnext = 2131558524;

  public static int include_show_details_loading = 2131558525;

  /**
   * Fifteen item_ fields, 2131558526 to 2131558540.
   */
  public static int item_audio_episodes_header = 2131558526;

  public static int item_countdown_voted_track = 2131558527;

  public static int item_playlist = 2131558528;

  public static int item_playlist_episodes_header = 2131558529;

  public static int item_poll_answer = 2131558530;

  public static int item_score_card_countdown_range = 2131558531;

  public static int item_score_card_countdown_track = 2131558532;

  public static int item_score_card_inforgraphic_item = 2131558533;

  public static int item_score_card_share_badge = 2131558534;

  public static int item_score_card_share_placeholder = 2131558535;

  public static int item_score_card_share_your_vote = 2131558536;

  public static int item_score_card_your_vote = 2131558537;

  public static int item_timezone = 2131558538;

  public static int item_tracklist = 2131558539;

  public static int item_tracklist_header = 2131558540;

  /**
   * Six fields from 2131558541 to 2131558546: the libraries_ names come first, then license_,
   * since lib ranks before lic.
   */
  public static int libraries_social_licenses_license = 2131558541;

  public static int libraries_social_licenses_license_activity = 2131558542;

  public static int libraries_social_licenses_license_loading = 2131558543;

  public static int libraries_social_licenses_license_menu_activity = 2131558544;

  public static int license_menu_activity_loading = 2131558545;

  public static int license_menu_activity_no_licenses = 2131558546;

  /**
   * Twenty-nine list_item_ fields, 2131558547 through 2131558575. A _placeholder name sorts after
   * its base name and after any longer name sharing that base, so list_item_home_feature_all_shows
   * sits between list_item_home_feature and its placeholder.
   */
  public static int list_item_audio_episode = 2131558547;

  public static int list_item_audio_episode_placeholder = 2131558548;

  public static int list_item_episode_track = 2131558549;

  public static int list_item_episode_track_placeholder = 2131558550;

  public static int list_item_home_article = 2131558551;

  public static int list_item_home_audio_episode = 2131558552;

  public static int list_item_home_error = 2131558553;

  public static int list_item_home_feature = 2131558554;

  public static int list_item_home_feature_all_shows = 2131558555;

  public static int list_item_home_feature_placeholder = 2131558556;

  public static int list_item_home_header = 2131558557;

  public static int list_item_home_rail = 2131558558;

  public static int list_item_home_rail_article = 2131558559;

  public static int list_item_home_rail_audio_episode = 2131558560;

  public static int list_item_home_rail_video = 2131558561;

  public static int list_item_home_show = 2131558562;

  public static int list_item_home_show_list = 2131558563;

  public static int list_item_home_show_list_placeholder = 2131558564;

  public static int list_item_home_video = 2131558565;

  public static int list_item_landing_hero = 2131558566;

  public static int list_item_landing_hero_placeholder = 2131558567;

  public static int list_item_playlist = 2131558568;

  public static int list_item_playlist_placeholder = 2131558569;

  /**
   * Follows list_item_playlist_placeholder because the underscore after playlist ranks below the
   * letter s.
   */
  public static int list_item_playlists_header = 2131558570;

  public static int list_item_show = 2131558571;

  public static int list_item_show_horizontal_list = 2131558572;

  public static int list_item_show_placeholder = 2131558573;

  public static int list_item_video_episode = 2131558574;

  public static int list_item_video_episode_placeholder = 2131558575;

  /**
   * Five m3_ fields, 2131558576 to 2131558580. m3 comes before material because a digit ranks
   * below any letter.
   */
  public static int m3_alert_dialog = 2131558576;

  public static int m3_alert_dialog_actions = 2131558577;

  public static int m3_alert_dialog_title = 2131558578;

  public static int m3_auto_complete_simple_item = 2131558579;

  public static int m3_side_sheet_dialog = 2131558580;

  /**
   * Fourteen material_ fields, 2131558581 to 2131558594.
   */
  public static int material_chip_input_combo = 2131558581;

  public static int material_clock_display = 2131558582;

  public static int material_clock_display_divider = 2131558583;

  public static int material_clock_period_toggle = 2131558584;

  public static int material_clock_period_toggle_land = 2131558585;

  public static int material_clockface_textview = 2131558586;

  public static int material_clockface_view = 2131558587;

  public static int material_radial_view_group = 2131558588;

  public static int material_textinput_timepicker = 2131558589;

  public static int material_time_chip = 2131558590;

  public static int material_time_input = 2131558591;

  public static int material_timepicker = 2131558592;

  public static int material_timepicker_dialog = 2131558593;

  public static int material_timepicker_textinput_display = 2131558594;

  /**
   * Fifteen mr_ fields, 2131558595 to 2131558609, followed by mtrl_ because r ranks before t.
   */
  public static int mr_cast_dialog = 2131558595;

  public static int mr_cast_group_item = 2131558596;

  public static int mr_cast_group_volume_item = 2131558597;

  public static int mr_cast_header_item = 2131558598;

  public static int mr_cast_media_metadata = 2131558599;

  public static int mr_cast_route_item = 2131558600;

  public static int mr_chooser_dialog = 2131558601;

  public static int mr_chooser_list_item = 2131558602;

  public static int mr_controller_material_dialog_b = 2131558603;

  public static int mr_controller_volume_item = 2131558604;

  public static int mr_picker_dialog = 2131558605;

  public static int mr_picker_header_item = 2131558606;

  public static int mr_picker_route_item = 2131558607;

  public static int mr_playback_control = 2131558608;

  public static int mr_volume_control = 2131558609;

  /**
   * Thirty-two mtrl_ fields, 2131558610 through 2131558641.
   */
  public static int mtrl_alert_dialog = 2131558610;

  public static int mtrl_alert_dialog_actions = 2131558611;

  public static int mtrl_alert_dialog_title = 2131558612;

  public static int mtrl_alert_select_dialog_item = 2131558613;

  public static int mtrl_alert_select_dialog_multichoice = 2131558614;

  public static int mtrl_alert_select_dialog_singlechoice = 2131558615;

  public static int mtrl_auto_complete_simple_item = 2131558616;

  public static int mtrl_calendar_day = 2131558617;

  public static int mtrl_calendar_day_of_week = 2131558618;

  public static int mtrl_calendar_days_of_week = 2131558619;

  public static int mtrl_calendar_horizontal = 2131558620;

  public static int mtrl_calendar_month = 2131558621;

  public static int mtrl_calendar_month_labeled = 2131558622;

  public static int mtrl_calendar_month_navigation = 2131558623;

  public static int mtrl_calendar_months = 2131558624;

  public static int mtrl_calendar_vertical = 2131558625;

  public static int mtrl_calendar_year = 2131558626;

  public static int mtrl_layout_snackbar = 2131558627;

  public static int mtrl_layout_snackbar_include = 2131558628;

  public static int mtrl_navigation_rail_item = 2131558629;

  public static int mtrl_picker_actions = 2131558630;

  public static int mtrl_picker_dialog = 2131558631;

  public static int mtrl_picker_fullscreen = 2131558632;

  public static int mtrl_picker_header_dialog = 2131558633;

  public static int mtrl_picker_header_fullscreen = 2131558634;

  public static int mtrl_picker_header_selection_text = 2131558635;

  public static int mtrl_picker_header_title_text = 2131558636;

  public static int mtrl_picker_header_toggle = 2131558637;

  public static int mtrl_picker_text_input_date = 2131558638;

  public static int mtrl_picker_text_input_date_range = 2131558639;

  public static int mtrl_search_bar = 2131558640;

  public static int mtrl_search_view = 2131558641;

  /**
   * Fifteen notification_ fields, 2131558642 to 2131558656.
   */
  public static int notification_action = 2131558642;

  public static int notification_action_tombstone = 2131558643;

  public static int notification_media_action = 2131558644;

  public static int notification_media_cancel_action = 2131558645;

  public static int notification_template_big_media = 2131558646;

  public static int notification_template_big_media_custom = 2131558647;

  public static int notification_template_big_media_narrow = 2131558648;

  public static int notification_template_big_media_narrow_custom = 2131558649;

  public static int notification_template_custom_big = 2131558650;

  public static int notification_template_icon_group = 2131558651;

  public static int notification_template_lines_media = 2131558652;

  public static int notification_template_media = 2131558653;

  public static int notification_template_media_custom = 2131558654;

  public static int notification_template_part_chronometer = 2131558655;

  public static int notification_template_part_time = 2131558656;

  /**
   * The bare name at 2131558657 opens a 16-field block ending at 2131558672. It comes before
   * preference_category because a name ranks ahead of any longer name that starts with it.
   */
  public static int preference = 2131558657;

  public static int preference_category = 2131558658;

  public static int preference_category_material = 2131558659;

  public static int preference_dialog_edittext = 2131558660;

  public static int preference_dropdown = 2131558661;

  public static int preference_dropdown_material = 2131558662;

  public static int preference_information = 2131558663;

  public static int preference_information_material = 2131558664;

  public static int preference_list_fragment = 2131558665;

  public static int preference_material = 2131558666;

  public static int preference_recyclerview = 2131558667;

  public static int preference_widget_checkbox = 2131558668;

  public static int preference_widget_seekbar = 2131558669;

  public static int preference_widget_seekbar_material = 2131558670;

  public static int preference_widget_switch = 2131558671;

  public static int preference_widget_switch_compat = 2131558672;

  /**
   * Single field at 2131558673, between the preference_ and search_ blocks.
   */
  public static int root_nav_host = 2131558673;

  /**
   * Six search_ fields, 2131558674 to 2131558679. search_results_header_item is last because the
   * underscore after search_result ranks below s.
   */
  public static int search_recommendations_history_item = 2131558674;

  public static int search_result_article_item = 2131558675;

  public static int search_result_audio_episode_item = 2131558676;

  public static int search_result_program_item = 2131558677;

  public static int search_result_video_item = 2131558678;

  public static int search_results_header_item = 2131558679;

  /**
   * Three select_dialog_ fields, 2131558680 to 2131558682.
   */
  public static int select_dialog_item_material = 2131558680;

  public static int select_dialog_multichoice_material = 2131558681;

  public static int select_dialog_singlechoice_material = 2131558682;

  /**
   * Three single fields, 2131558683 to 2131558685, before the final block.
   */
  public static int splash_screen_view = 2131558683;

  public static int station_list_custom_view = 2131558684;

  public static int support_simple_spinner_dropdown_item = 2131558685;

  /**
   * Seven view_ fields close the class, 2131558686 to 2131558692. The last value minus the first,
   * plus one, gives the 293 fields in total.
   */
  public static int view_countdown_vote_summary = 2131558686;

  public static int view_error_banner = 2131558687;

  public static int view_favourites_empty_state = 2131558688;

  public static int view_player_custom_controls = 2131558689;

  public static int view_preference = 2131558690;

  public static int view_preference_category = 2131558691;

  public static int view_sound_bars = 2131558692;
}
