/*
 * Holds a flat table of named int identifiers as public static fields of one class, with no
 * methods and no logic. Callers read a value by field name, and no field is computed from another.
 * No call order is needed beyond the JVM initialising the class the first time any field is read.
 * Going down the list, values rise strictly and names run in character-code order, so no two
 * fields here share a value. Gaps leave many numbers between 2131361793 and 2131362978 without a
 * name.
 */
package unnamed;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would hold no state because every member is static. The
 * fields are static but not final, so none is a constant variable. javac therefore reads each
 * value from this class at run time instead of copying it into callers. None can be used as a
 * switch case label. An assignment from any code changes the value seen by every later reader in
 * the same class loader.
 */
public final class ViewIds3 {
    /**
     * Uppercase names come before all lowercase ones because 'B' (66) through 'T' (84) sort below
     * 'a' (97) in character order. That is why this group holds the lowest values, starting at
     * 2131361793.
     */
    public static int BOTTOM_END = 2131361793;
    public static int BOTTOM_START = 2131361794;
    /**
     * NO_DEBUG at 2131361798 follows BOTTOM_START at 2131361794, so 2131361795 to 2131361797 have
     * no name here. Adjacent fields may differ by more than one, and code must not derive one
     * value from another by adding an offset.
     */
    public static int NO_DEBUG = 2131361798;
    public static int SHOW_ALL = 2131361800;
    public static int SHOW_PATH = 2131361801;
    public static int SHOW_PROGRESS = 2131361802;
    public static int TOP_END = 2131361804;
    public static int TOP_START = 2131361805;

    /**
     * accelerate at 2131361806 is exactly one above TOP_START at 2131361805: the lowercase run
     * continues the numbering straight on from the uppercase run.
     */
    public static int accelerate = 2131361806;

    /**
     * From 2131361807 up to accessibility_custom_action_9 at 2131361839, each value is one above
     * the one before it, so this block has no gaps.
     */
    public static int accessibility_action_clickable_span = 2131361807;
    public static int accessibility_custom_action_0 = 2131361808;
    public static int accessibility_custom_action_1 = 2131361809;
    /**
     * The suffixes are compared as characters, not as numbers. "1" sorts before "10", "10" through
     * "19" come next, and only then "2". So _10 gets 2131361810, one above _1 at 2131361809, and a
     * loop that adds the digit to _0's value would pick the wrong field.
     */
    public static int accessibility_custom_action_10 = 2131361810;
    public static int accessibility_custom_action_11 = 2131361811;
    public static int accessibility_custom_action_12 = 2131361812;
    public static int accessibility_custom_action_13 = 2131361813;
    public static int accessibility_custom_action_14 = 2131361814;
    public static int accessibility_custom_action_15 = 2131361815;
    public static int accessibility_custom_action_16 = 2131361816;
    public static int accessibility_custom_action_17 = 2131361817;
    public static int accessibility_custom_action_18 = 2131361818;
    public static int accessibility_custom_action_19 = 2131361819;
    /**
     * accessibility_custom_action_2 is 2131361820, eleven above _1, because the ten suffixes _10
     * to _19 sort between them. The same thing puts _3 at 2131361831, after _20 to _29.
     */
    public static int accessibility_custom_action_2 = 2131361820;
    public static int accessibility_custom_action_20 = 2131361821;
    public static int accessibility_custom_action_21 = 2131361822;
    public static int accessibility_custom_action_22 = 2131361823;
    public static int accessibility_custom_action_23 = 2131361824;
    public static int accessibility_custom_action_24 = 2131361825;
    public static int accessibility_custom_action_25 = 2131361826;
    public static int accessibility_custom_action_26 = 2131361827;
    public static int accessibility_custom_action_27 = 2131361828;
    public static int accessibility_custom_action_28 = 2131361829;
    public static int accessibility_custom_action_29 = 2131361830;
    public static int accessibility_custom_action_3 = 2131361831;
    public static int accessibility_custom_action_30 = 2131361832;
    public static int accessibility_custom_action_31 = 2131361833;
    public static int accessibility_custom_action_4 = 2131361834;
    public static int accessibility_custom_action_5 = 2131361835;
    public static int accessibility_custom_action_6 = 2131361836;
    public static int accessibility_custom_action_7 = 2131361837;
    public static int accessibility_custom_action_8 = 2131361838;
    /**
     * _9 is last among the suffixes because '9' is the highest digit. Its value, 2131361839,
     * closes the unbroken run that began at 2131361807.
     */
    public static int accessibility_custom_action_9 = 2131361839;

