/*
 * Maps dimension resource names to the integer IDs that the Android resource system uses to look
 * up their values, so code can refer to a size, margin, radius or similar value by field name
 * instead of by a raw number. Callers pass a field to a Resources or Context method, which
 * resolves it against the current display density and configuration at run time, so the result is
 * never stored here. Every field except divider_height is initialised with a literal and is a
 * compile-time constant; divider_height is assigned once, by the static initializer, when the
 * class is initialised. Within this list the IDs rise in the same order as the field names sort as
 * strings.
 */
package com.ralrerel.haaccountbalance;

import androidx.annotation.DimenRes;

/**
 * Final with a private constructor: it cannot be subclassed or instantiated, and it keeps no
 * per-instance state. A field is used directly as an argument, for example
 * context.getResources().getDimensionPixelSize(HC_Font_H0); the pixel result comes from the
 * resource table and the device metrics, not from this class.
 */
public final class R$dimen {

    /**
     * The DimenRes annotation lets lint check that this int is passed only where a dimension
     * resource ID is expected. It marks the kind of resource, not a unit or a size. Passing the ID
     * straight to a size setter such as TextView.setTextSize would use 0x7f070000, which is
     * 2131165184 in decimal, as the size itself, so always resolve it through Resources first.
     */
    @DimenRes
    public static final int HC_Font_H0 = 0x7f070000;
    /**
     * Each field initialised with a literal like this one is a compile-time constant, and javac
     * copies its value into every class that reads it. If an ID here changes, classes compiled
     * against the old number keep that number until they are rebuilt, and a lookup with a stale ID
     * can resolve to a different resource or throw Resources.NotFoundException.
     */
    @DimenRes
    public static final int HC_Font_H1 = 0x7f070001;
    @DimenRes
    public static final int HC_Font_H2 = 0x7f070002;
    @DimenRes
    public static final int HC_Font_H4 = 0x7f070003;
    /**
     * IDs in this list follow string order of the names, so HC_Font_H4 gets 0x7f070003 directly
     * after HC_Font_H2 at 0x7f070002. Neighbouring IDs therefore say nothing about related sizes;
     * look a resource up by name, not by adding to an ID.
     */
    @DimenRes
    public static final int HC_Font_H5 = 0x7f070004;
    @DimenRes
    public static final int HC_Font_H6 = 0x7f070005;
    /**
     * Sorts after HC_Font_H6 because "Fount" follows "Font_" ('n' comes before 'u'), which is why
     * its ID 0x7f070006 directly follows HC_Font_H6 at 0x7f070005. Refer to it by this exact name;
     * a field with the other spelling would be a different identifier and would not compile
     * against this class.
     */
    @DimenRes
    public static final int HC_Fount_24 = 0x7f070006;
    /**
     * The line-height entries are separate resources from the font-size entries above, so editing
     * one does not change the other. Within a level "Content" sorts before "Title", which is why
     * HC_LineHeight_H4_Content is 0x7f07000a and HC_LineHeight_H4_Title is 0x7f07000b.
     */
    @DimenRes
    public static final int HC_LineHeight_H0_Title = 0x7f070007;
    @DimenRes
    public static final int HC_LineHeight_H1_Title = 0x7f070008;
    @DimenRes
    public static final int HC_LineHeight_H2_Title = 0x7f070009;
    /**
     * A line height read with getDimensionPixelSize comes back as a whole pixel count: the float
     * is rounded to the nearest integer, and any nonzero value that would round to zero becomes 1
     * or -1. For example, 10.6 px gives 11, and 0.4 px gives 1 rather than 0.
     */
    @DimenRes
    public static final int HC_LineHeight_H4_Content = 0x7f07000a;
    @DimenRes
    public static final int HC_LineHeight_H4_Title = 0x7f07000b;
    @DimenRes
    public static final int HC_LineHeight_H5_Content = 0x7f07000c;
    @DimenRes
    public static final int HC_LineHeight_H5_Title = 0x7f07000d;
    @DimenRes
    public static final int HC_LineHeight_H6_Content = 0x7f07000e;
    @DimenRes
    public static final int HC_LineHeight_H6_Title = 0x7f07000f;
    /**
     * The last entry with the HC_ prefix, at 0x7f070010. The next entries have capitalised names
     * and still come before every lowercase name, because uppercase letters sort before lowercase
     * ones in string order.
     */
    @DimenRes
    public static final int HC_Mine_Amount_Size = 0x7f070010;
    /**
     * Capitalised names sort ahead of all lowercase ones, so these two entries sit at 0x7f070011
     * and 0x7f070012. The lowercase-prefixed liveness entries of similar name live near
     * 0x7f070310. They are distinct resources even where the rest of the name matches, so changing
     * one does not change the other.
     */
    @DimenRes
    public static final int Meglive_liveness_home_long_mode_remind_size = 0x7f070011;
    @DimenRes
    public static final int Meglive_liveness_home_remind_size = 0x7f070012;
    /**
     * The Nps_ font sizes are separate IDs from the HC_ ones with the same level suffix; for
     * example, Nps_Font_H1 0x7f070013 and HC_Font_H1 0x7f070001 resolve independently, even if
     * their values are equal.
     */
    @DimenRes
    public static final int Nps_Font_H1 = 0x7f070013;
    @DimenRes
    public static final int Nps_Font_H2 = 0x7f070014;
    @DimenRes
    public static final int Nps_Font_H4 = 0x7f070015;
    @DimenRes
    public static final int Nps_Font_H5 = 0x7f070016;
    @DimenRes
    public static final int Nps_Font_H6 = 0x7f070017;
    /**
     * Real_Name_Font_12 comes before Real_Name_Font_H2 because the digit '1' sorts before the
     * letter 'H'; its ID 0x7f070018 is therefore the first of this group.
     */
    @DimenRes
    public static final int Real_Name_Font_12 = 0x7f070018;
    @DimenRes
    public static final int Real_Name_Font_H2 = 0x7f070019;
    @DimenRes
    public static final int Real_Name_Font_H4 = 0x7f07001a;
    @DimenRes
    public static final int Real_Name_Font_H5 = 0x7f07001b;
    @DimenRes
    public static final int Real_Name_Font_H6 = 0x7f07001c;
    /**
     * From here on all names are lowercase and the IDs continue from 0x7f07001d. Three getters
     * read a dimension differently: getDimension returns the float pixel value,
     * getDimensionPixelSize rounds it and keeps nonzero values at least 1 pixel in size, and
     * getDimensionPixelOffset truncates toward zero. For 10.6 px they give 10.6, 11 and 10.
     */
    @DimenRes
    public static final int abc_action_bar_content_inset_material = 0x7f07001d;
    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav = 0x7f07001e;
    @DimenRes
    public static final int abc_action_bar_default_height_material = 0x7f07001f;
    @DimenRes
    public static final int abc_action_bar_default_padding_end_material = 0x7f070020;
    @DimenRes
    public static final int abc_action_bar_default_padding_start_material = 0x7f070021;
    @DimenRes
    public static final int abc_action_bar_elevation_material = 0x7f070022;
    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070023;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070024;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070025;
    @DimenRes
    public static final int abc_action_bar_stacked_max_height = 0x7f070026;
    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f070027;
    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070028;
    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070029;
    /**
     * Minimum sizes used as view bounds are usually read with getDimensionPixelSize, because its
     * non-zero guarantee keeps a small positive value from collapsing to 0 px.
     */
    @DimenRes
    public static final int abc_action_button_min_height_material = 0x7f07002a;
    @DimenRes
    public static final int abc_action_button_min_width_material = 0x7f07002b;
    @DimenRes
    public static final int abc_action_button_min_width_overflow_material = 0x7f07002c;
    @DimenRes
    public static final int abc_alert_dialog_button_bar_height = 0x7f07002d;
    @DimenRes
    public static final int abc_alert_dialog_button_dimen = 0x7f07002e;
    @DimenRes
    public static final int abc_button_inset_horizontal_material = 0x7f07002f;
    @DimenRes
    public static final int abc_button_inset_vertical_material = 0x7f070030;
    @DimenRes
    public static final int abc_button_padding_horizontal_material = 0x7f070031;
    @DimenRes
    public static final int abc_button_padding_vertical_material = 0x7f070032;
    /**
     * Not every dimension read here has to be a length: a resource of type dimen can hold a
     * unitless value. The field only says the resource was declared under that type, so check its
     * definition before choosing a getter.
     */
    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width = 0x7f070033;
    @DimenRes
    public static final int abc_config_prefDialogWidth = 0x7f070034;
    @DimenRes
    public static final int abc_control_corner_material = 0x7f070035;
    @DimenRes
    public static final int abc_control_inset_material = 0x7f070036;
    @DimenRes
    public static final int abc_control_padding_material = 0x7f070037;
    @DimenRes
    public static final int abc_dialog_corner_radius_material = 0x7f070038;
    /**
     * The major/minor pairs are separate IDs: abc_dialog_fixed_height_major 0x7f070039 and
     * abc_dialog_fixed_height_minor 0x7f07003a. The code that reads them decides which one
     * applies; the resource system does not swap them.
     */
    @DimenRes
    public static final int abc_dialog_fixed_height_major = 0x7f070039;
    @DimenRes
    public static final int abc_dialog_fixed_height_minor = 0x7f07003a;
    @DimenRes
    public static final int abc_dialog_fixed_width_major = 0x7f07003b;
    @DimenRes
    public static final int abc_dialog_fixed_width_minor = 0x7f07003c;
    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07003d;
    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title = 0x7f07003e;
    @DimenRes
    public static final int abc_dialog_min_width_major = 0x7f07003f;
    @DimenRes
    public static final int abc_dialog_min_width_minor = 0x7f070040;
    @DimenRes
    public static final int abc_dialog_padding_material = 0x7f070041;
    @DimenRes
    public static final int abc_dialog_padding_top_material = 0x7f070042;
    @DimenRes
    public static final int abc_dialog_title_divider_material = 0x7f070043;
    /**
     * Despite "alpha" in the name, this is still an ID of type dimen. If the resource is defined
     * as a plain float rather than a dimension with a unit, getDimension rejects it with
     * Resources.NotFoundException, and it has to be read through a TypedValue instead, for example
     * with getValue followed by getFloat.
     */
    @DimenRes
    public static final int abc_disabled_alpha_material_dark = 0x7f070044;
    @DimenRes
    public static final int abc_disabled_alpha_material_light = 0x7f070045;
    @DimenRes
    public static final int abc_dropdownitem_icon_width = 0x7f070046;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_left = 0x7f070047;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_right = 0x7f070048;
    @DimenRes
    public static final int abc_edit_text_inset_bottom_material = 0x7f070049;
    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material = 0x7f07004a;
    @DimenRes
    public static final int abc_edit_text_inset_top_material = 0x7f07004b;
    /**
     * A z or elevation dimension resolves to pixels like any other; getDimension keeps the
     * fraction, which matters when the value is passed to a float setter rather than an integer
     * layout parameter.
     */
    @DimenRes
    public static final int abc_floating_window_z = 0x7f07004c;
    @DimenRes
    public static final int abc_list_item_height_large_material = 0x7f07004d;
    @DimenRes
    public static final int abc_list_item_height_material = 0x7f07004e;
    @DimenRes
    public static final int abc_list_item_height_small_material = 0x7f07004f;
    @DimenRes
    public static final int abc_list_item_padding_horizontal_material = 0x7f070050;
    @DimenRes
    public static final int abc_panel_menu_list_width = 0x7f070051;
    @DimenRes
    public static final int abc_progress_bar_height_material = 0x7f070052;
    @DimenRes
    public static final int abc_search_view_preferred_height = 0x7f070053;
    @DimenRes
    public static final int abc_search_view_preferred_width = 0x7f070054;
    @DimenRes
    public static final int abc_seekbar_track_background_height_material = 0x7f070055;
    @DimenRes
    public static final int abc_seekbar_track_progress_height_material = 0x7f070056;
    @DimenRes
    public static final int abc_select_dialog_padding_start_material = 0x7f070057;
    /**
     * The big, medium and small star sizes are independent resources; the alphabetical order big,
     * medium, small gives them 0x7f070058, 0x7f070059 and 0x7f07005a, and this order carries no
     * meaning about which value is larger.
     */
    @DimenRes
    public static final int abc_star_big = 0x7f070058;
    @DimenRes
    public static final int abc_star_medium = 0x7f070059;
    @DimenRes
    public static final int abc_star_small = 0x7f07005a;
    @DimenRes
    public static final int abc_switch_padding = 0x7f07005b;
    /**
     * Text sizes held as dimensions are already converted to pixels by getDimension, using the
     * scaled density for sp values. To apply one to a TextView, pass the pixel value with the
     * pixel unit, for example setTextSize(TypedValue.COMPLEX_UNIT_PX, px); the one-argument form
     * treats its input as sp and would scale it a second time.
     */
    @DimenRes
    public static final int abc_text_size_body_1_material = 0x7f07005c;
    @DimenRes
    public static final int abc_text_size_body_2_material = 0x7f07005d;
    @DimenRes
    public static final int abc_text_size_button_material = 0x7f07005e;
    @DimenRes
    public static final int abc_text_size_caption_material = 0x7f07005f;
    @DimenRes
    public static final int abc_text_size_display_1_material = 0x7f070060;
    @DimenRes
    public static final int abc_text_size_display_2_material = 0x7f070061;
    @DimenRes
    public static final int abc_text_size_display_3_material = 0x7f070062;
    @DimenRes
    public static final int abc_text_size_display_4_material = 0x7f070063;
    @DimenRes
    public static final int abc_text_size_headline_material = 0x7f070064;
    @DimenRes
    public static final int abc_text_size_large_material = 0x7f070065;
    @DimenRes
    public static final int abc_text_size_medium_material = 0x7f070066;
    @DimenRes
    public static final int abc_text_size_menu_header_material = 0x7f070067;
    @DimenRes
    public static final int abc_text_size_menu_material = 0x7f070068;
    @DimenRes
    public static final int abc_text_size_small_material = 0x7f070069;
    @DimenRes
    public static final int abc_text_size_subhead_material = 0x7f07006a;
    @DimenRes
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07006b;
    @DimenRes
    public static final int abc_text_size_title_material = 0x7f07006c;
    @DimenRes
    public static final int abc_text_size_title_material_toolbar = 0x7f07006d;
    /**
     * Entries from this one on are not prefixed like the preceding block, yet they share the same
     * numbering: action_animation_image_size continues at 0x7f07006e, right after
     * abc_text_size_title_material_toolbar at 0x7f07006d.
     */
    @DimenRes
    public static final int action_animation_image_size = 0x7f07006e;
    @DimenRes
    public static final int action_bar_size = 0x7f07006f;
    /**
     * The toast height, text size and width are three separate lookups; reading all three means
     * three calls to the resource table, so code that uses them often can cache the resolved
     * pixels until the configuration changes.
     */
    @DimenRes
    public static final int agree_toast_height = 0x7f070070;
    @DimenRes
    public static final int agree_toast_text_size = 0x7f070071;
    @DimenRes
    public static final int agree_toast_width = 0x7f070072;
    /**
     * The app_dimen_card and app_dimen_separate_card entries have matching suffixes but different
     * IDs (for example, title_margin_top at 0x7f070076 and 0x7f070087), so layouts that use one
     * family are not affected by edits to the other.
     */
    @DimenRes
    public static final int app_dimen_card_subtitle_icon_margin = 0x7f070074;
    @DimenRes
    public static final int app_dimen_card_title_margin_bottom = 0x7f070075;
    @DimenRes
    public static final int app_dimen_card_title_margin_top = 0x7f070076;
    @DimenRes
    public static final int app_dimen_card_title_margins = 0x7f070077;
    @DimenRes
    public static final int app_dimen_card_title_subtitle_margin = 0x7f070078;
    @DimenRes
    public static final int app_dimen_dialog_bg_corner = 0x7f070079;
    @DimenRes
    public static final int app_dimen_dialog_child_height = 0x7f07007a;
    @DimenRes
    public static final int app_dimen_dialog_group_height = 0x7f07007b;
    @DimenRes
    public static final int app_dimen_dialog_group_indicator_margin_start = 0x7f07007c;
    @DimenRes
    public static final int app_dimen_dialog_group_indicator_size = 0x7f07007d;
    /**
     * Heights and text sizes for dialogs in this family resolve independently; a dialog that
     * combines app_dimen_dialog_height with app_dimen_dialog_text_size reads two unrelated
     * resources, and the code keeps no link between them.
     */
    @DimenRes
    public static final int app_dimen_dialog_height = 0x7f07007e;
    @DimenRes
    public static final int app_dimen_dialog_text_size = 0x7f07007f;
    @DimenRes
    public static final int app_dimen_dialog_title_margin_bottom = 0x7f070080;
    @DimenRes
    public static final int app_dimen_dialog_title_margin_end = 0x7f070081;
    @DimenRes
    public static final int app_dimen_dialog_title_margin_top = 0x7f070082;
    @DimenRes
    public static final int app_dimen_dialog_title_margins = 0x7f070083;
    @DimenRes
    public static final int app_dimen_page_margins = 0x7f070084;
    @DimenRes
    public static final int app_dimen_separate_card_subtitle_icon_margin = 0x7f070085;
    @DimenRes
    public static final int app_dimen_separate_card_title_margin_bottom = 0x7f070086;
    @DimenRes
    public static final int app_dimen_separate_card_title_margin_top = 0x7f070087;
    @DimenRes
    public static final int app_dimen_separate_card_title_margins = 0x7f070088;
    @DimenRes
    public static final int app_dimen_separate_card_title_subtitle_margin = 0x7f070089;
    @DimenRes
    public static final int app_dimen_text_size_primary = 0x7f07008a;
    @DimenRes
    public static final int app_dimen_text_size_secondary = 0x7f07008b;
    @DimenRes
    public static final int appcompat_dialog_background_inset = 0x7f07008c;
    /**
     * The appeal_pager_ entries form one contiguous run from 0x7f07008d to 0x7f070092, all sorted
     * by their remaining name parts.
     */
    @DimenRes
    public static final int appeal_pager_common_button_height = 0x7f07008d;
    @DimenRes
    public static final int appeal_pager_common_button_margin_top = 0x7f07008e;
    @DimenRes
    public static final int appeal_pager_padding_start_end = 0x7f07008f;
    @DimenRes
    public static final int appeal_pager_result_pager_desc_title_margin_top = 0x7f070090;
    @DimenRes
    public static final int appeal_pager_result_pager_desc_title_text_size = 0x7f070091;
    @DimenRes
    public static final int appeal_pager_result_pager_image_margin_top = 0x7f070092;
    /**
     * The default width and height of a banner indicator are separate resources; "height" sorts
     * before "width", so height is 0x7f070093 and width is 0x7f070094.
     */
    @DimenRes
    public static final int banner_default_indicator_height = 0x7f070093;
    @DimenRes
    public static final int banner_default_indicator_width = 0x7f070094;
    @DimenRes
    public static final int banner_indicator_margin = 0x7f070095;
    @DimenRes
    public static final int banner_tools_height = 0x7f070096;
    @DimenRes
    public static final int banner_tools_image_height_width = 0x7f070097;
    @DimenRes
    public static final int banner_tools_text_margin_top = 0x7f070098;
    /**
     * bottom_bar_height and bottom_bar_textsize are both dimension IDs; the text size needs the
     * pixel-unit form of setTextSize described above, while the height goes into layout parameters
     * as an integer.
     */
    @DimenRes
    public static final int bottom_bar_height = 0x7f0700a2;
    @DimenRes
    public static final int bottom_bar_textsize = 0x7f0700a3;
    @DimenRes
    public static final int bottom_menu_btn_height = 0x7f0700a4;
    @DimenRes
    public static final int button_height = 0x7f0700a5;
    @DimenRes
    public static final int button_radius = 0x7f0700a6;
    /**
     * Card view inset, elevation and radius all come back in pixels, and elevation and radius are
     * usually passed on as floats, so getDimension avoids losing the fractional part.
     */
    @DimenRes
    public static final int cardview_compat_inset_shadow = 0x7f0700a7;
    @DimenRes
    public static final int cardview_default_elevation = 0x7f0700a8;
    @DimenRes
    public static final int cardview_default_radius = 0x7f0700a9;
    @DimenRes
    public static final int center_img_size = 0x7f0700aa;
    @DimenRes
    public static final int check_box_size = 0x7f0700ab;
    @DimenRes
    public static final int clock_face_margin_start = 0x7f0700ac;
    /**
     * The common_H entries sort as strings, not as numbers: common_H0_5 comes first at 0x7f0700cd,
     * common_H10 at 0x7f0700cf directly precedes common_H100 at 0x7f0700d0, and common_H2 appears
     * only later, at 0x7f0700ec. To find one, search by the full name.
     */
    @DimenRes
    public static final int common_H0_5 = 0x7f0700cd;
    @DimenRes
    public static final int common_H1 = 0x7f0700ce;
    @DimenRes
    public static final int common_H10 = 0x7f0700cf;
    @DimenRes
    public static final int common_H100 = 0x7f0700d0;
    @DimenRes
    public static final int common_H102 = 0x7f0700d1;
    @DimenRes
    public static final int common_H104 = 0x7f0700d2;
    @DimenRes
    public static final int common_H107 = 0x7f0700d3;
    @DimenRes
    public static final int common_H11 = 0x7f0700d4;
    @DimenRes
    public static final int common_H110 = 0x7f0700d5;
    @DimenRes
    public static final int common_H112 = 0x7f0700d6;
    @DimenRes
    public static final int common_H117 = 0x7f0700d7;
    @DimenRes
    public static final int common_H12 = 0x7f0700d8;
    @DimenRes
    public static final int common_H120 = 0x7f0700d9;
    @DimenRes
    public static final int common_H123 = 0x7f0700da;
    @DimenRes
    public static final int common_H125 = 0x7f0700db;
    @DimenRes
    public static final int common_H128 = 0x7f0700dc;
    @DimenRes
    public static final int common_H13 = 0x7f0700dd;
    @DimenRes
    public static final int common_H130 = 0x7f0700de;
    @DimenRes
    public static final int common_H14 = 0x7f0700df;
    @DimenRes
    public static final int common_H140 = 0x7f0700e0;
    @DimenRes
    public static final int common_H142 = 0x7f0700e1;
    @DimenRes
    public static final int common_H144 = 0x7f0700e2;
    @DimenRes
    public static final int common_H148 = 0x7f0700e3;
    @DimenRes
    public static final int common_H15 = 0x7f0700e4;
    @DimenRes
    public static final int common_H16 = 0x7f0700e5;
    @DimenRes
    public static final int common_H168 = 0x7f0700e6;
    @DimenRes
    public static final int common_H17 = 0x7f0700e7;
    @DimenRes
    public static final int common_H172 = 0x7f0700e8;
    @DimenRes
    public static final int common_H18 = 0x7f0700e9;
    @DimenRes
    public static final int common_H19 = 0x7f0700ea;
    @DimenRes
    public static final int common_H198 = 0x7f0700eb;
    /**
     * common_H2 lands after common_H198 because "2" sorts after "198"; likewise common_H3 at
     * 0x7f0700fe follows common_H29.
     */
    @DimenRes
    public static final int common_H2 = 0x7f0700ec;
    @DimenRes
    public static final int common_H20 = 0x7f0700ed;
    @DimenRes
    public static final int common_H200 = 0x7f0700ee;
    @DimenRes
    public static final int common_H21 = 0x7f0700ef;
    @DimenRes
    public static final int common_H212 = 0x7f0700f0;
    @DimenRes
    public static final int common_H22 = 0x7f0700f1;
    @DimenRes
    public static final int common_H220 = 0x7f0700f2;
    @DimenRes
    public static final int common_H23 = 0x7f0700f3;
    @DimenRes
    public static final int common_H230 = 0x7f0700f4;
    @DimenRes
    public static final int common_H24 = 0x7f0700f5;
    @DimenRes
    public static final int common_H242 = 0x7f0700f6;
    @DimenRes
    public static final int common_H25 = 0x7f0700f7;
    @DimenRes
    public static final int common_H258 = 0x7f0700f8;
    @DimenRes
    public static final int common_H26 = 0x7f0700f9;
    @DimenRes
    public static final int common_H27 = 0x7f0700fa;
    @DimenRes
    public static final int common_H275 = 0x7f0700fb;
    @DimenRes
    public static final int common_H28 = 0x7f0700fc;
    @DimenRes
    public static final int common_H29 = 0x7f0700fd;
    @DimenRes
    public static final int common_H3 = 0x7f0700fe;
    @DimenRes
    public static final int common_H30 = 0x7f0700ff;
    @DimenRes
    public static final int common_H31 = 0x7f070100;
    @DimenRes
    public static final int common_H32 = 0x7f070101;
    @DimenRes
    public static final int common_H34 = 0x7f070102;
    @DimenRes
    public static final int common_H36 = 0x7f070103;
    @DimenRes
    public static final int common_H37 = 0x7f070104;
    @DimenRes
    public static final int common_H38 = 0x7f070105;
    @DimenRes
    public static final int common_H39 = 0x7f070106;
    /**
     * common_H4 sits between common_H39 and common_H40 in this string order, at 0x7f070107; the
     * single-digit names are spread through the list in the same way.
     */
    @DimenRes
    public static final int common_H4 = 0x7f070107;
    @DimenRes
    public static final int common_H40 = 0x7f070108;
    @DimenRes
    public static final int common_H41 = 0x7f070109;
    @DimenRes
    public static final int common_H42 = 0x7f07010a;
    @DimenRes
    public static final int common_H44 = 0x7f07010b;
    @DimenRes
    public static final int common_H45 = 0x7f07010c;
    @DimenRes
    public static final int common_H46 = 0x7f07010d;
    @DimenRes
    public static final int common_H48 = 0x7f07010e;
    @DimenRes
    public static final int common_H5 = 0x7f07010f;
    @DimenRes
    public static final int common_H50 = 0x7f070110;
    @DimenRes
    public static final int common_H51 = 0x7f070111;
    @DimenRes
    public static final int common_H52 = 0x7f070112;
    @DimenRes
    public static final int common_H54 = 0x7f070113;
    @DimenRes
    public static final int common_H540 = 0x7f070114;
    @DimenRes
    public static final int common_H55 = 0x7f070115;
    @DimenRes
    public static final int common_H56 = 0x7f070116;
    @DimenRes
    public static final int common_H57 = 0x7f070117;
    @DimenRes
    public static final int common_H58 = 0x7f070118;
    @DimenRes
    public static final int common_H6 = 0x7f070119;
    @DimenRes
    public static final int common_H60 = 0x7f07011a;
    @DimenRes
    public static final int common_H62 = 0x7f07011b;
    @DimenRes
    public static final int common_H63 = 0x7f07011c;
    @DimenRes
    public static final int common_H64 = 0x7f07011d;
    @DimenRes
    public static final int common_H66 = 0x7f07011e;
    @DimenRes
    public static final int common_H68 = 0x7f07011f;
    @DimenRes
    public static final int common_H7 = 0x7f070120;
    @DimenRes
    public static final int common_H70 = 0x7f070121;
    @DimenRes
    public static final int common_H72 = 0x7f070122;
    @DimenRes
    public static final int common_H74 = 0x7f070123;
    @DimenRes
    public static final int common_H75 = 0x7f070124;
    @DimenRes
    public static final int common_H8 = 0x7f070125;
    @DimenRes
    public static final int common_H80 = 0x7f070126;
    @DimenRes
    public static final int common_H85 = 0x7f070127;
    @DimenRes
    public static final int common_H86 = 0x7f070128;
    @DimenRes
    public static final int common_H88 = 0x7f070129;
    @DimenRes
    public static final int common_H9 = 0x7f07012a;
    @DimenRes
    public static final int common_H90 = 0x7f07012b;
    @DimenRes
    public static final int common_H92 = 0x7f07012c;
    @DimenRes
    public static final int common_H96 = 0x7f07012d;
    /**
     * common_H99, at 0x7f07012e, is the last common_H entry; common_ui_ names follow because 'H'
     * sorts before 'u'.
     */
    @DimenRes
    public static final int common_H99 = 0x7f07012e;
    @DimenRes
    public static final int common_ui_dialog_group_indicator_padding = 0x7f07012f;
    @DimenRes
    public static final int common_ui_search_icon_size = 0x7f070130;
    /**
     * Offsets may be negative, and the two integer getters round them differently: for -2.7 px,
     * getDimensionPixelOffset truncates to -2 while getDimensionPixelSize rounds to -3. Pick one
     * getter for the x and y pair so that both are treated the same way.
     */
    @DimenRes
    public static final int common_ui_toast_black_offset_x = 0x7f070131;
    @DimenRes
    public static final int common_ui_toast_black_offset_y = 0x7f070132;
    @DimenRes
    public static final int common_ui_toast_black_padding_horizontal = 0x7f070133;
    @DimenRes
    public static final int common_ui_toast_black_padding_vertical = 0x7f070134;
    @DimenRes
    public static final int common_ui_toast_black_radius = 0x7f070135;
    @DimenRes
    public static final int common_ui_toast_black_z = 0x7f070136;
    /**
     * The pop toast values repeat the suffixes of the black toast values above, but every one is
     * its own ID (offset_x is 0x7f070131 for black and 0x7f070137 for pop), so the two styles can
     * differ without sharing state.
     */
    @DimenRes
    public static final int common_ui_toast_pop_offset_x = 0x7f070137;
    @DimenRes
    public static final int common_ui_toast_pop_offset_y = 0x7f070138;
    @DimenRes
    public static final int common_ui_toast_pop_padding_horizontal = 0x7f070139;
    @DimenRes
    public static final int common_ui_toast_pop_padding_vertical = 0x7f07013a;
    @DimenRes
    public static final int common_ui_toast_pop_radius = 0x7f07013b;
    @DimenRes
    public static final int common_ui_toast_pop_z = 0x7f07013c;
    /**
     * These compat_ button insets and paddings are separate resources from the abc_ button entries
     * with the same suffix, even if both resolve to the same value.
     */
    @DimenRes
    public static final int compat_button_inset_horizontal_material = 0x7f07013d;
    @DimenRes
    public static final int compat_button_inset_vertical_material = 0x7f07013e;
    @DimenRes
    public static final int compat_button_padding_horizontal_material = 0x7f07013f;
    @DimenRes
    public static final int compat_button_padding_vertical_material = 0x7f070140;
    @DimenRes
    public static final int compat_control_corner_material = 0x7f070141;
    /**
     * The maximum large-icon width and height are separate IDs; code that limits a bitmap to both
     * has to read both, because neither implies the other.
     */
    @DimenRes
    public static final int compat_notification_large_icon_max_height = 0x7f070142;
    @DimenRes
    public static final int compat_notification_large_icon_max_width = 0x7f070143;
    /**
     * The bar width and the divider width are two independent resources; a chart that computes its
     * total width from them combines them in code, and nothing here ties one to the other.
     */
    @DimenRes
    public static final int console_floor_consumption_bar_chart_bar_width = 0x7f0701a3;
    @DimenRes
    public static final int console_floor_consumption_bar_chart_divider_width = 0x7f0701a4;
    @DimenRes
    public static final int default_dimension = 0x7f0701bc;
    /**
     * All design_ entries run contiguously from 0x7f0701bd to 0x7f0701eb, sorted by the rest of
     * the name.
     */
    @DimenRes
    public static final int design_appbar_elevation = 0x7f0701bd;
    @DimenRes
    public static final int design_bottom_navigation_active_item_max_width = 0x7f0701be;
    @DimenRes
    public static final int design_bottom_navigation_active_item_min_width = 0x7f0701bf;
    @DimenRes
    public static final int design_bottom_navigation_active_text_size = 0x7f0701c0;
    @DimenRes
    public static final int design_bottom_navigation_elevation = 0x7f0701c1;
    @DimenRes
    public static final int design_bottom_navigation_height = 0x7f0701c2;
    @DimenRes
    public static final int design_bottom_navigation_icon_size = 0x7f0701c3;
    @DimenRes
    public static final int design_bottom_navigation_item_max_width = 0x7f0701c4;
    @DimenRes
    public static final int design_bottom_navigation_item_min_width = 0x7f0701c5;
    @DimenRes
    public static final int design_bottom_navigation_label_padding = 0x7f0701c6;
    @DimenRes
    public static final int design_bottom_navigation_margin = 0x7f0701c7;
    @DimenRes
    public static final int design_bottom_navigation_shadow_height = 0x7f0701c8;
    @DimenRes
    public static final int design_bottom_navigation_text_size = 0x7f0701c9;
    @DimenRes
    public static final int design_bottom_sheet_elevation = 0x7f0701ca;
    @DimenRes
    public static final int design_bottom_sheet_modal_elevation = 0x7f0701cb;
    @DimenRes
    public static final int design_bottom_sheet_peek_height_min = 0x7f0701cc;
    @DimenRes
    public static final int design_fab_border_width = 0x7f0701cd;
    @DimenRes
    public static final int design_fab_elevation = 0x7f0701ce;
    @DimenRes
    public static final int design_fab_image_size = 0x7f0701cf;
    @DimenRes
    public static final int design_fab_size_mini = 0x7f0701d0;
    @DimenRes
    public static final int design_fab_size_normal = 0x7f0701d1;
    /**
     * Translation z values for the hovered-focused and pressed states resolve independently; any
     * ordering between their magnitudes comes from the resource values, not from this class.
     */
    @DimenRes
    public static final int design_fab_translation_z_hovered_focused = 0x7f0701d2;
    @DimenRes
    public static final int design_fab_translation_z_pressed = 0x7f0701d3;
    @DimenRes
    public static final int design_navigation_elevation = 0x7f0701d4;
    @DimenRes
    public static final int design_navigation_icon_padding = 0x7f0701d5;
    @DimenRes
    public static final int design_navigation_icon_size = 0x7f0701d6;
    @DimenRes
    public static final int design_navigation_item_horizontal_padding = 0x7f0701d7;
    @DimenRes
    public static final int design_navigation_item_icon_padding = 0x7f0701d8;
    @DimenRes
    public static final int design_navigation_max_width = 0x7f0701d9;
    @DimenRes
    public static final int design_navigation_padding_bottom = 0x7f0701da;
    @DimenRes
    public static final int design_navigation_separator_vertical_padding = 0x7f0701db;
    @DimenRes
    public static final int design_snackbar_action_inline_max_width = 0x7f0701dc;
    /**
     * This ID names an alpha-like quantity, so the same caution applies as for the other alpha
     * entries: if its value has no unit, read it through a TypedValue, not with getDimension.
     */
    @DimenRes
    public static final int design_snackbar_action_text_color_alpha = 0x7f0701dd;
    @DimenRes
    public static final int design_snackbar_background_corner_radius = 0x7f0701de;
    @DimenRes
    public static final int design_snackbar_elevation = 0x7f0701df;
    @DimenRes
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f0701e0;
    @DimenRes
    public static final int design_snackbar_max_width = 0x7f0701e1;
    @DimenRes
    public static final int design_snackbar_min_width = 0x7f0701e2;
    @DimenRes
    public static final int design_snackbar_padding_horizontal = 0x7f0701e3;
    @DimenRes
    public static final int design_snackbar_padding_vertical = 0x7f0701e4;
    @DimenRes
    public static final int design_snackbar_padding_vertical_2lines = 0x7f0701e5;
    @DimenRes
    public static final int design_snackbar_text_size = 0x7f0701e6;
    @DimenRes
    public static final int design_tab_max_width = 0x7f0701e7;
    @DimenRes
    public static final int design_tab_scrollable_min_width = 0x7f0701e8;
    @DimenRes
    public static final int design_tab_text_size = 0x7f0701e9;
    @DimenRes
    public static final int design_tab_text_size_2line = 0x7f0701ea;
    @DimenRes
    public static final int design_textinput_caption_translate_y = 0x7f0701eb;
    @DimenRes
    public static final int detect_tips_text_size = 0x7f0701ec;
    /**
     * The dialog_ entries at 0x7f0701ed to 0x7f0701f1 are distinct from app_dimen_dialog_ and
     * abc_dialog_ entries with similar suffixes; a change to one family leaves the others as they
     * are.
     */
    @DimenRes
    public static final int dialog_content_margin_top = 0x7f0701ed;
    @DimenRes
    public static final int dialog_content_text_size = 0x7f0701ee;
    @DimenRes
    public static final int dialog_item_height = 0x7f0701ef;
    @DimenRes
    public static final int dialog_line_margin_top = 0x7f0701f0;
    @DimenRes
    public static final int dialog_text_size = 0x7f0701f1;
    /**
     * These two IDs (0x7f0701f2 and 0x7f0701f3) are different resources from
     * abc_disabled_alpha_material_dark and abc_disabled_alpha_material_light at 0x7f070044 and
     * 0x7f070045, even though the names differ only by that prefix.
     */
    @DimenRes
    public static final int disabled_alpha_material_dark = 0x7f0701f2;
    @DimenRes
    public static final int disabled_alpha_material_light = 0x7f0701f3;
    /**
     * A blank final with no initializer here, so, unlike its neighbours, it is not a compile-time
     * constant: javac does not copy it into other classes, and it cannot be used as a switch case
     * label or as an annotation value. The static initializer must assign it exactly once, or the
     * class does not compile. Its value 0x7f0701f4 keeps the ascending order, between 0x7f0701f3
     * and 0x7f0701f5.
     */
    @DimenRes
    public static final int divider_height;
    /**
     * The eid_ text sizes follow divider_height without a break in order, starting at 0x7f0701f5;
     * like other text-size dimensions they resolve to pixels, so apply them with the pixel unit.
     */
    @DimenRes
    public static final int eid_authorization_windows_button_text_size = 0x7f0701f5;
    @DimenRes
    public static final int eid_authorization_windows_explanation_text_size = 0x7f0701f6;
    @DimenRes
    public static final int eid_authorization_windows_title_text_size = 0x7f0701f7;
    @DimenRes
    public static final int eid_bottom_button_text_size = 0x7f0701f8;
    @DimenRes
    public static final int eid_failed_jump_text_size = 0x7f0701f9;
    @DimenRes
    public static final int eid_failed_text_size = 0x7f0701fa;
    @DimenRes
    public static final int eid_pages_status_prompt_text_size = 0x7f0701fb;
    @DimenRes
    public static final int eid_pages_status_text_size = 0x7f0701fc;
    @DimenRes
    public static final int emui_text_size_headline7 = 0x7f0701fe;
    /**
     * The face background width and height are separate IDs, 0x7f070201 and 0x7f0701ff; a square
     * background needs both resources to hold the same value, and this class does not enforce
     * that.
     */
    @DimenRes
    public static final int face_bg_height = 0x7f0701ff;
    @DimenRes
    public static final int face_bg_margin = 0x7f070200;
    @DimenRes
    public static final int face_bg_width = 0x7f070201;
    /**
     * The three fastscroll_ values are read independently; thickness, margin and minimum range
     * have no shared state here.
     */
    @DimenRes
    public static final int fastscroll_default_thickness = 0x7f070202;
    @DimenRes
    public static final int fastscroll_margin = 0x7f070203;
    @DimenRes
    public static final int fastscroll_minimum_range = 0x7f070204;
    /**
     * Back-button height and width sort as height 0x7f070226 then width 0x7f070227.
     */
    @DimenRes
    public static final int go_back_bt_height = 0x7f070226;
    @DimenRes
    public static final int go_back_bt_width = 0x7f070227;
    @DimenRes
    public static final int guide_image_size = 0x7f070228;
    /**
     * The highlight and hint entries carry "alpha" in their names. If their values are unitless
     * floats, read them with a TypedValue, because getDimension accepts only values with a
     * dimension unit.
     */
    @DimenRes
    public static final int highlight_alpha_material_colored = 0x7f070229;
    @DimenRes
    public static final int highlight_alpha_material_dark = 0x7f07022a;
    @DimenRes
    public static final int highlight_alpha_material_light = 0x7f07022b;
    @DimenRes
    public static final int hint_alpha_material_dark = 0x7f07022c;
    @DimenRes
    public static final int hint_alpha_material_light = 0x7f07022d;
    @DimenRes
    public static final int hint_pressed_alpha_material_dark = 0x7f07022e;
    @DimenRes
    public static final int hint_pressed_alpha_material_light = 0x7f07022f;
    /**
     * The image_ entries give one cover size and three description text sizes; the plain, middle
     * and small text sizes are separate IDs, 0x7f070280 to 0x7f070282.
     */
    @DimenRes
    public static final int image_cover_size = 0x7f07027f;
    @DimenRes
    public static final int image_desc_text_size = 0x7f070280;
    @DimenRes
    public static final int image_desc_text_size_middle = 0x7f070281;
    @DimenRes
    public static final int image_desc_text_size_small = 0x7f070282;
    /**
     * These three item_touch_helper_ values are still dimensions and so resolve to pixel values
     * scaled by density; any division by time is done by the code that reads them.
     */
    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07028a;
    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07028b;
    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f07028c;
    /**
     * The live_detect_ entries run from 0x7f07029d to 0x7f0702ca in string order, so, for example,
     * every dialog_ entry comes before the face_detect_ entries.
     */
    @DimenRes
    public static final int live_detect_bottom_button_margin_bottom = 0x7f07029d;
    @DimenRes
    public static final int live_detect_button_height = 0x7f07029e;
    @DimenRes
    public static final int live_detect_button_margin_end = 0x7f07029f;
    @DimenRes
    public static final int live_detect_button_margin_start = 0x7f0702a0;
    @DimenRes
    public static final int live_detect_dialog_button_height = 0x7f0702a1;
    @DimenRes
    public static final int live_detect_dialog_button_line_height = 0x7f0702a2;
    @DimenRes
    public static final int live_detect_dialog_button_line_width = 0x7f0702a3;
    @DimenRes
    public static final int live_detect_dialog_button_margin_end = 0x7f0702a4;
    @DimenRes
    public static final int live_detect_dialog_button_margin_start = 0x7f0702a5;
    @DimenRes
    public static final int live_detect_dialog_button_margin_top = 0x7f0702a6;
    @DimenRes
    public static final int live_detect_dialog_content_content_min_height = 0x7f0702a7;
    @DimenRes
    public static final int live_detect_dialog_content_padding_bottom = 0x7f0702a8;
    @DimenRes
    public static final int live_detect_dialog_content_padding_top = 0x7f0702a9;
    @DimenRes
    public static final int live_detect_dialog_content_title_margin_bottom = 0x7f0702aa;
    @DimenRes
    public static final int live_detect_dialog_content_title_margin_end = 0x7f0702ab;
    @DimenRes
    public static final int live_detect_dialog_content_title_margin_start = 0x7f0702ac;
    @DimenRes
    public static final int live_detect_dialog_content_title_min_height = 0x7f0702ad;
    @DimenRes
    public static final int live_detect_dialog_content_title_text_size = 0x7f0702ae;
    @DimenRes
    public static final int live_detect_dialog_margin_start_end = 0x7f0702af;
    @DimenRes
    public static final int live_detect_dialog_radius = 0x7f0702b0;
    /**
     * Names that end in width_height stand for one resource used for both axes; changing it
     * changes both, whereas separate width and height entries, such as face_bg_width and
     * face_bg_height, can differ.
     */
    @DimenRes
    public static final int live_detect_face_detect_bg_width_height = 0x7f0702b1;
    @DimenRes
    public static final int live_detect_face_detect_desc_image_margin_bottom = 0x7f0702b2;
    @DimenRes
    public static final int live_detect_face_detect_desc_image_margin_end = 0x7f0702b3;
    @DimenRes
    public static final int live_detect_face_detect_desc_image_margin_start = 0x7f0702b4;
    @DimenRes
    public static final int live_detect_face_detect_desc_image_margin_top = 0x7f0702b5;
    @DimenRes
    public static final int live_detect_face_detect_desc_image_width_height = 0x7f0702b6;
    @DimenRes
    public static final int live_detect_face_detect_desc_images_margin_top = 0x7f0702b7;
    @DimenRes
    public static final int live_detect_face_detect_failed_error_margin_top = 0x7f0702b8;
    @DimenRes
    public static final int live_detect_face_detect_failed_error_text_size = 0x7f0702b9;
    @DimenRes
    public static final int live_detect_face_detect_failed_image_height = 0x7f0702ba;
    @DimenRes
    public static final int live_detect_face_detect_failed_image_margin_bottom = 0x7f0702bb;
    @DimenRes
    public static final int live_detect_face_detect_failed_image_margin_top = 0x7f0702bc;
    @DimenRes
    public static final int live_detect_face_detect_failed_image_width = 0x7f0702bd;
    @DimenRes
    public static final int live_detect_face_detect_title_margin_top = 0x7f0702be;
    @DimenRes
    public static final int live_detect_failed_bottom_type_check_margin_bottom = 0x7f0702bf;
    @DimenRes
    public static final int live_detect_failed_bottom_type_check_margin_top = 0x7f0702c0;
    @DimenRes
    public static final int live_detect_failed_desc_margin_top = 0x7f0702c1;
    @DimenRes
    public static final int live_detect_failed_subtitle_margin_top = 0x7f0702c2;
    @DimenRes
    public static final int live_detect_loading_desc_margin_top = 0x7f0702c3;
    @DimenRes
    public static final int live_detect_loading_title_margin_top = 0x7f0702c4;
    @DimenRes
    public static final int live_detect_result_failed_pager_margin_start_end = 0x7f0702c5;
    @DimenRes
    public static final int live_detect_success_item_card_name_height = 0x7f0702c6;
    @DimenRes
    public static final int live_detect_success_item_card_name_margin_end = 0x7f0702c7;
    @DimenRes
    public static final int live_detect_success_item_card_name_margin_top = 0x7f0702c8;
    @DimenRes
    public static final int live_detect_success_item_card_name_width = 0x7f0702c9;
    @DimenRes
    public static final int live_detect_success_title_margin_bottom = 0x7f0702ca;
    /**
     * "max" sorts before "min", so liveness_progress_maxsize is 0x7f0702cb and
     * liveness_progress_minsize is 0x7f0702cc; the code that reads them, not this order, decides
     * which bound is used.
     */
    @DimenRes
    public static final int liveness_progress_maxsize = 0x7f0702cb;
    @DimenRes
    public static final int liveness_progress_minsize = 0x7f0702cc;
    /**
     * Image height and width for the loading image are separate IDs, 0x7f0702cd and 0x7f0702ce.
     */
    @DimenRes
    public static final int load_img_height = 0x7f0702cd;
    @DimenRes
    public static final int load_img_width = 0x7f0702ce;
    /**
     * The main_ entries cover the tab bar, search and title; each margin_start and margin_end pair
     * are two IDs, so a symmetric layout depends on both resources having equal values.
     */
    @DimenRes
    public static final int main_navigate_tab_bar_height = 0x7f0702e4;
    @DimenRes
    public static final int main_search_height = 0x7f0702e5;
    @DimenRes
    public static final int main_search_icon_padding_start = 0x7f0702e6;
    @DimenRes
    public static final int main_search_margin_end = 0x7f0702e7;
    @DimenRes
    public static final int main_search_margin_start = 0x7f0702e8;
    @DimenRes
    public static final int main_search_margin_top = 0x7f0702e9;
    @DimenRes
    public static final int main_title_height = 0x7f0702ea;
    @DimenRes
    public static final int main_title_margin_end = 0x7f0702eb;
    @DimenRes
    public static final int main_title_margin_start = 0x7f0702ec;
    /**
     * The material_ entries run contiguously from 0x7f0702ed to 0x7f07030f in string order of
     * their remaining names.
     */
    @DimenRes
    public static final int material_bottom_sheet_max_width = 0x7f0702ed;
    @DimenRes
    public static final int material_clock_display_padding = 0x7f0702ee;
    @DimenRes
    public static final int material_clock_face_margin_top = 0x7f0702ef;
    @DimenRes
    public static final int material_clock_hand_center_dot_radius = 0x7f0702f0;
    @DimenRes
    public static final int material_clock_hand_padding = 0x7f0702f1;
    @DimenRes
    public static final int material_clock_hand_stroke_width = 0x7f0702f2;
    @DimenRes
    public static final int material_clock_number_text_size = 0x7f0702f3;
    @DimenRes
    public static final int material_clock_period_toggle_height = 0x7f0702f4;
    @DimenRes
    public static final int material_clock_period_toggle_margin_left = 0x7f0702f5;
    @DimenRes
    public static final int material_clock_period_toggle_width = 0x7f0702f6;
    @DimenRes
    public static final int material_clock_size = 0x7f0702f7;
    @DimenRes
    public static final int material_cursor_inset_bottom = 0x7f0702f8;
    @DimenRes
    public static final int material_cursor_inset_top = 0x7f0702f9;
    @DimenRes
    public static final int material_cursor_width = 0x7f0702fa;
    /**
     * The emphasis entries name fractional levels; read them with a TypedValue if they are stored
     * without a unit, as for the alpha entries above.
     */
    @DimenRes
    public static final int material_emphasis_disabled = 0x7f0702fb;
    @DimenRes
    public static final int material_emphasis_high_type = 0x7f0702fc;
    @DimenRes
    public static final int material_emphasis_medium = 0x7f0702fd;
    /**
     * The font_1_3 and font_2_0 paddings are distinct IDs for each scale name; choosing between
     * them is done by the calling code, not by resource qualifiers, because they are separate
     * names.
     */
    @DimenRes
    public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f0702fe;
    @DimenRes
    public static final int material_filled_edittext_font_1_3_padding_top = 0x7f0702ff;
    @DimenRes
    public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f070300;
    @DimenRes
    public static final int material_filled_edittext_font_2_0_padding_top = 0x7f070301;
    @DimenRes
    public static final int material_font_1_3_box_collapsed_padding_top = 0x7f070302;
    @DimenRes
    public static final int material_font_2_0_box_collapsed_padding_top = 0x7f070303;
    @DimenRes
    public static final int material_helper_text_default_padding_top = 0x7f070304;
    @DimenRes
    public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f070305;
    @DimenRes
    public static final int material_helper_text_font_1_3_padding_top = 0x7f070306;
    @DimenRes
    public static final int material_input_text_to_prefix_suffix_padding = 0x7f070307;
    @DimenRes
    public static final int material_text_view_test_line_height = 0x7f070308;
    @DimenRes
    public static final int material_text_view_test_line_height_override = 0x7f070309;
    @DimenRes
    public static final int material_textinput_default_width = 0x7f07030a;
    @DimenRes
    public static final int material_textinput_max_width = 0x7f07030b;
    @DimenRes
    public static final int material_textinput_min_width = 0x7f07030c;
    /**
     * Minimum screen height and width are separate resources; a check against the screen size has
     * to compare each axis with its own value, after both are resolved to pixels.
     */
    @DimenRes
    public static final int material_time_picker_minimum_screen_height = 0x7f07030d;
    @DimenRes
    public static final int material_time_picker_minimum_screen_width = 0x7f07030e;
    @DimenRes
    public static final int material_timepicker_dialog_buttons_margin_top = 0x7f07030f;
    /**
     * These lowercase liveness entries are separate resources from the capitalised ones at
     * 0x7f070011 and 0x7f070012. The pair that ends in titlePrompt_size and titlePrompt_size0 is
     * also two distinct IDs, 0x7f070310 and 0x7f070311.
     */
    @DimenRes
    public static final int meglive_liveness_exit_titlePrompt_size = 0x7f070310;
    @DimenRes
    public static final int meglive_liveness_exit_titlePrompt_size0 = 0x7f070311;
    @DimenRes
    public static final int meglive_liveness_home_action_long_mode_remind_size = 0x7f070312;
    @DimenRes
    public static final int meglive_liveness_home_action_remind_size = 0x7f070313;
    @DimenRes
    public static final int meglive_liveness_home_action_time_text_size = 0x7f070314;
    @DimenRes
    public static final int meglive_liveness_home_agreementpage_bottom_title_text_size = 0x7f070315;
    @DimenRes
    public static final int meglive_liveness_home_agreementpage_title_text_size = 0x7f070316;
    @DimenRes
    public static final int meglive_liveness_home_device_vertical_long_mode_remind_size = 0x7f070317;
    @DimenRes
    public static final int meglive_liveness_home_device_vertical_remind_size = 0x7f070318;
    @DimenRes
    public static final int meglive_liveness_home_loading_long_mode_text_size = 0x7f070319;
    @DimenRes
    public static final int meglive_liveness_home_loading_text_size = 0x7f07031a;
    /**
     * Landscape variants here have their own names rather than replacing a portrait value through
     * a configuration qualifier, so the reading code must pick the landscape ID itself.
     */
    @DimenRes
    public static final int megvii_liveness_guide_image_bottom_landscape = 0x7f07031b;
    @DimenRes
    public static final int megvii_liveness_guide_image_top_landscape = 0x7f07031c;
    /**
     * A stroke width resolved with getDimensionPixelSize never becomes 0 for a small nonzero
     * value; a 0.3 px width becomes 1, which keeps a thin stroke visible.
     */
    @DimenRes
    public static final int mine_mask_view_stroke_width = 0x7f0703bb;
    /**
     * The mtrl_ entries form the longest contiguous run here, from 0x7f0703bd to 0x7f07047f, all
     * in string order.
     */
    @DimenRes
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0703bd;
    @DimenRes
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f0703be;
    @DimenRes
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f0703bf;
    @DimenRes
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f0703c0;
    @DimenRes
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0703c1;
    @DimenRes
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f0703c2;
    @DimenRes
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0703c3;
    @DimenRes
    public static final int mtrl_badge_radius = 0x7f0703c4;
    @DimenRes
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0703c5;
    @DimenRes
    public static final int mtrl_badge_text_size = 0x7f0703c6;
    @DimenRes
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f0703c7;
    @DimenRes
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f0703c8;
    @DimenRes
    public static final int mtrl_badge_with_text_radius = 0x7f0703c9;
    @DimenRes
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0703ca;
    @DimenRes
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0703cb;
    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0703cc;
    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0703cd;
    @DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0703ce;
    @DimenRes
    public static final int mtrl_bottomappbar_height = 0x7f0703cf;
    /**
     * The mtrl_btn_ z values and elevation values are separate IDs for each state; a state-driven
     * animation has to read each one.
     */
    @DimenRes
    public static final int mtrl_btn_corner_radius = 0x7f0703d0;
    @DimenRes
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f0703d1;
    @DimenRes
    public static final int mtrl_btn_disabled_elevation = 0x7f0703d2;
    @DimenRes
    public static final int mtrl_btn_disabled_z = 0x7f0703d3;
    @DimenRes
    public static final int mtrl_btn_elevation = 0x7f0703d4;
    @DimenRes
    public static final int mtrl_btn_focused_z = 0x7f0703d5;
    @DimenRes
    public static final int mtrl_btn_hovered_z = 0x7f0703d6;
    @DimenRes
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f0703d7;
    @DimenRes
    public static final int mtrl_btn_icon_padding = 0x7f0703d8;
    @DimenRes
    public static final int mtrl_btn_inset = 0x7f0703d9;
    @DimenRes
    public static final int mtrl_btn_letter_spacing = 0x7f0703da;
    @DimenRes
    public static final int mtrl_btn_max_width = 0x7f0703db;
    @DimenRes
    public static final int mtrl_btn_padding_bottom = 0x7f0703dc;
    @DimenRes
    public static final int mtrl_btn_padding_left = 0x7f0703dd;
    @DimenRes
    public static final int mtrl_btn_padding_right = 0x7f0703de;
    @DimenRes
    public static final int mtrl_btn_padding_top = 0x7f0703df;
    @DimenRes
    public static final int mtrl_btn_pressed_z = 0x7f0703e0;
    @DimenRes
    public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f0703e1;
    @DimenRes
    public static final int mtrl_btn_stroke_size = 0x7f0703e2;
    @DimenRes
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0703e3;
    @DimenRes
    public static final int mtrl_btn_text_btn_padding_left = 0x7f0703e4;
    @DimenRes
    public static final int mtrl_btn_text_btn_padding_right = 0x7f0703e5;
    @DimenRes
    public static final int mtrl_btn_text_size = 0x7f0703e6;
    @DimenRes
    public static final int mtrl_btn_z = 0x7f0703e7;
    /**
     * Calendar day, month, year and header sizes are all separate resources; the year cell width
     * 0x7f070411 and the day cell width 0x7f0703f2 are not tied together.
     */
    @DimenRes
    public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f0703e8;
    @DimenRes
    public static final int mtrl_calendar_action_height = 0x7f0703e9;
    @DimenRes
    public static final int mtrl_calendar_action_padding = 0x7f0703ea;
    @DimenRes
    public static final int mtrl_calendar_bottom_padding = 0x7f0703eb;
    @DimenRes
    public static final int mtrl_calendar_content_padding = 0x7f0703ec;
    @DimenRes
    public static final int mtrl_calendar_day_corner = 0x7f0703ed;
    @DimenRes
    public static final int mtrl_calendar_day_height = 0x7f0703ee;
    @DimenRes
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f0703ef;
    @DimenRes
    public static final int mtrl_calendar_day_today_stroke = 0x7f0703f0;
    @DimenRes
    public static final int mtrl_calendar_day_vertical_padding = 0x7f0703f1;
    @DimenRes
    public static final int mtrl_calendar_day_width = 0x7f0703f2;
    @DimenRes
    public static final int mtrl_calendar_days_of_week_height = 0x7f0703f3;
    @DimenRes
    public static final int mtrl_calendar_dialog_background_inset = 0x7f0703f4;
    @DimenRes
    public static final int mtrl_calendar_header_content_padding = 0x7f0703f5;
    @DimenRes
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0703f6;
    @DimenRes
    public static final int mtrl_calendar_header_divider_thickness = 0x7f0703f7;
    @DimenRes
    public static final int mtrl_calendar_header_height = 0x7f0703f8;
    @DimenRes
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f0703f9;
    @DimenRes
    public static final int mtrl_calendar_header_selection_line_height = 0x7f0703fa;
    @DimenRes
    public static final int mtrl_calendar_header_text_padding = 0x7f0703fb;
    @DimenRes
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0703fc;
    @DimenRes
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0703fd;
    @DimenRes
    public static final int mtrl_calendar_landscape_header_width = 0x7f0703fe;
    @DimenRes
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0703ff;
    @DimenRes
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f070400;
    @DimenRes
    public static final int mtrl_calendar_month_vertical_padding = 0x7f070401;
    @DimenRes
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070402;
    @DimenRes
    public static final int mtrl_calendar_navigation_height = 0x7f070403;
    @DimenRes
    public static final int mtrl_calendar_navigation_top_padding = 0x7f070404;
    @DimenRes
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070405;
    @DimenRes
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070406;
    @DimenRes
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070407;
    @DimenRes
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070408;
    @DimenRes
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070409;
    @DimenRes
    public static final int mtrl_calendar_text_input_padding_top = 0x7f07040a;
    @DimenRes
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f07040b;
    @DimenRes
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f07040c;
    @DimenRes
    public static final int mtrl_calendar_year_corner = 0x7f07040d;
    @DimenRes
    public static final int mtrl_calendar_year_height = 0x7f07040e;
    @DimenRes
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f07040f;
    @DimenRes
    public static final int mtrl_calendar_year_vertical_padding = 0x7f070410;
    @DimenRes
    public static final int mtrl_calendar_year_width = 0x7f070411;
    @DimenRes
    public static final int mtrl_card_checked_icon_margin = 0x7f070412;
    @DimenRes
    public static final int mtrl_card_checked_icon_size = 0x7f070413;
    @DimenRes
    public static final int mtrl_card_corner_radius = 0x7f070414;
    @DimenRes
    public static final int mtrl_card_dragged_z = 0x7f070415;
    @DimenRes
    public static final int mtrl_card_elevation = 0x7f070416;
    @DimenRes
    public static final int mtrl_card_spacing = 0x7f070417;
    @DimenRes
    public static final int mtrl_chip_pressed_translation_z = 0x7f070418;
    @DimenRes
    public static final int mtrl_chip_text_size = 0x7f070419;
    @DimenRes
    public static final int mtrl_edittext_rectangle_top_offset = 0x7f07041a;
    @DimenRes
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f07041b;
    @DimenRes
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f07041c;
    @DimenRes
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f07041d;
    @DimenRes
    public static final int mtrl_extended_fab_bottom_padding = 0x7f07041e;
    @DimenRes
    public static final int mtrl_extended_fab_corner_radius = 0x7f07041f;
    @DimenRes
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f070420;
    @DimenRes
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f070421;
    @DimenRes
    public static final int mtrl_extended_fab_elevation = 0x7f070422;
    @DimenRes
    public static final int mtrl_extended_fab_end_padding = 0x7f070423;
    @DimenRes
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f070424;
    @DimenRes
    public static final int mtrl_extended_fab_icon_size = 0x7f070425;
    @DimenRes
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070426;
    @DimenRes
    public static final int mtrl_extended_fab_min_height = 0x7f070427;
    @DimenRes
    public static final int mtrl_extended_fab_min_width = 0x7f070428;
    @DimenRes
    public static final int mtrl_extended_fab_start_padding = 0x7f070429;
    @DimenRes
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f07042a;
    @DimenRes
    public static final int mtrl_extended_fab_top_padding = 0x7f07042b;
    @DimenRes
    public static final int mtrl_extended_fab_translation_z_base = 0x7f07042c;
    @DimenRes
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f07042d;
    @DimenRes
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f07042e;
    @DimenRes
    public static final int mtrl_fab_elevation = 0x7f07042f;
    @DimenRes
    public static final int mtrl_fab_min_touch_target = 0x7f070430;
    @DimenRes
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070431;
    @DimenRes
    public static final int mtrl_fab_translation_z_pressed = 0x7f070432;
    /**
     * The ripple entries hold alpha-like values. Read them through a TypedValue if they are stored
     * as plain floats, since getDimension rejects unitless values.
     */
    @DimenRes
    public static final int mtrl_high_ripple_default_alpha = 0x7f070433;
    @DimenRes
    public static final int mtrl_high_ripple_focused_alpha = 0x7f070434;
    @DimenRes
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f070435;
    @DimenRes
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f070436;
    /**
     * The touch-target entries are two distinct IDs, mtrl_large_touch_target at 0x7f070437 and
     * mtrl_min_touch_target_size at 0x7f07043c; when enforcing a minimum, read the one intended,
     * as their values can differ.
     */
    @DimenRes
    public static final int mtrl_large_touch_target = 0x7f070437;
    @DimenRes
    public static final int mtrl_low_ripple_default_alpha = 0x7f070438;
    @DimenRes
    public static final int mtrl_low_ripple_focused_alpha = 0x7f070439;
    @DimenRes
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f07043a;
    @DimenRes
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f07043b;
    @DimenRes
    public static final int mtrl_min_touch_target_size = 0x7f07043c;
    @DimenRes
    public static final int mtrl_navigation_bar_item_default_icon_size = 0x7f07043d;
    @DimenRes
    public static final int mtrl_navigation_bar_item_default_margin = 0x7f07043e;
    @DimenRes
    public static final int mtrl_navigation_elevation = 0x7f07043f;
    @DimenRes
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f070440;
    @DimenRes
    public static final int mtrl_navigation_item_icon_padding = 0x7f070441;
    @DimenRes
    public static final int mtrl_navigation_item_icon_size = 0x7f070442;
    @DimenRes
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f070443;
    @DimenRes
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070444;
    @DimenRes
    public static final int mtrl_navigation_rail_active_text_size = 0x7f070445;
    @DimenRes
    public static final int mtrl_navigation_rail_compact_width = 0x7f070446;
    @DimenRes
    public static final int mtrl_navigation_rail_default_width = 0x7f070447;
    @DimenRes
    public static final int mtrl_navigation_rail_elevation = 0x7f070448;
    @DimenRes
    public static final int mtrl_navigation_rail_icon_margin = 0x7f070449;
    @DimenRes
    public static final int mtrl_navigation_rail_icon_size = 0x7f07044a;
    @DimenRes
    public static final int mtrl_navigation_rail_margin = 0x7f07044b;
    @DimenRes
    public static final int mtrl_navigation_rail_text_bottom_margin = 0x7f07044c;
    @DimenRes
    public static final int mtrl_navigation_rail_text_size = 0x7f07044d;
    /**
     * Circular progress sizes and insets come in several size steps, each a separate ID; the
     * extra_small, medium and small names sort in that order, which does not reflect their
     * magnitudes.
     */
    @DimenRes
    public static final int mtrl_progress_circular_inset = 0x7f07044e;
    @DimenRes
    public static final int mtrl_progress_circular_inset_extra_small = 0x7f07044f;
    @DimenRes
    public static final int mtrl_progress_circular_inset_medium = 0x7f070450;
    @DimenRes
    public static final int mtrl_progress_circular_inset_small = 0x7f070451;
    @DimenRes
    public static final int mtrl_progress_circular_radius = 0x7f070452;
    @DimenRes
    public static final int mtrl_progress_circular_size = 0x7f070453;
    @DimenRes
    public static final int mtrl_progress_circular_size_extra_small = 0x7f070454;
    @DimenRes
    public static final int mtrl_progress_circular_size_medium = 0x7f070455;
    @DimenRes
    public static final int mtrl_progress_circular_size_small = 0x7f070456;
    @DimenRes
    public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f070457;
    @DimenRes
    public static final int mtrl_progress_circular_track_thickness_medium = 0x7f070458;
    @DimenRes
    public static final int mtrl_progress_circular_track_thickness_small = 0x7f070459;
    @DimenRes
    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f07045a;
    @DimenRes
    public static final int mtrl_progress_track_thickness = 0x7f07045b;
    /**
     * The shape corner sizes for large, medium and small components are three separate IDs,
     * 0x7f07045c to 0x7f07045e.
     */
    @DimenRes
    public static final int mtrl_shape_corner_size_large_component = 0x7f07045c;
    @DimenRes
    public static final int mtrl_shape_corner_size_medium_component = 0x7f07045d;
    @DimenRes
    public static final int mtrl_shape_corner_size_small_component = 0x7f07045e;
    /**
     * Slider radius, padding and height values are independent resources; the widget height is not
     * derived from the track or thumb entries in this class.
     */
    @DimenRes
    public static final int mtrl_slider_halo_radius = 0x7f07045f;
    @DimenRes
    public static final int mtrl_slider_label_padding = 0x7f070460;
    @DimenRes
    public static final int mtrl_slider_label_radius = 0x7f070461;
    @DimenRes
    public static final int mtrl_slider_label_square_side = 0x7f070462;
    @DimenRes
    public static final int mtrl_slider_thumb_elevation = 0x7f070463;
    @DimenRes
    public static final int mtrl_slider_thumb_radius = 0x7f070464;
    @DimenRes
    public static final int mtrl_slider_track_height = 0x7f070465;
    @DimenRes
    public static final int mtrl_slider_track_side_padding = 0x7f070466;
    @DimenRes
    public static final int mtrl_slider_track_top = 0x7f070467;
    @DimenRes
    public static final int mtrl_slider_widget_height = 0x7f070468;
    /**
     * The snackbar alpha entries follow the same rule as the other alpha-like IDs: if the value is
     * a plain float, getDimension cannot read it.
     */
    @DimenRes
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070469;
    @DimenRes
    public static final int mtrl_snackbar_background_corner_radius = 0x7f07046a;
    @DimenRes
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f07046b;
    @DimenRes
    public static final int mtrl_snackbar_margin = 0x7f07046c;
    @DimenRes
    public static final int mtrl_snackbar_message_margin_horizontal = 0x7f07046d;
    @DimenRes
    public static final int mtrl_snackbar_padding_horizontal = 0x7f07046e;
    @DimenRes
    public static final int mtrl_switch_thumb_elevation = 0x7f07046f;
    /**
     * The default and focused box stroke widths are separate IDs, 0x7f070473 and 0x7f070474; a
     * focus change that switches widths has to look up both.
     */
    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070470;
    @DimenRes
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f070471;
    @DimenRes
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070472;
    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f070473;
    @DimenRes
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070474;
    @DimenRes
    public static final int mtrl_textinput_counter_margin_start = 0x7f070475;
    @DimenRes
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f070476;
    @DimenRes
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070477;
    @DimenRes
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f070478;
    /**
     * The toolbar and tooltip entries close the mtrl_ run; the tooltip names keep their mixed-case
     * suffixes such as arrowSize, which sort after the lowercase mtrl_toolbar_ name because 't' at
     * "toolbar" sorts before "tooltip".
     */
    @DimenRes
    public static final int mtrl_toolbar_default_height = 0x7f070479;
    @DimenRes
    public static final int mtrl_tooltip_arrowSize = 0x7f07047a;
    @DimenRes
    public static final int mtrl_tooltip_cornerSize = 0x7f07047b;
    @DimenRes
    public static final int mtrl_tooltip_minHeight = 0x7f07047c;
    @DimenRes
    public static final int mtrl_tooltip_minWidth = 0x7f07047d;
    @DimenRes
    public static final int mtrl_tooltip_padding = 0x7f07047e;
    @DimenRes
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f07047f;
    /**
     * The notification_ entries run from 0x7f070481 to 0x7f07048f; the large-icon height and width
     * are separate IDs, as are the two top paddings.
     */
    @DimenRes
    public static final int notification_action_icon_size = 0x7f070481;
    @DimenRes
    public static final int notification_action_text_size = 0x7f070482;
    @DimenRes
    public static final int notification_big_circle_margin = 0x7f070483;
    @DimenRes
    public static final int notification_content_margin_start = 0x7f070484;
    @DimenRes
    public static final int notification_large_icon_height = 0x7f070485;
    @DimenRes
    public static final int notification_large_icon_width = 0x7f070486;
    @DimenRes
    public static final int notification_main_column_padding_top = 0x7f070487;
    @DimenRes
    public static final int notification_media_narrow_margin = 0x7f070488;
    @DimenRes
    public static final int notification_right_icon_size = 0x7f070489;
    @DimenRes
    public static final int notification_right_side_padding_top = 0x7f07048a;
    @DimenRes
    public static final int notification_small_icon_background_padding = 0x7f07048b;
    @DimenRes
    public static final int notification_small_icon_size_as_large = 0x7f07048c;
    @DimenRes
    public static final int notification_subtext_size = 0x7f07048d;
    @DimenRes
    public static final int notification_top_pad = 0x7f07048e;
    @DimenRes
    public static final int notification_top_pad_large_text = 0x7f07048f;
    /**
     * The nps_item_ entries are grouped by their second word in string order: content, flow,
     * number_bar, score_bar and star_bar, from 0x7f070490 to 0x7f0704b7.
     */
    @DimenRes
    public static final int nps_item_content_layout_margin_horizontal = 0x7f070490;
    @DimenRes
    public static final int nps_item_content_rl_content_height = 0x7f070491;
    @DimenRes
    public static final int nps_item_content_rl_content_margin_top = 0x7f070492;
    @DimenRes
    public static final int nps_item_content_root_margin_top = 0x7f070493;
    @DimenRes
    public static final int nps_item_content_tv_content_margin = 0x7f070494;
    @DimenRes
    public static final int nps_item_content_tv_need_margin = 0x7f070495;
    @DimenRes
    public static final int nps_item_flow_layout_padding = 0x7f070496;
    @DimenRes
    public static final int nps_item_flow_layout_padding_horizontal = 0x7f070497;
    @DimenRes
    public static final int nps_item_flow_ll_title_margin_top = 0x7f070498;
    @DimenRes
    public static final int nps_item_flow_rl_content_height = 0x7f070499;
    @DimenRes
    public static final int nps_item_flow_rl_content_margin = 0x7f07049a;
    @DimenRes
    public static final int nps_item_flow_rl_content_margin_top = 0x7f07049b;
    @DimenRes
    public static final int nps_item_flow_title_margin_start = 0x7f07049c;
    @DimenRes
    public static final int nps_item_flow_tv_height = 0x7f07049d;
    @DimenRes
    public static final int nps_item_flow_tv_padding_horizontal = 0x7f07049e;
    @DimenRes
    public static final int nps_item_flow_tv_padding_vertical = 0x7f07049f;
    @DimenRes
    public static final int nps_item_number_bar_ll_click_margin_top = 0x7f0704a0;
    @DimenRes
    public static final int nps_item_number_bar_ll_number_height = 0x7f0704a1;
    @DimenRes
    public static final int nps_item_number_bar_ll_number_margin_end = 0x7f0704a2;
    @DimenRes
    public static final int nps_item_number_bar_ll_number_margin_top = 0x7f0704a3;
    @DimenRes
    public static final int nps_item_number_bar_root_padding_horizontal = 0x7f0704a4;
    @DimenRes
    public static final int nps_item_number_bar_tips_margin_top = 0x7f0704a5;
    @DimenRes
    public static final int nps_item_number_bar_tv_need_margin = 0x7f0704a6;
    @DimenRes
    public static final int nps_item_score_bar_ll_click_margin_top = 0x7f0704a7;
    @DimenRes
    public static final int nps_item_score_bar_ll_number_height = 0x7f0704a8;
    @DimenRes
    public static final int nps_item_score_bar_ll_number_margin_top = 0x7f0704a9;
    @DimenRes
    public static final int nps_item_score_bar_root_padding_horizontal = 0x7f0704aa;
    @DimenRes
    public static final int nps_item_score_bar_sb_score_margin_top = 0x7f0704ab;
    @DimenRes
    public static final int nps_item_score_bar_sb_score_padding_horizontal = 0x7f0704ac;
    @DimenRes
    public static final int nps_item_score_bar_sb_score_progress_height = 0x7f0704ad;
    @DimenRes
    public static final int nps_item_score_bar_seekbar_margin_horizontal = 0x7f0704ae;
    @DimenRes
    public static final int nps_item_score_bar_tips_margin_top = 0x7f0704af;
    @DimenRes
    public static final int nps_item_score_bar_tv_need_margin = 0x7f0704b0;
    @DimenRes
    public static final int nps_item_star_bar_rating_bar_margin_top = 0x7f0704b1;
    @DimenRes
    public static final int nps_item_star_bar_root_padding_horizontal = 0x7f0704b2;
    @DimenRes
    public static final int nps_item_star_bar_star_image_height = 0x7f0704b3;
    @DimenRes
    public static final int nps_item_star_bar_star_image_padding = 0x7f0704b4;
    @DimenRes
    public static final int nps_item_star_bar_title_margin_top = 0x7f0704b5;
    @DimenRes
    public static final int nps_item_star_bar_tv_message_margin = 0x7f0704b6;
    @DimenRes
    public static final int nps_item_star_bar_tv_need_margin = 0x7f0704b7;
    /**
     * The nps_pager_ entries follow the item entries, since "pager" sorts after "item"; input
     * comes before investigation in the same way.
     */
    @DimenRes
    public static final int nps_pager_input_btn_over_padding_horizontal = 0x7f0704b8;
    @DimenRes
    public static final int nps_pager_input_btn_over_padding_vertical = 0x7f0704b9;
    @DimenRes
    public static final int nps_pager_input_et_content_view_margin_bottom = 0x7f0704ba;
    @DimenRes
    public static final int nps_pager_input_et_content_view_margin_horizontal = 0x7f0704bb;
    @DimenRes
    public static final int nps_pager_input_et_content_view_margin_top = 0x7f0704bc;
    @DimenRes
    public static final int nps_pager_input_layout_height = 0x7f0704bd;
    @DimenRes
    public static final int nps_pager_input_layout_margin_bottom = 0x7f0704be;
    @DimenRes
    public static final int nps_pager_input_layout_margin_top = 0x7f0704bf;
    @DimenRes
    public static final int nps_pager_input_layout_padding = 0x7f0704c0;
    @DimenRes
    public static final int nps_pager_input_rl_over_margin_end = 0x7f0704c1;
    @DimenRes
    public static final int nps_pager_input_rl_over_margin_start = 0x7f0704c2;
    @DimenRes
    public static final int nps_pager_input_tv_number_height = 0x7f0704c3;
    @DimenRes
    public static final int nps_pager_input_tv_number_margin_bottom = 0x7f0704c4;
    @DimenRes
    public static final int nps_pager_input_tv_number_margin_end = 0x7f0704c5;
    @DimenRes
    public static final int nps_pager_investigation_btn_submit_height = 0x7f0704c6;
    @DimenRes
    public static final int nps_pager_investigation_dialog_title_margin_start = 0x7f0704c7;
    @DimenRes
    public static final int nps_pager_investigation_dialog_title_margin_top = 0x7f0704c8;
    @DimenRes
    public static final int nps_pager_investigation_margin_horizontal = 0x7f0704c9;
    @DimenRes
    public static final int nps_pager_investigation_margin_vertical = 0x7f0704ca;
    @DimenRes
    public static final int nps_pager_investigation_tv_jump_padding = 0x7f0704cb;
    /**
     * The submit button's normal height and loading height are two IDs, 0x7f0704cd and 0x7f0704ce;
     * switching to the loading state needs the second lookup.
     */
    @DimenRes
    public static final int nps_score_seekbar_extra_length = 0x7f0704cc;
    @DimenRes
    public static final int nps_submit_button_height = 0x7f0704cd;
    @DimenRes
    public static final int nps_submit_button_loading_height = 0x7f0704ce;
    @DimenRes
    public static final int nps_submit_button_padding = 0x7f0704cf;
    /**
     * A single progress width ID, distinct from the mtrl_ and liveness_ progress sizes above.
     */
    @DimenRes
    public static final int progress_width = 0x7f0704d0;
    /**
     * The real_name_ entries run from 0x7f0704d2 to 0x7f070555, ordered by the rest of the name,
     * so base_pager comes before bottom_menu and check_type.
     */
    @DimenRes
    public static final int real_name_base_pager_padding_start_end = 0x7f0704d2;
    @DimenRes
    public static final int real_name_bottom_menu_btn_height = 0x7f0704d3;
    @DimenRes
    public static final int real_name_check_type_item_bg_height = 0x7f0704d4;
    @DimenRes
    public static final int real_name_check_type_item_image_margin_end = 0x7f0704d5;
    @DimenRes
    public static final int real_name_check_type_item_image_wight_height = 0x7f0704d6;
    @DimenRes
    public static final int real_name_check_type_item_interval = 0x7f0704d7;
    @DimenRes
    public static final int real_name_check_type_item_margin_start_end = 0x7f0704d8;
    @DimenRes
    public static final int real_name_check_type_item_title_interval = 0x7f0704d9;
    @DimenRes
    public static final int real_name_check_type_pager_title_height = 0x7f0704da;
    @DimenRes
    public static final int real_name_check_type_pager_title_image_height = 0x7f0704db;
    @DimenRes
    public static final int real_name_check_type_pager_title_image_width = 0x7f0704dc;
    @DimenRes
    public static final int real_name_check_type_upload_message_margin_top = 0x7f0704dd;
    /**
     * The enterprise_auth entries form the largest part of this group, 0x7f0704de to 0x7f070510;
     * their margin_start and margin_end pairs are separate IDs, so asymmetric margins stay
     * possible.
     */
    @DimenRes
    public static final int real_name_enterprise_auth_credit_code_associate_elevation = 0x7f0704de;
    @DimenRes
    public static final int real_name_enterprise_auth_credit_code_associate_height = 0x7f0704df;
    @DimenRes
    public static final int real_name_enterprise_auth_credit_code_associate_margin_end = 0x7f0704e0;
    @DimenRes
    public static final int real_name_enterprise_auth_credit_code_associate_margin_start = 0x7f0704e1;
    @DimenRes
    public static final int real_name_enterprise_auth_credit_code_associate_padding_horizontal = 0x7f0704e2;
    @DimenRes
    public static final int real_name_enterprise_auth_credit_code_associate_text_margin = 0x7f0704e3;
    @DimenRes
    public static final int real_name_enterprise_auth_edit_verify_code_error_tips_height = 0x7f0704e4;
    @DimenRes
    public static final int real_name_enterprise_auth_edit_verify_code_error_tips_margin_end = 0x7f0704e5;
    @DimenRes
    public static final int real_name_enterprise_auth_edit_verify_code_error_tips_margin_start = 0x7f0704e6;
    @DimenRes
    public static final int real_name_enterprise_auth_edit_verify_code_margin_start = 0x7f0704e7;
    @DimenRes
    public static final int real_name_enterprise_auth_enterprise_basic_info_content_padding = 0x7f0704e8;
    @DimenRes
    public static final int real_name_enterprise_auth_enterprise_basic_info_height = 0x7f0704e9;
    @DimenRes
    public static final int real_name_enterprise_auth_enterprise_basic_info_margin_bottom = 0x7f0704ea;
    @DimenRes
    public static final int real_name_enterprise_auth_enterprise_basic_info_margin_top = 0x7f0704eb;
    @DimenRes
    public static final int real_name_enterprise_auth_enterprise_basic_info_start = 0x7f0704ec;
    @DimenRes
    public static final int real_name_enterprise_auth_enterprise_card_margin_bottom = 0x7f0704ed;
    @DimenRes
    public static final int real_name_enterprise_auth_enterprise_card_padding_horizontal = 0x7f0704ee;
    @DimenRes
    public static final int real_name_enterprise_auth_enterprise_card_padding_vertical = 0x7f0704ef;
    @DimenRes
    public static final int real_name_enterprise_auth_enterprise_id_card_number_margin_top = 0x7f0704f0;
    @DimenRes
    public static final int real_name_enterprise_auth_enterprise_item_card_margin_horizontal = 0x7f0704f1;
    @DimenRes
    public static final int real_name_enterprise_auth_enterprise_item_text_height = 0x7f0704f2;
    @DimenRes
    public static final int real_name_enterprise_auth_enterprise_legal_person_layout_height = 0x7f0704f3;
    @DimenRes
    public static final int real_name_enterprise_auth_enterprise_legal_person_title_margin_bottom = 0x7f0704f4;
    @DimenRes
    public static final int real_name_enterprise_auth_enterprise_legal_person_title_margin_start = 0x7f0704f5;
    @DimenRes
    public static final int real_name_enterprise_auth_enterprise_ocr_layout_height = 0x7f0704f6;
    @DimenRes
    public static final int real_name_enterprise_auth_enterprise_ocr_layout_margin_bottom = 0x7f0704f7;
    @DimenRes
    public static final int real_name_enterprise_auth_enterprise_ocr_layout_margin_end = 0x7f0704f8;
    @DimenRes
    public static final int real_name_enterprise_auth_failed_other_verified_tips_height = 0x7f0704f9;
    @DimenRes
    public static final int real_name_enterprise_auth_failed_other_verified_tips_margin_bottom = 0x7f0704fa;
    @DimenRes
    public static final int real_name_enterprise_auth_failed_padding_horizontal = 0x7f0704fb;
    @DimenRes
    public static final int real_name_enterprise_auth_item_layout_padding_vertical = 0x7f0704fc;
    @DimenRes
    public static final int real_name_enterprise_auth_item_text_input_divider_padding = 0x7f0704fd;
    @DimenRes
    public static final int real_name_enterprise_auth_item_title_text_width = 0x7f0704fe;
    @DimenRes
    public static final int real_name_enterprise_auth_selected_margin_horizontal = 0x7f0704ff;
    @DimenRes
    public static final int real_name_enterprise_auth_selected_padding_end = 0x7f070500;
    @DimenRes
    public static final int real_name_enterprise_auth_selected_padding_start = 0x7f070501;
    @DimenRes
    public static final int real_name_enterprise_auth_submit_btn_margin_bottom = 0x7f070502;
    @DimenRes
    public static final int real_name_enterprise_auth_submit_button_margin_horizontal = 0x7f070503;
    @DimenRes
    public static final int real_name_enterprise_auth_success_next_button_margin_horizontal = 0x7f070504;
    @DimenRes
    public static final int real_name_enterprise_auth_title_height = 0x7f070505;
    @DimenRes
    public static final int real_name_enterprise_auth_title_margin_bottom = 0x7f070506;
    @DimenRes
    public static final int real_name_enterprise_auth_title_margin_start = 0x7f070507;
    @DimenRes
    public static final int real_name_enterprise_auth_title_margin_top = 0x7f070508;
    @DimenRes
    public static final int real_name_enterprise_auth_top_tips_desc_height = 0x7f070509;
    @DimenRes
    public static final int real_name_enterprise_auth_top_tips_desc_margin_horizontal = 0x7f07050a;
    @DimenRes
    public static final int real_name_enterprise_auth_top_tips_height = 0x7f07050b;
    @DimenRes
    public static final int real_name_enterprise_auth_top_tips_padding_start = 0x7f07050c;
    @DimenRes
    public static final int real_name_enterprise_auth_top_tips_view_height = 0x7f07050d;
    @DimenRes
    public static final int real_name_enterprise_auth_verify_code_divider_margin_end = 0x7f07050e;
    @DimenRes
    public static final int real_name_enterprise_auth_verify_code_divider_margin_start = 0x7f07050f;
    @DimenRes
    public static final int real_name_enterprise_auth_verify_code_divider_width = 0x7f070510;
    /**
     * The four feedback margins are separate resources; the code reads each side on its own.
     */
    @DimenRes
    public static final int real_name_feed_back_margin_bottom = 0x7f070511;
    @DimenRes
    public static final int real_name_feed_back_margin_end = 0x7f070512;
    @DimenRes
    public static final int real_name_feed_back_margin_start = 0x7f070513;
    @DimenRes
    public static final int real_name_feed_back_margin_top = 0x7f070514;
    /**
     * The id_bank_ entries, from 0x7f070515 to 0x7f07052e, include the photo toast radius and
     * padding, which resolve independently of the common_ui_ toast values.
     */
    @DimenRes
    public static final int real_name_id_bank_line_height = 0x7f070515;
    @DimenRes
    public static final int real_name_id_bank_line_width = 0x7f070516;
    @DimenRes
    public static final int real_name_id_bank_verified_button_height = 0x7f070517;
    @DimenRes
    public static final int real_name_id_bank_verified_button_margin_end = 0x7f070518;
    @DimenRes
    public static final int real_name_id_bank_verified_button_margin_start = 0x7f070519;
    @DimenRes
    public static final int real_name_id_bank_verified_button_margin_top = 0x7f07051a;
    @DimenRes
    public static final int real_name_id_bank_verified_info_button_margin_start_end = 0x7f07051b;
    @DimenRes
    public static final int real_name_id_bank_verified_info_card_margin_top = 0x7f07051c;
    @DimenRes
    public static final int real_name_id_bank_verified_info_padding_start_end = 0x7f07051d;
    @DimenRes
    public static final int real_name_id_bank_verified_info_padding_top_bottom = 0x7f07051e;
    @DimenRes
    public static final int real_name_id_bank_verified_photo_image_wight_height = 0x7f07051f;
    @DimenRes
    public static final int real_name_id_bank_verified_photo_title_margin_top = 0x7f070520;
    @DimenRes
    public static final int real_name_id_bank_verified_photo_toast_margin_bottom = 0x7f070521;
    @DimenRes
    public static final int real_name_id_bank_verified_photo_toast_margin_start_end = 0x7f070522;
    @DimenRes
    public static final int real_name_id_bank_verified_photo_toast_padding_start_end = 0x7f070523;
    @DimenRes
    public static final int real_name_id_bank_verified_photo_toast_radius = 0x7f070524;
    @DimenRes
    public static final int real_name_id_bank_verified_photo_toast_tip_margin_end = 0x7f070525;
    @DimenRes
    public static final int real_name_id_bank_verified_photo_toast_view_height = 0x7f070526;
    @DimenRes
    public static final int real_name_id_bank_verified_start_bottom_button_margin_bottom = 0x7f070527;
    @DimenRes
    public static final int real_name_id_bank_verified_start_desc_image_margin_top = 0x7f070528;
    @DimenRes
    public static final int real_name_id_bank_verified_start_desc_image_width_height = 0x7f070529;
    @DimenRes
    public static final int real_name_id_bank_verified_start_desc_images_margin_end = 0x7f07052a;
    @DimenRes
    public static final int real_name_id_bank_verified_start_desc_images_margin_start = 0x7f07052b;
    @DimenRes
    public static final int real_name_id_bank_verified_start_desc_text_margin_top = 0x7f07052c;
    @DimenRes
    public static final int real_name_id_bank_verified_start_message_margin_top = 0x7f07052d;
    @DimenRes
    public static final int real_name_id_bank_verified_start_title_margin_top = 0x7f07052e;
    /**
     * The id_card_info_ entries, from 0x7f07052f to 0x7f070543, include a title text size that
     * should be applied with the pixel unit, as for the other text-size dimensions.
     */
    @DimenRes
    public static final int real_name_id_card_info_button_height = 0x7f07052f;
    @DimenRes
    public static final int real_name_id_card_info_button_margin_top = 0x7f070530;
    @DimenRes
    public static final int real_name_id_card_info_card_margin_top = 0x7f070531;
    @DimenRes
    public static final int real_name_id_card_info_card_padding_bottom = 0x7f070532;
    @DimenRes
    public static final int real_name_id_card_info_card_padding_start_end = 0x7f070533;
    @DimenRes
    public static final int real_name_id_card_info_card_padding_top = 0x7f070534;
    @DimenRes
    public static final int real_name_id_card_info_item_height = 0x7f070535;
    @DimenRes
    public static final int real_name_id_card_info_item_input_margin_start = 0x7f070536;
    @DimenRes
    public static final int real_name_id_card_info_item_name_width = 0x7f070537;
    @DimenRes
    public static final int real_name_id_card_info_ocr_image_margin_right = 0x7f070538;
    @DimenRes
    public static final int real_name_id_card_info_ocr_image_width_height = 0x7f070539;
    @DimenRes
    public static final int real_name_id_card_info_ocr_parent_margin_top = 0x7f07053a;
    @DimenRes
    public static final int real_name_id_card_info_selected_icon_margin_top = 0x7f07053b;
    @DimenRes
    public static final int real_name_id_card_info_selected_icon_width_height = 0x7f07053c;
    @DimenRes
    public static final int real_name_id_card_info_selected_margin_top = 0x7f07053d;
    @DimenRes
    public static final int real_name_id_card_info_selected_padding_end = 0x7f07053e;
    @DimenRes
    public static final int real_name_id_card_info_selected_padding_start = 0x7f07053f;
    @DimenRes
    public static final int real_name_id_card_info_selected_parent_width_height = 0x7f070540;
    @DimenRes
    public static final int real_name_id_card_info_title_margin_start = 0x7f070541;
    @DimenRes
    public static final int real_name_id_card_info_title_margin_top = 0x7f070542;
    @DimenRes
    public static final int real_name_id_card_info_title_text_size = 0x7f070543;
    /**
     * The clear-icon click area and the clear-icon drawn size are separate IDs, 0x7f070544 and
     * 0x7f070546; the touch area can therefore be larger than the visible icon.
     */
    @DimenRes
    public static final int real_name_input_clean_icon_click_width_height = 0x7f070544;
    @DimenRes
    public static final int real_name_input_clean_icon_margin_start = 0x7f070545;
    @DimenRes
    public static final int real_name_input_clean_icon_width_height = 0x7f070546;
    @DimenRes
    public static final int real_name_input_content_padding_vertical = 0x7f070547;
    @DimenRes
    public static final int real_name_input_error_text_margin_top = 0x7f070548;
    @DimenRes
    public static final int real_name_input_get_verify_code_text_width = 0x7f070549;
    @DimenRes
    public static final int real_name_input_text_size = 0x7f07054a;
    @DimenRes
    public static final int real_name_line_height = 0x7f07054b;
    /**
     * The personal_auth title entries mirror the enterprise_auth title entries in name, but they
     * are different IDs, so the two screens can differ in size.
     */
    @DimenRes
    public static final int real_name_personal_auth_title_height = 0x7f07054c;
    @DimenRes
    public static final int real_name_personal_auth_title_margin_bottom = 0x7f07054d;
    @DimenRes
    public static final int real_name_personal_auth_title_margin_start = 0x7f07054e;
    @DimenRes
    public static final int real_name_personal_auth_title_margin_top = 0x7f07054f;
    @DimenRes
    public static final int real_name_title_bar_main_height = 0x7f070550;
    @DimenRes
    public static final int real_name_title_context_text_margin_start = 0x7f070551;
    @DimenRes
    public static final int real_name_title_context_text_size = 0x7f070552;
    @DimenRes
    public static final int real_name_tv_other_auth_tips_margin_horizontal = 0x7f070553;
    @DimenRes
    public static final int real_name_tv_other_auth_tips_margin_top = 0x7f070554;
    @DimenRes
    public static final int real_name_user_verified_input_bottom_desc_min_height = 0x7f070555;
    /**
     * This margin ID, 0x7f070593, is the only second_floor_ entry here.
     */
    @DimenRes
    public static final int second_floor_component_margin_bottom = 0x7f070593;
    /**
     * The special_dialog_ entries, from 0x7f070595 to 0x7f0705a6, include a line-spacing extra
     * value; TextView.setLineSpacing takes it in pixels, so getDimension suits it directly.
     */
    @DimenRes
    public static final int special_dialog_active_corners = 0x7f070595;
    @DimenRes
    public static final int special_dialog_button_height = 0x7f070596;
    @DimenRes
    public static final int special_dialog_button_margin_bottom = 0x7f070597;
    @DimenRes
    public static final int special_dialog_button_margin_end = 0x7f070598;
    @DimenRes
    public static final int special_dialog_button_margin_start = 0x7f070599;
    @DimenRes
    public static final int special_dialog_button_margin_top = 0x7f07059a;
    @DimenRes
    public static final int special_dialog_close_image_margin_top = 0x7f07059b;
    @DimenRes
    public static final int special_dialog_close_image_width_height = 0x7f07059c;
    @DimenRes
    public static final int special_dialog_content_line_spacing_extra = 0x7f07059d;
    @DimenRes
    public static final int special_dialog_content_width = 0x7f07059e;
    @DimenRes
    public static final int special_dialog_subtitle_margin_bottom = 0x7f07059f;
    @DimenRes
    public static final int special_dialog_subtitle_margin_top = 0x7f0705a0;
    @DimenRes
    public static final int special_dialog_title_margin_bottom = 0x7f0705a1;
    @DimenRes
    public static final int special_dialog_title_text_default_size = 0x7f0705a2;
    @DimenRes
    public static final int special_dialog_title_text_margin_end = 0x7f0705a3;
    @DimenRes
    public static final int special_dialog_title_text_margin_start = 0x7f0705a4;
    @DimenRes
    public static final int special_dialog_title_text_margin_top = 0x7f0705a5;
    @DimenRes
    public static final int special_dialog_urgent_top_bg_height = 0x7f0705a6;
    /**
     * The start button has both a portrait and a landscape bottom margin as distinct IDs,
     * 0x7f0705a9 and 0x7f0705aa; the calling code has to choose between them.
     */
    @DimenRes
    public static final int start_bt_height = 0x7f0705a8;
    @DimenRes
    public static final int start_bt_margin_bottom = 0x7f0705a9;
    @DimenRes
    public static final int start_bt_margin_bottom_landscape = 0x7f0705aa;
    @DimenRes
    public static final int start_bt_width = 0x7f0705ab;
    /**
     * The test_ entries are ordinary IDs in the same table, from 0x7f070604 to 0x7f07060f, and
     * resolve like all the others.
     */
    @DimenRes
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f070604;
    @DimenRes
    public static final int test_navigation_bar_active_item_max_width = 0x7f070605;
    @DimenRes
    public static final int test_navigation_bar_active_item_min_width = 0x7f070606;
    @DimenRes
    public static final int test_navigation_bar_active_text_size = 0x7f070607;
    @DimenRes
    public static final int test_navigation_bar_elevation = 0x7f070608;
    @DimenRes
    public static final int test_navigation_bar_height = 0x7f070609;
    @DimenRes
    public static final int test_navigation_bar_icon_size = 0x7f07060a;
    @DimenRes
    public static final int test_navigation_bar_item_max_width = 0x7f07060b;
    @DimenRes
    public static final int test_navigation_bar_item_min_width = 0x7f07060c;
    @DimenRes
    public static final int test_navigation_bar_label_padding = 0x7f07060d;
    @DimenRes
    public static final int test_navigation_bar_shadow_height = 0x7f07060e;
    @DimenRes
    public static final int test_navigation_bar_text_size = 0x7f07060f;
    /**
     * These text and tips sizes are separate resources; the two text_margin_ entries are spacings,
     * not font sizes, and are usually read as integer pixels.
     */
    @DimenRes
    public static final int text_loading_page_title_size = 0x7f070610;
    @DimenRes
    public static final int text_margin_image = 0x7f070611;
    @DimenRes
    public static final int text_margin_text = 0x7f070612;
    @DimenRes
    public static final int tips_text_size = 0x7f070613;
    /**
     * title_bar_text_size and title_bar_textsize are two distinct IDs, 0x7f07061d and 0x7f07061e,
     * so a value edited under one name does not affect code that reads the other.
     */
    @DimenRes
    public static final int title_bar_height = 0x7f070614;
    @DimenRes
    public static final int title_bar_icon_size = 0x7f070615;
    @DimenRes
    public static final int title_bar_left_image_margin_start = 0x7f070616;
    @DimenRes
    public static final int title_bar_left_image_wight_height = 0x7f070617;
    /**
     * title_bar_main_height here and real_name_title_bar_main_height at 0x7f070550 are separate
     * resources with the same suffix.
     */
    @DimenRes
    public static final int title_bar_main_height = 0x7f070618;
    @DimenRes
    public static final int title_bar_right_icon_margin_start = 0x7f070619;
    @DimenRes
    public static final int title_bar_right_width_height = 0x7f07061a;
    @DimenRes
    public static final int title_bar_search_padding_end = 0x7f07061b;
    @DimenRes
    public static final int title_bar_search_padding_start = 0x7f07061c;
    @DimenRes
    public static final int title_bar_text_size = 0x7f07061d;
    @DimenRes
    public static final int title_bar_textsize = 0x7f07061e;
    @DimenRes
    public static final int title_bar_title_context_margin_start = 0x7f07061f;
    @DimenRes
    public static final int title_bar_title_context_size = 0x7f070620;
    @DimenRes
    public static final int title_bar_title_margin_top = 0x7f070621;
    @DimenRes
    public static final int title_bar_title_text_padding = 0x7f070622;
    /**
     * The portrait and landscape title margins, 0x7f070623 and 0x7f070624, are separate names, so
     * the caller picks one rather than the configuration.
     */
    @DimenRes
    public static final int title_margin_top = 0x7f070623;
    @DimenRes
    public static final int title_margin_top_landscape = 0x7f070624;
    @DimenRes
    public static final int title_text_width = 0x7f070625;
    /**
     * The tooltip entries here differ from the mtrl_tooltip_ ones; the touch and non-touch y
     * offsets are two IDs that the reading code chooses between.
     */
    @DimenRes
    public static final int tooltip_corner_radius = 0x7f070626;
    @DimenRes
    public static final int tooltip_horizontal_padding = 0x7f070627;
    @DimenRes
    public static final int tooltip_margin = 0x7f070628;
    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070629;
    @DimenRes
    public static final int tooltip_precise_anchor_threshold = 0x7f07062a;
    @DimenRes
    public static final int tooltip_vertical_padding = 0x7f07062b;
    @DimenRes
    public static final int tooltip_y_offset_non_touch = 0x7f07062c;
    @DimenRes
    public static final int tooltip_y_offset_touch = 0x7f07062d;
    /**
     * The user_agree_ entries are the last three fields, ending at 0x7f070631, the highest ID in
     * this class.
     */
    @DimenRes
    public static final int user_agree_margin_bottom = 0x7f07062f;
    @DimenRes
    public static final int user_agree_text_margin_left = 0x7f070630;
    @DimenRes
    public static final int user_agree_text_size = 0x7f070631;

    static {
        // Runs once, when the class is first initialised. Reading one of the constant fields does
        // not trigger initialisation, since javac copies those values into the reader, but reading
        // divider_height does, so the value is always assigned before that read returns. Without
        // this assignment the blank final field would fail to compile.
        divider_height = 0x7f0701f4;
    }

    /**
     * The only constructor is private, so no instance can be created from outside; every use of
     * this class goes through its static fields.
     */
    private R$dimen() {}
}
