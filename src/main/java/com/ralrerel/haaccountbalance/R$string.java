/*
 * Holds one int id for each of the app's Android string resources, as public static final fields
 * of a single holder class that code outside cannot instantiate. Read in declaration order, the
 * values rise by one or more each step, from 0x7f110000 to 0x7f11044d. Because they rise, no two
 * fields share a value, and the names rise with them in character-code order. Most fields get
 * their value where they are declared, which makes them compile-time constants that the Java
 * compiler copies into any code reading them. Three account_balance fields are instead blank
 * finals, set in the static initializer at the bottom, so readers fetch them from this class once
 * it is initialized.
 */
package com.ralrerel.haaccountbalance;

/**
 * The class is final and has only a private constructor, so other code can neither subclass it nor
 * create an instance, and every member is static. It declares 450 public static final int fields.
 * Of these, 447 carry their value in the declaration and 3 receive it in the static block.
 */
public final class R$string {
  /**
   * The first three names start with a capital letter and hold the three lowest values, 0x7f110000
   * to 0x7f110002. Capitals come before lowercase letters in character-code order, so they precede
   * every lowercase name. CS_go_settings and CS_network_connect_error also come before
   * CloudSetting_take_picture because S (0x53) is below l (0x6c).
   */
  public static final int CS_go_settings = 0x7f110000;

  public static final int CS_network_connect_error = 0x7f110001;

  public static final int CloudSetting_take_picture = 0x7f110002;

  /**
   * The abc_ names run without a gap from 0x7f110003 to 0x7f11001d, which is 27 fields. Any one of
   * them equals 0x7f110003 plus its zero-based position in the run. For example, abc_search_hint
   * is at position 18, giving 0x7f110003 + 0x12 = 0x7f110015, which matches its declared value.
   */
  public static final int abc_action_bar_home_description = 0x7f110003;

  public static final int abc_action_bar_up_description = 0x7f110004;

  public static final int abc_action_menu_overflow_description = 0x7f110005;

  public static final int abc_action_mode_done = 0x7f110006;

  public static final int abc_activity_chooser_view_see_all = 0x7f110007;

  public static final int abc_activitychooserview_choose_application = 0x7f110008;

  public static final int abc_capital_off = 0x7f110009;

  public static final int abc_capital_on = 0x7f11000a;

  public static final int abc_menu_alt_shortcut_label = 0x7f11000b;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f11000c;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000d;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000e;

  public static final int abc_menu_function_shortcut_label = 0x7f11000f;

  public static final int abc_menu_meta_shortcut_label = 0x7f110010;

  public static final int abc_menu_shift_shortcut_label = 0x7f110011;

  public static final int abc_menu_space_shortcut_label = 0x7f110012;

  public static final int abc_menu_sym_shortcut_label = 0x7f110013;

  public static final int abc_prepend_shortcut_label = 0x7f110014;

  public static final int abc_search_hint = 0x7f110015;

  public static final int abc_searchview_description_clear = 0x7f110016;

  public static final int abc_searchview_description_query = 0x7f110017;

  public static final int abc_searchview_description_search = 0x7f110018;

  public static final int abc_searchview_description_submit = 0x7f110019;

  public static final int abc_searchview_description_voice = 0x7f11001a;

  public static final int abc_shareactionprovider_share_with = 0x7f11001b;

  public static final int abc_shareactionprovider_share_with_application = 0x7f11001c;

  public static final int abc_toolbar_collapse_description = 0x7f11001d;

  /**
   * These three fields have no initializer here, so Java requires each to be assigned exactly once
   * in the static block before class initialization completes. As a result they are not constant
   * variables. A switch case label or an annotation element cannot use them, and code in other
   * classes reads their current value from this class at run time instead of keeping a copied
   * literal.
   */
  public static final int account_balance_available_message_end;
  public static final int account_balance_available_message_middle;
  public static final int account_balance_available_message_start;
  /**
   * The account_balance fields end at 0x7f110020, but agree_link_text jumps to 0x7f110045. The 36
   * values from 0x7f110021 to 0x7f110044 belong to no field here. Neighbouring names therefore
   * need not have neighbouring values, and the spacing between two fields cannot be used to work
   * out a third across such a jump.
   */
  public static final int agree_link_text = 0x7f110045;

  public static final int agree_text = 0x7f110046;

  public static final int agree_toast_text = 0x7f110047;

  public static final int agreement_title = 0x7f110048;

  public static final int aimodule_exclude_domain = 0x7f110049;

  /**
   * Another jump happens here. aimodule_exclude_domain is 0x7f110049 and all_images is 0x7f110050,
   * so the six values 0x7f11004a to 0x7f11004f are skipped. The next step, to app_name at
   * 0x7f110058, skips seven more. Order is still kept: "aim" sorts before "all" because i is below
   * l.
   */
  public static final int all_images = 0x7f110050;

  public static final int app_name = 0x7f110058;

  public static final int appbar_scrolling_view_behavior = 0x7f11005a;

