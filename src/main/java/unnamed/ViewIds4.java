/*
 * Holds a flat table of named int values with no methods or logic; other code reads the public
 * static fields by name. Field order follows the code-point order of the names, so uppercase names
 * come first and an underscore sorts after letters and digits, and the values rise in that same
 * order without repeating. The numbering has gaps, so a value cannot be worked out from its
 * neighbours or from a numeric suffix in a name. The fields are not final, so they are not
 * compile-time constants: a read goes through the class at run time, and the first read of any
 * field runs all the initializers below in textual order.
 */
package unnamed;

/**
 * Final, so it cannot be subclassed. With no declared constructor the compiler adds a public
 * no-argument one, but an instance holds nothing because every field is static. There is one copy
 * of each field per loaded class, so assigning to any field changes what every later reader of
 * that field sees. Because the fields are not final, none of them can be used as a case label in a
 * switch statement; compare them with if/else instead.
 */
public final class ViewIds4 {
  /**
   * BOTTOM_END (…1793) comes one below BOTTOM_START (…1794) only because 'E' sorts before 'S'.
   * Code that needs either value should read the field, never copy the digits, because the pairing
   * of names to numbers is set by sort order and not by meaning.
   */
  public static int BOTTOM_END = 2131361793;

  public static int BOTTOM_START = 2131361794;

  /**
   * Values …1795 through …1797 are not assigned to any field here, so NO_DEBUG is three above
   * BOTTOM_START rather than one. A lookup that walks consecutive integers from the lowest value
   * would hit these unassigned numbers.
   */
  public static int NO_DEBUG = 2131361798;

  /**
   * …1799 is skipped before SHOW_ALL, and SHOW_ALL, SHOW_PATH and SHOW_PROGRESS then take …1800 to
   * …1802 consecutively in the alphabetical order of their suffixes.
   */
  public static int SHOW_ALL = 2131361800;

  public static int SHOW_PATH = 2131361801;

  public static int SHOW_PROGRESS = 2131361802;

  /**
   * …1803 is skipped, so TOP_END is …1804 and TOP_START is …1805. As with the BOTTOM pair, the END
   * name gets the lower value because of letter order.
   */
  public static int TOP_END = 2131361804;

  public static int TOP_START = 2131361805;

  /**
   * This is the first lowercase name, and it follows every uppercase name because 'a' (97) is
   * above 'T' (84) in code-point order. Its value, …1806, continues directly after TOP_START with
   * no gap.
   */
  public static int accelerate = 2131361806;

  /**
   * Its value, …1807, sits right before the numbered custom actions that start at …1808. A range
   * check over the numbered actions must therefore begin at …1808 and not include this field.
   */
  public static int accessibility_action_clickable_span = 2131361807;

  /**
   * The 32 numbered fields from here through _9 take the unbroken run …1808 to …1839, but in text
   * order of the suffix rather than numeric order. The id of action N is not _0 plus N: _0 is
   * …1808, _1 is …1809, _10 is …1810, and _2 only comes after _19.
   */
  public static int accessibility_custom_action_0 = 2131361808;

  public static int accessibility_custom_action_1 = 2131361809;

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
   * Worked example of the text ordering: _0, _1 and _10 through _19 take …1808 to …1819, so _2
   * lands at …1820 instead of …1810. Code that maps an index to one of these fields must look the
   * field up by name or through an explicit table.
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

  /**
   * _3 is …1831, after _29 (…1830), for the same reason that _2 follows _19: every two-digit
   * suffix starting with 2 sorts before the single digit 3.
   */
  public static int accessibility_custom_action_3 = 2131361831;

  public static int accessibility_custom_action_30 = 2131361832;

  public static int accessibility_custom_action_31 = 2131361833;

  public static int accessibility_custom_action_4 = 2131361834;

  public static int accessibility_custom_action_5 = 2131361835;

  public static int accessibility_custom_action_6 = 2131361836;

  public static int accessibility_custom_action_7 = 2131361837;

  public static int accessibility_custom_action_8 = 2131361838;

  /**
   * _9 is the last and highest of the 32 numbered fields at …1839, even though _31 is the highest
   * number in the names. An upper bound taken from the largest suffix would be wrong.
   */
  public static int accessibility_custom_action_9 = 2131361839;

  /**
   * …1840 is skipped, so this field is …1841. It comes before action0 because a name that is a
   * prefix of another sorts first.
   */
  public static int action = 2131361841;

  public static int action0 = 2131361842;

  /**
   * action0 (…1842) comes before actionDown (…1843) because '0' (48) sorts below 'D' (68). Digits
   * sort ahead of capitals throughout this table.
   */
  public static int actionDown = 2131361843;

  public static int actionDownUp = 2131361844;

  public static int actionIcon = 2131361845;

  public static int actionUp = 2131361846;

  /**
   * action_bar (…1847) follows actionUp (…1846) because '_' (95) sorts after every capital letter.
   * This is why camelCase names appear before underscore names that share the same stem.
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

  /**
   * …1857 is skipped between action_divider (…1856) and action_image (…1858).
   */
  public static int action_image = 2131361858;

