/*
 * Supplies a flat table of named int values that other code reads by field name; every field is
 * public, static and non-final, and the class has no methods. Each value is written by its own
 * static block placed right after the field. The JVM runs those blocks once, in source order, when
 * the class is first initialized. Declarations are sorted by name in character-code order:
 * uppercase letters come before the underscore, which comes before lowercase letters. The assigned
 * numbers rise with that order but skip some integers, so a value cannot be inferred from a
 * neighbour or from a digit in a name.
 */
package unnamed;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one; an
 * instance would carry no state, since every member is static. Values stored by the static blocks
 * are visible to every thread once class initialization completes. A later reassignment made by
 * one thread has no such guarantee for other threads, because none of the fields is volatile.
 */
public final class ViewIds5 {
  /**
   * Until its static block runs, this field holds the default 0. Code outside the class never sees
   * that 0: its first read triggers class initialization and waits for all blocks to finish before
   * the read goes ahead.
   */
  public static int BOTTOM_END;

  static {
    // This is the smallest number in the table and x_right's 2131362978 is the largest, a span of
    // 1,186 integers. The file declares 627 fields, so 559 integers inside that span belong to no
    // field here.
    BOTTOM_END = 2131361793;
  }

  /**
   * BOTTOM_END sorts before BOTTOM_START because E precedes S, and the two values are one apart,
   * 2131361793 then 2131361794. Adjacent names often get adjacent numbers, but the next field
   * shows this is not a rule.
   */
  public static int BOTTOM_START;

  static {
    BOTTOM_START = 2131361794;
  }

  /**
   * The value jumps from BOTTOM_START's 2131361794 to 2131361798, skipping 2131361795 through
   * 2131361797. Code that derives one field from another by adding an offset would land on numbers
   * that no field in this table holds.
   */
  public static int NO_DEBUG;

  static {
    // A plain int store cannot throw, so class initialization cannot fail inside these blocks. If
    // any block could throw, the first use of the class would raise ExceptionInInitializerError
    // and every later use NoClassDefFoundError.
    NO_DEBUG = 2131361798;
  }

  /**
   * 2131361800 follows NO_DEBUG's 2131361798, so 2131361799 is skipped. Each of the three SHOW_
   * names must therefore be read from its own field rather than counted from a base.
   */
  public static int SHOW_ALL;

  static {
    SHOW_ALL = 2131361800;
  }

  /**
   * SHOW_PATH precedes SHOW_PROGRESS because A sorts before R at the sixth character. Their
   * values, 2131361801 and 2131361802, are consecutive and continue directly from SHOW_ALL's
   * 2131361800.
   */
  public static int SHOW_PATH;

  static {
    SHOW_PATH = 2131361801;
  }

  public static int SHOW_PROGRESS;

  static {
    SHOW_PROGRESS = 2131361802;
  }

  /**
   * TOP_END takes 2131361804 and leaves 2131361803 unused after SHOW_PROGRESS.
   */
  public static int TOP_END;

  static {
    TOP_END = 2131361804;
  }

  /**
   * TOP_START is the last of the eight fields whose names are entirely uppercase, and it ends that
   * group at 2131361805.
   */
  public static int TOP_START;

  static {
    TOP_START = 2131361805;
  }

  /**
   * The first lowercase name comes after every uppercase one because all uppercase letters have
   * lower character codes than any lowercase letter. Its value, 2131361806, continues the rise
   * without a gap.
   */
  public static int accelerate;

  static {
    accelerate = 2131361806;
  }

  /**
   * This name sorts before the accessibility_custom_ names because a precedes c after the shared
   * prefix. Its value 2131361807 sits directly below the first custom action at 2131361808.
   */
  public static int accessibility_action_clickable_span;

  static {
    accessibility_action_clickable_span = 2131361807;
  }

  /**
   * The 32 numbered actions are ordered as strings, not as numbers, so _10 through _19 fall
   * between _1 and _2 and take the values in between. Computing action k as _0 plus k only works
   * for k of 0 or 1. For k = 2 it yields 2131361810, which belongs to _10, while _2 actually holds
   * 2131361820.
   */
  public static int accessibility_custom_action_0;

  static {
    accessibility_custom_action_0 = 2131361808;
  }

  /**
   * _1 at 2131361809 is the last name whose digit equals its distance from _0's 2131361808. The
   * next ten integers go to the two-digit names that begin with 1.
   */
  public static int accessibility_custom_action_1;

  static {
    accessibility_custom_action_1 = 2131361809;
  }

  /**
   * _10 takes 2131361810 because the string _10 sorts right after _1: the shorter string is a
   * prefix of the longer one and comes first.
   */
  public static int accessibility_custom_action_10;

  static {
    accessibility_custom_action_10 = 2131361810;
  }

  public static int accessibility_custom_action_11;

  static {
    accessibility_custom_action_11 = 2131361811;
  }

  public static int accessibility_custom_action_12;

  static {
    accessibility_custom_action_12 = 2131361812;
  }

  public static int accessibility_custom_action_13;

  static {
    accessibility_custom_action_13 = 2131361813;
  }

  public static int accessibility_custom_action_14;

  static {
    accessibility_custom_action_14 = 2131361814;
  }

  public static int accessibility_custom_action_15;

  static {
    accessibility_custom_action_15 = 2131361815;
  }

  public static int accessibility_custom_action_16;

  static {
    accessibility_custom_action_16 = 2131361816;
  }

  public static int accessibility_custom_action_17;

  static {
    accessibility_custom_action_17 = 2131361817;
  }

  public static int accessibility_custom_action_18;

  static {
    accessibility_custom_action_18 = 2131361818;
  }

  /**
   * _19 closes the block of ten names beginning with 1 at 2131361819. That block occupies
   * 2131361810 through 2131361819 with no gap.
   */
  public static int accessibility_custom_action_19;

  static {
    accessibility_custom_action_19 = 2131361819;
  }

  /**
   * _2 holds 2131361820, eleven above _1's 2131361809, because the ten names _10 to _19 sit
   * between them in string order.
   */
  public static int accessibility_custom_action_2;

  static {
    accessibility_custom_action_2 = 2131361820;
  }

  /**
   * The names _20 through _29 fill 2131361821 through 2131361830 in order. This puts _3 at
   * 2131361831, twelve above _2.
   */
  public static int accessibility_custom_action_20;

  static {
    accessibility_custom_action_20 = 2131361821;
  }

  public static int accessibility_custom_action_21;

  static {
    accessibility_custom_action_21 = 2131361822;
  }

  public static int accessibility_custom_action_22;

  static {
    accessibility_custom_action_22 = 2131361823;
  }

  public static int accessibility_custom_action_23;

  static {
    accessibility_custom_action_23 = 2131361824;
  }

  public static int accessibility_custom_action_24;

  static {
    accessibility_custom_action_24 = 2131361825;
  }

  public static int accessibility_custom_action_25;

  static {
    accessibility_custom_action_25 = 2131361826;
  }

  public static int accessibility_custom_action_26;

  static {
    accessibility_custom_action_26 = 2131361827;
  }

  public static int accessibility_custom_action_27;

  static {
    accessibility_custom_action_27 = 2131361828;
  }

  public static int accessibility_custom_action_28;

  static {
    accessibility_custom_action_28 = 2131361829;
  }

  public static int accessibility_custom_action_29;

  static {
    accessibility_custom_action_29 = 2131361830;
  }

  /**
   * _3 holds 2131361831, directly after _29's 2131361830, and then yields to _30 and _31.
   */
  public static int accessibility_custom_action_3;

  static {
    accessibility_custom_action_3 = 2131361831;
  }

  /**
   * Only _30 and _31 start with 3 among the two-digit names, because the numbering stops at 31.
   * They take 2131361832 and 2131361833 before _4.
   */
  public static int accessibility_custom_action_30;

  static {
    accessibility_custom_action_30 = 2131361832;
  }

  public static int accessibility_custom_action_31;

  static {
    accessibility_custom_action_31 = 2131361833;
  }

  /**
   * From _4 to _9 no two-digit name intervenes, so these six take consecutive values 2131361834
   * through 2131361839. This is the only stretch after _1 where consecutive digits map to
   * consecutive numbers.
   */
  public static int accessibility_custom_action_4;

  static {
    accessibility_custom_action_4 = 2131361834;
  }

  public static int accessibility_custom_action_5;

  static {
    accessibility_custom_action_5 = 2131361835;
  }

  public static int accessibility_custom_action_6;

  static {
    accessibility_custom_action_6 = 2131361836;
  }

  public static int accessibility_custom_action_7;

  static {
    accessibility_custom_action_7 = 2131361837;
  }

