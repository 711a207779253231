/*
 * Holds a table of named int constants in the layout Android uses for string-resource identifiers,
 * which callers pass to lookups such as Context.getString instead of carrying text themselves. No
 * method does any work and every field is public, static and final, so the class keeps no mutable
 * state and needs no call order beyond Java's own class initialization. All but three fields are
 * compile-time constants that the Java compiler copies into each class that reads them; the other
 * three get their values in the static initializer and are read from this class at run time. The
 * values rise in the same character order as the field names, with gaps between some neighbours.
 */
package com.ralrerel.hcmessage;

/**
 * The class is final and its only constructor is private, so it is never subclassed or
 * instantiated and callers only read its fields; for example R$string.cancel yields 2131820666.
 * Each field is a plain int, so the compiler does not tell these identifiers apart from any other
 * int, and the field name is the only thing that ties a value to its entry.
 */
public final class R$string {
  /**
   * The lowest value in the table. From here each field is exactly one above the one before it, up
   * to abc_toolbar_collapse_description at 2131820573, which makes a run of 30 consecutive
   * identifiers (2131820573 - 2131820544 + 1 = 30).
   */
  public static final int CS_go_settings = 2131820544;

  /**
   * Names starting with uppercase letters come first because 'C' (67) sorts below every lowercase
   * letter. CS_ also comes before CloudSetting_ because 'S' (83) is below 'l' (108), and the
   * values follow that order: 2131820544, 2131820545, 2131820546.
   */
  public static final int CS_network_connect_error = 2131820545;

  public static final int CloudSetting_take_picture = 2131820546;

  /**
   * The abc_ entries run from 2131820547 to 2131820573, which is 27 consecutive values in name
   * order. For example, abc_capital_off (2131820553) sits one below abc_capital_on (2131820554)
   * because 'f' sorts below 'n'.
   */
  public static final int abc_action_bar_home_description = 2131820547;

  public static final int abc_action_bar_up_description = 2131820548;

  public static final int abc_action_menu_overflow_description = 2131820549;

  public static final int abc_action_mode_done = 2131820550;

  public static final int abc_activity_chooser_view_see_all = 2131820551;

  public static final int abc_activitychooserview_choose_application = 2131820552;

  public static final int abc_capital_off = 2131820553;

  public static final int abc_capital_on = 2131820554;

  public static final int abc_menu_alt_shortcut_label = 2131820555;

  public static final int abc_menu_ctrl_shortcut_label = 2131820556;

  public static final int abc_menu_delete_shortcut_label = 2131820557;

  public static final int abc_menu_enter_shortcut_label = 2131820558;

  public static final int abc_menu_function_shortcut_label = 2131820559;

  public static final int abc_menu_meta_shortcut_label = 2131820560;

  public static final int abc_menu_shift_shortcut_label = 2131820561;

  public static final int abc_menu_space_shortcut_label = 2131820562;

  public static final int abc_menu_sym_shortcut_label = 2131820563;

  public static final int abc_prepend_shortcut_label = 2131820564;

  public static final int abc_search_hint = 2131820565;

  public static final int abc_searchview_description_clear = 2131820566;

  public static final int abc_searchview_description_query = 2131820567;

  public static final int abc_searchview_description_search = 2131820568;

  public static final int abc_searchview_description_submit = 2131820569;

  public static final int abc_searchview_description_voice = 2131820570;

  public static final int abc_shareactionprovider_share_with = 2131820571;

  public static final int abc_shareactionprovider_share_with_application = 2131820572;

  public static final int abc_toolbar_collapse_description = 2131820573;

  /**
   * The sequence jumps here from 2131820573 to 2131820612, a gap of 39. No code may find one
   * identifier by adding an offset to another; each lookup has to name its own field, even where
   * two fields happen to be adjacent.
   */
  public static final int agree = 2131820612;

  public static final int agree_link_text = 2131820613;

  public static final int agree_text = 2131820614;

  public static final int agree_toast_text = 2131820615;

  /**
   * agreement_title (2131820616) follows agree_toast_text (2131820615) rather than sitting next to
   * agree, because after the shared prefix "agree" the '_' (95) sorts below 'm' (109). Grouping by
   * meaning therefore does not predict where a value falls.
   */
  public static final int agreement_title = 2131820616;

  public static final int aimodule_exclude_domain = 2131820617;

  public static final int album = 2131820618;

  public static final int all_images = 2131820624;

  public static final int app_mode_setting_dialog_allow = 2131820630;

  public static final int app_mode_setting_dialog_title = 2131820631;

  /**
   * Like every field set from a literal, app_name is a constant expression. A class that reads
   * R$string.app_name stores 2131820632 in its own bytecode, so editing the value here has no
   * effect on that class until it is recompiled as well.
   */
  public static final int app_name = 2131820632;

  /**
   * appbar_scrolling_view_behavior (2131820634) comes after app_name (2131820632) and not before
   * it, because "app_" sorts below "appb" ('_' is 95, 'b' is 98). The value 2131820633 between
   * them belongs to no field here.
   */
  public static final int appbar_scrolling_view_behavior = 2131820634;

  public static final int attribute = 2131820635;

  public static final int back = 2131820636;

  public static final int baiduMap_ak = 2131820638;

  public static final int bottom_sheet_behavior = 2131820641;

  public static final int bottomsheet_action_expand_halfway = 2131820642;

  /**
   * call jumps from 2131820642 to 2131820665, a gap of 23. Neighbouring names therefore do not
   * imply neighbouring values, and a range check such as "between bottom_sheet_behavior and
   * cancel" would also accept numbers that no field holds.
   */
  public static final int call = 2131820665;

  /**
   * Because this is a constant expression it can label a switch case, as in case R$string.cancel:.
   * The three fields assigned in the static block further down cannot, since they are not
   * compile-time constants.
   */
  public static final int cancel = 2131820666;

  public static final int character_counter_content_description = 2131820668;