  public static final int back = 0x7f11005c;

  public static final int bottom_sheet_behavior = 0x7f110061;

  public static final int bottomsheet_action_expand_halfway = 0x7f110062;

  /**
   * call is 0x7f110079, while bottomsheet_action_expand_halfway just above it is 0x7f110062. The
   * 22 values from 0x7f110063 to 0x7f110078 fall between them and belong to no field in this
   * class.
   */
  public static final int call = 0x7f110079;

  public static final int character_counter_content_description = 0x7f11007c;

  public static final int character_counter_overflowed_content_description = 0x7f11007d;

  public static final int character_counter_pattern = 0x7f11007e;

  public static final int chip_text = 0x7f11007f;

  public static final int clear_text_end_icon_content_description = 0x7f110081;

  public static final int cloud_footer_loading_text = 0x7f110083;

  public static final int commonui_custom_dialog_input_hint = 0x7f11008c;

  public static final int commonui_custom_dialog_input_subtitle = 0x7f11008d;

  public static final int complete = 0x7f11008e;

  public static final int copy_url = 0x7f1100a1;

  public static final int custom_collect_info = 0x7f1100a5;

  /**
   * The custom_dialog_ names take eight consecutive values, 0x7f1100a6 to 0x7f1100ad, in letter
   * order. For example, custom_dialog_confirm (0x7f1100a8) comes before custom_dialog_connection
   * (0x7f1100a9) because f is below n at the first letter where they differ. custom_collect_info
   * (0x7f1100a5) precedes the whole run because c is below d.
   */
  public static final int custom_dialog_agreement = 0x7f1100a6;

  public static final int custom_dialog_cancel = 0x7f1100a7;

  public static final int custom_dialog_confirm = 0x7f1100a8;

  public static final int custom_dialog_connection = 0x7f1100a9;

  public static final int custom_dialog_privacy = 0x7f1100aa;

  public static final int custom_dialog_refuse = 0x7f1100ab;

  public static final int custom_dialog_retry = 0x7f1100ac;

  public static final int custom_dialog_upgrade = 0x7f1100ad;

  /**
   * The underscore (0x5f) sorts below every lowercase letter. That is why
   * d_update_dialog_compel_title (0x7f1100b0) comes before download_message_notifi_process
   * (0x7f1100bf), since _ is below o. Both still follow the custom_ names because c is below d.
   */
  public static final int d_update_dialog_compel_title = 0x7f1100b0;

  public static final int d_update_dialog_title = 0x7f1100b1;

  public static final int download_message_notifi_process = 0x7f1100bf;

  public static final int error_icon_content_description = 0x7f1100c0;

  public static final int exposed_dropdown_menu_content_description = 0x7f1100c4;

  public static final int fab_transformation_scrim_behavior = 0x7f1100c5;

  public static final int fab_transformation_sheet_behavior = 0x7f1100c6;

  public static final int face_screen_tips = 0x7f1100c7;

  public static final int hello_world = 0x7f1100e3;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1100e5;

  /**
   * The nine hms_ names take the consecutive values 0x7f1100e7 to 0x7f1100ef. They come before
   * home_loading_more (0x7f1100f0) because m is below o.
   */
  public static final int hms_apk_not_installed_hints = 0x7f1100e7;

  public static final int hms_bindfaildlg_message = 0x7f1100e8;

  public static final int hms_bindfaildlg_title = 0x7f1100e9;

  public static final int hms_confirm = 0x7f1100ea;

  public static final int hms_is_spoof = 0x7f1100eb;

  public static final int hms_push_channel = 0x7f1100ec;

  public static final int hms_push_google = 0x7f1100ed;

  public static final int hms_push_vmall = 0x7f1100ee;

  public static final int hms_spoof_hints = 0x7f1100ef;

  public static final int home_loading_more = 0x7f1100f0;

  public static final int html_intercept_dialog_allow = 0x7f11010f;

  public static final int html_intercept_dialog_copy_url = 0x7f110110;

  public static final int html_intercept_dialog_not_notice = 0x7f110111;

  /**
   * The hwid_ run holds twelve consecutive values, 0x7f110112 to 0x7f11011d. Numeric tails such as
   * _640 and _520 are part of the names and sort as characters. For example,
   * hwid_string_permission_camera (0x7f110116) precedes hwid_string_permission_ok_640 (0x7f110117)
   * because c is below o.
   */
  public static final int hwid_huawei_login_button_text = 0x7f110112;

  public static final int hwid_string_camera_permission_description_640 = 0x7f110113;

  public static final int hwid_string_choose_from_gallery = 0x7f110114;

  public static final int hwid_string_not_support_split = 0x7f110115;

  public static final int hwid_string_permission_camera = 0x7f110116;

  public static final int hwid_string_permission_ok_640 = 0x7f110117;

  public static final int hwid_string_permission_storage = 0x7f110118;

  public static final int hwid_string_permission_tip_640 = 0x7f110119;

  public static final int hwid_string_permission_use_appeal = 0x7f11011a;

