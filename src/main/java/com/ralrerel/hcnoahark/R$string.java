/*
 * Holds integer IDs for the string resources, one public constant per name, so that code can refer
 * to a string by a fixed int rather than by its text. Every value shares the high bits 0x7f12 and
 * differs only in its low 16 bits. Entries are sorted by name in ASCII order, with uppercase
 * before lowercase and underscore before lowercase. The values rise strictly in that same order,
 * so no two constants share an ID. The class holds only constants and no state, so callers need
 * not call anything in any order.
 */
package com.ralrerel.hcnoahark;

/**
 * Declared final with a private constructor, so it can neither be subclassed nor instantiated and
 * serves only as a namespace for its static int constants. Each field is a compile-time constant:
 * a static final int set from a literal. Java copies such values into every class that reads them,
 * so changing a number here has no effect on callers until they are recompiled too.
 */
public final class R$string {
  /**
   * Lowest ID in the class, with low 16 bits of zero; as a decimal int it is 0x7f120000 =
   * 2131886080. The top byte is 0x7f, below 0x80, so this and every later value here is a positive
   * int.
   */
  public static final int CS_go_settings = 0x7f120000;

  public static final int CS_network_connect_error = 0x7f120001;

  public static final int CloudSetting_take_picture = 0x7f120002;

  public static final int abc_action_bar_home_description = 0x7f120003;

  public static final int abc_action_bar_up_description = 0x7f120004;

  public static final int abc_action_menu_overflow_description = 0x7f120005;

  public static final int abc_action_mode_done = 0x7f120006;

  public static final int abc_activity_chooser_view_see_all = 0x7f120007;

  public static final int abc_activitychooserview_choose_application = 0x7f120008;

  public static final int abc_capital_off = 0x7f120009;

  public static final int abc_capital_on = 0x7f12000a;

  public static final int abc_menu_alt_shortcut_label = 0x7f12000b;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000c;

  public static final int abc_menu_delete_shortcut_label = 0x7f12000d;

  public static final int abc_menu_enter_shortcut_label = 0x7f12000e;

  public static final int abc_menu_function_shortcut_label = 0x7f12000f;

  public static final int abc_menu_meta_shortcut_label = 0x7f120010;

  public static final int abc_menu_shift_shortcut_label = 0x7f120011;

  public static final int abc_menu_space_shortcut_label = 0x7f120012;

  public static final int abc_menu_sym_shortcut_label = 0x7f120013;

  public static final int abc_prepend_shortcut_label = 0x7f120014;

  public static final int abc_search_hint = 0x7f120015;

  public static final int abc_searchview_description_clear = 0x7f120016;

  public static final int abc_searchview_description_query = 0x7f120017;

  public static final int abc_searchview_description_search = 0x7f120018;

  public static final int abc_searchview_description_submit = 0x7f120019;

  public static final int abc_searchview_description_voice = 0x7f12001a;

  public static final int abc_shareactionprovider_share_with = 0x7f12001b;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12001c;

  /**
   * Last entry of the first unbroken run, 0x7f120000 through 0x7f12001d, 30 IDs in all. The next
   * constant jumps to 0x7f120045, so the 39 values 0x7f12001e through 0x7f120044 have no name
   * here. Code must never derive one ID from another by adding an offset.
   */
  public static final int abc_toolbar_collapse_description = 0x7f12001d;

  /**
   * Starts a new run after the gap above. From here on the low bits rise by small, uneven steps:
   * 0x45 through 0x49, then 0x50, then 0x58.
   */
  public static final int agree_link_text = 0x7f120045;

  public static final int agree_text = 0x7f120046;

  public static final int agree_toast_text = 0x7f120047;

  public static final int agreement_title = 0x7f120048;

  public static final int aimodule_exclude_domain = 0x7f120049;

  public static final int all_images = 0x7f120050;

  /**
   * Sits at 0x7f120058 while the entry before it is 0x7f120050. This is another spot where the
   * sequence skips values, so the position of a name in this list does not give its ID.
   */
  public static final int app_name = 0x7f120058;

  public static final int appbar_scrolling_view_behavior = 0x7f12005a;

  public static final int back = 0x7f12005c;

  public static final int bottom_sheet_behavior = 0x7f120061;

  public static final int bottomsheet_action_expand_halfway = 0x7f120062;

  public static final int call = 0x7f120079;

  public static final int character_counter_content_description = 0x7f12007c;