  public static int action_menu_divider = 2131361859;

  public static int action_menu_presenter = 2131361860;

  public static int action_mode_bar = 2131361861;

  public static int action_mode_bar_stub = 2131361862;

  public static int action_mode_close_button = 2131361863;

  /**
   * …1864 and …1865 are skipped, so action_text is three above action_mode_close_button (…1863).
   */
  public static int action_text = 2131361866;

  /**
   * Five values, …1867 through …1871, are skipped before actions. It is one of the larger early
   * gaps, and it shows that neighbouring names can differ in value by more than one.
   */
  public static int actions = 2131361872;

  public static int activity_chooser_view_content = 2131361873;

  public static int ad_background_image_view = 2131361874;

  public static int ad_container = 2131361875;

  public static int ad_image_view = 2131361876;

  public static int ad_in_progress_label = 2131361877;

  public static int ad_label = 2131361878;

  public static int ad_skip_button = 2131361879;

  public static int ad_skip_text = 2131361880;

  public static int add = 2131361881;

  public static int adjust_height = 2131361882;

  public static int adjust_width = 2131361883;

  public static int alertTitle = 2131361885;

  public static int aligned = 2131361886;

  public static int allEpisodesFragment = 2131361888;

  public static int allEpisodesRecyclerView = 2131361889;

  public static int allFavouritesFragment = 2131361890;

  public static int allStates = 2131361891;

  public static int always = 2131361893;

  public static int androidx_compose_ui_view_composition_context = 2131361894;

  public static int animateToEnd = 2131361896;

  public static int animateToStart = 2131361897;

  public static int antiClockwise = 2131361898;

  public static int anticipate = 2131361899;

  public static int appbar = 2131361901;

  public static int appbar_landscape = 2131361902;

  public static int arc = 2131361903;

  public static int articleWebViewFragment = 2131361904;

  public static int asConfigured = 2131361908;

  public static int async = 2131361909;

  public static int audioToVideoTransition = 2131361910;

  public static int audio_list_view = 2131361911;

  public static int auto = 2131361912;

  public static int autoComplete = 2131361913;

  public static int autoCompleteToEnd = 2131361914;

  public static int autoCompleteToStart = 2131361915;

  public static int background_image_view = 2131361919;

  public static int background_place_holder_image_view = 2131361920;

  public static int barrier = 2131361922;

  public static int baseline = 2131361923;

  public static int beginning = 2131361925;

  public static int bestChoice = 2131361926;

  public static int bindingcollectiondapter_list_id = 2131361927;

  public static int blocking = 2131361929;

  public static int blurred_background_image_view = 2131361930;

  public static int bottom = 2131361931;

  public static int bounce = 2131361934;

  public static int browser_actions_header_text = 2131361938;

  public static int browser_actions_menu_item_icon = 2131361939;

  public static int browser_actions_menu_item_text = 2131361940;

  public static int browser_actions_menu_items = 2131361941;

  public static int browser_actions_menu_view = 2131361942;

  /**
   * button (…1943), buttonPanel (…1944) and button_0 (…1945) follow the rule that a bare stem
   * sorts first, then camelCase, then underscore forms.
   */
  public static int button = 2131361943;

  public static int buttonPanel = 2131361944;

  /**
   * button_0 through button_3 take the unbroken run …1945 to …1948, and their single-digit
   * suffixes sort in numeric order. Here, unlike the custom actions, button_0 plus i gives
   * button_i for i from 0 to 3. The formula fails past 3 because button_play_pause_toggle follows
   * at …1949.
   */
  public static int button_0 = 2131361945;

  public static int button_1 = 2131361946;

  public static int button_2 = 2131361947;

  public static int button_3 = 2131361948;

  public static int button_play_pause_toggle = 2131361949;

  public static int callMeasure = 2131361951;

  public static int cancel_action = 2131361952;

  public static int cancel_button = 2131361953;

  public static int card = 2131361954;

  public static int carryVelocity = 2131361955;

  /**
   * The nine cast_button_type_ fields take the unbroken run …1956 to …1964, ordered by the words
   * after the prefix, not by any order in which the buttons might appear.
   */
  public static int cast_button_type_closed_caption = 2131361956;

  public static int cast_button_type_custom = 2131361957;

  public static int cast_button_type_empty = 2131361958;

  public static int cast_button_type_forward_30_seconds = 2131361959;

  public static int cast_button_type_mute_toggle = 2131361960;

  public static int cast_button_type_play_pause_toggle = 2131361961;

  public static int cast_button_type_rewind_30_seconds = 2131361962;

  public static int cast_button_type_skip_next = 2131361963;

  public static int cast_button_type_skip_previous = 2131361964;

  public static int cast_featurehighlight_help_text_body_view = 2131361965;

  public static int cast_featurehighlight_help_text_header_view = 2131361966;

  public static int cast_featurehighlight_view = 2131361967;

  public static int cast_notification_id = 2131361968;