  public static final int hwid_string_pic_permission_and_520 = 0x7f11011b;

  public static final int hwid_string_pic_permission_show_520 = 0x7f11011c;

  public static final int hwid_string_storage_permission_description_640 = 0x7f11011d;

  public static final int icon_content_description = 0x7f11011e;

  public static final int item_view_role_description = 0x7f110130;

  public static final int jna_library_appname = 0x7f110131;

  public static final int key_action_normal = 0x7f110132;

  public static final int key_agreement_image_center = 0x7f110133;

  /**
   * key_agreement_image_center is 0x7f110133 and this field is 0x7f110135, so 0x7f110134 belongs
   * to no field here. The four key_distance_ names then run on consecutively to 0x7f110138.
   */
  public static final int key_distance_approach_slowly_m4a = 0x7f110135;

  public static final int key_distance_hold_still_m4a = 0x7f110136;

  public static final int key_distance_move_back_m4a = 0x7f110137;

  public static final int key_distance_move_forward_m4a = 0x7f110138;

  public static final int key_eye_close = 0x7f110139;

  public static final int key_eye_open = 0x7f11013a;

  /**
   * These ten mixed-case names, 0x7f11013b to 0x7f110144, sort before key_liveness_action_confirm
   * (0x7f110145). The reason is that H (0x48) is below _ (0x5f). The ordering compares raw
   * character codes and does not ignore case.
   */
  public static final int key_livenessHomePromptActionSpeedText = 0x7f11013b;

  public static final int key_livenessHomePromptCoherenceText = 0x7f11013c;

  public static final int key_livenessHomePromptCorrectActionText = 0x7f11013d;

  public static final int key_livenessHomePromptFaceLocationText = 0x7f11013e;

  public static final int key_livenessHomePromptFaceLostText = 0x7f11013f;

  public static final int key_livenessHomePromptMaskText = 0x7f110140;

  public static final int key_livenessHomePromptMultiplayerText = 0x7f110141;

  public static final int key_livenessHomePromptNoFaceText = 0x7f110142;

  public static final int key_livenessHomePromptOcclusionText = 0x7f110143;

  public static final int key_livenessHomePromptVerticalText = 0x7f110144;

  public static final int key_liveness_action_confirm = 0x7f110145;

  public static final int key_liveness_action_nod_tips_icon = 0x7f110146;

  public static final int key_liveness_action_shake_tips_icon = 0x7f110147;

  public static final int key_liveness_action_success_icon = 0x7f110148;

  public static final int key_liveness_agreement_close_normal = 0x7f110149;

  public static final int key_liveness_agreement_close_pressed = 0x7f11014a;

  public static final int key_liveness_agreement_noselected = 0x7f11014b;

  public static final int key_liveness_agreement_selected = 0x7f11014c;

  public static final int key_liveness_custom_promptcolor = 0x7f11014d;

  public static final int key_liveness_distance_mirror_light = 0x7f11014e;

  public static final int key_liveness_distance_move_image1 = 0x7f11014f;

  public static final int key_liveness_distance_move_image2 = 0x7f110150;

  public static final int key_liveness_exit_leftPrompt_color = 0x7f110151;

  public static final int key_liveness_exit_rightPrompt_color = 0x7f110152;

  public static final int key_liveness_exit_titlePrompt_text = 0x7f110153;

  public static final int key_liveness_exit_titlePrompt_text0 = 0x7f110154;

  /**
   * The key_liveness_home_ names form one unbroken run of 64 values, 0x7f110155 to 0x7f110194.
   * Inside it, key_liveness_home_promptFrontalFaceInBoundingBox_text (0x7f110185) comes before
   * key_liveness_home_promptFrontalFace_text (0x7f110186). This is because I (0x49) is below _
   * (0x5f), even though the second name is shorter.
   */
  public static final int key_liveness_home_action_hat_color = 0x7f110155;

  public static final int key_liveness_home_action_line_doing_color = 0x7f110156;

  public static final int key_liveness_home_action_line_icon1 = 0x7f110157;

  public static final int key_liveness_home_action_line_icon2 = 0x7f110158;

  public static final int key_liveness_home_action_line_icon3 = 0x7f110159;

  public static final int key_liveness_home_action_line_icon4 = 0x7f11015a;

  /**
   * This name follows key_liveness_home_action_line_icon4 (0x7f11015a) with 0x7f11015b. At the
   * first character where they differ, _ (0x5f) in "line_" is below d (0x64) in "lined", so all
   * four icon names come first.
   */
  public static final int key_liveness_home_action_lined_done_color = 0x7f11015b;

  public static final int key_liveness_home_agreement_text = 0x7f11015c;

  public static final int key_liveness_home_agreementpage_bottom_button_after_click_color = 0x7f11015d;

  public static final int key_liveness_home_agreementpage_bottom_button_before_click_color = 0x7f11015e;

  public static final int key_liveness_home_agreementpage_bottom_button_title_text = 0x7f11015f;

