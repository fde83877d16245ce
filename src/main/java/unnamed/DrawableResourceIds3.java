/*
 * Holds a flat table of named int values, one per public static field, with no methods and no
 * logic. Callers read a field by name to get its number, and nothing here looks a value up, checks
 * it or reacts to it. As listed, the names run in ascending character order and the initial values
 * rise strictly with them, so no two fields here start with the same number. The values come in
 * runs of consecutive numbers with gaps between runs. The fields are not final, so any code that
 * can reach them may overwrite one, and every later read sees the new number.
 */
package unnamed;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so the compiler
 * supplies a public no-argument one. An instance made that way holds nothing of its own, since
 * every field is static and shared by all readers.
 */
public final class DrawableResourceIds3 {
  /**
   * None of these fields is final, so none is a constant variable. Code in other classes reads the
   * field when it runs rather than having the number copied in at compile time, and such a field
   * cannot serve as a switch case label. Each field gets its initial value once, when the class is
   * first initialized, and that happens on the first read of any field.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230760;

  /**
   * Each step down this first run adds exactly one. This field is 2131230761, one more than the
   * field above, and the run keeps that pace without a break down to 2131230838.
   */
  public static int abc_action_bar_item_background_material = 2131230761;

  public static int abc_btn_borderless_material = 2131230762;

  public static int abc_btn_check_material = 2131230763;

  public static int abc_btn_check_material_anim = 2131230764;

  /**
   * The numeric suffixes in names such as this one and the next do not track the values. The names
   * end in 000 and 015, yet the values are the adjacent 2131230765 and 2131230766, so nothing can
   * be worked out from a suffix.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 2131230765;

  public static int abc_btn_check_to_on_mtrl_015 = 2131230766;

  public static int abc_btn_colored_material = 2131230767;

  public static int abc_btn_default_mtrl_shape = 2131230768;

  public static int abc_btn_radio_material = 2131230769;

  public static int abc_btn_radio_material_anim = 2131230770;

  public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;

  public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;

  /**
   * The same holds here: the suffixes 00001 and 00012 differ by eleven, while the values
   * 2131230773 and 2131230774 differ by one.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;

  public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;

  public static int abc_cab_background_internal_bg = 2131230775;

  public static int abc_cab_background_top_material = 2131230776;

  public static int abc_cab_background_top_mtrl_alpha = 2131230777;

  public static int abc_control_background_material = 2131230778;

  public static int abc_dialog_material_background = 2131230779;

  public static int abc_edit_text_material = 2131230780;

  public static int abc_ic_ab_back_material = 2131230781;

  public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;

  public static int abc_ic_clear_material = 2131230783;

  public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;

  public static int abc_ic_go_search_api_material = 2131230785;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;

  public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;

  public static int abc_ic_menu_overflow_material = 2131230788;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;

  public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;

  public static int abc_ic_menu_share_mtrl_alpha = 2131230791;

  public static int abc_ic_search_api_material = 2131230792;

  public static int abc_ic_voice_search_api_material = 2131230793;

  public static int abc_item_background_holo_dark = 2131230794;

  public static int abc_item_background_holo_light = 2131230795;

  public static int abc_list_divider_material = 2131230796;

  public static int abc_list_divider_mtrl_alpha = 2131230797;

  public static int abc_list_focused_holo = 2131230798;

  public static int abc_list_longpressed_holo = 2131230799;

  public static int abc_list_pressed_holo_dark = 2131230800;

  public static int abc_list_pressed_holo_light = 2131230801;

  /**
   * Dark and light variants of the same name sit next to each other in value, the dark one first
   * because of the character order. Here the dark variant is 2131230802 and the light one
   * 2131230803.
   */
  public static int abc_list_selector_background_transition_holo_dark = 2131230802;

  public static int abc_list_selector_background_transition_holo_light = 2131230803;

  public static int abc_list_selector_disabled_holo_dark = 2131230804;

  public static int abc_list_selector_disabled_holo_light = 2131230805;

  public static int abc_list_selector_holo_dark = 2131230806;

  public static int abc_list_selector_holo_light = 2131230807;

  public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;

  public static int abc_popup_background_mtrl_mult = 2131230809;

  public static int abc_ratingbar_indicator_material = 2131230810;

  public static int abc_ratingbar_material = 2131230811;

  public static int abc_ratingbar_small_material = 2131230812;

  public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;

  public static int abc_scrubber_primary_mtrl_alpha = 2131230816;

  public static int abc_scrubber_track_mtrl_alpha = 2131230817;

  public static int abc_seekbar_thumb_material = 2131230818;

  public static int abc_seekbar_tick_mark_material = 2131230819;

  public static int abc_seekbar_track_material = 2131230820;

  public static int abc_spinner_mtrl_am_alpha = 2131230821;

  public static int abc_spinner_textfield_background_material = 2131230822;