  public static int cast_seek_bar = 2131361969;

  public static int center = 2131361970;

  public static int centerCrop = 2131361971;

  public static int centerInside = 2131361972;

  /**
   * chain (…1975) and chain2 (…1976) are adjacent with no chain1 between them, so a suffix does
   * not imply that the lower-numbered siblings exist.
   */
  public static int chain = 2131361975;

  public static int chain2 = 2131361976;

  public static int checkbox = 2131361978;

  public static int checked = 2131361979;

  public static int chipGroup = 2131361980;

  public static int chronometer = 2131361982;

  public static int circle_center = 2131361983;

  public static int clear = 2131361984;

  public static int clear_text = 2131361985;

  public static int clockwise = 2131361988;

  public static int closest = 2131361990;

  public static int coil_request_manager = 2131361991;

  public static int collapseActionView = 2131361992;

  public static int collapsing_toolbar = 2131361993;

  public static int compose_view_saveable_id_tag = 2131361994;

  public static int compress = 2131361995;

  public static int confirm_button = 2131361996;

  public static int constraint = 2131361998;

  public static int consume_window_insets_tag = 2131362000;

  /**
   * container (…2001) and containerView (…2003) have …2002 unassigned between them, and
   * container_all (…2004) comes after containerView because '_' sorts after 'V'.
   */
  public static int container = 2131362001;

  public static int containerView = 2131362003;

  public static int container_all = 2131362004;

  public static int container_current = 2131362005;

  /**
   * content and the six names that extend it take …2006 to …2012 in order, with contentPanel
   * placed before contentStartGuideline because 'P' sorts before 'S'.
   */
  public static int content = 2131362006;

  public static int contentBottomGuideline = 2131362007;

  public static int contentEndGuideline = 2131362008;

  public static int contentMiddleGuideline = 2131362009;

  public static int contentPanel = 2131362010;

  public static int contentStartGuideline = 2131362011;

  public static int contentTopGuideline = 2131362012;

  public static int contiguous = 2131362013;

  public static int continuousVelocity = 2131362014;

  public static int controllers = 2131362015;

  public static int controls_chromecast_button = 2131362016;

  public static int coordinator = 2131362017;

  public static int cos = 2131362018;

  /**
   * Twelve values, …2019 to …2030, are skipped between cos (…2018) and counterclockwise (…2031).
   * Together with the gap before header this shows that gaps can be much larger than one.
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

  public static int demand_all_podcasts = 2131362045;

  public static int demand_all_programs = 2131362046;

  /**
   * …2047 is skipped before description, and …2049 is skipped after it before design_bottom_sheet.
   */
  public static int description = 2131362048;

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
   * Eight values, …2082 to …2089, are skipped between embed (…2081) and emptyStateTitle (…2090).
   */
  public static int emptyStateTitle = 2131362090;

  public static int end = 2131362091;

  public static int endToStart = 2131362092;

  public static int end_padder = 2131362093;

  public static int end_text = 2131362094;

  public static int end_text_container = 2131362095;

  public static int errorBannerView = 2131362098;

  public static int error_button = 2131362099;

  public static int error_message = 2131362100;

  public static int error_wrapper = 2131362102;

  public static int escape = 2131362103;

  /**
   * The 52 exo_ fields from here through exo_vr take the unbroken run …2105 to …2156 in name
   * order. A value test for membership in this group is lo ≤ v ≤ hi with lo …2105 and hi …2156;
   * …2104 and …2157 are not in the group.
   */
  public static int exo_ad_overlay = 2131362105;

  public static int exo_artwork = 2131362106;

  public static int exo_audio_track = 2131362107;

  public static int exo_basic_controls = 2131362108;

  public static int exo_bottom_bar = 2131362109;

  public static int exo_buffering = 2131362110;

  public static int exo_center_controls = 2131362111;

  public static int exo_check = 2131362112;

  public static int exo_content_frame = 2131362113;

  public static int exo_controller = 2131362114;

  public static int exo_controller_placeholder = 2131362115;

  public static int exo_controls_background = 2131362116;

  public static int exo_duration = 2131362117;

  public static int exo_error_message = 2131362118;

  public static int exo_extra_controls = 2131362119;

  public static int exo_extra_controls_scroll_view = 2131362120;

  public static int exo_ffwd = 2131362121;

  public static int exo_ffwd_with_amount = 2131362122;

  public static int exo_fullscreen = 2131362123;

  public static int exo_icon = 2131362124;

  public static int exo_main_text = 2131362125;

  public static int exo_minimal_controls = 2131362126;

  public static int exo_minimal_fullscreen = 2131362127;

  public static int exo_next = 2131362128;

  public static int exo_overflow_hide = 2131362129;

  public static int exo_overflow_show = 2131362130;

  public static int exo_overlay = 2131362131;

  public static int exo_pause = 2131362132;

  public static int exo_picture_in_picture = 2131362133;

  public static int exo_play = 2131362134;

  public static int exo_play_pause = 2131362135;

  public static int exo_playback_speed = 2131362136;