  public static final int character_counter_overflowed_content_description = 2131820669;

  public static final int character_counter_pattern = 2131820670;

  public static final int chip_text = 2131820671;

  public static final int clear = 2131820672;

  public static final int clear_text_end_icon_content_description = 2131820673;

  public static final int close = 2131820674;

  public static final int cloud_footer_loading_text = 2131820675;

  public static final int commonui_custom_dialog_input_hint = 2131820684;

  public static final int commonui_custom_dialog_input_subtitle = 2131820685;

  public static final int complete = 2131820686;

  public static final int confirm = 2131820687;

  /**
   * copy is 2131820704, 17 above confirm (2131820687). copy_url follows it directly at 2131820705,
   * because a name that is a prefix of another sorts first.
   */
  public static final int copy = 2131820704;

  public static final int copy_url = 2131820705;

  public static final int custom_collect_info = 2131820709;

  public static final int custom_dialog_agreement = 2131820710;

  public static final int custom_dialog_cancel = 2131820711;

  public static final int custom_dialog_confirm = 2131820712;

  public static final int custom_dialog_connection = 2131820713;

  public static final int custom_dialog_privacy = 2131820714;

  public static final int custom_dialog_refuse = 2131820715;

  public static final int custom_dialog_retry = 2131820716;

  public static final int custom_dialog_upgrade = 2131820717;

  /**
   * d_update_dialog_compel_title (2131820720) and d_update_dialog_title (2131820721) come before
   * date_format (2131820722). After the shared 'd', the '_' (95) sorts below 'a' (97).
   */
  public static final int d_update_dialog_compel_title = 2131820720;

  public static final int d_update_dialog_title = 2131820721;

  public static final int date_format = 2131820722;

  public static final int delete = 2131820725;

  public static final int download_message_notifi_process = 2131820735;

  public static final int error_icon_content_description = 2131820736;

  public static final int exposed_dropdown_menu_content_description = 2131820740;

  public static final int fab_transformation_scrim_behavior = 2131820741;

  public static final int fab_transformation_sheet_behavior = 2131820742;

  public static final int face_screen_tips = 2131820743;

  /**
   * The file_ entries hold 13 consecutive values from 2131820744 to 2131820756. file_no_sdcard
   * (2131820751) precedes file_not_found (2131820752) because "no_" sorts below "not" ('_' is
   * below 't').
   */
  public static final int file_cannot_open = 2131820744;

  public static final int file_create_fail = 2131820745;

  public static final int file_exist = 2131820746;

  public static final int file_folder_create_fail = 2131820747;

  public static final int file_local = 2131820748;

  public static final int file_name = 2131820749;

  public static final int file_no_app_open = 2131820750;

  public static final int file_no_sdcard = 2131820751;

  public static final int file_not_found = 2131820752;

  public static final int file_sdcard = 2131820753;

  public static final int file_too_large = 2131820754;

  public static final int file_unknow_type = 2131820755;

  public static final int file_video = 2131820756;

  public static final int finish = 2131820757;

  /**
   * galaxy_debug_title (2131820762) starts five above finish (2131820757). Within the galaxy_
   * group the values rise one at a time to 2131820769, and gallery follows at 2131820770 because
   * "gala" sorts below "gall".
   */
  public static final int galaxy_debug_title = 2131820762;

  public static final int galaxy_declaration_download_btn_title = 2131820763;

  public static final int galaxy_exit_info_print = 2131820764;

  public static final int galaxy_float_tip_text = 2131820765;

  public static final int galaxy_invite_evaluation_open = 2131820766;

  public static final int galaxy_invite_evaluation_text = 2131820767;

  public static final int galaxy_start_info_print = 2131820768;

  public static final int galaxy_upload_log_message = 2131820769;

  public static final int gallery = 2131820770;

  public static final int hello_world = 2131820771;

  public static final int hide_bottom_view_on_scroll_behavior = 2131820773;

  public static final int hms_apk_not_installed_hints = 2131820775;

  public static final int hms_bindfaildlg_message = 2131820776;

  public static final int hms_bindfaildlg_title = 2131820777;

  public static final int hms_confirm = 2131820778;

  public static final int hms_is_spoof = 2131820779;

  public static final int hms_push_channel = 2131820780;

  public static final int hms_push_google = 2131820781;

  public static final int hms_push_vmall = 2131820782;

  public static final int hms_spoof_hints = 2131820783;

  public static final int home_loading_more = 2131820784;

  public static final int html_intercept_dialog_allow = 2131820815;

  public static final int html_intercept_dialog_copy_url = 2131820816;

  public static final int html_intercept_dialog_not_notice = 2131820817;

  public static final int hwid_huawei_login_button_text = 2131820818;

  public static final int hwid_string_camera_permission_description_640 = 2131820819;

  public static final int hwid_string_choose_from_gallery = 2131820820;

  public static final int hwid_string_not_support_split = 2131820821;

  public static final int hwid_string_permission_camera = 2131820822;

  public static final int hwid_string_permission_ok_640 = 2131820823;

  public static final int hwid_string_permission_storage = 2131820824;

  public static final int hwid_string_permission_tip_640 = 2131820825;

  public static final int hwid_string_permission_use_appeal = 2131820826;

  public static final int hwid_string_pic_permission_and_520 = 2131820827;

  public static final int hwid_string_pic_permission_show_520 = 2131820828;

  public static final int hwid_string_storage_permission_description_640 = 2131820829;

  /**
   * icon_content_description is 2131820830. The next field,
   * intelligent_ad_bottom_btn_default_title, is 2131820847, a gap of 17, so the entries here are
   * not packed end to end.
   */
  public static final int icon_content_description = 2131820830;

  public static final int intelligent_ad_bottom_btn_default_title = 2131820847;

  public static final int item_view_role_description = 2131820848;

  public static final int jna_library_appname = 2131820849;

  public static final int key_action_normal = 2131820850;

