/*
 * Holds 551 public static int fields, each giving a name one fixed number between 0x7f140004 and
 * 0x7f140370, with no methods and no logic joining them. The values rise strictly in declaration
 * order, and that order matches sorting the field names by character code, so every value is
 * distinct and maps back to at most one name. Because the fields are not final, the class's static
 * initializer assigns them on first use of any field. Any code may overwrite them later, and each
 * reader gets whatever the field holds at the moment of reading.
 */
package unnamed;

/**
 * String resource references
 */
public final class StringResources {
  /**
   * Lowest value in the class: 0x7f140004 is 2132017156 in decimal. The highest, 0x7f140370, is
   * 2132018032, below Integer.MAX_VALUE of 2147483647, so every field is a positive int. A
   * difference between any two fields is small and cannot overflow; this value minus the next
   * field's is -1.
   */
  public static int a11y_close_button = 0x7f140004;

  /**
   * After 0x7f140005 the next field jumps to 0x7f140008, so no field here holds 0x7f140006 or
   * 0x7f140007. A scan of these fields for either number finds nothing rather than a neighbour.
   */
  public static int a11y_close_extended_player = 0x7f140005;

  /**
   * This field and the next sit at adjacent values 0x7f140008 and 0x7f140009 only because their
   * names sort next to each other. Code that picks one of the pair has to name the field rather
   * than add 1 to the other.
   */
  public static int a11y_favourite_selected_button = 0x7f140008;

  public static int a11y_favourite_unselected_button = 0x7f140009;

  /**
   * 0x7f14000a is skipped before this field and 0x7f14000c after it, so the sequence rises by more
   * than 1 at points the names do not predict.
   */
  public static int a11y_list_heading = 0x7f14000b;

  /**
   * From here through a11y_ondemand_thelatest_header_action the values run unbroken from
   * 0x7f14000d to 0x7f140013, seven fields for seven numbers.
   */
  public static int a11y_ondemand_allshows_header_action = 0x7f14000d;

  public static int a11y_ondemand_hero_listen = 0x7f14000e;

  public static int a11y_ondemand_hero_watch = 0x7f14000f;

  public static int a11y_ondemand_home_article_action = 0x7f140010;

  public static int a11y_ondemand_thelatest_footer_search_button = 0x7f140011;

  public static int a11y_ondemand_thelatest_footer_title = 0x7f140012;

  public static int a11y_ondemand_thelatest_header_action = 0x7f140013;

  /**
   * 0x7f140019 comes six above 0x7f140013, leaving 0x7f140014 to 0x7f140018 unused; a11y_pause
   * sorts after a11y_ondemand because p follows o.
   */
  public static int a11y_pause_media = 0x7f140019;

  public static int a11y_play_media = 0x7f14001a;

  public static int a11y_player_skip_backwards = 0x7f14001b;

  public static int a11y_player_skip_forwards = 0x7f14001c;

  /**
   * 0x7f14001d is skipped before this field. a11y_search sorts ahead of
   * a11y_search_no_results_clear because a name sorts before any longer name it begins.
   */
  public static int a11y_search = 0x7f14001e;

  public static int a11y_search_no_results_clear = 0x7f14001f;

  public static int a11y_search_recommendations_header_clear = 0x7f140020;

  public static int a11y_search_recommendations_history_item = 0x7f140021;

  public static int a11y_search_results_article_action = 0x7f140022;

  /**
   * Four numbers, 0x7f140023 to 0x7f140026, are unused before 0x7f140027, and the field after this
   * one skips 0x7f140028.
   */
  public static int a11y_stop_media = 0x7f140027;

  public static int a11y_tab = 0x7f140029;

  /**
   * The 27 fields from here to abc_toolbar_collapse_description fill the unbroken run 0x7f14002a
   * to 0x7f140044 (0x44 minus 0x2a is 26, plus one). A new value placed anywhere inside that run
   * would equal an existing field.
   */
  public static int abc_action_bar_home_description = 0x7f14002a;

  public static int abc_action_bar_up_description = 0x7f14002b;

  public static int abc_action_menu_overflow_description = 0x7f14002c;

  public static int abc_action_mode_done = 0x7f14002d;

  /**
   * This name sorts ahead of abc_activitychooserview_choose_application because the underscore
   * (95) is below c (99), and the values 0x7f14002e and 0x7f14002f follow the same order.
   */
  public static int abc_activity_chooser_view_see_all = 0x7f14002e;

  public static int abc_activitychooserview_choose_application = 0x7f14002f;

  public static int abc_capital_off = 0x7f140030;

  public static int abc_capital_on = 0x7f140031;

  /**
   * Nine menu shortcut label fields follow at 0x7f140032 to 0x7f14003a with no gap. Each is a
   * separate int, and the class offers no array over them, so code needing all nine reads each by
   * name.
   */
  public static int abc_menu_alt_shortcut_label = 0x7f140032;

  public static int abc_menu_ctrl_shortcut_label = 0x7f140033;

  public static int abc_menu_delete_shortcut_label = 0x7f140034;

  public static int abc_menu_enter_shortcut_label = 0x7f140035;

  public static int abc_menu_function_shortcut_label = 0x7f140036;

  public static int abc_menu_meta_shortcut_label = 0x7f140037;

  public static int abc_menu_shift_shortcut_label = 0x7f140038;

  public static int abc_menu_space_shortcut_label = 0x7f140039;

  public static int abc_menu_sym_shortcut_label = 0x7f14003a;

  public static int abc_prepend_shortcut_label = 0x7f14003b;

  /**
   * abc_search_hint at 0x7f14003c precedes the abc_searchview_ fields because the underscore after
   * search sorts below v.
   */
  public static int abc_search_hint = 0x7f14003c;

  public static int abc_searchview_description_clear = 0x7f14003d;

  public static int abc_searchview_description_query = 0x7f14003e;

  public static int abc_searchview_description_search = 0x7f14003f;

  public static int abc_searchview_description_submit = 0x7f140040;

  public static int abc_searchview_description_voice = 0x7f140041;

  public static int abc_shareactionprovider_share_with = 0x7f140042;

  public static int abc_shareactionprovider_share_with_application = 0x7f140043;

  public static int abc_toolbar_collapse_description = 0x7f140044;