    /**
     * action0 at 2131361842 is three above 2131361839, leaving two unnamed values between the
     * runs. '0' (48) sorts before 'D' (68), which puts action0 ahead of actionDown.
     */
    public static int action0 = 2131361842;
    public static int actionDown = 2131361843;
    public static int actionDownUp = 2131361844;
    /**
     * actionUp is 2131361846, two above actionDownUp at 2131361844, so 2131361845 is unnamed here.
     */
    public static int actionUp = 2131361846;
    /**
     * action_bar follows actionUp because '_' (95) sorts after 'U' (85). Uppercase letters inside
     * a name therefore come before underscores at the same position.
     */
    public static int action_bar = 2131361847;
    public static int action_bar_activity_content = 2131361848;
    public static int action_bar_container = 2131361849;
    public static int action_bar_root = 2131361850;
    public static int action_bar_spinner = 2131361851;
    public static int action_bar_subtitle = 2131361852;
    public static int action_bar_title = 2131361853;
    public static int action_container = 2131361854;
    public static int action_context_bar = 2131361855;
    public static int action_divider = 2131361856;
    public static int action_image = 2131361858;
    public static int action_menu_divider = 2131361859;
    public static int action_menu_presenter = 2131361860;
    public static int action_mode_bar = 2131361861;
    public static int action_mode_bar_stub = 2131361862;
    public static int action_mode_close_button = 2131361863;
    public static int action_text = 2131361866;
    /**
     * actions at 2131361872 comes after action_text at 2131361866 because '_' (95) sorts before
     * 's' (115). The six-step jump leaves five numbers unnamed.
     */
    public static int actions = 2131361872;
    public static int activity_chooser_view_content = 2131361873;
    public static int add = 2131361881;
    public static int adjust_height = 2131361882;
    public static int adjust_width = 2131361883;
    public static int album_name = 2131361884;
    public static int alertTitle = 2131361885;
    public static int aligned = 2131361886;
    public static int all = 2131361887;
    public static int allStates = 2131361891;
    public static int always = 2131361893;

    /**
     * This field sits between always at 2131361893 and animateToEnd at 2131361896, with one number
     * left unnamed on its upper side.
     */
    public static int androidx_compose_ui_view_composition_context = 2131361894;

    public static int animateToEnd = 2131361896;
    public static int animateToStart = 2131361897;
    public static int antiClockwise = 2131361898;
    public static int anticipate = 2131361899;
    public static int arc = 2131361903;
    public static int artist_name = 2131361906;
    public static int artwork = 2131361907;
    public static int asConfigured = 2131361908;
    public static int async = 2131361909;
    public static int auto = 2131361912;
    public static int autoComplete = 2131361913;
    public static int autoCompleteToEnd = 2131361914;
    public static int autoCompleteToStart = 2131361915;
    /**
     * baseline at 2131361923 is eleven above autoCompleteToStart at 2131361915. Gaps of this size
     * occur between neighbouring names as well as between unrelated groups.
     */
    public static int baseline = 2131361923;
    public static int beginning = 2131361925;
    public static int bestChoice = 2131361926;
    public static int blocking = 2131361929;
    public static int bottom = 2131361931;
    public static int bounce = 2131361934;
    public static int browser_actions_header_text = 2131361938;
    public static int browser_actions_menu_item_icon = 2131361939;
    public static int browser_actions_menu_item_text = 2131361940;
    public static int browser_actions_menu_items = 2131361941;
    public static int browser_actions_menu_view = 2131361942;
    public static int buttonPanel = 2131361944;
    public static int callMeasure = 2131361951;
    public static int cancel_action = 2131361952;
    public static int cancel_button = 2131361953;
    public static int carryVelocity = 2131361955;
    /**
     * center at 2131361970 is fifteen above carryVelocity at 2131361955, one of the wider jumps in
     * this first part.
     */
    public static int center = 2131361970;
    public static int centerCrop = 2131361971;
    public static int centerInside = 2131361972;
    /**
     * center_horizontal comes after centerInside because 'I' (73) sorts before '_' (95). The same
     * rule places center_vertical right after it at 2131361974.
     */
    public static int center_horizontal = 2131361973;
    public static int center_vertical = 2131361974;
    public static int chain = 2131361975;
    public static int chain2 = 2131361976;
    public static int checkbox = 2131361978;
    public static int checked = 2131361979;
    public static int chronometer = 2131361982;
    public static int circle_center = 2131361983;
    public static int clear_text = 2131361985;
    public static int clip_horizontal = 2131361986;
    public static int clip_vertical = 2131361987;
    public static int clockwise = 2131361988;
    public static int closest = 2131361990;

    /**
     * The value 2131361991 is one above closest at 2131361990 and one below collapseActionView, so
     * this field sits in an unbroken stretch of the sequence.
     */
    public static int coil_request_manager = 2131361991;

    public static int collapseActionView = 2131361992;

    /**
     * compose_view_saveable_id_tag sorts before compress because "compo" and "compr" first differ
     * at 'o' (111) versus 'r' (114). The values 2131361994 and 2131361995 follow the same order.
     */
    public static int compose_view_saveable_id_tag = 2131361994;

    public static int compress = 2131361995;
    public static int confirm_button = 2131361996;
    public static int constraint = 2131361998;