  public static final int key_agreement_image_center = 2131820851;

  /**
   * key_distance_approach_slowly_m4a is 2131820853, two above key_agreement_image_center
   * (2131820851). The four key_distance_ fields that follow run consecutively to 2131820856.
   */
  public static final int key_distance_approach_slowly_m4a = 2131820853;

  public static final int key_distance_hold_still_m4a = 2131820854;

  public static final int key_distance_move_back_m4a = 2131820855;

  public static final int key_distance_move_forward_m4a = 2131820856;

  public static final int key_eye_close = 2131820857;

  public static final int key_eye_open = 2131820858;

  /**
   * The comparison is character by character, so key_livenessHome..., with an uppercase 'H' (72),
   * sorts before key_liveness_... ('_' is 95). The values agree: this field is 2131820859, while
   * key_liveness_action_confirm is 2131820869.
   */
  public static final int key_livenessHomePromptActionSpeedText = 2131820859;

  public static final int key_livenessHomePromptCoherenceText = 2131820860;

  public static final int key_livenessHomePromptCorrectActionText = 2131820861;

  public static final int key_livenessHomePromptFaceLocationText = 2131820862;

  public static final int key_livenessHomePromptFaceLostText = 2131820863;

  public static final int key_livenessHomePromptMaskText = 2131820864;

  public static final int key_livenessHomePromptMultiplayerText = 2131820865;

  public static final int key_livenessHomePromptNoFaceText = 2131820866;

  public static final int key_livenessHomePromptOcclusionText = 2131820867;

  public static final int key_livenessHomePromptVerticalText = 2131820868;

  public static final int key_liveness_action_confirm = 2131820869;

  public static final int key_liveness_action_nod_tips_icon = 2131820870;

  public static final int key_liveness_action_shake_tips_icon = 2131820871;

  public static final int key_liveness_action_success_icon = 2131820872;

  public static final int key_liveness_agreement_close_normal = 2131820873;

  public static final int key_liveness_agreement_close_pressed = 2131820874;

  public static final int key_liveness_agreement_noselected = 2131820875;

  public static final int key_liveness_agreement_selected = 2131820876;

  public static final int key_liveness_custom_promptcolor = 2131820877;

  public static final int key_liveness_distance_mirror_light = 2131820878;

  public static final int key_liveness_distance_move_image1 = 2131820879;

  public static final int key_liveness_distance_move_image2 = 2131820880;

  public static final int key_liveness_exit_leftPrompt_color = 2131820881;

  public static final int key_liveness_exit_rightPrompt_color = 2131820882;

  public static final int key_liveness_exit_titlePrompt_text = 2131820883;

  public static final int key_liveness_exit_titlePrompt_text0 = 2131820884;

  public static final int key_liveness_home_action_hat_color = 2131820885;

  public static final int key_liveness_home_action_line_doing_color = 2131820886;

  public static final int key_liveness_home_action_line_icon1 = 2131820887;

  public static final int key_liveness_home_action_line_icon2 = 2131820888;

  public static final int key_liveness_home_action_line_icon3 = 2131820889;

  public static final int key_liveness_home_action_line_icon4 = 2131820890;

  public static final int key_liveness_home_action_lined_done_color = 2131820891;

  public static final int key_liveness_home_agreement_text = 2131820892;

  public static final int key_liveness_home_agreementpage_bottom_button_after_click_color = 2131820893;

  public static final int key_liveness_home_agreementpage_bottom_button_before_click_color = 2131820894;

  public static final int key_liveness_home_agreementpage_bottom_button_title_text = 2131820895;

  public static final int key_liveness_home_agreementpage_bottom_title_text = 2131820896;

  public static final int key_liveness_home_agreementpage_top_title_text = 2131820897;

  public static final int key_liveness_home_back_highlight = 2131820898;

  public static final int key_liveness_home_back_normal = 2131820899;

  public static final int key_liveness_home_camera_parameter_text = 2131820900;

  public static final int key_liveness_home_close = 2131820901;

  public static final int key_liveness_home_close_white = 2131820902;

  public static final int key_liveness_home_closer_prompt_image_text = 2131820903;

  public static final int key_liveness_home_closer_prompt_text = 2131820904;

  public static final int key_liveness_home_credit_text = 2131820905;

  public static final int key_liveness_home_custom_prompt_background_color = 2131820906;

  public static final int key_liveness_home_custom_prompt_text_color = 2131820907;

  public static final int key_liveness_home_device_vertical_long_mode_remind_color = 2131820908;

  public static final int key_liveness_home_device_vertical_remind_color = 2131820909;

  public static final int key_liveness_home_dynamic_action_prompt_text = 2131820910;

  public static final int key_liveness_home_dynamic_action_timeout_text = 2131820911;

  public static final int key_liveness_home_dynamic_action_wrong_text = 2131820912;

  public static final int key_liveness_home_dynamic_blink_text = 2131820913;

  public static final int key_liveness_home_dynamic_flash_prompt_text = 2131820914;

  public static final int key_liveness_home_dynamic_nod_text = 2131820915;

  public static final int key_liveness_home_dynamic_open_mouth_text = 2131820916;

  public static final int key_liveness_home_dynamic_shake_head_text = 2131820917;

  public static final int key_liveness_home_exit_popupwindow_cancel_text = 2131820918;

  public static final int key_liveness_home_exit_popupwindow_sure_text = 2131820919;

  public static final int key_liveness_home_failed_remind_text_color = 2131820920;

  public static final int key_liveness_home_finish_contour_line_color = 2131820921;

  public static final int key_liveness_home_loading_page_text = 2131820922;

  public static final int key_liveness_home_normal_remind_text_color = 2131820923;

  public static final int key_liveness_home_progressbar_color = 2131820924;

  public static final int key_liveness_home_promptBlink_text = 2131820925;

  public static final int key_liveness_home_promptBrighter_text = 2131820926;

  public static final int key_liveness_home_promptCloser_text = 2131820927;