  /**
   * Six numbers, 0x7f140045 to 0x7f14004a, are unused before this field, the first break after the
   * abc_ run.
   */
  public static int allowed_caller_log = 0x7f14004b;

  /**
   * Both this name and the next match up to "android", where the underscore (95) sorts before x
   * (120), which matches 0x7f140050 coming before 0x7f140051; the uppercase TYPE_ later in the
   * names does not affect that.
   */
  public static int android_credentials_TYPE_PASSWORD_CREDENTIAL = 0x7f140050;

  public static int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 0x7f140051;

  public static int androidx_startup = 0x7f140052;

  /**
   * Eight numbers, 0x7f140053 to 0x7f14005a, lie unused between androidx_startup and this field.
   */
  public static int app_name = 0x7f14005b;

  public static int appbar_scrolling_view_behavior = 0x7f14005d;

  /**
   * Like every field here, this one is not final and so is not a constant expression. It cannot
   * serve as a switch case label or annotation element, and callers read the field at run time
   * instead of copying 0x7f14005e into their own code.
   */
  public static int article_url_format = 0x7f14005e;

  /**
   * This name at 0x7f140060 sorts ahead of the bottomsheet_ fields from 0x7f140064 because the
   * underscore after bottom is below s; 0x7f140061 to 0x7f140063 are unused in between.
   */
  public static int bottom_sheet_behavior = 0x7f140060;

  public static int bottomsheet_action_collapse = 0x7f140064;

  public static int bottomsheet_action_expand = 0x7f140065;

  public static int bottomsheet_action_expand_halfway = 0x7f140066;

  public static int bottomsheet_drag_handle_clicked = 0x7f140067;

  public static int bottomsheet_drag_handle_content_description = 0x7f140068;

  /**
   * The brand_ fields continue the run unbroken from 0x7f140069 to 0x7f14006e. The _short and
   * _long names are separate values, so a caller picks one by naming that field.
   */
  public static int brand_double_j = 0x7f140069;

  public static int brand_triple_j = 0x7f14006a;

  public static int brand_triple_j_hottest = 0x7f14006b;

  public static int brand_triple_j_hottest_short = 0x7f14006c;

  public static int brand_triple_j_unearthed_long = 0x7f14006d;

  public static int brand_triple_j_unearthed_short = 0x7f14006e;

  /**
   * Seven fields from here take 0x7f140070 to 0x7f140076 after 0x7f14006f is skipped, and
   * 0x7f140077 is skipped after them.
   */
  public static int call_notification_answer_action = 0x7f140070;

  public static int call_notification_answer_video_action = 0x7f140071;

  public static int call_notification_decline_action = 0x7f140072;

  public static int call_notification_hang_up_action = 0x7f140073;

  public static int call_notification_incoming_text = 0x7f140074;

  public static int call_notification_ongoing_text = 0x7f140075;

  public static int call_notification_screening_text = 0x7f140076;

  /**
   * The 45 cast_ fields from here to cast_unmute fill 0x7f140078 to 0x7f1400a4 with no gap: 0xa4
   * minus 0x78 is 44, plus one gives 45.
   */
  public static int cast_ad_label = 0x7f140078;

  public static int cast_casting_to_device = 0x7f140079;

  public static int cast_closed_captions = 0x7f14007a;

  public static int cast_closed_captions_unavailable = 0x7f14007b;

  public static int cast_connecting_to_device = 0x7f14007c;

  public static int cast_disconnect = 0x7f14007d;

  public static int cast_dynamic_group_name_format = 0x7f14007e;

  public static int cast_expanded_controller_ad_image_description = 0x7f14007f;

  public static int cast_expanded_controller_ad_in_progress = 0x7f140080;

  public static int cast_expanded_controller_background_image = 0x7f140081;

  public static int cast_expanded_controller_live_head_description = 0x7f140082;

  public static int cast_expanded_controller_live_stream_indicator = 0x7f140083;

  public static int cast_expanded_controller_loading = 0x7f140084;

  public static int cast_expanded_controller_skip_ad_label = 0x7f140085;

  public static int cast_expanded_controller_skip_ad_text = 0x7f140086;

  public static int cast_forward = 0x7f140087;

  /**
   * cast_forward_10 and cast_forward_30 follow cast_forward by the shorter-prefix rule, and 1 (49)
   * sorts below 3 (51). The cast_rewind trio below is ordered the same way.
   */
  public static int cast_forward_10 = 0x7f140088;

  public static int cast_forward_30 = 0x7f140089;

  public static int cast_intro_overlay_button_text = 0x7f14008a;

  public static int cast_invalid_stream_duration_text = 0x7f14008b;

  public static int cast_invalid_stream_position_text = 0x7f14008c;

  public static int cast_live_label = 0x7f14008d;

  public static int cast_mute = 0x7f14008e;

  public static int cast_notification_connected_message = 0x7f14008f;

  public static int cast_notification_connecting_message = 0x7f140090;

  public static int cast_notification_default_channel_name = 0x7f140091;

  public static int cast_notification_disconnect = 0x7f140092;

  public static int cast_pause = 0x7f140093;

  public static int cast_play = 0x7f140094;

  public static int cast_rewind = 0x7f140095;

  public static int cast_rewind_10 = 0x7f140096;

  public static int cast_rewind_30 = 0x7f140097;

  public static int cast_seek_bar = 0x7f140098;

  public static int cast_skip_next = 0x7f140099;

  public static int cast_skip_prev = 0x7f14009a;

  public static int cast_stop = 0x7f14009b;

  /**
   * cast_stop at 0x7f14009b and this field at 0x7f14009c are distinct values despite the shared
   * start of their names, so matching fields by name prefix would pick up both.
   */
  public static int cast_stop_live_stream = 0x7f14009c;

  public static int cast_tracks_chooser_dialog_audio = 0x7f14009d;

  public static int cast_tracks_chooser_dialog_cancel = 0x7f14009e;

  public static int cast_tracks_chooser_dialog_closed_captions = 0x7f14009f;

  public static int cast_tracks_chooser_dialog_default_track_name = 0x7f1400a0;

  public static int cast_tracks_chooser_dialog_none = 0x7f1400a1;

  public static int cast_tracks_chooser_dialog_ok = 0x7f1400a2;

