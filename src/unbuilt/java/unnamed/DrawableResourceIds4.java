/*
 * Republishes Android drawable resource ids under this class's own name: each of its 785 public
 * static int fields copies the member of R.drawable that has exactly the same name, so reading
 * DrawableResourceIds4.x gives the same int as reading R.drawable.x. The class has no methods, and
 * its only behaviour is the static initialization that runs every copy in declaration order the
 * first time any field is read. Because the fields are not final, callers read them at run time
 * rather than having them folded in when they are compiled, and any code can overwrite one.
 */
package unnamed;

/**
 * Holds no instance state and declares no constructor, so Java supplies a public no-argument one;
 * an instance adds nothing, because every field is static and is reached through the class name.
 * Being final, the class cannot be subclassed. R is written with no import and no qualifier, so it
 * resolves to the type R in package unnamed, and drawable has to be a member type of R that
 * declares every name read below, or this class does not compile.
 */
public final class DrawableResourceIds4 {
    /**
     * Every declaration below follows one rule: the name on the left equals the R.drawable member
     * on the right, and the field holds that member's int as read during class initialization. The
     * value is a resource id, not a Drawable, so turning it into an image takes a call such as
     * Resources.getDrawable or a setter that accepts a resource id. Fields run in ascending
     * character order of name, which is why this one comes first: after the shared abc_ prefix,
     * ab_ sorts before action_ because 'b' comes before 'c'.
     */
    public static int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;
    public static int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;
    /**
     * The abc_btn_ run continues through abc_btn_switch_to_on_mtrl_00012, and the order inside it
     * is set purely by characters: borderless, check, colored, default, radio, switch. Because the
     * fields are not final, none of them is a constant expression, so none can serve as a switch
     * case label or an annotation value; code that needs that has to use R.drawable directly, or
     * compare with if statements.
     */
    public static int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;
    public static int abc_btn_check_material = R.drawable.abc_btn_check_material;
    /**
     * A name that extends another name sorts directly after it, so abc_btn_check_material_anim
     * follows abc_btn_check_material. The same prefix rule places abc_btn_radio_material_anim
     * directly after abc_btn_radio_material a few fields further on.
     */
    public static int abc_btn_check_material_anim = R.drawable.abc_btn_check_material_anim;
    /**
     * Only the 000 and 015 members of this numbered pair are declared. Their three-digit zero
     * padding makes character order match numeric order, because '0' sorts before '1' in the first
     * differing position.
     */
    public static int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;
    public static int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;
    public static int abc_btn_colored_material = R.drawable.abc_btn_colored_material;
    public static int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;
    /**
     * The radio group repeats the check group's shape: a base field, its _anim field, then two
     * numbered fields padded to three digits, 000 and 015, in the same order as their check
     * counterparts.
     */
    public static int abc_btn_radio_material = R.drawable.abc_btn_radio_material;
    public static int abc_btn_radio_material_anim = R.drawable.abc_btn_radio_material_anim;
    public static int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;
    public static int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;
    /**
     * These two switch fields carry five-digit suffixes, 00001 and 00012. Character order still
     * equals numeric order here: the strings first differ at the fourth digit, where '0' sorts
     * before '1'.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;
    public static int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;
    /**
     * The abc_cab_ fields are three; internal_bg sorts first because 'i' comes before 't', and
     * top_material comes before top_mtrl_alpha because 'a' comes before 't' at the first differing
     * character.
     */
    public static int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;
    public static int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;
    public static int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;
    /**
     * A reassignment such as DrawableResourceIds4.abc_control_background_material = 0 would change
     * what every later reader of this field sees. Nothing in the class restores the value copied
     * from R.drawable, because the initializer runs once, when the class is initialized.
     */
    public static int abc_control_background_material = R.drawable.abc_control_background_material;
    public static int abc_dialog_material_background = R.drawable.abc_dialog_material_background;
    public static int abc_edit_text_material = R.drawable.abc_edit_text_material;
    /**
     * Thirteen abc_ic_ fields run from here to abc_ic_voice_search_api_material; within them the
     * six abc_ic_menu_ names stay together because they share that longer prefix.
     */
    public static int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;
    public static int abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;
    public static int abc_ic_clear_material = R.drawable.abc_ic_clear_material;
    public static int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;
    public static int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;
    public static int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
    public static int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;
    public static int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;
    public static int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
    public static int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;
    public static int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;
    public static int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;
    public static int abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;
    /**
     * The holo names below come in _dark and _light pairs, and _dark always sorts first since 'd'
     * comes before 'l'. The abc_item_background pair here and the pressed, transition, disabled
     * and selector pairs that follow all keep this order.
     */
    public static int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;
    public static int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;
    /**
     * Twelve abc_list_ fields follow. divider_material comes before divider_mtrl_alpha because 'a'
     * sorts before 't', and the four selector pairs are ordered background_transition, disabled,
     * then plain holo, by the first character after selector_.
     */
    public static int abc_list_divider_material = R.drawable.abc_list_divider_material;
    public static int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;
    public static int abc_list_focused_holo = R.drawable.abc_list_focused_holo;
    public static int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;
    public static int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;
    public static int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;
    public static int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;
    public static int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;
    public static int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;
    public static int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;
    public static int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;
    public static int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;
    /**
     * The two fields ending in _mtrl_mult sit apart because their names differ at menu_ and
     * popup_; ordering is by the whole name, so related suffixes do not keep fields together.
     */
    public static int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;
    public static int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;
    /**
     * The three abc_ratingbar_ fields sort as indicator, material, small, which follows the first
     * character after the shared prefix, not any size order.
     */
    public static int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;
    public static int abc_ratingbar_material = R.drawable.abc_ratingbar_material;
    public static int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;
    /**
     * The five abc_scrubber_ fields hold one unnumbered control_off field, two numbered
     * control_to_pressed fields padded to three digits (000 and 005), then primary and track.
     */
    public static int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
    public static int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;
    public static int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;
    /**
     * abc_seekbar_ gives three fields, thumb, tick_mark and track; tick sorts before track because
     * 'i' comes before 'r'.
     */
    public static int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;
    public static int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;
    public static int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;
    /**
     * abc_spinner_ gives two fields, ordered by 'm' before 't' at the first differing character.
     */
    public static int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;
    public static int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;
    /**
     * The star pair sorts black before half_black because 'b' comes before 'h'; the two share the
     * _black_48dp ending, which has no bearing on order.
     */
    public static int abc_star_black_48dp = R.drawable.abc_star_black_48dp;
    public static int abc_star_half_black_48dp = R.drawable.abc_star_half_black_48dp;
    /**
     * Switch, tab and text fields follow in order. abc_switch_ precedes abc_tab_ because 's' comes
     * before 't' in the first character after the prefix.
     */
    public static int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;
    public static int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;
    public static int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;
    public static int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;
    /**
     * abc_text_ names sort before abc_textfield_ names because '_' has a lower character code than
     * 'f'. Inside the three select_handle fields, left, middle and right come out in that order
     * only because 'l', 'm' and 'r' sort that way.
     */
    public static int abc_text_cursor_material = R.drawable.abc_text_cursor_material;
    public static int abc_text_select_handle_left_mtrl = R.drawable.abc_text_select_handle_left_mtrl;
    public static int abc_text_select_handle_middle_mtrl = R.drawable.abc_text_select_handle_middle_mtrl;
    public static int abc_text_select_handle_right_mtrl = R.drawable.abc_text_select_handle_right_mtrl;
    /**
     * Five abc_textfield_ fields follow, with the two plain ones ahead of the three search_ ones,
     * since activated and default both sort before search.
     */
    public static int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;
    public static int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;
    public static int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;
    public static int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;
    public static int abc_textfield_search_material = R.drawable.abc_textfield_search_material;
    /**
     * Last of the 79 abc_ fields. It is copied like every other field, and whether any code reads
     * it cannot be told from this class.
     */
    public static int abc_vector_test = R.drawable.abc_vector_test;
    /**
     * After the abc_ block, acknowledgement_background sorts next because 'b' comes before 'c' in
     * the second character. Adding a new field means inserting it where its name sorts, to keep
     * the file searchable in order; the compiler accepts any order, because no initializer reads
     * another field of this class.
     */
    public static int acknowledgement_background = R.drawable.acknowledgement_background;
    /**
     * The avd_ pair puts hide before show. A similarly named pair with an m3_ prefix appears later
     * in the m3_ block and is a separate pair of fields copied from separate R.drawable members.
     */
    public static int avd_hide_password = R.drawable.avd_hide_password;
    public static int avd_show_password = R.drawable.avd_show_password;
    /**
     * Fourteen background_ fields run from here to background_social_reaction_bar. Java rejects
     * two fields with the same name in one class, so a second copy of any name in this block is a
     * compile error rather than a silent overwrite.
     */
    public static int background_home_rail_item_shadow = R.drawable.background_home_rail_item_shadow;
    public static int background_hottest100_badge = R.drawable.background_hottest100_badge;
    public static int background_hottest100_score_card_your_vote_large = R.drawable.background_hottest100_score_card_your_vote_large;
    public static int background_hottest100_score_card_your_vote_small = R.drawable.background_hottest100_score_card_your_vote_small;
    /**
     * The loading_placeholder pair puts the base name first and the _rounded_rect variant directly
     * after it, by the prefix rule.
     */
    public static int background_loading_placeholder = R.drawable.background_loading_placeholder;
    public static int background_loading_placeholder_rounded_rect = R.drawable.background_loading_placeholder_rounded_rect;
    /**
     * The name here is spelled exactly as the R.drawable member it copies, and it sorts before
     * background_placeholder_track because the first difference is 'd' against 'l'.
     */
    public static int background_placehoder_splash = R.drawable.background_placehoder_splash;
    public static int background_placeholder_track = R.drawable.background_placeholder_track;
    public static int background_placeholder_transparent = R.drawable.background_placeholder_transparent;
    /**
     * The player_header pair follows the placeholder names because 'y' sorts after 'c' at placey
     * against placeh; the _white variant follows its base name.
     */
    public static int background_player_header = R.drawable.background_player_header;
    public static int background_player_header_white = R.drawable.background_player_header_white;
    public static int background_poll_answer_item = R.drawable.background_poll_answer_item;
    public static int background_rounded_rectangle_white = R.drawable.background_rounded_rectangle_white;
    public static int background_social_reaction_bar = R.drawable.background_social_reaction_bar;
    /**
     * Four bg_ fields follow the background_ block, because after the shared 'b', 'a' sorts before
     * 'g'; within the four, black, the other named one, green and red come out in character order.
     */
    public static int bg_black = R.drawable.bg_black;
    public static int bg_gigya_custom = R.drawable.bg_gigya_custom;
    public static int bg_green = R.drawable.bg_green;
    public static int bg_red = R.drawable.bg_red;
    /**
     * border_ sorts after bg_ because 'o' comes after 'g'; this is the only field with that
     * prefix.
     */
    public static int border_bottom_2px_black = R.drawable.border_bottom_2px_black;
    /**
     * Eight btn_ fields: four checkbox and four radio. In each set the two plain state names
     * interleave with two _to_ names, for example checked, checked_to_unchecked_mtrl_animation,
     * unchecked, unchecked_to_checked_mtrl_animation, since each _to_ name extends a plain one.
     */
    public static int btn_checkbox_checked_mtrl = R.drawable.btn_checkbox_checked_mtrl;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;
    public static int btn_checkbox_unchecked_mtrl = R.drawable.btn_checkbox_unchecked_mtrl;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;
    /**
     * The radio set uses off and on where the checkbox set uses unchecked and checked, so off,
     * off_to_on, on, on_to_off is its character order.
     */
    public static int btn_radio_off_mtrl = R.drawable.btn_radio_off_mtrl;
    public static int btn_radio_off_to_on_mtrl_animation = R.drawable.btn_radio_off_to_on_mtrl_animation;
    public static int btn_radio_on_mtrl = R.drawable.btn_radio_on_mtrl;
    public static int btn_radio_on_to_off_mtrl_animation = R.drawable.btn_radio_on_to_off_mtrl_animation;
    /**
     * button_ sorts after btn_ because 'u' comes after 't' in the second character; the single
     * field here holds one id.
     */
    public static int button_round_background = R.drawable.button_round_background;
    /**
     * The three call_text_button fields order as normal, pressed, sld, which again reflects
     * nothing but character order.
     */
    public static int call_text_button_normal = R.drawable.call_text_button_normal;
    public static int call_text_button_pressed = R.drawable.call_text_button_pressed;
    public static int call_text_button_sld = R.drawable.call_text_button_sld;
    /**
     * Fifty-six cast_ fields run from here to cast_tooltip_background. The first four repeat abc_
     * scrubber names behind a cast_abc_ prefix, and each is copied from its own R.drawable member,
     * so its value may differ from the matching abc_ field.
     */
    public static int cast_abc_scrubber_control_off_mtrl_alpha = R.drawable.cast_abc_scrubber_control_off_mtrl_alpha;
    /**
     * The two numbered fields here use three-digit padding, 000 and 005, exactly as in the abc_
     * scrubber group.
     */
    public static int cast_abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.cast_abc_scrubber_control_to_pressed_mtrl_000;
    public static int cast_abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.cast_abc_scrubber_control_to_pressed_mtrl_005;
    public static int cast_abc_scrubber_primary_mtrl_alpha = R.drawable.cast_abc_scrubber_primary_mtrl_alpha;
    /**
     * cast_album_ holds two fields, the base placeholder and its _large variant, which follows by
     * the prefix rule.
     */
    public static int cast_album_art_placeholder = R.drawable.cast_album_art_placeholder;
    public static int cast_album_art_placeholder_large = R.drawable.cast_album_art_placeholder_large;
    /**
     * Five cast_expanded_controller_ fields follow, then nine cast_ic_expanded_controller_ fields;
     * the two blocks are split because cast_ex sorts before cast_ic.
     */
    public static int cast_expanded_controller_actionbar_bg_gradient_light = R.drawable.cast_expanded_controller_actionbar_bg_gradient_light;
    public static int cast_expanded_controller_bg_gradient_light = R.drawable.cast_expanded_controller_bg_gradient_light;
    public static int cast_expanded_controller_live_indicator_drawable = R.drawable.cast_expanded_controller_live_indicator_drawable;
    public static int cast_expanded_controller_seekbar_thumb = R.drawable.cast_expanded_controller_seekbar_thumb;
    public static int cast_expanded_controller_seekbar_track = R.drawable.cast_expanded_controller_seekbar_track;
    /**
     * Nine cast_ic_expanded_controller_ fields run from closed_caption to stop; forward30 and
     * rewind30 keep their digits attached directly to the word.
     */
    public static int cast_ic_expanded_controller_closed_caption = R.drawable.cast_ic_expanded_controller_closed_caption;
    public static int cast_ic_expanded_controller_forward30 = R.drawable.cast_ic_expanded_controller_forward30;
    public static int cast_ic_expanded_controller_mute = R.drawable.cast_ic_expanded_controller_mute;
    public static int cast_ic_expanded_controller_pause = R.drawable.cast_ic_expanded_controller_pause;
    public static int cast_ic_expanded_controller_play = R.drawable.cast_ic_expanded_controller_play;
    public static int cast_ic_expanded_controller_rewind30 = R.drawable.cast_ic_expanded_controller_rewind30;
    public static int cast_ic_expanded_controller_skip_next = R.drawable.cast_ic_expanded_controller_skip_next;
    public static int cast_ic_expanded_controller_skip_previous = R.drawable.cast_ic_expanded_controller_skip_previous;
    public static int cast_ic_expanded_controller_stop = R.drawable.cast_ic_expanded_controller_stop;
    /**
     * Twelve cast_ic_mini_controller_ fields follow. pause, play and stop each have a _large
     * variant placed right after the base name by the prefix rule, so pause is followed by
     * pause_large before play starts.
     */
    public static int cast_ic_mini_controller_closed_caption = R.drawable.cast_ic_mini_controller_closed_caption;
    public static int cast_ic_mini_controller_forward30 = R.drawable.cast_ic_mini_controller_forward30;
    public static int cast_ic_mini_controller_mute = R.drawable.cast_ic_mini_controller_mute;
    public static int cast_ic_mini_controller_pause = R.drawable.cast_ic_mini_controller_pause;
    public static int cast_ic_mini_controller_pause_large = R.drawable.cast_ic_mini_controller_pause_large;
    public static int cast_ic_mini_controller_play = R.drawable.cast_ic_mini_controller_play;
    public static int cast_ic_mini_controller_play_large = R.drawable.cast_ic_mini_controller_play_large;
    public static int cast_ic_mini_controller_rewind30 = R.drawable.cast_ic_mini_controller_rewind30;
    public static int cast_ic_mini_controller_skip_next = R.drawable.cast_ic_mini_controller_skip_next;
    public static int cast_ic_mini_controller_skip_prev = R.drawable.cast_ic_mini_controller_skip_prev;
    public static int cast_ic_mini_controller_stop = R.drawable.cast_ic_mini_controller_stop;
    public static int cast_ic_mini_controller_stop_large = R.drawable.cast_ic_mini_controller_stop_large;
    /**
     * Eighteen cast_ic_notification_ fields begin with single-digit suffixes 0, 1 and 2, which
     * precede every lettered suffix because digits sort before letters. In the same block,
     * forward, forward10 and forward30 come out in that order because a shorter prefix sorts first
     * and '1' comes before '3'.
     */
    public static int cast_ic_notification_0 = R.drawable.cast_ic_notification_0;
    public static int cast_ic_notification_1 = R.drawable.cast_ic_notification_1;
    public static int cast_ic_notification_2 = R.drawable.cast_ic_notification_2;
    public static int cast_ic_notification_connecting = R.drawable.cast_ic_notification_connecting;
    public static int cast_ic_notification_disconnect = R.drawable.cast_ic_notification_disconnect;
    public static int cast_ic_notification_forward = R.drawable.cast_ic_notification_forward;
    public static int cast_ic_notification_forward10 = R.drawable.cast_ic_notification_forward10;
    public static int cast_ic_notification_forward30 = R.drawable.cast_ic_notification_forward30;
    public static int cast_ic_notification_on = R.drawable.cast_ic_notification_on;
    public static int cast_ic_notification_pause = R.drawable.cast_ic_notification_pause;
    public static int cast_ic_notification_play = R.drawable.cast_ic_notification_play;
    /**
     * rewind, rewind10 and rewind30 repeat the ordering shown for the forward fields. The block
     * ends with skip_next, skip_prev, small_icon and stop_live_stream, where skip_ sorts before
     * small_ because 'k' comes before 'm'.
     */
    public static int cast_ic_notification_rewind = R.drawable.cast_ic_notification_rewind;
    public static int cast_ic_notification_rewind10 = R.drawable.cast_ic_notification_rewind10;
    public static int cast_ic_notification_rewind30 = R.drawable.cast_ic_notification_rewind30;
    public static int cast_ic_notification_skip_next = R.drawable.cast_ic_notification_skip_next;
    public static int cast_ic_notification_skip_prev = R.drawable.cast_ic_notification_skip_prev;
    public static int cast_ic_notification_small_icon = R.drawable.cast_ic_notification_small_icon;
    public static int cast_ic_notification_stop_live_stream = R.drawable.cast_ic_notification_stop_live_stream;
    /**
     * The two stop_circle_filled fields differ only in their last part, grey600 against white, and
     * 'g' sorts first.
     */
    public static int cast_ic_stop_circle_filled_grey600 = R.drawable.cast_ic_stop_circle_filled_grey600;
    public static int cast_ic_stop_circle_filled_white = R.drawable.cast_ic_stop_circle_filled_white;
    /**
     * The last four cast_ fields cover the mini controller and two other names; cast_mini_ sorts
     * before cast_skip_ and cast_tooltip_ by 'm', 's', 't'.
     */
    public static int cast_mini_controller_gradient_light = R.drawable.cast_mini_controller_gradient_light;
    public static int cast_mini_controller_progress_drawable = R.drawable.cast_mini_controller_progress_drawable;
    public static int cast_skip_ad_label_border = R.drawable.cast_skip_ad_label_border;
    public static int cast_tooltip_background = R.drawable.cast_tooltip_background;
    /**
     * Two selector fields follow: the base name and its _static variant, in prefix order. As with
     * every field, the value is read once at class initialization, so a later change to the
     * R.drawable member is not seen here.
     */
    public static int chromecast_selector = R.drawable.chromecast_selector;
    public static int chromecast_selector_static = R.drawable.chromecast_selector_static;
    /**
     * circle_ sorts before common_ because 'i' comes before 'o'.
     */
    public static int circle_black_dark = R.drawable.circle_black_dark;
    /**
     * This common_ field sorts ahead of the eighteen sign-in button fields because full_ comes
     * before the letters that start their next part.
     */
    public static int common_full_open_on_phone = R.drawable.common_full_open_on_phone;
    /**
     * Eighteen sign-in button fields run to the end of this common_ block. They split into icon_
     * and text_ halves of nine; each half has four dark fields (base, focused, normal,
     * normal_background), one disabled field, then four light fields with the same four endings.
     * disabled lands between dark and light because 'd', 'i' and 'l' sort in that order at the
     * first difference.
     */
    public static int common_google_signin_btn_icon_dark = R.drawable.common_google_signin_btn_icon_dark;
    public static int common_google_signin_btn_icon_dark_focused = R.drawable.common_google_signin_btn_icon_dark_focused;
    public static int common_google_signin_btn_icon_dark_normal = R.drawable.common_google_signin_btn_icon_dark_normal;
    public static int common_google_signin_btn_icon_dark_normal_background = R.drawable.common_google_signin_btn_icon_dark_normal_background;
    public static int common_google_signin_btn_icon_disabled = R.drawable.common_google_signin_btn_icon_disabled;
    public static int common_google_signin_btn_icon_light = R.drawable.common_google_signin_btn_icon_light;
    public static int common_google_signin_btn_icon_light_focused = R.drawable.common_google_signin_btn_icon_light_focused;
    public static int common_google_signin_btn_icon_light_normal = R.drawable.common_google_signin_btn_icon_light_normal;
    public static int common_google_signin_btn_icon_light_normal_background = R.drawable.common_google_signin_btn_icon_light_normal_background;
    /**
     * The text_ half repeats the icon_ half's nine-field order exactly, with text_ in place of
     * icon_.
     */
    public static int common_google_signin_btn_text_dark = R.drawable.common_google_signin_btn_text_dark;
    public static int common_google_signin_btn_text_dark_focused = R.drawable.common_google_signin_btn_text_dark_focused;
    public static int common_google_signin_btn_text_dark_normal = R.drawable.common_google_signin_btn_text_dark_normal;
    public static int common_google_signin_btn_text_dark_normal_background = R.drawable.common_google_signin_btn_text_dark_normal_background;
    public static int common_google_signin_btn_text_disabled = R.drawable.common_google_signin_btn_text_disabled;
    public static int common_google_signin_btn_text_light = R.drawable.common_google_signin_btn_text_light;
    public static int common_google_signin_btn_text_light_focused = R.drawable.common_google_signin_btn_text_light_focused;
    public static int common_google_signin_btn_text_light_normal = R.drawable.common_google_signin_btn_text_light_normal;
    public static int common_google_signin_btn_text_light_normal_background = R.drawable.common_google_signin_btn_text_light_normal_background;
    /**
     * The two compat_ fields keep the base name first, then the _no_icon_background variant. This
     * compat_splash_screen is a separate field from splash_screen further down, and each copies a
     * different R.drawable member.
     */
    public static int compat_splash_screen = R.drawable.compat_splash_screen;
    public static int compat_splash_screen_no_icon_background = R.drawable.compat_splash_screen_no_icon_background;
    /**
     * countdown_ sorts after compat_ because 'u' comes after 'm' in the third character.
     */
    public static int countdown_vote_summary_card_background = R.drawable.countdown_vote_summary_card_background;
    /**
     * Five design_ fields: fab_background, two ic_visibility fields, password_eye and
     * snackbar_background. ic_visibility_off follows ic_visibility by the prefix rule.
     */
    public static int design_fab_background = R.drawable.design_fab_background;
    public static int design_ic_visibility = R.drawable.design_ic_visibility;
    public static int design_ic_visibility_off = R.drawable.design_ic_visibility_off;
    public static int design_password_eye = R.drawable.design_password_eye;
    public static int design_snackbar_background = R.drawable.design_snackbar_background;
    /**
     * Five fields follow: one logo and four numbered placeholders. The numbers are not zero
     * padded, so character order gives 1, 16x9, 2, 3: 16x9 extends 1, so it follows it, and '1'
     * still sorts before '2'.
     */
    public static int double_j_logo = R.drawable.double_j_logo;
    public static int double_j_placeholder_1 = R.drawable.double_j_placeholder_1;
    public static int double_j_placeholder_16x9 = R.drawable.double_j_placeholder_16x9;
    public static int double_j_placeholder_2 = R.drawable.double_j_placeholder_2;
    public static int double_j_placeholder_3 = R.drawable.double_j_placeholder_3;
    /**
     * Eighty-two exo_ fields run from here to exo_styled_controls_vr. They split into controls
     * (14), one edit_mode_logo, ic (17), icon (16), media_action (3), notification (8), one
     * rounded_rectangle and styled_controls (22), which is 82 in total.
     */
    public static int exo_controls_fastforward = R.drawable.exo_controls_fastforward;
    /**
     * fullscreen_enter comes before fullscreen_exit because the first difference is 'n' against
     * 'x'. Every exo_ group that has both fields keeps this order.
     */
    public static int exo_controls_fullscreen_enter = R.drawable.exo_controls_fullscreen_enter;
    public static int exo_controls_fullscreen_exit = R.drawable.exo_controls_fullscreen_exit;
    public static int exo_controls_next = R.drawable.exo_controls_next;
    public static int exo_controls_pause = R.drawable.exo_controls_pause;
    public static int exo_controls_play = R.drawable.exo_controls_play;
    public static int exo_controls_previous = R.drawable.exo_controls_previous;
    /**
     * The three repeat fields sort all, off, one by character, and the shuffle pair sorts off
     * before on; controls then closes with vr.
     */
    public static int exo_controls_repeat_all = R.drawable.exo_controls_repeat_all;
    public static int exo_controls_repeat_off = R.drawable.exo_controls_repeat_off;
    public static int exo_controls_repeat_one = R.drawable.exo_controls_repeat_one;
    public static int exo_controls_rewind = R.drawable.exo_controls_rewind;
    public static int exo_controls_shuffle_off = R.drawable.exo_controls_shuffle_off;
    public static int exo_controls_shuffle_on = R.drawable.exo_controls_shuffle_on;
    public static int exo_controls_vr = R.drawable.exo_controls_vr;
    /**
     * exo_edit_ falls between exo_controls_ and exo_ic_ because 'e' sorts after 'c' and before
     * 'i'.
     */
    public static int exo_edit_mode_logo = R.drawable.exo_edit_mode_logo;
    /**
     * Seventeen exo_ic_ fields follow. exo_ic_ sorts before exo_icon_ because '_' has a lower
     * character code than 'o', so all seventeen precede the icon group.
     */
    public static int exo_ic_audiotrack = R.drawable.exo_ic_audiotrack;
    public static int exo_ic_check = R.drawable.exo_ic_check;
    public static int exo_ic_chevron_left = R.drawable.exo_ic_chevron_left;
    public static int exo_ic_chevron_right = R.drawable.exo_ic_chevron_right;
    public static int exo_ic_default_album_image = R.drawable.exo_ic_default_album_image;
    public static int exo_ic_forward = R.drawable.exo_ic_forward;
    public static int exo_ic_fullscreen_enter = R.drawable.exo_ic_fullscreen_enter;
    public static int exo_ic_fullscreen_exit = R.drawable.exo_ic_fullscreen_exit;
    /**
     * The two circle_filled fields are split by name, pause before play, because 'u' sorts before
     * 'y' at the first difference.
     */
    public static int exo_ic_pause_circle_filled = R.drawable.exo_ic_pause_circle_filled;
    public static int exo_ic_play_circle_filled = R.drawable.exo_ic_play_circle_filled;
    public static int exo_ic_rewind = R.drawable.exo_ic_rewind;
    public static int exo_ic_settings = R.drawable.exo_ic_settings;
    public static int exo_ic_skip_next = R.drawable.exo_ic_skip_next;
    public static int exo_ic_skip_previous = R.drawable.exo_ic_skip_previous;
    public static int exo_ic_speed = R.drawable.exo_ic_speed;
    /**
     * The subtitle pair orders off before on, as the shuffle pairs do, since 'f' sorts before 'n'.
     */
    public static int exo_ic_subtitle_off = R.drawable.exo_ic_subtitle_off;
    public static int exo_ic_subtitle_on = R.drawable.exo_ic_subtitle_on;
    /**
     * Sixteen exo_icon_ fields follow, starting with circular_play, which sorts first because 'c'
     * comes before the other first letters.
     */
    public static int exo_icon_circular_play = R.drawable.exo_icon_circular_play;
    public static int exo_icon_fastforward = R.drawable.exo_icon_fastforward;
    public static int exo_icon_fullscreen_enter = R.drawable.exo_icon_fullscreen_enter;
    public static int exo_icon_fullscreen_exit = R.drawable.exo_icon_fullscreen_exit;
    public static int exo_icon_next = R.drawable.exo_icon_next;
    public static int exo_icon_pause = R.drawable.exo_icon_pause;
    public static int exo_icon_play = R.drawable.exo_icon_play;
    public static int exo_icon_previous = R.drawable.exo_icon_previous;
    public static int exo_icon_repeat_all = R.drawable.exo_icon_repeat_all;
    public static int exo_icon_repeat_off = R.drawable.exo_icon_repeat_off;
    public static int exo_icon_repeat_one = R.drawable.exo_icon_repeat_one;
    public static int exo_icon_rewind = R.drawable.exo_icon_rewind;
    public static int exo_icon_shuffle_off = R.drawable.exo_icon_shuffle_off;
    public static int exo_icon_shuffle_on = R.drawable.exo_icon_shuffle_on;
    public static int exo_icon_stop = R.drawable.exo_icon_stop;
    public static int exo_icon_vr = R.drawable.exo_icon_vr;
    /**
     * The three exo_media_action_ fields repeat the all, off, one order of the other repeat
     * groups.
     */
    public static int exo_media_action_repeat_all = R.drawable.exo_media_action_repeat_all;
    public static int exo_media_action_repeat_off = R.drawable.exo_media_action_repeat_off;
    public static int exo_media_action_repeat_one = R.drawable.exo_media_action_repeat_one;
    /**
     * Eight exo_notification_ fields follow; small_icon sits between rewind and stop because 'm'
     * comes before 't' after the shared 's'.
     */
    public static int exo_notification_fastforward = R.drawable.exo_notification_fastforward;
    public static int exo_notification_next = R.drawable.exo_notification_next;
    public static int exo_notification_pause = R.drawable.exo_notification_pause;
    public static int exo_notification_play = R.drawable.exo_notification_play;
    public static int exo_notification_previous = R.drawable.exo_notification_previous;
    public static int exo_notification_rewind = R.drawable.exo_notification_rewind;
    public static int exo_notification_small_icon = R.drawable.exo_notification_small_icon;
    public static int exo_notification_stop = R.drawable.exo_notification_stop;
    /**
     * exo_rounded_ sorts between exo_notification_ and exo_styled_ on its first letter, 'r'.
     */
    public static int exo_rounded_rectangle = R.drawable.exo_rounded_rectangle;
    /**
     * Twenty-two exo_styled_controls_ fields end the exo_ block. The overflow_hide and
     * overflow_show pair follows next because 'o' sorts after 'n', and hide precedes show.
     */
    public static int exo_styled_controls_audiotrack = R.drawable.exo_styled_controls_audiotrack;
    public static int exo_styled_controls_check = R.drawable.exo_styled_controls_check;
    public static int exo_styled_controls_fastforward = R.drawable.exo_styled_controls_fastforward;
    public static int exo_styled_controls_fullscreen_enter = R.drawable.exo_styled_controls_fullscreen_enter;
    public static int exo_styled_controls_fullscreen_exit = R.drawable.exo_styled_controls_fullscreen_exit;
    public static int exo_styled_controls_next = R.drawable.exo_styled_controls_next;
    public static int exo_styled_controls_overflow_hide = R.drawable.exo_styled_controls_overflow_hide;
    public static int exo_styled_controls_overflow_show = R.drawable.exo_styled_controls_overflow_show;
    public static int exo_styled_controls_pause = R.drawable.exo_styled_controls_pause;
    public static int exo_styled_controls_play = R.drawable.exo_styled_controls_play;
    public static int exo_styled_controls_previous = R.drawable.exo_styled_controls_previous;
    public static int exo_styled_controls_repeat_all = R.drawable.exo_styled_controls_repeat_all;
    public static int exo_styled_controls_repeat_off = R.drawable.exo_styled_controls_repeat_off;
    public static int exo_styled_controls_repeat_one = R.drawable.exo_styled_controls_repeat_one;
    public static int exo_styled_controls_rewind = R.drawable.exo_styled_controls_rewind;
    /**
     * settings, shuffle and speed order by the second letter ('e', 'h', 'p'), and the subtitle
     * pair follows; vr ends the group.
     */
    public static int exo_styled_controls_settings = R.drawable.exo_styled_controls_settings;
    public static int exo_styled_controls_shuffle_off = R.drawable.exo_styled_controls_shuffle_off;
    public static int exo_styled_controls_shuffle_on = R.drawable.exo_styled_controls_shuffle_on;
    public static int exo_styled_controls_speed = R.drawable.exo_styled_controls_speed;
    public static int exo_styled_controls_subtitle_off = R.drawable.exo_styled_controls_subtitle_off;
    public static int exo_styled_controls_subtitle_on = R.drawable.exo_styled_controls_subtitle_on;
    public static int exo_styled_controls_vr = R.drawable.exo_styled_controls_vr;
    /**
     * fade_ sorts after every exo_ field because 'f' comes after 'e'; foreground_ follows because
     * 'a' comes before 'o'.
     */
    public static int fade_gradient = R.drawable.fade_gradient;
    public static int foreground_artwork_station_now_playing = R.drawable.foreground_artwork_station_now_playing;
    /**
     * The two form_ fields order background before shadow.
     */
    public static int form_background = R.drawable.form_background;
    public static int form_shadow = R.drawable.form_shadow;
    /**
     * These two fields share the ending _color_18 and differ at disabled against standard; they
     * sort before group_selector because 'o' comes before 'r'.
     */
    public static int googleg_disabled_color_18 = R.drawable.googleg_disabled_color_18;
    public static int googleg_standard_color_18 = R.drawable.googleg_standard_color_18;
    /**
     * group_ comes before guest_ because 'r' sorts before 'u' in the third character.
     */
    public static int group_selector = R.drawable.group_selector;
    /**
     * Five guest_selector_ fields. The spinner background appears as base, _active and _error, the
     * same three endings used by the song_request spinner fields later.
     */
    public static int guest_selector_gradient_background = R.drawable.guest_selector_gradient_background;
    public static int guest_selector_logo = R.drawable.guest_selector_logo;
    public static int guest_selector_spinner_background = R.drawable.guest_selector_spinner_background;
    public static int guest_selector_spinner_background_active = R.drawable.guest_selector_spinner_background_active;
    public static int guest_selector_spinner_background_error = R.drawable.guest_selector_spinner_background_error;
    /**
     * Five h100_ fields sort ahead of hands_at_the_top, because the digit '1' has a lower
     * character code than any letter.
     */
    public static int h100_early_2026_extended_player_background = R.drawable.h100_early_2026_extended_player_background;
    public static int h100_early_2026_extended_player_foreground = R.drawable.h100_early_2026_extended_player_foreground;
    public static int h100_scorecard_badge_blank = R.drawable.h100_scorecard_badge_blank;
    public static int h100_scorecard_share_badge_blank = R.drawable.h100_scorecard_share_badge_blank;
    public static int h100_vote_confirmation_divider = R.drawable.h100_vote_confirmation_divider;
    /**
     * hands_ then hero_; the two hero_ fields order bottom_shade before toolbar_shade.
     */
    public static int hands_at_the_top = R.drawable.hands_at_the_top;
    public static int hero_bottom_shade = R.drawable.hero_bottom_shade;
    public static int hero_toolbar_shade = R.drawable.hero_toolbar_shade;
    /**
     * Eight fields that share a prefix follow. The last of them sorts after the other seven
     * because its prefix continues with an underscore where theirs continue with a digit, and
     * digits sort before '_'.
     */
    public static int hottest100_instagram_stories_background = R.drawable.hottest100_instagram_stories_background;
    public static int hottest100_score_card_infographic_default_dot = R.drawable.hottest100_score_card_infographic_default_dot;
    public static int hottest100_score_card_infographic_selected_dot = R.drawable.hottest100_score_card_infographic_selected_dot;
    public static int hottest100_score_card_infographic_selector = R.drawable.hottest100_score_card_infographic_selector;
    /**
     * The two share placeholders carry unpadded numbers, 1 and 2, directly after the word; with
     * only single digits here, character order equals numeric order.
     */
    public static int hottest100_score_card_share_placeholder1 = R.drawable.hottest100_score_card_share_placeholder1;
    public static int hottest100_score_card_share_placeholder2 = R.drawable.hottest100_score_card_share_placeholder2;
    public static int hottest100_vote_confirmation_button_background = R.drawable.hottest100_vote_confirmation_button_background;
    public static int hottest_placeholder = R.drawable.hottest_placeholder;
    /**
     * The ic_ block starts here and holds 276 fields, the largest run in the class, ending at
     * ic_vol_unmute. ic_ sorts after every hottest name because 'i' comes after 'h'.
     */
    public static int ic_add = R.drawable.ic_add;
    /**
     * Five arrow fields follow: back, down, left, left_light and right. left_light follows left by
     * the prefix rule.
     */
    public static int ic_arrow_back_black_24 = R.drawable.ic_arrow_back_black_24;
    public static int ic_arrow_down_24dp = R.drawable.ic_arrow_down_24dp;
    public static int ic_arrow_left = R.drawable.ic_arrow_left;
    public static int ic_arrow_left_light = R.drawable.ic_arrow_left_light;
    public static int ic_arrow_right = R.drawable.ic_arrow_right;
    public static int ic_article = R.drawable.ic_article;
    public static int ic_audio = R.drawable.ic_audio;
    /**
     * The audiotrack pair orders dark before light, as every _dark/_light pair in the class does.
     */
    public static int ic_audiotrack_dark = R.drawable.ic_audiotrack_dark;
    public static int ic_audiotrack_light = R.drawable.ic_audiotrack_light;
    /**
     * Six call fields: four answer fields (plain, low, video, video_low) and two decline fields
     * (plain, low). Each _low name follows the name it extends.
     */
    public static int ic_call_answer = R.drawable.ic_call_answer;
    public static int ic_call_answer_low = R.drawable.ic_call_answer_low;
    public static int ic_call_answer_video = R.drawable.ic_call_answer_video;
    public static int ic_call_answer_video_low = R.drawable.ic_call_answer_video_low;
    public static int ic_call_decline = R.drawable.ic_call_decline;
    public static int ic_call_decline_low = R.drawable.ic_call_decline_low;
    /**
     * checked_checkbox sorts ahead of the chevron pair because 'c' comes before 'v' at chec
     * against chev.
     */
    public static int ic_checked_checkbox = R.drawable.ic_checked_checkbox;
    public static int ic_chevron_down = R.drawable.ic_chevron_down;
    public static int ic_chevron_right = R.drawable.ic_chevron_right;
    /**
     * Three fields share a prefix, base, then _connected, then _disabled, ordered by 'c' before
     * 'd'.
     */
    public static int ic_chromecast = R.drawable.ic_chromecast;
    public static int ic_chromecast_connected = R.drawable.ic_chromecast_connected;
    public static int ic_chromecast_disabled = R.drawable.ic_chromecast_disabled;
    /**
     * clear_black_24 sorts before the clock fields because 'e' comes before 'o'; the clock pair in
     * turn precedes close because 'c' comes before 's' at cloc against clos.
     */
    public static int ic_clear_black_24 = R.drawable.ic_clear_black_24;
    public static int ic_clock = R.drawable.ic_clock;
    public static int ic_clock_black_24dp = R.drawable.ic_clock_black_24dp;
    /**
     * Four close fields: base, focused, light, red. Each is a separate id, and the name ending
     * alone sets where it sits.
     */
    public static int ic_close = R.drawable.ic_close;
    public static int ic_close_focused = R.drawable.ic_close_focused;
    public static int ic_close_light = R.drawable.ic_close_light;
    public static int ic_close_red = R.drawable.ic_close_red;
    public static int ic_details = R.drawable.ic_details;
    /**
     * The dialog_close pair orders dark before light.
     */
    public static int ic_dialog_close_dark = R.drawable.ic_dialog_close_dark;
    public static int ic_dialog_close_light = R.drawable.ic_dialog_close_light;
    /**
     * dropdown and dropup each have a _red variant directly after them. dropdown sorts first
     * because 'd' comes before 'u'.
     */
    public static int ic_dropdown = R.drawable.ic_dropdown;
    public static int ic_dropdown_red = R.drawable.ic_dropdown_red;
    public static int ic_dropup = R.drawable.ic_dropup;
    public static int ic_dropup_red = R.drawable.ic_dropup_red;
    /**
     * Four drum fields: base, error, footer, recently_played_empty, in character order of their
     * endings.
     */
    public static int ic_drum = R.drawable.ic_drum;
    public static int ic_drum_error = R.drawable.ic_drum_error;
    public static int ic_drum_footer = R.drawable.ic_drum_footer;
    public static int ic_drum_recently_played_empty = R.drawable.ic_drum_recently_played_empty;
    public static int ic_emoji_background = R.drawable.ic_emoji_background;
    /**
     * Three fave fields: selected, selected_white, unselected. selected_white follows selected by
     * the prefix rule, and unselected comes last on 'u'.
     */
    public static int ic_fave_selected = R.drawable.ic_fave_selected;
    public static int ic_fave_selected_white = R.drawable.ic_fave_selected_white;
    public static int ic_fave_unselected = R.drawable.ic_fave_unselected;
    /**
     * The fullscreen pair puts the base name first and _exit directly after it.
     */
    public static int ic_fullscreen = R.drawable.ic_fullscreen;
    public static int ic_fullscreen_exit = R.drawable.ic_fullscreen_exit;
    /**
     * Sixteen group_collapse fields numbered 00 to 15. The two-digit padding keeps character order
     * numeric: _09 precedes _10 because '0' sorts before '1' in the first digit.
     */
    public static int ic_group_collapse_00 = R.drawable.ic_group_collapse_00;
    public static int ic_group_collapse_01 = R.drawable.ic_group_collapse_01;
    public static int ic_group_collapse_02 = R.drawable.ic_group_collapse_02;
    public static int ic_group_collapse_03 = R.drawable.ic_group_collapse_03;
    public static int ic_group_collapse_04 = R.drawable.ic_group_collapse_04;
    public static int ic_group_collapse_05 = R.drawable.ic_group_collapse_05;
    public static int ic_group_collapse_06 = R.drawable.ic_group_collapse_06;
    public static int ic_group_collapse_07 = R.drawable.ic_group_collapse_07;
    public static int ic_group_collapse_08 = R.drawable.ic_group_collapse_08;
    public static int ic_group_collapse_09 = R.drawable.ic_group_collapse_09;
    public static int ic_group_collapse_10 = R.drawable.ic_group_collapse_10;
    public static int ic_group_collapse_11 = R.drawable.ic_group_collapse_11;
    public static int ic_group_collapse_12 = R.drawable.ic_group_collapse_12;
    public static int ic_group_collapse_13 = R.drawable.ic_group_collapse_13;
    public static int ic_group_collapse_14 = R.drawable.ic_group_collapse_14;
    public static int ic_group_collapse_15 = R.drawable.ic_group_collapse_15;
    /**
     * Sixteen group_expand fields follow, numbered 00 to 15 like the collapse set, and the whole
     * expand set follows the whole collapse set because 'c' sorts before 'e'.
     */
    public static int ic_group_expand_00 = R.drawable.ic_group_expand_00;
    public static int ic_group_expand_01 = R.drawable.ic_group_expand_01;
    public static int ic_group_expand_02 = R.drawable.ic_group_expand_02;
    public static int ic_group_expand_03 = R.drawable.ic_group_expand_03;
    public static int ic_group_expand_04 = R.drawable.ic_group_expand_04;
    public static int ic_group_expand_05 = R.drawable.ic_group_expand_05;
    public static int ic_group_expand_06 = R.drawable.ic_group_expand_06;
    public static int ic_group_expand_07 = R.drawable.ic_group_expand_07;
    public static int ic_group_expand_08 = R.drawable.ic_group_expand_08;
    public static int ic_group_expand_09 = R.drawable.ic_group_expand_09;
    public static int ic_group_expand_10 = R.drawable.ic_group_expand_10;
    public static int ic_group_expand_11 = R.drawable.ic_group_expand_11;
    public static int ic_group_expand_12 = R.drawable.ic_group_expand_12;
    public static int ic_group_expand_13 = R.drawable.ic_group_expand_13;
    public static int ic_group_expand_14 = R.drawable.ic_group_expand_14;
    public static int ic_group_expand_15 = R.drawable.ic_group_expand_15;
    /**
     * Three logo fields: base, _1, _2. The unsuffixed name comes first because it is a prefix of
     * the other two.
     */
    public static int ic_indigenous_drum_logo = R.drawable.ic_indigenous_drum_logo;
    public static int ic_indigenous_drum_logo_1 = R.drawable.ic_indigenous_drum_logo_1;
    public static int ic_indigenous_drum_logo_2 = R.drawable.ic_indigenous_drum_logo_2;
    /**
     * keyboard, launcher_foreground, like_a_version, live and live_radio run in character order;
     * live_radio follows live by the prefix rule.
     */
    public static int ic_keyboard_black_24dp = R.drawable.ic_keyboard_black_24dp;
    public static int ic_launcher_foreground = R.drawable.ic_launcher_foreground;
    public static int ic_like_a_version = R.drawable.ic_like_a_version;
    public static int ic_live = R.drawable.ic_live;
    public static int ic_live_radio = R.drawable.ic_live_radio;
    /**
     * location sorts before the six logo_ fields because 'c' comes before 'g' at loc against log.
     */
    public static int ic_location = R.drawable.ic_location;
    /**
     * Six logo_ fields. logo_double_j sorts before logo_doublej_circular because '_' sorts before
     * 'j' at the first difference, and the same rule places the two triple_j names before the
     * triplej one.
     */
    public static int ic_logo_double_j = R.drawable.ic_logo_double_j;
    public static int ic_logo_doublej_circular = R.drawable.ic_logo_doublej_circular;
    public static int ic_logo_triple_j = R.drawable.ic_logo_triple_j;
    public static int ic_logo_triple_j_unearthed = R.drawable.ic_logo_triple_j_unearthed;
    public static int ic_logo_triplej_circular = R.drawable.ic_logo_triplej_circular;
    public static int ic_logo_unearthed_circular = R.drawable.ic_logo_unearthed_circular;
    /**
     * Three ic_m3_chip_ fields sort before ic_media_ because '3' has a lower character code than
     * 'e'.
     */
    public static int ic_m3_chip_check = R.drawable.ic_m3_chip_check;
    public static int ic_m3_chip_checked_circle = R.drawable.ic_m3_chip_checked_circle;
    public static int ic_m3_chip_close = R.drawable.ic_m3_chip_close;
    /**
     * Six media fields in three _dark/_light pairs: pause, play, stop.
     */
    public static int ic_media_pause_dark = R.drawable.ic_media_pause_dark;
    public static int ic_media_pause_light = R.drawable.ic_media_pause_light;
    public static int ic_media_play_dark = R.drawable.ic_media_play_dark;
    public static int ic_media_play_light = R.drawable.ic_media_play_light;
    public static int ic_media_stop_dark = R.drawable.ic_media_stop_dark;
    public static int ic_media_stop_light = R.drawable.ic_media_stop_light;
    /**
     * Sixty-two fields, one _dark and one _light for each two-digit index from 00 to 30, which is
     * 31 indices times 2. In each pair _dark comes first, and the padding keeps indices in numeric
     * order.
     */
    public static int ic_mr_button_connected_00_dark = R.drawable.ic_mr_button_connected_00_dark;
    public static int ic_mr_button_connected_00_light = R.drawable.ic_mr_button_connected_00_light;
    public static int ic_mr_button_connected_01_dark = R.drawable.ic_mr_button_connected_01_dark;
    public static int ic_mr_button_connected_01_light = R.drawable.ic_mr_button_connected_01_light;
    public static int ic_mr_button_connected_02_dark = R.drawable.ic_mr_button_connected_02_dark;
    public static int ic_mr_button_connected_02_light = R.drawable.ic_mr_button_connected_02_light;
    public static int ic_mr_button_connected_03_dark = R.drawable.ic_mr_button_connected_03_dark;
    public static int ic_mr_button_connected_03_light = R.drawable.ic_mr_button_connected_03_light;
    public static int ic_mr_button_connected_04_dark = R.drawable.ic_mr_button_connected_04_dark;
    public static int ic_mr_button_connected_04_light = R.drawable.ic_mr_button_connected_04_light;
    public static int ic_mr_button_connected_05_dark = R.drawable.ic_mr_button_connected_05_dark;
    public static int ic_mr_button_connected_05_light = R.drawable.ic_mr_button_connected_05_light;
    public static int ic_mr_button_connected_06_dark = R.drawable.ic_mr_button_connected_06_dark;
    public static int ic_mr_button_connected_06_light = R.drawable.ic_mr_button_connected_06_light;
    public static int ic_mr_button_connected_07_dark = R.drawable.ic_mr_button_connected_07_dark;
    public static int ic_mr_button_connected_07_light = R.drawable.ic_mr_button_connected_07_light;
    public static int ic_mr_button_connected_08_dark = R.drawable.ic_mr_button_connected_08_dark;
    public static int ic_mr_button_connected_08_light = R.drawable.ic_mr_button_connected_08_light;
    public static int ic_mr_button_connected_09_dark = R.drawable.ic_mr_button_connected_09_dark;
    public static int ic_mr_button_connected_09_light = R.drawable.ic_mr_button_connected_09_light;
    public static int ic_mr_button_connected_10_dark = R.drawable.ic_mr_button_connected_10_dark;
    public static int ic_mr_button_connected_10_light = R.drawable.ic_mr_button_connected_10_light;
    public static int ic_mr_button_connected_11_dark = R.drawable.ic_mr_button_connected_11_dark;
    public static int ic_mr_button_connected_11_light = R.drawable.ic_mr_button_connected_11_light;
    public static int ic_mr_button_connected_12_dark = R.drawable.ic_mr_button_connected_12_dark;
    public static int ic_mr_button_connected_12_light = R.drawable.ic_mr_button_connected_12_light;
    public static int ic_mr_button_connected_13_dark = R.drawable.ic_mr_button_connected_13_dark;
    public static int ic_mr_button_connected_13_light = R.drawable.ic_mr_button_connected_13_light;
    public static int ic_mr_button_connected_14_dark = R.drawable.ic_mr_button_connected_14_dark;
    public static int ic_mr_button_connected_14_light = R.drawable.ic_mr_button_connected_14_light;
    /**
     * The connected set ends at index 30, with 30_dark followed by 30_light; the pairs from 15 on
     * follow the same two-per-index pattern as those before.
     */
    public static int ic_mr_button_connected_15_dark = R.drawable.ic_mr_button_connected_15_dark;
    public static int ic_mr_button_connected_15_light = R.drawable.ic_mr_button_connected_15_light;
    public static int ic_mr_button_connected_16_dark = R.drawable.ic_mr_button_connected_16_dark;
    public static int ic_mr_button_connected_16_light = R.drawable.ic_mr_button_connected_16_light;
    public static int ic_mr_button_connected_17_dark = R.drawable.ic_mr_button_connected_17_dark;
    public static int ic_mr_button_connected_17_light = R.drawable.ic_mr_button_connected_17_light;
    public static int ic_mr_button_connected_18_dark = R.drawable.ic_mr_button_connected_18_dark;
    public static int ic_mr_button_connected_18_light = R.drawable.ic_mr_button_connected_18_light;
    public static int ic_mr_button_connected_19_dark = R.drawable.ic_mr_button_connected_19_dark;
    public static int ic_mr_button_connected_19_light = R.drawable.ic_mr_button_connected_19_light;
    public static int ic_mr_button_connected_20_dark = R.drawable.ic_mr_button_connected_20_dark;
    public static int ic_mr_button_connected_20_light = R.drawable.ic_mr_button_connected_20_light;
    public static int ic_mr_button_connected_21_dark = R.drawable.ic_mr_button_connected_21_dark;
    public static int ic_mr_button_connected_21_light = R.drawable.ic_mr_button_connected_21_light;
    public static int ic_mr_button_connected_22_dark = R.drawable.ic_mr_button_connected_22_dark;
    public static int ic_mr_button_connected_22_light = R.drawable.ic_mr_button_connected_22_light;
    public static int ic_mr_button_connected_23_dark = R.drawable.ic_mr_button_connected_23_dark;
    public static int ic_mr_button_connected_23_light = R.drawable.ic_mr_button_connected_23_light;
    public static int ic_mr_button_connected_24_dark = R.drawable.ic_mr_button_connected_24_dark;
    public static int ic_mr_button_connected_24_light = R.drawable.ic_mr_button_connected_24_light;
    public static int ic_mr_button_connected_25_dark = R.drawable.ic_mr_button_connected_25_dark;
    public static int ic_mr_button_connected_25_light = R.drawable.ic_mr_button_connected_25_light;
    public static int ic_mr_button_connected_26_dark = R.drawable.ic_mr_button_connected_26_dark;
    public static int ic_mr_button_connected_26_light = R.drawable.ic_mr_button_connected_26_light;
    public static int ic_mr_button_connected_27_dark = R.drawable.ic_mr_button_connected_27_dark;
    public static int ic_mr_button_connected_27_light = R.drawable.ic_mr_button_connected_27_light;
    public static int ic_mr_button_connected_28_dark = R.drawable.ic_mr_button_connected_28_dark;
    public static int ic_mr_button_connected_28_light = R.drawable.ic_mr_button_connected_28_light;
    public static int ic_mr_button_connected_29_dark = R.drawable.ic_mr_button_connected_29_dark;
    public static int ic_mr_button_connected_29_light = R.drawable.ic_mr_button_connected_29_light;
    public static int ic_mr_button_connected_30_dark = R.drawable.ic_mr_button_connected_30_dark;
    public static int ic_mr_button_connected_30_light = R.drawable.ic_mr_button_connected_30_light;
    /**
     * Sixty-two connecting fields follow, again indices 00 to 30 with a _dark and a _light each.
     * The whole set sorts after the connected set because connecte differs from connectin at 'e'
     * against 'i'.
     */
    public static int ic_mr_button_connecting_00_dark = R.drawable.ic_mr_button_connecting_00_dark;
    public static int ic_mr_button_connecting_00_light = R.drawable.ic_mr_button_connecting_00_light;
    public static int ic_mr_button_connecting_01_dark = R.drawable.ic_mr_button_connecting_01_dark;
    public static int ic_mr_button_connecting_01_light = R.drawable.ic_mr_button_connecting_01_light;
    public static int ic_mr_button_connecting_02_dark = R.drawable.ic_mr_button_connecting_02_dark;
    public static int ic_mr_button_connecting_02_light = R.drawable.ic_mr_button_connecting_02_light;
    public static int ic_mr_button_connecting_03_dark = R.drawable.ic_mr_button_connecting_03_dark;
    public static int ic_mr_button_connecting_03_light = R.drawable.ic_mr_button_connecting_03_light;
    public static int ic_mr_button_connecting_04_dark = R.drawable.ic_mr_button_connecting_04_dark;
    public static int ic_mr_button_connecting_04_light = R.drawable.ic_mr_button_connecting_04_light;
    public static int ic_mr_button_connecting_05_dark = R.drawable.ic_mr_button_connecting_05_dark;
    public static int ic_mr_button_connecting_05_light = R.drawable.ic_mr_button_connecting_05_light;
    public static int ic_mr_button_connecting_06_dark = R.drawable.ic_mr_button_connecting_06_dark;
    public static int ic_mr_button_connecting_06_light = R.drawable.ic_mr_button_connecting_06_light;
    public static int ic_mr_button_connecting_07_dark = R.drawable.ic_mr_button_connecting_07_dark;
    public static int ic_mr_button_connecting_07_light = R.drawable.ic_mr_button_connecting_07_light;
    public static int ic_mr_button_connecting_08_dark = R.drawable.ic_mr_button_connecting_08_dark;
    public static int ic_mr_button_connecting_08_light = R.drawable.ic_mr_button_connecting_08_light;
    public static int ic_mr_button_connecting_09_dark = R.drawable.ic_mr_button_connecting_09_dark;
    public static int ic_mr_button_connecting_09_light = R.drawable.ic_mr_button_connecting_09_light;
    public static int ic_mr_button_connecting_10_dark = R.drawable.ic_mr_button_connecting_10_dark;
    public static int ic_mr_button_connecting_10_light = R.drawable.ic_mr_button_connecting_10_light;
    public static int ic_mr_button_connecting_11_dark = R.drawable.ic_mr_button_connecting_11_dark;
    public static int ic_mr_button_connecting_11_light = R.drawable.ic_mr_button_connecting_11_light;
    public static int ic_mr_button_connecting_12_dark = R.drawable.ic_mr_button_connecting_12_dark;
    public static int ic_mr_button_connecting_12_light = R.drawable.ic_mr_button_connecting_12_light;
    public static int ic_mr_button_connecting_13_dark = R.drawable.ic_mr_button_connecting_13_dark;
    public static int ic_mr_button_connecting_13_light = R.drawable.ic_mr_button_connecting_13_light;
    public static int ic_mr_button_connecting_14_dark = R.drawable.ic_mr_button_connecting_14_dark;
    public static int ic_mr_button_connecting_14_light = R.drawable.ic_mr_button_connecting_14_light;
    /**
     * Indices 15 to 30 of the connecting set continue the same pattern, each index giving two
     * adjacent fields, dark first.
     */
    public static int ic_mr_button_connecting_15_dark = R.drawable.ic_mr_button_connecting_15_dark;
    public static int ic_mr_button_connecting_15_light = R.drawable.ic_mr_button_connecting_15_light;
    public static int ic_mr_button_connecting_16_dark = R.drawable.ic_mr_button_connecting_16_dark;
    public static int ic_mr_button_connecting_16_light = R.drawable.ic_mr_button_connecting_16_light;
    public static int ic_mr_button_connecting_17_dark = R.drawable.ic_mr_button_connecting_17_dark;
    public static int ic_mr_button_connecting_17_light = R.drawable.ic_mr_button_connecting_17_light;
    public static int ic_mr_button_connecting_18_dark = R.drawable.ic_mr_button_connecting_18_dark;
    public static int ic_mr_button_connecting_18_light = R.drawable.ic_mr_button_connecting_18_light;
    public static int ic_mr_button_connecting_19_dark = R.drawable.ic_mr_button_connecting_19_dark;
    public static int ic_mr_button_connecting_19_light = R.drawable.ic_mr_button_connecting_19_light;
    public static int ic_mr_button_connecting_20_dark = R.drawable.ic_mr_button_connecting_20_dark;
    public static int ic_mr_button_connecting_20_light = R.drawable.ic_mr_button_connecting_20_light;
    public static int ic_mr_button_connecting_21_dark = R.drawable.ic_mr_button_connecting_21_dark;
    public static int ic_mr_button_connecting_21_light = R.drawable.ic_mr_button_connecting_21_light;
    public static int ic_mr_button_connecting_22_dark = R.drawable.ic_mr_button_connecting_22_dark;
    public static int ic_mr_button_connecting_22_light = R.drawable.ic_mr_button_connecting_22_light;
    public static int ic_mr_button_connecting_23_dark = R.drawable.ic_mr_button_connecting_23_dark;
    public static int ic_mr_button_connecting_23_light = R.drawable.ic_mr_button_connecting_23_light;
    public static int ic_mr_button_connecting_24_dark = R.drawable.ic_mr_button_connecting_24_dark;
    public static int ic_mr_button_connecting_24_light = R.drawable.ic_mr_button_connecting_24_light;
    public static int ic_mr_button_connecting_25_dark = R.drawable.ic_mr_button_connecting_25_dark;
    public static int ic_mr_button_connecting_25_light = R.drawable.ic_mr_button_connecting_25_light;
    public static int ic_mr_button_connecting_26_dark = R.drawable.ic_mr_button_connecting_26_dark;
    public static int ic_mr_button_connecting_26_light = R.drawable.ic_mr_button_connecting_26_light;
    public static int ic_mr_button_connecting_27_dark = R.drawable.ic_mr_button_connecting_27_dark;
    public static int ic_mr_button_connecting_27_light = R.drawable.ic_mr_button_connecting_27_light;
    public static int ic_mr_button_connecting_28_dark = R.drawable.ic_mr_button_connecting_28_dark;
    public static int ic_mr_button_connecting_28_light = R.drawable.ic_mr_button_connecting_28_light;
    public static int ic_mr_button_connecting_29_dark = R.drawable.ic_mr_button_connecting_29_dark;
    public static int ic_mr_button_connecting_29_light = R.drawable.ic_mr_button_connecting_29_light;
    public static int ic_mr_button_connecting_30_dark = R.drawable.ic_mr_button_connecting_30_dark;
    public static int ic_mr_button_connecting_30_light = R.drawable.ic_mr_button_connecting_30_light;
    /**
     * After the numbered sets come disabled, disconnected, grey and wifi_icon fields. disabled and
     * disconnected sort ahead of grey because 'd' comes before 'g', and each of the four other
     * than grey comes as a _dark/_light pair.
     */
    public static int ic_mr_button_disabled_dark = R.drawable.ic_mr_button_disabled_dark;
    public static int ic_mr_button_disabled_light = R.drawable.ic_mr_button_disabled_light;
    public static int ic_mr_button_disconnected_dark = R.drawable.ic_mr_button_disconnected_dark;
    public static int ic_mr_button_disconnected_light = R.drawable.ic_mr_button_disconnected_light;
    public static int ic_mr_button_grey = R.drawable.ic_mr_button_grey;
    public static int ic_mr_wifi_icon_dark = R.drawable.ic_mr_wifi_icon_dark;
    public static int ic_mr_wifi_icon_light = R.drawable.ic_mr_wifi_icon_light;
    /**
     * Four ic_mtrl_ fields: checked_circle, then three chip_ fields. ic_mtrl_ sorts after ic_mr_
     * because 'r' comes before 't'.
     */
    public static int ic_mtrl_checked_circle = R.drawable.ic_mtrl_checked_circle;
    public static int ic_mtrl_chip_checked_black = R.drawable.ic_mtrl_chip_checked_black;
    public static int ic_mtrl_chip_checked_circle = R.drawable.ic_mtrl_chip_checked_circle;
    public static int ic_mtrl_chip_close_circle = R.drawable.ic_mtrl_chip_close_circle;
    /**
     * notification, on_demand, other_sign_in, passkey and password follow in character order;
     * passkey precedes password because 'k' comes before 'w'.
     */
    public static int ic_notification = R.drawable.ic_notification;
    public static int ic_on_demand = R.drawable.ic_on_demand;
    public static int ic_other_sign_in = R.drawable.ic_other_sign_in;
    public static int ic_passkey = R.drawable.ic_passkey;
    public static int ic_password = R.drawable.ic_password;
    /**
     * pause sorts before picture_in_picture and play because 'a' comes before 'i' and 'l' at the
     * second letter.
     */
    public static int ic_pause = R.drawable.ic_pause;
    public static int ic_picture_in_picture = R.drawable.ic_picture_in_picture;
    public static int ic_play = R.drawable.ic_play;
    /**
     * The two playlist_ fields order add before music.
     */
    public static int ic_playlist_add = R.drawable.ic_playlist_add;
    public static int ic_playlist_music = R.drawable.ic_playlist_music;
    /**
     * polls and polls_active form a base and _active pair; the smiley pair later keeps the same
     * shape.
     */
    public static int ic_polls = R.drawable.ic_polls;
    public static int ic_polls_active = R.drawable.ic_polls_active;
    /**
     * search and search_black_24 sit in prefix order, then settings, then share and
     * share_instagram.
     */
    public static int ic_search = R.drawable.ic_search;
    public static int ic_search_black_24 = R.drawable.ic_search_black_24;
    public static int ic_settings = R.drawable.ic_settings;
    public static int ic_share = R.drawable.ic_share;
    public static int ic_share_instagram = R.drawable.ic_share_instagram;
    /**
     * shuffle sorts before the four skip_ fields because 'h' comes before 'k'; the skip_ fields
     * order back, forward, next, previous.
     */
    public static int ic_shuffle = R.drawable.ic_shuffle;
    public static int ic_skip_back = R.drawable.ic_skip_back;
    public static int ic_skip_forward = R.drawable.ic_skip_forward;
    public static int ic_skip_next = R.drawable.ic_skip_next;
    public static int ic_skip_previous = R.drawable.ic_skip_previous;
    /**
     * smiley and smiley_active, then social_button_close and stop, by character order.
     */
    public static int ic_smiley = R.drawable.ic_smiley;
    public static int ic_smiley_active = R.drawable.ic_smiley_active;
    public static int ic_social_button_close = R.drawable.ic_social_button_close;
    public static int ic_stop = R.drawable.ic_stop;
    /**
     * tooltip_arrow_down is followed by three logo fields ending in _logo; the hottest one sorts
     * first among them because 'h' comes before 'l' and 'u'.
     */
    public static int ic_tooltip_arrow_down = R.drawable.ic_tooltip_arrow_down;
    public static int ic_triple_j_hottest_logo = R.drawable.ic_triple_j_hottest_logo;
    public static int ic_triple_j_logo = R.drawable.ic_triple_j_logo;
    public static int ic_triple_j_unearthed_logo = R.drawable.ic_triple_j_unearthed_logo;
    /**
     * unchecked_checkbox follows the triple logos because 'u' comes after 't'.
     */
    public static int ic_unchecked_checkbox = R.drawable.ic_unchecked_checkbox;
    /**
     * Eight vol_ fields: mute, four type_speaker fields, two type_tv fields, then unmute. Inside
     * speaker, speaker_dark precedes the group pair and speaker_light follows it, because 'd' <
     * 'g' < 'l'.
     */
    public static int ic_vol_mute = R.drawable.ic_vol_mute;
    public static int ic_vol_type_speaker_dark = R.drawable.ic_vol_type_speaker_dark;
    public static int ic_vol_type_speaker_group_dark = R.drawable.ic_vol_type_speaker_group_dark;
    public static int ic_vol_type_speaker_group_light = R.drawable.ic_vol_type_speaker_group_light;
    public static int ic_vol_type_speaker_light = R.drawable.ic_vol_type_speaker_light;
    public static int ic_vol_type_tv_dark = R.drawable.ic_vol_type_tv_dark;
    public static int ic_vol_type_tv_light = R.drawable.ic_vol_type_tv_light;
    public static int ic_vol_unmute = R.drawable.ic_vol_unmute;
    /**
     * First name after the 276 ic_ fields: icon_ sorts after ic_ because '_' comes before 'o'.
     */
    public static int icon_background = R.drawable.icon_background;
    /**
     * indeterminate_static and landing_hero_shade each stand alone.
     */
    public static int indeterminate_static = R.drawable.indeterminate_static;
    public static int landing_hero_shade = R.drawable.landing_hero_shade;
    /**
     * Eleven m3_ fields start here. m3_ sorts ahead of material_ because the digit '3' comes
     * before 'a'.
     */
    public static int m3_avd_hide_password = R.drawable.m3_avd_hide_password;
    public static int m3_avd_show_password = R.drawable.m3_avd_show_password;
    public static int m3_bottom_sheet_drag_handle = R.drawable.m3_bottom_sheet_drag_handle;
    public static int m3_password_eye = R.drawable.m3_password_eye;
    public static int m3_popupmenu_background_overlay = R.drawable.m3_popupmenu_background_overlay;
    public static int m3_radiobutton_ripple = R.drawable.m3_radiobutton_ripple;
    public static int m3_selection_control_ripple = R.drawable.m3_selection_control_ripple;
    /**
     * Four m3_tabs_ fields: background, line_indicator, rounded_line_indicator and
     * transparent_background, in character order.
     */
    public static int m3_tabs_background = R.drawable.m3_tabs_background;
    public static int m3_tabs_line_indicator = R.drawable.m3_tabs_line_indicator;
    public static int m3_tabs_rounded_line_indicator = R.drawable.m3_tabs_rounded_line_indicator;
    public static int m3_tabs_transparent_background = R.drawable.m3_tabs_transparent_background;
    /**
     * Ten material_ fields. Four keyboard_arrow fields sort left, next, previous, right, and two
     * menu_arrow fields sort down before up.
     */
    public static int material_cursor_drawable = R.drawable.material_cursor_drawable;
    public static int material_ic_calendar_black_24dp = R.drawable.material_ic_calendar_black_24dp;
    public static int material_ic_clear_black_24dp = R.drawable.material_ic_clear_black_24dp;
    public static int material_ic_edit_black_24dp = R.drawable.material_ic_edit_black_24dp;
    public static int material_ic_keyboard_arrow_left_black_24dp = R.drawable.material_ic_keyboard_arrow_left_black_24dp;
    public static int material_ic_keyboard_arrow_next_black_24dp = R.drawable.material_ic_keyboard_arrow_next_black_24dp;
    public static int material_ic_keyboard_arrow_previous_black_24dp = R.drawable.material_ic_keyboard_arrow_previous_black_24dp;
    public static int material_ic_keyboard_arrow_right_black_24dp = R.drawable.material_ic_keyboard_arrow_right_black_24dp;
    public static int material_ic_menu_arrow_down_black_24dp = R.drawable.material_ic_menu_arrow_down_black_24dp;
    public static int material_ic_menu_arrow_up_black_24dp = R.drawable.material_ic_menu_arrow_up_black_24dp;
    /**
     * mini_player_ sorts between material_ and mr_ because 'i' comes after 'a' and before 'r'.
     */
    public static int mini_player_tooltip_background = R.drawable.mini_player_tooltip_background;
    /**
     * Thirty mr_ fields run from here to mr_wifi_icon_light. The first eight are button fields:
     * connected and connecting pairs, then the dark and light fields, each followed by its _static
     * variant.
     */
    public static int mr_button_connected_dark = R.drawable.mr_button_connected_dark;
    public static int mr_button_connected_light = R.drawable.mr_button_connected_light;
    public static int mr_button_connecting_dark = R.drawable.mr_button_connecting_dark;
    public static int mr_button_connecting_light = R.drawable.mr_button_connecting_light;
    public static int mr_button_dark = R.drawable.mr_button_dark;
    public static int mr_button_dark_static = R.drawable.mr_button_dark_static;
    public static int mr_button_light = R.drawable.mr_button_light;
    public static int mr_button_light_static = R.drawable.mr_button_light_static;
    /**
     * Six mr_cast_ fields: checkbox, group_seekbar_track, mute_button, route_seekbar_track, stop
     * and thumb.
     */
    public static int mr_cast_checkbox = R.drawable.mr_cast_checkbox;
    public static int mr_cast_group_seekbar_track = R.drawable.mr_cast_group_seekbar_track;
    public static int mr_cast_mute_button = R.drawable.mr_cast_mute_button;
    public static int mr_cast_route_seekbar_track = R.drawable.mr_cast_route_seekbar_track;
    public static int mr_cast_stop = R.drawable.mr_cast_stop;
    public static int mr_cast_thumb = R.drawable.mr_cast_thumb;
    /**
     * Two dialog_close and two dialog_material_background fields, each a _dark/_light pair.
     */
    public static int mr_dialog_close_dark = R.drawable.mr_dialog_close_dark;
    public static int mr_dialog_close_light = R.drawable.mr_dialog_close_light;
    public static int mr_dialog_material_background_dark = R.drawable.mr_dialog_material_background_dark;
    public static int mr_dialog_material_background_light = R.drawable.mr_dialog_material_background_light;
    /**
     * mr_group_collapse and mr_group_expand are single fields, separate from the numbered
     * ic_group_ sets above.
     */
    public static int mr_group_collapse = R.drawable.mr_group_collapse;
    public static int mr_group_expand = R.drawable.mr_group_expand;
    /**
     * Three media pairs (pause, play, stop), then the vol_type_audiotrack pair and the wifi_icon
     * pair, each dark before light.
     */
    public static int mr_media_pause_dark = R.drawable.mr_media_pause_dark;
    public static int mr_media_pause_light = R.drawable.mr_media_pause_light;
    public static int mr_media_play_dark = R.drawable.mr_media_play_dark;
    public static int mr_media_play_light = R.drawable.mr_media_play_light;
    public static int mr_media_stop_dark = R.drawable.mr_media_stop_dark;
    public static int mr_media_stop_light = R.drawable.mr_media_stop_light;
    public static int mr_vol_type_audiotrack_dark = R.drawable.mr_vol_type_audiotrack_dark;
    public static int mr_vol_type_audiotrack_light = R.drawable.mr_vol_type_audiotrack_light;
    public static int mr_wifi_icon_dark = R.drawable.mr_wifi_icon_dark;
    public static int mr_wifi_icon_light = R.drawable.mr_wifi_icon_light;
    /**
     * Thirty-seven mtrl_ fields run to mtrl_tabs_default_indicator. mtrl_ sorts after mr_ because
     * 'r' comes before 't'.
     */
    public static int mtrl_bottomsheet_drag_handle = R.drawable.mtrl_bottomsheet_drag_handle;
    /**
     * Ten mtrl_checkbox_button fields. The base name leads, then the button_checked_unchecked
     * field, then seven button_icon fields, then button_unchecked_checked, because 'c' < 'i' < 'u'
     * after button_.
     */
    public static int mtrl_checkbox_button = R.drawable.mtrl_checkbox_button;
    public static int mtrl_checkbox_button_checked_unchecked = R.drawable.mtrl_checkbox_button_checked_unchecked;
    /**
     * Within the icon fields the order is plain, then checked_, indeterminate_ and unchecked_
     * transitions, two of each, set purely by letters.
     */
    public static int mtrl_checkbox_button_icon = R.drawable.mtrl_checkbox_button_icon;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = R.drawable.mtrl_checkbox_button_icon_checked_indeterminate;
    public static int mtrl_checkbox_button_icon_checked_unchecked = R.drawable.mtrl_checkbox_button_icon_checked_unchecked;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = R.drawable.mtrl_checkbox_button_icon_indeterminate_checked;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = R.drawable.mtrl_checkbox_button_icon_indeterminate_unchecked;
    public static int mtrl_checkbox_button_icon_unchecked_checked = R.drawable.mtrl_checkbox_button_icon_unchecked_checked;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = R.drawable.mtrl_checkbox_button_icon_unchecked_indeterminate;
    public static int mtrl_checkbox_button_unchecked_checked = R.drawable.mtrl_checkbox_button_unchecked_checked;
    /**
     * dialog_background and dropdown_arrow sort by 'i' before 'r'.
     */
    public static int mtrl_dialog_background = R.drawable.mtrl_dialog_background;
    public static int mtrl_dropdown_arrow = R.drawable.mtrl_dropdown_arrow;
    /**
     * Eight mtrl_ic_ fields. check_mark sorts before the checkbox pair because '_' comes before
     * 'b'.
     */
    public static int mtrl_ic_arrow_drop_down = R.drawable.mtrl_ic_arrow_drop_down;
    public static int mtrl_ic_arrow_drop_up = R.drawable.mtrl_ic_arrow_drop_up;
    public static int mtrl_ic_cancel = R.drawable.mtrl_ic_cancel;
    public static int mtrl_ic_check_mark = R.drawable.mtrl_ic_check_mark;
    public static int mtrl_ic_checkbox_checked = R.drawable.mtrl_ic_checkbox_checked;
    public static int mtrl_ic_checkbox_unchecked = R.drawable.mtrl_ic_checkbox_unchecked;
    public static int mtrl_ic_error = R.drawable.mtrl_ic_error;
    public static int mtrl_ic_indeterminate = R.drawable.mtrl_ic_indeterminate;
    /**
     * navigation_bar_item_background precedes the two popupmenu fields, background then
     * background_overlay.
     */
    public static int mtrl_navigation_bar_item_background = R.drawable.mtrl_navigation_bar_item_background;
    public static int mtrl_popupmenu_background = R.drawable.mtrl_popupmenu_background;
    public static int mtrl_popupmenu_background_overlay = R.drawable.mtrl_popupmenu_background_overlay;
    /**
     * Twelve switch fields: ten thumb fields, then track and track_decoration. Among the thumb
     * fields, each base state is followed by the names that extend it, for example checked,
     * checked_pressed, checked_unchecked.
     */
    public static int mtrl_switch_thumb = R.drawable.mtrl_switch_thumb;
    public static int mtrl_switch_thumb_checked = R.drawable.mtrl_switch_thumb_checked;
    public static int mtrl_switch_thumb_checked_pressed = R.drawable.mtrl_switch_thumb_checked_pressed;
    public static int mtrl_switch_thumb_checked_unchecked = R.drawable.mtrl_switch_thumb_checked_unchecked;
    public static int mtrl_switch_thumb_pressed = R.drawable.mtrl_switch_thumb_pressed;
    public static int mtrl_switch_thumb_pressed_checked = R.drawable.mtrl_switch_thumb_pressed_checked;
    public static int mtrl_switch_thumb_pressed_unchecked = R.drawable.mtrl_switch_thumb_pressed_unchecked;
    public static int mtrl_switch_thumb_unchecked = R.drawable.mtrl_switch_thumb_unchecked;
    public static int mtrl_switch_thumb_unchecked_checked = R.drawable.mtrl_switch_thumb_unchecked_checked;
    public static int mtrl_switch_thumb_unchecked_pressed = R.drawable.mtrl_switch_thumb_unchecked_pressed;
    public static int mtrl_switch_track = R.drawable.mtrl_switch_track;
    public static int mtrl_switch_track_decoration = R.drawable.mtrl_switch_track_decoration;
    /**
     * mtrl_tabs_default_indicator closes the mtrl_ block.
     */
    public static int mtrl_tabs_default_indicator = R.drawable.mtrl_tabs_default_indicator;
    /**
     * music_playing and navigation_empty_icon are single fields, placed by their first letters.
     */
    public static int music_playing = R.drawable.music_playing;
    public static int navigation_empty_icon = R.drawable.navigation_empty_icon;
    /**
     * Twelve notification_ fields. The bg_ names run bg, bg_low, bg_low_normal, bg_low_pressed,
     * bg_normal, bg_normal_pressed, each extension right after the name it extends.
     */
    public static int notification_action_background = R.drawable.notification_action_background;
    public static int notification_bg = R.drawable.notification_bg;
    public static int notification_bg_low = R.drawable.notification_bg_low;
    public static int notification_bg_low_normal = R.drawable.notification_bg_low_normal;
    public static int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;
    public static int notification_bg_normal = R.drawable.notification_bg_normal;
    public static int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;
    /**
     * icon_background, oversize_large_icon_bg, the two template fields and tile_bg end the block
     * in character order.
     */
    public static int notification_icon_background = R.drawable.notification_icon_background;
    public static int notification_oversize_large_icon_bg = R.drawable.notification_oversize_large_icon_bg;
    public static int notification_template_icon_bg = R.drawable.notification_template_icon_bg;
    public static int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;
    public static int notification_tile_bg = R.drawable.notification_tile_bg;
    /**
     * notify_ sorts after notification_ because 'f' comes after 'c' at the fifth character.
     */
    public static int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;
    /**
     * Four ondemand_ fields: a default_dot, selected_dot and selector trio, then
     * home_rail_article_item_card. The station_tab trio later uses the same three endings.
     */
    public static int ondemand_hero_default_dot = R.drawable.ondemand_hero_default_dot;
    public static int ondemand_hero_selected_dot = R.drawable.ondemand_hero_selected_dot;
    public static int ondemand_hero_selector = R.drawable.ondemand_hero_selector;
    public static int ondemand_home_rail_article_item_card = R.drawable.ondemand_home_rail_article_item_card;
    /**
     * play_pause_ sorts before playlist_ because '_' comes before 'l'.
     */
    public static int play_pause_button_background = R.drawable.play_pause_button_background;
    public static int playlist_landing_toolbar_shade = R.drawable.playlist_landing_toolbar_shade;
    /**
     * preference_list_divider_material and progressbar_circle sort by 'e' before 'o' at the third
     * character.
     */
    public static int preference_list_divider_material = R.drawable.preference_list_divider_material;
    public static int progressbar_circle = R.drawable.progressbar_circle;
    /**
     * Forty-one quantum_ic_ fields run to quantum_ic_volume_up_white_36. Their names put the
     * colour part before the size digits, so every grey600 field of a kind precedes every white
     * field of that kind.
     */
    public static int quantum_ic_art_track_grey600_48 = R.drawable.quantum_ic_art_track_grey600_48;
    public static int quantum_ic_bigtop_updates_white_24 = R.drawable.quantum_ic_bigtop_updates_white_24;
    public static int quantum_ic_cast_connected_white_24 = R.drawable.quantum_ic_cast_connected_white_24;
    public static int quantum_ic_cast_white_36 = R.drawable.quantum_ic_cast_white_36;
    public static int quantum_ic_clear_white_24 = R.drawable.quantum_ic_clear_white_24;
    public static int quantum_ic_closed_caption_grey600_36 = R.drawable.quantum_ic_closed_caption_grey600_36;
    public static int quantum_ic_closed_caption_white_36 = R.drawable.quantum_ic_closed_caption_white_36;
    /**
     * The forward fields order 10_white_24, 30_grey600_36, 30_white_24, 30_white_36, first by
     * number, then colour, then size.
     */
    public static int quantum_ic_forward_10_white_24 = R.drawable.quantum_ic_forward_10_white_24;
    public static int quantum_ic_forward_30_grey600_36 = R.drawable.quantum_ic_forward_30_grey600_36;
    public static int quantum_ic_forward_30_white_24 = R.drawable.quantum_ic_forward_30_white_24;
    public static int quantum_ic_forward_30_white_36 = R.drawable.quantum_ic_forward_30_white_36;
    public static int quantum_ic_keyboard_arrow_down_white_36 = R.drawable.quantum_ic_keyboard_arrow_down_white_36;
    /**
     * pause_circle_filled fields sort before pause_grey600 and pause_white because 'c' < 'g' <
     * 'w'. So pause_grey600_36, pause_grey600_48 and pause_white_24 run in that order.
     */
    public static int quantum_ic_pause_circle_filled_grey600_36 = R.drawable.quantum_ic_pause_circle_filled_grey600_36;
    public static int quantum_ic_pause_circle_filled_white_36 = R.drawable.quantum_ic_pause_circle_filled_white_36;
    public static int quantum_ic_pause_grey600_36 = R.drawable.quantum_ic_pause_grey600_36;
    public static int quantum_ic_pause_grey600_48 = R.drawable.quantum_ic_pause_grey600_48;
    public static int quantum_ic_pause_white_24 = R.drawable.quantum_ic_pause_white_24;
    /**
     * play_arrow fields sort before play_circle_filled fields because 'a' comes before 'c'.
     */
    public static int quantum_ic_play_arrow_grey600_36 = R.drawable.quantum_ic_play_arrow_grey600_36;
    public static int quantum_ic_play_arrow_grey600_48 = R.drawable.quantum_ic_play_arrow_grey600_48;
    public static int quantum_ic_play_arrow_white_24 = R.drawable.quantum_ic_play_arrow_white_24;
    public static int quantum_ic_play_circle_filled_grey600_36 = R.drawable.quantum_ic_play_circle_filled_grey600_36;
    public static int quantum_ic_play_circle_filled_white_36 = R.drawable.quantum_ic_play_circle_filled_white_36;
    /**
     * refresh precedes the replay fields; within replay, 10 comes before 30, and replay_white_24
     * sorts last because digits come before 'w'.
     */
    public static int quantum_ic_refresh_white_24 = R.drawable.quantum_ic_refresh_white_24;
    public static int quantum_ic_replay_10_white_24 = R.drawable.quantum_ic_replay_10_white_24;
    public static int quantum_ic_replay_30_grey600_36 = R.drawable.quantum_ic_replay_30_grey600_36;
    public static int quantum_ic_replay_30_white_24 = R.drawable.quantum_ic_replay_30_white_24;
    public static int quantum_ic_replay_30_white_36 = R.drawable.quantum_ic_replay_30_white_36;
    public static int quantum_ic_replay_white_24 = R.drawable.quantum_ic_replay_white_24;
    /**
     * The skip_next and skip_previous trios and the stop trio use the same colour-then-size
     * ordering as the other quantum_ fields.
     */
    public static int quantum_ic_skip_next_grey600_36 = R.drawable.quantum_ic_skip_next_grey600_36;
    public static int quantum_ic_skip_next_white_24 = R.drawable.quantum_ic_skip_next_white_24;
    public static int quantum_ic_skip_next_white_36 = R.drawable.quantum_ic_skip_next_white_36;
    public static int quantum_ic_skip_previous_grey600_36 = R.drawable.quantum_ic_skip_previous_grey600_36;
    public static int quantum_ic_skip_previous_white_24 = R.drawable.quantum_ic_skip_previous_white_24;
    public static int quantum_ic_skip_previous_white_36 = R.drawable.quantum_ic_skip_previous_white_36;
    public static int quantum_ic_stop_grey600_36 = R.drawable.quantum_ic_stop_grey600_36;
    public static int quantum_ic_stop_grey600_48 = R.drawable.quantum_ic_stop_grey600_48;
    public static int quantum_ic_stop_white_24 = R.drawable.quantum_ic_stop_white_24;
    /**
     * Four volume fields, off before up, each with grey600_36 before white_36.
     */
    public static int quantum_ic_volume_off_grey600_36 = R.drawable.quantum_ic_volume_off_grey600_36;
    public static int quantum_ic_volume_off_white_36 = R.drawable.quantum_ic_volume_off_white_36;
    public static int quantum_ic_volume_up_grey600_36 = R.drawable.quantum_ic_volume_up_grey600_36;
    public static int quantum_ic_volume_up_white_36 = R.drawable.quantum_ic_volume_up_white_36;
    /**
     * Fifteen fields sharing one prefix start here. The bg_ names lead, then gradient_background,
     * then hand_, instagram_, logo, share_ and turn_ names, all in character order.
     */
    public static int requestival_bg = R.drawable.requestival_bg;
    public static int requestival_bg_confirmation_gradient = R.drawable.requestival_bg_confirmation_gradient;
    public static int requestival_bg_confirmation_hands_bottom = R.drawable.requestival_bg_confirmation_hands_bottom;
    public static int requestival_bg_confirmation_hands_top = R.drawable.requestival_bg_confirmation_hands_top;
    public static int requestival_gradient_background = R.drawable.requestival_gradient_background;
    public static int requestival_hand_pointing_up_full = R.drawable.requestival_hand_pointing_up_full;
    public static int requestival_hand_pointing_up_half = R.drawable.requestival_hand_pointing_up_half;
    public static int requestival_instagram_stories_background = R.drawable.requestival_instagram_stories_background;
    /**
     * Three logo fields: base, _and_tagline, _share, with the base name first by the prefix rule.
     */
    public static int requestival_logo = R.drawable.requestival_logo;
    public static int requestival_logo_and_tagline = R.drawable.requestival_logo_and_tagline;
    public static int requestival_logo_share = R.drawable.requestival_logo_share;
    /**
     * Three share_ fields, gradient then hands_at_the_bottom and hands_at_the_top, bottom before
     * top by 'b' before 't'.
     */
    public static int requestival_share_gradient_background = R.drawable.requestival_share_gradient_background;
    public static int requestival_share_hands_at_the_bottom = R.drawable.requestival_share_hands_at_the_bottom;
    public static int requestival_share_hands_at_the_top = R.drawable.requestival_share_hands_at_the_top;
    public static int requestival_turn_it_up = R.drawable.requestival_turn_it_up;
    /**
     * search_field_background and social_interaction_button_selector follow by 'e' before 'o'.
     */
    public static int search_field_background = R.drawable.search_field_background;
    public static int social_interaction_button_selector = R.drawable.social_interaction_button_selector;
    /**
     * Four song_request_ fields: form_indicator, then the spinner base, _active and _error, the
     * same three endings the guest_selector block used.
     */
    public static int song_request_form_indicator = R.drawable.song_request_form_indicator;
    public static int song_request_spinner_background = R.drawable.song_request_spinner_background;
    public static int song_request_spinner_background_active = R.drawable.song_request_spinner_background_active;
    public static int song_request_spinner_background_error = R.drawable.song_request_spinner_background_error;
    /**
     * Three splash_screen fields, base first, then the two that extend it, ordered 'a' before 'i'.
     */
    public static int splash_screen = R.drawable.splash_screen;
    public static int splash_screen_animated_indigenous_drum_logo = R.drawable.splash_screen_animated_indigenous_drum_logo;
    public static int splash_screen_indigenous_logo = R.drawable.splash_screen_indigenous_logo;
    /**
     * Three station_tab_ fields repeating the default_dot, selected_dot, selector trio of the
     * ondemand_hero fields.
     */
    public static int station_tab_default_dot = R.drawable.station_tab_default_dot;
    public static int station_tab_selected_dot = R.drawable.station_tab_selected_dot;
    public static int station_tab_selector = R.drawable.station_tab_selector;
    /**
     * test_level_drawable, toast_background and the two tooltip_frame fields follow by letters;
     * the tooltip_frame pair puts dark first.
     */
    public static int test_level_drawable = R.drawable.test_level_drawable;
    public static int toast_background = R.drawable.toast_background;
    public static int tooltip_frame_dark = R.drawable.tooltip_frame_dark;
    public static int tooltip_frame_light = R.drawable.tooltip_frame_light;
    /**
     * Seven placeholder fields: four with one prefix and three with a longer one. Unpadded numbers
     * sort 1, 16x9, 2, 3, since 16x9 extends 1 and '1' comes before '2'.
     */
    public static int triple_j_placeholder_1 = R.drawable.triple_j_placeholder_1;
    public static int triple_j_placeholder_16x9 = R.drawable.triple_j_placeholder_16x9;
    public static int triple_j_placeholder_2 = R.drawable.triple_j_placeholder_2;
    public static int triple_j_placeholder_3 = R.drawable.triple_j_placeholder_3;
    /**
     * The three unearthed placeholders carry only single-digit suffixes, so character order equals
     * numeric order here.
     */
    public static int triple_j_unearthed_placeholder_1 = R.drawable.triple_j_unearthed_placeholder_1;
    public static int triple_j_unearthed_placeholder_2 = R.drawable.triple_j_unearthed_placeholder_2;
    public static int triple_j_unearthed_placeholder_3 = R.drawable.triple_j_unearthed_placeholder_3;
    /**
     * Last field and last name in character order. Class initialization copies it after the other
     * 784, though no initializer depends on another, so the order does not change any value.
     */
    public static int whats_new_dialog_background = R.drawable.whats_new_dialog_background;
}