  public static final int key_liveness_home_agreementpage_bottom_title_text = 0x7f110160;

  public static final int key_liveness_home_agreementpage_top_title_text = 0x7f110161;

  public static final int key_liveness_home_back_highlight = 0x7f110162;

  public static final int key_liveness_home_back_normal = 0x7f110163;

  public static final int key_liveness_home_camera_parameter_text = 0x7f110164;

  public static final int key_liveness_home_close = 0x7f110165;

  public static final int key_liveness_home_close_white = 0x7f110166;

  public static final int key_liveness_home_closer_prompt_image_text = 0x7f110167;

  public static final int key_liveness_home_closer_prompt_text = 0x7f110168;

  public static final int key_liveness_home_credit_text = 0x7f110169;

  public static final int key_liveness_home_custom_prompt_background_color = 0x7f11016a;

  public static final int key_liveness_home_custom_prompt_text_color = 0x7f11016b;

  public static final int key_liveness_home_device_vertical_long_mode_remind_color = 0x7f11016c;

  public static final int key_liveness_home_device_vertical_remind_color = 0x7f11016d;

  public static final int key_liveness_home_dynamic_action_prompt_text = 0x7f11016e;

  public static final int key_liveness_home_dynamic_action_timeout_text = 0x7f11016f;

  public static final int key_liveness_home_dynamic_action_wrong_text = 0x7f110170;

  public static final int key_liveness_home_dynamic_blink_text = 0x7f110171;

  public static final int key_liveness_home_dynamic_flash_prompt_text = 0x7f110172;

  public static final int key_liveness_home_dynamic_nod_text = 0x7f110173;

  public static final int key_liveness_home_dynamic_open_mouth_text = 0x7f110174;

  public static final int key_liveness_home_dynamic_shake_head_text = 0x7f110175;

  public static final int key_liveness_home_exit_popupwindow_cancel_text = 0x7f110176;

  public static final int key_liveness_home_exit_popupwindow_sure_text = 0x7f110177;

  public static final int key_liveness_home_failed_remind_text_color = 0x7f110178;

  public static final int key_liveness_home_finish_contour_line_color = 0x7f110179;

  public static final int key_liveness_home_loading_page_text = 0x7f11017a;

  public static final int key_liveness_home_normal_remind_text_color = 0x7f11017b;

  public static final int key_liveness_home_progressbar_color = 0x7f11017c;

  public static final int key_liveness_home_promptBlink_text = 0x7f11017d;

  public static final int key_liveness_home_promptBrighter_text = 0x7f11017e;

  public static final int key_liveness_home_promptCloser_text = 0x7f11017f;

  public static final int key_liveness_home_promptDarker_text = 0x7f110180;

  public static final int key_liveness_home_promptEnvBrighter_text = 0x7f110181;

  public static final int key_liveness_home_promptEnvDarker_text = 0x7f110182;

  public static final int key_liveness_home_promptFaceErea_text = 0x7f110183;

  public static final int key_liveness_home_promptFrontalEye_text = 0x7f110184;

  public static final int key_liveness_home_promptFrontalFaceInBoundingBox_text = 0x7f110185;

  public static final int key_liveness_home_promptFrontalFace_text = 0x7f110186;

  public static final int key_liveness_home_promptFurther_text = 0x7f110187;

  public static final int key_liveness_home_promptNoBacklighting_text = 0x7f110188;

  public static final int key_liveness_home_promptNoEyesOcclusion_text = 0x7f110189;

  public static final int key_liveness_home_promptNoMouthOcclusion_text = 0x7f11018a;

  public static final int key_liveness_home_promptNod_text = 0x7f11018b;

  public static final int key_liveness_home_promptOpenMouth_text = 0x7f11018c;

  public static final int key_liveness_home_promptRightPose_text = 0x7f11018d;

  public static final int key_liveness_home_promptShakeHead_text = 0x7f11018e;

  public static final int key_liveness_home_promptStayStill_text = 0x7f11018f;

  public static final int key_liveness_home_promptWait_text = 0x7f110190;

  public static final int key_liveness_home_prompt_text = 0x7f110191;

  public static final int key_liveness_home_scrn_authorized_reject_button_text = 0x7f110192;

  public static final int key_liveness_home_scrn_authorized_reject_text = 0x7f110193;

  public static final int key_liveness_home_vertical_remind = 0x7f110194;

  public static final int key_liveness_liveness_custom_prompt_color = 0x7f110195;

  public static final int key_liveness_loading_icon = 0x7f110196;

  public static final int key_liveness_logo_icon = 0x7f110197;

  public static final int key_liveness_too_bright_text = 0x7f110198;

  public static final int key_meglive_eye_blink_m4a = 0x7f110199;

  public static final int key_meglive_mouth_open_m4a = 0x7f11019a;

  public static final int key_meglive_pitch_down_m4a = 0x7f11019b;

  public static final int key_meglive_well_done_m4a = 0x7f11019c;

  public static final int key_meglive_yaw_m4a = 0x7f11019d;