  public static int exo_position = 2131362137;

  public static int exo_position_separator = 2131362138;

  public static int exo_prev = 2131362139;

  public static int exo_progress = 2131362140;

  public static int exo_progress_placeholder = 2131362141;

  public static int exo_repeat_toggle = 2131362142;

  public static int exo_rew = 2131362143;

  public static int exo_rew_with_amount = 2131362144;

  public static int exo_settings = 2131362145;

  public static int exo_settings_listview = 2131362146;

  public static int exo_shuffle = 2131362147;

  public static int exo_shutter = 2131362148;

  public static int exo_sub_text = 2131362149;

  /**
   * exo_subtitle (…2150) and exo_subtitles (…2151) differ only by a final 's' and by one in value,
   * so picking the wrong one still compiles and gives a nearby but different id.
   */
  public static int exo_subtitle = 2131362150;

  public static int exo_subtitles = 2131362151;

  public static int exo_text = 2131362152;

  public static int exo_time = 2131362153;

  public static int exo_title = 2131362154;

  public static int exo_track_selection_view = 2131362155;

  public static int exo_vr = 2131362156;

  public static int expand_activities_button = 2131362157;

  public static int expanded_controller_layout = 2131362160;

  public static int expanded_menu = 2131362161;

  /**
   * The 27 extendedPlayer fields from here through extendedPlayerVideoUpNextTitle take the
   * unbroken run …2162 to …2188. …2189 to …2191 are skipped before fade.
   */
  public static int extendedPlayerChromecastButton = 2131362162;

  public static int extendedPlayerContentContainer = 2131362163;

  public static int extendedPlayerDescriptionGroup = 2131362164;

  public static int extendedPlayerDescriptionTextView = 2131362165;

  public static int extendedPlayerErrorButton = 2131362166;

  public static int extendedPlayerErrorContainer = 2131362167;

  public static int extendedPlayerErrorImageView = 2131362168;

  public static int extendedPlayerErrorTitleTextView = 2131362169;

  public static int extendedPlayerExpandCollapseArrow = 2131362170;

  public static int extendedPlayerMetadataTextView = 2131362171;

  public static int extendedPlayerNowPlayingTextView = 2131362172;

  public static int extendedPlayerRecyclerView = 2131362173;

  public static int extendedPlayerScrollView = 2131362174;

  public static int extendedPlayerTitleTextView = 2131362175;

  public static int extendedPlayerToolbar = 2131362176;

  public static int extendedPlayerTrackArtwork = 2131362177;

  public static int extendedPlayerUpNextContainer = 2131362178;

  public static int extendedPlayerVideoCastBackgroundView = 2131362179;

  public static int extendedPlayerVideoCastControlView = 2131362180;

  public static int extendedPlayerVideoCastGroup = 2131362181;

  public static int extendedPlayerVideoFullscreenCastGroup = 2131362182;

  public static int extendedPlayerVideoFullscreenPlayerView = 2131362183;

  public static int extendedPlayerVideoPlayerView = 2131362184;

  public static int extendedPlayerVideoUpNextArtwork = 2131362185;

  public static int extendedPlayerVideoUpNextEpisodeTitle = 2131362186;

  public static int extendedPlayerVideoUpNextProgress = 2131362187;

  public static int extendedPlayerVideoUpNextTitle = 2131362188;

  public static int fade = 2131362192;

  public static int favRecommendationTitle = 2131362193;

  public static int favourite_button_placeholder = 2131362194;

  public static int favouritesChip = 2131362195;

  public static int feedChip = 2131362196;

  /**
   * Twenty-nine values, …2197 to …2225, are skipped between feedChip (…2196) and fill (…2226).
   */
  public static int fill = 2131362226;

  public static int filled = 2131362229;

  public static int first_row = 2131362233;

  public static int fit = 2131362235;

  public static int fitCenter = 2131362236;

  public static int fitEnd = 2131362237;

  public static int fitStart = 2131362238;

  public static int fitXY = 2131362240;

  public static int fixed = 2131362241;

  public static int fixed_height = 2131362242;

  public static int fixed_width = 2131362243;

  public static int flip = 2131362244;

  public static int floating = 2131362245;

  public static int footer = 2131362246;

  public static int forever = 2131362247;

  public static int fragment_container_view_tag = 2131362251;

  public static int frost = 2131362252;

  public static int fullscreen_header = 2131362254;

  public static int ghost_view = 2131362255;

  public static int ghost_view_holder = 2131362256;

  public static int glide_custom_view_target_tag = 2131362259;

  public static int gone = 2131362260;

  public static int group_divider = 2131362263;

  /**
   * Thirty-seven values, …2264 to …2300, are skipped between group_divider (…2263) and header
   * (…2301). This is the widest gap in the table.
   */
  public static int header = 2131362301;

  public static int header_title = 2131362302;

  public static int heroContainer = 2131362305;

  public static int heroPager = 2131362306;