  public static int abc_star_black_48dp = 2131230823;

  public static int abc_star_half_black_48dp = 2131230824;

  public static int abc_switch_thumb_material = 2131230825;

  public static int abc_switch_track_mtrl_alpha = 2131230826;

  public static int abc_tab_indicator_material = 2131230827;

  public static int abc_tab_indicator_mtrl_alpha = 2131230828;

  public static int abc_text_cursor_material = 2131230829;

  public static int abc_text_select_handle_left_mtrl = 2131230830;

  public static int abc_text_select_handle_middle_mtrl = 2131230831;

  public static int abc_text_select_handle_right_mtrl = 2131230832;

  public static int abc_textfield_activated_mtrl_alpha = 2131230833;

  public static int abc_textfield_default_mtrl_alpha = 2131230834;

  public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;

  public static int abc_textfield_search_default_mtrl_alpha = 2131230836;

  public static int abc_textfield_search_material = 2131230837;

  /**
   * This is the last value of the first unbroken run. The next field starts at 2131230840, so
   * 2131230839 has no field in this class, and a loop stepping through every number from the
   * lowest value to the highest would hit numbers with no name.
   */
  public static int abc_vector_test = 2131230838;

  public static int avd_hide_password = 2131230840;

  public static int avd_show_password = 2131230841;

  /**
   * A gap of six sits above this field: 2131230842 through 2131230847 are not assigned here.
   * Together with the single skips at 2131230851 and 2131230853 to 2131230855 nearby, this shows
   * the spacing cannot be used to find a neighbour.
   */
  public static int background_placehoder_splash = 2131230848;

  public static int background_placeholder_track = 2131230849;

  public static int background_placeholder_transparent = 2131230850;

  public static int background_player_header_white = 2131230852;

  /**
   * Between this field and the next, 2131230857 is skipped, so adjacent names in the list are not
   * always adjacent numbers.
   */
  public static int bg_black = 2131230856;

  public static int bg_green = 2131230858;

  public static int bg_red = 2131230859;

  public static int border_bottom_2px_black = 2131230860;

  /**
   * These eight fields take the consecutive values 2131230861 to 2131230868. The checkbox four and
   * the radio four each interleave two steady states with the two transitions between them,
   * because that is how their names sort.
   */
  public static int btn_checkbox_checked_mtrl = 2131230861;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230862;

  public static int btn_checkbox_unchecked_mtrl = 2131230863;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230864;

  public static int btn_radio_off_mtrl = 2131230865;

  public static int btn_radio_off_to_on_mtrl_animation = 2131230866;

  public static int btn_radio_on_mtrl = 2131230867;

  public static int btn_radio_on_to_off_mtrl_animation = 2131230868;

  /**
   * The largest gap in the first half of the table sits above this field: 2131230869 through
   * 2131230930, sixty-two numbers, have no field here.
   */
  public static int circle_black_dark = 2131230931;

  public static int common_full_open_on_phone = 2131230932;

  /**
   * The sign-in button fields form two runs of nine, icon and text. The icon run covers 2131230933
   * to 2131230941 and the text run 2131230942 to 2131230950. Within each run the five dark and
   * disabled entries come before the four light ones because of character order, with the disabled
   * entry fifth.
   */
  public static int common_google_signin_btn_icon_dark = 2131230933;

  public static int common_google_signin_btn_icon_dark_focused = 2131230934;

  public static int common_google_signin_btn_icon_dark_normal = 2131230935;

  public static int common_google_signin_btn_icon_dark_normal_background = 2131230936;

  public static int common_google_signin_btn_icon_disabled = 2131230937;

  public static int common_google_signin_btn_icon_light = 2131230938;

  public static int common_google_signin_btn_icon_light_focused = 2131230939;

  public static int common_google_signin_btn_icon_light_normal = 2131230940;

  public static int common_google_signin_btn_icon_light_normal_background = 2131230941;

  public static int common_google_signin_btn_text_dark = 2131230942;

  public static int common_google_signin_btn_text_dark_focused = 2131230943;

  public static int common_google_signin_btn_text_dark_normal = 2131230944;

  public static int common_google_signin_btn_text_dark_normal_background = 2131230945;

  public static int common_google_signin_btn_text_disabled = 2131230946;

  public static int common_google_signin_btn_text_light = 2131230947;

  public static int common_google_signin_btn_text_light_focused = 2131230948;

  public static int common_google_signin_btn_text_light_normal = 2131230949;

  public static int common_google_signin_btn_text_light_normal_background = 2131230950;

  public static int design_fab_background = 2131230954;

  public static int design_ic_visibility = 2131230955;

  public static int design_ic_visibility_off = 2131230956;

  public static int design_password_eye = 2131230957;

  public static int design_snackbar_background = 2131230958;