  public static final int character_counter_overflowed_content_description = 0x7f12007d;

  public static final int character_counter_pattern = 0x7f12007e;

  public static final int chip_text = 0x7f12007f;

  public static final int clear_text_end_icon_content_description = 0x7f120081;

  public static final int cloud_footer_loading_text = 0x7f120083;

  public static final int commonui_custom_dialog_input_hint = 0x7f12008c;

  public static final int commonui_custom_dialog_input_subtitle = 0x7f12008d;

  public static final int complete = 0x7f12008e;

  public static final int copy_url = 0x7f1200a1;

  public static final int custom_collect_info = 0x7f1200a5;

  public static final int custom_dialog_agreement = 0x7f1200a6;

  public static final int custom_dialog_cancel = 0x7f1200a7;

  public static final int custom_dialog_confirm = 0x7f1200a8;

  public static final int custom_dialog_connection = 0x7f1200a9;

  public static final int custom_dialog_privacy = 0x7f1200aa;

  public static final int custom_dialog_refuse = 0x7f1200ab;

  public static final int custom_dialog_retry = 0x7f1200ac;

  public static final int custom_dialog_upgrade = 0x7f1200ad;

  public static final int d_update_dialog_compel_title = 0x7f1200b0;

  public static final int d_update_dialog_title = 0x7f1200b1;

  public static final int download_message_notifi_process = 0x7f1200bf;

  public static final int error_icon_content_description = 0x7f1200c0;

  public static final int exposed_dropdown_menu_content_description = 0x7f1200c4;

  public static final int fab_transformation_scrim_behavior = 0x7f1200c5;

  public static final int fab_transformation_sheet_behavior = 0x7f1200c6;

  public static final int face_screen_tips = 0x7f1200c7;

  public static final int hello_world = 0x7f1200e3;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1200e5;

  public static final int hms_apk_not_installed_hints = 0x7f1200e7;

  public static final int hms_bindfaildlg_message = 0x7f1200e8;

  public static final int hms_bindfaildlg_title = 0x7f1200e9;

  public static final int hms_confirm = 0x7f1200ea;

  public static final int hms_is_spoof = 0x7f1200eb;

  public static final int hms_push_channel = 0x7f1200ec;

  public static final int hms_push_google = 0x7f1200ed;

  public static final int hms_push_vmall = 0x7f1200ee;

  public static final int hms_spoof_hints = 0x7f1200ef;

  public static final int home_loading_more = 0x7f1200f0;

  public static final int html_intercept_dialog_allow = 0x7f12010f;

  public static final int html_intercept_dialog_copy_url = 0x7f120110;

  public static final int html_intercept_dialog_not_notice = 0x7f120111;

  public static final int hwid_huawei_login_button_text = 0x7f120112;

  public static final int hwid_string_camera_permission_description_640 = 0x7f120113;

  public static final int hwid_string_choose_from_gallery = 0x7f120114;

  public static final int hwid_string_not_support_split = 0x7f120115;

  public static final int hwid_string_permission_camera = 0x7f120116;

  public static final int hwid_string_permission_ok_640 = 0x7f120117;

  public static final int hwid_string_permission_storage = 0x7f120118;

  public static final int hwid_string_permission_tip_640 = 0x7f120119;

  public static final int hwid_string_permission_use_appeal = 0x7f12011a;

  public static final int hwid_string_pic_permission_and_520 = 0x7f12011b;

  public static final int hwid_string_pic_permission_show_520 = 0x7f12011c;

  public static final int hwid_string_storage_permission_description_640 = 0x7f12011d;

  public static final int icon_content_description = 0x7f12011e;

  public static final int item_view_role_description = 0x7f120130;

  public static final int jna_library_appname = 0x7f120131;

  public static final int key_action_normal = 0x7f120132;

  /**
   * Value 0x7f120133; the next constant is 0x7f120135, so 0x7f120134 is skipped even inside a
   * long, nearly unbroken run.
   */
  public static final int key_agreement_image_center = 0x7f120133;

  public static final int key_distance_approach_slowly_m4a = 0x7f120135;

  public static final int key_distance_hold_still_m4a = 0x7f120136;

  public static final int key_distance_move_back_m4a = 0x7f120137;

  public static final int key_distance_move_forward_m4a = 0x7f120138;

  public static final int key_eye_close = 0x7f120139;

  public static final int key_eye_open = 0x7f12013a;

