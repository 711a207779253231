/*
 * Holds the integer identifiers of the app's string resources as one public static final int field
 * per name. The fields cover personal and enterprise real-name authentication, bank card and ID
 * card input, face liveness prompts, dialog buttons, and a few toolbar, search and survey labels.
 * Nothing here reads or combines the values; the class only publishes them. Each field is a
 * constant variable set from a literal, so code that refers to one can use it as a switch case
 * label, and it may have the number copied into its own class file. The class holds no state and
 * cannot be instantiated.
 */
package com.lormenia.portalapp.realnameauth;

/**
 * The class is final and its only constructor is private, so the fields are reached only through
 * the class name and no subclass can add or shadow identifiers.
 */
public final class R$string {

    /**
     * Among the constants shown, a larger value goes with a name that sorts later in ASCII order,
     * so declaration order here says nothing about value order. For example, this field
     * (2131821468) is declared first but holds the highest value in the real_name_ run, because
     * "personal" sorts after every other real_name_ suffix shown.
     */
    public static final int real_name_personal_auth_title = 2131821468;

    public static final int real_name_enterprise_auth_title = 2131821448;

    /**
     * The confirm and cancel labels are separate identifiers. Cancel (2131821421) is lower than
     * confirm (2131821432) because "ca" sorts before "co", even though confirm is declared first.
     */
    public static final int real_name_confirm = 2131821432;

    public static final int real_name_cancel = 2131821421;

    public static final int real_name_other_auth_tips = 2131821467;

    /**
     * The timeout and failure messages are one apart (2131821608 and 2131821607) because their
     * names differ only after "verification_", where "f" sorts before "t".
     */
    public static final int verification_timeout = 2131821608;

    public static final int verification_failed = 2131821607;

    public static final int title_source = 2131821593;

    public static final int start_detect = 2131821530;

    /**
     * In the enterprise form entries, a field label and its _desc partner are separate identifiers
     * one apart. For example, credit_code is 2131821452 and credit_code_desc is 2131821453. Pick
     * the plain name for the label and the _desc name for the explanatory text.
     */
    public static final int real_name_enterprise_person_name = 2131821458;

    public static final int real_name_enterprise_basic_info = 2131821451;

    public static final int real_name_enterprise_id_card_number = 2131821454;

    public static final int real_name_enterprise_credit_code_desc = 2131821453;

    public static final int real_name_enterprise_auth_edit_hint = 2131821434;

    public static final int real_name_enterprise_auth_top_tips_desc = 2131821449;

    public static final int real_name_enterprise_auth_top_tips_view = 2131821450;

    /**
     * This is the only real_name_common_ entry. It sits at 2131821431, just below
     * real_name_confirm, because "common" sorts before "confirm" at the "m" against "n"
     * comparison.
     */
    public static final int real_name_common_get_verify_code = 2131821431;

    public static final int real_name_enterprise_phone_number_desc = 2131821460;

    public static final int real_name_enterprise_verify_code = 2131821461;

    public static final int real_name_enterprise_auth_submit_info = 2131821441;

    public static final int real_name_enterprise_name_desc = 2131821457;

    public static final int real_name_enterprise_legal_person_info = 2131821455;

    public static final int real_name_enterprise_credit_code = 2131821452;

    public static final int real_name_enterprise_phone_number = 2131821459;

    public static final int real_name_enterprise_name = 2131821456;

    /**
     * The agreement_title value (2131820616) is above agree_text (2131820614) and agree_toast_text
     * (2131820615) because "_" (0x5F) sorts before "m" (0x6D). As a result, every agree_ name
     * precedes agreement_.
     */
    public static final int agreement_title = 2131820616;
    /**
     * The bank-verified entries span 2131821414 to 2131821420. The phone-number label, its code
     * label, its code hint, its default code error and its input hint are each a distinct
     * identifier, so each can be swapped without touching the others.
     */
    public static final int real_name_bank_verified_info_phone_number
            = 2131821415;