  /**
   * In these four placeholder fields the 16x9 one sits between _1 and _2, at 2131230961. That is
   * because its name sorts after the one-character suffix, so value order follows name order and
   * not the numbers inside the names.
   */
  public static int double_j_placeholder_1 = 2131230960;

  public static int double_j_placeholder_16x9 = 2131230961;

  public static int double_j_placeholder_2 = 2131230962;

  public static int double_j_placeholder_3 = 2131230963;

  /**
   * Eighty-two numbers, 2131230964 through 2131231045, have no field above this one. This is the
   * widest gap in the whole table.
   */
  public static int fade_gradient = 2131231046;

  public static int form_background = 2131231048;

  public static int form_shadow = 2131231049;

  public static int googleg_disabled_color_18 = 2131231050;

  public static int googleg_standard_color_18 = 2131231051;

  public static int group_selector = 2131231052;

  public static int guest_selector_gradient_background = 2131231053;

  public static int guest_selector_logo = 2131231054;

  public static int guest_selector_spinner_background = 2131231055;

  public static int guest_selector_spinner_background_active = 2131231056;

  public static int guest_selector_spinner_background_error = 2131231057;

  /**
   * Gaps of five numbers above this field and nine above the next, 2131231058 to 2131231062 and
   * 2131231064 to 2131231072, separate these two single fields from the runs around them.
   */
  public static int hands_at_the_top = 2131231063;

  public static int hottest_placeholder = 2131231073;

  public static int ic_add = 2131231074;

  public static int ic_arrow_back_black_24 = 2131231075;

  public static int ic_arrow_down_24dp = 2131231076;

  public static int ic_arrow_left = 2131231077;

  public static int ic_arrow_left_light = 2131231078;

  public static int ic_arrow_right = 2131231079;

  /**
   * The two numbers 2131231080 and 2131231081 are skipped here, and the run of call-related fields
   * that follows is unbroken from 2131231084 to 2131231089.
   */
  public static int ic_audiotrack_dark = 2131231082;

  public static int ic_audiotrack_light = 2131231083;

  public static int ic_call_answer = 2131231084;

  public static int ic_call_answer_low = 2131231085;

  public static int ic_call_answer_video = 2131231086;

  public static int ic_call_answer_video_low = 2131231087;

  public static int ic_call_decline = 2131231088;

  public static int ic_call_decline_low = 2131231089;

  public static int ic_checked_checkbox = 2131231090;

  public static int ic_chevron_down = 2131231091;

  public static int ic_chevron_right = 2131231092;

  /**
   * Three numbers, 2131231093 to 2131231095, are unused before this field, and single numbers are
   * skipped again before the two fields after it and before the dialog close pair.
   */
  public static int ic_clear_black_24 = 2131231096;

  public static int ic_clock_black_24dp = 2131231098;

  public static int ic_close = 2131231099;

  public static int ic_close_light = 2131231101;

  public static int ic_close_red = 2131231102;

  public static int ic_dialog_close_dark = 2131231104;

  public static int ic_dialog_close_light = 2131231105;

  public static int ic_dropdown = 2131231106;

  public static int ic_dropdown_red = 2131231107;

  public static int ic_dropup = 2131231108;

  public static int ic_dropup_red = 2131231109;

  public static int ic_drum = 2131231110;

  public static int ic_drum_error = 2131231111;

  public static int ic_drum_footer = 2131231112;

  public static int ic_drum_recently_played_empty = 2131231113;

  public static int ic_emoji_background = 2131231114;

  /**
   * The sixteen collapse frames hold the consecutive values 2131231120 to 2131231135, so the
   * two-digit suffix equals the value minus 2131231120. For example, _07 is 2131231127. This holds
   * only while none of these fields has been reassigned.
   */
  public static int ic_group_collapse_00 = 2131231120;

  public static int ic_group_collapse_01 = 2131231121;

  public static int ic_group_collapse_02 = 2131231122;

  public static int ic_group_collapse_03 = 2131231123;

  public static int ic_group_collapse_04 = 2131231124;

  public static int ic_group_collapse_05 = 2131231125;

  public static int ic_group_collapse_06 = 2131231126;

  public static int ic_group_collapse_07 = 2131231127;

  public static int ic_group_collapse_08 = 2131231128;

  public static int ic_group_collapse_09 = 2131231129;

  public static int ic_group_collapse_10 = 2131231130;

  public static int ic_group_collapse_11 = 2131231131;

  public static int ic_group_collapse_12 = 2131231132;

  public static int ic_group_collapse_13 = 2131231133;

  public static int ic_group_collapse_14 = 2131231134;

  public static int ic_group_collapse_15 = 2131231135;

  /**
   * The sixteen expand frames follow straight on from the collapse frames, starting at 2131231136.
   * So _n is 2131231136 plus n: _15 is 2131231151, and the value after it belongs to the next
   * field.
   */
  public static int ic_group_expand_00 = 2131231136;