  /**
   * Names in mixed case sort before the underscore forms that follow. 'H' (0x48) comes before '_'
   * (0x5f) in ASCII, so key_livenessHome... gets a lower ID than key_liveness_action....
   */
  public static final int key_livenessHomePromptActionSpeedText = 0x7f12013b;

  public static final int key_livenessHomePromptCoherenceText = 0x7f12013c;

  public static final int key_livenessHomePromptCorrectActionText = 0x7f12013d;

  public static final int key_livenessHomePromptFaceLocationText = 0x7f12013e;

  public static final int key_livenessHomePromptFaceLostText = 0x7f12013f;

  public static final int key_livenessHomePromptMaskText = 0x7f120140;

  public static final int key_livenessHomePromptMultiplayerText = 0x7f120141;

  public static final int key_livenessHomePromptNoFaceText = 0x7f120142;

  public static final int key_livenessHomePromptOcclusionText = 0x7f120143;

  public static final int key_livenessHomePromptVerticalText = 0x7f120144;

  public static final int key_liveness_action_confirm = 0x7f120145;

  public static final int key_liveness_action_nod_tips_icon = 0x7f120146;

  public static final int key_liveness_action_shake_tips_icon = 0x7f120147;

  public static final int key_liveness_action_success_icon = 0x7f120148;

  public static final int key_liveness_agreement_close_normal = 0x7f120149;

  public static final int key_liveness_agreement_close_pressed = 0x7f12014a;

  public static final int key_liveness_agreement_noselected = 0x7f12014b;

  public static final int key_liveness_agreement_selected = 0x7f12014c;

  public static final int key_liveness_custom_promptcolor = 0x7f12014d;

  public static final int key_liveness_distance_mirror_light = 0x7f12014e;

  public static final int key_liveness_distance_move_image1 = 0x7f12014f;

  public static final int key_liveness_distance_move_image2 = 0x7f120150;

  public static final int key_liveness_exit_leftPrompt_color = 0x7f120151;

  public static final int key_liveness_exit_rightPrompt_color = 0x7f120152;

  public static final int key_liveness_exit_titlePrompt_text = 0x7f120153;

  public static final int key_liveness_exit_titlePrompt_text0 = 0x7f120154;

  public static final int key_liveness_home_action_hat_color = 0x7f120155;

  public static final int key_liveness_home_action_line_doing_color = 0x7f120156;

  public static final int key_liveness_home_action_line_icon1 = 0x7f120157;

  public static final int key_liveness_home_action_line_icon2 = 0x7f120158;

  public static final int key_liveness_home_action_line_icon3 = 0x7f120159;

  public static final int key_liveness_home_action_line_icon4 = 0x7f12015a;

  public static final int key_liveness_home_action_lined_done_color = 0x7f12015b;

  public static final int key_liveness_home_agreement_text = 0x7f12015c;

  public static final int key_liveness_home_agreementpage_bottom_button_after_click_color = 0x7f12015d;

  public static final int key_liveness_home_agreementpage_bottom_button_before_click_color = 0x7f12015e;

  public static final int key_liveness_home_agreementpage_bottom_button_title_text = 0x7f12015f;

  public static final int key_liveness_home_agreementpage_bottom_title_text = 0x7f120160;

  public static final int key_liveness_home_agreementpage_top_title_text = 0x7f120161;

  public static final int key_liveness_home_back_highlight = 0x7f120162;

  public static final int key_liveness_home_back_normal = 0x7f120163;

  public static final int key_liveness_home_camera_parameter_text = 0x7f120164;

  public static final int key_liveness_home_close = 0x7f120165;

  public static final int key_liveness_home_close_white = 0x7f120166;

  public static final int key_liveness_home_closer_prompt_image_text = 0x7f120167;

  public static final int key_liveness_home_closer_prompt_text = 0x7f120168;

  public static final int key_liveness_home_credit_text = 0x7f120169;

  public static final int key_liveness_home_custom_prompt_background_color = 0x7f12016a;

  public static final int key_liveness_home_custom_prompt_text_color = 0x7f12016b;

  public static final int key_liveness_home_device_vertical_long_mode_remind_color = 0x7f12016c;

  public static final int key_liveness_home_device_vertical_remind_color = 0x7f12016d;

  public static final int key_liveness_home_dynamic_action_prompt_text = 0x7f12016e;