  public static int cast_tracks_chooser_dialog_subtitles = 0x7f1400a3;

  public static int cast_unmute = 0x7f1400a4;

  /**
   * 0x7f1400a5 is unused before this field, ending the cast_ run.
   */
  public static int character_counter_content_description = 0x7f1400a6;

  public static int character_counter_overflowed_content_description = 0x7f1400a7;

  public static int character_counter_pattern = 0x7f1400a8;

  public static int clear_text_end_icon_content_description = 0x7f1400a9;

  public static int close_drawer = 0x7f1400aa;

  public static int close_sheet = 0x7f1400ab;

  /**
   * Fifteen common_google_play_services_ fields run from 0x7f1400b1 to 0x7f1400bf, after a
   * five-number gap from 0x7f1400ac to 0x7f1400b0.
   */
  public static int common_google_play_services_enable_button = 0x7f1400b1;

  public static int common_google_play_services_enable_text = 0x7f1400b2;

  public static int common_google_play_services_enable_title = 0x7f1400b3;

  public static int common_google_play_services_install_button = 0x7f1400b4;

  public static int common_google_play_services_install_text = 0x7f1400b5;

  public static int common_google_play_services_install_title = 0x7f1400b6;

  public static int common_google_play_services_notification_channel_name = 0x7f1400b7;

  public static int common_google_play_services_notification_ticker = 0x7f1400b8;

  public static int common_google_play_services_unknown_issue = 0x7f1400b9;

  public static int common_google_play_services_unsupported_text = 0x7f1400ba;

  public static int common_google_play_services_update_button = 0x7f1400bb;

  public static int common_google_play_services_update_text = 0x7f1400bc;

  public static int common_google_play_services_update_title = 0x7f1400bd;

  public static int common_google_play_services_updating_text = 0x7f1400be;

  public static int common_google_play_services_wear_update_text = 0x7f1400bf;

  public static int common_open_on_phone = 0x7f1400c0;

  public static int common_signin_button_text = 0x7f1400c1;

  public static int common_signin_button_text_long = 0x7f1400c2;

  /**
   * 0x7f1400c3 is skipped here, so common_signin_button_text_long at 0x7f1400c2 and this field are
   * two apart.
   */
  public static int controls_fullscreen_exit_description = 0x7f1400c4;

  public static int copy = 0x7f1400c5;

  public static int copy_toast_msg = 0x7f1400c6;

  /**
   * Three numbers, 0x7f1400c7 to 0x7f1400c9, are unused before this field. Single numbers are
   * skipped again at 0x7f1400cb, 0x7f1400cd and 0x7f1400cf in the next three steps.
   */
  public static int default_error_message = 0x7f1400ca;

  public static int default_popup_window_title = 0x7f1400cc;

  public static int dest_title = 0x7f1400ce;

  public static int dropdown_menu = 0x7f1400d0;

  /**
   * 0x7f1400d1 is 2132017361 in decimal: the shared upper part 0x7f140000 is 2132017152, and the
   * low part 0xd1 adds 209.
   */
  public static int duration_hours_medium = 0x7f1400d1;

  public static int duration_minutes_medium = 0x7f1400d2;

  public static int duration_short_separator = 0x7f1400d3;

  /**
   * The error_ fields start at 0x7f1400d5 after 0x7f1400d4 is skipped. 0x7f1400da is skipped
   * between error_icon_content_description and error_network_connection.
   */
  public static int error_a11y_label = 0x7f1400d5;

  public static int error_action_open_settings = 0x7f1400d6;

  public static int error_action_try_again = 0x7f1400d7;

  public static int error_generic_problem = 0x7f1400d8;

  public static int error_icon_content_description = 0x7f1400d9;

  public static int error_network_connection = 0x7f1400db;

  /**
   * Any class can assign a new int to this field, and every reader of StringResources in the same
   * class loader sees the change. A write on one thread is only guaranteed visible to another
   * after a happens-before edge, such as a synchronized block or a volatile access.
   */
  public static int error_unknown = 0x7f1400dc;

  /**
   * The 56 exo_ fields from here to exo_track_unknown fill 0x7f1400de to 0x7f140115 without a gap,
   * after 0x7f1400dd is skipped.
   */
  public static int exo_controls_cc_disabled_description = 0x7f1400de;

  public static int exo_controls_cc_enabled_description = 0x7f1400df;

  public static int exo_controls_custom_playback_speed = 0x7f1400e0;

  public static int exo_controls_fastforward_description = 0x7f1400e1;

  public static int exo_controls_fullscreen_enter_description = 0x7f1400e2;

  public static int exo_controls_fullscreen_exit_description = 0x7f1400e3;

  public static int exo_controls_hide = 0x7f1400e4;

  public static int exo_controls_next_description = 0x7f1400e5;

  public static int exo_controls_overflow_hide_description = 0x7f1400e6;

  public static int exo_controls_overflow_show_description = 0x7f1400e7;

  public static int exo_controls_pause_description = 0x7f1400e8;

  public static int exo_controls_play_description = 0x7f1400e9;

  /**
   * exo_controls_play_description at 0x7f1400e9 precedes this field at 0x7f1400ea because the
   * underscore after play sorts below b.
   */
  public static int exo_controls_playback_speed = 0x7f1400ea;

  public static int exo_controls_previous_description = 0x7f1400eb;

  public static int exo_controls_repeat_all_description = 0x7f1400ec;

  public static int exo_controls_repeat_off_description = 0x7f1400ed;

  public static int exo_controls_repeat_one_description = 0x7f1400ee;

  public static int exo_controls_rewind_description = 0x7f1400ef;

  public static int exo_controls_seek_bar_description = 0x7f1400f0;

  public static int exo_controls_settings_description = 0x7f1400f1;

  public static int exo_controls_show = 0x7f1400f2;

  public static int exo_controls_shuffle_off_description = 0x7f1400f3;

  public static int exo_controls_shuffle_on_description = 0x7f1400f4;

  public static int exo_controls_stop_description = 0x7f1400f5;

  public static int exo_controls_time_placeholder = 0x7f1400f6;

  public static int exo_controls_vr_description = 0x7f1400f7;

  public static int exo_download_completed = 0x7f1400f8;

  public static int exo_download_description = 0x7f1400f9;