  public static int ic_group_expand_01 = 2131231137;

  public static int ic_group_expand_02 = 2131231138;

  public static int ic_group_expand_03 = 2131231139;

  public static int ic_group_expand_04 = 2131231140;

  public static int ic_group_expand_05 = 2131231141;

  public static int ic_group_expand_06 = 2131231142;

  public static int ic_group_expand_07 = 2131231143;

  public static int ic_group_expand_08 = 2131231144;

  public static int ic_group_expand_09 = 2131231145;

  public static int ic_group_expand_10 = 2131231146;

  public static int ic_group_expand_11 = 2131231147;

  public static int ic_group_expand_12 = 2131231148;

  public static int ic_group_expand_13 = 2131231149;

  public static int ic_group_expand_14 = 2131231150;

  public static int ic_group_expand_15 = 2131231151;

  /**
   * After the frame runs, single numbers are skipped again: 2131231153 and 2131231154, 2131231156,
   * and 2131231158 and 2131231159 have no field.
   */
  public static int ic_indigenous_drum_logo = 2131231152;

  public static int ic_keyboard_black_24dp = 2131231155;

  public static int ic_like_a_version = 2131231157;

  public static int ic_location = 2131231160;

  public static int ic_logo_double_j = 2131231161;

  public static int ic_logo_doublej_circular = 2131231162;

  public static int ic_logo_triple_j = 2131231163;

  public static int ic_logo_triple_j_unearthed = 2131231164;

  public static int ic_logo_triplej_circular = 2131231165;

  public static int ic_logo_unearthed_circular = 2131231166;

  /**
   * These three fields sort before the media fields because the character 3 comes before e, which
   * keeps the value order matching the name order.
   */
  public static int ic_m3_chip_check = 2131231167;

  public static int ic_m3_chip_checked_circle = 2131231168;

  public static int ic_m3_chip_close = 2131231169;

  public static int ic_media_pause_dark = 2131231170;

  public static int ic_media_pause_light = 2131231171;

  public static int ic_media_play_dark = 2131231172;

  public static int ic_media_play_light = 2131231173;

  public static int ic_media_stop_dark = 2131231174;

  public static int ic_media_stop_light = 2131231175;

  /**
   * The connected frames alternate dark and light, so frame NN has dark value 2131231176 plus
   * twice NN, and its light value is one more. For example, _10_dark is 2131231176 + 20 =
   * 2131231196, and _10_light is 2131231197. Frames 00 to 30 fill 62 consecutive numbers, up to
   * 2131231237.
   */
  public static int ic_mr_button_connected_00_dark = 2131231176;

  public static int ic_mr_button_connected_00_light = 2131231177;

  public static int ic_mr_button_connected_01_dark = 2131231178;

  public static int ic_mr_button_connected_01_light = 2131231179;

  public static int ic_mr_button_connected_02_dark = 2131231180;

  public static int ic_mr_button_connected_02_light = 2131231181;

  public static int ic_mr_button_connected_03_dark = 2131231182;

  public static int ic_mr_button_connected_03_light = 2131231183;

  public static int ic_mr_button_connected_04_dark = 2131231184;

  public static int ic_mr_button_connected_04_light = 2131231185;

  public static int ic_mr_button_connected_05_dark = 2131231186;

  public static int ic_mr_button_connected_05_light = 2131231187;

  public static int ic_mr_button_connected_06_dark = 2131231188;

  public static int ic_mr_button_connected_06_light = 2131231189;

  public static int ic_mr_button_connected_07_dark = 2131231190;

  public static int ic_mr_button_connected_07_light = 2131231191;

  public static int ic_mr_button_connected_08_dark = 2131231192;

  public static int ic_mr_button_connected_08_light = 2131231193;

  public static int ic_mr_button_connected_09_dark = 2131231194;

  public static int ic_mr_button_connected_09_light = 2131231195;

  public static int ic_mr_button_connected_10_dark = 2131231196;

  public static int ic_mr_button_connected_10_light = 2131231197;

  public static int ic_mr_button_connected_11_dark = 2131231198;

  public static int ic_mr_button_connected_11_light = 2131231199;

  public static int ic_mr_button_connected_12_dark = 2131231200;

  public static int ic_mr_button_connected_12_light = 2131231201;

  public static int ic_mr_button_connected_13_dark = 2131231202;

  public static int ic_mr_button_connected_13_light = 2131231203;

  public static int ic_mr_button_connected_14_dark = 2131231204;

  public static int ic_mr_button_connected_14_light = 2131231205;

  public static int ic_mr_button_connected_15_dark = 2131231206;

  public static int ic_mr_button_connected_15_light = 2131231207;

  public static int ic_mr_button_connected_16_dark = 2131231208;

  public static int ic_mr_button_connected_16_light = 2131231209;

  public static int ic_mr_button_connected_17_dark = 2131231210;