    public static final int real_name_bank_verified_info_bank_name = 2131821414;

    public static final int real_name_bank_verified_info_phone_number_code_hint
            = 2131821418;

    public static final int real_name_bank_verified_info_phone_number_code = 2131821416;

    /**
     * The _error_default suffix makes this a separate message from the code hint at 2131821418,
     * even though both belong to the phone verification code field.
     */
    public static final int real_name_bank_verified_info_phone_number_code_error_default
            = 2131821417;

    public static final int real_name_bank_verified_info_phone_number_hint = 2131821419;

    /**
     * This entry sorts last among the bank_verified names, so it ends that run at 2131821420, just
     * before real_name_cancel at 2131821421.
     */
    public static final int real_name_bank_verified_without_glasses = 2131821420;

    public static final int real_name_id_card_input_card = 2131821462;

    public static final int real_name_id_card_input_hint = 2131821463;

    public static final int agree_text = 2131820614;

    public static final int agree_toast_text = 2131820615;

    /**
     * Each real_name_check_ option has a title and a _desc text. The title always has the lower
     * value, one below its _desc partner, because the shorter name sorts first. For example,
     * bank_verified is 2131821422 and bank_verified_desc is 2131821423.
     */
    public static final int real_name_check_bank_verified_desc
            = 2131821423;

    public static final int real_name_check_bank_verified = 2131821422;

    public static final int real_name_check_user_verified = 2131821429;

    public static final int real_name_check_user_verified_desc
            = 2131821430;

    public static final int real_name_check_enterprise_verified

            = 2131821424;

    public static final int real_name_check_enterprise_verified_desc
            = 2131821425;

    /**
     * The enterprise outcome entries run from real_name_enterprise_auth_credit_code_error
     * (2131821433) through real_name_enterprise_auth_top_tips_view (2131821450). They give the
     * failure title, tips, success details, dialog text and field errors each their own number.
     */
    public static final int real_name_enterprise_auth_failed_bottom_tips
            = 2131821438;

    public static final int real_name_legal_person_phone_number_auth
            = 2131821466;

    public static final int real_name_enterprise_auth_failed_result_title
            = 2131821439;

    public static final int real_name_enterprise_auth_tips_dialog_title
            = 2131821447;

    /**
     * The credit code error and the enterprise name error are distinct identifiers (2131821433 and
     * 2131821435), so each input check can show its own message.
     */
    public static final int real_name_enterprise_auth_credit_code_error
            = 2131821433;

    public static final int real_name_enterprise_auth_tips_dialog_content
            = 2131821446;

    public static final int real_name_enterprise_auth_exit_dialog_title
            = 2131821436;

    public static final int real_name_enterprise_auth_enterprise_name_error
            = 2131821435;

    public static final int real_name_enterprise_auth_success_account_type
            = 2131821442;

    public static final int real_name_enterprise_auth_success_result_title
            = 2131821445;

    public static final int real_name_enterprise_auth_success_credit_code_title
            = 2131821444;

    /**
     * The bare real_name_enterprise_auth_failed value (2131821437) precedes the _bottom_tips and
     * _result_title variants (2131821438 and 2131821439), because a name that is a prefix of
     * another sorts first.
     */
    public static final int real_name_enterprise_auth_failed
            = 2131821437;

    public static final int real_name_enterprise_auth_success_account_type_content
            = 2131821443;

    public static final int real_name_enterprise_auth_msg_code_hint
            = 2131821440;

    /**
     * The ID card name label and its error text (2131821464 and 2131821465) are separate from the
     * card-number entries real_name_id_card_input_card and _hint, which sit just below at
     * 2131821462 and 2131821463.
     */
    public static final int real_name_id_card_input_name
            = 2131821464;

    public static final int real_name_id_card_input_name_error_text
            = 2131821465;

