/*
 * Supplies a fixed table of named int constants, one per dimension entry, that code elsewhere in
 * the program reads instead of writing raw numbers. Every field is public static final and set
 * from a literal, so each one is a compile-time constant that the Java compiler copies into any
 * class that reads it. Nothing here runs at run time: no state changes, no methods beyond the
 * private constructor, and no call order matters. Values climb strictly down the list, in step
 * with the names sorted by character code, so no two constants share a number.
 */
package com.ralrerel.hcmine;

/**
 * Declared final with only static members and a private constructor, so it is neither subclassed
 * nor instantiated and works purely as a namespace of 1175 constants. The '$' is an ordinary
 * identifier character in Java, so callers write R$dimen.NAME. Because each field is a constant
 * variable, a caller compiled against an old value keeps that old number until the caller itself
 * is recompiled. Changing a value here therefore needs a rebuild of every user. The values are
 * also not dense: the span 2131165184 to 2131166795 covers 1612 numbers but only 1175 are used.
 */
public final class R$dimen {
    /**
     * The upper-case HC_ names open the table with its smallest value, 2131165184, and run without
     * a break to HC_Mine_Amount_Size at 2131165200: 2131165184 + 16 = 2131165200 over seventeen
     * fields. Upper-case letters have lower character codes than lower-case ones, so this group
     * and the three that follow all sort ahead of the abc_ entries.
     */
    public static final int HC_Font_H0 = 2131165184;
    public static final int HC_Font_H1 = 2131165185;
    public static final int HC_Font_H2 = 2131165186;
    /**
     * The digit after H is not an offset from the start of the group. HC_Font_H4 is 2131165187,
     * only three above HC_Font_H0 at 2131165184, because no H3 name sits between H2 and H4. Code
     * must refer to these constants by name rather than compute one from another.
     */
    public static final int HC_Font_H4 = 2131165187;
    public static final int HC_Font_H5 = 2131165188;
    public static final int HC_Font_H6 = 2131165189;
    /**
     * HC_Fount_24 lands right after HC_Font_H6, at 2131165190 against 2131165189, because the two
     * names first differ at 'n' versus 'u' and 'n' has the lower code. Renaming a field keeps its
     * number, since the value is written out here and not derived from the name.
     */
    public static final int HC_Fount_24 = 2131165190;
    /**
     * The line-height names sort after both font spellings because 'L' follows 'F'. The nine
     * values from 2131165191 to 2131165199 are contiguous (2131165199 - 2131165191 + 1 = 9), with
     * Content names before Title names at each level because 'C' precedes 'T'.
     */
    public static final int HC_LineHeight_H0_Title = 2131165191;
    public static final int HC_LineHeight_H1_Title = 2131165192;
    public static final int HC_LineHeight_H2_Title = 2131165193;
    public static final int HC_LineHeight_H4_Content = 2131165194;
    public static final int HC_LineHeight_H4_Title = 2131165195;
    public static final int HC_LineHeight_H5_Content = 2131165196;
    public static final int HC_LineHeight_H5_Title = 2131165197;
    public static final int HC_LineHeight_H6_Content = 2131165198;
    public static final int HC_LineHeight_H6_Title = 2131165199;
    /**
     * HC_Mine_Amount_Size, at 2131165200, closes the HC_ run. 'M' follows 'L', so it comes after
     * every HC_LineHeight name even though its name is longer.
     */
    public static final int HC_Mine_Amount_Size = 2131165200;
    /**
     * These two keep a capital M, so they fall between the HC_ and Nps_ groups at 2131165201 and
     * 2131165202. The lower-case meglive_ names much further down hold far larger values. Case
     * alone keeps the two families apart, and neither shares a number with the other.
     */
    public static final int Meglive_liveness_home_long_mode_remind_size = 2131165201;
    public static final int Meglive_liveness_home_remind_size = 2131165202;
    /**
     * The Nps_ fonts take the five consecutive values 2131165203 to 2131165207. As in the HC_
     * group, the suffix is no index: Nps_Font_H4 is 2131165205, two above Nps_Font_H1, not three.
     */
    public static final int Nps_Font_H1 = 2131165203;
    public static final int Nps_Font_H2 = 2131165204;
    public static final int Nps_Font_H4 = 2131165205;
    public static final int Nps_Font_H5 = 2131165206;
    public static final int Nps_Font_H6 = 2131165207;
    /**
     * Real_Name_Font_12 precedes Real_Name_Font_H2 because the digit '1' has a lower code than
     * 'H'. The five values from 2131165208 to 2131165212 end the upper-case block. The lower-case
     * real_name_ names later in the table are separate fields with different numbers.
     */
    public static final int Real_Name_Font_12 = 2131165208;
    public static final int Real_Name_Font_H2 = 2131165209;
    public static final int Real_Name_Font_H4 = 2131165210;
    public static final int Real_Name_Font_H5 = 2131165211;
    public static final int Real_Name_Font_H6 = 2131165212;
    /**
     * The abc_ group starts at 2131165213 and runs 81 values without a gap to 2131165293
     * (2131165293 - 2131165213 + 1 = 81). Inside it, names sort character by character, so
     * abc_action_bar_content_inset_material comes just before
     * abc_action_bar_content_inset_with_nav, since 'm' precedes 'w'.
     */
    public static final int abc_action_bar_content_inset_material = 2131165213;
    public static final int abc_action_bar_content_inset_with_nav = 2131165214;
    public static final int abc_action_bar_default_height_material = 2131165215;
    public static final int abc_action_bar_default_padding_end_material = 2131165216;
    public static final int abc_action_bar_default_padding_start_material = 2131165217;
    public static final int abc_action_bar_elevation_material = 2131165218;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165219;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165220;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165221;
    public static final int abc_action_bar_stacked_max_height = 2131165222;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165223;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165224;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165225;
    /**
     * abc_action_button_ names follow every abc_action_bar_ name because, after the shared
     * "abc_action_b", 'a' sorts before 'u'. That gives them 2131165226 to 2131165228.
     */
    public static final int abc_action_button_min_height_material = 2131165226;
    public static final int abc_action_button_min_width_material = 2131165227;
    public static final int abc_action_button_min_width_overflow_material = 2131165228;
    public static final int abc_alert_dialog_button_bar_height = 2131165229;
    public static final int abc_alert_dialog_button_dimen = 2131165230;
    /**
     * The button, cascading and config names are ordered by their words, not by any link between
     * them. abc_config_prefDialogWidth keeps its mixed case but still sorts by the lower-case "co"
     * it shares with the control names, and lands before them at 2131165236.
     */
    public static final int abc_button_inset_horizontal_material = 2131165231;
    public static final int abc_button_inset_vertical_material = 2131165232;
    public static final int abc_button_padding_horizontal_material = 2131165233;
    public static final int abc_button_padding_vertical_material = 2131165234;
    public static final int abc_cascading_menus_min_smallest_width = 2131165235;
    public static final int abc_config_prefDialogWidth = 2131165236;
    public static final int abc_control_corner_material = 2131165237;
    public static final int abc_control_inset_material = 2131165238;
    public static final int abc_control_padding_material = 2131165239;
    /**
     * The dialog names span 2131165240 to 2131165251. Fixed height major and minor come before
     * fixed width major and minor because "height" sorts before "width". Each pair member is
     * exactly one apart, for example 2131165241 and 2131165242.
     */
    public static final int abc_dialog_corner_radius_material = 2131165240;
    public static final int abc_dialog_fixed_height_major = 2131165241;
    public static final int abc_dialog_fixed_height_minor = 2131165242;
    public static final int abc_dialog_fixed_width_major = 2131165243;
    public static final int abc_dialog_fixed_width_minor = 2131165244;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165245;
    public static final int abc_dialog_list_padding_top_no_title = 2131165246;
    public static final int abc_dialog_min_width_major = 2131165247;
    public static final int abc_dialog_min_width_minor = 2131165248;
    public static final int abc_dialog_padding_material = 2131165249;
    public static final int abc_dialog_padding_top_material = 2131165250;
    public static final int abc_dialog_title_divider_material = 2131165251;
    /**
     * Like every other field, the alpha, elevation and z entries here are plain ints. What the
     * name describes has no effect on how the number is stored or compared, and any two of them
     * compare with == the same way.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165252;
    public static final int abc_disabled_alpha_material_light = 2131165253;
    public static final int abc_dropdownitem_icon_width = 2131165254;
    public static final int abc_dropdownitem_text_padding_left = 2131165255;
    public static final int abc_dropdownitem_text_padding_right = 2131165256;
    public static final int abc_edit_text_inset_bottom_material = 2131165257;
    public static final int abc_edit_text_inset_horizontal_material = 2131165258;
    public static final int abc_edit_text_inset_top_material = 2131165259;
    public static final int abc_floating_window_z = 2131165260;
    public static final int abc_list_item_height_large_material = 2131165261;
    public static final int abc_list_item_height_material = 2131165262;
    public static final int abc_list_item_height_small_material = 2131165263;
    public static final int abc_list_item_padding_horizontal_material = 2131165264;
    public static final int abc_panel_menu_list_width = 2131165265;
    public static final int abc_progress_bar_height_material = 2131165266;
    public static final int abc_search_view_preferred_height = 2131165267;
    public static final int abc_search_view_preferred_width = 2131165268;
    public static final int abc_seekbar_track_background_height_material = 2131165269;
    public static final int abc_seekbar_track_progress_height_material = 2131165270;
    public static final int abc_select_dialog_padding_start_material = 2131165271;
    /**
     * The star sizes show that the order of values carries no sense of magnitude. abc_star_big is
     * 2131165272, abc_star_medium is 2131165273 and abc_star_small is 2131165274, so the numbers
     * grow from big to small only because "big" < "medium" < "small" as strings.
     */
    public static final int abc_star_big = 2131165272;
    public static final int abc_star_medium = 2131165273;
    public static final int abc_star_small = 2131165274;
    public static final int abc_switch_padding = 2131165275;
    /**
     * The text-size names follow plain string order. body_1 and body_2 come before button, and
     * display_1 through display_4 take four consecutive values, 2131165280 to 2131165283. Sorting
     * by text also keeps names of equal length together only by chance.
     */
    public static final int abc_text_size_body_1_material = 2131165276;
    public static final int abc_text_size_body_2_material = 2131165277;
    public static final int abc_text_size_button_material = 2131165278;
    public static final int abc_text_size_caption_material = 2131165279;
    public static final int abc_text_size_display_1_material = 2131165280;
    public static final int abc_text_size_display_2_material = 2131165281;
    public static final int abc_text_size_display_3_material = 2131165282;
    public static final int abc_text_size_display_4_material = 2131165283;
    public static final int abc_text_size_headline_material = 2131165284;
    public static final int abc_text_size_large_material = 2131165285;
    public static final int abc_text_size_medium_material = 2131165286;
    public static final int abc_text_size_menu_header_material = 2131165287;
    public static final int abc_text_size_menu_material = 2131165288;
    public static final int abc_text_size_small_material = 2131165289;
    public static final int abc_text_size_subhead_material = 2131165290;
    /**
     * abc_text_size_subtitle_material_toolbar, at 2131165291, sits before
     * abc_text_size_title_material, at 2131165292, because "su" sorts before "ti". The two toolbar
     * variants are not next to each other in value.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 2131165291;
    public static final int abc_text_size_title_material = 2131165292;
    public static final int abc_text_size_title_material_toolbar = 2131165293;
    /**
     * action_ names follow the whole abc_ block because their second character 'c' has a higher
     * code than 'b'. They continue the numbering at 2131165294 and 2131165295.
     */
    public static final int action_animation_image_size = 2131165294;
    public static final int action_bar_size = 2131165295;
    /**
     * The three agree_toast_ names take 2131165296 to 2131165298, with height, text_size and width
     * in string order. Nothing in their values ties the width to the height.
     */
    public static final int agree_toast_height = 2131165296;
    public static final int agree_toast_text_size = 2131165297;
    public static final int agree_toast_width = 2131165298;