  /**
   * The 17 hero_ fields take the unbroken run …2307 to …2323. Each _placeholder name sorts right
   * after its base name, so every placeholder's value is one above the value of the field it pairs
   * with by name, for example hero_title …2321 and hero_title_placeholder …2322.
   */
  public static int hero_artwork = 2131362307;

  public static int hero_artwork_placeholder = 2131362308;

  public static int hero_description = 2131362309;

  public static int hero_details_button = 2131362310;

  public static int hero_favourite_button = 2131362311;

  public static int hero_favourite_button_placeholder = 2131362312;

  public static int hero_metadata = 2131362313;

  public static int hero_metadata_placeholder = 2131362314;

  public static int hero_play_button = 2131362315;

  public static int hero_play_button_placeholder = 2131362316;

  public static int hero_player = 2131362317;

  public static int hero_share_button = 2131362318;

  public static int hero_share_button_placeholder = 2131362319;

  public static int hero_shuffle_button = 2131362320;

  public static int hero_title = 2131362321;

  public static int hero_title_placeholder = 2131362322;

  public static int hero_view = 2131362323;

  public static int hide_graphics_layer_in_inspector_tag = 2131362324;

  public static int hide_ime_id = 2131362325;

  public static int hide_in_inspector_tag = 2131362326;

  public static int history = 2131362328;

  public static int home = 2131362329;

  public static int homeAsUp = 2131362330;

  public static int honorRequest = 2131362331;

  public static int horizontal_only = 2131362332;

  public static int icon = 2131362335;

  public static int icon_frame = 2131362336;

  public static int icon_group = 2131362337;

  public static int icon_only = 2131362338;

  public static int icon_view = 2131362339;

  public static int ifRoom = 2131362340;

  public static int ignore = 2131362341;

  public static int ignoreRequest = 2131362342;

  public static int image = 2131362343;

  public static int immediateStop = 2131362346;

  public static int included = 2131362347;

  public static int indeterminate = 2131362348;

  public static int info = 2131362349;

  public static int inspection_slot_table_set = 2131362351;

  public static int invisible = 2131362352;

  public static int inward = 2131362353;

  public static int italic = 2131362355;

  public static int item_touch_helper_previous_elevation = 2131362356;

  public static int jumpToEnd = 2131362357;

  public static int jumpToStart = 2131362358;

  /**
   * Twenty values, …2359 to …2378, are skipped between jumpToStart (…2358) and labeled (…2379).
   */
  public static int labeled = 2131362379;

  public static int layout = 2131362381;

  public static int left = 2131362382;

  public static int leftToRight = 2131362383;

  public static int legacy = 2131362384;

  public static int light = 2131362389;

  /**
   * line1 (…2390) and line3 (…2391) are consecutive with no line2 field; the suffix does not
   * reserve a value for the missing number.
   */
  public static int line1 = 2131362390;

  public static int line3 = 2131362391;

  public static int linear = 2131362392;

  public static int listMode = 2131362393;

  public static int list_item = 2131362394;

  public static int list_pager = 2131362395;

  public static int live_indicator_dot = 2131362397;

  public static int live_indicator_text = 2131362398;

  public static int live_indicators = 2131362399;

  public static int loading_indicator = 2131362402;

  /**
   * m3_side_sheet sorts ahead of marquee because the digit '3' comes before 'a'.
   */
  public static int m3_side_sheet = 2131362406;

  public static int marquee = 2131362409;

  public static int masked = 2131362410;

  public static int match_constraint = 2131362411;

  public static int match_parent = 2131362412;

  /**
   * The 20 material_ fields from here through material_value_index take the unbroken run …2413 to
   * …2432; matrix follows at …2433 with no gap, so a range bound must stop at …2432.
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

  public static int media_controller_compat_view_tag = 2131362435;

  public static int menuShareAction = 2131362436;

  public static int message = 2131362437;

  public static int metadataArticle = 2131362438;

  public static int middle = 2131362439;

  public static int mini = 2131362440;

  /**
   * Eighteen values, …2441 to …2458, are skipped between mini (…2440) and month_grid (…2459).
   */
  public static int month_grid = 2131362459;

  public static int month_navigation_bar = 2131362460;

  public static int month_navigation_fragment_toggle = 2131362461;

  public static int month_navigation_next = 2131362462;

  public static int month_navigation_previous = 2131362463;

  public static int month_title = 2131362464;

  public static int motion_base = 2131362465;

  /**
   * The 61 mr_ fields from here through mr_volume_slider take the unbroken run …2466 to …2526.
   * mtrl_anchor_parent follows at …2527 with no gap, so a range test for this group must end at
   * …2526 exactly.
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

  public static int mr_title_bar = 2131362522;

  public static int mr_volume_control = 2131362523;

  public static int mr_volume_group_list = 2131362524;

  public static int mr_volume_item_icon = 2131362525;

  public static int mr_volume_slider = 2131362526;

  /**
   * The 23 mtrl_ fields from here through mtrl_view_tag_bottom_padding take the unbroken run …2527
   * to …2549, directly after the mr_ group.
   */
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