  public static int accessibility_custom_action_8;

  static {
    accessibility_custom_action_8 = 2131361838;
  }

  /**
   * _9 ends the 32 custom actions, which use every integer from 2131361808 to 2131361839 inclusive
   * (32 values for 32 fields, rising strictly) and leave no hole.
   */
  public static int accessibility_custom_action_9;

  static {
    accessibility_custom_action_9 = 2131361839;
  }

  /**
   * action0 comes after every accessibility_ name because c precedes t at the third character. Its
   * value skips 2131361840 and 2131361841.
   */
  public static int action0;

  static {
    action0 = 2131361842;
  }

  /**
   * actionDown sorts before action_bar because uppercase D (code 68) has a lower code than the
   * underscore (code 95). That is why every camel-case action name precedes the
   * underscore-separated ones.
   */
  public static int actionDown;

  static {
    actionDown = 2131361843;
  }

  /**
   * actionDownUp follows actionDown directly because the shorter name is a prefix of the longer,
   * and it takes the next integer, 2131361844.
   */
  public static int actionDownUp;

  static {
    actionDownUp = 2131361844;
  }

  /**
   * actionUp skips 2131361845, leaving a one-number hole after actionDownUp even though no name
   * sorts between the two.
   */
  public static int actionUp;

  static {
    actionUp = 2131361846;
  }

  /**
   * action_bar begins the underscore-separated action names. At 2131361847 it is one above
   * actionUp, and the whole action_bar group runs from 2131361847 to 2131361853 without a gap.
   */
  public static int action_bar;

  static {
    action_bar = 2131361847;
  }

  public static int action_bar_activity_content;

  static {
    action_bar_activity_content = 2131361848;
  }

  public static int action_bar_container;

  static {
    action_bar_container = 2131361849;
  }

  public static int action_bar_root;

  static {
    action_bar_root = 2131361850;
  }

  public static int action_bar_spinner;

  static {
    action_bar_spinner = 2131361851;
  }

  public static int action_bar_subtitle;

  static {
    action_bar_subtitle = 2131361852;
  }

  public static int action_bar_title;

  static {
    action_bar_title = 2131361853;
  }

  public static int action_container;

  static {
    action_container = 2131361854;
  }

  public static int action_context_bar;

  static {
    action_context_bar = 2131361855;
  }

  public static int action_divider;

  static {
    action_divider = 2131361856;
  }

  /**
   * action_image takes 2131361858 after action_divider's 2131361856, so 2131361857 is not held by
   * any field here.
   */
  public static int action_image;

  static {
    action_image = 2131361858;
  }

  public static int action_menu_divider;

  static {
    action_menu_divider = 2131361859;
  }

  public static int action_menu_presenter;

  static {
    action_menu_presenter = 2131361860;
  }

  public static int action_mode_bar;

  static {
    action_mode_bar = 2131361861;
  }

  public static int action_mode_bar_stub;

  static {
    action_mode_bar_stub = 2131361862;
  }

  public static int action_mode_close_button;

  static {
    action_mode_close_button = 2131361863;
  }

  /**
   * action_text at 2131361866 leaves 2131361864 and 2131361865 unused after
   * action_mode_close_button's 2131361863.
   */
  public static int action_text;

  static {
    action_text = 2131361866;
  }

  /**
   * actions sorts after action_text because s has a higher code than the underscore. Its value
   * 2131361872 skips five integers, 2131361867 through 2131361871.
   */
  public static int actions;

  static {
    actions = 2131361872;
  }

  public static int activity_chooser_view_content;

  static {
    activity_chooser_view_content = 2131361873;
  }

  /**
   * add at 2131361881 follows activity_chooser_view_content's 2131361873, a gap of seven integers
   * (2131361874 to 2131361880).
   */
  public static int add;

  static {
    add = 2131361881;
  }

  public static int adjust_height;

  static {
    adjust_height = 2131361882;
  }

  public static int adjust_width;

  static {
    adjust_width = 2131361883;
  }

  public static int album_name;

  static {
    album_name = 2131361884;
  }

  public static int alertTitle;

  static {
    alertTitle = 2131361885;
  }

  public static int aligned;

  static {
    aligned = 2131361886;
  }

  /**
   * all holds 2131361887, and allStates jumps to 2131361891, skipping three values. A name that
   * extends another does not land on the next integer.
   */
  public static int all;

  static {
    all = 2131361887;
  }

  public static int allStates;

  static {
    allStates = 2131361891;
  }

  public static int always;

  static {
    always = 2131361893;
  }

  public static int androidx_compose_ui_view_composition_context;

  static {
    androidx_compose_ui_view_composition_context = 2131361894;
  }

  public static int animateToEnd;

  static {
    animateToEnd = 2131361896;
  }

  public static int animateToStart;

  static {
    animateToStart = 2131361897;
  }

  public static int antiClockwise;

  static {
    antiClockwise = 2131361898;
  }

  public static int anticipate;

  static {
    anticipate = 2131361899;
  }

  /**
   * arc at 2131361903 skips 2131361900 through 2131361902 after anticipate's 2131361899.
   */
  public static int arc;

  static {
    arc = 2131361903;
  }

  public static int artist_name;

  static {
    artist_name = 2131361906;
  }

  public static int artwork;

  static {
    artwork = 2131361907;
  }

  public static int asConfigured;

  static {
    asConfigured = 2131361908;
  }

  public static int async;

  static {
    async = 2131361909;
  }

  /**
   * auto takes 2131361912 after async's 2131361909, so two integers are unused. The three
   * autoComplete names that follow then fill 2131361913 to 2131361915 consecutively.
   */
  public static int auto;

  static {
    auto = 2131361912;
  }

  public static int autoComplete;

  static {
    autoComplete = 2131361913;
  }

  public static int autoCompleteToEnd;

  static {
    autoCompleteToEnd = 2131361914;
  }

  public static int autoCompleteToStart;

  static {
    autoCompleteToStart = 2131361915;
  }

  /**
   * baseline at 2131361923 comes seven integers past autoCompleteToStart's 2131361915, leaving
   * 2131361916 through 2131361922 unassigned.
   */
  public static int baseline;

  static {
    baseline = 2131361923;
  }

  public static int beginning;

  static {
    beginning = 2131361925;
  }

  public static int bestChoice;

  static {
    bestChoice = 2131361926;
  }

  public static int blocking;

  static {
    blocking = 2131361929;
  }

  public static int bottom;

  static {
    bottom = 2131361931;
  }

  public static int bounce;

  static {
    bounce = 2131361934;
  }

  public static int browser_actions_header_text;

  static {
    browser_actions_header_text = 2131361938;
  }

  public static int browser_actions_menu_item_icon;

  static {
    browser_actions_menu_item_icon = 2131361939;
  }

  public static int browser_actions_menu_item_text;

  static {
    browser_actions_menu_item_text = 2131361940;
  }

  public static int browser_actions_menu_items;

  static {
    browser_actions_menu_items = 2131361941;
  }

  public static int browser_actions_menu_view;

  static {
    browser_actions_menu_view = 2131361942;
  }

  public static int buttonPanel;

  static {
    buttonPanel = 2131361944;
  }

  public static int callMeasure;

  static {
    callMeasure = 2131361951;
  }

  public static int cancel_action;

  static {
    cancel_action = 2131361952;
  }

  public static int cancel_button;

  static {
    cancel_button = 2131361953;
  }

  public static int carryVelocity;

  static {
    carryVelocity = 2131361955;
  }

  /**
   * center skips fourteen integers (2131361956 through 2131361969) after carryVelocity's
   * 2131361955, one of the wider holes in the table.
   */
  public static int center;

  static {
    center = 2131361970;
  }

  public static int centerCrop;

  static {
    centerCrop = 2131361971;
  }

  public static int centerInside;

  static {
    centerInside = 2131361972;
  }

  /**
   * center_horizontal follows centerCrop and centerInside because the underscore outranks every
   * uppercase letter. All five center names take consecutive values 2131361970 to 2131361974.
   */
  public static int center_horizontal;

  static {
    center_horizontal = 2131361973;
  }

  public static int center_vertical;

  static {
    center_vertical = 2131361974;
  }

  public static int chain;

  static {
    chain = 2131361975;
  }

  /**
   * chain2 holds 2131361976, one above chain's 2131361975. Here the digit suffix happens to match
   * a step of one, but line1 and line3 further down show that digits in names do not track values.
   */
  public static int chain2;

  static {
    chain2 = 2131361976;
  }

  public static int checkbox;

  static {
    checkbox = 2131361978;
  }

  public static int checked;

  static {
    checked = 2131361979;
  }

  public static int chronometer;