  public static int exo_download_downloading = 0x7f1400fa;

  public static int exo_download_failed = 0x7f1400fb;

  public static int exo_download_notification_channel_name = 0x7f1400fc;

  public static int exo_download_paused = 0x7f1400fd;

  public static int exo_download_paused_for_network = 0x7f1400fe;

  public static int exo_download_paused_for_wifi = 0x7f1400ff;

  /**
   * 0x7f140100 is exactly one above 0x7f1400ff, with the low part going from 255 to 256. Code that
   * compares or subtracts these ints needs no special case where the hex digit count grows.
   */
  public static int exo_download_removing = 0x7f140100;

  public static int exo_item_list = 0x7f140101;

  public static int exo_media_action_repeat_all_description = 0x7f140102;

  public static int exo_media_action_repeat_off_description = 0x7f140103;

  public static int exo_media_action_repeat_one_description = 0x7f140104;

  public static int exo_track_bitrate = 0x7f140105;

  public static int exo_track_mono = 0x7f140106;

  public static int exo_track_resolution = 0x7f140107;

  public static int exo_track_role_alternate = 0x7f140108;

  public static int exo_track_role_closed_captions = 0x7f140109;

  public static int exo_track_role_commentary = 0x7f14010a;

  public static int exo_track_role_supplementary = 0x7f14010b;

  public static int exo_track_selection_auto = 0x7f14010c;

  public static int exo_track_selection_none = 0x7f14010d;

  public static int exo_track_selection_title_audio = 0x7f14010e;

  public static int exo_track_selection_title_text = 0x7f14010f;

  public static int exo_track_selection_title_video = 0x7f140110;

  public static int exo_track_stereo = 0x7f140111;

  public static int exo_track_surround = 0x7f140112;

  /**
   * This field and exo_track_surround_7_point_1 sort after exo_track_surround by the
   * shorter-prefix rule, and after each other because 5 is below 7, matching 0x7f140113 and
   * 0x7f140114.
   */
  public static int exo_track_surround_5_point_1 = 0x7f140113;

  public static int exo_track_surround_7_point_1 = 0x7f140114;

  public static int exo_track_unknown = 0x7f140115;

  /**
   * Two numbers, 0x7f140117 and 0x7f140118, are unused after this field before
   * exposed_dropdown_menu_content_description.
   */
  public static int expand_button_title = 0x7f140116;

  public static int exposed_dropdown_menu_content_description = 0x7f140119;

  /**
   * Four numbers, 0x7f14011a to 0x7f14011d, are unused before this field, and 0x7f140120 is
   * skipped two fields later.
   */
  public static int fab_transformation_scrim_behavior = 0x7f14011e;

  public static int fab_transformation_sheet_behavior = 0x7f14011f;

  public static int fallback_menu_item_copy_link = 0x7f140121;

  public static int fallback_menu_item_open_in_browser = 0x7f140122;

  public static int fallback_menu_item_share_link = 0x7f140123;

  public static int fcm_fallback_notification_channel_label = 0x7f140124;

  /**
   * A gap of 37 numbers, 0x7f140125 to 0x7f140149, lies before this field: 0x149 minus 0x125 is
   * 36, plus one.
   */
  public static int hide_bottom_view_on_scroll_behavior = 0x7f14014a;

  /**
   * Another 24 numbers, 0x7f14014b to 0x7f140162, are unused before this field.
   */
  public static int ic_media_route_learn_more_accessibility = 0x7f140163;

  public static int icon_content_description = 0x7f140164;

  public static int in_progress = 0x7f140165;

  /**
   * 0x7f140166 and 0x7f140167 are skipped after in_progress.
   */
  public static int indeterminate = 0x7f140168;

  public static int item_view_role_description = 0x7f140169;

  /**
   * Seven label_ fields follow in a row at 0x7f14016a to 0x7f140170. Then four numbers, 0x7f140171
   * to 0x7f140174, are skipped before live.
   */
  public static int label_fastforward = 0x7f14016a;

  public static int label_next = 0x7f14016b;

  public static int label_pause = 0x7f14016c;

  public static int label_play = 0x7f14016d;

  public static int label_previous = 0x7f14016e;

  public static int label_rewind = 0x7f14016f;

  public static int label_stop = 0x7f140170;

  public static int live = 0x7f140175;

  /**
   * From here the fields run without a gap for 73 numbers, 0x7f140176 to 0x7f1401be, across the
   * m3_ and m3c_ names. m3_ sorts first because the underscore after m3 is below c.
   */
  public static int m3_exceed_max_badge_text_suffix = 0x7f140176;

  public static int m3_ref_typeface_brand_medium = 0x7f140177;

  public static int m3_ref_typeface_brand_regular = 0x7f140178;

  public static int m3_ref_typeface_plain_medium = 0x7f140179;

  public static int m3_ref_typeface_plain_regular = 0x7f14017a;

  /**
   * The eleven m3_sys_motion_easing_ fields hold 0x7f14017b to 0x7f140185. Each suffix variant is
   * its own int and is reached only through its own field.
   */
  public static int m3_sys_motion_easing_emphasized = 0x7f14017b;

  public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f14017c;

  public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f14017d;

  public static int m3_sys_motion_easing_emphasized_path_data = 0x7f14017e;

  public static int m3_sys_motion_easing_legacy = 0x7f14017f;

  public static int m3_sys_motion_easing_legacy_accelerate = 0x7f140180;

  public static int m3_sys_motion_easing_legacy_decelerate = 0x7f140181;

  public static int m3_sys_motion_easing_linear = 0x7f140182;

  public static int m3_sys_motion_easing_standard = 0x7f140183;

  public static int m3_sys_motion_easing_standard_accelerate = 0x7f140184;

  public static int m3_sys_motion_easing_standard_decelerate = 0x7f140185;

  public static int m3c_bottom_sheet_collapse_description = 0x7f140186;

  public static int m3c_bottom_sheet_dismiss_description = 0x7f140187;

  public static int m3c_bottom_sheet_drag_handle_description = 0x7f140188;

  public static int m3c_bottom_sheet_expand_description = 0x7f140189;

  public static int m3c_bottom_sheet_pane_title = 0x7f14018a;