    /**
     * The three photo-check messages have consecutive identifiers: byte_empty 2131821426,
     * detectQuietly_data_empty 2131821427 and detectQuietly_object_empty 2131821428. Each
     * empty-input case can therefore report a different text.
     */
    public static final int real_name_check_photo_detectQuietly_data_empty
            = 2131821427;

    public static final int real_name_check_photo_detectQuietly_object_empty
            = 2131821428;

    public static final int real_name_check_photo_byte_empty
            = 2131821426;

    /**
     * The abc_ run is 27 consecutive values from 2131820547 to 2131820573, one per field, in name
     * order. A field inserted in the middle of this run would not fit the pattern of the
     * neighbouring numbers.
     */
    public static final int abc_action_bar_home_description
            = 2131820547;

    public static final int abc_action_bar_up_description
            = 2131820548;

    public static final int abc_action_menu_overflow_description
            = 2131820549;

    public static final int abc_action_mode_done = 2131820550;

    public static final int abc_activity_chooser_view_see_all
            = 2131820551;

    public static final int abc_activitychooserview_choose_application
            = 2131820552;

    public static final int abc_capital_off = 2131820553;

    public static final int abc_capital_on = 2131820554;

    public static final int abc_menu_alt_shortcut_label
            = 2131820555;

    public static final int abc_menu_ctrl_shortcut_label
            = 2131820556;

    public static final int abc_menu_delete_shortcut_label
            = 2131820557;

    public static final int abc_menu_enter_shortcut_label
            = 2131820558;

    public static final int abc_menu_function_shortcut_label
            = 2131820559;

    public static final int abc_menu_meta_shortcut_label
            = 2131820560;

    public static final int abc_menu_shift_shortcut_label
            = 2131820561;

    public static final int abc_menu_space_shortcut_label
            = 2131820562;

    public static final int abc_menu_sym_shortcut_label
            = 2131820563;

    public static final int abc_prepend_shortcut_label
            = 2131820564;

    public static final int abc_search_hint = 2131820565;

    public static final int abc_searchview_description_clear
            = 2131820566;

    public static final int abc_searchview_description_query
            = 2131820567;

    public static final int abc_searchview_description_search
            = 2131820568;

    public static final int abc_searchview_description_submit
            = 2131820569;

    public static final int abc_searchview_description_voice
            = 2131820570;

    public static final int abc_shareactionprovider_share_with
            = 2131820571;

    public static final int abc_shareactionprovider_share_with_application
            = 2131820572;

    public static final int abc_toolbar_collapse_description
            = 2131820573;

    /**
     * The ungrouped entries fall between the other runs in name order. agree_link_text is
     * 2131820613, app_name 2131820632, back 2131820636, the custom_dialog pair 2131820711 and
     * 2131820712, and face_screen_tips 2131820743.
     */
    public static final int agree_link_text = 2131820613;

    public static final int app_name = 2131820632;

    public static final int back = 2131820636;

    public static final int custom_dialog_cancel = 2131820711;

    public static final int custom_dialog_confirm = 2131820712;

    public static final int face_screen_tips = 2131820743;

    public static final int jna_library_appname = 2131820849;

    public static final int key_action_normal = 2131820850;

    public static final int key_agreement_image_center = 2131820851;

    /**
     * Many key_ names mention m4a, color, icon or image. They are still declared in this string
     * table, so each identifies a string resource, and whatever reads one gets text rather than
     * audio, a color or a drawable.
     */
    public static final int key_distance_approach_slowly_m4a
            = 2131820853;

    public static final int key_distance_hold_still_m4a
            = 2131820854;

    public static final int key_distance_move_back_m4a
            = 2131820855;

    public static final int key_distance_move_forward_m4a
            = 2131820856;

    public static final int key_eye_close = 2131820857;

    public static final int key_eye_open = 2131820858;

    /**
     * The camelCase key_livenessHomePrompt entries (2131820859 to 2131820868) come before
     * key_liveness_action_confirm (2131820869) because uppercase "H" (0x48) sorts before "_"
     * (0x5F).
     */
    public static final int key_livenessHomePromptActionSpeedText
            = 2131820859;