  public static final int key_liveness_home_dynamic_action_timeout_text = 0x7f12016f;

  public static final int key_liveness_home_dynamic_action_wrong_text = 0x7f120170;

  public static final int key_liveness_home_dynamic_blink_text = 0x7f120171;

  public static final int key_liveness_home_dynamic_flash_prompt_text = 0x7f120172;

  public static final int key_liveness_home_dynamic_nod_text = 0x7f120173;

  public static final int key_liveness_home_dynamic_open_mouth_text = 0x7f120174;

  public static final int key_liveness_home_dynamic_shake_head_text = 0x7f120175;

  public static final int key_liveness_home_exit_popupwindow_cancel_text = 0x7f120176;

  public static final int key_liveness_home_exit_popupwindow_sure_text = 0x7f120177;

  public static final int key_liveness_home_failed_remind_text_color = 0x7f120178;

  public static final int key_liveness_home_finish_contour_line_color = 0x7f120179;

  public static final int key_liveness_home_loading_page_text = 0x7f12017a;

  public static final int key_liveness_home_normal_remind_text_color = 0x7f12017b;

  public static final int key_liveness_home_progressbar_color = 0x7f12017c;

  public static final int key_liveness_home_promptBlink_text = 0x7f12017d;

  public static final int key_liveness_home_promptBrighter_text = 0x7f12017e;

  public static final int key_liveness_home_promptCloser_text = 0x7f12017f;

  public static final int key_liveness_home_promptDarker_text = 0x7f120180;

  public static final int key_liveness_home_promptEnvBrighter_text = 0x7f120181;

  public static final int key_liveness_home_promptEnvDarker_text = 0x7f120182;

  public static final int key_liveness_home_promptFaceErea_text = 0x7f120183;

  public static final int key_liveness_home_promptFrontalEye_text = 0x7f120184;

  public static final int key_liveness_home_promptFrontalFaceInBoundingBox_text = 0x7f120185;

  public static final int key_liveness_home_promptFrontalFace_text = 0x7f120186;

  public static final int key_liveness_home_promptFurther_text = 0x7f120187;

  public static final int key_liveness_home_promptNoBacklighting_text = 0x7f120188;

  public static final int key_liveness_home_promptNoEyesOcclusion_text = 0x7f120189;

  public static final int key_liveness_home_promptNoMouthOcclusion_text = 0x7f12018a;

  public static final int key_liveness_home_promptNod_text = 0x7f12018b;

  public static final int key_liveness_home_promptOpenMouth_text = 0x7f12018c;

  public static final int key_liveness_home_promptRightPose_text = 0x7f12018d;

  public static final int key_liveness_home_promptShakeHead_text = 0x7f12018e;

  public static final int key_liveness_home_promptStayStill_text = 0x7f12018f;

  public static final int key_liveness_home_promptWait_text = 0x7f120190;

  public static final int key_liveness_home_prompt_text = 0x7f120191;

  public static final int key_liveness_home_scrn_authorized_reject_button_text = 0x7f120192;

  public static final int key_liveness_home_scrn_authorized_reject_text = 0x7f120193;

  public static final int key_liveness_home_vertical_remind = 0x7f120194;

  public static final int key_liveness_liveness_custom_prompt_color = 0x7f120195;

  public static final int key_liveness_loading_icon = 0x7f120196;

  public static final int key_liveness_logo_icon = 0x7f120197;

  public static final int key_liveness_too_bright_text = 0x7f120198;

  public static final int key_meglive_eye_blink_m4a = 0x7f120199;

  public static final int key_meglive_mouth_open_m4a = 0x7f12019a;

  public static final int key_meglive_pitch_down_m4a = 0x7f12019b;

  public static final int key_meglive_well_done_m4a = 0x7f12019c;

  public static final int key_meglive_yaw_m4a = 0x7f12019d;

  public static final int key_mouth_close = 0x7f12019e;

  public static final int key_mouth_open = 0x7f12019f;

  public static final int key_nod_down = 0x7f1201a0;

  public static final int key_nod_up = 0x7f1201a1;

  public static final int key_shakehead_left = 0x7f1201a2;

  public static final int key_shakehead_right = 0x7f1201a3;

  /**
   * Jumps from 0x7f1201a3 on the line before to 0x7f1201c5 here, so the 33 values 0x7f1201a4
   * through 0x7f1201c4 are not named.
   */
  public static final int livenessHomeDynamicActionTimeOutText = 0x7f1201c5;