  public static int ic_mr_button_connected_17_light = 2131231211;

  public static int ic_mr_button_connected_18_dark = 2131231212;

  public static int ic_mr_button_connected_18_light = 2131231213;

  public static int ic_mr_button_connected_19_dark = 2131231214;

  public static int ic_mr_button_connected_19_light = 2131231215;

  public static int ic_mr_button_connected_20_dark = 2131231216;

  public static int ic_mr_button_connected_20_light = 2131231217;

  public static int ic_mr_button_connected_21_dark = 2131231218;

  public static int ic_mr_button_connected_21_light = 2131231219;

  public static int ic_mr_button_connected_22_dark = 2131231220;

  public static int ic_mr_button_connected_22_light = 2131231221;

  public static int ic_mr_button_connected_23_dark = 2131231222;

  public static int ic_mr_button_connected_23_light = 2131231223;

  public static int ic_mr_button_connected_24_dark = 2131231224;

  public static int ic_mr_button_connected_24_light = 2131231225;

  public static int ic_mr_button_connected_25_dark = 2131231226;

  public static int ic_mr_button_connected_25_light = 2131231227;

  public static int ic_mr_button_connected_26_dark = 2131231228;

  public static int ic_mr_button_connected_26_light = 2131231229;

  public static int ic_mr_button_connected_27_dark = 2131231230;

  public static int ic_mr_button_connected_27_light = 2131231231;

  public static int ic_mr_button_connected_28_dark = 2131231232;

  public static int ic_mr_button_connected_28_light = 2131231233;

  public static int ic_mr_button_connected_29_dark = 2131231234;

  public static int ic_mr_button_connected_29_light = 2131231235;

  public static int ic_mr_button_connected_30_dark = 2131231236;

  public static int ic_mr_button_connected_30_light = 2131231237;

  /**
   * The connecting frames repeat that layout from 2131231238: frame NN dark is 2131231238 plus
   * twice NN. For example, _30_dark is 2131231238 + 60 = 2131231298, and _30_light is 2131231299,
   * with no gap from the connected run above.
   */
  public static int ic_mr_button_connecting_00_dark = 2131231238;

  public static int ic_mr_button_connecting_00_light = 2131231239;

  public static int ic_mr_button_connecting_01_dark = 2131231240;

  public static int ic_mr_button_connecting_01_light = 2131231241;

  public static int ic_mr_button_connecting_02_dark = 2131231242;

  public static int ic_mr_button_connecting_02_light = 2131231243;

  public static int ic_mr_button_connecting_03_dark = 2131231244;

  public static int ic_mr_button_connecting_03_light = 2131231245;

  public static int ic_mr_button_connecting_04_dark = 2131231246;

  public static int ic_mr_button_connecting_04_light = 2131231247;

  public static int ic_mr_button_connecting_05_dark = 2131231248;

  public static int ic_mr_button_connecting_05_light = 2131231249;

  public static int ic_mr_button_connecting_06_dark = 2131231250;

  public static int ic_mr_button_connecting_06_light = 2131231251;

  public static int ic_mr_button_connecting_07_dark = 2131231252;

  public static int ic_mr_button_connecting_07_light = 2131231253;

  public static int ic_mr_button_connecting_08_dark = 2131231254;

  public static int ic_mr_button_connecting_08_light = 2131231255;

  public static int ic_mr_button_connecting_09_dark = 2131231256;

  public static int ic_mr_button_connecting_09_light = 2131231257;

  public static int ic_mr_button_connecting_10_dark = 2131231258;

  public static int ic_mr_button_connecting_10_light = 2131231259;

  public static int ic_mr_button_connecting_11_dark = 2131231260;

  public static int ic_mr_button_connecting_11_light = 2131231261;

  public static int ic_mr_button_connecting_12_dark = 2131231262;

  public static int ic_mr_button_connecting_12_light = 2131231263;

  public static int ic_mr_button_connecting_13_dark = 2131231264;

  public static int ic_mr_button_connecting_13_light = 2131231265;

  public static int ic_mr_button_connecting_14_dark = 2131231266;

  public static int ic_mr_button_connecting_14_light = 2131231267;

  public static int ic_mr_button_connecting_15_dark = 2131231268;

  public static int ic_mr_button_connecting_15_light = 2131231269;

  public static int ic_mr_button_connecting_16_dark = 2131231270;

  public static int ic_mr_button_connecting_16_light = 2131231271;

  public static int ic_mr_button_connecting_17_dark = 2131231272;

  public static int ic_mr_button_connecting_17_light = 2131231273;

  public static int ic_mr_button_connecting_18_dark = 2131231274;

  public static int ic_mr_button_connecting_18_light = 2131231275;

  public static int ic_mr_button_connecting_19_dark = 2131231276;

  public static int ic_mr_button_connecting_19_light = 2131231277;

  public static int ic_mr_button_connecting_20_dark = 2131231278;