    /**
     * consume_window_insets_tag at 2131362000 sorts between constraint and container. "const" and
     * "consu" first differ at 't' versus 'u', and "cons" sorts below "cont".
     */
    public static int consume_window_insets_tag = 2131362000;

    public static int container = 2131362001;
    public static int content = 2131362006;
    public static int contentPanel = 2131362010;
    public static int contiguous = 2131362013;
    public static int continuousVelocity = 2131362014;
    public static int coordinator = 2131362017;
    public static int cos = 2131362018;
    /**
     * counterclockwise at 2131362031 is thirteen above cos at 2131362018, so twelve numbers in
     * between are unnamed here.
     */
    public static int counterclockwise = 2131362031;
    public static int cradle = 2131362032;
    public static int currentState = 2131362033;
    public static int custom = 2131362034;
    public static int customPanel = 2131362035;
    public static int cut = 2131362036;
    public static int dark = 2131362037;
    public static int dataBinding = 2131362038;
    public static int date_picker_actions = 2131362039;
    public static int decelerate = 2131362040;
    public static int decelerateAndComplete = 2131362041;
    public static int decor_content_parent = 2131362042;
    public static int default_activity_button = 2131362043;
    public static int deltaRelative = 2131362044;
    /**
     * design_bottom_sheet at 2131362050 is six above deltaRelative at 2131362044. From
     * design_bottom_sheet the values run without a gap up to dialog_button at 2131362055.
     */
    public static int design_bottom_sheet = 2131362050;
    public static int design_menu_item_action_area = 2131362051;
    public static int design_menu_item_action_area_stub = 2131362052;
    public static int design_menu_item_text = 2131362053;
    public static int design_navigation_view = 2131362054;
    public static int dialog_button = 2131362055;
    public static int disableHome = 2131362058;
    public static int disjoint = 2131362062;
    public static int dragAnticlockwise = 2131362064;
    public static int dragClockwise = 2131362065;
    public static int dragDown = 2131362066;
    public static int dragEnd = 2131362067;
    public static int dragLeft = 2131362068;
    public static int dragRight = 2131362069;
    public static int dragStart = 2131362070;
    public static int dragUp = 2131362071;
    public static int dropdown_menu = 2131362072;
    public static int easeIn = 2131362073;
    public static int easeInOut = 2131362074;
    public static int easeOut = 2131362075;
    public static int east = 2131362076;
    public static int edge = 2131362077;
    public static int edit_query = 2131362078;
    public static int edit_text_id = 2131362079;
    public static int elastic = 2131362080;
    public static int embed = 2131362081;
    /**
     * end at 2131362091 is ten above embed at 2131362081. endToStart and end_padder follow at
     * 2131362092 and 2131362093, with 'T' (84) sorting before '_' (95).
     */
    public static int end = 2131362091;
    public static int endToStart = 2131362092;
    public static int end_padder = 2131362093;
    public static int error_button = 2131362099;
    public static int error_message = 2131362100;
    public static int error_video = 2131362101;
    public static int error_wrapper = 2131362102;
    public static int escape = 2131362103;
    /**
     * expand_activities_button at 2131362157 is 54 above escape at 2131362103. expanded_menu
     * follows at 2131362161 because '_' (95) sorts before 'e' (101).
     */
    public static int expand_activities_button = 2131362157;
    public static int expanded_menu = 2131362161;
    /**
     * fade at 2131362192 is 31 above expanded_menu, and fill at 2131362226 is another 34 above
     * fade. In this stretch a handful of names covers a wide band of numbers.
     */
    public static int fade = 2131362192;
    public static int fill = 2131362226;
    public static int fill_horizontal = 2131362227;
    public static int fill_vertical = 2131362228;
    public static int filled = 2131362229;
    /**
     * fitCenter, fitEnd and fitStart take 2131362236 to 2131362238, while fitXY takes 2131362240,
     * leaving 2131362239 unnamed. fixed follows because "fit" sorts before "fix".
     */
    public static int fitCenter = 2131362236;
    public static int fitEnd = 2131362237;
    public static int fitStart = 2131362238;
    public static int fitXY = 2131362240;
    public static int fixed = 2131362241;
    public static int flip = 2131362244;
    public static int floating = 2131362245;
    public static int forever = 2131362247;

    /**
     * fragment_container_view_tag at 2131362251 is four above forever at 2131362247. Its name
     * sorts after it because 'o' (111) sorts before 'r' (114).
     */
    public static int fragment_container_view_tag = 2131362251;

    public static int frost = 2131362252;

    public static int fullscreen_header = 2131362254;

    public static int ghost_view = 2131362255;
    public static int ghost_view_holder = 2131362256;

    /**
     * The value 2131362259 is three above ghost_view_holder at 2131362256, leaving two unnamed
     * numbers before it, and one below gone at 2131362260.
     */
    public static int glide_custom_view_target_tag = 2131362259;

    public static int gone = 2131362260;
    public static int group_divider = 2131362263;
    /**
     * header_title at 2131362302 is 39 above group_divider at 2131362263, another wide jump
     * between neighbouring names.
     */
    public static int header_title = 2131362302;