  public static final int key_mouth_close = 0x7f11019e;

  public static final int key_mouth_open = 0x7f11019f;

  public static final int key_nod_down = 0x7f1101a0;

  public static final int key_nod_up = 0x7f1101a1;

  public static final int key_shakehead_left = 0x7f1101a2;

  public static final int key_shakehead_right = 0x7f1101a3;

  /**
   * After key_shakehead_right at 0x7f1101a3, the next value is 0x7f1101c5, so the 33 values from
   * 0x7f1101a4 to 0x7f1101c4 are skipped. The five livenessHome names that follow are consecutive,
   * ending at 0x7f1101c9.
   */
  public static final int livenessHomeDynamicActionTimeOutText = 0x7f1101c5;

  public static final int livenessHomeDynamicActionWrongText = 0x7f1101c6;

  public static final int livenessHomePromptFrontalEyeText = 0x7f1101c7;

  public static final int livenessHomeScrnAuthorizedRejectButtonText = 0x7f1101c8;

  public static final int livenessHomeScrnAuthorizedRejectText = 0x7f1101c9;

  /**
   * The livenessV5 names fill 50 consecutive values, 0x7f1101ca to 0x7f1101fb. For example,
   * livenessV5HomeAgreementText (0x7f1101cd) precedes livenessV5HomeAgreementpageBottomButtonText
   * (0x7f1101ce) because T (0x54) is below p (0x70).
   */
  public static final int livenessV5ExitTitlePromptRightPoseText = 0x7f1101ca;

  public static final int livenessV5ExitTitlePromptText = 0x7f1101cb;

  public static final int livenessV5ExitTitlePromptText0 = 0x7f1101cc;

  public static final int livenessV5HomeAgreementText = 0x7f1101cd;

  public static final int livenessV5HomeAgreementpageBottomButtonText = 0x7f1101ce;

  public static final int livenessV5HomeAgreementpageBottomTitleText = 0x7f1101cf;

  public static final int livenessV5HomeAgreementpageTopTitleText = 0x7f1101d0;

  public static final int livenessV5HomeCameraParameterText = 0x7f1101d1;

  public static final int livenessV5HomeCloserPromptImageText = 0x7f1101d2;

  public static final int livenessV5HomeCloserPromptText = 0x7f1101d3;

  public static final int livenessV5HomeCreditText = 0x7f1101d4;

  public static final int livenessV5HomeDynamicActionPromptText = 0x7f1101d5;

  public static final int livenessV5HomeDynamicBlinkText = 0x7f1101d6;

  public static final int livenessV5HomeDynamicFlashPromptText = 0x7f1101d7;

  public static final int livenessV5HomeDynamicNodText = 0x7f1101d8;

  public static final int livenessV5HomeDynamicOpenMouthText = 0x7f1101d9;

  public static final int livenessV5HomeDynamicShakeHeadText = 0x7f1101da;

  public static final int livenessV5HomeExitPopupwindowCancelText = 0x7f1101db;

  public static final int livenessV5HomeExitPopupwindowSureText = 0x7f1101dc;

  public static final int livenessV5HomeLoadingpageText = 0x7f1101dd;

  public static final int livenessV5HomePromptActionSpeedText = 0x7f1101de;

  public static final int livenessV5HomePromptBlinkText = 0x7f1101df;

  public static final int livenessV5HomePromptBrighterText = 0x7f1101e0;

  public static final int livenessV5HomePromptCloserText = 0x7f1101e1;

  public static final int livenessV5HomePromptCoherenceText = 0x7f1101e2;

  public static final int livenessV5HomePromptCorrectActionText = 0x7f1101e3;

  public static final int livenessV5HomePromptDarkerText = 0x7f1101e4;

  public static final int livenessV5HomePromptEnvBrighterText = 0x7f1101e5;

  public static final int livenessV5HomePromptEnvDarkerText = 0x7f1101e6;

  public static final int livenessV5HomePromptFaceEreaText = 0x7f1101e7;

  public static final int livenessV5HomePromptFaceLocationText = 0x7f1101e8;

  public static final int livenessV5HomePromptFaceLostText = 0x7f1101e9;

  public static final int livenessV5HomePromptFrontalFaceInBoundingBoxText = 0x7f1101ea;

  public static final int livenessV5HomePromptFrontalFaceText = 0x7f1101eb;

  public static final int livenessV5HomePromptFurtherText = 0x7f1101ec;

  public static final int livenessV5HomePromptMaskText = 0x7f1101ed;

  public static final int livenessV5HomePromptMultiplayerText = 0x7f1101ee;

  public static final int livenessV5HomePromptNoBacklightingText = 0x7f1101ef;

  public static final int livenessV5HomePromptNoEyesOcclusionText = 0x7f1101f0;

  public static final int livenessV5HomePromptNoFaceText = 0x7f1101f1;

  public static final int livenessV5HomePromptNoMouthOcclusionText = 0x7f1101f2;

  public static final int livenessV5HomePromptNodText = 0x7f1101f3;