  public static int ic_mr_button_connecting_20_light = 2131231279;

  public static int ic_mr_button_connecting_21_dark = 2131231280;

  public static int ic_mr_button_connecting_21_light = 2131231281;

  public static int ic_mr_button_connecting_22_dark = 2131231282;

  public static int ic_mr_button_connecting_22_light = 2131231283;

  public static int ic_mr_button_connecting_23_dark = 2131231284;

  public static int ic_mr_button_connecting_23_light = 2131231285;

  public static int ic_mr_button_connecting_24_dark = 2131231286;

  public static int ic_mr_button_connecting_24_light = 2131231287;

  public static int ic_mr_button_connecting_25_dark = 2131231288;

  public static int ic_mr_button_connecting_25_light = 2131231289;

  public static int ic_mr_button_connecting_26_dark = 2131231290;

  public static int ic_mr_button_connecting_26_light = 2131231291;

  public static int ic_mr_button_connecting_27_dark = 2131231292;

  public static int ic_mr_button_connecting_27_light = 2131231293;

  public static int ic_mr_button_connecting_28_dark = 2131231294;

  public static int ic_mr_button_connecting_28_light = 2131231295;

  public static int ic_mr_button_connecting_29_dark = 2131231296;

  public static int ic_mr_button_connecting_29_light = 2131231297;

  public static int ic_mr_button_connecting_30_dark = 2131231298;

  public static int ic_mr_button_connecting_30_light = 2131231299;

  /**
   * The state fields here continue without a gap from the last connecting frame, so the block from
   * 2131231176 to 2131231311 contains no unused number.
   */
  public static int ic_mr_button_disabled_dark = 2131231300;

  public static int ic_mr_button_disabled_light = 2131231301;

  public static int ic_mr_button_disconnected_dark = 2131231302;

  public static int ic_mr_button_disconnected_light = 2131231303;

  public static int ic_mr_button_grey = 2131231304;

  public static int ic_mr_wifi_icon_dark = 2131231305;

  public static int ic_mr_wifi_icon_light = 2131231306;

  public static int ic_mtrl_checked_circle = 2131231307;

  public static int ic_mtrl_chip_checked_black = 2131231308;

  public static int ic_mtrl_chip_checked_circle = 2131231309;

  public static int ic_mtrl_chip_close_circle = 2131231310;

  public static int ic_notification = 2131231311;

  /**
   * The number 2131231312 is skipped above this field, and the block that resumes here has single
   * gaps at 2131231317, 2131231323, 2131231328 and 2131231337.
   */
  public static int ic_other_sign_in = 2131231313;

  public static int ic_passkey = 2131231314;

  public static int ic_password = 2131231315;

  /**
   * The pause and play fields are two apart, 2131231316 and 2131231318, because the number between
   * them is unassigned in this class.
   */
  public static int ic_pause = 2131231316;

  public static int ic_play = 2131231318;

  public static int ic_playlist_add = 2131231319;

  public static int ic_playlist_music = 2131231320;

  public static int ic_polls = 2131231321;

  public static int ic_polls_active = 2131231322;

  public static int ic_search_black_24 = 2131231324;

  public static int ic_settings = 2131231325;

  public static int ic_share = 2131231326;

  public static int ic_share_instagram = 2131231327;

  public static int ic_skip_back = 2131231329;

  public static int ic_skip_forward = 2131231330;

  public static int ic_skip_next = 2131231331;

  public static int ic_skip_previous = 2131231332;

  public static int ic_smiley = 2131231333;

  public static int ic_smiley_active = 2131231334;

  public static int ic_social_button_close = 2131231335;

  public static int ic_stop = 2131231336;

  public static int ic_triple_j_hottest_logo = 2131231338;

  public static int ic_triple_j_logo = 2131231339;

  public static int ic_triple_j_unearthed_logo = 2131231340;

  public static int ic_unchecked_checkbox = 2131231341;

  public static int ic_vol_mute = 2131231342;

  /**
   * These speaker and tv fields show character order deciding placement. speaker_dark comes first
   * at 2131231343, then the two speaker_group variants, then speaker_light at 2131231346, because
   * the letter g sorts between d and l.
   */
  public static int ic_vol_type_speaker_dark = 2131231343;

  public static int ic_vol_type_speaker_group_dark = 2131231344;

  public static int ic_vol_type_speaker_group_light = 2131231345;

  public static int ic_vol_type_speaker_light = 2131231346;

  public static int ic_vol_type_tv_dark = 2131231347;

  public static int ic_vol_type_tv_light = 2131231348;

  public static int ic_vol_unmute = 2131231349;

  /**
   * Numbers 2131231350 and 2131231352 are skipped around this field, so it stands alone between
   * two runs.
   */
  public static int indeterminate_static = 2131231351;

  public static int m3_avd_hide_password = 2131231353;