    /**
     * Three hide_ names fill 2131362324 to 2131362326 in a row. hide_ime_id sorts before
     * hide_in_inspector_tag because 'm' (109) sorts before 'n' (110).
     */
    public static int hide_graphics_layer_in_inspector_tag = 2131362324;

    public static int hide_ime_id = 2131362325;

    public static int hide_in_inspector_tag = 2131362326;

    public static int home = 2131362329;
    public static int homeAsUp = 2131362330;
    public static int honorRequest = 2131362331;
    public static int horizontal_only = 2131362332;
    public static int icon = 2131362335;
    public static int icon_frame = 2131362336;
    public static int icon_group = 2131362337;
    public static int icon_only = 2131362338;
    public static int ifRoom = 2131362340;
    public static int ignore = 2131362341;
    public static int ignoreRequest = 2131362342;
    public static int image = 2131362343;
    public static int immediateStop = 2131362346;
    public static int included = 2131362347;
    public static int indeterminate = 2131362348;
    public static int info = 2131362349;

    /**
     * This field sits two above info at 2131362349, with 2131362350 unnamed between them.
     */
    public static int inspection_slot_table_set = 2131362351;

    public static int invisible = 2131362352;
    public static int inward = 2131362353;
    public static int italic = 2131362355;
    /**
     * item_touch_helper_previous_elevation follows italic because "ita" and "ite" first differ at
     * 'a' versus 'e'.
     */
    public static int item_touch_helper_previous_elevation = 2131362356;
    public static int jumpToEnd = 2131362357;
    public static int jumpToStart = 2131362358;
    /**
     * labeled at 2131362379 is 21 above jumpToStart at 2131362358. From labeled the values run
     * without a gap through listMode at 2131362393 and list_item at 2131362394.
     */
    public static int labeled = 2131362379;
    public static int last_used = 2131362380;
    public static int layout = 2131362381;
    public static int left = 2131362382;
    public static int leftToRight = 2131362383;
    public static int legacy = 2131362384;
    public static int light = 2131362389;
    /**
     * line1 at 2131362390 and line3 at 2131362391 are adjacent values even though their names skip
     * a digit, so a digit in a name says nothing about the value. linear follows at 2131362392
     * because '3' (51) sorts before 'a' (97).
     */
    public static int line1 = 2131362390;
    public static int line3 = 2131362391;
    public static int linear = 2131362392;
    public static int listMode = 2131362393;
    public static int list_item = 2131362394;
    public static int loading_indicator = 2131362402;
    /**
     * m3_side_sheet sorts before manage_streaming_services because '3' (51) sorts below 'a' (97).
     * Its value, 2131362406, is the lower of the two.
     */
    public static int m3_side_sheet = 2131362406;
    public static int manage_streaming_services = 2131362407;
    public static int marquee = 2131362409;
    public static int masked = 2131362410;
    public static int match_constraint = 2131362411;
    public static int match_parent = 2131362412;
    /**
     * The material_ names run without a gap from 2131362413 to 2131362432. matrix follows at
     * 2131362433 because "mate" sorts before "matr".
     */
    public static int material_clock_display = 2131362413;
    public static int material_clock_display_and_toggle = 2131362414;
    public static int material_clock_face = 2131362415;
    public static int material_clock_hand = 2131362416;
    public static int material_clock_level = 2131362417;
    public static int material_clock_period_am_button = 2131362418;
    public static int material_clock_period_pm_button = 2131362419;
    public static int material_clock_period_toggle = 2131362420;
    public static int material_hour_text_input = 2131362421;
    public static int material_hour_tv = 2131362422;
    public static int material_label = 2131362423;
    public static int material_minute_text_input = 2131362424;
    public static int material_minute_tv = 2131362425;
    public static int material_textinput_timepicker = 2131362426;
    public static int material_timepicker_cancel_button = 2131362427;
    public static int material_timepicker_container = 2131362428;
    public static int material_timepicker_mode_button = 2131362429;
    public static int material_timepicker_ok_button = 2131362430;
    public static int material_timepicker_view = 2131362431;
    public static int material_value_index = 2131362432;
    public static int matrix = 2131362433;
    public static int media_actions = 2131362434;

    /**
     * This field sits at 2131362435, one above media_actions and one below menuShareAction, in an
     * unbroken stretch.
     */
    public static int media_controller_compat_view_tag = 2131362435;