  public static final int livenessV5HomePromptOcclusionText = 0x7f1101f4;

  public static final int livenessV5HomePromptOpenMouthText = 0x7f1101f5;

  public static final int livenessV5HomePromptShakeHeadText = 0x7f1101f6;

  public static final int livenessV5HomePromptStayStillText = 0x7f1101f7;

  public static final int livenessV5HomePromptText = 0x7f1101f8;

  public static final int livenessV5HomePromptTooBrightText = 0x7f1101f9;

  public static final int livenessV5HomePromptVerticalText = 0x7f1101fa;

  public static final int livenessV5HomePromptWaitText = 0x7f1101fb;

  /**
   * This is the widest jump in the class. From 0x7f1101fb to 0x7f11025c, the 96 values in between
   * belong to no field here. A single value, 0x7f11025f, is also skipped between m_tab_console and
   * m_tab_homepage. The m_ names come before material_ because _ is below a.
   */
  public static final int m_global_loading = 0x7f11025c;

  public static final int m_tab_activity_bar = 0x7f11025d;

  public static final int m_tab_console = 0x7f11025e;

  public static final int m_tab_homepage = 0x7f110260;

  public static final int m_tab_mine = 0x7f110261;

  public static final int m_tab_study = 0x7f110262;

  /**
   * The twenty material_ names hold the consecutive values 0x7f110263 to 0x7f110276. The meglive_
   * and megvii_ fields then continue at once up to 0x7f11027c.
   */
  public static final int material_clock_display_divider = 0x7f110263;

  public static final int material_clock_toggle_content_description = 0x7f110264;

  public static final int material_hour_selection = 0x7f110265;

  public static final int material_hour_suffix = 0x7f110266;

  public static final int material_minute_selection = 0x7f110267;

  public static final int material_minute_suffix = 0x7f110268;

  public static final int material_motion_easing_accelerated = 0x7f110269;

  public static final int material_motion_easing_decelerated = 0x7f11026a;

  public static final int material_motion_easing_emphasized = 0x7f11026b;

  public static final int material_motion_easing_linear = 0x7f11026c;

  public static final int material_motion_easing_standard = 0x7f11026d;

  public static final int material_slider_range_end = 0x7f11026e;

  public static final int material_slider_range_start = 0x7f11026f;

  public static final int material_timepicker_am = 0x7f110270;

  public static final int material_timepicker_clock_mode_description = 0x7f110271;

  public static final int material_timepicker_hour = 0x7f110272;

  public static final int material_timepicker_minute = 0x7f110273;

  public static final int material_timepicker_pm = 0x7f110274;

  public static final int material_timepicker_select_time = 0x7f110275;

  public static final int material_timepicker_text_input_mode_description = 0x7f110276;

  public static final int meglive_loadingpage_dialog_no = 0x7f110277;

  public static final int meglive_loadingpage_dialog_tips = 0x7f110278;

  public static final int meglive_loadingpage_dialog_yes = 0x7f110279;

  public static final int megvii_dialog_cancel = 0x7f11027a;

  public static final int megvii_dialog_confirm = 0x7f11027b;

  public static final int megvii_dialog_loading_default_text = 0x7f11027c;

  public static final int menu_feedback = 0x7f110280;

  public static final int menu_record = 0x7f110283;

  public static final int menu_video = 0x7f110288;

  public static final int mine_amount_guide_title = 0x7f11028c;

  /**
   * mine_amount_guide_title is 0x7f11028c and this field is 0x7f1102c8, so 59 values are skipped.
   * From here the mtrl_ run fills 35 consecutive values up to 0x7f1102ea.
   * mtrl_picker_a11y_next_month (0x7f1102cc) precedes mtrl_picker_announce_current_selection
   * (0x7f1102ce) because the digit 1 (0x31) is below n.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1102c8;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1102c9;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1102ca;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1102cb;

  public static final int mtrl_picker_a11y_next_month = 0x7f1102cc;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1102cd;

  public static final int mtrl_picker_announce_current_selection = 0x7f1102ce;

  public static final int mtrl_picker_cancel = 0x7f1102cf;

  public static final int mtrl_picker_confirm = 0x7f1102d0;

  public static final int mtrl_picker_date_header_selected = 0x7f1102d1;

  public static final int mtrl_picker_date_header_title = 0x7f1102d2;

  public static final int mtrl_picker_date_header_unselected = 0x7f1102d3;

  /**
   * mtrl_picker_day_of_week_column_header (0x7f1102d4) follows the three date_header names. "date"
   * and "day_" first differ at the third letter, where t is below y. The same comparison later
   * puts mtrl_picker_text_input_date_range_start_hint before mtrl_picker_text_input_day_abbr.
   */
  public static final int mtrl_picker_day_of_week_column_header = 0x7f1102d4;

  public static final int mtrl_picker_invalid_format = 0x7f1102d5;

  public static final int mtrl_picker_invalid_format_example = 0x7f1102d6;

  public static final int mtrl_picker_invalid_format_use = 0x7f1102d7;