  static {
    chronometer = 2131361982;
  }

  public static int circle_center;

  static {
    circle_center = 2131361983;
  }

  public static int clear_text;

  static {
    clear_text = 2131361985;
  }

  public static int clip_horizontal;

  static {
    clip_horizontal = 2131361986;
  }

  public static int clip_vertical;

  static {
    clip_vertical = 2131361987;
  }

  public static int clockwise;

  static {
    clockwise = 2131361988;
  }

  public static int closest;

  static {
    closest = 2131361990;
  }

  public static int coil_request_manager;

  static {
    coil_request_manager = 2131361991;
  }

  public static int collapseActionView;

  static {
    collapseActionView = 2131361992;
  }

  public static int compose_view_saveable_id_tag;

  static {
    compose_view_saveable_id_tag = 2131361994;
  }

  public static int compress;

  static {
    compress = 2131361995;
  }

  public static int confirm_button;

  static {
    confirm_button = 2131361996;
  }

  public static int constraint;

  static {
    constraint = 2131361998;
  }

  /**
   * constraintLayout2 at 2131361999 is one above constraint's 2131361998. No constraintLayout
   * without a digit exists in the table, so the suffix cannot be used to derive a sibling.
   */
  public static int constraintLayout2;

  static {
    constraintLayout2 = 2131361999;
  }

  public static int consume_window_insets_tag;

  static {
    consume_window_insets_tag = 2131362000;
  }

  /**
   * container holds 2131362001, and content jumps to 2131362006, leaving four integers unused
   * between them.
   */
  public static int container;

  static {
    container = 2131362001;
  }

  public static int content;

  static {
    content = 2131362006;
  }

  public static int contentPanel;

  static {
    contentPanel = 2131362010;
  }

  public static int contiguous;

  static {
    contiguous = 2131362013;
  }

  public static int continuousVelocity;

  static {
    continuousVelocity = 2131362014;
  }

  public static int coordinator;

  static {
    coordinator = 2131362017;
  }

  public static int cos;

  static {
    cos = 2131362018;
  }

  /**
   * counterclockwise at 2131362031 skips twelve integers (2131362019 to 2131362030) after cos's
   * 2131362018.
   */
  public static int counterclockwise;

  static {
    counterclockwise = 2131362031;
  }

  public static int cradle;

  static {
    cradle = 2131362032;
  }

  public static int currentState;

  static {
    currentState = 2131362033;
  }

  public static int custom;

  static {
    custom = 2131362034;
  }

  public static int customPanel;

  static {
    customPanel = 2131362035;
  }

  public static int cut;

  static {
    cut = 2131362036;
  }

  public static int dark;

  static {
    dark = 2131362037;
  }

  public static int dataBinding;

  static {
    dataBinding = 2131362038;
  }

  public static int date_picker_actions;

  static {
    date_picker_actions = 2131362039;
  }

  public static int decelerate;

  static {
    decelerate = 2131362040;
  }

  public static int decelerateAndComplete;

  static {
    decelerateAndComplete = 2131362041;
  }

  public static int decor_content_parent;

  static {
    decor_content_parent = 2131362042;
  }

  public static int default_activity_button;

  static {
    default_activity_button = 2131362043;
  }

  public static int deltaRelative;

  static {
    deltaRelative = 2131362044;
  }

  public static int description_text_view;

  static {
    description_text_view = 2131362049;
  }

  public static int design_bottom_sheet;

  static {
    design_bottom_sheet = 2131362050;
  }

  public static int design_menu_item_action_area;

  static {
    design_menu_item_action_area = 2131362051;
  }

  public static int design_menu_item_action_area_stub;

  static {
    design_menu_item_action_area_stub = 2131362052;
  }

  public static int design_menu_item_text;

  static {
    design_menu_item_text = 2131362053;
  }

  public static int design_navigation_view;

  static {
    design_navigation_view = 2131362054;
  }

  public static int dialog_button;

  static {
    dialog_button = 2131362055;
  }

  public static int disableHome;

  static {
    disableHome = 2131362058;
  }

  public static int disjoint;

  static {
    disjoint = 2131362062;
  }

  public static int divider;

  static {
    divider = 2131362063;
  }

  public static int dragAnticlockwise;

  static {
    dragAnticlockwise = 2131362064;
  }

  public static int dragClockwise;

  static {
    dragClockwise = 2131362065;
  }

  public static int dragDown;

  static {
    dragDown = 2131362066;
  }

  public static int dragEnd;

  static {
    dragEnd = 2131362067;
  }

  public static int dragLeft;

  static {
    dragLeft = 2131362068;
  }

  public static int dragRight;

  static {
    dragRight = 2131362069;
  }

  public static int dragStart;

  static {
    dragStart = 2131362070;
  }

  public static int dragUp;

  static {
    dragUp = 2131362071;
  }

  public static int dropdown_menu;

  static {
    dropdown_menu = 2131362072;
  }

  public static int easeIn;

  static {
    easeIn = 2131362073;
  }

  public static int easeInOut;

  static {
    easeInOut = 2131362074;
  }

  public static int easeOut;

  static {
    easeOut = 2131362075;
  }

  public static int east;

  static {
    east = 2131362076;
  }

  public static int edge;

  static {
    edge = 2131362077;
  }

  public static int edit_query;

  static {
    edit_query = 2131362078;
  }

  public static int edit_text_id;

  static {
    edit_text_id = 2131362079;
  }

  public static int elastic;

  static {
    elastic = 2131362080;
  }

  public static int embed;

  static {
    embed = 2131362081;
  }

  /**
   * end lands at 2131362091, nine integers past embed's 2131362081. endToStart and end_padder then
   * follow at 2131362092 and 2131362093.
   */
  public static int end;

  static {
    end = 2131362091;
  }

  public static int endToStart;

  static {
    endToStart = 2131362092;
  }

  public static int end_padder;

  static {
    end_padder = 2131362093;
  }

  /**
   * error_button at 2131362099 skips five integers after end_padder, and the four error_ names run
   * consecutively to 2131362102.
   */
  public static int error_button;

  static {
    error_button = 2131362099;
  }

  public static int error_message;

  static {
    error_message = 2131362100;
  }

  public static int error_video;

  static {
    error_video = 2131362101;
  }

  public static int error_wrapper;

  static {
    error_wrapper = 2131362102;
  }

  public static int escape;

  static {
    escape = 2131362103;
  }

  /**
   * expand_activities_button at 2131362157 follows escape's 2131362103, so the 53 integers from
   * 2131362104 through 2131362156 belong to no field here.
   */
  public static int expand_activities_button;

  static {
    expand_activities_button = 2131362157;
  }

  /**
   * expandableListView at 2131362159 and expanded_menu at 2131362161 each skip one integer, so
   * even three neighbouring e names do not occupy a contiguous range.
   */
  public static int expandableListView;

  static {
    expandableListView = 2131362159;
  }

  public static int expanded_menu;

  static {
    expanded_menu = 2131362161;
  }

  /**
   * fade takes 2131362192, thirty integers past expanded_menu's 2131362161.
   */
  public static int fade;

  static {
    fade = 2131362192;
  }

  /**
   * fill at 2131362226 leaves the 33 integers 2131362193 through 2131362225 unused after fade.
   */
  public static int fill;

  static {
    fill = 2131362226;
  }

  public static int fill_horizontal;

  static {
    fill_horizontal = 2131362227;
  }

  public static int fill_vertical;

  static {
    fill_vertical = 2131362228;
  }

  public static int filled;

  static {
    filled = 2131362229;
  }

  public static int firstFrequency;

  static {
    firstFrequency = 2131362230;
  }

  public static int firstLocation;

  static {
    firstLocation = 2131362231;
  }

  public static int fitCenter;

  static {
    fitCenter = 2131362236;
  }

  public static int fitEnd;

  static {
    fitEnd = 2131362237;
  }

  public static int fitStart;

  static {
    fitStart = 2131362238;
  }

  /**
   * fitXY takes 2131362240, skipping 2131362239 after fitStart's 2131362238, while fitCenter,
   * fitEnd and fitStart before it are consecutive.
   */
  public static int fitXY;

  static {
    fitXY = 2131362240;
  }

  public static int fixed;

  static {
    fixed = 2131362241;
  }

  public static int flip;

  static {
    flip = 2131362244;
  }

  public static int floating;

  static {
    floating = 2131362245;
  }

  public static int forever;

  static {
    forever = 2131362247;
  }

  public static int fragment_container_view_tag;

  static {
    fragment_container_view_tag = 2131362251;
  }

  public static int frost;

  static {
    frost = 2131362252;
  }

  public static int frqHeader;