  public static final int key_liveness_home_promptDarker_text = 2131820928;

  public static final int key_liveness_home_promptEnvBrighter_text = 2131820929;

  public static final int key_liveness_home_promptEnvDarker_text = 2131820930;

  public static final int key_liveness_home_promptFaceErea_text = 2131820931;

  public static final int key_liveness_home_promptFrontalEye_text = 2131820932;

  public static final int key_liveness_home_promptFrontalFaceInBoundingBox_text = 2131820933;

  public static final int key_liveness_home_promptFrontalFace_text = 2131820934;

  public static final int key_liveness_home_promptFurther_text = 2131820935;

  public static final int key_liveness_home_promptNoBacklighting_text = 2131820936;

  public static final int key_liveness_home_promptNoEyesOcclusion_text = 2131820937;

  public static final int key_liveness_home_promptNoMouthOcclusion_text = 2131820938;

  public static final int key_liveness_home_promptNod_text = 2131820939;

  public static final int key_liveness_home_promptOpenMouth_text = 2131820940;

  public static final int key_liveness_home_promptRightPose_text = 2131820941;

  public static final int key_liveness_home_promptShakeHead_text = 2131820942;

  public static final int key_liveness_home_promptStayStill_text = 2131820943;

  public static final int key_liveness_home_promptWait_text = 2131820944;

  /**
   * key_liveness_home_prompt_text (2131820945) comes after key_liveness_home_promptWait_text
   * (2131820944), because 'W' (87) sorts below '_' (95). An uppercase letter before an underscore
   * puts the longer name first.
   */
  public static final int key_liveness_home_prompt_text = 2131820945;

  public static final int key_liveness_home_scrn_authorized_reject_button_text = 2131820946;

  public static final int key_liveness_home_scrn_authorized_reject_text = 2131820947;

  public static final int key_liveness_home_vertical_remind = 2131820948;

  /**
   * key_liveness_liveness_custom_prompt_color (2131820949) follows every key_liveness_home_ entry
   * because "live" sorts above "home". Its near-namesake key_liveness_custom_promptcolor holds
   * 2131820877, so the two are separate identifiers.
   */
  public static final int key_liveness_liveness_custom_prompt_color = 2131820949;

  public static final int key_liveness_loading_icon = 2131820950;

  public static final int key_liveness_logo_icon = 2131820951;

  public static final int key_liveness_too_bright_text = 2131820952;

  public static final int key_meglive_eye_blink_m4a = 2131820953;

  public static final int key_meglive_mouth_open_m4a = 2131820954;

  public static final int key_meglive_pitch_down_m4a = 2131820955;

  public static final int key_meglive_well_done_m4a = 2131820956;

  public static final int key_meglive_yaw_m4a = 2131820957;

  /**
   * key_mouth_close (2131820958) is one below key_mouth_open (2131820959), and key_nod_down
   * (2131820960) is one below key_nod_up (2131820961). Paired names differ only in their last word
   * and get adjacent values in letter order.
   */
  public static final int key_mouth_close = 2131820958;

  public static final int key_mouth_open = 2131820959;

  public static final int key_nod_down = 2131820960;

  public static final int key_nod_up = 2131820961;

  public static final int key_shakehead_left = 2131820962;

  public static final int key_shakehead_right = 2131820963;

  /**
   * These names without the key_ prefix sort after all key_ names because 'l' follows 'k'. This
   * field repeats the wording of key_liveness_home_dynamic_action_timeout_text (2131820911) but
   * holds 2131820997, so comparing the two by value never finds them equal.
   */
  public static final int livenessHomeDynamicActionTimeOutText = 2131820997;

  public static final int livenessHomeDynamicActionWrongText = 2131820998;

  public static final int livenessHomePromptFrontalEyeText = 2131820999;

  public static final int livenessHomeScrnAuthorizedRejectButtonText = 2131821000;

  public static final int livenessHomeScrnAuthorizedRejectText = 2131821001;

  /**
   * The livenessV5 entries occupy 50 consecutive values from 2131821002 to 2131821051.
   * livenessV5ExitTitlePromptRightPoseText sorts before livenessV5ExitTitlePromptText because 'R'
   * is below 'T'.
   */
  public static final int livenessV5ExitTitlePromptRightPoseText = 2131821002;

  /**
   * livenessV5ExitTitlePromptText (2131821003) and key_liveness_exit_titlePrompt_text (2131820883)
   * have matching names but are 120 apart. A caller that switches from one naming scheme to the
   * other changes which identifier it passes.
   */
  public static final int livenessV5ExitTitlePromptText = 2131821003;

  public static final int livenessV5ExitTitlePromptText0 = 2131821004;

  public static final int livenessV5HomeAgreementText = 2131821005;

  public static final int livenessV5HomeAgreementpageBottomButtonText = 2131821006;

  public static final int livenessV5HomeAgreementpageBottomTitleText = 2131821007;

  public static final int livenessV5HomeAgreementpageTopTitleText = 2131821008;

  public static final int livenessV5HomeCameraParameterText = 2131821009;

  public static final int livenessV5HomeCloserPromptImageText = 2131821010;

  public static final int livenessV5HomeCloserPromptText = 2131821011;

  public static final int livenessV5HomeCreditText = 2131821012;

  public static final int livenessV5HomeDynamicActionPromptText = 2131821013;

  public static final int livenessV5HomeDynamicBlinkText = 2131821014;

  public static final int livenessV5HomeDynamicFlashPromptText = 2131821015;

  public static final int livenessV5HomeDynamicNodText = 2131821016;

  public static final int livenessV5HomeDynamicOpenMouthText = 2131821017;

  public static final int livenessV5HomeDynamicShakeHeadText = 2131821018;

  public static final int livenessV5HomeExitPopupwindowCancelText = 2131821019;

  public static final int livenessV5HomeExitPopupwindowSureText = 2131821020;