  /**
   * m3c_date_input_ sorts before m3c_date_picker_, which sorts before m3c_date_range_ because i, p
   * and r come in that order. The groups start at 0x7f14018b, 0x7f140193 and 0x7f1401a2.
   */
  public static int m3c_date_input_headline = 0x7f14018b;

  public static int m3c_date_input_headline_description = 0x7f14018c;

  public static int m3c_date_input_invalid_for_pattern = 0x7f14018d;

  public static int m3c_date_input_invalid_not_allowed = 0x7f14018e;

  public static int m3c_date_input_invalid_year_range = 0x7f14018f;

  public static int m3c_date_input_label = 0x7f140190;

  public static int m3c_date_input_no_input_description = 0x7f140191;

  public static int m3c_date_input_title = 0x7f140192;

  public static int m3c_date_picker_headline = 0x7f140193;

  public static int m3c_date_picker_headline_description = 0x7f140194;

  public static int m3c_date_picker_navigate_to_year_description = 0x7f140195;

  public static int m3c_date_picker_no_selection_description = 0x7f140196;

  public static int m3c_date_picker_scroll_to_earlier_years = 0x7f140197;

  public static int m3c_date_picker_scroll_to_later_years = 0x7f140198;

  public static int m3c_date_picker_switch_to_calendar_mode = 0x7f140199;

  public static int m3c_date_picker_switch_to_day_selection = 0x7f14019a;

  public static int m3c_date_picker_switch_to_input_mode = 0x7f14019b;

  public static int m3c_date_picker_switch_to_next_month = 0x7f14019c;

  public static int m3c_date_picker_switch_to_previous_month = 0x7f14019d;

  public static int m3c_date_picker_switch_to_year_selection = 0x7f14019e;

  public static int m3c_date_picker_title = 0x7f14019f;

  public static int m3c_date_picker_today_description = 0x7f1401a0;

  public static int m3c_date_picker_year_picker_pane_title = 0x7f1401a1;

  public static int m3c_date_range_input_invalid_range_input = 0x7f1401a2;

  public static int m3c_date_range_input_title = 0x7f1401a3;

  public static int m3c_date_range_picker_day_in_range = 0x7f1401a4;

  public static int m3c_date_range_picker_end_headline = 0x7f1401a5;

  public static int m3c_date_range_picker_scroll_to_next_month = 0x7f1401a6;

  public static int m3c_date_range_picker_scroll_to_previous_month = 0x7f1401a7;

  public static int m3c_date_range_picker_start_headline = 0x7f1401a8;

  public static int m3c_date_range_picker_title = 0x7f1401a9;

  public static int m3c_dialog = 0x7f1401aa;

  public static int m3c_dropdown_menu_collapsed = 0x7f1401ab;

  public static int m3c_dropdown_menu_expanded = 0x7f1401ac;

  public static int m3c_dropdown_menu_toggle = 0x7f1401ad;

  public static int m3c_search_bar_search = 0x7f1401ae;

  public static int m3c_snackbar_dismiss = 0x7f1401af;

  public static int m3c_suggestions_available = 0x7f1401b0;

  public static int m3c_time_picker_am = 0x7f1401b1;

  public static int m3c_time_picker_hour = 0x7f1401b2;

  /**
   * This field at 0x7f1401b3 lands between m3c_time_picker_hour and m3c_time_picker_hour_selection
   * because 2 (50) sorts below every lowercase letter. The same rule puts material_hour_24h_suffix
   * first among the material_hour_ fields.
   */
  public static int m3c_time_picker_hour_24h_suffix = 0x7f1401b3;

  public static int m3c_time_picker_hour_selection = 0x7f1401b4;

  public static int m3c_time_picker_hour_suffix = 0x7f1401b5;

  public static int m3c_time_picker_hour_text_field = 0x7f1401b6;

  public static int m3c_time_picker_minute = 0x7f1401b7;

  public static int m3c_time_picker_minute_selection = 0x7f1401b8;

  public static int m3c_time_picker_minute_suffix = 0x7f1401b9;

  public static int m3c_time_picker_minute_text_field = 0x7f1401ba;

  public static int m3c_time_picker_period_toggle_description = 0x7f1401bb;

  public static int m3c_time_picker_pm = 0x7f1401bc;

  public static int m3c_tooltip_long_press_label = 0x7f1401bd;

  public static int m3c_tooltip_pane_description = 0x7f1401be;

  /**
   * 0x7f1401bf and 0x7f1401c0 are unused before this field, closing the 73-number run.
   */
  public static int material_clock_display_divider = 0x7f1401c1;

  public static int material_clock_toggle_content_description = 0x7f1401c2;

  public static int material_hour_24h_suffix = 0x7f1401c3;

  public static int material_hour_selection = 0x7f1401c4;

  public static int material_hour_suffix = 0x7f1401c5;

  public static int material_minute_selection = 0x7f1401c6;

  public static int material_minute_suffix = 0x7f1401c7;

  public static int material_motion_easing_accelerated = 0x7f1401c8;

  public static int material_motion_easing_decelerated = 0x7f1401c9;

  public static int material_motion_easing_emphasized = 0x7f1401ca;

  public static int material_motion_easing_linear = 0x7f1401cb;

  public static int material_motion_easing_standard = 0x7f1401cc;

  /**
   * This field at 0x7f1401cd sorts before material_slider_range_start at 0x7f1401ce because e is
   * below s. The order of the values reflects only the names.
   */
  public static int material_slider_range_end = 0x7f1401cd;

  public static int material_slider_range_start = 0x7f1401ce;

  public static int material_slider_value = 0x7f1401cf;

  public static int material_timepicker_am = 0x7f1401d0;

  public static int material_timepicker_clock_mode_description = 0x7f1401d1;

  public static int material_timepicker_hour = 0x7f1401d2;

  public static int material_timepicker_minute = 0x7f1401d3;

  public static int material_timepicker_pm = 0x7f1401d4;

  public static int material_timepicker_select_time = 0x7f1401d5;

  public static int material_timepicker_text_input_mode_description = 0x7f1401d6;

  /**
   * One number, 0x7f1401d8, is unused after this field. From mr_button_content_description onward,
   * 96 fields run unbroken to 0x7f140238 across the mr_ and mtrl_ names.
   */
  public static int media_notification_channel_name = 0x7f1401d7;