    public static final int key_livenessHomePromptCoherenceText
            = 2131820860;

    public static final int key_livenessHomePromptCorrectActionText
            = 2131820861;

    public static final int key_livenessHomePromptFaceLocationText
            = 2131820862;

    public static final int key_livenessHomePromptFaceLostText
            = 2131820863;

    public static final int key_livenessHomePromptMaskText
            = 2131820864;

    public static final int key_livenessHomePromptMultiplayerText
            = 2131820865;

    public static final int key_livenessHomePromptNoFaceText
            = 2131820866;

    public static final int key_livenessHomePromptOcclusionText
            = 2131820867;

    public static final int key_livenessHomePromptVerticalText
            = 2131820868;

    /**
     * The action icon and tips entries, and the agreement close and select entries, each hold a
     * separate identifier. A normal/pressed or selected/noselected pair gives two numbers that a
     * state switch can choose between.
     */
    public static final int key_liveness_action_confirm = 2131820869;

    public static final int key_liveness_action_nod_tips_icon
            = 2131820870;

    public static final int key_liveness_action_shake_tips_icon
            = 2131820871;

    public static final int key_liveness_action_success_icon
            = 2131820872;

    public static final int key_liveness_agreement_close_normal
            = 2131820873;

    public static final int key_liveness_agreement_close_pressed
            = 2131820874;

    public static final int key_liveness_agreement_noselected
            = 2131820875;

    public static final int key_liveness_agreement_selected
            = 2131820876;

    public static final int key_liveness_custom_promptcolor
            = 2131820877;

    public static final int key_liveness_distance_mirror_light
            = 2131820878;

    public static final int key_liveness_distance_move_image1
            = 2131820879;

    public static final int key_liveness_distance_move_image2
            = 2131820880;

    public static final int key_liveness_exit_leftPrompt_color
            = 2131820881;

    public static final int key_liveness_exit_rightPrompt_color
            = 2131820882;

    public static final int key_liveness_exit_titlePrompt_text
            = 2131820883;

    public static final int key_liveness_exit_titlePrompt_text0
            = 2131820884;

    /**
     * The key_liveness_home_ entries run from 2131820885 to 2131820948. Their mixed-case prompt
     * names follow ASCII order, so promptBlink_text (2131820925) comes well before prompt_text
     * (2131820945).
     */
    public static final int key_liveness_home_action_hat_color
            = 2131820885;

    public static final int key_liveness_home_action_line_doing_color
            = 2131820886;

    public static final int key_liveness_home_action_line_icon1
            = 2131820887;

    public static final int key_liveness_home_action_line_icon2
            = 2131820888;

    public static final int key_liveness_home_action_line_icon3
            = 2131820889;

    public static final int key_liveness_home_action_line_icon4
            = 2131820890;

    public static final int key_liveness_home_action_lined_done_color
            = 2131820891;

    public static final int key_liveness_home_agreement_text
            = 2131820892;

    public static final int key_liveness_home_agreementpage_bottom_button_after_click_color
            = 2131820893;

    public static final int key_liveness_home_agreementpage_bottom_button_before_click_color
            = 2131820894;

    public static final int key_liveness_home_agreementpage_bottom_button_title_text
            = 2131820895;

    public static final int key_liveness_home_agreementpage_bottom_title_text
            = 2131820896;

    public static final int key_liveness_home_agreementpage_top_title_text
            = 2131820897;

    public static final int key_liveness_home_back_highlight
            = 2131820898;

    public static final int key_liveness_home_back_normal
            = 2131820899;

    public static final int key_liveness_home_camera_parameter_text
            = 2131820900;

    public static final int key_liveness_home_close = 2131820901;

    public static final int key_liveness_home_close_white
            = 2131820902;

    public static final int key_liveness_home_closer_prompt_image_text
            = 2131820903;