    public static int menuShareAction = 2131362436;
    public static int message = 2131362437;
    public static int middle = 2131362439;
    public static int mini = 2131362440;
    /**
     * From month_grid at 2131362459 to nav_controller_view_tag at 2131362551, each value is one
     * above the one before it. That makes 93 names in a row with no gap, across the month_,
     * motion_, mr_ and mtrl_ groups.
     */
    public static int month_grid = 2131362459;
    public static int month_navigation_bar = 2131362460;
    public static int month_navigation_fragment_toggle = 2131362461;
    public static int month_navigation_next = 2131362462;
    public static int month_navigation_previous = 2131362463;
    public static int month_title = 2131362464;
    public static int motion_base = 2131362465;
    /**
     * The mr_ names occupy 2131362466 through 2131362526 with no break: 61 consecutive values.
     * mr_cast_ entries come first, then mr_chooser_, because 'a' sorts before 'h' at the fourth
     * character.
     */
    public static int mr_art = 2131362466;
    public static int mr_cast_checkbox = 2131362467;
    public static int mr_cast_close_button = 2131362468;
    public static int mr_cast_divider = 2131362469;
    public static int mr_cast_group_icon = 2131362470;
    public static int mr_cast_group_name = 2131362471;
    public static int mr_cast_group_progress_bar = 2131362472;
    public static int mr_cast_header_name = 2131362473;
    public static int mr_cast_list = 2131362474;
    public static int mr_cast_meta_art = 2131362475;
    public static int mr_cast_meta_background = 2131362476;
    public static int mr_cast_meta_black_scrim = 2131362477;
    public static int mr_cast_meta_subtitle = 2131362478;
    public static int mr_cast_meta_title = 2131362479;
    public static int mr_cast_mute_button = 2131362480;
    public static int mr_cast_route_icon = 2131362481;
    public static int mr_cast_route_name = 2131362482;
    public static int mr_cast_route_progress_bar = 2131362483;
    public static int mr_cast_stop_button = 2131362484;
    public static int mr_cast_volume_layout = 2131362485;
    public static int mr_cast_volume_slider = 2131362486;
    public static int mr_chooser_list = 2131362487;
    public static int mr_chooser_ok_button = 2131362488;
    public static int mr_chooser_ok_button_container = 2131362489;
    public static int mr_chooser_route_desc = 2131362490;
    public static int mr_chooser_route_icon = 2131362491;
    public static int mr_chooser_route_name = 2131362492;
    public static int mr_chooser_route_progress_bar = 2131362493;
    public static int mr_chooser_search_progress_bar = 2131362494;
    public static int mr_chooser_searching = 2131362495;
    public static int mr_chooser_title = 2131362496;
    public static int mr_chooser_wifi_learn_more = 2131362497;
    public static int mr_chooser_wifi_warning = 2131362498;
    public static int mr_chooser_wifi_warning_container = 2131362499;
    public static int mr_chooser_wifi_warning_description = 2131362500;
    public static int mr_close = 2131362501;
    public static int mr_control_divider = 2131362502;
    public static int mr_control_playback_ctrl = 2131362503;
    public static int mr_control_subtitle = 2131362504;
    public static int mr_control_title = 2131362505;
    public static int mr_control_title_container = 2131362506;
    public static int mr_custom_control = 2131362507;
    public static int mr_default_control = 2131362508;
    public static int mr_dialog_area = 2131362509;
    public static int mr_expandable_area = 2131362510;
    public static int mr_group_expand_collapse = 2131362511;
    public static int mr_group_volume_route_name = 2131362512;
    public static int mr_media_main_control = 2131362513;
    public static int mr_name = 2131362514;
    public static int mr_picker_close_button = 2131362515;
    public static int mr_picker_header_name = 2131362516;
    public static int mr_picker_list = 2131362517;
    public static int mr_picker_route_icon = 2131362518;
    public static int mr_picker_route_name = 2131362519;
    public static int mr_picker_route_progress_bar = 2131362520;
    public static int mr_playback_control = 2131362521;

    /**
     * mr_title_bar is 2131362522 and needs no special handling: it continues the unbroken mr_ run
     * between mr_playback_control and mr_volume_control.
     */
    public static int mr_title_bar = 2131362522;

    public static int mr_volume_control = 2131362523;
    public static int mr_volume_group_list = 2131362524;
    public static int mr_volume_item_icon = 2131362525;
    public static int mr_volume_slider = 2131362526;
    public static int mtrl_anchor_parent = 2131362527;
    public static int mtrl_calendar_day_selector_frame = 2131362528;
    public static int mtrl_calendar_days_of_week = 2131362529;
    public static int mtrl_calendar_frame = 2131362530;
    public static int mtrl_calendar_main_pane = 2131362531;
    public static int mtrl_calendar_months = 2131362532;
    public static int mtrl_calendar_selection_frame = 2131362533;
    public static int mtrl_calendar_text_input_frame = 2131362534;
    public static int mtrl_calendar_year_selector_frame = 2131362535;
    public static int mtrl_card_checked_layer_id = 2131362536;
    public static int mtrl_child_content_container = 2131362537;

    /**
     * The value 2131362538 lies between mtrl_child_content_container and
     * mtrl_motion_snapshot_view. "mtrl_i" sorts between "mtrl_c" and "mtrl_m".
     */
    public static int mtrl_internal_children_alpha_tag = 2131362538;