  public static int mr_button_content_description = 0x7f1401d9;

  public static int mr_cast_button_connected = 0x7f1401da;

  public static int mr_cast_button_connecting = 0x7f1401db;

  public static int mr_cast_button_disconnected = 0x7f1401dc;

  public static int mr_cast_dialog_title_view_placeholder = 0x7f1401dd;

  public static int mr_chooser_looking_for_devices = 0x7f1401de;

  public static int mr_chooser_searching = 0x7f1401df;

  public static int mr_chooser_title = 0x7f1401e0;

  public static int mr_chooser_wifi_learn_more = 0x7f1401e1;

  /**
   * Six mr_chooser_wifi_warning_description_ fields differ only in the last word and hold
   * 0x7f1401e2 to 0x7f1401e7 in sorted order of that word. Choosing among them is left to the
   * calling code.
   */
  public static int mr_chooser_wifi_warning_description_car = 0x7f1401e2;

  public static int mr_chooser_wifi_warning_description_phone = 0x7f1401e3;

  public static int mr_chooser_wifi_warning_description_tablet = 0x7f1401e4;

  public static int mr_chooser_wifi_warning_description_tv = 0x7f1401e5;

  public static int mr_chooser_wifi_warning_description_unknown = 0x7f1401e6;

  public static int mr_chooser_wifi_warning_description_watch = 0x7f1401e7;

  public static int mr_chooser_zero_routes_found_title = 0x7f1401e8;

  public static int mr_controller_album_art = 0x7f1401e9;

  public static int mr_controller_casting_screen = 0x7f1401ea;

  public static int mr_controller_close_description = 0x7f1401eb;

  public static int mr_controller_collapse_group = 0x7f1401ec;

  public static int mr_controller_disconnect = 0x7f1401ed;

  public static int mr_controller_expand_group = 0x7f1401ee;

  public static int mr_controller_no_info_available = 0x7f1401ef;

  public static int mr_controller_no_media_selected = 0x7f1401f0;

  /**
   * mr_controller_pause at 0x7f1401f1 comes before mr_controller_play at 0x7f1401f2 because a
   * sorts below l.
   */
  public static int mr_controller_pause = 0x7f1401f1;

  public static int mr_controller_play = 0x7f1401f2;

  public static int mr_controller_stop = 0x7f1401f3;

  public static int mr_controller_stop_casting = 0x7f1401f4;

  public static int mr_controller_volume_slider = 0x7f1401f5;

  public static int mr_dialog_default_group_name = 0x7f1401f6;

  public static int mr_dialog_groupable_header = 0x7f1401f7;

  public static int mr_dialog_transferable_header = 0x7f1401f8;

  public static int mr_system_route_name = 0x7f1401f9;

  public static int mr_user_route_category_name = 0x7f1401fa;

  public static int mtrl_badge_numberless_content_description = 0x7f1401fb;

  /**
   * The mtrl_checkbox_button_icon_path_ fields sort ahead of the mtrl_checkbox_button_path_ fields
   * because i is below p, giving 0x7f1401fc to 0x7f1401ff and then 0x7f140200 to 0x7f140203; 511
   * to 512 is still a step of one.
   */
  public static int mtrl_checkbox_button_icon_path_checked = 0x7f1401fc;

  public static int mtrl_checkbox_button_icon_path_group_name = 0x7f1401fd;

  public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1401fe;

  public static int mtrl_checkbox_button_icon_path_name = 0x7f1401ff;

  public static int mtrl_checkbox_button_path_checked = 0x7f140200;

  public static int mtrl_checkbox_button_path_group_name = 0x7f140201;

  public static int mtrl_checkbox_button_path_name = 0x7f140202;

  public static int mtrl_checkbox_button_path_unchecked = 0x7f140203;

  public static int mtrl_checkbox_state_description_checked = 0x7f140204;

  public static int mtrl_checkbox_state_description_indeterminate = 0x7f140205;

  public static int mtrl_checkbox_state_description_unchecked = 0x7f140206;

  public static int mtrl_chip_close_icon_content_description = 0x7f140207;

  public static int mtrl_exceed_max_badge_number_content_description = 0x7f140208;

  public static int mtrl_exceed_max_badge_number_suffix = 0x7f140209;

  /**
   * The 37 mtrl_picker_ fields take 0x7f14020a to 0x7f14022e in a row: 0x22e minus 0x20a is 36,
   * plus one.
   */
  public static int mtrl_picker_a11y_next_month = 0x7f14020a;

  public static int mtrl_picker_a11y_prev_month = 0x7f14020b;

  public static int mtrl_picker_announce_current_range_selection = 0x7f14020c;

  public static int mtrl_picker_announce_current_selection = 0x7f14020d;

  public static int mtrl_picker_announce_current_selection_none = 0x7f14020e;

  public static int mtrl_picker_cancel = 0x7f14020f;

  public static int mtrl_picker_confirm = 0x7f140210;

  public static int mtrl_picker_date_header_selected = 0x7f140211;

  public static int mtrl_picker_date_header_title = 0x7f140212;

  public static int mtrl_picker_date_header_unselected = 0x7f140213;

  public static int mtrl_picker_day_of_week_column_header = 0x7f140214;

  public static int mtrl_picker_end_date_description = 0x7f140215;

  /**
   * This name precedes its _example and _use forms by the shorter-prefix rule, and _example
   * precedes _use because e is below u.
   */
  public static int mtrl_picker_invalid_format = 0x7f140216;

  public static int mtrl_picker_invalid_format_example = 0x7f140217;

  public static int mtrl_picker_invalid_format_use = 0x7f140218;

  public static int mtrl_picker_invalid_range = 0x7f140219;

  public static int mtrl_picker_navigate_to_current_year_description = 0x7f14021a;

  public static int mtrl_picker_navigate_to_year_description = 0x7f14021b;

  public static int mtrl_picker_out_of_range = 0x7f14021c;

  public static int mtrl_picker_range_header_only_end_selected = 0x7f14021d;

  public static int mtrl_picker_range_header_only_start_selected = 0x7f14021e;

  public static int mtrl_picker_range_header_selected = 0x7f14021f;

  public static int mtrl_picker_range_header_title = 0x7f140220;