    public static final int key_liveness_home_closer_prompt_text
            = 2131820904;

    public static final int key_liveness_home_credit_text
            = 2131820905;

    public static final int key_liveness_home_custom_prompt_background_color
            = 2131820906;

    public static final int key_liveness_home_custom_prompt_text_color
            = 2131820907;

    public static final int key_liveness_home_device_vertical_long_mode_remind_color
            = 2131820908;

    public static final int key_liveness_home_device_vertical_remind_color
            = 2131820909;

    /**
     * The dynamic action prompt, timeout and wrong-action texts are three adjacent identifiers
     * (2131820910 to 2131820912). Choosing the wrong one still compiles but shows another message.
     */
    public static final int key_liveness_home_dynamic_action_prompt_text
            = 2131820910;

    public static final int key_liveness_home_dynamic_action_timeout_text
            = 2131820911;

    public static final int key_liveness_home_dynamic_action_wrong_text
            = 2131820912;

    public static final int key_liveness_home_dynamic_blink_text
            = 2131820913;

    public static final int key_liveness_home_dynamic_flash_prompt_text
            = 2131820914;

    public static final int key_liveness_home_dynamic_nod_text
            = 2131820915;

    public static final int key_liveness_home_dynamic_open_mouth_text
            = 2131820916;

    public static final int key_liveness_home_dynamic_shake_head_text
            = 2131820917;

    public static final int key_liveness_home_exit_popupwindow_cancel_text
            = 2131820918;

    public static final int key_liveness_home_exit_popupwindow_sure_text
            = 2131820919;

    public static final int key_liveness_home_failed_remind_text_color
            = 2131820920;

    public static final int key_liveness_home_finish_contour_line_color
            = 2131820921;

    public static final int key_liveness_home_loading_page_text
            = 2131820922;

    public static final int key_liveness_home_normal_remind_text_color
            = 2131820923;

    public static final int key_liveness_home_progressbar_color
            = 2131820924;

    public static final int key_liveness_home_promptBlink_text
            = 2131820925;

    public static final int key_liveness_home_promptBrighter_text
            = 2131820926;

    public static final int key_liveness_home_promptCloser_text
            = 2131820927;

    public static final int key_liveness_home_promptDarker_text
            = 2131820928;

    public static final int key_liveness_home_promptEnvBrighter_text
            = 2131820929;

    public static final int key_liveness_home_promptEnvDarker_text
            = 2131820930;

    public static final int key_liveness_home_promptFaceErea_text
            = 2131820931;

    public static final int key_liveness_home_promptFrontalEye_text
            = 2131820932;

    public static final int key_liveness_home_promptFrontalFaceInBoundingBox_text
            = 2131820933;

    public static final int key_liveness_home_promptFrontalFace_text
            = 2131820934;

    public static final int key_liveness_home_promptFurther_text
            = 2131820935;

    public static final int key_liveness_home_promptNoBacklighting_text
            = 2131820936;

    public static final int key_liveness_home_promptNoEyesOcclusion_text
            = 2131820937;

    public static final int key_liveness_home_promptNoMouthOcclusion_text
            = 2131820938;

    public static final int key_liveness_home_promptNod_text
            = 2131820939;

    public static final int key_liveness_home_promptOpenMouth_text
            = 2131820940;

    public static final int key_liveness_home_promptRightPose_text
            = 2131820941;

    public static final int key_liveness_home_promptShakeHead_text
            = 2131820942;

    public static final int key_liveness_home_promptStayStill_text
            = 2131820943;

    public static final int key_liveness_home_promptWait_text
            = 2131820944;

    public static final int key_liveness_home_prompt_text
            = 2131820945;

    public static final int key_liveness_home_scrn_authorized_reject_button_text
            = 2131820946;

    public static final int key_liveness_home_scrn_authorized_reject_text
            = 2131820947;

    public static final int key_liveness_home_vertical_remind
            = 2131820948;

    public static final int key_liveness_liveness_custom_prompt_color
            = 2131820949;