  public static final int mtrl_picker_invalid_range = 0x7f1102d8;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1102d9;

  public static final int mtrl_picker_out_of_range = 0x7f1102da;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1102db;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1102dc;

  public static final int mtrl_picker_range_header_selected = 0x7f1102dd;

  public static final int mtrl_picker_range_header_title = 0x7f1102de;

  public static final int mtrl_picker_range_header_unselected = 0x7f1102df;

  public static final int mtrl_picker_save = 0x7f1102e0;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1102e1;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1102e2;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1102e3;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1102e4;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1102e5;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1102e6;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1102e7;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1102e8;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1102e9;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1102ea;

  public static final int networkkit_httpdns_domain = 0x7f1102ec;

  public static final int nps_dialog_close = 0x7f1102f1;

  public static final int nps_other_input_hint = 0x7f1102f2;

  public static final int nps_other_tag_name = 0x7f1102f3;

  public static final int nps_pager_input_btn_over = 0x7f1102f4;

  public static final int nps_text_very_dissatisfied = 0x7f1102f5;

  public static final int nps_text_very_satisfied = 0x7f1102f6;

  public static final int one_key_share = 0x7f1102f7;

  public static final int password_toggle_content_description = 0x7f1102fd;

  public static final int path_password_eye = 0x7f1102ff;

  public static final int path_password_eye_mask_strike_through = 0x7f110300;

  public static final int path_password_eye_mask_visible = 0x7f110301;

  public static final int path_password_strike_through = 0x7f110302;

  public static final int piece = 0x7f110305;

  /**
   * piece is 0x7f110305 and push_cat_body is 0x7f110363, so 94 values are skipped between them.
   * push_cat_head follows at 0x7f110364 because b is below h.
   */
  public static final int push_cat_body = 0x7f110363;

  public static final int push_cat_head = 0x7f110364;

  /**
   * The real_name_ names form one unbroken run of 55 values, 0x7f110366 to 0x7f11039c. Here,
   * real_name_enterprise_auth_title (0x7f110388) falls between the tips_dialog names and
   * real_name_enterprise_auth_top_tips_desc. This is because "tips" is below "titl", which is
   * below "top_".
   */
  public static final int real_name_bank_verified_info_bank_name = 0x7f110366;

  public static final int real_name_bank_verified_info_phone_number = 0x7f110367;

  public static final int real_name_bank_verified_info_phone_number_code = 0x7f110368;

  public static final int real_name_bank_verified_info_phone_number_code_error_default = 0x7f110369;

  public static final int real_name_bank_verified_info_phone_number_code_hint = 0x7f11036a;

  public static final int real_name_bank_verified_info_phone_number_hint = 0x7f11036b;

  public static final int real_name_bank_verified_without_glasses = 0x7f11036c;

  public static final int real_name_cancel = 0x7f11036d;

  public static final int real_name_check_bank_verified = 0x7f11036e;

  public static final int real_name_check_bank_verified_desc = 0x7f11036f;

  public static final int real_name_check_enterprise_verified = 0x7f110370;

  public static final int real_name_check_enterprise_verified_desc = 0x7f110371;

  public static final int real_name_check_photo_byte_empty = 0x7f110372;

  public static final int real_name_check_photo_detectQuietly_data_empty = 0x7f110373;

  public static final int real_name_check_photo_detectQuietly_object_empty = 0x7f110374;

  public static final int real_name_check_user_verified = 0x7f110375;

  public static final int real_name_check_user_verified_desc = 0x7f110376;

  public static final int real_name_common_get_verify_code = 0x7f110377;

  public static final int real_name_confirm = 0x7f110378;

  public static final int real_name_enterprise_auth_credit_code_error = 0x7f110379;

  public static final int real_name_enterprise_auth_edit_hint = 0x7f11037a;

  public static final int real_name_enterprise_auth_enterprise_name_error = 0x7f11037b;

  public static final int real_name_enterprise_auth_exit_dialog_title = 0x7f11037c;

  public static final int real_name_enterprise_auth_failed = 0x7f11037d;

  public static final int real_name_enterprise_auth_failed_bottom_tips = 0x7f11037e;

  public static final int real_name_enterprise_auth_failed_result_title = 0x7f11037f;

  public static final int real_name_enterprise_auth_msg_code_hint = 0x7f110380;

  public static final int real_name_enterprise_auth_submit_info = 0x7f110381;

  public static final int real_name_enterprise_auth_success_account_type = 0x7f110382;

  public static final int real_name_enterprise_auth_success_account_type_content = 0x7f110383;

  public static final int real_name_enterprise_auth_success_credit_code_title = 0x7f110384;

  public static final int real_name_enterprise_auth_success_result_title = 0x7f110385;

  public static final int real_name_enterprise_auth_tips_dialog_content = 0x7f110386;

  public static final int real_name_enterprise_auth_tips_dialog_title = 0x7f110387;

  public static final int real_name_enterprise_auth_title = 0x7f110388;