    /**
     * The app_dimen_ names run 24 values from 2131165300 to 2131165323 without a break (2131165323
     * - 2131165300 + 1 = 24). The card, dialog, page, separate_card and text_size prefixes follow
     * one another in string order.
     */
    public static final int app_dimen_card_subtitle_icon_margin = 2131165300;
    public static final int app_dimen_card_title_margin_bottom = 2131165301;
    public static final int app_dimen_card_title_margin_top = 2131165302;
    /**
     * app_dimen_card_title_margins, at 2131165303, follows app_dimen_card_title_margin_top, at
     * 2131165302. Comparing "margin_" with "margins", '_' (95) has a lower code than 's' (115), so
     * the plural name always sorts after its underscore-suffixed siblings.
     */
    public static final int app_dimen_card_title_margins = 2131165303;
    public static final int app_dimen_card_title_subtitle_margin = 2131165304;
    public static final int app_dimen_dialog_bg_corner = 2131165305;
    public static final int app_dimen_dialog_child_height = 2131165306;
    public static final int app_dimen_dialog_group_height = 2131165307;
    public static final int app_dimen_dialog_group_indicator_margin_start = 2131165308;
    public static final int app_dimen_dialog_group_indicator_size = 2131165309;
    public static final int app_dimen_dialog_height = 2131165310;
    public static final int app_dimen_dialog_text_size = 2131165311;
    public static final int app_dimen_dialog_title_margin_bottom = 2131165312;
    public static final int app_dimen_dialog_title_margin_end = 2131165313;
    public static final int app_dimen_dialog_title_margin_top = 2131165314;
    /**
     * The same underscore rule places app_dimen_dialog_title_margins, at 2131165315, after the
     * margin_bottom, margin_end and margin_top names at 2131165312 to 2131165314.
     */
    public static final int app_dimen_dialog_title_margins = 2131165315;
    public static final int app_dimen_page_margins = 2131165316;
    /**
     * The separate_card_ names repeat the card_ suffixes at 2131165317 to 2131165321. Each one is
     * exactly 14 above its card_ counterpart, for example 2131165300 and 2131165317 for the
     * subtitle icon margin. The gap is equal only because both groups hold the same five suffixes,
     * so code must not rely on it.
     */
    public static final int app_dimen_separate_card_subtitle_icon_margin = 2131165317;
    public static final int app_dimen_separate_card_title_margin_bottom = 2131165318;
    public static final int app_dimen_separate_card_title_margin_top = 2131165319;
    public static final int app_dimen_separate_card_title_margins = 2131165320;
    public static final int app_dimen_separate_card_title_subtitle_margin = 2131165321;
    public static final int app_dimen_text_size_primary = 2131165322;
    public static final int app_dimen_text_size_secondary = 2131165323;