  public static final int livenessHomeDynamicActionWrongText = 0x7f1201c6;

  public static final int livenessHomePromptFrontalEyeText = 0x7f1201c7;

  public static final int livenessHomeScrnAuthorizedRejectButtonText = 0x7f1201c8;

  public static final int livenessHomeScrnAuthorizedRejectText = 0x7f1201c9;

  /**
   * The livenessV5 names sort after livenessHome because 'V' (0x56) follows 'H' (0x48). They form
   * one unbroken run of 50 IDs, 0x7f1201ca through 0x7f1201fb.
   */
  public static final int livenessV5ExitTitlePromptRightPoseText = 0x7f1201ca;

  public static final int livenessV5ExitTitlePromptText = 0x7f1201cb;

  public static final int livenessV5ExitTitlePromptText0 = 0x7f1201cc;

  public static final int livenessV5HomeAgreementText = 0x7f1201cd;

  public static final int livenessV5HomeAgreementpageBottomButtonText = 0x7f1201ce;

  public static final int livenessV5HomeAgreementpageBottomTitleText = 0x7f1201cf;

  public static final int livenessV5HomeAgreementpageTopTitleText = 0x7f1201d0;

  public static final int livenessV5HomeCameraParameterText = 0x7f1201d1;

  public static final int livenessV5HomeCloserPromptImageText = 0x7f1201d2;

  public static final int livenessV5HomeCloserPromptText = 0x7f1201d3;

  public static final int livenessV5HomeCreditText = 0x7f1201d4;

  public static final int livenessV5HomeDynamicActionPromptText = 0x7f1201d5;

  public static final int livenessV5HomeDynamicBlinkText = 0x7f1201d6;

  public static final int livenessV5HomeDynamicFlashPromptText = 0x7f1201d7;

  public static final int livenessV5HomeDynamicNodText = 0x7f1201d8;

  public static final int livenessV5HomeDynamicOpenMouthText = 0x7f1201d9;

  public static final int livenessV5HomeDynamicShakeHeadText = 0x7f1201da;

  public static final int livenessV5HomeExitPopupwindowCancelText = 0x7f1201db;

  public static final int livenessV5HomeExitPopupwindowSureText = 0x7f1201dc;

  public static final int livenessV5HomeLoadingpageText = 0x7f1201dd;

  public static final int livenessV5HomePromptActionSpeedText = 0x7f1201de;

  public static final int livenessV5HomePromptBlinkText = 0x7f1201df;

  public static final int livenessV5HomePromptBrighterText = 0x7f1201e0;

  public static final int livenessV5HomePromptCloserText = 0x7f1201e1;

  public static final int livenessV5HomePromptCoherenceText = 0x7f1201e2;

  public static final int livenessV5HomePromptCorrectActionText = 0x7f1201e3;

  public static final int livenessV5HomePromptDarkerText = 0x7f1201e4;

  public static final int livenessV5HomePromptEnvBrighterText = 0x7f1201e5;

  public static final int livenessV5HomePromptEnvDarkerText = 0x7f1201e6;

  public static final int livenessV5HomePromptFaceEreaText = 0x7f1201e7;

  public static final int livenessV5HomePromptFaceLocationText = 0x7f1201e8;

  public static final int livenessV5HomePromptFaceLostText = 0x7f1201e9;

  public static final int livenessV5HomePromptFrontalFaceInBoundingBoxText = 0x7f1201ea;

  public static final int livenessV5HomePromptFrontalFaceText = 0x7f1201eb;

  public static final int livenessV5HomePromptFurtherText = 0x7f1201ec;

  public static final int livenessV5HomePromptMaskText = 0x7f1201ed;

  public static final int livenessV5HomePromptMultiplayerText = 0x7f1201ee;

  public static final int livenessV5HomePromptNoBacklightingText = 0x7f1201ef;

  public static final int livenessV5HomePromptNoEyesOcclusionText = 0x7f1201f0;

  public static final int livenessV5HomePromptNoFaceText = 0x7f1201f1;

  public static final int livenessV5HomePromptNoMouthOcclusionText = 0x7f1201f2;

  public static final int livenessV5HomePromptNodText = 0x7f1201f3;

  public static final int livenessV5HomePromptOcclusionText = 0x7f1201f4;

  public static final int livenessV5HomePromptOpenMouthText = 0x7f1201f5;