  static {
    frqHeader = 2131362253;
  }

  public static int fullscreen_header;

  static {
    fullscreen_header = 2131362254;
  }

  public static int ghost_view;

  static {
    ghost_view = 2131362255;
  }

  public static int ghost_view_holder;

  static {
    ghost_view_holder = 2131362256;
  }

  public static int glide_custom_view_target_tag;

  static {
    glide_custom_view_target_tag = 2131362259;
  }

  public static int gone;

  static {
    gone = 2131362260;
  }

  public static int group_divider;

  static {
    group_divider = 2131362263;
  }

  /**
   * header_title at 2131362302 comes 39 above group_divider's 2131362263, so the 38 integers
   * between them belong to no field.
   */
  public static int header_title;

  static {
    header_title = 2131362302;
  }

  /**
   * hide_graphics_layer_in_inspector_tag skips 21 integers (2131362303 to 2131362323) after
   * header_title, then the three hide_ names run consecutively to 2131362326.
   */
  public static int hide_graphics_layer_in_inspector_tag;

  static {
    hide_graphics_layer_in_inspector_tag = 2131362324;
  }

  public static int hide_ime_id;

  static {
    hide_ime_id = 2131362325;
  }

  public static int hide_in_inspector_tag;

  static {
    hide_in_inspector_tag = 2131362326;
  }

  /**
   * Because the field is not final, it is not a constant expression. It cannot label a case in a
   * switch statement or serve as an annotation element value, so callers have to compare it with
   * ordinary if/else tests.
   */
  public static int home;

  static {
    home = 2131362329;
  }

  public static int homeAsUp;

  static {
    homeAsUp = 2131362330;
  }

  public static int honorRequest;

  static {
    honorRequest = 2131362331;
  }

  public static int horizontal_only;

  static {
    horizontal_only = 2131362332;
  }

  public static int icon;

  static {
    icon = 2131362335;
  }

  public static int icon_frame;

  static {
    icon_frame = 2131362336;
  }

  public static int icon_group;

  static {
    icon_group = 2131362337;
  }

  public static int icon_only;

  static {
    icon_only = 2131362338;
  }

  public static int ifRoom;

  static {
    ifRoom = 2131362340;
  }

  public static int ignore;

  static {
    ignore = 2131362341;
  }

  public static int ignoreRequest;

  static {
    ignoreRequest = 2131362342;
  }

  /**
   * The language copies only constant variables into the classes that use them, and this field is
   * not one. Callers therefore fetch its current value from this class every time they read it,
   * and a reassignment here reaches them without recompiling them.
   */
  public static int image;

  static {
    image = 2131362343;
  }

  public static int imageView;

  static {
    imageView = 2131362344;
  }

  public static int imageView2;

  static {
    imageView2 = 2131362345;
  }

  public static int immediateStop;

  static {
    immediateStop = 2131362346;
  }

  public static int included;

  static {
    included = 2131362347;
  }

  public static int indeterminate;

  static {
    indeterminate = 2131362348;
  }

  public static int info;

  static {
    info = 2131362349;
  }

  public static int inspection_slot_table_set;

  static {
    inspection_slot_table_set = 2131362351;
  }

  public static int invisible;

  static {
    invisible = 2131362352;
  }

  public static int inward;

  static {
    inward = 2131362353;
  }

  public static int italic;

  static {
    italic = 2131362355;
  }

  public static int item_touch_helper_previous_elevation;

  static {
    item_touch_helper_previous_elevation = 2131362356;
  }

  public static int jumpToEnd;

  static {
    jumpToEnd = 2131362357;
  }

  public static int jumpToStart;

  static {
    jumpToStart = 2131362358;
  }

  /**
   * labeled at 2131362379 jumps twenty integers past jumpToStart's 2131362358.
   */
  public static int labeled;

  static {
    labeled = 2131362379;
  }

  public static int last_used;

  static {
    last_used = 2131362380;
  }

  public static int layout;

  static {
    layout = 2131362381;
  }

  public static int left;

  static {
    left = 2131362382;
  }

  public static int leftToRight;

  static {
    leftToRight = 2131362383;
  }

  public static int legacy;

  static {
    legacy = 2131362384;
  }

  public static int light;

  static {
    light = 2131362389;
  }

  /**
   * line1 holds 2131362390 and line3 holds 2131362391. No field exists for the number between
   * them, so the digit in a name says nothing about how far apart the values are.
   */
  public static int line1;

  static {
    line1 = 2131362390;
  }

  public static int line3;

  static {
    line3 = 2131362391;
  }

  public static int linear;

  static {
    linear = 2131362392;
  }

  /**
   * listMode precedes list_item because uppercase M sorts before the underscore, and their values,
   * 2131362393 and 2131362394, are consecutive.
   */
  public static int listMode;

  static {
    listMode = 2131362393;
  }

  public static int list_item;

  static {
    list_item = 2131362394;
  }

  /**
   * loading_indicator at 2131362402 skips seven integers after list_item's 2131362394.
   */
  public static int loading_indicator;

  static {
    loading_indicator = 2131362402;
  }

  /**
   * m3_side_sheet sorts before manage_streaming_services because the digit 3 (code 51) is lower
   * than any letter. Its value 2131362406 skips three integers after loading_indicator.
   */
  public static int m3_side_sheet;

  static {
    m3_side_sheet = 2131362406;
  }

  public static int manage_streaming_services;

  static {
    manage_streaming_services = 2131362407;
  }

  public static int markdown_view;

  static {
    markdown_view = 2131362408;
  }

  public static int marquee;

  static {
    marquee = 2131362409;
  }

  public static int masked;

  static {
    masked = 2131362410;
  }

  public static int match_constraint;

  static {
    match_constraint = 2131362411;
  }

  public static int match_parent;

  static {
    match_parent = 2131362412;
  }

  public static int material_clock_display;

  static {
    material_clock_display = 2131362413;
  }

  public static int material_clock_display_and_toggle;

  static {
    material_clock_display_and_toggle = 2131362414;
  }

  public static int material_clock_face;

  static {
    material_clock_face = 2131362415;
  }

  public static int material_clock_hand;

  static {
    material_clock_hand = 2131362416;
  }

  public static int material_clock_level;

  static {
    material_clock_level = 2131362417;
  }

  public static int material_clock_period_am_button;

  static {
    material_clock_period_am_button = 2131362418;
  }

  public static int material_clock_period_pm_button;

  static {
    material_clock_period_pm_button = 2131362419;
  }

  public static int material_clock_period_toggle;

  static {
    material_clock_period_toggle = 2131362420;
  }

  public static int material_hour_text_input;

  static {
    material_hour_text_input = 2131362421;
  }

  public static int material_hour_tv;

  static {
    material_hour_tv = 2131362422;
  }

  public static int material_label;

  static {
    material_label = 2131362423;
  }

  public static int material_minute_text_input;

  static {
    material_minute_text_input = 2131362424;
  }

  public static int material_minute_tv;

  static {
    material_minute_tv = 2131362425;
  }

  public static int material_textinput_timepicker;

  static {
    material_textinput_timepicker = 2131362426;
  }

  public static int material_timepicker_cancel_button;

  static {
    material_timepicker_cancel_button = 2131362427;
  }

  public static int material_timepicker_container;

  static {
    material_timepicker_container = 2131362428;
  }

  public static int material_timepicker_mode_button;

  static {
    material_timepicker_mode_button = 2131362429;
  }

  public static int material_timepicker_ok_button;

  static {
    material_timepicker_ok_button = 2131362430;
  }

  public static int material_timepicker_view;

  static {
    material_timepicker_view = 2131362431;
  }

  public static int material_value_index;

  static {
    material_value_index = 2131362432;
  }

  public static int matrix;

  static {
    matrix = 2131362433;
  }

  public static int media_actions;

  static {
    media_actions = 2131362434;
  }

  public static int media_controller_compat_view_tag;

  static {
    media_controller_compat_view_tag = 2131362435;
  }

  public static int menuShareAction;

  static {
    menuShareAction = 2131362436;
  }

  public static int message;

  static {
    message = 2131362437;
  }

  public static int middle;

  static {
    middle = 2131362439;
  }

  public static int mini;

  static {
    mini = 2131362440;
  }

  /**
   * month_grid at 2131362459 skips eighteen integers after mini's 2131362440. It starts a run in
   * which every integer up to nav_controller_view_tag's 2131362551 is used, 93 values in a row.
   */
  public static int month_grid;

  static {
    month_grid = 2131362459;
  }

  public static int month_navigation_bar;

  static {
    month_navigation_bar = 2131362460;
  }

  public static int month_navigation_fragment_toggle;