  public static final int livenessV5HomeLoadingpageText = 2131821021;

  public static final int livenessV5HomePromptActionSpeedText = 2131821022;

  public static final int livenessV5HomePromptBlinkText = 2131821023;

  public static final int livenessV5HomePromptBrighterText = 2131821024;

  public static final int livenessV5HomePromptCloserText = 2131821025;

  public static final int livenessV5HomePromptCoherenceText = 2131821026;

  public static final int livenessV5HomePromptCorrectActionText = 2131821027;

  public static final int livenessV5HomePromptDarkerText = 2131821028;

  public static final int livenessV5HomePromptEnvBrighterText = 2131821029;

  public static final int livenessV5HomePromptEnvDarkerText = 2131821030;

  public static final int livenessV5HomePromptFaceEreaText = 2131821031;

  public static final int livenessV5HomePromptFaceLocationText = 2131821032;

  public static final int livenessV5HomePromptFaceLostText = 2131821033;

  public static final int livenessV5HomePromptFrontalFaceInBoundingBoxText = 2131821034;

  public static final int livenessV5HomePromptFrontalFaceText = 2131821035;

  public static final int livenessV5HomePromptFurtherText = 2131821036;

  public static final int livenessV5HomePromptMaskText = 2131821037;

  public static final int livenessV5HomePromptMultiplayerText = 2131821038;

  public static final int livenessV5HomePromptNoBacklightingText = 2131821039;

  public static final int livenessV5HomePromptNoEyesOcclusionText = 2131821040;

  public static final int livenessV5HomePromptNoFaceText = 2131821041;

  public static final int livenessV5HomePromptNoMouthOcclusionText = 2131821042;

  public static final int livenessV5HomePromptNodText = 2131821043;

  public static final int livenessV5HomePromptOcclusionText = 2131821044;

  public static final int livenessV5HomePromptOpenMouthText = 2131821045;

  public static final int livenessV5HomePromptShakeHeadText = 2131821046;

  public static final int livenessV5HomePromptStayStillText = 2131821047;

  public static final int livenessV5HomePromptText = 2131821048;

  public static final int livenessV5HomePromptTooBrightText = 2131821049;

  public static final int livenessV5HomePromptVerticalText = 2131821050;

  public static final int livenessV5HomePromptWaitText = 2131821051;

  /**
   * loading is 2131821052. m_global_loading on the next field is 2131821148, a gap of 96, the
   * widest step between neighbours in the upper half of the table.
   */
  public static final int loading = 2131821052;

  /**
   * m_global_loading sorts after loading ('l' before 'm') but before material_ because "m_" is
   * below "ma" ('_' is 95, 'a' is 97). m_tab_ entries therefore stay ahead of every material_ and
   * menu_ entry.
   */
  public static final int m_global_loading = 2131821148;

  public static final int m_tab_activity_bar = 2131821149;

  public static final int m_tab_console = 2131821150;

  /**
   * m_tab_homepage is 2131821152, two above m_tab_console (2131821150), so 2131821151 belongs to
   * no field here.
   */
  public static final int m_tab_homepage = 2131821152;

  public static final int m_tab_mine = 2131821153;

  public static final int m_tab_study = 2131821154;

  /**
   * The material_ entries hold 20 consecutive values, 2131821155 to 2131821174, all directly after
   * m_tab_study (2131821154) with no gap.
   */
  public static final int material_clock_display_divider = 2131821155;

  public static final int material_clock_toggle_content_description = 2131821156;

  public static final int material_hour_selection = 2131821157;

  public static final int material_hour_suffix = 2131821158;

  public static final int material_minute_selection = 2131821159;

  public static final int material_minute_suffix = 2131821160;

  public static final int material_motion_easing_accelerated = 2131821161;

  public static final int material_motion_easing_decelerated = 2131821162;

  public static final int material_motion_easing_emphasized = 2131821163;

  public static final int material_motion_easing_linear = 2131821164;

  public static final int material_motion_easing_standard = 2131821165;

  public static final int material_slider_range_end = 2131821166;

  public static final int material_slider_range_start = 2131821167;

  public static final int material_timepicker_am = 2131821168;

  public static final int material_timepicker_clock_mode_description = 2131821169;

  public static final int material_timepicker_hour = 2131821170;

  public static final int material_timepicker_minute = 2131821171;

  public static final int material_timepicker_pm = 2131821172;

  public static final int material_timepicker_select_time = 2131821173;

  public static final int material_timepicker_text_input_mode_description = 2131821174;

  public static final int meglive_loadingpage_dialog_no = 2131821175;

  public static final int meglive_loadingpage_dialog_tips = 2131821176;

  public static final int meglive_loadingpage_dialog_yes = 2131821177;

  public static final int megvii_dialog_cancel = 2131821178;

  public static final int megvii_dialog_confirm = 2131821179;

  public static final int megvii_dialog_loading_default_text = 2131821180;

  public static final int menu_cancel_task_float = 2131821181;

  /**
   * menu_feed_back (2131821183) sorts before menu_feedback (2131821184) because '_' (95) is below
   * 'b' (98). They are distinct entries, so code that compares an identifier must use the one that
   * was actually set. 2131821182 between menu_cancel_task_float and this field belongs to neither.
   */
  public static final int menu_feed_back = 2131821183;

  public static final int menu_feedback = 2131821184;

  public static final int menu_help_document = 2131821185;

  public static final int menu_home = 2131821186;

  public static final int menu_record = 2131821187;

  public static final int menu_refresh = 2131821188;

  public static final int menu_report = 2131821189;

  public static final int menu_satisfaction_evaluation = 2131821190;

  public static final int menu_task_float = 2131821191;

  public static final int menu_video = 2131821192;

  public static final int mine_amount_guide_title = 2131821196;