  public static int mtrl_view_tag_bottom_padding = 2131362549;

  public static int multiply = 2131362550;

  public static int nav_controller_view_tag = 2131362551;

  public static int nav_host_fragment_container = 2131362555;

  public static int navigation_bar_item_active_indicator_view = 2131362557;

  public static int navigation_bar_item_icon_container = 2131362558;

  public static int navigation_bar_item_icon_view = 2131362559;

  public static int navigation_bar_item_labels_group = 2131362560;

  public static int navigation_bar_item_large_label_view = 2131362561;

  public static int navigation_bar_item_small_label_view = 2131362562;

  public static int navigation_header_container = 2131362563;

  public static int nestedScrollView = 2131362564;

  public static int never = 2131362565;

  public static int neverCompleteToEnd = 2131362566;

  public static int neverCompleteToStart = 2131362567;

  public static int noResults = 2131362569;

  public static int noResultsClear = 2131362570;

  public static int noResultsHeader = 2131362571;

  public static int noResultsText = 2131362572;

  /**
   * noState (…2574) sorts before none (…2576) because 'S' (83) is below 'n' (110); …2575 is
   * skipped between them.
   */
  public static int noState = 2131362574;

  public static int none = 2131362576;

  public static int normal = 2131362577;

  public static int north = 2131362578;

  public static int notification_background = 2131362579;

  public static int notification_main_column = 2131362580;

  public static int notification_main_column_container = 2131362581;

  public static int off = 2131362583;

  public static int on = 2131362585;

  public static int onAttachStateChangeListener = 2131362586;

  public static int onDateChanged = 2131362587;

  public static int onDemandExtendedPlayerLandscapeLayout = 2131362589;

  public static int onDemandExtendedPlayerMotionLayout = 2131362590;

  public static int onDemandHomeListRecyclerView = 2131362591;

  public static int onDemandHomeListSeeAllButton = 2131362592;

  public static int onDemandHomeListTitleTextView = 2131362593;

  public static int onDemandHomeRecyclerView = 2131362594;

  public static int onDemandShowDetails = 2131362595;

  /**
   * on_demand and on_demand_titleScreen (…2597, …2598) come before the ondemand_ fields (…2599 on)
   * because '_' sorts before 'd'. The two spellings are separate fields with separate values.
   */
  public static int on_demand = 2131362597;

  public static int on_demand_titleScreen = 2131362598;

  public static int ondemand_audio_episodes_see_all = 2131362599;

  public static int ondemand_episodes_recycler_view = 2131362600;

  public static int ondemand_extended_player_audio = 2131362601;

  public static int ondemand_extended_player_audio_fullscreen = 2131362602;

  public static int ondemand_extended_player_video = 2131362603;

  public static int ondemand_extended_player_video_fullscreen = 2131362604;

  public static int ondemand_section_title = 2131362605;

  /**
   * open_search_bar_text_view and the 13 open_search_view_ fields take the unbroken run …2607 to
   * …2620.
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

  public static int pagerIndicator = 2131362626;

  public static int parallax = 2131362627;

  public static int parent = 2131362628;

  public static int parentPanel = 2131362629;

  public static int parentRelative = 2131362630;

  public static int parent_matrix = 2131362632;

  public static int password_toggle = 2131362633;

  public static int path = 2131362634;

  public static int pathRelative = 2131362635;

  public static int percent = 2131362637;

  public static int pin = 2131362638;

  public static int placeholder_view = 2131362639;

  public static int playlistDetailFragment = 2131362643;

  public static int playlistLandingFragment = 2131362644;

  public static int playlistRecyclerView = 2131362645;

  public static int playlist_artwork = 2131362646;

  public static int playlist_episode_count = 2131362647;

  /**
   * …2648 is skipped between playlist_episode_count (…2647) and playlist_title (…2649).
   */
  public static int playlist_title = 2131362649;

  /**
   * Seven values, …2650 to …2656, are skipped between playlist_title and position.
   */
  public static int position = 2131362657;

  public static int postLayout = 2131362659;

  public static int preferences_detail = 2131362660;

  public static int preferences_header = 2131362661;

  public static int preferences_sliding_pane_layout = 2131362662;

  public static int pressed = 2131362663;

  public static int program_details_appbar_layout = 2131362665;

  public static int program_details_collapsing_toolbar = 2131362666;

  public static int program_details_placeholder_view = 2131362667;

  public static int program_details_view = 2131362668;

  public static int programsChip = 2131362669;

  /**
   * progressBar (…2670) and progressbar (…2673) differ only in letter case. Java names are
   * case-sensitive, so they are two fields with different values.
   */
  public static int progressBar = 2131362670;

  public static int progress_circular = 2131362671;

  public static int progress_horizontal = 2131362672;

  public static int progressbar = 2131362673;

  public static int radio = 2131362674;

  public static int recommendedProgramsRecyclerView = 2131362678;

  public static int rectangles = 2131362679;

  public static int recycler_view = 2131362680;

  public static int report_drawn = 2131362681;