  public static final int real_name_enterprise_auth_top_tips_desc = 0x7f110389;

  public static final int real_name_enterprise_auth_top_tips_view = 0x7f11038a;

  public static final int real_name_enterprise_basic_info = 0x7f11038b;

  public static final int real_name_enterprise_credit_code = 0x7f11038c;

  public static final int real_name_enterprise_credit_code_desc = 0x7f11038d;

  public static final int real_name_enterprise_id_card_number = 0x7f11038e;

  public static final int real_name_enterprise_legal_person_info = 0x7f11038f;

  public static final int real_name_enterprise_name = 0x7f110390;

  public static final int real_name_enterprise_name_desc = 0x7f110391;

  public static final int real_name_enterprise_person_name = 0x7f110392;

  public static final int real_name_enterprise_phone_number = 0x7f110393;

  public static final int real_name_enterprise_phone_number_desc = 0x7f110394;

  public static final int real_name_enterprise_verify_code = 0x7f110395;

  public static final int real_name_id_card_input_card = 0x7f110396;

  public static final int real_name_id_card_input_hint = 0x7f110397;

  public static final int real_name_id_card_input_name = 0x7f110398;

  public static final int real_name_id_card_input_name_error_text = 0x7f110399;

  public static final int real_name_legal_person_phone_number_auth = 0x7f11039a;

  public static final int real_name_other_auth_tips = 0x7f11039b;

  public static final int real_name_personal_auth_title = 0x7f11039c;

  public static final int register_success_click_verified = 0x7f11039f;

  public static final int register_success_know = 0x7f1103a0;

  public static final int save_image = 0x7f1103a4;

  public static final int search_menu_title = 0x7f1103bc;

  public static final int select_complete = 0x7f1103c1;

  public static final int select_system_album = 0x7f1103c2;

  public static final int share_screen_shot_to = 0x7f1103c5;

  public static final int spec_ip_0 = 0x7f1103c6;

  public static final int spec_ip_1 = 0x7f1103c7;

  public static final int spec_ip_2 = 0x7f1103c8;

  /**
   * The sixteen srl_ names take 0x7f1103c9 to 0x7f1103d8. The footer names come before the header
   * names because f is below h.
   */
  public static final int srl_content_empty = 0x7f1103c9;

  public static final int srl_footer_failed = 0x7f1103ca;

  public static final int srl_footer_finish = 0x7f1103cb;

  public static final int srl_footer_loading = 0x7f1103cc;

  public static final int srl_footer_nothing = 0x7f1103cd;

  public static final int srl_footer_pulling = 0x7f1103ce;

  public static final int srl_footer_refreshing = 0x7f1103cf;

  public static final int srl_footer_release = 0x7f1103d0;

  public static final int srl_header_failed = 0x7f1103d1;

  public static final int srl_header_finish = 0x7f1103d2;

  public static final int srl_header_loading = 0x7f1103d3;

  public static final int srl_header_pulling = 0x7f1103d4;

  public static final int srl_header_refreshing = 0x7f1103d5;

  public static final int srl_header_release = 0x7f1103d6;

  public static final int srl_header_secondary = 0x7f1103d7;

  public static final int srl_header_update = 0x7f1103d8;

  /**
   * Four names differ only near their fourth or fifth letter, and they take 0x7f1103da to
   * 0x7f1103dd. "start" precedes "stat_" because r is below t, and "stat_" precedes "statu"
   * because _ is below u.
   */
  public static final int start_detect = 0x7f1103da;

  public static final int stat_operator_close = 0x7f1103db;

  public static final int stat_operator_open = 0x7f1103dc;

  public static final int status_bar_notification_info_overflow = 0x7f1103dd;

  public static final int take_photo = 0x7f1103f6;

  public static final int title_source = 0x7f110419;

  public static final int toast_copied_to_clipboard = 0x7f11041a;

  public static final int verification_failed = 0x7f110427;

  public static final int verification_timeout = 0x7f110428;

  public static final int we_chat_friend = 0x7f110429;

  public static final int we_chat_timeline = 0x7f11042a;

  /**
   * you_have_a_select_limit holds the highest value, 0x7f11044d. The span from 0x7f110000 to this
   * value covers 1102 values, and the 450 fields here occupy 450 of them.
   */
  public static final int you_have_a_select_limit = 0x7f11044d;

  static {
    // These three assignments are the only statements the static initializer runs, and they run
    // once, when the class is initialized. end, middle and start receive 0x7f11001e, 0x7f11001f
    // and 0x7f110020 in that order. This fills the values directly after
    // abc_toolbar_collapse_description (0x7f11001d) and keeps the rise that holds by name order
    // across the class.
    account_balance_available_message_end = 0x7f11001e;
    account_balance_available_message_middle = 0x7f11001f;
    account_balance_available_message_start = 0x7f110020;
  }

  /**
   * The constructor is private and has an empty body, so no code outside this class can create an
   * instance. Because the class is also final, its fields are read through the class itself rather
   * than through an object.
   */
  private R$string() {}
}