  public static int m3_avd_show_password = 2131231354;

  public static int m3_bottom_sheet_drag_handle = 2131231355;

  public static int m3_password_eye = 2131231356;

  public static int m3_popupmenu_background_overlay = 2131231357;

  public static int m3_radiobutton_ripple = 2131231358;

  public static int m3_selection_control_ripple = 2131231359;

  public static int m3_tabs_background = 2131231360;

  public static int m3_tabs_line_indicator = 2131231361;

  public static int m3_tabs_rounded_line_indicator = 2131231362;

  public static int m3_tabs_transparent_background = 2131231363;

  /**
   * The run from m3_avd_hide_password at 2131231353 to the arrow fields below ends at 2131231373.
   * Numbers a digit or underscore follows sort before letters, which is why the m3 fields precede
   * these.
   */
  public static int material_cursor_drawable = 2131231364;

  public static int material_ic_calendar_black_24dp = 2131231365;

  public static int material_ic_clear_black_24dp = 2131231366;

  public static int material_ic_edit_black_24dp = 2131231367;

  public static int material_ic_keyboard_arrow_left_black_24dp = 2131231368;

  public static int material_ic_keyboard_arrow_next_black_24dp = 2131231369;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231370;

  public static int material_ic_keyboard_arrow_right_black_24dp = 2131231371;

  public static int material_ic_menu_arrow_down_black_24dp = 2131231372;

  public static int material_ic_menu_arrow_up_black_24dp = 2131231373;

  /**
   * 2131231374 is skipped. After that, the button, cast, dialog, group, media, volume and wifi
   * fields here take 2131231375 to 2131231404 with no further gap.
   */
  public static int mr_button_connected_dark = 2131231375;

  public static int mr_button_connected_light = 2131231376;

  public static int mr_button_connecting_dark = 2131231377;

  public static int mr_button_connecting_light = 2131231378;

  public static int mr_button_dark = 2131231379;

  public static int mr_button_dark_static = 2131231380;

  public static int mr_button_light = 2131231381;

  public static int mr_button_light_static = 2131231382;

  public static int mr_cast_checkbox = 2131231383;

  public static int mr_cast_group_seekbar_track = 2131231384;

  public static int mr_cast_mute_button = 2131231385;

  public static int mr_cast_route_seekbar_track = 2131231386;

  public static int mr_cast_stop = 2131231387;

  public static int mr_cast_thumb = 2131231388;

  public static int mr_dialog_close_dark = 2131231389;

  public static int mr_dialog_close_light = 2131231390;

  public static int mr_dialog_material_background_dark = 2131231391;

  public static int mr_dialog_material_background_light = 2131231392;

  public static int mr_group_collapse = 2131231393;

  public static int mr_group_expand = 2131231394;

  public static int mr_media_pause_dark = 2131231395;

  public static int mr_media_pause_light = 2131231396;

  public static int mr_media_play_dark = 2131231397;

  public static int mr_media_play_light = 2131231398;

  public static int mr_media_stop_dark = 2131231399;

  public static int mr_media_stop_light = 2131231400;

  public static int mr_vol_type_audiotrack_dark = 2131231401;

  public static int mr_vol_type_audiotrack_light = 2131231402;

  public static int mr_wifi_icon_dark = 2131231403;

  public static int mr_wifi_icon_light = 2131231404;

  public static int mtrl_bottomsheet_drag_handle = 2131231405;

  /**
   * The ten checkbox fields take the consecutive values 2131231406 to 2131231415. The entries with
   * icon in their name sit in the middle because icon sorts between the bare name and
   * unchecked_checked.
   */
  public static int mtrl_checkbox_button = 2131231406;

  public static int mtrl_checkbox_button_checked_unchecked = 2131231407;

  public static int mtrl_checkbox_button_icon = 2131231408;

  public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231409;

  public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231410;

  public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231411;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231412;

  public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231413;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231414;

  public static int mtrl_checkbox_button_unchecked_checked = 2131231415;

  public static int mtrl_dialog_background = 2131231416;

  public static int mtrl_dropdown_arrow = 2131231417;

  public static int mtrl_ic_arrow_drop_down = 2131231418;

  public static int mtrl_ic_arrow_drop_up = 2131231419;

  public static int mtrl_ic_cancel = 2131231420;

  public static int mtrl_ic_check_mark = 2131231421;

  public static int mtrl_ic_checkbox_checked = 2131231422;

  public static int mtrl_ic_checkbox_unchecked = 2131231423;

  public static int mtrl_ic_error = 2131231424;

  public static int mtrl_ic_indeterminate = 2131231425;

  public static int mtrl_navigation_bar_item_background = 2131231426;

  public static int mtrl_popupmenu_background = 2131231427;

  public static int mtrl_popupmenu_background_overlay = 2131231428;