    public static final int key_liveness_loading_icon = 2131820950;

    public static final int key_liveness_logo_icon = 2131820951;

    public static final int key_liveness_too_bright_text
            = 2131820952;

    /**
     * The five audio-named entries and the key_ mouth, nod and shakehead pairs end the key_ run at
     * 2131820963. Each open/close, up/down or left/right pair differs by one.
     */
    public static final int key_meglive_eye_blink_m4a = 2131820953;

    public static final int key_meglive_mouth_open_m4a
            = 2131820954;

    public static final int key_meglive_pitch_down_m4a
            = 2131820955;

    public static final int key_meglive_well_done_m4a
            = 2131820956;

    public static final int key_meglive_yaw_m4a = 2131820957;

    public static final int key_mouth_close = 2131820958;

    public static final int key_mouth_open = 2131820959;

    public static final int key_nod_down = 2131820960;

    public static final int key_nod_up = 2131820961;

    public static final int key_shakehead_left = 2131820962;

    public static final int key_shakehead_right = 2131820963;

    /**
     * The livenessHome entries without the key_ prefix occupy 2131820997 to 2131821001. They are
     * distinct from the similarly named key_livenessHome and key_liveness_home entries, so
     * swapping between these families compiles but resolves to different resources.
     */
    public static final int livenessHomeDynamicActionTimeOutText
            = 2131820997;

    public static final int livenessHomeDynamicActionWrongText
            = 2131820998;

    public static final int livenessHomePromptFrontalEyeText
            = 2131820999;

    public static final int livenessHomeScrnAuthorizedRejectButtonText
            = 2131821000;

    public static final int livenessHomeScrnAuthorizedRejectText
            = 2131821001;

    /**
     * The livenessV5 entries run from 2131821002 to 2131821051. ExitTitlePromptRightPoseText
     * (2131821002) precedes ExitTitlePromptText (2131821003) because "R" sorts before "T", and
     * ExitTitlePromptText0 follows at 2131821004.
     */
    public static final int livenessV5ExitTitlePromptRightPoseText
            = 2131821002;

    public static final int livenessV5ExitTitlePromptText
            = 2131821003;

    public static final int livenessV5ExitTitlePromptText0
            = 2131821004;

    public static final int livenessV5HomeAgreementText
            = 2131821005;

    public static final int livenessV5HomeAgreementpageBottomButtonText
            = 2131821006;

    public static final int livenessV5HomeAgreementpageBottomTitleText
            = 2131821007;

    public static final int livenessV5HomeAgreementpageTopTitleText
            = 2131821008;

    public static final int livenessV5HomeCameraParameterText
            = 2131821009;

    public static final int livenessV5HomeCloserPromptImageText
            = 2131821010;

    public static final int livenessV5HomeCloserPromptText
            = 2131821011;

    public static final int livenessV5HomeCreditText
            = 2131821012;

    public static final int livenessV5HomeDynamicActionPromptText
            = 2131821013;

    public static final int livenessV5HomeDynamicBlinkText
            = 2131821014;

    public static final int livenessV5HomeDynamicFlashPromptText
            = 2131821015;

    public static final int livenessV5HomeDynamicNodText
            = 2131821016;

    public static final int livenessV5HomeDynamicOpenMouthText
            = 2131821017;

    public static final int livenessV5HomeDynamicShakeHeadText
            = 2131821018;

    public static final int livenessV5HomeExitPopupwindowCancelText
            = 2131821019;

    public static final int livenessV5HomeExitPopupwindowSureText
            = 2131821020;

    public static final int livenessV5HomeLoadingpageText
            = 2131821021;

    public static final int livenessV5HomePromptActionSpeedText
            = 2131821022;

    public static final int livenessV5HomePromptBlinkText
            = 2131821023;

    public static final int livenessV5HomePromptBrighterText
            = 2131821024;

    public static final int livenessV5HomePromptCloserText
            = 2131821025;

