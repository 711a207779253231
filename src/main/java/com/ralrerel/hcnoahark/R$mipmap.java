/*
 * Holds a fixed table of int identifiers, one for each mipmap image name, so other code can refer
 * to an image by a named constant instead of a raw number. The class keeps no state beyond these
 * constants and cannot be instantiated, so its members are read only through the class name. Each
 * field is a static final int with a literal initializer, which makes it a compile-time constant
 * that Java copies into every class that reads it. Changing a value here therefore has no effect
 * on already-built callers until they are recompiled.
 */
package com.ralrerel.hcnoahark;

public final class R$mipmap
{

	/**
	 * This private constructor is the only constructor, so no instance can be created from outside
	 * and every member is reached as R$mipmap.name.
	 */
	private R$mipmap()
	{
	}

	/**
	 * Values rise in the same order as the alphabetical names but skip numbers: account_more is
	 * 2131623936 and artboard is 2131623938, leaving 2131623937 unused here. Never compute an id
	 * by adding an offset to a neighbouring constant; use the named field.
	 */
	public static final int account_more = 2131623936;
	public static final int artboard = 2131623938;
	/**
	 * The normal and selected forms are separate ids, 2131623939 and 2131623940, so code that
	 * switches an image by state must pass the constant that matches each state.
	 */
	public static final int back_black = 2131623939;
	public static final int back_black_selected = 2131623940;
	public static final int bg_dialog_set_gesture = 2131623952;
	public static final int bg_float_window = 2131623953;
	public static final int bg_guide = 2131623954;
	public static final int bg_news_default_small = 2131623964;
	public static final int bg_recommend = 2131623966;
	public static final int bg_search = 2131623967;
	public static final int bg_service_contract = 2131623969;
	public static final int bg_task_item = 2131623973;
	public static final int button_refresh = 2131623980;
	public static final int camera_flash_off = 2131623981;
	public static final int camera_flash_on = 2131623982;
	public static final int camera_idcard_back = 2131623983;
	public static final int camera_idcard_front = 2131623984;
	public static final int camera_take = 2131623985;
	/**
	 * checkbox and checkedbox differ by only one letter but hold different ids, 2131623986 and
	 * 2131623987, so a typo here silently picks the other image rather than failing to compile.
	 */
	public static final int checkbox = 2131623986;
	public static final int checkedbox = 2131623987;
	public static final int circle_inner = 2131623988;
	public static final int circle_outer = 2131623989;
	public static final int clean = 2131623990;
	public static final int close_black = 2131623991;
	public static final int close_black_selected = 2131623992;
	public static final int default_check = 2131624004;
	public static final int default_content_fast_entrance = 2131624005;
	public static final int default_img = 2131624007;
	public static final int head = 2131624011;
	public static final int ic_camera = 2131624015;
	public static final int ic_launcher = 2131624016;
	public static final int ic_launcher_round = 2131624017;
	public static final int ic_media_item_nor = 2131624018;
	public static final int ic_media_item_sel = 2131624019;
	public static final int icon_action_down = 2131624023;
	public static final int icon_action_left = 2131624024;
	public static final int icon_action_normal = 2131624025;
	public static final int icon_action_openmouth_open = 2131624026;
	public static final int icon_action_right = 2131624027;
	public static final int icon_action_up = 2131624028;
	public static final int icon_address_circle = 2131624030;
	public static final int icon_address_circle_write = 2131624031;
	public static final int icon_arrow_down = 2131624035;
	public static final int icon_arrow_up = 2131624036;
	/**
	 * icon_back_black (2131624039) is not the same entry as back_black (2131623939), and the same
	 * holds for icon_close_black and close_black, so names that overlap are not interchangeable.
	 */
	public static final int icon_back_black = 2131624039;
	public static final int icon_back_black_selected = 2131624040;
	public static final int icon_bank_start = 2131624043;
	public static final int icon_bank_verified = 2131624044;
	public static final int icon_black_arrow_down = 2131624045;
	public static final int icon_black_arrow_up = 2131624046;
	public static final int icon_clear = 2131624052;
	public static final int icon_close = 2131624053;
	public static final int icon_close_black = 2131624054;
	public static final int icon_default = 2131624055;
	public static final int icon_detect_close = 2131624057;
	public static final int icon_edit = 2131624059;
	public static final int icon_face_detect_verify = 2131624061;
	public static final int icon_face_loading = 2131624062;
	public static final int icon_finger_avater = 2131624063;
	public static final int icon_full_face = 2131624065;
	public static final int icon_guide_left_arrow = 2131624067;
	public static final int icon_head_up = 2131624069;
	public static final int icon_hot = 2131624070;
	public static final int icon_image_verified_success = 2131624071;
	public static final int icon_into_red = 2131624072;
	public static final int icon_lighting = 2131624081;
	public static final int icon_live_detect_close = 2131624083;
	public static final int icon_live_detect_dark = 2131624084;
	public static final int icon_live_detect_good = 2131624085;
	public static final int icon_live_detect_voice_close = 2131624086;
	public static final int icon_live_detect_voice_open = 2131624087;
	public static final int icon_loading_primary = 2131624088;
	public static final int icon_loading_white = 2131624089;
	public static final int icon_logo = 2131624092;
	public static final int icon_logo_multi_task = 2131624093;
	public static final int icon_message_point = 2131624095;
	public static final int icon_more_up = 2131624117;
	public static final int icon_net_status_error = 2131624118;
	public static final int icon_no_content = 2131624119;
	public static final int icon_register_close = 2131624124;
	public static final int icon_right_arrow = 2131624125;
	public static final int icon_scroll_top = 2131624126;
	public static final int icon_smartprogram_add_to_desk = 2131624127;
	public static final int icon_smartprogram_help = 2131624128;
	public static final int icon_smartprogram_home = 2131624129;
	public static final int icon_smartprogram_right_title_left = 2131624130;
	public static final int icon_smartprogram_right_title_left_click = 2131624131;
	public static final int icon_smartprogram_right_title_right = 2131624132;
	public static final int icon_smartprogram_right_title_right_click = 2131624133;
	public static final int icon_smartprogram_share = 2131624134;
	public static final int icon_special_close = 2131624135;
	public static final int icon_success = 2131624137;
	public static final int icon_task_close = 2131624138;
	public static final int icon_task_float = 2131624139;
	public static final int icon_tool_bar_search_black = 2131624140;
	public static final int icon_userverified_checked = 2131624142;
	public static final int icon_userverified_unchecked = 2131624143;
	public static final int icon_verified_guide = 2131624144;
	public static final int icon_white_arrow_up = 2131624146;
	public static final int id_card = 2131624147;
	public static final int img_h5_close = 2131624148;
	public static final int img_smart_program_close = 2131624149;
	public static final int load = 2131624150;
	public static final int loading_stress_button = 2131624151;
	public static final int loading_stress_button_blue = 2131624152;
	public static final int no_banner = 2131624154;
	public static final int notifi_downld_icon = 2131624155;
	public static final int notifi_status_bar_downld_icon = 2131624156;
	public static final int password_show = 2131624157;
	public static final int pwd_invisible = 2131624160;
	public static final int text_indicator = 2131624170;
	public static final int title_bar_navi_back = 2131624171;
	public static final int type_company = 2131624173;
	public static final int type_face = 2131624174;
	public static final int verified_account_not_same = 2131624176;
	public static final int verified_fail = 2131624177;
	/**
	 * Checked one by one, the values in this class rise strictly from 2131623936 up to this last
	 * one, 2131624178, so no two fields share a value and each fits in a Java int.
	 */
	public static final int verified_successful = 2131624178;
}