  /**
   * There is a gap of 60 from mine_amount_guide_title (2131821196) to here. The mtrl_ entries then
   * run through 35 consecutive values, 2131821256 to 2131821290, and network_error_message_text
   * continues the run at 2131821291.
   */
  public static final int mtrl_badge_numberless_content_description = 2131821256;

  public static final int mtrl_chip_close_icon_content_description = 2131821257;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131821258;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131821259;

  public static final int mtrl_picker_a11y_next_month = 2131821260;

  public static final int mtrl_picker_a11y_prev_month = 2131821261;

  public static final int mtrl_picker_announce_current_selection = 2131821262;

  public static final int mtrl_picker_cancel = 2131821263;

  public static final int mtrl_picker_confirm = 2131821264;

  public static final int mtrl_picker_date_header_selected = 2131821265;

  public static final int mtrl_picker_date_header_title = 2131821266;

  public static final int mtrl_picker_date_header_unselected = 2131821267;

  public static final int mtrl_picker_day_of_week_column_header = 2131821268;

  public static final int mtrl_picker_invalid_format = 2131821269;

  public static final int mtrl_picker_invalid_format_example = 2131821270;

  public static final int mtrl_picker_invalid_format_use = 2131821271;

  public static final int mtrl_picker_invalid_range = 2131821272;

  public static final int mtrl_picker_navigate_to_year_description = 2131821273;

  public static final int mtrl_picker_out_of_range = 2131821274;

  public static final int mtrl_picker_range_header_only_end_selected = 2131821275;

  public static final int mtrl_picker_range_header_only_start_selected = 2131821276;

  public static final int mtrl_picker_range_header_selected = 2131821277;

  public static final int mtrl_picker_range_header_title = 2131821278;

  public static final int mtrl_picker_range_header_unselected = 2131821279;

  public static final int mtrl_picker_save = 2131821280;

  public static final int mtrl_picker_text_input_date_hint = 2131821281;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131821282;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131821283;

  public static final int mtrl_picker_text_input_day_abbr = 2131821284;

  public static final int mtrl_picker_text_input_month_abbr = 2131821285;

  public static final int mtrl_picker_text_input_year_abbr = 2131821286;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821287;

  public static final int mtrl_picker_toggle_to_day_selection = 2131821288;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131821289;

  public static final int mtrl_picker_toggle_to_year_selection = 2131821290;

  public static final int network_error_message_text = 2131821291;

  public static final int networkkit_httpdns_domain = 2131821292;

  /**
   * not_agree is 2131821295, three above networkkit_httpdns_domain (2131821292), so 2131821293 and
   * 2131821294 belong to no field here.
   */
  public static final int not_agree = 2131821295;

  public static final int nps_dialog_close = 2131821297;

  public static final int nps_other_input_hint = 2131821298;

  public static final int nps_other_tag_name = 2131821299;

  public static final int nps_pager_input_btn_over = 2131821300;

  public static final int nps_text_very_dissatisfied = 2131821301;

  public static final int nps_text_very_satisfied = 2131821302;

  public static final int one_key_share = 2131821303;

  public static final int password_toggle_content_description = 2131821309;

  public static final int path_password_eye = 2131821311;

  public static final int path_password_eye_mask_strike_through = 2131821312;

  public static final int path_password_eye_mask_visible = 2131821313;

  public static final int path_password_strike_through = 2131821314;

  public static final int pick_date = 2131821315;

  public static final int pick_time = 2131821316;

  /**
   * piece (2131821317) and privacy_policy_content (2131821373) are 56 apart. "pic" sorts below
   * "pie", so pick_date and pick_time come just before piece at 2131821315 and 2131821316.
   */
  public static final int piece = 2131821317;

  public static final int privacy_policy_content = 2131821373;

  public static final int prompt = 2131821374;

  /**
   * push_cat_body is 2131821411, 37 above prompt (2131821374). push_cat_head follows at 2131821412
   * because "body" sorts below "head".
   */
  public static final int push_cat_body = 2131821411;

  public static final int push_cat_head = 2131821412;

  /**
   * The real_name_ entries hold 55 consecutive values, 2131821414 to 2131821468. Inside the group,
   * names that share longer prefixes stay together, such as the nineteen
   * real_name_enterprise_auth_ fields from 2131821433 to 2131821450.
   */
  public static final int real_name_bank_verified_info_bank_name = 2131821414;

  public static final int real_name_bank_verified_info_phone_number = 2131821415;

  public static final int real_name_bank_verified_info_phone_number_code = 2131821416;

  public static final int real_name_bank_verified_info_phone_number_code_error_default = 2131821417;

  public static final int real_name_bank_verified_info_phone_number_code_hint = 2131821418;

  public static final int real_name_bank_verified_info_phone_number_hint = 2131821419;

  public static final int real_name_bank_verified_without_glasses = 2131821420;

  public static final int real_name_cancel = 2131821421;

  public static final int real_name_check_bank_verified = 2131821422;

  public static final int real_name_check_bank_verified_desc = 2131821423;

  public static final int real_name_check_enterprise_verified = 2131821424;

  public static final int real_name_check_enterprise_verified_desc = 2131821425;

  public static final int real_name_check_photo_byte_empty = 2131821426;

  public static final int real_name_check_photo_detectQuietly_data_empty = 2131821427;

  public static final int real_name_check_photo_detectQuietly_object_empty = 2131821428;

  public static final int real_name_check_user_verified = 2131821429;

  public static final int real_name_check_user_verified_desc = 2131821430;

  public static final int real_name_common_get_verify_code = 2131821431;

  public static final int real_name_confirm = 2131821432;

  public static final int real_name_enterprise_auth_credit_code_error = 2131821433;

  public static final int real_name_enterprise_auth_edit_hint = 2131821434;

  public static final int real_name_enterprise_auth_enterprise_name_error = 2131821435;

  public static final int real_name_enterprise_auth_exit_dialog_title = 2131821436;

  public static final int real_name_enterprise_auth_failed = 2131821437;

  public static final int real_name_enterprise_auth_failed_bottom_tips = 2131821438;