  public static final int livenessV5HomePromptShakeHeadText = 0x7f1201f6;

  public static final int livenessV5HomePromptStayStillText = 0x7f1201f7;

  public static final int livenessV5HomePromptText = 0x7f1201f8;

  public static final int livenessV5HomePromptTooBrightText = 0x7f1201f9;

  public static final int livenessV5HomePromptVerticalText = 0x7f1201fa;

  public static final int livenessV5HomePromptWaitText = 0x7f1201fb;

  /**
   * Jumps from 0x7f1201fb to 0x7f12025c, leaving 96 values unnamed between the two.
   */
  public static final int m_global_loading = 0x7f12025c;

  public static final int m_tab_activity_bar = 0x7f12025d;

  public static final int m_tab_console = 0x7f12025e;

  /**
   * Value 0x7f120260; 0x7f12025f falls between m_tab_console and this entry and has no constant.
   */
  public static final int m_tab_homepage = 0x7f120260;

  public static final int m_tab_mine = 0x7f120261;

  public static final int m_tab_study = 0x7f120262;

  /**
   * The material_ names follow the m_ names because '_' (0x5f) sorts before 'a' (0x61). Their IDs
   * continue upward from 0x7f120263 without a break until 0x7f12027c.
   */
  public static final int material_clock_display_divider = 0x7f120263;

  public static final int material_clock_toggle_content_description = 0x7f120264;

  public static final int material_hour_selection = 0x7f120265;

  public static final int material_hour_suffix = 0x7f120266;

  public static final int material_minute_selection = 0x7f120267;

  public static final int material_minute_suffix = 0x7f120268;

  public static final int material_motion_easing_accelerated = 0x7f120269;

  public static final int material_motion_easing_decelerated = 0x7f12026a;

  public static final int material_motion_easing_emphasized = 0x7f12026b;

  public static final int material_motion_easing_linear = 0x7f12026c;

  public static final int material_motion_easing_standard = 0x7f12026d;

  public static final int material_slider_range_end = 0x7f12026e;

  public static final int material_slider_range_start = 0x7f12026f;

  public static final int material_timepicker_am = 0x7f120270;

  public static final int material_timepicker_clock_mode_description = 0x7f120271;

  public static final int material_timepicker_hour = 0x7f120272;

  public static final int material_timepicker_minute = 0x7f120273;

  public static final int material_timepicker_pm = 0x7f120274;

  public static final int material_timepicker_select_time = 0x7f120275;

  public static final int material_timepicker_text_input_mode_description = 0x7f120276;

  public static final int meglive_loadingpage_dialog_no = 0x7f120277;

  public static final int meglive_loadingpage_dialog_tips = 0x7f120278;

  public static final int meglive_loadingpage_dialog_yes = 0x7f120279;

  public static final int megvii_dialog_cancel = 0x7f12027a;

  public static final int megvii_dialog_confirm = 0x7f12027b;

  public static final int megvii_dialog_loading_default_text = 0x7f12027c;

  public static final int menu_feedback = 0x7f120280;

  public static final int menu_record = 0x7f120283;

  public static final int menu_video = 0x7f120288;

  public static final int mine_amount_guide_title = 0x7f12028c;