    public static final int livenessV5HomePromptCoherenceText
            = 2131821026;

    public static final int livenessV5HomePromptCorrectActionText
            = 2131821027;

    public static final int livenessV5HomePromptDarkerText
            = 2131821028;

    public static final int livenessV5HomePromptEnvBrighterText
            = 2131821029;

    public static final int livenessV5HomePromptEnvDarkerText
            = 2131821030;

    public static final int livenessV5HomePromptFaceEreaText
            = 2131821031;

    public static final int livenessV5HomePromptFaceLocationText
            = 2131821032;

    public static final int livenessV5HomePromptFaceLostText
            = 2131821033;

    public static final int livenessV5HomePromptFrontalFaceInBoundingBoxText
            = 2131821034;

    public static final int livenessV5HomePromptFrontalFaceText
            = 2131821035;

    public static final int livenessV5HomePromptFurtherText
            = 2131821036;

    public static final int livenessV5HomePromptMaskText
            = 2131821037;

    public static final int livenessV5HomePromptMultiplayerText
            = 2131821038;

    public static final int livenessV5HomePromptNoBacklightingText
            = 2131821039;

    public static final int livenessV5HomePromptNoEyesOcclusionText
            = 2131821040;

    public static final int livenessV5HomePromptNoFaceText
            = 2131821041;

    public static final int livenessV5HomePromptNoMouthOcclusionText
            = 2131821042;

    public static final int livenessV5HomePromptNodText
            = 2131821043;

    public static final int livenessV5HomePromptOcclusionText
            = 2131821044;

    public static final int livenessV5HomePromptOpenMouthText
            = 2131821045;

    public static final int livenessV5HomePromptShakeHeadText
            = 2131821046;

    public static final int livenessV5HomePromptStayStillText
            = 2131821047;

    /**
     * Here PromptText (2131821048) sorts before PromptTooBrightText (2131821049), because "e"
     * precedes "o" after the shared "PromptT".
     */
    public static final int livenessV5HomePromptText
            = 2131821048;

    public static final int livenessV5HomePromptTooBrightText
            = 2131821049;

    public static final int livenessV5HomePromptVerticalText
            = 2131821050;

    public static final int livenessV5HomePromptWaitText
            = 2131821051;

    /**
     * The three loading-page dialog entries (2131821175 to 2131821177) and the three dialog
     * cancel, confirm and loading entries (2131821178 to 2131821180) are separate from
     * custom_dialog_cancel and custom_dialog_confirm, despite the matching button meanings.
     */
    public static final int meglive_loadingpage_dialog_no
            = 2131821175;

    public static final int meglive_loadingpage_dialog_tips
            = 2131821176;

    public static final int meglive_loadingpage_dialog_yes
            = 2131821177;

    public static final int megvii_dialog_cancel = 2131821178;

    public static final int megvii_dialog_confirm = 2131821179;

    public static final int megvii_dialog_loading_default_text
            = 2131821180;

    /**
     * The nps_ entries are six consecutive values, 2131821297 to 2131821302. The very_dissatisfied
     * and very_satisfied ends are one apart because "d" sorts before "s".
     */
    public static final int nps_dialog_close = 2131821297;

    public static final int nps_other_input_hint = 2131821298;

    public static final int nps_other_tag_name = 2131821299;

    public static final int nps_pager_input_btn_over = 2131821300;

    public static final int nps_text_very_dissatisfied = 2131821301;

    public static final int nps_text_very_satisfied = 2131821302;

    /**
     * The last entries sort after every real_name_ name: search_menu_title 2131821500,
     * start_detect 2131821530, status_bar_notification_info_overflow 2131821533, and then
     * title_source and the verification_ pair above.
     */
    public static final int search_menu_title = 2131821500;

    public static final int status_bar_notification_info_overflow = 2131821533;

    /**
     * The empty private constructor is the only constructor, so no instance of this class can be
     * created outside it.
     */
    private R$string() {
    }
}