  public static int mtrl_picker_range_header_unselected = 0x7f140221;

  public static int mtrl_picker_save = 0x7f140222;

  public static int mtrl_picker_start_date_description = 0x7f140223;

  public static int mtrl_picker_text_input_date_hint = 0x7f140224;

  public static int mtrl_picker_text_input_date_range_end_hint = 0x7f140225;

  public static int mtrl_picker_text_input_date_range_start_hint = 0x7f140226;

  public static int mtrl_picker_text_input_day_abbr = 0x7f140227;

  public static int mtrl_picker_text_input_month_abbr = 0x7f140228;

  public static int mtrl_picker_text_input_year_abbr = 0x7f140229;

  public static int mtrl_picker_today_description = 0x7f14022a;

  public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f14022b;

  public static int mtrl_picker_toggle_to_day_selection = 0x7f14022c;

  public static int mtrl_picker_toggle_to_text_input_mode = 0x7f14022d;

  public static int mtrl_picker_toggle_to_year_selection = 0x7f14022e;

  public static int mtrl_switch_thumb_group_name = 0x7f14022f;

  public static int mtrl_switch_thumb_path_checked = 0x7f140230;

  public static int mtrl_switch_thumb_path_morphing = 0x7f140231;

  public static int mtrl_switch_thumb_path_name = 0x7f140232;

  public static int mtrl_switch_thumb_path_pressed = 0x7f140233;

  public static int mtrl_switch_thumb_path_unchecked = 0x7f140234;

  public static int mtrl_switch_track_decoration_path = 0x7f140235;

  public static int mtrl_switch_track_path = 0x7f140236;

  public static int mtrl_timepicker_cancel = 0x7f140237;

  public static int mtrl_timepicker_confirm = 0x7f140238;

  /**
   * Five numbers, 0x7f140239 to 0x7f14023d, are unused before this field, closing the 96-field
   * run.
   */
  public static int nav_app_bar_navigate_up_description = 0x7f14023e;

  public static int nav_app_bar_open_drawer_description = 0x7f14023f;

  public static int navigation_menu = 0x7f140240;

  /**
   * Three numbers, 0x7f140241 to 0x7f140243, are skipped before this field. not_selected and
   * not_set sort ahead of the notification_ fields because the underscore after not is below i.
   */
  public static int not_selected = 0x7f140244;

  public static int not_set = 0x7f140245;

  public static int notification_channel = 0x7f140246;

  public static int notification_channel_description = 0x7f140247;

  public static int notification_dialog_body = 0x7f140248;

  public static int notification_dialog_confirm = 0x7f140249;

  public static int notification_dialog_deny = 0x7f14024a;

  public static int notification_dialog_image_a11y = 0x7f14024b;

  public static int notification_dialog_title = 0x7f14024c;

  /**
   * Ten numbers, 0x7f14024d to 0x7f140256, are unused before this field. From here the 56 ondemand
   * fields fill 0x7f140257 to 0x7f14028e without a gap.
   */
  public static int ondemand = 0x7f140257;

  /**
   * ondemand_all_ names sort before ondemand_allepisodes_ because the underscore is below e,
   * giving 0x7f140258 to 0x7f14025a and then 0x7f14025b.
   */
  public static int ondemand_all_favourites = 0x7f140258;

  public static int ondemand_all_podcasts = 0x7f140259;

  public static int ondemand_all_programs = 0x7f14025a;

  public static int ondemand_allepisodes_toolbar_title_audio = 0x7f14025b;

  public static int ondemand_allepisodes_toolbar_title_video = 0x7f14025c;

  public static int ondemand_allshows_header = 0x7f14025d;

  public static int ondemand_allshows_header_action = 0x7f14025e;

  public static int ondemand_article_webview_title = 0x7f14025f;

  public static int ondemand_empty_favourites_message = 0x7f140260;

  public static int ondemand_error_share = 0x7f140261;

  public static int ondemand_extended_player_add_to_button = 0x7f140262;

  public static int ondemand_extended_player_fullscreen = 0x7f140263;

  public static int ondemand_extended_player_other_episodes_title = 0x7f140264;

  public static int ondemand_extended_player_picture_in_picture = 0x7f140265;

  public static int ondemand_extended_player_playlist_episodes_title = 0x7f140266;

  public static int ondemand_extended_player_track_list_title = 0x7f140267;

  public static int ondemand_extended_player_up_next = 0x7f140268;

  public static int ondemand_favourites = 0x7f140269;

  public static int ondemand_favourites_recommendation_title = 0x7f14026a;

  public static int ondemand_feed = 0x7f14026b;

  /**
   * This field at 0x7f14026c and a11y_ondemand_hero_listen at 0x7f14000e share most of a name but
   * sit 606 apart: 0x26c is 620 and 0x0e is 14.
   */
  public static int ondemand_hero_listen = 0x7f14026c;

  public static int ondemand_hero_read = 0x7f14026d;

  public static int ondemand_hero_share_alt = 0x7f14026e;

  public static int ondemand_hero_show_details_alt = 0x7f14026f;

  public static int ondemand_hero_watch = 0x7f140270;

  public static int ondemand_home_article_action = 0x7f140271;

  public static int ondemand_home_item_metadata_separator = 0x7f140272;

  public static int ondemand_media_browser_by_podcasts_title = 0x7f140273;

  public static int ondemand_media_browser_by_programs_title = 0x7f140274;

  public static int ondemand_media_browser_root_subtitle = 0x7f140275;

  public static int ondemand_media_browser_root_title = 0x7f140276;

  /**
   * The ondemand_playlist_ fields sort before ondemand_playlists because the underscore is below
   * s, giving 0x7f140277 to 0x7f14027b and then 0x7f14027c.
   */
  public static int ondemand_playlist_shuffle_alt = 0x7f140277;

  public static int ondemand_playlist_tab_all_videos = 0x7f140278;

  public static int ondemand_playlist_tab_playlists = 0x7f140279;

  public static int ondemand_playlist_watch_all = 0x7f14027a;

  public static int ondemand_playlist_watch_latest = 0x7f14027b;

  public static int ondemand_playlists = 0x7f14027c;

  public static int ondemand_podcasts = 0x7f14027d;

  public static int ondemand_programs = 0x7f14027e;