  /**
   * Jumps from 0x7f12028c to 0x7f1202c8, a gap of 59 unnamed values, before the unbroken mtrl_ run
   * that ends at 0x7f1202ea.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1202c8;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1202c9;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1202ca;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1202cb;

  public static final int mtrl_picker_a11y_next_month = 0x7f1202cc;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1202cd;

  public static final int mtrl_picker_announce_current_selection = 0x7f1202ce;

  public static final int mtrl_picker_cancel = 0x7f1202cf;

  public static final int mtrl_picker_confirm = 0x7f1202d0;

  public static final int mtrl_picker_date_header_selected = 0x7f1202d1;

  public static final int mtrl_picker_date_header_title = 0x7f1202d2;

  public static final int mtrl_picker_date_header_unselected = 0x7f1202d3;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1202d4;

  public static final int mtrl_picker_invalid_format = 0x7f1202d5;

  public static final int mtrl_picker_invalid_format_example = 0x7f1202d6;

  public static final int mtrl_picker_invalid_format_use = 0x7f1202d7;

  public static final int mtrl_picker_invalid_range = 0x7f1202d8;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1202d9;

  public static final int mtrl_picker_out_of_range = 0x7f1202da;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1202db;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1202dc;

  public static final int mtrl_picker_range_header_selected = 0x7f1202dd;

  public static final int mtrl_picker_range_header_title = 0x7f1202de;

  public static final int mtrl_picker_range_header_unselected = 0x7f1202df;

  public static final int mtrl_picker_save = 0x7f1202e0;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1202e1;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1202e2;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1202e3;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1202e4;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1202e5;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1202e6;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1202e7;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1202e8;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1202e9;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1202ea;

  public static final int networkkit_httpdns_domain = 0x7f1202ec;

  public static final int nps_dialog_close = 0x7f1202f1;

  public static final int nps_other_input_hint = 0x7f1202f2;

  public static final int nps_other_tag_name = 0x7f1202f3;

  public static final int nps_pager_input_btn_over = 0x7f1202f4;

  public static final int nps_text_very_dissatisfied = 0x7f1202f5;

  public static final int nps_text_very_satisfied = 0x7f1202f6;

  public static final int one_key_share = 0x7f1202f7;

  public static final int password_toggle_content_description = 0x7f1202fd;

  public static final int path_password_eye = 0x7f1202ff;

  public static final int path_password_eye_mask_strike_through = 0x7f120300;

  public static final int path_password_eye_mask_visible = 0x7f120301;

  public static final int path_password_strike_through = 0x7f120302;

  public static final int piece = 0x7f120305;

  /**
   * Jumps from 0x7f120305 to 0x7f120363; the two push_cat entries sit side by side at 0x363 and
   * 0x364.
   */
  public static final int push_cat_body = 0x7f120363;

  public static final int push_cat_head = 0x7f120364;

  /**
   * Begins the longest unbroken stretch of real_name IDs, 0x7f120366 through 0x7f12039c, 55
   * consecutive values.
   */
  public static final int real_name_bank_verified_info_bank_name = 0x7f120366;

  public static final int real_name_bank_verified_info_phone_number = 0x7f120367;

  public static final int real_name_bank_verified_info_phone_number_code = 0x7f120368;

  public static final int real_name_bank_verified_info_phone_number_code_error_default = 0x7f120369;

  public static final int real_name_bank_verified_info_phone_number_code_hint = 0x7f12036a;

  public static final int real_name_bank_verified_info_phone_number_hint = 0x7f12036b;

  public static final int real_name_bank_verified_without_glasses = 0x7f12036c;

  public static final int real_name_cancel = 0x7f12036d;

  public static final int real_name_check_bank_verified = 0x7f12036e;

  public static final int real_name_check_bank_verified_desc = 0x7f12036f;

  public static final int real_name_check_enterprise_verified = 0x7f120370;

  public static final int real_name_check_enterprise_verified_desc = 0x7f120371;

  public static final int real_name_check_photo_byte_empty = 0x7f120372;

  public static final int real_name_check_photo_detectQuietly_data_empty = 0x7f120373;

  public static final int real_name_check_photo_detectQuietly_object_empty = 0x7f120374;

  public static final int real_name_check_user_verified = 0x7f120375;

  public static final int real_name_check_user_verified_desc = 0x7f120376;

  public static final int real_name_common_get_verify_code = 0x7f120377;

  public static final int real_name_confirm = 0x7f120378;

  public static final int real_name_enterprise_auth_credit_code_error = 0x7f120379;

  public static final int real_name_enterprise_auth_edit_hint = 0x7f12037a;

  public static final int real_name_enterprise_auth_enterprise_name_error = 0x7f12037b;

  public static final int real_name_enterprise_auth_exit_dialog_title = 0x7f12037c;

  public static final int real_name_enterprise_auth_failed = 0x7f12037d;

  public static final int real_name_enterprise_auth_failed_bottom_tips = 0x7f12037e;

  public static final int real_name_enterprise_auth_failed_result_title = 0x7f12037f;

  public static final int real_name_enterprise_auth_msg_code_hint = 0x7f120380;

  public static final int real_name_enterprise_auth_submit_info = 0x7f120381;

  public static final int real_name_enterprise_auth_success_account_type = 0x7f120382;

  public static final int real_name_enterprise_auth_success_account_type_content = 0x7f120383;

  public static final int real_name_enterprise_auth_success_credit_code_title = 0x7f120384;

  public static final int real_name_enterprise_auth_success_result_title = 0x7f120385;

  public static final int real_name_enterprise_auth_tips_dialog_content = 0x7f120386;