  public static final int real_name_enterprise_auth_failed_result_title = 2131821439;

  public static final int real_name_enterprise_auth_msg_code_hint = 2131821440;

  public static final int real_name_enterprise_auth_submit_info = 2131821441;

  public static final int real_name_enterprise_auth_success_account_type = 2131821442;

  public static final int real_name_enterprise_auth_success_account_type_content = 2131821443;

  public static final int real_name_enterprise_auth_success_credit_code_title = 2131821444;

  public static final int real_name_enterprise_auth_success_result_title = 2131821445;

  public static final int real_name_enterprise_auth_tips_dialog_content = 2131821446;

  public static final int real_name_enterprise_auth_tips_dialog_title = 2131821447;

  public static final int real_name_enterprise_auth_title = 2131821448;

  public static final int real_name_enterprise_auth_top_tips_desc = 2131821449;

  public static final int real_name_enterprise_auth_top_tips_view = 2131821450;

  public static final int real_name_enterprise_basic_info = 2131821451;

  public static final int real_name_enterprise_credit_code = 2131821452;

  public static final int real_name_enterprise_credit_code_desc = 2131821453;

  public static final int real_name_enterprise_id_card_number = 2131821454;

  public static final int real_name_enterprise_legal_person_info = 2131821455;

  public static final int real_name_enterprise_name = 2131821456;

  public static final int real_name_enterprise_name_desc = 2131821457;

  public static final int real_name_enterprise_person_name = 2131821458;

  public static final int real_name_enterprise_phone_number = 2131821459;

  public static final int real_name_enterprise_phone_number_desc = 2131821460;

  public static final int real_name_enterprise_verify_code = 2131821461;

  public static final int real_name_id_card_input_card = 2131821462;

  public static final int real_name_id_card_input_hint = 2131821463;

  public static final int real_name_id_card_input_name = 2131821464;

  public static final int real_name_id_card_input_name_error_text = 2131821465;

  public static final int real_name_legal_person_phone_number_auth = 2131821466;

  public static final int real_name_other_auth_tips = 2131821467;

  public static final int real_name_personal_auth_title = 2131821468;

  public static final int record_audio = 2131821469;

  public static final int record_video = 2131821470;

  public static final int register_success_click_verified = 2131821471;

  public static final int register_success_know = 2131821472;

  public static final int save = 2131821475;

  public static final int save_image = 2131821476;

  public static final int scan_history = 2131821477;

  public static final int scan_history_title = 2131821478;

  public static final int scan_title = 2131821479;

  /**
   * scankit_confirm (2131821480) comes after scan_title (2131821479) because "scan_" sorts below
   * "scank" ('_' is below 'k').
   */
  public static final int scankit_confirm = 2131821480;

  public static final int scankit_light = 2131821481;

  public static final int scankit_light_off = 2131821482;

  public static final int scankit_no_code_tip = 2131821483;

  public static final int scankit_scan_tip = 2131821484;

  public static final int scankit_talkback_back = 2131821485;

  public static final int scankit_talkback_photo = 2131821486;

  public static final int scankit_title = 2131821487;

  public static final int scankit_title_all = 2131821488;

  public static final int scankit_title_all_level_two = 2131821489;

  public static final int scankit_title_qr = 2131821490;

  public static final int scankit_title_qr_level_two = 2131821491;

  public static final int search = 2131821496;

  public static final int search_menu_title = 2131821500;

  public static final int select_complete = 2131821505;

  public static final int select_system_album = 2131821506;

  public static final int send = 2131821507;

  public static final int share_screen_shot_to = 2131821509;

  /**
   * spec_ip_0, spec_ip_1 and spec_ip_2 take 2131821510, 2131821511 and 2131821512. Their trailing
   * digits sort in numeric order, so for i from 0 to 2 the value equals 2131821510 + i. That holds
   * only for this trio and is not a rule to extend.
   */
  public static final int spec_ip_0 = 2131821510;

  public static final int spec_ip_1 = 2131821511;

  public static final int spec_ip_2 = 2131821512;

  /**
   * The srl_ entries hold 16 consecutive values, 2131821513 to 2131821528. srl_footer_ names
   * precede srl_header_ names because 'f' sorts below 'h'.
   */
  public static final int srl_content_empty = 2131821513;

  public static final int srl_footer_failed = 2131821514;

  public static final int srl_footer_finish = 2131821515;

  public static final int srl_footer_loading = 2131821516;

  public static final int srl_footer_nothing = 2131821517;

  public static final int srl_footer_pulling = 2131821518;

  public static final int srl_footer_refreshing = 2131821519;

  public static final int srl_footer_release = 2131821520;

  public static final int srl_header_failed = 2131821521;

  public static final int srl_header_finish = 2131821522;

  public static final int srl_header_loading = 2131821523;

  public static final int srl_header_pulling = 2131821524;

  public static final int srl_header_refreshing = 2131821525;

  public static final int srl_header_release = 2131821526;

  public static final int srl_header_secondary = 2131821527;

  public static final int srl_header_update = 2131821528;

  public static final int start_detect = 2131821530;

  public static final int stat_operator_close = 2131821531;

  public static final int stat_operator_open = 2131821532;

  /**
   * status_bar_notification_info_overflow (2131821533) comes right after stat_operator_open
   * (2131821532), because "stat_" sorts below "statu". The status_ group then continues to
   * 2131821545.
   */
  public static final int status_bar_notification_info_overflow = 2131821533;

  public static final int status_data_error = 2131821534;

  public static final int status_hide_error = 2131821535;

  public static final int status_network_error = 2131821536;

  public static final int status_page_error = 2131821537;

  public static final int status_page_refresh = 2131821538;

  public static final int status_page_reload = 2131821539;

  public static final int status_request_error = 2131821540;

  public static final int status_return_error = 2131821541;