  public static int reverseSawtooth = 2131362689;

  public static int right = 2131362690;

  public static int rightToLeft = 2131362691;

  public static int right_icon = 2131362692;

  public static int right_side = 2131362693;

  public static int rounded = 2131362694;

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

  public static int search = 2131362707;

  public static int searchRecommendations = 2131362708;

  public static int searchResults = 2131362709;

  public static int search_badge = 2131362710;

  public static int search_bar = 2131362711;

  public static int search_button = 2131362712;

  public static int search_close_btn = 2131362713;

  public static int search_edit_frame = 2131362714;

  public static int search_field = 2131362715;

  public static int search_fragment = 2131362716;

  public static int search_go_btn = 2131362717;

  public static int search_mag_icon = 2131362718;

  public static int search_plate = 2131362719;

  public static int search_src_text = 2131362720;

  public static int search_voice_btn = 2131362721;

  public static int seeAllProgramsButton = 2131362725;

  /**
   * seek_bar (…2726) and seekbar (…2728) are distinct fields two apart, separated by
   * seek_bar_indicators.
   */
  public static int seek_bar = 2131362726;

  public static int seek_bar_indicators = 2131362727;

  public static int seekbar = 2131362728;

  public static int seekbar_value = 2131362729;

  public static int select_dialog_listview = 2131362730;

  public static int selected = 2131362731;

  public static int selection_type = 2131362732;

  public static int separator = 2131362733;

  /**
   * separator, separator1 and separator2 take …2733 to …2735 consecutively.
   */
  public static int separator1 = 2131362734;

  public static int separator2 = 2131362735;

  public static int share_button_placeholder = 2131362747;

  public static int sharedValueSet = 2131362748;

  public static int sharedValueUnset = 2131362749;

  public static int shortcut = 2131362750;

  public static int showCustom = 2131362751;

  public static int showDetailsToggleFavouriteAction = 2131362752;

  public static int showHome = 2131362753;

  public static int showListItemActionButton = 2131362754;

  public static int showListItemRecyclerView = 2131362755;

  public static int showListItemTitle = 2131362756;

  public static int showRecyclerView = 2131362757;

  public static int showTitle = 2131362758;

  /**
   * The 23 show_ fields from here through show_title_placeholder take the unbroken run …2759 to
   * …2781, after the camelCase show names, which sort earlier.
   */
  public static int show_artwork = 2131362759;

  public static int show_artwork_aspect_ratio_helper = 2131362760;

  public static int show_brand_artwork = 2131362761;

  public static int show_brand_artwork_placeholder = 2131362762;

  public static int show_content_artwork = 2131362763;

  public static int show_description = 2131362764;

  public static int show_description_placeholder = 2131362765;

  public static int show_description_placeholder_line2 = 2131362766;

  public static int show_episode_artwork = 2131362767;

  public static int show_episode_description = 2131362768;

  public static int show_episode_description_line2 = 2131362769;

  public static int show_episode_play_pause = 2131362770;

  public static int show_episode_progress_view = 2131362771;

  public static int show_episode_sound_bars = 2131362772;

  public static int show_episode_status = 2131362773;

  public static int show_episode_title = 2131362774;

  public static int show_episode_title_line2 = 2131362775;

  public static int show_episode_title_line3 = 2131362776;

  public static int show_presenters = 2131362777;

  public static int show_presenters_placeholder = 2131362778;

  public static int show_schedule = 2131362779;

  public static int show_title = 2131362780;

  public static int show_title_placeholder = 2131362781;

  public static int sin = 2131362782;

  public static int skipped = 2131362784;

  public static int slide = 2131362785;

  public static int sliding_pane_detail_container = 2131362786;

  public static int sliding_pane_layout = 2131362787;

  public static int snackbar_action = 2131362788;

  public static int snackbar_text = 2131362789;

  /**
   * sound_bar1 to sound_bar5 take …2793 to …2797, so sound_bar1 plus (n − 1) gives sound_barN for
   * n from 1 to 5. …2790 to …2792 are skipped before this run.
   */
  public static int sound_bar1 = 2131362793;

  public static int sound_bar2 = 2131362794;

  public static int sound_bar3 = 2131362795;

  public static int sound_bar4 = 2131362796;

  public static int sound_bar5 = 2131362797;

  public static int south = 2131362798;

  public static int spacer = 2131362799;

  public static int special_effects_controller_view_tag = 2131362800;

  public static int spherical_gl_surface_view = 2131362801;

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

  public static int start_text = 2131362818;

  public static int start_text_container = 2131362819;

  public static int staticLayout = 2131362823;

  public static int staticPostLayout = 2131362824;

  public static int station_pager = 2131362828;

  public static int station_tabs = 2131362830;

  public static int statusBarSpacer = 2131362833;

  public static int status_bar_latest_event_content = 2131362834;

  public static int status_text = 2131362835;

  public static int stop = 2131362837;

  public static int stretch = 2131362838;

  public static int submenuarrow = 2131362839;

  public static int submit_area = 2131362840;