  public static final int real_name_enterprise_auth_tips_dialog_title = 0x7f120387;

  public static final int real_name_enterprise_auth_title = 0x7f120388;

  public static final int real_name_enterprise_auth_top_tips_desc = 0x7f120389;

  public static final int real_name_enterprise_auth_top_tips_view = 0x7f12038a;

  public static final int real_name_enterprise_basic_info = 0x7f12038b;

  public static final int real_name_enterprise_credit_code = 0x7f12038c;

  public static final int real_name_enterprise_credit_code_desc = 0x7f12038d;

  public static final int real_name_enterprise_id_card_number = 0x7f12038e;

  public static final int real_name_enterprise_legal_person_info = 0x7f12038f;

  public static final int real_name_enterprise_name = 0x7f120390;

  public static final int real_name_enterprise_name_desc = 0x7f120391;

  public static final int real_name_enterprise_person_name = 0x7f120392;

  public static final int real_name_enterprise_phone_number = 0x7f120393;

  public static final int real_name_enterprise_phone_number_desc = 0x7f120394;

  public static final int real_name_enterprise_verify_code = 0x7f120395;

  public static final int real_name_id_card_input_card = 0x7f120396;

  public static final int real_name_id_card_input_hint = 0x7f120397;

  public static final int real_name_id_card_input_name = 0x7f120398;

  public static final int real_name_id_card_input_name_error_text = 0x7f120399;

  public static final int real_name_legal_person_phone_number_auth = 0x7f12039a;

  public static final int real_name_other_auth_tips = 0x7f12039b;

  public static final int real_name_personal_auth_title = 0x7f12039c;

  public static final int register_success_click_verified = 0x7f12039f;

  public static final int register_success_know = 0x7f1203a0;

  public static final int save_image = 0x7f1203a4;

  public static final int search_menu_title = 0x7f1203bc;

  public static final int select_complete = 0x7f1203c1;

  public static final int select_system_album = 0x7f1203c2;

  public static final int share_screen_shot_to = 0x7f1203c5;

  public static final int spec_ip_0 = 0x7f1203c6;

  public static final int spec_ip_1 = 0x7f1203c7;

  public static final int spec_ip_2 = 0x7f1203c8;

  /**
   * Opens a consecutive block from 0x7f1203c9 to 0x7f1203d8: eight footer entries followed by
   * eight header entries.
   */
  public static final int srl_content_empty = 0x7f1203c9;

  public static final int srl_footer_failed = 0x7f1203ca;

  public static final int srl_footer_finish = 0x7f1203cb;

  public static final int srl_footer_loading = 0x7f1203cc;

  public static final int srl_footer_nothing = 0x7f1203cd;

  public static final int srl_footer_pulling = 0x7f1203ce;

  public static final int srl_footer_refreshing = 0x7f1203cf;

  public static final int srl_footer_release = 0x7f1203d0;

  public static final int srl_header_failed = 0x7f1203d1;

  public static final int srl_header_finish = 0x7f1203d2;

  public static final int srl_header_loading = 0x7f1203d3;

  public static final int srl_header_pulling = 0x7f1203d4;

  public static final int srl_header_refreshing = 0x7f1203d5;

  public static final int srl_header_release = 0x7f1203d6;

  public static final int srl_header_secondary = 0x7f1203d7;

  public static final int srl_header_update = 0x7f1203d8;

  public static final int start_detect = 0x7f1203da;

  public static final int stat_operator_close = 0x7f1203db;

  public static final int stat_operator_open = 0x7f1203dc;

  public static final int status_bar_notification_info_overflow = 0x7f1203dd;

  public static final int take_photo = 0x7f1203f6;

  public static final int title_source = 0x7f120419;

  public static final int toast_copied_to_clipboard = 0x7f12041a;

  public static final int verification_failed = 0x7f120427;

  public static final int verification_timeout = 0x7f120428;

  public static final int we_chat_friend = 0x7f120429;

  public static final int we_chat_timeline = 0x7f12042a;

  /**
   * Highest ID in the class, 0x7f12044d = 2131886080 + 1101 = 2131887181. Every other constant
   * here is smaller, since values rise with each declaration.
   */
  public static final int you_have_a_select_limit = 0x7f12044d;

  /**
   * Private and empty, so no code outside this class can create an instance; every member is
   * reached statically as R$string.NAME.
   */
  private R$string() {}
}