  static {
    month_navigation_fragment_toggle = 2131362461;
  }

  public static int month_navigation_next;

  static {
    month_navigation_next = 2131362462;
  }

  public static int month_navigation_previous;

  static {
    month_navigation_previous = 2131362463;
  }

  public static int month_title;

  static {
    month_title = 2131362464;
  }

  public static int motion_base;

  static {
    motion_base = 2131362465;
  }

  /**
   * The 61 mr_ names take 2131362466 through 2131362526, and the 23 mtrl_ names continue from
   * 2131362527 to 2131362549 with no gap between the groups.
   */
  public static int mr_art;

  static {
    mr_art = 2131362466;
  }

  public static int mr_cast_checkbox;

  static {
    mr_cast_checkbox = 2131362467;
  }

  public static int mr_cast_close_button;

  static {
    mr_cast_close_button = 2131362468;
  }

  public static int mr_cast_divider;

  static {
    mr_cast_divider = 2131362469;
  }

  public static int mr_cast_group_icon;

  static {
    mr_cast_group_icon = 2131362470;
  }

  public static int mr_cast_group_name;

  static {
    mr_cast_group_name = 2131362471;
  }

  public static int mr_cast_group_progress_bar;

  static {
    mr_cast_group_progress_bar = 2131362472;
  }

  public static int mr_cast_header_name;

  static {
    mr_cast_header_name = 2131362473;
  }

  public static int mr_cast_list;

  static {
    mr_cast_list = 2131362474;
  }

  public static int mr_cast_meta_art;

  static {
    mr_cast_meta_art = 2131362475;
  }

  public static int mr_cast_meta_background;

  static {
    mr_cast_meta_background = 2131362476;
  }

  public static int mr_cast_meta_black_scrim;

  static {
    mr_cast_meta_black_scrim = 2131362477;
  }

  public static int mr_cast_meta_subtitle;

  static {
    mr_cast_meta_subtitle = 2131362478;
  }

  public static int mr_cast_meta_title;

  static {
    mr_cast_meta_title = 2131362479;
  }

  public static int mr_cast_mute_button;

  static {
    mr_cast_mute_button = 2131362480;
  }

  public static int mr_cast_route_icon;

  static {
    mr_cast_route_icon = 2131362481;
  }

  public static int mr_cast_route_name;

  static {
    mr_cast_route_name = 2131362482;
  }

  public static int mr_cast_route_progress_bar;

  static {
    mr_cast_route_progress_bar = 2131362483;
  }

  public static int mr_cast_stop_button;

  static {
    mr_cast_stop_button = 2131362484;
  }

  public static int mr_cast_volume_layout;

  static {
    mr_cast_volume_layout = 2131362485;
  }

  public static int mr_cast_volume_slider;

  static {
    mr_cast_volume_slider = 2131362486;
  }

  public static int mr_chooser_list;

  static {
    mr_chooser_list = 2131362487;
  }

  public static int mr_chooser_ok_button;

  static {
    mr_chooser_ok_button = 2131362488;
  }

  public static int mr_chooser_ok_button_container;

  static {
    mr_chooser_ok_button_container = 2131362489;
  }

  public static int mr_chooser_route_desc;

  static {
    mr_chooser_route_desc = 2131362490;
  }

  public static int mr_chooser_route_icon;

  static {
    mr_chooser_route_icon = 2131362491;
  }

  public static int mr_chooser_route_name;

  static {
    mr_chooser_route_name = 2131362492;
  }

  public static int mr_chooser_route_progress_bar;

  static {
    mr_chooser_route_progress_bar = 2131362493;
  }

  public static int mr_chooser_search_progress_bar;

  static {
    mr_chooser_search_progress_bar = 2131362494;
  }

  public static int mr_chooser_searching;

  static {
    mr_chooser_searching = 2131362495;
  }

  public static int mr_chooser_title;

  static {
    mr_chooser_title = 2131362496;
  }

  public static int mr_chooser_wifi_learn_more;

  static {
    mr_chooser_wifi_learn_more = 2131362497;
  }

  public static int mr_chooser_wifi_warning;

  static {
    mr_chooser_wifi_warning = 2131362498;
  }

  public static int mr_chooser_wifi_warning_container;

  static {
    mr_chooser_wifi_warning_container = 2131362499;
  }

  public static int mr_chooser_wifi_warning_description;

  static {
    mr_chooser_wifi_warning_description = 2131362500;
  }

  public static int mr_close;

  static {
    mr_close = 2131362501;
  }

  public static int mr_control_divider;

  static {
    mr_control_divider = 2131362502;
  }

  public static int mr_control_playback_ctrl;

  static {
    mr_control_playback_ctrl = 2131362503;
  }

  public static int mr_control_subtitle;

  static {
    mr_control_subtitle = 2131362504;
  }

  public static int mr_control_title;

  static {
    mr_control_title = 2131362505;
  }

  public static int mr_control_title_container;

  static {
    mr_control_title_container = 2131362506;
  }

  public static int mr_custom_control;

  static {
    mr_custom_control = 2131362507;
  }

  public static int mr_default_control;

  static {
    mr_default_control = 2131362508;
  }

  public static int mr_dialog_area;

  static {
    mr_dialog_area = 2131362509;
  }

  public static int mr_expandable_area;

  static {
    mr_expandable_area = 2131362510;
  }

  public static int mr_group_expand_collapse;

  static {
    mr_group_expand_collapse = 2131362511;
  }

  public static int mr_group_volume_route_name;

  static {
    mr_group_volume_route_name = 2131362512;
  }

  public static int mr_media_main_control;

  static {
    mr_media_main_control = 2131362513;
  }

  public static int mr_name;

  static {
    mr_name = 2131362514;
  }

  public static int mr_picker_close_button;

  static {
    mr_picker_close_button = 2131362515;
  }

  public static int mr_picker_header_name;

  static {
    mr_picker_header_name = 2131362516;
  }

  public static int mr_picker_list;

  static {
    mr_picker_list = 2131362517;
  }

  public static int mr_picker_route_icon;

  static {
    mr_picker_route_icon = 2131362518;
  }

  public static int mr_picker_route_name;

  static {
    mr_picker_route_name = 2131362519;
  }

  public static int mr_picker_route_progress_bar;

  static {
    mr_picker_route_progress_bar = 2131362520;
  }

  public static int mr_playback_control;

  static {
    mr_playback_control = 2131362521;
  }

  public static int mr_title_bar;

  static {
    mr_title_bar = 2131362522;
  }

  public static int mr_volume_control;

  static {
    mr_volume_control = 2131362523;
  }

  public static int mr_volume_group_list;

  static {
    mr_volume_group_list = 2131362524;
  }

  public static int mr_volume_item_icon;

  static {
    mr_volume_item_icon = 2131362525;
  }

  public static int mr_volume_slider;

  static {
    mr_volume_slider = 2131362526;
  }

  public static int mtrl_anchor_parent;

  static {
    mtrl_anchor_parent = 2131362527;
  }

  public static int mtrl_calendar_day_selector_frame;

  static {
    mtrl_calendar_day_selector_frame = 2131362528;
  }

  public static int mtrl_calendar_days_of_week;

  static {
    mtrl_calendar_days_of_week = 2131362529;
  }

  public static int mtrl_calendar_frame;

  static {
    mtrl_calendar_frame = 2131362530;
  }

  public static int mtrl_calendar_main_pane;

  static {
    mtrl_calendar_main_pane = 2131362531;
  }

  public static int mtrl_calendar_months;

  static {
    mtrl_calendar_months = 2131362532;
  }

  public static int mtrl_calendar_selection_frame;

  static {
    mtrl_calendar_selection_frame = 2131362533;
  }

  public static int mtrl_calendar_text_input_frame;

  static {
    mtrl_calendar_text_input_frame = 2131362534;
  }

  public static int mtrl_calendar_year_selector_frame;

  static {
    mtrl_calendar_year_selector_frame = 2131362535;
  }

  public static int mtrl_card_checked_layer_id;

  static {
    mtrl_card_checked_layer_id = 2131362536;
  }

  public static int mtrl_child_content_container;

  static {
    mtrl_child_content_container = 2131362537;
  }

  public static int mtrl_internal_children_alpha_tag;

  static {
    mtrl_internal_children_alpha_tag = 2131362538;
  }

  public static int mtrl_motion_snapshot_view;

  static {
    mtrl_motion_snapshot_view = 2131362539;
  }

  public static int mtrl_picker_fullscreen;

  static {
    mtrl_picker_fullscreen = 2131362540;
  }

  public static int mtrl_picker_header;

  static {
    mtrl_picker_header = 2131362541;
  }