  public static int ondemand_rail_listen = 0x7f14027f;

  public static int ondemand_rail_read = 0x7f140280;

  public static int ondemand_rail_watch = 0x7f140281;

  public static int ondemand_recent_episodes = 0x7f140282;

  public static int ondemand_see_all = 0x7f140283;

  public static int ondemand_see_all_alt = 0x7f140284;

  public static int ondemand_show_details_related_podcasts_title = 0x7f140285;

  public static int ondemand_show_details_related_programs_title = 0x7f140286;

  public static int ondemand_status_separator = 0x7f140287;

  /**
   * Three of these six names have a11y_ondemand_thelatest_ twins at 0x7f140011 to 0x7f140013. The
   * offsets between twins are 632, 632 and 633, so no fixed offset maps one field to its twin.
   */
  public static int ondemand_thelatest_footer_info = 0x7f140288;

  public static int ondemand_thelatest_footer_search_button = 0x7f140289;

  public static int ondemand_thelatest_footer_title = 0x7f14028a;

  public static int ondemand_thelatest_header = 0x7f14028b;

  public static int ondemand_thelatest_header_action = 0x7f14028c;

  public static int ondemand_thelatest_header_separator = 0x7f14028d;

  public static int ondemand_videos = 0x7f14028e;

  /**
   * 0x7f14028f is skipped after the ondemand run. This name sorts before the path_password_ fields
   * because s is below t.
   */
  public static int password_toggle_content_description = 0x7f140290;

  public static int path_password_eye = 0x7f140291;

  public static int path_password_eye_mask_strike_through = 0x7f140292;

  public static int path_password_eye_mask_visible = 0x7f140293;

  public static int path_password_strike_through = 0x7f140294;

  /**
   * Six numbers, 0x7f140295 to 0x7f14029a, are unused before this field.
   */
  public static int playback_error_message = 0x7f14029b;

  public static int player_controls_position_separator = 0x7f14029c;

  public static int player_now_playing = 0x7f14029d;

  /**
   * 0x7f14029e and 0x7f14029f are skipped before this field, and 17 numbers, 0x7f1402a1 to
   * 0x7f1402b1, after it.
   */
  public static int preference_copied = 0x7f1402a0;

  public static int range_end = 0x7f1402b2;

  public static int range_start = 0x7f1402b3;

  /**
   * Another 17 numbers, 0x7f1402b4 to 0x7f1402c4, are unused before this field.
   */
  public static int search_hint = 0x7f1402c5;

  public static int search_menu_title = 0x7f1402c6;

  public static int search_no_results_clear = 0x7f1402c7;

  public static int search_no_results_header = 0x7f1402c8;

  public static int search_no_results_text = 0x7f1402c9;

  public static int search_recommendations_header_clear = 0x7f1402ca;

  public static int search_recommendations_header_for_you = 0x7f1402cb;

  public static int search_recommendations_header_history = 0x7f1402cc;

  public static int search_recommendations_header_the_latest = 0x7f1402cd;

  /**
   * The search_result_metadata_ fields at 0x7f1402ce to 0x7f1402d2 sort before search_results_ at
   * 0x7f1402d3 because the underscore after result is below s. Within them, the four presenters_
   * names precede metadata_separator because p is below s.
   */
  public static int search_result_metadata_presenters_last_separator = 0x7f1402ce;

  public static int search_result_metadata_presenters_name = 0x7f1402cf;

  public static int search_result_metadata_presenters_prefix = 0x7f1402d0;

  public static int search_result_metadata_presenters_separator = 0x7f1402d1;

  public static int search_result_metadata_separator = 0x7f1402d2;

  public static int search_results_article_action = 0x7f1402d3;

  public static int search_results_header = 0x7f1402d4;

  /**
   * searchbar_ and searchview_ follow every search_ name because the underscore after search sorts
   * below both b and v.
   */
  public static int searchbar_scrolling_view_behavior = 0x7f1402d5;

  public static int searchview_clear_text_content_description = 0x7f1402d6;

  public static int searchview_navigation_content_description = 0x7f1402d7;

  public static int selected = 0x7f1402d8;

  /**
   * The widest gap in the class lies just before this field: no field holds any of the 67 numbers
   * from 0x7f1402d9 to 0x7f14031b.
   */
  public static int share_action = 0x7f14031c;

  public static int share_chooser_title = 0x7f14031d;

  public static int share_error = 0x7f14031e;

  /**
   * share_error at 0x7f14031e precedes its _instagram and _preparation forms by the shorter-prefix
   * rule, and those two follow in i-then-p order at 0x7f14031f and 0x7f140320.
   */
  public static int share_error_instagram = 0x7f14031f;

  public static int share_error_preparation = 0x7f140320;

  public static int share_instagram_stories_action = 0x7f140321;

  public static int side_sheet_accessibility_pane_title = 0x7f140322;

  public static int side_sheet_behavior = 0x7f140323;

  /**
   * Forty-seven numbers, 0x7f140324 to 0x7f140352, are unused before this field.
   */
  public static int state_empty = 0x7f140353;

  public static int state_off = 0x7f140354;

  public static int state_on = 0x7f140355;

  /**
   * Three numbers, 0x7f140356 to 0x7f140358, are skipped before this field, and six, 0x7f14035a to
   * 0x7f14035f, after it.
   */
  public static int status_bar_notification_info_overflow = 0x7f140359;

  public static int summary_collapsed_preference_list = 0x7f140360;

  public static int switch_role = 0x7f140361;

  public static int tab = 0x7f140362;

  /**
   * Three numbers, 0x7f140363 to 0x7f140365, are skipped before this field, and one, 0x7f140367,
   * after it.
   */
  public static int template_percent = 0x7f140366;

  public static int tooltip_description = 0x7f140368;

  public static int tooltip_label = 0x7f140369;

  /**
   * Five numbers, 0x7f14036a to 0x7f14036e, are unused before this field. The off name precedes
   * the on name because f is below n, as with state_off and state_on above.
   */
  public static int v7_preference_off = 0x7f14036f;

  /**
   * Highest value in the class, 0x7f140370 or 2132018032 in decimal. A new field whose name sorts
   * after this one keeps the ascending pattern only if its value is larger.
   */
  public static int v7_preference_on = 0x7f140370;
}