    public static int mtrl_motion_snapshot_view = 2131362539;
    public static int mtrl_picker_fullscreen = 2131362540;
    public static int mtrl_picker_header = 2131362541;
    public static int mtrl_picker_header_selection_text = 2131362542;
    public static int mtrl_picker_header_title_and_selection = 2131362543;
    public static int mtrl_picker_header_toggle = 2131362544;
    public static int mtrl_picker_text_input_date = 2131362545;
    public static int mtrl_picker_text_input_range_end = 2131362546;
    public static int mtrl_picker_text_input_range_start = 2131362547;
    public static int mtrl_picker_title_text = 2131362548;

    /**
     * mtrl_view_tag_bottom_padding at 2131362549 is the last mtrl_ name. multiply follows at
     * 2131362550 because "mt" sorts before "mu".
     */
    public static int mtrl_view_tag_bottom_padding = 2131362549;

    public static int multiply = 2131362550;

    /**
     * At 2131362551 this field ends the 93-value unbroken run. nav_host_fragment_container sits
     * three higher, at 2131362555.
     */
    public static int nav_controller_view_tag = 2131362551;

    public static int nav_host_fragment_container = 2131362555;
    /**
     * navigation_ names sort after nav_host_fragment_container because "nav_" and "navi" first
     * differ at '_' (95) versus 'i' (105). They take 2131362557 to 2131362563.
     */
    public static int navigation_bar_item_active_indicator_view = 2131362557;
    public static int navigation_bar_item_icon_container = 2131362558;
    public static int navigation_bar_item_icon_view = 2131362559;
    public static int navigation_bar_item_labels_group = 2131362560;
    public static int navigation_bar_item_large_label_view = 2131362561;
    public static int navigation_bar_item_small_label_view = 2131362562;
    public static int navigation_header_container = 2131362563;
    public static int never = 2131362565;
    public static int neverCompleteToEnd = 2131362566;
    public static int neverCompleteToStart = 2131362567;
    public static int noState = 2131362574;
    public static int none = 2131362576;
    public static int normal = 2131362577;
    public static int north = 2131362578;
    public static int notification_background = 2131362579;
    public static int notification_main_column = 2131362580;
    public static int notification_main_column_container = 2131362581;
    public static int off = 2131362583;
    public static int ok_btn = 2131362584;
    public static int on = 2131362585;
    /**
     * onAttachStateChangeListener and onDateChanged are 2131362586 and 2131362587, right after on
     * at 2131362585. Uppercase 'A' and 'D' after "on" keep them in character order.
     */
    public static int onAttachStateChangeListener = 2131362586;
    public static int onDateChanged = 2131362587;
    /**
     * The open_search_ names fill 2131362607 to 2131362620 without a gap, twenty above
     * onDateChanged at 2131362587.
     */
    public static int open_search_bar_text_view = 2131362607;
    public static int open_search_view_background = 2131362608;
    public static int open_search_view_clear_button = 2131362609;
    public static int open_search_view_content_container = 2131362610;
    public static int open_search_view_divider = 2131362611;
    public static int open_search_view_dummy_toolbar = 2131362612;
    public static int open_search_view_edit_text = 2131362613;
    public static int open_search_view_header_container = 2131362614;
    public static int open_search_view_root = 2131362615;
    public static int open_search_view_scrim = 2131362616;
    public static int open_search_view_search_prefix = 2131362617;
    public static int open_search_view_status_bar_spacer = 2131362618;
    public static int open_search_view_toolbar = 2131362619;
    public static int open_search_view_toolbar_container = 2131362620;
    public static int outline = 2131362622;
    public static int outward = 2131362623;
    public static int overshoot = 2131362624;
    public static int packed = 2131362625;
    public static int parallax = 2131362627;
    public static int parent = 2131362628;
    public static int parentPanel = 2131362629;
    public static int parentRelative = 2131362630;
    /**
     * parent_matrix at 2131362632 skips 2131362631 after parentRelative at 2131362630. The
     * uppercase 'P' and 'R' variants sort ahead of the underscore form.
     */
    public static int parent_matrix = 2131362632;
    public static int password_toggle = 2131362633;
    public static int path = 2131362634;
    public static int pathRelative = 2131362635;
    /**
     * percent at 2131362637 is three above pathRelative at 2131362635, and pin follows at
     * 2131362638.
     */
    public static int percent = 2131362637;
    public static int pin = 2131362638;
    public static int playlist_name = 2131362648;
    public static int playlists = 2131362650;
    public static int position = 2131362657;
    public static int postLayout = 2131362659;
    public static int preferences_detail = 2131362660;
    public static int preferences_header = 2131362661;
    public static int preferences_sliding_pane_layout = 2131362662;
    public static int pressed = 2131362663;
    public static int progress_circular = 2131362671;
    public static int progress_horizontal = 2131362672;
    public static int progressbar = 2131362673;
    public static int radio = 2131362674;
    public static int rectangles = 2131362679;
    public static int recycler_view = 2131362680;
    public static int report_drawn = 2131362681;
    public static int reverseSawtooth = 2131362689;
    public static int right = 2131362690;
    public static int rightToLeft = 2131362691;
    public static int right_icon = 2131362692;
    public static int right_side = 2131362693;
    public static int rounded = 2131362694;