  /**
   * The ten switch thumb fields run from 2131231429 to 2131231438, with the track and its
   * decoration following at 2131231439 and 2131231440. The tabs indicator at 2131231441 closes the
   * run.
   */
  public static int mtrl_switch_thumb = 2131231429;

  public static int mtrl_switch_thumb_checked = 2131231430;

  public static int mtrl_switch_thumb_checked_pressed = 2131231431;

  public static int mtrl_switch_thumb_checked_unchecked = 2131231432;

  public static int mtrl_switch_thumb_pressed = 2131231433;

  public static int mtrl_switch_thumb_pressed_checked = 2131231434;

  public static int mtrl_switch_thumb_pressed_unchecked = 2131231435;

  public static int mtrl_switch_thumb_unchecked = 2131231436;

  public static int mtrl_switch_thumb_unchecked_checked = 2131231437;

  public static int mtrl_switch_thumb_unchecked_pressed = 2131231438;

  public static int mtrl_switch_track = 2131231439;

  public static int mtrl_switch_track_decoration = 2131231440;

  public static int mtrl_tabs_default_indicator = 2131231441;

  /**
   * 2131231442 is skipped above this field, and from here the notification fields fill 2131231443
   * to 2131231456 without a break.
   */
  public static int navigation_empty_icon = 2131231443;

  public static int notification_action_background = 2131231444;

  public static int notification_bg = 2131231445;

  public static int notification_bg_low = 2131231446;

  public static int notification_bg_low_normal = 2131231447;

  public static int notification_bg_low_pressed = 2131231448;

  public static int notification_bg_normal = 2131231449;

  public static int notification_bg_normal_pressed = 2131231450;

  public static int notification_icon_background = 2131231451;

  public static int notification_oversize_large_icon_bg = 2131231452;

  public static int notification_template_icon_bg = 2131231453;

  public static int notification_template_icon_low_bg = 2131231454;

  public static int notification_tile_bg = 2131231455;

  public static int notify_panel_notification_icon_bg = 2131231456;

  /**
   * Six numbers, 2131231457 through 2131231462, have no field above this one.
   */
  public static int preference_list_divider_material = 2131231463;

  public static int progressbar_circle = 2131231464;

  /**
   * Forty-one numbers, 2131231465 through 2131231505, are unused before this field. The fifteen
   * fields that start here then run unbroken to 2131231520.
   */
  public static int requestival_bg = 2131231506;

  public static int requestival_bg_confirmation_gradient = 2131231507;

  public static int requestival_bg_confirmation_hands_bottom = 2131231508;

  public static int requestival_bg_confirmation_hands_top = 2131231509;

  public static int requestival_gradient_background = 2131231510;

  public static int requestival_hand_pointing_up_full = 2131231511;

  public static int requestival_hand_pointing_up_half = 2131231512;

  public static int requestival_instagram_stories_background = 2131231513;

  public static int requestival_logo = 2131231514;

  public static int requestival_logo_and_tagline = 2131231515;

  public static int requestival_logo_share = 2131231516;

  public static int requestival_share_gradient_background = 2131231517;

  public static int requestival_share_hands_at_the_bottom = 2131231518;

  public static int requestival_share_hands_at_the_top = 2131231519;

  public static int requestival_turn_it_up = 2131231520;

  /**
   * Numbers 2131231521 to 2131231523 are skipped above these three spinner fields, which take
   * 2131231524 to 2131231526.
   */
  public static int song_request_spinner_background = 2131231524;

  public static int song_request_spinner_background_active = 2131231525;

  public static int song_request_spinner_background_error = 2131231526;

  /**
   * Six numbers, 2131231527 to 2131231532, have no field above this one. From here to the end of
   * the table every value is one more than the last.
   */
  public static int test_level_drawable = 2131231533;

  public static int toast_background = 2131231534;

  public static int tooltip_frame_dark = 2131231535;

  public static int tooltip_frame_light = 2131231536;

  /**
   * As in the earlier placeholder group, the 16x9 entry sorts between _1 and _2 and takes
   * 2131231538. Values here follow name order, not the digits inside the names.
   */
  public static int triple_j_placeholder_1 = 2131231537;

  public static int triple_j_placeholder_16x9 = 2131231538;

  public static int triple_j_placeholder_2 = 2131231539;

  public static int triple_j_placeholder_3 = 2131231540;

  /**
   * This last group has three entries and no 16x9 variant. Its values run straight on from the
   * group above, 2131231541 to 2131231543.
   */
  public static int triple_j_unearthed_placeholder_1 = 2131231541;

  public static int triple_j_unearthed_placeholder_2 = 2131231542;

  /**
   * This is the largest value in the class. Counting from 2131230760 at the top to 2131231543 here
   * spans 784 numbers, and the gaps noted above mean fewer fields than that exist, so the span
   * cannot be used as a count.
   */
  public static int triple_j_unearthed_placeholder_3 = 2131231543;
}