  public static int mtrl_picker_header_selection_text;

  static {
    mtrl_picker_header_selection_text = 2131362542;
  }

  public static int mtrl_picker_header_title_and_selection;

  static {
    mtrl_picker_header_title_and_selection = 2131362543;
  }

  public static int mtrl_picker_header_toggle;

  static {
    mtrl_picker_header_toggle = 2131362544;
  }

  public static int mtrl_picker_text_input_date;

  static {
    mtrl_picker_text_input_date = 2131362545;
  }

  public static int mtrl_picker_text_input_range_end;

  static {
    mtrl_picker_text_input_range_end = 2131362546;
  }

  public static int mtrl_picker_text_input_range_start;

  static {
    mtrl_picker_text_input_range_start = 2131362547;
  }

  public static int mtrl_picker_title_text;

  static {
    mtrl_picker_title_text = 2131362548;
  }

  public static int mtrl_view_tag_bottom_padding;

  static {
    mtrl_view_tag_bottom_padding = 2131362549;
  }

  public static int multiply;

  static {
    multiply = 2131362550;
  }

  public static int nav_controller_view_tag;

  static {
    nav_controller_view_tag = 2131362551;
  }

  /**
   * nav_host_fragment_container at 2131362555 ends the 93-value run, leaving 2131362552 to
   * 2131362554 unused after nav_controller_view_tag.
   */
  public static int nav_host_fragment_container;

  static {
    nav_host_fragment_container = 2131362555;
  }

  public static int navigation_bar_item_active_indicator_view;

  static {
    navigation_bar_item_active_indicator_view = 2131362557;
  }

  public static int navigation_bar_item_icon_container;

  static {
    navigation_bar_item_icon_container = 2131362558;
  }

  public static int navigation_bar_item_icon_view;

  static {
    navigation_bar_item_icon_view = 2131362559;
  }

  public static int navigation_bar_item_labels_group;

  static {
    navigation_bar_item_labels_group = 2131362560;
  }

  public static int navigation_bar_item_large_label_view;

  static {
    navigation_bar_item_large_label_view = 2131362561;
  }

  public static int navigation_bar_item_small_label_view;

  static {
    navigation_bar_item_small_label_view = 2131362562;
  }

  public static int navigation_header_container;

  static {
    navigation_header_container = 2131362563;
  }

  /**
   * never takes 2131362565, skipping 2131362564 after navigation_header_container's 2131362563.
   */
  public static int never;

  static {
    never = 2131362565;
  }

  public static int neverCompleteToEnd;

  static {
    neverCompleteToEnd = 2131362566;
  }

  public static int neverCompleteToStart;

  static {
    neverCompleteToStart = 2131362567;
  }

  /**
   * noState at 2131362574 leaves six integers unused after neverCompleteToStart's 2131362567.
   */
  public static int noState;

  static {
    noState = 2131362574;
  }

  public static int none;

  static {
    none = 2131362576;
  }

  public static int normal;

  static {
    normal = 2131362577;
  }

  public static int north;

  static {
    north = 2131362578;
  }

  public static int notification_background;

  static {
    notification_background = 2131362579;
  }

  public static int notification_main_column;

  static {
    notification_main_column = 2131362580;
  }

  public static int notification_main_column_container;

  static {
    notification_main_column_container = 2131362581;
  }

  public static int off;

  static {
    off = 2131362583;
  }

  public static int ok_btn;

  static {
    ok_btn = 2131362584;
  }

  public static int on;

  static {
    on = 2131362585;
  }

  public static int onAttachStateChangeListener;

  static {
    onAttachStateChangeListener = 2131362586;
  }

  public static int onDateChanged;

  static {
    onDateChanged = 2131362587;
  }

  /**
   * open_search_bar_text_view at 2131362607 comes nineteen integers past onDateChanged's
   * 2131362587. The fourteen open_search_ names then run consecutively to 2131362620.
   */
  public static int open_search_bar_text_view;

  static {
    open_search_bar_text_view = 2131362607;
  }

  public static int open_search_view_background;

  static {
    open_search_view_background = 2131362608;
  }

  public static int open_search_view_clear_button;

  static {
    open_search_view_clear_button = 2131362609;
  }

  public static int open_search_view_content_container;

  static {
    open_search_view_content_container = 2131362610;
  }

  public static int open_search_view_divider;

  static {
    open_search_view_divider = 2131362611;
  }

  public static int open_search_view_dummy_toolbar;

  static {
    open_search_view_dummy_toolbar = 2131362612;
  }

  public static int open_search_view_edit_text;

  static {
    open_search_view_edit_text = 2131362613;
  }

  public static int open_search_view_header_container;

  static {
    open_search_view_header_container = 2131362614;
  }

  public static int open_search_view_root;

  static {
    open_search_view_root = 2131362615;
  }

  public static int open_search_view_scrim;

  static {
    open_search_view_scrim = 2131362616;
  }

  public static int open_search_view_search_prefix;

  static {
    open_search_view_search_prefix = 2131362617;
  }

  public static int open_search_view_status_bar_spacer;

  static {
    open_search_view_status_bar_spacer = 2131362618;
  }

  public static int open_search_view_toolbar;

  static {
    open_search_view_toolbar = 2131362619;
  }

  public static int open_search_view_toolbar_container;

  static {
    open_search_view_toolbar_container = 2131362620;
  }

  public static int oss_button;

  static {
    oss_button = 2131362621;
  }

  public static int outline;

  static {
    outline = 2131362622;
  }

  public static int outward;

  static {
    outward = 2131362623;
  }

  public static int overshoot;

  static {
    overshoot = 2131362624;
  }

  public static int packed;

  static {
    packed = 2131362625;
  }

  public static int parallax;

  static {
    parallax = 2131362627;
  }

  public static int parent;

  static {
    parent = 2131362628;
  }

  public static int parentPanel;

  static {
    parentPanel = 2131362629;
  }

  public static int parentRelative;

  static {
    parentRelative = 2131362630;
  }

  public static int parent_matrix;

  static {
    parent_matrix = 2131362632;
  }

  public static int password_toggle;

  static {
    password_toggle = 2131362633;
  }

  public static int path;

  static {
    path = 2131362634;
  }

  public static int pathRelative;

  static {
    pathRelative = 2131362635;
  }

  public static int percent;

  static {
    percent = 2131362637;
  }

  public static int pin;

  static {
    pin = 2131362638;
  }

  /**
   * playlist_name at 2131362648 skips nine integers after pin's 2131362638, and playlists at
   * 2131362650 skips one more.
   */
  public static int playlist_name;

  static {
    playlist_name = 2131362648;
  }

  public static int playlists;

  static {
    playlists = 2131362650;
  }

  /**
   * position at 2131362657 leaves six integers unused after playlists.
   */
  public static int position;

  static {
    position = 2131362657;
  }

  public static int postLayout;

  static {
    postLayout = 2131362659;
  }

  public static int preferences_detail;

  static {
    preferences_detail = 2131362660;
  }

  public static int preferences_header;

  static {
    preferences_header = 2131362661;
  }

  public static int preferences_sliding_pane_layout;

  static {
    preferences_sliding_pane_layout = 2131362662;
  }

  public static int pressed;

  static {
    pressed = 2131362663;
  }

  /**
   * progress_circular at 2131362671 skips seven integers after pressed's 2131362663, and the three
   * progress names that follow are consecutive.
   */
  public static int progress_circular;

  static {
    progress_circular = 2131362671;
  }

  public static int progress_horizontal;

  static {
    progress_horizontal = 2131362672;
  }

  public static int progressbar;

  static {
    progressbar = 2131362673;
  }

  public static int radio;

  static {
    radio = 2131362674;
  }

  public static int radioButton;

  static {
    radioButton = 2131362675;
  }

  public static int rectangles;

  static {
    rectangles = 2131362679;
  }

  public static int recycler_view;

  static {
    recycler_view = 2131362680;
  }

  public static int report_drawn;

  static {
    report_drawn = 2131362681;
  }

  /**
   * reverseSawtooth takes 2131362689, seven integers past report_drawn's 2131362681.
   */
  public static int reverseSawtooth;

  static {
    reverseSawtooth = 2131362689;
  }

  public static int right;

  static {
    right = 2131362690;
  }

  public static int rightToLeft;

  static {
    rightToLeft = 2131362691;
  }

  public static int right_icon;

  static {
    right_icon = 2131362692;
  }

  public static int right_side;

  static {
    right_side = 2131362693;
  }

  public static int rounded;

  static {
    rounded = 2131362694;
  }

  public static int row_index_key;

  static {
    row_index_key = 2131362695;
  }