  /**
   * status_server_error (2131821542), status_server_timeout (2131821543) and status_sever_error
   * (2131821544) are three separate identifiers. "server" sorts below "sever" because 'r' (114) is
   * below 'v' (118).
   */
  public static final int status_server_error = 2131821542;

  public static final int status_server_timeout = 2131821543;

  public static final int status_sever_error = 2131821544;

  public static final int status_show_error = 2131821545;

  /**
   * submit is 2131821554, nine above status_show_error (2131821545).
   */
  public static final int submit = 2131821554;

  public static final int system_default_channel = 2131821557;

  public static final int take_photo = 2131821558;

  /**
   * This is a blank final. Java requires it to be definitely assigned exactly once before the
   * static initializer ends, and the block below gives it 2131821580. It is therefore not a
   * constant expression: readers load it from this class at run time, and it cannot label a switch
   * case.
   */
  public static final int text_un_read_text_more;

  /**
   * Assigned 2131821581 in the static block, one above text_un_read_text_more, which keeps values
   * rising with names because "te" sorts below "ti".
   */
  public static final int tip_message_subscription;

  /**
   * Assigned 2131821588 in the static block. title_message_subscription sorts before title_source
   * (2131821593) because 'm' is below 's', and its value is lower too.
   */
  public static final int title_message_subscription;

  /**
   * title_source is five above title_message_subscription. Any change to the static-block value
   * has to stay below 2131821593 to keep the ordering.
   */
  public static final int title_source = 2131821593;

  /**
   * The toast_ entries hold 13 consecutive values, 2131821594 to 2131821606. verification_failed
   * continues directly at 2131821607.
   */
  public static final int toast_copied_to_clipboard = 2131821594;

  public static final int toast_data_parse_error = 2131821595;

  public static final int toast_email_format_error = 2131821596;

  public static final int toast_gps_not_open = 2131821597;

  public static final int toast_location_fail = 2131821598;

  public static final int toast_mobile_format_error = 2131821599;

  public static final int toast_no_permission = 2131821600;

  public static final int toast_operation_fail = 2131821601;

  public static final int toast_out_of_memory = 2131821602;

  public static final int toast_save_fail = 2131821603;

  public static final int toast_save_success = 2131821604;

  public static final int toast_serverdata_format_error = 2131821605;

  public static final int toast_submit_error = 2131821606;

  public static final int verification_failed = 2131821607;

  public static final int verification_timeout = 2131821608;

  public static final int we_chat_friend = 2131821609;

  public static final int we_chat_timeline = 2131821610;

  /**
   * The widget_ entries hold 33 consecutive values, 2131821611 to 2131821643.
   * widget_beller_live_detect_prompt precedes widget_beller_live_detect_result because 'p' sorts
   * below 'r'.
   */
  public static final int widget_beller_live_detect_prompt = 2131821611;

  public static final int widget_beller_live_detect_result = 2131821612;

  public static final int widget_beller_submit_check = 2131821613;

  public static final int widget_face_recognition_face_info_match_fail = 2131821614;

  public static final int widget_face_recognition_face_info_time_out = 2131821615;

  public static final int widget_face_recognition_id_card_input_warn = 2131821616;

  public static final int widget_face_recognition_id_card_title = 2131821617;

  public static final int widget_face_recognition_ocr_automatic = 2131821618;

  public static final int widget_face_recognition_oper_next_step = 2131821619;

  public static final int widget_face_recognition_operator_fail = 2131821620;

  public static final int widget_face_recognition_operator_risk = 2131821621;

  public static final int widget_interest_selected_complete = 2131821622;

  public static final int widget_interest_selected_more = 2131821623;

  public static final int widget_interest_selected_one = 2131821624;

  public static final int widget_interest_title = 2131821625;

  public static final int widget_record_detect_beller_title = 2131821626;

  public static final int widget_record_detect_prompt_red = 2131821627;

  public static final int widget_record_detect_prompt_text = 2131821628;

  public static final int widget_record_detect_start_detect = 2131821629;

  public static final int widget_record_detect_user_tips = 2131821630;

  public static final int widget_reset_safe_lock = 2131821631;

  public static final int widget_reset_safe_lock_dialog_title = 2131821632;

  public static final int widget_service_contract_chose_dialog_button_basic_mode = 2131821633;

  public static final int widget_service_contract_chose_dialog_button_full_mode = 2131821634;

  public static final int widget_service_contract_chose_dialog_button_quit = 2131821635;

  public static final int widget_service_contract_chose_dialog_content = 2131821636;

  public static final int widget_service_contract_chose_dialog_title = 2131821637;

  public static final int widget_service_contract_open_dialog_content = 2131821638;

  public static final int widget_service_contract_open_dialog_title = 2131821639;

  public static final int widget_verified_audit_results = 2131821640;

  public static final int widget_verified_certified = 2131821641;

  public static final int widget_verified_global_back = 2131821642;

  public static final int widget_welcome_use_cloud_app = 2131821643;

  /**
   * This is the highest value, and 2131821644 between it and widget_welcome_use_cloud_app belongs
   * to no field. The whole table spans 2131821645 - 2131820544 = 1101. Integer.MAX_VALUE is only
   * 15662002 above this value, so adding large offsets to these ints can wrap to negative.
   */
  public static final int you_have_a_select_limit = 2131821645;

  static {
    // Reading a constant field such as cancel does not trigger class initialization under Java's
    // rules. This block runs once, on the first read of one of the three blank finals, and it must
    // finish before such a read returns a value.
    tip_message_subscription = 2131821581;
    // The assignments run in a different order from the declarations (tip, text, title). No
    // assignment reads another field, so the order has no effect, but removing any one of them is
    // a compile error because a blank final must be assigned.
    text_un_read_text_more = 2131821580;
    title_message_subscription = 2131821588;
  }

  /**
   * Private and empty, so code outside the class cannot create an instance. Together with the
   * final class, this leaves reading the static fields as the only use of the class.
   */
  private R$string() {}
}