    /**
     * row_index_key at 2131362695 is one above rounded at 2131362694. "ro" and "row" both begin
     * the same way, and the name is longer at the first 'w'.
     */
    public static int row_index_key = 2131362695;

    public static int save_non_transition_alpha = 2131362697;
    public static int save_overlay_view = 2131362698;
    public static int sawtooth = 2131362699;
    public static int scale = 2131362700;
    public static int screen = 2131362701;
    public static int scrollIndicatorDown = 2131362703;
    public static int scrollIndicatorUp = 2131362704;
    public static int scrollView = 2131362705;
    public static int scrollable = 2131362706;
    public static int search_badge = 2131362710;
    public static int search_bar = 2131362711;
    public static int search_button = 2131362712;
    public static int search_close_btn = 2131362713;
    public static int search_edit_frame = 2131362714;
    public static int search_go_btn = 2131362717;
    public static int search_mag_icon = 2131362718;
    public static int search_plate = 2131362719;
    public static int search_src_text = 2131362720;
    public static int search_voice_btn = 2131362721;
    public static int seekbar = 2131362728;
    public static int seekbar_value = 2131362729;
    public static int select_dialog_listview = 2131362730;
    public static int selected = 2131362731;
    public static int selection_type = 2131362732;
    /**
     * sharedValueSet at 2131362748 is sixteen above selection_type at 2131362732. sharedValueUnset
     * takes the next value because 'S' (83) sorts before 'U' (85).
     */
    public static int sharedValueSet = 2131362748;
    public static int sharedValueUnset = 2131362749;
    public static int shortcut = 2131362750;
    public static int showCustom = 2131362751;
    public static int showHome = 2131362753;
    public static int showTitle = 2131362758;
    /**
     * sin at 2131362782 is 24 above showTitle at 2131362758, so showTitle and sin are neighbours
     * in this list despite the gap.
     */
    public static int sin = 2131362782;
    public static int skipped = 2131362784;
    public static int slide = 2131362785;
    public static int sliding_pane_detail_container = 2131362786;
    public static int sliding_pane_layout = 2131362787;
    public static int snackbar_action = 2131362788;
    public static int snackbar_text = 2131362789;
    public static int south = 2131362798;
    public static int spacer = 2131362799;

    /**
     * This field sits at 2131362800, directly after spacer at 2131362799, in an unbroken stretch
     * that carries on through spinner at 2131362802.
     */
    public static int special_effects_controller_view_tag = 2131362800;

    public static int spinner = 2131362802;
    public static int spline = 2131362804;
    public static int split_action_bar = 2131362805;
    public static int spread = 2131362806;
    public static int spread_inside = 2131362807;
    public static int spring = 2131362808;
    public static int square = 2131362809;
    public static int src_atop = 2131362810;
    public static int src_in = 2131362811;
    public static int src_over = 2131362812;
    public static int standard = 2131362813;
    public static int start = 2131362814;
    public static int startHorizontal = 2131362815;
    public static int startToEnd = 2131362816;
    public static int startVertical = 2131362817;
    /**
     * staticLayout and staticPostLayout take 2131362823 and 2131362824.
     * status_bar_latest_event_content follows at 2131362834 because "stati" sorts before "statu".
     */
    public static int staticLayout = 2131362823;
    public static int staticPostLayout = 2131362824;
    public static int status_bar_latest_event_content = 2131362834;
    public static int stop = 2131362837;
    public static int stretch = 2131362838;
    public static int submenuarrow = 2131362839;
    public static int submit_area = 2131362840;
    public static int surface_view = 2131362844;
    public static int switchWidget = 2131362846;
    public static int tabMode = 2131362847;
    /**
     * The tag_ names run without a gap from 2131362850 to 2131362862, including the three
     * separated by blank lines below.
     */
    public static int tag_accessibility_actions = 2131362850;
    public static int tag_accessibility_clickable_spans = 2131362851;
    public static int tag_accessibility_heading = 2131362852;
    public static int tag_accessibility_pane_title = 2131362853;
    public static int tag_on_apply_window_listener = 2131362854;
    public static int tag_on_receive_content_listener = 2131362855;
    public static int tag_on_receive_content_mime_types = 2131362856;
    public static int tag_screen_reader_focusable = 2131362857;
    public static int tag_state_description = 2131362858;
    public static int tag_transition_group = 2131362859;

    /**
     * At 2131362860 this field continues the tag_ run. Blank lines around a field change nothing
     * about its value or order.
     */
    public static int tag_unhandled_key_event_manager = 2131362860;

    public static int tag_unhandled_key_listeners = 2131362861;

    public static int tag_window_insets_animation_callback = 2131362862;