  public static int save_non_transition_alpha;

  static {
    save_non_transition_alpha = 2131362697;
  }

  public static int save_overlay_view;

  static {
    save_overlay_view = 2131362698;
  }

  public static int sawtooth;

  static {
    sawtooth = 2131362699;
  }

  public static int scale;

  static {
    scale = 2131362700;
  }

  public static int screen;

  static {
    screen = 2131362701;
  }

  public static int scrollIndicatorDown;

  static {
    scrollIndicatorDown = 2131362703;
  }

  public static int scrollIndicatorUp;

  static {
    scrollIndicatorUp = 2131362704;
  }

  public static int scrollView;

  static {
    scrollView = 2131362705;
  }

  public static int scrollable;

  static {
    scrollable = 2131362706;
  }

  /**
   * search_badge at 2131362710 skips three integers after scrollable's 2131362706.
   */
  public static int search_badge;

  static {
    search_badge = 2131362710;
  }

  public static int search_bar;

  static {
    search_bar = 2131362711;
  }

  public static int search_button;

  static {
    search_button = 2131362712;
  }

  public static int search_close_btn;

  static {
    search_close_btn = 2131362713;
  }

  public static int search_edit_frame;

  static {
    search_edit_frame = 2131362714;
  }

  /**
   * search_go_btn at 2131362717 leaves 2131362715 and 2131362716 unused, splitting the search_
   * names into two consecutive runs.
   */
  public static int search_go_btn;

  static {
    search_go_btn = 2131362717;
  }

  public static int search_mag_icon;

  static {
    search_mag_icon = 2131362718;
  }

  public static int search_plate;

  static {
    search_plate = 2131362719;
  }

  public static int search_src_text;

  static {
    search_src_text = 2131362720;
  }

  public static int search_voice_btn;

  static {
    search_voice_btn = 2131362721;
  }

  public static int secondFrequency;

  static {
    secondFrequency = 2131362722;
  }

  public static int secondLocation;

  static {
    secondLocation = 2131362723;
  }

  /**
   * seekbar at 2131362728 skips four integers after secondLocation's 2131362723.
   */
  public static int seekbar;

  static {
    seekbar = 2131362728;
  }

  public static int seekbar_value;

  static {
    seekbar_value = 2131362729;
  }

  public static int select_dialog_listview;

  static {
    select_dialog_listview = 2131362730;
  }

  public static int selected;

  static {
    selected = 2131362731;
  }

  public static int selection_type;

  static {
    selection_type = 2131362732;
  }

  /**
   * settings at 2131362736 skips three integers, and the nine settings names then occupy
   * 2131362736 through 2131362744 without a gap.
   */
  public static int settings;

  static {
    settings = 2131362736;
  }

  public static int settings_acknowledgements;

  static {
    settings_acknowledgements = 2131362737;
  }

  public static int settings_home;

  static {
    settings_home = 2131362738;
  }

  public static int settings_musicServices;

  static {
    settings_musicServices = 2131362739;
  }

  public static int settings_musicServicesLink;

  static {
    settings_musicServicesLink = 2131362740;
  }

  public static int settings_musicServicesUnlink;

  static {
    settings_musicServicesUnlink = 2131362741;
  }

  public static int settings_privacyPolicy;

  static {
    settings_privacyPolicy = 2131362742;
  }

  public static int settings_pushNotifications;

  static {
    settings_pushNotifications = 2131362743;
  }

  public static int settings_termsAndConditions;

  static {
    settings_termsAndConditions = 2131362744;
  }

  public static int sharedValueSet;

  static {
    sharedValueSet = 2131362748;
  }

  public static int sharedValueUnset;

  static {
    sharedValueUnset = 2131362749;
  }

  public static int shortcut;

  static {
    shortcut = 2131362750;
  }

  public static int showCustom;

  static {
    showCustom = 2131362751;
  }

  public static int showHome;

  static {
    showHome = 2131362753;
  }

  public static int showTitle;

  static {
    showTitle = 2131362758;
  }

  /**
   * sin takes 2131362782, 24 above showTitle's 2131362758, so 23 integers between them belong to
   * no field.
   */
  public static int sin;

  static {
    sin = 2131362782;
  }

  public static int skipped;

  static {
    skipped = 2131362784;
  }

  public static int slide;

  static {
    slide = 2131362785;
  }

  public static int sliding_pane_detail_container;

  static {
    sliding_pane_detail_container = 2131362786;
  }

  public static int sliding_pane_layout;

  static {
    sliding_pane_layout = 2131362787;
  }

  public static int snackbar_action;

  static {
    snackbar_action = 2131362788;
  }

  public static int snackbar_text;

  static {
    snackbar_text = 2131362789;
  }

  /**
   * south at 2131362798 leaves eight integers unused after snackbar_text's 2131362789.
   */
  public static int south;

  static {
    south = 2131362798;
  }

  public static int spacer;

  static {
    spacer = 2131362799;
  }

  public static int special_effects_controller_view_tag;

  static {
    special_effects_controller_view_tag = 2131362800;
  }

  public static int spinner;

  static {
    spinner = 2131362802;
  }

  public static int spline;

  static {
    spline = 2131362804;
  }

  public static int split_action_bar;

  static {
    split_action_bar = 2131362805;
  }

  public static int spread;

  static {
    spread = 2131362806;
  }

  public static int spread_inside;

  static {
    spread_inside = 2131362807;
  }

  public static int spring;

  static {
    spring = 2131362808;
  }

  public static int square;

  static {
    square = 2131362809;
  }

  public static int src_atop;

  static {
    src_atop = 2131362810;
  }

  public static int src_in;

  static {
    src_in = 2131362811;
  }

  public static int src_over;

  static {
    src_over = 2131362812;
  }

  public static int standard;

  static {
    standard = 2131362813;
  }

  public static int start;

  static {
    start = 2131362814;
  }

  public static int startHorizontal;

  static {
    startHorizontal = 2131362815;
  }

  public static int startToEnd;

  static {
    startToEnd = 2131362816;
  }

  public static int startVertical;

  static {
    startVertical = 2131362817;
  }

  public static int state_name;

  static {
    state_name = 2131362821;
  }

  public static int state_time;

  static {
    state_time = 2131362822;
  }

  public static int staticLayout;

  static {
    staticLayout = 2131362823;
  }

  public static int staticPostLayout;

  static {
    staticPostLayout = 2131362824;
  }

  /**
   * stations_layout at 2131362832 skips seven integers after staticPostLayout's 2131362824.
   */
  public static int stations_layout;

  static {
    stations_layout = 2131362832;
  }

  public static int statusBarSpacer;

  static {
    statusBarSpacer = 2131362833;
  }

  public static int status_bar_latest_event_content;

  static {
    status_bar_latest_event_content = 2131362834;
  }

  public static int stop;

  static {
    stop = 2131362837;
  }

  public static int stretch;

  static {
    stretch = 2131362838;
  }

  public static int submenuarrow;

  static {
    submenuarrow = 2131362839;
  }

  public static int submit_area;

  static {
    submit_area = 2131362840;
  }

  public static int surface_view;

  static {
    surface_view = 2131362844;
  }

  public static int switchWidget;

  static {
    switchWidget = 2131362846;
  }

  public static int tabMode;

  static {
    tabMode = 2131362847;
  }

  /**
   * The thirteen tag_ names take 2131362850 through 2131362862 consecutively, three integers past
   * tabMode's 2131362847.
   */
  public static int tag_accessibility_actions;

  static {
    tag_accessibility_actions = 2131362850;
  }

  public static int tag_accessibility_clickable_spans;

  static {
    tag_accessibility_clickable_spans = 2131362851;
  }

  public static int tag_accessibility_heading;

  static {
    tag_accessibility_heading = 2131362852;
  }

  public static int tag_accessibility_pane_title;

  static {
    tag_accessibility_pane_title = 2131362853;
  }

  public static int tag_on_apply_window_listener;

  static {
    tag_on_apply_window_listener = 2131362854;
  }

  public static int tag_on_receive_content_listener;

  static {
    tag_on_receive_content_listener = 2131362855;
  }

  public static int tag_on_receive_content_mime_types;

  static {
    tag_on_receive_content_mime_types = 2131362856;
  }

  public static int tag_screen_reader_focusable;

  static {
    tag_screen_reader_focusable = 2131362857;
  }

  public static int tag_state_description;

  static {
    tag_state_description = 2131362858;
  }

  public static int tag_transition_group;

  static {
    tag_transition_group = 2131362859;
  }

  public static int tag_unhandled_key_event_manager;

  static {
    tag_unhandled_key_event_manager = 2131362860;
  }