  public static int subtitle_view = 2131362842;

  public static int surface_view = 2131362844;

  public static int swipeRefresh = 2131362845;

  public static int switchWidget = 2131362846;

  public static int tabMode = 2131362847;

  public static int tab_host = 2131362848;

  public static int tabs = 2131362849;

  /**
   * The 13 tag_ fields take the unbroken run …2850 to …2862, ordered by the text after the prefix.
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

  public static int tag_unhandled_key_event_manager = 2131362860;

  public static int tag_unhandled_key_listeners = 2131362861;

  public static int tag_window_insets_animation_callback = 2131362862;

  public static int text = 2131362864;

  /**
   * text (…2864) and text2 (…2865) are adjacent, and the camelCase text names follow from …2866.
   */
  public static int text2 = 2131362865;

  public static int textContentEndGuideline = 2131362866;

  public static int textContentStartGuideline = 2131362867;

  public static int textSpacerNoButtons = 2131362869;

  public static int textSpacerNoTitle = 2131362870;

  public static int textTitle = 2131362872;

  public static int textWatcher = 2131362874;

  public static int text_input_end_icon = 2131362875;

  public static int text_input_error_icon = 2131362876;

  public static int text_input_start_icon = 2131362877;

  public static int text_list_view = 2131362878;

  /**
   * The textinput_ fields come after text_list_view because '_' sorts before 'i'.
   */
  public static int textinput_counter = 2131362879;

  public static int textinput_error = 2131362880;

  public static int textinput_helper_text = 2131362881;

  public static int textinput_placeholder = 2131362882;

  public static int textinput_prefix_text = 2131362883;

  public static int textinput_suffix_text = 2131362884;

  public static int texture_view = 2131362885;

  public static int time = 2131362886;

  /**
   * …2887 and …2888 are skipped between time (…2886) and title (…2889).
   */
  public static int title = 2131362889;

  public static int titleDividerNoCustom = 2131362890;

  public static int title_template = 2131362891;

  public static int title_view = 2131362892;

  public static int toolbar = 2131362894;

  public static int toolbarGroup = 2131362895;

  public static int toolbarShade = 2131362896;

  public static int tooltip = 2131362897;

  public static int tooltip_container = 2131362898;

  public static int top = 2131362899;

  public static int topPanel = 2131362900;

  public static int touch_outside = 2131362901;

  public static int trackAddToButton = 2131362903;

  public static int trackAlbumNameTextView = 2131362904;

  public static int trackArtistNameTextView = 2131362905;

  public static int trackArtworkImageView = 2131362906;

  public static int trackNameTextView = 2131362910;

  public static int trackStartTimeTextView = 2131362913;

  public static int transition_clip = 2131362921;

  public static int transition_current_scene = 2131362922;

  public static int transition_image_transform = 2131362923;

  public static int transition_layout_save = 2131362924;

  public static int transition_pause_alpha = 2131362925;

  public static int transition_position = 2131362926;

  public static int transition_scene_layoutid_cache = 2131362927;

  public static int transition_transform = 2131362928;

  public static int triangle = 2131362929;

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

  public static int videoFullScreenTransition = 2131362946;

  public static int videoToAudioFullScreenTransition = 2131362947;

  public static int video_decoder_gl_surface_view = 2131362948;

  public static int viewEmptyState = 2131362949;

  public static int viewFavEmptyState = 2131362950;

  public static int view_offset_helper = 2131362951;

  public static int view_transition = 2131362952;

  public static int view_tree_lifecycle_owner = 2131362954;

  public static int view_tree_on_back_pressed_dispatcher_owner = 2131362955;

  public static int view_tree_saved_state_registry_owner = 2131362956;

  public static int view_tree_view_model_store_owner = 2131362957;

  public static int visible = 2131362958;

  public static int visible_removing_fragment_view_tag = 2131362959;

  public static int volume_item_container = 2131362960;

  public static int webview = 2131362965;

  public static int webview_fragment_container = 2131362966;

  public static int west = 2131362967;

  public static int when_playing = 2131362968;

  public static int wide = 2131362969;

  public static int withText = 2131362970;

  public static int with_icon = 2131362971;

  public static int withinBounds = 2131362972;

  public static int wrap = 2131362973;

  /**
   * wrap, wrap_content and wrap_content_constrained take …2973 to …2975, and
   * wrapped_composition_tag follows at …2976 because '_' sorts before 'p'.
   */
  public static int wrap_content = 2131362974;

  public static int wrap_content_constrained = 2131362975;

  public static int wrapped_composition_tag = 2131362976;

  public static int x_left = 2131362977;

  public static int x_right = 2131362978;

  /**
   * zoom holds the highest value, 2131362979. From BOTTOM_END (2131361793) to here the range spans
   * 1187 integers but only 865 fields exist, so 322 values in the range belong to no field. Adding
   * any two of these values overflows int, for example 2131361793 × 2 = 4262723586. A single value
   * plus an offset stays within range only while the offset is below 16120668.
   */
  public static int zoom = 2131362979;
}