    /**
     * text at 2131362864 is two above the last tag_ name at 2131362862. text2 follows at
     * 2131362865, and the uppercase-suffixed textContent names come after it.
     */
    public static int text = 2131362864;
    public static int text2 = 2131362865;
    public static int textContentEndGuideline = 2131362866;
    public static int textContentStartGuideline = 2131362867;
    public static int textSpacerNoButtons = 2131362869;
    public static int textSpacerNoTitle = 2131362870;
    public static int textWatcher = 2131362874;
    public static int text_input_end_icon = 2131362875;
    public static int text_input_error_icon = 2131362876;
    public static int text_input_start_icon = 2131362877;
    /**
     * textinput_ names come after text_input_ names because "text_" sorts before "texti", with '_'
     * (95) below 'i' (105). They take 2131362879 to 2131362884.
     */
    public static int textinput_counter = 2131362879;
    public static int textinput_error = 2131362880;
    public static int textinput_helper_text = 2131362881;
    public static int textinput_placeholder = 2131362882;
    public static int textinput_prefix_text = 2131362883;
    public static int textinput_suffix_text = 2131362884;
    public static int texture_view = 2131362885;
    public static int time = 2131362886;
    public static int title = 2131362889;
    public static int titleDividerNoCustom = 2131362890;
    public static int title_template = 2131362891;
    public static int toolbar = 2131362894;
    public static int top = 2131362899;
    public static int topPanel = 2131362900;
    public static int touch_outside = 2131362901;
    /**
     * trackNotFindHeader at 2131362911 is ten above touch_outside at 2131362901. Names with 'N'
     * after "track" sort ahead of those with '_' because 'N' is 78.
     */
    public static int trackNotFindHeader = 2131362911;
    public static int trackNotFindText = 2131362912;
    /**
     * track_artwork at 2131362914 skips 2131362913 after trackNotFindText at 2131362912.
     */
    public static int track_artwork = 2131362914;
    public static int track_count = 2131362915;
    public static int track_name = 2131362916;
    public static int track_not_found_description = 2131362917;
    public static int tracks = 2131362918;
    public static int transition_clip = 2131362921;
    public static int transition_current_scene = 2131362922;
    public static int transition_image_transform = 2131362923;
    public static int transition_layout_save = 2131362924;
    public static int transition_pause_alpha = 2131362925;
    public static int transition_position = 2131362926;
    public static int transition_scene_layoutid_cache = 2131362927;
    public static int transition_transform = 2131362928;
    public static int triangle = 2131362929;
    /**
     * The tripleJDialog names take 2131362930 to 2131362935 in a row. They follow triangle because
     * "tria" sorts before "trip".
     */
    public static int tripleJDialogCloseButton = 2131362930;
    public static int tripleJDialogHeaderImageView = 2131362931;
    public static int tripleJDialogMessageTextView = 2131362932;
    public static int tripleJDialogNegativeButton = 2131362933;
    public static int tripleJDialogPositiveButton = 2131362934;
    public static int tripleJDialogTitleTextView = 2131362935;
    public static int unchecked = 2131362939;
    public static int uniform = 2131362940;
    public static int unlabeled = 2131362941;
    public static int up = 2131362942;
    public static int useLogo = 2131362943;
    public static int vertical_only = 2131362945;
    public static int view_offset_helper = 2131362951;
    public static int view_transition = 2131362952;
    /**
     * The view_tree_ names fill 2131362954 to 2131362957 with no gap, and the visible names
     * continue straight on from 2131362958.
     */
    public static int view_tree_lifecycle_owner = 2131362954;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131362955;
    public static int view_tree_saved_state_registry_owner = 2131362956;
    public static int view_tree_view_model_store_owner = 2131362957;
    public static int visible = 2131362958;
    public static int visible_removing_fragment_view_tag = 2131362959;
    public static int volume_item_container = 2131362960;
    public static int webview = 2131362965;
    public static int west = 2131362967;
    public static int wide = 2131362969;
    /**
     * withText, with_icon and withinBounds take 2131362970 to 2131362972 in that order because 'T'
     * (84) sorts below '_' (95), and '_' sorts below 'i' (105).
     */
    public static int withText = 2131362970;
    public static int with_icon = 2131362971;
    public static int withinBounds = 2131362972;
    public static int wrap = 2131362973;
    /**
     * wrap_content and wrap_content_constrained take 2131362974 and 2131362975.
     * wrapped_composition_tag comes next because '_' (95) sorts before 'p' (112).
     */
    public static int wrap_content = 2131362974;
    public static int wrap_content_constrained = 2131362975;
    public static int wrapped_composition_tag = 2131362976;
    public static int x_left = 2131362977;
    /**
     * x_right at 2131362978 is the highest value, 1185 above BOTTOM_END at 2131361793. It still
     * fits in a positive int, 16120669 below Integer.MAX_VALUE.
     */
    public static int x_right = 2131362978;
}