  public static int tag_unhandled_key_listeners;

  static {
    tag_unhandled_key_listeners = 2131362861;
  }

  public static int tag_window_insets_animation_callback;

  static {
    tag_window_insets_animation_callback = 2131362862;
  }

  public static int text;

  static {
    text = 2131362864;
  }

  public static int text2;

  static {
    text2 = 2131362865;
  }

  /**
   * textContentEndGuideline follows text2 because the digit 2 sorts before uppercase C, and it
   * continues at 2131362866.
   */
  public static int textContentEndGuideline;

  static {
    textContentEndGuideline = 2131362866;
  }

  public static int textContentStartGuideline;

  static {
    textContentStartGuideline = 2131362867;
  }

  public static int textSpacerNoButtons;

  static {
    textSpacerNoButtons = 2131362869;
  }

  public static int textSpacerNoTitle;

  static {
    textSpacerNoTitle = 2131362870;
  }

  /**
   * textWatcher at 2131362874 leaves 2131362871 through 2131362873 unused after textSpacerNoTitle.
   */
  public static int textWatcher;

  static {
    textWatcher = 2131362874;
  }

  public static int text_input_end_icon;

  static {
    text_input_end_icon = 2131362875;
  }

  public static int text_input_error_icon;

  static {
    text_input_error_icon = 2131362876;
  }

  public static int text_input_start_icon;

  static {
    text_input_start_icon = 2131362877;
  }

  /**
   * textinput_counter sorts after the text_input_ names because lowercase i outranks the
   * underscore. Its value 2131362879 skips 2131362878.
   */
  public static int textinput_counter;

  static {
    textinput_counter = 2131362879;
  }

  public static int textinput_error;

  static {
    textinput_error = 2131362880;
  }

  public static int textinput_helper_text;

  static {
    textinput_helper_text = 2131362881;
  }

  public static int textinput_placeholder;

  static {
    textinput_placeholder = 2131362882;
  }

  public static int textinput_prefix_text;

  static {
    textinput_prefix_text = 2131362883;
  }

  public static int textinput_suffix_text;

  static {
    textinput_suffix_text = 2131362884;
  }

  public static int texture_view;

  static {
    texture_view = 2131362885;
  }

  public static int time;

  static {
    time = 2131362886;
  }

  public static int timezone_recyclerView;

  static {
    timezone_recyclerView = 2131362888;
  }

  public static int title;

  static {
    title = 2131362889;
  }

  public static int titleDividerNoCustom;

  static {
    titleDividerNoCustom = 2131362890;
  }

  public static int title_template;

  static {
    title_template = 2131362891;
  }

  public static int toolbar;

  static {
    toolbar = 2131362894;
  }

  public static int top;

  static {
    top = 2131362899;
  }

  public static int topPanel;

  static {
    topPanel = 2131362900;
  }

  public static int touch_outside;

  static {
    touch_outside = 2131362901;
  }

  /**
   * trackNotFindHeader at 2131362911 comes ten above touch_outside's 2131362901. It precedes the
   * track_ names because uppercase N sorts before the underscore.
   */
  public static int trackNotFindHeader;

  static {
    trackNotFindHeader = 2131362911;
  }

  public static int trackNotFindText;

  static {
    trackNotFindText = 2131362912;
  }

  /**
   * track_artwork skips 2131362913, and the five track_ names then run consecutively to tracks at
   * 2131362918.
   */
  public static int track_artwork;

  static {
    track_artwork = 2131362914;
  }

  public static int track_count;

  static {
    track_count = 2131362915;
  }

  public static int track_name;

  static {
    track_name = 2131362916;
  }

  public static int track_not_found_description;

  static {
    track_not_found_description = 2131362917;
  }

  public static int tracks;

  static {
    tracks = 2131362918;
  }

  public static int transition_clip;

  static {
    transition_clip = 2131362921;
  }

  public static int transition_current_scene;

  static {
    transition_current_scene = 2131362922;
  }

  public static int transition_image_transform;

  static {
    transition_image_transform = 2131362923;
  }

  public static int transition_layout_save;

  static {
    transition_layout_save = 2131362924;
  }

  public static int transition_pause_alpha;

  static {
    transition_pause_alpha = 2131362925;
  }

  public static int transition_position;

  static {
    transition_position = 2131362926;
  }

  public static int transition_scene_layoutid_cache;

  static {
    transition_scene_layoutid_cache = 2131362927;
  }

  public static int transition_transform;

  static {
    transition_transform = 2131362928;
  }

  public static int triangle;

  static {
    triangle = 2131362929;
  }

  /**
   * The six tripleJ names follow triangle and take 2131362930 through 2131362935 in order.
   * triangle precedes them because a sorts before p at the fourth character.
   */
  public static int tripleJDialogCloseButton;

  static {
    tripleJDialogCloseButton = 2131362930;
  }

  public static int tripleJDialogHeaderImageView;

  static {
    tripleJDialogHeaderImageView = 2131362931;
  }

  public static int tripleJDialogMessageTextView;

  static {
    tripleJDialogMessageTextView = 2131362932;
  }

  public static int tripleJDialogNegativeButton;

  static {
    tripleJDialogNegativeButton = 2131362933;
  }

  public static int tripleJDialogPositiveButton;

  static {
    tripleJDialogPositiveButton = 2131362934;
  }

  public static int tripleJDialogTitleTextView;

  static {
    tripleJDialogTitleTextView = 2131362935;
  }

  public static int txtFrequency;

  static {
    txtFrequency = 2131362937;
  }

  public static int txtLocation;

  static {
    txtLocation = 2131362938;
  }

  public static int unchecked;

  static {
    unchecked = 2131362939;
  }

  public static int uniform;

  static {
    uniform = 2131362940;
  }

  public static int unlabeled;

  static {
    unlabeled = 2131362941;
  }

  public static int up;

  static {
    up = 2131362942;
  }

  public static int useLogo;

  static {
    useLogo = 2131362943;
  }

  public static int use_location;

  static {
    use_location = 2131362944;
  }

  public static int vertical_only;

  static {
    vertical_only = 2131362945;
  }

  public static int view_offset_helper;

  static {
    view_offset_helper = 2131362951;
  }

  public static int view_transition;

  static {
    view_transition = 2131362952;
  }

  public static int view_tree_lifecycle_owner;

  static {
    view_tree_lifecycle_owner = 2131362954;
  }

  public static int view_tree_on_back_pressed_dispatcher_owner;

  static {
    view_tree_on_back_pressed_dispatcher_owner = 2131362955;
  }

  public static int view_tree_saved_state_registry_owner;

  static {
    view_tree_saved_state_registry_owner = 2131362956;
  }

  public static int view_tree_view_model_store_owner;

  static {
    view_tree_view_model_store_owner = 2131362957;
  }

  public static int visible;

  static {
    visible = 2131362958;
  }

  public static int visible_removing_fragment_view_tag;

  static {
    visible_removing_fragment_view_tag = 2131362959;
  }

  public static int volume_item_container;

  static {
    volume_item_container = 2131362960;
  }

  /**
   * webview at 2131362965 skips four integers after volume_item_container's 2131362960. west and
   * wide each skip one more, at 2131362967 and 2131362969.
   */
  public static int webview;

  static {
    webview = 2131362965;
  }

  public static int west;

  static {
    west = 2131362967;
  }

  public static int wide;

  static {
    wide = 2131362969;
  }

  public static int withText;

  static {
    withText = 2131362970;
  }

  public static int with_icon;

  static {
    with_icon = 2131362971;
  }

  public static int withinBounds;

  static {
    withinBounds = 2131362972;
  }

  public static int wrap;

  static {
    wrap = 2131362973;
  }

  /**
   * wrap_content precedes wrapped_composition_tag because the underscore (code 95) is lower than p
   * (code 112). The four wrap names are consecutive, 2131362973 to 2131362976.
   */
  public static int wrap_content;

  static {
    wrap_content = 2131362974;
  }

  public static int wrap_content_constrained;

  static {
    wrap_content_constrained = 2131362975;
  }

  public static int wrapped_composition_tag;

  static {
    wrapped_composition_tag = 2131362976;
  }

  public static int x_left;

  static {
    x_left = 2131362977;
  }

  /**
   * Subtracting two fields does not count declarations: x_right minus BOTTOM_END is 1,185, while
   * only 626 declarations separate them. Integer.MAX_VALUE is 2147483647, which leaves 16,120,669
   * of headroom above this largest value before int arithmetic would wrap negative.
   */
  public static int x_right;

  static {
    // This is the last store in the class, so once this block returns, class initialization is
    // complete and every field holds its listed value.
    x_right = 2131362978;
  }
}