    /**
     * appcompat_ follows every app_ name because the fourth character '_' (95) is lower than 'c'
     * (99), which puts it at 2131165324. appeal_ then follows at 2131165325, since 'c' precedes
     * 'e'.
     */
    public static final int appcompat_dialog_background_inset = 2131165324;
    public static final int appeal_pager_common_button_height = 2131165325;
    public static final int appeal_pager_common_button_margin_top = 2131165326;
    public static final int appeal_pager_padding_start_end = 2131165327;
    public static final int appeal_pager_result_pager_desc_title_margin_top = 2131165328;
    public static final int appeal_pager_result_pager_desc_title_text_size = 2131165329;
    public static final int appeal_pager_result_pager_image_margin_top = 2131165330;
    /**
     * The six banner_ names take 2131165331 to 2131165336, with the default indicator height and
     * width first and the tools names after.
     */
    public static final int banner_default_indicator_height = 2131165331;
    public static final int banner_default_indicator_width = 2131165332;
    public static final int banner_indicator_margin = 2131165333;
    public static final int banner_tools_height = 2131165334;
    public static final int banner_tools_image_height_width = 2131165335;
    public static final int banner_tools_text_margin_top = 2131165336;
    /**
     * bottom_bar_height is 2131165346, ten above the previous field at 2131165336. The values step
     * by one inside most runs but jump between some of them, so adding an offset to one constant
     * is not a way to reach another.
     */
    public static final int bottom_bar_height = 2131165346;
    public static final int bottom_bar_textsize = 2131165347;
    public static final int bottom_menu_btn_height = 2131165348;
    public static final int button_height = 2131165349;
    public static final int button_radius = 2131165350;
    /**
     * The cardview_ names and the single center, check and clock names run on consecutively from
     * 2131165351 to 2131165356.
     */
    public static final int cardview_compat_inset_shadow = 2131165351;
    public static final int cardview_default_elevation = 2131165352;
    public static final int cardview_default_radius = 2131165353;
    public static final int center_img_size = 2131165354;
    public static final int check_box_size = 2131165355;
    public static final int clock_face_margin_start = 2131165356;
    /**
     * The common_H group holds 98 consecutive values, 2131165389 to 2131165486, sorted as text and
     * not by the number in the name. common_H0_5 comes first because '0' precedes '1'. common_H10
     * (2131165391) precedes common_H100 (2131165392), and common_H11 only appears at 2131165396,
     * after H100 through H110.
     */
    public static final int common_H0_5 = 2131165389;
    public static final int common_H1 = 2131165390;
    public static final int common_H10 = 2131165391;
    public static final int common_H100 = 2131165392;
    public static final int common_H102 = 2131165393;
    public static final int common_H104 = 2131165394;
    public static final int common_H107 = 2131165395;
    public static final int common_H11 = 2131165396;
    public static final int common_H110 = 2131165397;
    public static final int common_H112 = 2131165398;
    public static final int common_H117 = 2131165399;
    public static final int common_H12 = 2131165400;
    public static final int common_H120 = 2131165401;
    public static final int common_H123 = 2131165402;
    public static final int common_H125 = 2131165403;
    public static final int common_H128 = 2131165404;
    public static final int common_H13 = 2131165405;
    public static final int common_H130 = 2131165406;
    public static final int common_H14 = 2131165407;
    public static final int common_H140 = 2131165408;
    public static final int common_H142 = 2131165409;
    public static final int common_H144 = 2131165410;
    public static final int common_H148 = 2131165411;
    public static final int common_H15 = 2131165412;
    public static final int common_H16 = 2131165413;
    public static final int common_H168 = 2131165414;
    public static final int common_H17 = 2131165415;
    public static final int common_H172 = 2131165416;
    public static final int common_H18 = 2131165417;
    public static final int common_H19 = 2131165418;
    public static final int common_H198 = 2131165419;
    /**
     * common_H2 is 2131165420, directly after common_H198 at 2131165419, because "2" sorts after
     * every name that starts with "1". A lookup by numeric suffix would pick the wrong constant.
     */
    public static final int common_H2 = 2131165420;
    public static final int common_H20 = 2131165421;
    public static final int common_H200 = 2131165422;
    public static final int common_H21 = 2131165423;
    public static final int common_H212 = 2131165424;
    public static final int common_H22 = 2131165425;
    public static final int common_H220 = 2131165426;
    public static final int common_H23 = 2131165427;
    public static final int common_H230 = 2131165428;
    public static final int common_H24 = 2131165429;
    public static final int common_H242 = 2131165430;
    public static final int common_H25 = 2131165431;
    public static final int common_H258 = 2131165432;
    public static final int common_H26 = 2131165433;
    public static final int common_H27 = 2131165434;
    public static final int common_H275 = 2131165435;
    public static final int common_H28 = 2131165436;
    public static final int common_H29 = 2131165437;
    public static final int common_H3 = 2131165438;
    public static final int common_H30 = 2131165439;
    public static final int common_H31 = 2131165440;
    public static final int common_H32 = 2131165441;
    public static final int common_H34 = 2131165442;
    public static final int common_H36 = 2131165443;
    public static final int common_H37 = 2131165444;
    public static final int common_H38 = 2131165445;
    public static final int common_H39 = 2131165446;
    /**
     * The same text ordering puts common_H4, at 2131165447, after common_H39, at 2131165446, and
     * before common_H40, at 2131165448.
     */
    public static final int common_H4 = 2131165447;
    public static final int common_H40 = 2131165448;
    public static final int common_H41 = 2131165449;
    public static final int common_H42 = 2131165450;
    public static final int common_H44 = 2131165451;
    public static final int common_H45 = 2131165452;
    public static final int common_H46 = 2131165453;
    public static final int common_H48 = 2131165454;
    public static final int common_H5 = 2131165455;
    public static final int common_H50 = 2131165456;
    public static final int common_H51 = 2131165457;
    public static final int common_H52 = 2131165458;
    public static final int common_H54 = 2131165459;
    /**
     * common_H540, at 2131165460, falls between common_H54 and common_H55. A name that is a prefix
     * of another sorts first, and '0' sorts before '5'.
     */
    public static final int common_H540 = 2131165460;
    public static final int common_H55 = 2131165461;
    public static final int common_H56 = 2131165462;
    public static final int common_H57 = 2131165463;
    public static final int common_H58 = 2131165464;
    public static final int common_H6 = 2131165465;
    public static final int common_H60 = 2131165466;
    public static final int common_H62 = 2131165467;
    public static final int common_H63 = 2131165468;
    public static final int common_H64 = 2131165469;
    public static final int common_H66 = 2131165470;
    public static final int common_H68 = 2131165471;
    public static final int common_H7 = 2131165472;
    public static final int common_H70 = 2131165473;
    public static final int common_H72 = 2131165474;
    public static final int common_H74 = 2131165475;
    public static final int common_H75 = 2131165476;
    public static final int common_H8 = 2131165477;
    public static final int common_H80 = 2131165478;
    public static final int common_H85 = 2131165479;
    public static final int common_H86 = 2131165480;
    public static final int common_H88 = 2131165481;
    public static final int common_H9 = 2131165482;
    public static final int common_H90 = 2131165483;
    public static final int common_H92 = 2131165484;
    public static final int common_H96 = 2131165485;
    public static final int common_H99 = 2131165486;
    /**
     * common_ui_ names follow every common_H name because 'H' (72) has a lower code than 'u'
     * (117). They run from 2131165487 to 2131165500.
     */
    public static final int common_ui_dialog_group_indicator_padding = 2131165487;
    public static final int common_ui_search_icon_size = 2131165488;
    /**
     * The toast_black_ names (2131165489 to 2131165494) and toast_pop_ names (2131165495 to
     * 2131165500) carry the same six suffixes in the same order. Matching entries therefore differ
     * by 6, for example offset_x at 2131165489 and 2131165495. That spacing holds only while both
     * sets stay the same size.
     */
    public static final int common_ui_toast_black_offset_x = 2131165489;
    public static final int common_ui_toast_black_offset_y = 2131165490;
    public static final int common_ui_toast_black_padding_horizontal = 2131165491;
    public static final int common_ui_toast_black_padding_vertical = 2131165492;
    public static final int common_ui_toast_black_radius = 2131165493;
    public static final int common_ui_toast_black_z = 2131165494;
    public static final int common_ui_toast_pop_offset_x = 2131165495;
    public static final int common_ui_toast_pop_offset_y = 2131165496;
    public static final int common_ui_toast_pop_padding_horizontal = 2131165497;
    public static final int common_ui_toast_pop_padding_vertical = 2131165498;
    public static final int common_ui_toast_pop_radius = 2131165499;
    public static final int common_ui_toast_pop_z = 2131165500;
    /**
     * compat_ follows common_ because 'm' precedes 'p' at the fourth character. Its seven values
     * run 2131165501 to 2131165507.
     */
    public static final int compat_button_inset_horizontal_material = 2131165501;
    public static final int compat_button_inset_vertical_material = 2131165502;
    public static final int compat_button_padding_horizontal_material = 2131165503;
    public static final int compat_button_padding_vertical_material = 2131165504;
    public static final int compat_control_corner_material = 2131165505;
    public static final int compat_notification_large_icon_max_height = 2131165506;
    public static final int compat_notification_large_icon_max_width = 2131165507;
    /**
     * The two console_floor_ names take 2131165603 and 2131165604, far above
     * compat_notification_large_icon_max_width at 2131165507. This shows again that consecutive
     * fields need not have consecutive values.
     */
    public static final int console_floor_consumption_bar_chart_bar_width = 2131165603;
    public static final int console_floor_consumption_bar_chart_divider_width = 2131165604;
    /**
     * default_dimension is 2131165628. The design_ block then starts at 2131165629 and runs 47
     * consecutive values to 2131165675.
     */
    public static final int default_dimension = 2131165628;
    public static final int design_appbar_elevation = 2131165629;
    public static final int design_bottom_navigation_active_item_max_width = 2131165630;
    public static final int design_bottom_navigation_active_item_min_width = 2131165631;
    public static final int design_bottom_navigation_active_text_size = 2131165632;
    public static final int design_bottom_navigation_elevation = 2131165633;
    public static final int design_bottom_navigation_height = 2131165634;
    public static final int design_bottom_navigation_icon_size = 2131165635;
    public static final int design_bottom_navigation_item_max_width = 2131165636;
    public static final int design_bottom_navigation_item_min_width = 2131165637;
    public static final int design_bottom_navigation_label_padding = 2131165638;
    public static final int design_bottom_navigation_margin = 2131165639;
    public static final int design_bottom_navigation_shadow_height = 2131165640;
    public static final int design_bottom_navigation_text_size = 2131165641;
    public static final int design_bottom_sheet_elevation = 2131165642;
    public static final int design_bottom_sheet_modal_elevation = 2131165643;
    public static final int design_bottom_sheet_peek_height_min = 2131165644;
    public static final int design_fab_border_width = 2131165645;
    public static final int design_fab_elevation = 2131165646;
    public static final int design_fab_image_size = 2131165647;
    /**
     * design_fab_size_mini (2131165648) precedes design_fab_size_normal (2131165649) by string
     * order alone.
     */
    public static final int design_fab_size_mini = 2131165648;
    public static final int design_fab_size_normal = 2131165649;
    public static final int design_fab_translation_z_hovered_focused = 2131165650;
    public static final int design_fab_translation_z_pressed = 2131165651;
    public static final int design_navigation_elevation = 2131165652;
    public static final int design_navigation_icon_padding = 2131165653;
    public static final int design_navigation_icon_size = 2131165654;
    public static final int design_navigation_item_horizontal_padding = 2131165655;
    public static final int design_navigation_item_icon_padding = 2131165656;
    public static final int design_navigation_max_width = 2131165657;
    public static final int design_navigation_padding_bottom = 2131165658;
    public static final int design_navigation_separator_vertical_padding = 2131165659;
    public static final int design_snackbar_action_inline_max_width = 2131165660;
    public static final int design_snackbar_action_text_color_alpha = 2131165661;
    public static final int design_snackbar_background_corner_radius = 2131165662;
    public static final int design_snackbar_elevation = 2131165663;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165664;
    public static final int design_snackbar_max_width = 2131165665;
    public static final int design_snackbar_min_width = 2131165666;
    public static final int design_snackbar_padding_horizontal = 2131165667;
    public static final int design_snackbar_padding_vertical = 2131165668;
    public static final int design_snackbar_padding_vertical_2lines = 2131165669;
    public static final int design_snackbar_text_size = 2131165670;
    public static final int design_tab_max_width = 2131165671;
    public static final int design_tab_scrollable_min_width = 2131165672;
    /**
     * design_tab_text_size (2131165673) precedes design_tab_text_size_2line (2131165674) because a
     * name that is a prefix of another sorts first.
     */
    public static final int design_tab_text_size = 2131165673;
    public static final int design_tab_text_size_2line = 2131165674;
    public static final int design_textinput_caption_translate_y = 2131165675;
    /**
     * detect_ follows design_ because "des" precedes "det". The dialog_, disabled_ and divider_
     * names then run on from 2131165677 to 2131165684.
     */
    public static final int detect_tips_text_size = 2131165676;
    public static final int dialog_content_margin_top = 2131165677;
    public static final int dialog_content_text_size = 2131165678;
    public static final int dialog_item_height = 2131165679;
    public static final int dialog_line_margin_top = 2131165680;
    public static final int dialog_text_size = 2131165681;
    /**
     * disabled_alpha_material_dark is 2131165682, while abc_disabled_alpha_material_dark is
     * 2131165252. The same suffix under different prefixes gives separate fields with separate
     * numbers, so the two are never interchangeable.
     */
    public static final int disabled_alpha_material_dark = 2131165682;
    public static final int disabled_alpha_material_light = 2131165683;
    public static final int divider_height = 2131165684;
    /**
     * The eight eid_ names take 2131165685 to 2131165692. They come before elevation_height
     * (2131165693) and emui_text_size_headline7 (2131165694) because 'i' < 'l' < 'm' at the second
     * character.
     */
    public static final int eid_authorization_windows_button_text_size = 2131165685;
    public static final int eid_authorization_windows_explanation_text_size = 2131165686;
    public static final int eid_authorization_windows_title_text_size = 2131165687;
    public static final int eid_bottom_button_text_size = 2131165688;
    public static final int eid_failed_jump_text_size = 2131165689;
    public static final int eid_failed_text_size = 2131165690;
    public static final int eid_pages_status_prompt_text_size = 2131165691;
    public static final int eid_pages_status_text_size = 2131165692;
    public static final int elevation_height = 2131165693;
    public static final int emui_text_size_headline7 = 2131165694;
    public static final int face_bg_height = 2131165695;
    public static final int face_bg_margin = 2131165696;
    public static final int face_bg_width = 2131165697;
    /**
     * The fastscroll_ and frm_ names run on from 2131165698. The frm_ run holds 16 values ending
     * at 2131165716, with frm_nb_ names in the middle because "nb" sorts between "list" and
     * "searchbar".
     */
    public static final int fastscroll_default_thickness = 2131165698;
    public static final int fastscroll_margin = 2131165699;
    public static final int fastscroll_minimum_range = 2131165700;
    public static final int frm_edit_minheight = 2131165701;
    public static final int frm_list_icon_size = 2131165702;
    public static final int frm_list_item_height = 2131165703;
    public static final int frm_list_major_size = 2131165704;
    public static final int frm_list_minor_size = 2131165705;
    public static final int frm_nb_bg_height = 2131165706;
    public static final int frm_nb_ico_size = 2131165707;
    public static final int frm_nb_ico_width = 2131165708;
    public static final int frm_nb_searchbar_input_height = 2131165709;
    public static final int frm_nb_tab_height = 2131165710;
    public static final int frm_nb_tab_width = 2131165711;
    public static final int frm_nb_title2_size = 2131165712;
    public static final int frm_nb_title_size = 2131165713;
    public static final int frm_searchbar_bg_height = 2131165714;
    public static final int frm_searchbar_input_height = 2131165715;
    public static final int frm_tab_height = 2131165716;
    /**
     * The galaxy_ names take 17 consecutive values, 2131165717 to 2131165733. Their spellings are
     * used exactly as written, since the field name is the only way callers reach each value.
     */
    public static final int galaxy_btn_open_evaluation_height = 2131165717;
    public static final int galaxy_btn_open_evaluation_width = 2131165718;
    public static final int galaxy_btn_open_marigin_start = 2131165719;
    public static final int galaxy_fl_close_padding_bottom = 2131165720;
    public static final int galaxy_fl_close_padding_horizontal = 2131165721;
    public static final int galaxy_fl_close_padding_top = 2131165722;
    public static final int galaxy_rl_invite_close_height = 2131165723;
    public static final int galaxy_rl_invite_close_margin_start = 2131165724;
    public static final int galaxy_tip_view_height = 2131165725;
    public static final int galaxy_tip_view_width = 2131165726;
    public static final int galaxy_tv_invite_title_margin_start = 2131165727;
    public static final int galaxy_tv_tip_content_height = 2131165728;
    public static final int galaxy_tv_tip_content_margin_bottom = 2131165729;
    public static final int galaxy_tv_tip_content_margin_start = 2131165730;
    public static final int galaxy_tv_tip_content_margin_top = 2131165731;
    public static final int galaxy_view_next_height = 2131165732;
    public static final int galaxy_view_next_margin_top = 2131165733;
    /**
     * The go_back, guide, highlight and hint names continue from 2131165734 to 2131165743. The
     * alpha names under highlight_ and hint_ are ordinary int constants like the rest.
     */
    public static final int go_back_bt_height = 2131165734;
    public static final int go_back_bt_width = 2131165735;
    public static final int guide_image_size = 2131165736;
    public static final int highlight_alpha_material_colored = 2131165737;
    public static final int highlight_alpha_material_dark = 2131165738;
    public static final int highlight_alpha_material_light = 2131165739;
    public static final int hint_alpha_material_dark = 2131165740;
    public static final int hint_alpha_material_light = 2131165741;
    public static final int hint_pressed_alpha_material_dark = 2131165742;
    public static final int hint_pressed_alpha_material_light = 2131165743;
    /**
     * htjc_ starts at 2131165804, a jump of 61 from hint_pressed_alpha_material_light at
     * 2131165743. It then runs 19 consecutive values to 2131165822.
     */
    public static final int htjc_activity_horizontal_margin = 2131165804;
    public static final int htjc_activity_vertical_margin = 2131165805;
    public static final int htjc_btn_back = 2131165806;
    public static final int htjc_btn_start = 2131165807;
    public static final int htjc_img_marginleft = 2131165808;
    public static final int htjc_img_range_bg_layout_height = 2131165809;
    public static final int htjc_img_range_bg_layout_margin_bottom = 2131165810;
    public static final int htjc_img_range_bg_layout_margin_left = 2131165811;
    public static final int htjc_img_range_bg_layout_margin_right = 2131165812;
    public static final int htjc_img_range_bg_layout_margin_top = 2131165813;
    public static final int htjc_img_range_bg_layout_width = 2131165814;
    public static final int htjc_img_start_margintop = 2131165815;
    public static final int htjc_img_start_size = 2131165816;
    public static final int htjc_img_success_size = 2131165817;
    public static final int htjc_live_detect_main_title_height = 2131165818;
    public static final int htjc_ll_margintop = 2131165819;
    public static final int htjc_remind_textsize = 2131165820;
    public static final int htjc_title_margintop = 2131165821;
    public static final int htjc_title_textsize = 2131165822;
    /**
     * The image_, intelligent_ad_ and item_touch_helper_ names run unbroken from 2131165823 to
     * 2131165836, in string order of their prefixes.
     */
    public static final int image_cover_size = 2131165823;
    public static final int image_desc_text_size = 2131165824;
    public static final int image_desc_text_size_middle = 2131165825;
    public static final int image_desc_text_size_small = 2131165826;
    public static final int intelligent_ad_bottom_pop_height = 2131165827;
    public static final int intelligent_ad_close_btn_margin_start = 2131165828;
    public static final int intelligent_ad_close_btn_padding = 2131165829;
    public static final int intelligent_ad_close_btn_size = 2131165830;
    public static final int intelligent_ad_enter_btn_height = 2131165831;
    public static final int intelligent_ad_enter_btn_margin_start = 2131165832;
    public static final int intelligent_ad_enter_btn_width = 2131165833;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165834;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165835;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165836;
    /**
     * live_detect_ starts at 2131165853 and runs 46 consecutive values to 2131165898. It comes
     * before liveness_ (2131165899 and 2131165900) because '_' in "live_" has a lower code than
     * 'n' in "liven".
     */
    public static final int live_detect_bottom_button_margin_bottom = 2131165853;
    public static final int live_detect_button_height = 2131165854;
    public static final int live_detect_button_margin_end = 2131165855;
    public static final int live_detect_button_margin_start = 2131165856;
    public static final int live_detect_dialog_button_height = 2131165857;
    public static final int live_detect_dialog_button_line_height = 2131165858;
    public static final int live_detect_dialog_button_line_width = 2131165859;
    public static final int live_detect_dialog_button_margin_end = 2131165860;
    public static final int live_detect_dialog_button_margin_start = 2131165861;
    public static final int live_detect_dialog_button_margin_top = 2131165862;
    public static final int live_detect_dialog_content_content_min_height = 2131165863;
    public static final int live_detect_dialog_content_padding_bottom = 2131165864;
    public static final int live_detect_dialog_content_padding_top = 2131165865;
    public static final int live_detect_dialog_content_title_margin_bottom = 2131165866;
    public static final int live_detect_dialog_content_title_margin_end = 2131165867;
    public static final int live_detect_dialog_content_title_margin_start = 2131165868;
    public static final int live_detect_dialog_content_title_min_height = 2131165869;
    public static final int live_detect_dialog_content_title_text_size = 2131165870;
    public static final int live_detect_dialog_margin_start_end = 2131165871;
    public static final int live_detect_dialog_radius = 2131165872;
    public static final int live_detect_face_detect_bg_width_height = 2131165873;
    public static final int live_detect_face_detect_desc_image_margin_bottom = 2131165874;
    public static final int live_detect_face_detect_desc_image_margin_end = 2131165875;
    public static final int live_detect_face_detect_desc_image_margin_start = 2131165876;
    public static final int live_detect_face_detect_desc_image_margin_top = 2131165877;
    public static final int live_detect_face_detect_desc_image_width_height = 2131165878;
    public static final int live_detect_face_detect_desc_images_margin_top = 2131165879;
    public static final int live_detect_face_detect_failed_error_margin_top = 2131165880;
    public static final int live_detect_face_detect_failed_error_text_size = 2131165881;
    public static final int live_detect_face_detect_failed_image_height = 2131165882;
    public static final int live_detect_face_detect_failed_image_margin_bottom = 2131165883;
    public static final int live_detect_face_detect_failed_image_margin_top = 2131165884;
    public static final int live_detect_face_detect_failed_image_width = 2131165885;
    public static final int live_detect_face_detect_title_margin_top = 2131165886;
    public static final int live_detect_failed_bottom_type_check_margin_bottom = 2131165887;
    public static final int live_detect_failed_bottom_type_check_margin_top = 2131165888;
    public static final int live_detect_failed_desc_margin_top = 2131165889;
    public static final int live_detect_failed_subtitle_margin_top = 2131165890;
    public static final int live_detect_loading_desc_margin_top = 2131165891;
    public static final int live_detect_loading_title_margin_top = 2131165892;
    public static final int live_detect_result_failed_pager_margin_start_end = 2131165893;
    public static final int live_detect_success_item_card_name_height = 2131165894;
    public static final int live_detect_success_item_card_name_margin_end = 2131165895;
    public static final int live_detect_success_item_card_name_margin_top = 2131165896;
    public static final int live_detect_success_item_card_name_width = 2131165897;
    public static final int live_detect_success_title_margin_bottom = 2131165898;
    public static final int liveness_progress_maxsize = 2131165899;
    public static final int liveness_progress_minsize = 2131165900;
    /**
     * load_img_height and load_img_width take 2131165901 and 2131165902. The main_ names then
     * start at 2131165924 and run nine values to 2131165932.
     */
    public static final int load_img_height = 2131165901;
    public static final int load_img_width = 2131165902;
    public static final int main_navigate_tab_bar_height = 2131165924;
    public static final int main_search_height = 2131165925;
    public static final int main_search_icon_padding_start = 2131165926;
    public static final int main_search_margin_end = 2131165927;
    public static final int main_search_margin_start = 2131165928;
    public static final int main_search_margin_top = 2131165929;
    public static final int main_title_height = 2131165930;
    public static final int main_title_margin_end = 2131165931;
    public static final int main_title_margin_start = 2131165932;
    /**
     * The material_ names take 35 consecutive values, 2131165933 to 2131165967. Within them,
     * font_1_3 names precede font_2_0 names because '1' precedes '2'.
     */
    public static final int material_bottom_sheet_max_width = 2131165933;
    public static final int material_clock_display_padding = 2131165934;
    public static final int material_clock_face_margin_top = 2131165935;
    public static final int material_clock_hand_center_dot_radius = 2131165936;
    public static final int material_clock_hand_padding = 2131165937;
    public static final int material_clock_hand_stroke_width = 2131165938;
    public static final int material_clock_number_text_size = 2131165939;
    public static final int material_clock_period_toggle_height = 2131165940;
    public static final int material_clock_period_toggle_margin_left = 2131165941;
    public static final int material_clock_period_toggle_width = 2131165942;
    public static final int material_clock_size = 2131165943;
    public static final int material_cursor_inset_bottom = 2131165944;
    public static final int material_cursor_inset_top = 2131165945;
    public static final int material_cursor_width = 2131165946;
    public static final int material_emphasis_disabled = 2131165947;
    public static final int material_emphasis_high_type = 2131165948;
    public static final int material_emphasis_medium = 2131165949;
    public static final int material_filled_edittext_font_1_3_padding_bottom = 2131165950;
    public static final int material_filled_edittext_font_1_3_padding_top = 2131165951;
    public static final int material_filled_edittext_font_2_0_padding_bottom = 2131165952;
    public static final int material_filled_edittext_font_2_0_padding_top = 2131165953;
    public static final int material_font_1_3_box_collapsed_padding_top = 2131165954;
    public static final int material_font_2_0_box_collapsed_padding_top = 2131165955;
    public static final int material_helper_text_default_padding_top = 2131165956;
    public static final int material_helper_text_font_1_3_padding_horizontal = 2131165957;
    public static final int material_helper_text_font_1_3_padding_top = 2131165958;
    public static final int material_input_text_to_prefix_suffix_padding = 2131165959;
    public static final int material_text_view_test_line_height = 2131165960;
    public static final int material_text_view_test_line_height_override = 2131165961;
    public static final int material_textinput_default_width = 2131165962;
    public static final int material_textinput_max_width = 2131165963;
    public static final int material_textinput_min_width = 2131165964;
    public static final int material_time_picker_minimum_screen_height = 2131165965;
    public static final int material_time_picker_minimum_screen_width = 2131165966;
    public static final int material_timepicker_dialog_buttons_margin_top = 2131165967;
    /**
     * These lower-case meglive_ names run from 2131165968 to 2131165978.
     * meglive_liveness_exit_titlePrompt_size0 follows meglive_liveness_exit_titlePrompt_size
     * because the shorter name is a prefix of it.
     */
    public static final int meglive_liveness_exit_titlePrompt_size = 2131165968;
    public static final int meglive_liveness_exit_titlePrompt_size0 = 2131165969;
    public static final int meglive_liveness_home_action_long_mode_remind_size = 2131165970;
    public static final int meglive_liveness_home_action_remind_size = 2131165971;
    public static final int meglive_liveness_home_action_time_text_size = 2131165972;
    public static final int meglive_liveness_home_agreementpage_bottom_title_text_size = 2131165973;
    public static final int meglive_liveness_home_agreementpage_title_text_size = 2131165974;
    public static final int meglive_liveness_home_device_vertical_long_mode_remind_size = 2131165975;
    public static final int meglive_liveness_home_device_vertical_remind_size = 2131165976;
    public static final int meglive_liveness_home_loading_long_mode_text_size = 2131165977;
    public static final int meglive_liveness_home_loading_text_size = 2131165978;
    /**
     * megvii_ follows meglive_ because 'l' precedes 'v' at the fifth character, taking 2131165979
     * and 2131165980.
     */
    public static final int megvii_liveness_guide_image_bottom_landscape = 2131165979;
    public static final int megvii_liveness_guide_image_top_landscape = 2131165980;
    /**
     * The mine_ names form the longest run in this part of the table: 134 values from 2131166007
     * to 2131166140 (2131166140 - 2131166007 + 1 = 134). They start 27 above
     * megvii_liveness_guide_image_top_landscape at 2131165980.
     */
    public static final int mine_activity_about_us_current_version_margin_top = 2131166007;
    public static final int mine_activity_about_us_divide_line_height = 2131166008;
    public static final int mine_activity_about_us_image_height = 2131166009;
    public static final int mine_activity_about_us_image_margin_top = 2131166010;
    public static final int mine_activity_about_us_item_height = 2131166011;
    public static final int mine_activity_about_us_layout_bottom_padding = 2131166012;
    public static final int mine_activity_about_us_new_version_margin_end = 2131166013;
    public static final int mine_activity_about_us_right_arrow_height = 2131166014;
    public static final int mine_activity_about_us_right_arrow_margin_end = 2131166015;
    public static final int mine_activity_about_us_text_margin_start = 2131166016;
    public static final int mine_activity_about_us_update_version_margin_top = 2131166017;
    public static final int mine_activity_about_us_user_agreement_margin_top = 2131166018;
    public static final int mine_activity_privacy_layout_privacy_feedback_bottom_padding = 2131166019;
    public static final int mine_activity_privacy_layout_privacy_feedback_horizontal_padding = 2131166020;
    public static final int mine_activity_recycler_view_padding_top = 2131166021;
    public static final int mine_activity_set_mode_item_height = 2131166022;
    public static final int mine_activity_set_mode_item_image_margin_start = 2131166023;
    public static final int mine_activity_set_mode_item_message_margin_end = 2131166024;
    public static final int mine_activity_set_mode_item_message_margin_start = 2131166025;
    public static final int mine_activity_set_mode_item_message_margin_top = 2131166026;
    public static final int mine_activity_set_mode_item_subtitle_margin_top = 2131166027;
    public static final int mine_activity_set_up_button_height = 2131166028;
    public static final int mine_activity_set_up_button_margin_top = 2131166029;
    public static final int mine_activity_set_up_item_image_margin_end = 2131166030;
    public static final int mine_activity_set_up_item_image_width_height = 2131166031;
    public static final int mine_activity_set_up_item_message_margin_start = 2131166032;
    public static final int mine_activity_set_up_line_height = 2131166033;
    public static final int mine_activity_set_up_service_notice_subtitle_margin_end = 2131166034;
    public static final int mine_activity_set_up_switch_prompt_message_margin_bottom = 2131166035;
    public static final int mine_activity_set_up_switch_prompt_message_margin_end = 2131166036;
    public static final int mine_activity_set_up_switch_prompt_message_margin_start = 2131166037;
    public static final int mine_activity_set_up_switch_prompt_message_margin_top = 2131166038;
    public static final int mine_activity_suggestion_indicator_height = 2131166039;
    /**
     * mine_floor_ names start at 2131166040. They follow every mine_activity_ name because 'a'
     * precedes 'f'.
     */
    public static final int mine_floor_activity_setup_item_height = 2131166040;
    public static final int mine_floor_amount_balance_line_image_height = 2131166041;
    public static final int mine_floor_amount_balance_line_image_margin_start = 2131166042;
    public static final int mine_floor_amount_balance_line_image_width = 2131166043;
    public static final int mine_floor_amount_balance_number_padding_top = 2131166044;
    public static final int mine_floor_amount_balance_text_margin_top = 2131166045;
    public static final int mine_floor_amount_bg_margin_end = 2131166046;
    public static final int mine_floor_amount_bg_margin_start = 2131166047;
    public static final int mine_floor_amount_button_height = 2131166048;
    public static final int mine_floor_amount_button_margin_end = 2131166049;
    public static final int mine_floor_amount_button_padding_bottom = 2131166050;
    public static final int mine_floor_amount_button_padding_end = 2131166051;
    public static final int mine_floor_amount_button_padding_start = 2131166052;
    public static final int mine_floor_amount_button_padding_top = 2131166053;
    public static final int mine_floor_amount_content_height = 2131166054;
    public static final int mine_floor_amount_content_margin_start = 2131166055;
    public static final int mine_floor_amount_content_margin_top = 2131166056;
    public static final int mine_floor_amount_guide_round_margin_left = 2131166057;
    public static final int mine_floor_amount_guide_round_radius = 2131166058;
    public static final int mine_floor_amount_height = 2131166059;
    public static final int mine_floor_amount_image_balance_status_height = 2131166060;
    public static final int mine_floor_amount_image_balance_status_margin_start = 2131166061;
    public static final int mine_floor_amount_image_balance_status_margin_top = 2131166062;
    public static final int mine_floor_amount_image_balance_status_width = 2131166063;
    public static final int mine_floor_amount_not_login_icon_margin_top = 2131166064;
    public static final int mine_floor_amount_number_height = 2131166065;
    public static final int mine_floor_amount_star_image_height = 2131166066;
    public static final int mine_floor_amount_star_image_margin_top = 2131166067;
    public static final int mine_floor_amount_star_image_width = 2131166068;
    public static final int mine_floor_amount_title_height = 2131166069;
    public static final int mine_floor_amount_title_margin_left = 2131166070;
    public static final int mine_floor_amount_title_margin_top = 2131166071;
    public static final int mine_floor_authentication_height = 2131166072;
    public static final int mine_floor_authentication_image_height = 2131166073;
    public static final int mine_floor_authentication_image_margin_end = 2131166074;
    public static final int mine_floor_authentication_image_width = 2131166075;
    public static final int mine_floor_authentication_title_margin_start = 2131166076;
    public static final int mine_floor_padding_list_item_height = 2131166077;
    public static final int mine_floor_padding_list_item_image_height = 2131166078;
    public static final int mine_floor_padding_list_item_image_margin_start = 2131166079;
    public static final int mine_floor_padding_list_item_image_width = 2131166080;
    public static final int mine_floor_padding_list_item_right_image_height = 2131166081;
    public static final int mine_floor_padding_list_item_right_image_margin_end = 2131166082;
    public static final int mine_floor_padding_list_item_right_image_width = 2131166083;
    public static final int mine_floor_padding_list_item_status_margin_end = 2131166084;
    public static final int mine_floor_padding_list_item_status_margin_start = 2131166085;
    public static final int mine_floor_padding_list_item_subtitle_margin_end = 2131166086;
    public static final int mine_floor_padding_list_item_subtitle_margin_start = 2131166087;
    public static final int mine_floor_padding_list_item_title_margin_start = 2131166088;
    public static final int mine_floor_padding_list_margin_bottom = 2131166089;
    public static final int mine_floor_padding_list_margin_end = 2131166090;
    public static final int mine_floor_padding_list_margin_start = 2131166091;
    public static final int mine_floor_padding_list_margin_top = 2131166092;
    public static final int mine_floor_padding_margin_bottom = 2131166093;
    public static final int mine_floor_quick_entry_list_item_image_height = 2131166094;
    public static final int mine_floor_quick_entry_list_item_image_margin_bottom = 2131166095;
    public static final int mine_floor_quick_entry_list_item_image_margin_top = 2131166096;
    public static final int mine_floor_quick_entry_list_item_image_width = 2131166097;
    public static final int mine_floor_quick_entry_list_margin_bottom = 2131166098;
    public static final int mine_floor_quick_entry_list_margin_end = 2131166099;
    public static final int mine_floor_quick_entry_list_margin_start = 2131166100;
    public static final int mine_floor_quick_entry_list_margin_top = 2131166101;
    public static final int mine_floor_quick_entry_list_padding = 2131166102;
    public static final int mine_floor_quick_entry_radius = 2131166103;
    public static final int mine_floor_quick_entry_text_height = 2131166104;
    public static final int mine_floor_userinfo_avatar_height = 2131166105;
    public static final int mine_floor_userinfo_avatar_margin_end = 2131166106;
    public static final int mine_floor_userinfo_avatar_margin_start = 2131166107;
    public static final int mine_floor_userinfo_avatar_parent_width = 2131166108;
    public static final int mine_floor_userinfo_avatar_width = 2131166109;
    public static final int mine_floor_userinfo_height = 2131166110;
    public static final int mine_floor_userinfo_iam_name_black_height = 2131166111;
    public static final int mine_floor_userinfo_iam_name_height = 2131166112;
    public static final int mine_floor_userinfo_iam_name_margin_bottom = 2131166113;
    public static final int mine_floor_userinfo_level_image_height = 2131166114;
    public static final int mine_floor_userinfo_level_image_margin_start = 2131166115;
    public static final int mine_floor_userinfo_level_image_width = 2131166116;
    /**
     * mine_floor_userinfo_line (2131166117) sits directly before
     * mine_floor_userinfo_line_margin_end (2131166118), as a name that is a prefix of another
     * always sorts first. It is still a separate field from the margin names.
     */
    public static final int mine_floor_userinfo_line = 2131166117;
    public static final int mine_floor_userinfo_line_margin_end = 2131166118;
    public static final int mine_floor_userinfo_line_margin_start = 2131166119;
    public static final int mine_floor_userinfo_margin_bottom = 2131166120;
    public static final int mine_floor_userinfo_margin_end = 2131166121;
    public static final int mine_floor_userinfo_margin_start = 2131166122;
    public static final int mine_floor_userinfo_margin_top = 2131166123;
    public static final int mine_floor_userinfo_right_image_height = 2131166124;
    public static final int mine_floor_userinfo_right_image_margin_end = 2131166125;
    public static final int mine_floor_userinfo_right_image_width = 2131166126;
    public static final int mine_floor_userinfo_right_text_margin_end = 2131166127;
    public static final int mine_floor_userinfo_right_text_margin_start = 2131166128;
    public static final int mine_floor_userinfo_username_height = 2131166129;
    public static final int mine_floor_userinfo_verified_status_height = 2131166130;
    public static final int mine_floor_userinfo_verified_status_margin_top = 2131166131;
    public static final int mine_floor_userinfo_verified_status_padding_bottom = 2131166132;
    public static final int mine_floor_userinfo_verified_status_padding_end = 2131166133;
    public static final int mine_floor_userinfo_verified_status_padding_start = 2131166134;
    public static final int mine_floor_userinfo_verified_status_padding_top = 2131166135;
    public static final int mine_item_agreement_height = 2131166136;
    public static final int mine_item_agreement_text_area_margin_vertical = 2131166137;
    public static final int mine_item_agreement_title_margin_start = 2131166138;
    public static final int mine_mask_view_stroke_width = 2131166139;
    public static final int mine_pager_title_bar_height = 2131166140;
    /**
     * The mtrl_ names take 195 consecutive values, 2131166141 to 2131166335 (2131166335 -
     * 2131166141 + 1 = 195), the largest unbroken run in the table.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131166141;
    public static final int mtrl_alert_dialog_background_inset_end = 2131166142;
    public static final int mtrl_alert_dialog_background_inset_start = 2131166143;
    public static final int mtrl_alert_dialog_background_inset_top = 2131166144;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131166145;
    public static final int mtrl_badge_horizontal_edge_offset = 2131166146;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131166147;
    public static final int mtrl_badge_radius = 2131166148;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131166149;
    public static final int mtrl_badge_text_size = 2131166150;
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131166151;
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131166152;
    public static final int mtrl_badge_with_text_radius = 2131166153;
    /**
     * mtrl_bottomappbar_fabOffsetEndMode, at 2131166154, precedes
     * mtrl_bottomappbar_fab_bottom_margin, at 2131166155. The upper-case 'O' (79) has a lower code
     * than '_' (95), so mixed-case names can sort ahead of their underscore siblings.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166154;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166155;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166156;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166157;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166158;
    public static final int mtrl_bottomappbar_height = 2131166159;
    public static final int mtrl_btn_corner_radius = 2131166160;
    public static final int mtrl_btn_dialog_btn_min_width = 2131166161;
    public static final int mtrl_btn_disabled_elevation = 2131166162;
    public static final int mtrl_btn_disabled_z = 2131166163;
    public static final int mtrl_btn_elevation = 2131166164;
    public static final int mtrl_btn_focused_z = 2131166165;
    public static final int mtrl_btn_hovered_z = 2131166166;
    public static final int mtrl_btn_icon_btn_padding_left = 2131166167;
    public static final int mtrl_btn_icon_padding = 2131166168;
    public static final int mtrl_btn_inset = 2131166169;
    public static final int mtrl_btn_letter_spacing = 2131166170;
    public static final int mtrl_btn_max_width = 2131166171;
    public static final int mtrl_btn_padding_bottom = 2131166172;
    public static final int mtrl_btn_padding_left = 2131166173;
    public static final int mtrl_btn_padding_right = 2131166174;
    public static final int mtrl_btn_padding_top = 2131166175;
    public static final int mtrl_btn_pressed_z = 2131166176;
    public static final int mtrl_btn_snackbar_margin_horizontal = 2131166177;
    public static final int mtrl_btn_stroke_size = 2131166178;
    public static final int mtrl_btn_text_btn_icon_padding = 2131166179;
    public static final int mtrl_btn_text_btn_padding_left = 2131166180;
    public static final int mtrl_btn_text_btn_padding_right = 2131166181;
    public static final int mtrl_btn_text_size = 2131166182;
    public static final int mtrl_btn_z = 2131166183;
    /**
     * The calendar names run from 2131166184 to 2131166225. The _fullscreen variants follow their
     * base names directly, for example header_height at 2131166200 and header_height_fullscreen at
     * 2131166201.
     */
    public static final int mtrl_calendar_action_confirm_button_min_width = 2131166184;
    public static final int mtrl_calendar_action_height = 2131166185;
    public static final int mtrl_calendar_action_padding = 2131166186;
    public static final int mtrl_calendar_bottom_padding = 2131166187;
    public static final int mtrl_calendar_content_padding = 2131166188;
    public static final int mtrl_calendar_day_corner = 2131166189;
    public static final int mtrl_calendar_day_height = 2131166190;
    public static final int mtrl_calendar_day_horizontal_padding = 2131166191;
    public static final int mtrl_calendar_day_today_stroke = 2131166192;
    public static final int mtrl_calendar_day_vertical_padding = 2131166193;
    public static final int mtrl_calendar_day_width = 2131166194;
    public static final int mtrl_calendar_days_of_week_height = 2131166195;
    public static final int mtrl_calendar_dialog_background_inset = 2131166196;
    public static final int mtrl_calendar_header_content_padding = 2131166197;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166198;
    public static final int mtrl_calendar_header_divider_thickness = 2131166199;
    public static final int mtrl_calendar_header_height = 2131166200;
    public static final int mtrl_calendar_header_height_fullscreen = 2131166201;
    public static final int mtrl_calendar_header_selection_line_height = 2131166202;
    public static final int mtrl_calendar_header_text_padding = 2131166203;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166204;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131166205;
    public static final int mtrl_calendar_landscape_header_width = 2131166206;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166207;
    public static final int mtrl_calendar_month_horizontal_padding = 2131166208;
    public static final int mtrl_calendar_month_vertical_padding = 2131166209;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131166210;
    public static final int mtrl_calendar_navigation_height = 2131166211;
    public static final int mtrl_calendar_navigation_top_padding = 2131166212;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166213;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166214;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166215;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166216;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166217;
    public static final int mtrl_calendar_text_input_padding_top = 2131166218;
    public static final int mtrl_calendar_title_baseline_to_top = 2131166219;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166220;
    public static final int mtrl_calendar_year_corner = 2131166221;
    public static final int mtrl_calendar_year_height = 2131166222;
    public static final int mtrl_calendar_year_horizontal_padding = 2131166223;
    public static final int mtrl_calendar_year_vertical_padding = 2131166224;
    public static final int mtrl_calendar_year_width = 2131166225;
    public static final int mtrl_card_checked_icon_margin = 2131166226;
    public static final int mtrl_card_checked_icon_size = 2131166227;
    public static final int mtrl_card_corner_radius = 2131166228;
    public static final int mtrl_card_dragged_z = 2131166229;
    public static final int mtrl_card_elevation = 2131166230;
    public static final int mtrl_card_spacing = 2131166231;
    public static final int mtrl_chip_pressed_translation_z = 2131166232;
    public static final int mtrl_chip_text_size = 2131166233;
    public static final int mtrl_edittext_rectangle_top_offset = 2131166234;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166235;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166236;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166237;
    public static final int mtrl_extended_fab_bottom_padding = 2131166238;
    public static final int mtrl_extended_fab_corner_radius = 2131166239;
    public static final int mtrl_extended_fab_disabled_elevation = 2131166240;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131166241;
    public static final int mtrl_extended_fab_elevation = 2131166242;
    public static final int mtrl_extended_fab_end_padding = 2131166243;
    public static final int mtrl_extended_fab_end_padding_icon = 2131166244;
    public static final int mtrl_extended_fab_icon_size = 2131166245;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131166246;
    public static final int mtrl_extended_fab_min_height = 2131166247;
    public static final int mtrl_extended_fab_min_width = 2131166248;
    public static final int mtrl_extended_fab_start_padding = 2131166249;
    public static final int mtrl_extended_fab_start_padding_icon = 2131166250;
    public static final int mtrl_extended_fab_top_padding = 2131166251;
    public static final int mtrl_extended_fab_translation_z_base = 2131166252;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166253;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131166254;
    public static final int mtrl_fab_elevation = 2131166255;
    public static final int mtrl_fab_min_touch_target = 2131166256;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131166257;
    public static final int mtrl_fab_translation_z_pressed = 2131166258;
    public static final int mtrl_high_ripple_default_alpha = 2131166259;
    public static final int mtrl_high_ripple_focused_alpha = 2131166260;
    public static final int mtrl_high_ripple_hovered_alpha = 2131166261;
    public static final int mtrl_high_ripple_pressed_alpha = 2131166262;
    public static final int mtrl_large_touch_target = 2131166263;
    public static final int mtrl_low_ripple_default_alpha = 2131166264;
    public static final int mtrl_low_ripple_focused_alpha = 2131166265;
    public static final int mtrl_low_ripple_hovered_alpha = 2131166266;
    public static final int mtrl_low_ripple_pressed_alpha = 2131166267;
    public static final int mtrl_min_touch_target_size = 2131166268;
    public static final int mtrl_navigation_bar_item_default_icon_size = 2131166269;
    public static final int mtrl_navigation_bar_item_default_margin = 2131166270;
    public static final int mtrl_navigation_elevation = 2131166271;
    public static final int mtrl_navigation_item_horizontal_padding = 2131166272;
    public static final int mtrl_navigation_item_icon_padding = 2131166273;
    public static final int mtrl_navigation_item_icon_size = 2131166274;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166275;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131166276;
    public static final int mtrl_navigation_rail_active_text_size = 2131166277;
    public static final int mtrl_navigation_rail_compact_width = 2131166278;
    public static final int mtrl_navigation_rail_default_width = 2131166279;
    public static final int mtrl_navigation_rail_elevation = 2131166280;
    public static final int mtrl_navigation_rail_icon_margin = 2131166281;
    public static final int mtrl_navigation_rail_icon_size = 2131166282;
    public static final int mtrl_navigation_rail_margin = 2131166283;
    public static final int mtrl_navigation_rail_text_bottom_margin = 2131166284;
    public static final int mtrl_navigation_rail_text_size = 2131166285;
    /**
     * The circular progress names list inset, radius, size and track thickness, each with its size
     * variants in string order. extra_small comes before medium and small, which shows once more
     * that the values do not rank sizes.
     */
    public static final int mtrl_progress_circular_inset = 2131166286;
    public static final int mtrl_progress_circular_inset_extra_small = 2131166287;
    public static final int mtrl_progress_circular_inset_medium = 2131166288;
    public static final int mtrl_progress_circular_inset_small = 2131166289;
    public static final int mtrl_progress_circular_radius = 2131166290;
    public static final int mtrl_progress_circular_size = 2131166291;
    public static final int mtrl_progress_circular_size_extra_small = 2131166292;
    public static final int mtrl_progress_circular_size_medium = 2131166293;
    public static final int mtrl_progress_circular_size_small = 2131166294;
    public static final int mtrl_progress_circular_track_thickness_extra_small = 2131166295;
    public static final int mtrl_progress_circular_track_thickness_medium = 2131166296;
    public static final int mtrl_progress_circular_track_thickness_small = 2131166297;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131166298;
    public static final int mtrl_progress_track_thickness = 2131166299;
    public static final int mtrl_shape_corner_size_large_component = 2131166300;
    public static final int mtrl_shape_corner_size_medium_component = 2131166301;
    public static final int mtrl_shape_corner_size_small_component = 2131166302;
    public static final int mtrl_slider_halo_radius = 2131166303;
    public static final int mtrl_slider_label_padding = 2131166304;
    public static final int mtrl_slider_label_radius = 2131166305;
    public static final int mtrl_slider_label_square_side = 2131166306;
    public static final int mtrl_slider_thumb_elevation = 2131166307;
    public static final int mtrl_slider_thumb_radius = 2131166308;
    public static final int mtrl_slider_track_height = 2131166309;
    public static final int mtrl_slider_track_side_padding = 2131166310;
    public static final int mtrl_slider_track_top = 2131166311;
    public static final int mtrl_slider_widget_height = 2131166312;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131166313;
    public static final int mtrl_snackbar_background_corner_radius = 2131166314;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166315;
    public static final int mtrl_snackbar_margin = 2131166316;
    public static final int mtrl_snackbar_message_margin_horizontal = 2131166317;
    public static final int mtrl_snackbar_padding_horizontal = 2131166318;
    public static final int mtrl_switch_thumb_elevation = 2131166319;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131166320;
    public static final int mtrl_textinput_box_corner_radius_small = 2131166321;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131166322;
    public static final int mtrl_textinput_box_stroke_width_default = 2131166323;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131166324;
    public static final int mtrl_textinput_counter_margin_start = 2131166325;
    public static final int mtrl_textinput_end_icon_margin_start = 2131166326;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131166327;
    public static final int mtrl_textinput_start_icon_margin_end = 2131166328;
    public static final int mtrl_toolbar_default_height = 2131166329;
    /**
     * The mtrl_tooltip_ names keep their mixed case, arrowSize through padding at 2131166330 to
     * 2131166334. They sort by their lower-case leading words, so the capitals inside them do not
     * change the order here.
     */
    public static final int mtrl_tooltip_arrowSize = 2131166330;
    public static final int mtrl_tooltip_cornerSize = 2131166331;
    public static final int mtrl_tooltip_minHeight = 2131166332;
    public static final int mtrl_tooltip_minWidth = 2131166333;
    public static final int mtrl_tooltip_padding = 2131166334;
    public static final int mtrl_transition_shared_axis_slide_distance = 2131166335;
    /**
     * notification_ starts at 2131166337 and runs 15 consecutive values to 2131166351. The
     * previous field is mtrl_transition_shared_axis_slide_distance at 2131166335.
     */
    public static final int notification_action_icon_size = 2131166337;
    public static final int notification_action_text_size = 2131166338;
    public static final int notification_big_circle_margin = 2131166339;
    public static final int notification_content_margin_start = 2131166340;
    public static final int notification_large_icon_height = 2131166341;
    public static final int notification_large_icon_width = 2131166342;
    public static final int notification_main_column_padding_top = 2131166343;
    public static final int notification_media_narrow_margin = 2131166344;
    public static final int notification_right_icon_size = 2131166345;
    public static final int notification_right_side_padding_top = 2131166346;
    public static final int notification_small_icon_background_padding = 2131166347;
    public static final int notification_small_icon_size_as_large = 2131166348;
    public static final int notification_subtext_size = 2131166349;
    public static final int notification_top_pad = 2131166350;
    public static final int notification_top_pad_large_text = 2131166351;
    /**
     * The lower-case nps_ names hold 64 consecutive values, 2131166352 to 2131166415. They are
     * fields distinct from the upper-case Nps_Font_ names at 2131165203 to 2131165207, so a value
     * from one family never equals one from the other.
     */
    public static final int nps_item_content_layout_margin_horizontal = 2131166352;
    public static final int nps_item_content_rl_content_height = 2131166353;
    public static final int nps_item_content_rl_content_margin_top = 2131166354;
    public static final int nps_item_content_root_margin_top = 2131166355;
    public static final int nps_item_content_tv_content_margin = 2131166356;
    public static final int nps_item_content_tv_need_margin = 2131166357;
    public static final int nps_item_flow_layout_padding = 2131166358;
    public static final int nps_item_flow_layout_padding_horizontal = 2131166359;
    public static final int nps_item_flow_ll_title_margin_top = 2131166360;
    public static final int nps_item_flow_rl_content_height = 2131166361;
    public static final int nps_item_flow_rl_content_margin = 2131166362;
    public static final int nps_item_flow_rl_content_margin_top = 2131166363;
    public static final int nps_item_flow_title_margin_start = 2131166364;
    public static final int nps_item_flow_tv_height = 2131166365;
    public static final int nps_item_flow_tv_padding_horizontal = 2131166366;
    public static final int nps_item_flow_tv_padding_vertical = 2131166367;
    public static final int nps_item_number_bar_ll_click_margin_top = 2131166368;
    public static final int nps_item_number_bar_ll_number_height = 2131166369;
    public static final int nps_item_number_bar_ll_number_margin_end = 2131166370;
    public static final int nps_item_number_bar_ll_number_margin_top = 2131166371;
    public static final int nps_item_number_bar_root_padding_horizontal = 2131166372;
    public static final int nps_item_number_bar_tips_margin_top = 2131166373;
    public static final int nps_item_number_bar_tv_need_margin = 2131166374;
    public static final int nps_item_score_bar_ll_click_margin_top = 2131166375;
    public static final int nps_item_score_bar_ll_number_height = 2131166376;
    public static final int nps_item_score_bar_ll_number_margin_top = 2131166377;
    public static final int nps_item_score_bar_root_padding_horizontal = 2131166378;
    public static final int nps_item_score_bar_sb_score_margin_top = 2131166379;
    public static final int nps_item_score_bar_sb_score_padding_horizontal = 2131166380;
    public static final int nps_item_score_bar_sb_score_progress_height = 2131166381;
    public static final int nps_item_score_bar_seekbar_margin_horizontal = 2131166382;
    public static final int nps_item_score_bar_tips_margin_top = 2131166383;
    public static final int nps_item_score_bar_tv_need_margin = 2131166384;
    public static final int nps_item_star_bar_rating_bar_margin_top = 2131166385;
    public static final int nps_item_star_bar_root_padding_horizontal = 2131166386;
    public static final int nps_item_star_bar_star_image_height = 2131166387;
    public static final int nps_item_star_bar_star_image_padding = 2131166388;
    public static final int nps_item_star_bar_title_margin_top = 2131166389;
    public static final int nps_item_star_bar_tv_message_margin = 2131166390;
    public static final int nps_item_star_bar_tv_need_margin = 2131166391;
    public static final int nps_pager_input_btn_over_padding_horizontal = 2131166392;
    public static final int nps_pager_input_btn_over_padding_vertical = 2131166393;
    public static final int nps_pager_input_et_content_view_margin_bottom = 2131166394;
    public static final int nps_pager_input_et_content_view_margin_horizontal = 2131166395;
    public static final int nps_pager_input_et_content_view_margin_top = 2131166396;
    public static final int nps_pager_input_layout_height = 2131166397;
    public static final int nps_pager_input_layout_margin_bottom = 2131166398;
    public static final int nps_pager_input_layout_margin_top = 2131166399;
    public static final int nps_pager_input_layout_padding = 2131166400;
    public static final int nps_pager_input_rl_over_margin_end = 2131166401;
    public static final int nps_pager_input_rl_over_margin_start = 2131166402;
    public static final int nps_pager_input_tv_number_height = 2131166403;
    public static final int nps_pager_input_tv_number_margin_bottom = 2131166404;
    public static final int nps_pager_input_tv_number_margin_end = 2131166405;
    public static final int nps_pager_investigation_btn_submit_height = 2131166406;
    public static final int nps_pager_investigation_dialog_title_margin_start = 2131166407;
    public static final int nps_pager_investigation_dialog_title_margin_top = 2131166408;
    public static final int nps_pager_investigation_margin_horizontal = 2131166409;
    public static final int nps_pager_investigation_margin_vertical = 2131166410;
    public static final int nps_pager_investigation_tv_jump_padding = 2131166411;
    /**
     * nps_score_seekbar_extra_length and the three nps_submit_button_ names close the nps_ run.
     * They follow the nps_pager_ names because 'p' precedes 's'.
     */
    public static final int nps_score_seekbar_extra_length = 2131166412;
    public static final int nps_submit_button_height = 2131166413;
    public static final int nps_submit_button_loading_height = 2131166414;
    public static final int nps_submit_button_padding = 2131166415;
    public static final int progress_width = 2131166416;
    /**
     * real_name_ starts at 2131166418 and runs 132 consecutive values to 2131166549.
     * progress_width, at 2131166416, sits just before it. These fields are unrelated in value to
     * the upper-case Real_Name_Font_ names near the top.
     */
    public static final int real_name_base_pager_padding_start_end = 2131166418;
    public static final int real_name_bottom_menu_btn_height = 2131166419;
    public static final int real_name_check_type_item_bg_height = 2131166420;
    public static final int real_name_check_type_item_image_margin_end = 2131166421;
    public static final int real_name_check_type_item_image_wight_height = 2131166422;
    public static final int real_name_check_type_item_interval = 2131166423;
    public static final int real_name_check_type_item_margin_start_end = 2131166424;
    public static final int real_name_check_type_item_title_interval = 2131166425;
    public static final int real_name_check_type_pager_title_height = 2131166426;
    public static final int real_name_check_type_pager_title_image_height = 2131166427;
    public static final int real_name_check_type_pager_title_image_width = 2131166428;
    public static final int real_name_check_type_upload_message_margin_top = 2131166429;
    /**
     * The enterprise_auth names fill 2131166430 to 2131166480. Each word in a name is compared in
     * turn, so credit_code_ names come first and verify_code_ names last.
     */
    public static final int real_name_enterprise_auth_credit_code_associate_elevation = 2131166430;
    public static final int real_name_enterprise_auth_credit_code_associate_height = 2131166431;
    public static final int real_name_enterprise_auth_credit_code_associate_margin_end = 2131166432;
    public static final int real_name_enterprise_auth_credit_code_associate_margin_start = 2131166433;
    public static final int real_name_enterprise_auth_credit_code_associate_padding_horizontal = 2131166434;
    public static final int real_name_enterprise_auth_credit_code_associate_text_margin = 2131166435;
    public static final int real_name_enterprise_auth_edit_verify_code_error_tips_height = 2131166436;
    public static final int real_name_enterprise_auth_edit_verify_code_error_tips_margin_end = 2131166437;
    public static final int real_name_enterprise_auth_edit_verify_code_error_tips_margin_start = 2131166438;
    public static final int real_name_enterprise_auth_edit_verify_code_margin_start = 2131166439;
    public static final int real_name_enterprise_auth_enterprise_basic_info_content_padding = 2131166440;
    public static final int real_name_enterprise_auth_enterprise_basic_info_height = 2131166441;
    public static final int real_name_enterprise_auth_enterprise_basic_info_margin_bottom = 2131166442;
    public static final int real_name_enterprise_auth_enterprise_basic_info_margin_top = 2131166443;
    public static final int real_name_enterprise_auth_enterprise_basic_info_start = 2131166444;
    public static final int real_name_enterprise_auth_enterprise_card_margin_bottom = 2131166445;
    public static final int real_name_enterprise_auth_enterprise_card_padding_horizontal = 2131166446;
    public static final int real_name_enterprise_auth_enterprise_card_padding_vertical = 2131166447;
    public static final int real_name_enterprise_auth_enterprise_id_card_number_margin_top = 2131166448;
    public static final int real_name_enterprise_auth_enterprise_item_card_margin_horizontal = 2131166449;
    public static final int real_name_enterprise_auth_enterprise_item_text_height = 2131166450;
    public static final int real_name_enterprise_auth_enterprise_legal_person_layout_height = 2131166451;
    public static final int real_name_enterprise_auth_enterprise_legal_person_title_margin_bottom = 2131166452;
    public static final int real_name_enterprise_auth_enterprise_legal_person_title_margin_start = 2131166453;
    public static final int real_name_enterprise_auth_enterprise_ocr_layout_height = 2131166454;
    public static final int real_name_enterprise_auth_enterprise_ocr_layout_margin_bottom = 2131166455;
    public static final int real_name_enterprise_auth_enterprise_ocr_layout_margin_end = 2131166456;
    public static final int real_name_enterprise_auth_failed_other_verified_tips_height = 2131166457;
    public static final int real_name_enterprise_auth_failed_other_verified_tips_margin_bottom = 2131166458;
    public static final int real_name_enterprise_auth_failed_padding_horizontal = 2131166459;
    public static final int real_name_enterprise_auth_item_layout_padding_vertical = 2131166460;
    public static final int real_name_enterprise_auth_item_text_input_divider_padding = 2131166461;
    public static final int real_name_enterprise_auth_item_title_text_width = 2131166462;
    public static final int real_name_enterprise_auth_selected_margin_horizontal = 2131166463;
    public static final int real_name_enterprise_auth_selected_padding_end = 2131166464;
    public static final int real_name_enterprise_auth_selected_padding_start = 2131166465;
    public static final int real_name_enterprise_auth_submit_btn_margin_bottom = 2131166466;
    public static final int real_name_enterprise_auth_submit_button_margin_horizontal = 2131166467;
    public static final int real_name_enterprise_auth_success_next_button_margin_horizontal = 2131166468;
    public static final int real_name_enterprise_auth_title_height = 2131166469;
    public static final int real_name_enterprise_auth_title_margin_bottom = 2131166470;
    public static final int real_name_enterprise_auth_title_margin_start = 2131166471;
    public static final int real_name_enterprise_auth_title_margin_top = 2131166472;
    public static final int real_name_enterprise_auth_top_tips_desc_height = 2131166473;
    public static final int real_name_enterprise_auth_top_tips_desc_margin_horizontal = 2131166474;
    public static final int real_name_enterprise_auth_top_tips_height = 2131166475;
    public static final int real_name_enterprise_auth_top_tips_padding_start = 2131166476;
    public static final int real_name_enterprise_auth_top_tips_view_height = 2131166477;
    public static final int real_name_enterprise_auth_verify_code_divider_margin_end = 2131166478;
    public static final int real_name_enterprise_auth_verify_code_divider_margin_start = 2131166479;
    public static final int real_name_enterprise_auth_verify_code_divider_width = 2131166480;
    public static final int real_name_feed_back_margin_bottom = 2131166481;
    public static final int real_name_feed_back_margin_end = 2131166482;
    public static final int real_name_feed_back_margin_start = 2131166483;
    public static final int real_name_feed_back_margin_top = 2131166484;
    /**
     * The id_bank_ names (2131166485 to 2131166510) precede the id_card_info_ names (2131166511 to
     * 2131166531) because "b" sorts before "c" after "id_".
     */
    public static final int real_name_id_bank_line_height = 2131166485;
    public static final int real_name_id_bank_line_width = 2131166486;
    public static final int real_name_id_bank_verified_button_height = 2131166487;
    public static final int real_name_id_bank_verified_button_margin_end = 2131166488;
    public static final int real_name_id_bank_verified_button_margin_start = 2131166489;
    public static final int real_name_id_bank_verified_button_margin_top = 2131166490;
    public static final int real_name_id_bank_verified_info_button_margin_start_end = 2131166491;
    public static final int real_name_id_bank_verified_info_card_margin_top = 2131166492;
    public static final int real_name_id_bank_verified_info_padding_start_end = 2131166493;
    public static final int real_name_id_bank_verified_info_padding_top_bottom = 2131166494;
    public static final int real_name_id_bank_verified_photo_image_wight_height = 2131166495;
    public static final int real_name_id_bank_verified_photo_title_margin_top = 2131166496;
    public static final int real_name_id_bank_verified_photo_toast_margin_bottom = 2131166497;
    public static final int real_name_id_bank_verified_photo_toast_margin_start_end = 2131166498;
    public static final int real_name_id_bank_verified_photo_toast_padding_start_end = 2131166499;
    public static final int real_name_id_bank_verified_photo_toast_radius = 2131166500;
    public static final int real_name_id_bank_verified_photo_toast_tip_margin_end = 2131166501;
    public static final int real_name_id_bank_verified_photo_toast_view_height = 2131166502;
    public static final int real_name_id_bank_verified_start_bottom_button_margin_bottom = 2131166503;
    public static final int real_name_id_bank_verified_start_desc_image_margin_top = 2131166504;
    public static final int real_name_id_bank_verified_start_desc_image_width_height = 2131166505;
    public static final int real_name_id_bank_verified_start_desc_images_margin_end = 2131166506;
    public static final int real_name_id_bank_verified_start_desc_images_margin_start = 2131166507;
    public static final int real_name_id_bank_verified_start_desc_text_margin_top = 2131166508;
    public static final int real_name_id_bank_verified_start_message_margin_top = 2131166509;
    public static final int real_name_id_bank_verified_start_title_margin_top = 2131166510;
    public static final int real_name_id_card_info_button_height = 2131166511;
    public static final int real_name_id_card_info_button_margin_top = 2131166512;
    public static final int real_name_id_card_info_card_margin_top = 2131166513;
    public static final int real_name_id_card_info_card_padding_bottom = 2131166514;
    public static final int real_name_id_card_info_card_padding_start_end = 2131166515;
    public static final int real_name_id_card_info_card_padding_top = 2131166516;
    public static final int real_name_id_card_info_item_height = 2131166517;
    public static final int real_name_id_card_info_item_input_margin_start = 2131166518;
    public static final int real_name_id_card_info_item_name_width = 2131166519;
    public static final int real_name_id_card_info_ocr_image_margin_right = 2131166520;
    public static final int real_name_id_card_info_ocr_image_width_height = 2131166521;
    public static final int real_name_id_card_info_ocr_parent_margin_top = 2131166522;
    public static final int real_name_id_card_info_selected_icon_margin_top = 2131166523;
    public static final int real_name_id_card_info_selected_icon_width_height = 2131166524;
    public static final int real_name_id_card_info_selected_margin_top = 2131166525;
    public static final int real_name_id_card_info_selected_padding_end = 2131166526;
    public static final int real_name_id_card_info_selected_padding_start = 2131166527;
    public static final int real_name_id_card_info_selected_parent_width_height = 2131166528;
    public static final int real_name_id_card_info_title_margin_start = 2131166529;
    public static final int real_name_id_card_info_title_margin_top = 2131166530;
    public static final int real_name_id_card_info_title_text_size = 2131166531;
    public static final int real_name_input_clean_icon_click_width_height = 2131166532;
    public static final int real_name_input_clean_icon_margin_start = 2131166533;
    public static final int real_name_input_clean_icon_width_height = 2131166534;
    public static final int real_name_input_content_padding_vertical = 2131166535;
    public static final int real_name_input_error_text_margin_top = 2131166536;
    public static final int real_name_input_get_verify_code_text_width = 2131166537;
    public static final int real_name_input_text_size = 2131166538;
    public static final int real_name_line_height = 2131166539;
    public static final int real_name_personal_auth_title_height = 2131166540;
    public static final int real_name_personal_auth_title_margin_bottom = 2131166541;
    public static final int real_name_personal_auth_title_margin_start = 2131166542;
    public static final int real_name_personal_auth_title_margin_top = 2131166543;
    public static final int real_name_title_bar_main_height = 2131166544;
    public static final int real_name_title_context_text_margin_start = 2131166545;
    public static final int real_name_title_context_text_size = 2131166546;
    public static final int real_name_tv_other_auth_tips_margin_horizontal = 2131166547;
    public static final int real_name_tv_other_auth_tips_margin_top = 2131166548;
    public static final int real_name_user_verified_input_bottom_desc_min_height = 2131166549;
    /**
     * second_floor_component_margin_bottom is 2131166611, 62 above the last real_name_ value,
     * 2131166549. special_dialog_ then runs 18 values from 2131166613 to 2131166630.
     */
    public static final int second_floor_component_margin_bottom = 2131166611;
    public static final int special_dialog_active_corners = 2131166613;
    public static final int special_dialog_button_height = 2131166614;
    public static final int special_dialog_button_margin_bottom = 2131166615;
    public static final int special_dialog_button_margin_end = 2131166616;
    public static final int special_dialog_button_margin_start = 2131166617;
    public static final int special_dialog_button_margin_top = 2131166618;
    public static final int special_dialog_close_image_margin_top = 2131166619;
    public static final int special_dialog_close_image_width_height = 2131166620;
    public static final int special_dialog_content_line_spacing_extra = 2131166621;
    public static final int special_dialog_content_width = 2131166622;
    public static final int special_dialog_subtitle_margin_bottom = 2131166623;
    public static final int special_dialog_subtitle_margin_top = 2131166624;
    public static final int special_dialog_title_margin_bottom = 2131166625;
    public static final int special_dialog_title_text_default_size = 2131166626;
    public static final int special_dialog_title_text_margin_end = 2131166627;
    public static final int special_dialog_title_text_margin_start = 2131166628;
    public static final int special_dialog_title_text_margin_top = 2131166629;
    public static final int special_dialog_urgent_top_bg_height = 2131166630;
    /**
     * The four start_bt_ names take 2131166632 to 2131166635. start_bt_margin_bottom_landscape
     * follows start_bt_margin_bottom as its prefix-extended name.
     */
    public static final int start_bt_height = 2131166632;
    public static final int start_bt_margin_bottom = 2131166633;
    public static final int start_bt_margin_bottom_landscape = 2131166634;
    public static final int start_bt_width = 2131166635;
    /**
     * The test_ names run 12 consecutive values, 2131166724 to 2131166735. test_mtrl_ precedes
     * test_navigation_ because 'm' precedes 'n'.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131166724;
    public static final int test_navigation_bar_active_item_max_width = 2131166725;
    public static final int test_navigation_bar_active_item_min_width = 2131166726;
    public static final int test_navigation_bar_active_text_size = 2131166727;
    public static final int test_navigation_bar_elevation = 2131166728;
    public static final int test_navigation_bar_height = 2131166729;
    public static final int test_navigation_bar_icon_size = 2131166730;
    public static final int test_navigation_bar_item_max_width = 2131166731;
    public static final int test_navigation_bar_item_min_width = 2131166732;
    public static final int test_navigation_bar_label_padding = 2131166733;
    public static final int test_navigation_bar_shadow_height = 2131166734;
    public static final int test_navigation_bar_text_size = 2131166735;
    public static final int text_loading_page_title_size = 2131166736;
    public static final int text_margin_image = 2131166737;
    public static final int text_margin_text = 2131166738;
    public static final int tips_text_size = 2131166739;
    /**
     * The title_bar_ names run 15 values from 2131166740 to 2131166754. title_bar_text_size
     * (2131166749) and title_bar_textsize (2131166750) differ only by an underscore but are
     * separate fields with separate numbers, ordered by '_' (95) being lower than 's' (115).
     */
    public static final int title_bar_height = 2131166740;
    public static final int title_bar_icon_size = 2131166741;
    public static final int title_bar_left_image_margin_start = 2131166742;
    public static final int title_bar_left_image_wight_height = 2131166743;
    public static final int title_bar_main_height = 2131166744;
    public static final int title_bar_right_icon_margin_start = 2131166745;
    public static final int title_bar_right_width_height = 2131166746;
    public static final int title_bar_search_padding_end = 2131166747;
    public static final int title_bar_search_padding_start = 2131166748;
    public static final int title_bar_text_size = 2131166749;
    public static final int title_bar_textsize = 2131166750;
    /**
     * title_bar_title_context_margin_start follows title_bar_textsize because "ti" sorts after
     * "te". The plain title_margin_ and title_text_width names then continue to 2131166757.
     */
    public static final int title_bar_title_context_margin_start = 2131166751;
    public static final int title_bar_title_context_size = 2131166752;
    public static final int title_bar_title_margin_top = 2131166753;
    public static final int title_bar_title_text_padding = 2131166754;
    public static final int title_margin_top = 2131166755;
    public static final int title_margin_top_landscape = 2131166756;
    public static final int title_text_width = 2131166757;
    /**
     * The eight tooltip_ names take 2131166758 to 2131166765. The user_agree_ names follow at
     * 2131166767 to 2131166769, and every tooltip_ name precedes them because 't' precedes 'u'.
     */
    public static final int tooltip_corner_radius = 2131166758;
    public static final int tooltip_horizontal_padding = 2131166759;
    public static final int tooltip_margin = 2131166760;
    public static final int tooltip_precise_anchor_extra_offset = 2131166761;
    public static final int tooltip_precise_anchor_threshold = 2131166762;
    public static final int tooltip_vertical_padding = 2131166763;
    public static final int tooltip_y_offset_non_touch = 2131166764;
    public static final int tooltip_y_offset_touch = 2131166765;
    public static final int user_agree_margin_bottom = 2131166767;
    public static final int user_agree_text_margin_left = 2131166768;
    public static final int user_agree_text_size = 2131166769;
    /**
     * The widget_ names close the table with 26 consecutive values, 2131166770 to 2131166795. The
     * last, widget_submit_button_margin_top, is the largest value here and sits 16316852 below
     * Integer.MAX_VALUE (2147483647), so every field is a positive int.
     */
    public static final int widget_detect_result_height = 2131166770;
    public static final int widget_detect_result_margin_top = 2131166771;
    public static final int widget_live_detect_check_margin_horizontal = 2131166772;
    public static final int widget_live_detect_prompt_margin_top = 2131166773;
    public static final int widget_network_error_view_height = 2131166774;
    public static final int widget_network_icon_height = 2131166775;
    public static final int widget_network_icon_margin_end = 2131166776;
    public static final int widget_network_icon_width = 2131166777;
    public static final int widget_network_text_margin_start = 2131166778;
    public static final int widget_network_tip_image_height = 2131166779;
    public static final int widget_network_tip_image_margin_start = 2131166780;
    public static final int widget_network_tip_image_width = 2131166781;
    public static final int widget_pop_contract_button_height = 2131166782;
    public static final int widget_pop_contract_button_margin_bottom = 2131166783;
    public static final int widget_pop_contract_button_margin_middle = 2131166784;
    public static final int widget_pop_contract_button_margin_top = 2131166785;
    public static final int widget_pop_contract_button_marrgin_side = 2131166786;
    public static final int widget_pop_contract_chose_button_margin_top = 2131166787;
    public static final int widget_pop_contract_chose_title_margin_top = 2131166788;
    public static final int widget_pop_contract_content_line_space = 2131166789;
    public static final int widget_pop_contract_content_margin_horizontal = 2131166790;
    public static final int widget_pop_contract_content_margin_top = 2131166791;
    public static final int widget_pop_contract_height = 2131166792;
    public static final int widget_pop_contract_title_margin_top = 2131166793;
    public static final int widget_submit_button_height = 2131166794;
    public static final int widget_submit_button_margin_top = 2131166795;

    /**
     * Private and empty, this constructor blocks any code outside the class from creating an
     * instance. Nothing inside the class calls it, so the fields are only ever reached statically.
     */
    private R$dimen() {
    }
}
