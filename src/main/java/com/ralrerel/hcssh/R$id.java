/*
 * Maps the package's id resource names to the int values used to look them up. Each value packs
 * the package byte 0x7f, the type byte 0x09 and a 16-bit entry index. Most fields are compile-time
 * constants. The rest are blank finals that the static initializer fills in, so readers of those
 * fields load them at run time instead of inlining them. Fields run in the character-code order of
 * their names, with entry indices that rise down the list, and the class has no state besides
 * these values.
 */
package com.ralrerel.hcssh;

/**
 * Resource mapping IDs for this library.
 */
public final class R$id {

    /**
     * Decoding follows the Android resource id layout: 0x7f090001 splits into package 0x7f, type
     * 0x09 and entry 0x0001. As a Java int that is 2130706432 + 589824 + 1 = 2131296257. The top
     * byte 0x7f is below 0x80, so the value stays positive. Names that begin with an uppercase
     * letter come first because uppercase letters have lower character codes than lowercase ones.
     */
    public static final int BOTTOM_END = 0x7f090001; /* com.ralrerel.hcssh:id/BOTTOM_END */
    public static final int BOTTOM_START = 0x7f090002; /* com.ralrerel.hcssh:id/BOTTOM_START */
    /**
     * Disable (0x0004) and Enable (0x0005) sit between BOTTOM_START and FixedBehind because the
     * order compares first characters: 'B' < 'D' < 'E' < 'F'.
     */
    public static final int Disable = 0x7f090004; /* com.ralrerel.hcssh:id/Disable */
    public static final int Enable = 0x7f090005; /* com.ralrerel.hcssh:id/Enable */
    public static final int FixedBehind = 0x7f090007; /* com.ralrerel.hcssh:id/FixedBehind */
    public static final int FixedFront = 0x7f090008; /* com.ralrerel.hcssh:id/FixedFront */
    /**
     * MatchLayout comes before NO_DEBUG because 'M' < 'N'. Within one first letter, the following
     * characters break the tie the same way.
     */
    public static final int MatchLayout = 0x7f09000a; /* com.ralrerel.hcssh:id/MatchLayout */
    public static final int NO_DEBUG = 0x7f09000b; /* com.ralrerel.hcssh:id/NO_DEBUG */
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS come before Scale because the second character 'H'
     * (0x48) is lower than 'c' (0x63). Among the three, the part after the underscore orders them:
     * 'A' < 'P' and "PATH" < "PROGRESS".
     */
    public static final int SHOW_ALL = 0x7f09000d; /* com.ralrerel.hcssh:id/SHOW_ALL */
    public static final int SHOW_PATH = 0x7f09000e; /* com.ralrerel.hcssh:id/SHOW_PATH */
    public static final int SHOW_PROGRESS = 0x7f09000f; /* com.ralrerel.hcssh:id/SHOW_PROGRESS */
    public static final int Scale = 0x7f090011; /* com.ralrerel.hcssh:id/Scale */
    /**
     * TOP_END and TOP_START come before Translate because 'O' (0x4F) is lower than 'r' (0x72). The
     * all-caps names therefore interleave with the mixed-case ones instead of forming a separate
     * block.
     */
    public static final int TOP_END = 0x7f090012; /* com.ralrerel.hcssh:id/TOP_END */
    public static final int TOP_START = 0x7f090013; /* com.ralrerel.hcssh:id/TOP_START */
    public static final int Translate = 0x7f090014; /* com.ralrerel.hcssh:id/Translate */
    /**
     * accelerate is the first lowercase name and its entry 0x0015 follows directly on Translate's
     * 0x0014. The rising numbering carries across the switch from uppercase to lowercase names.
     */
    public static final int accelerate = 0x7f090015; /* com.ralrerel.hcssh:id/accelerate */
    /**
     * accessibility_action_clickable_span precedes the custom_action names because "action_" and
     * "custom_" differ at 'a' < 'c'. Its entry 0x0016 comes just before custom_action_0 at 0x0017.
     */
    public static final int accessibility_action_clickable_span = 0x7f090016; /* com.ralrerel.hcssh:id/accessibility_action_clickable_span */
    public static final int accessibility_custom_action_0 = 0x7f090017; /* com.ralrerel.hcssh:id/accessibility_custom_action_0 */
    public static final int accessibility_custom_action_1 = 0x7f090018; /* com.ralrerel.hcssh:id/accessibility_custom_action_1 */
    /**
     * The numeric suffixes sort as text, not as numbers, so _10 through _19 come right after _1.
     * Here _10 takes entry 0x0019, one past _1 at 0x0018, and not a slot after _9.
     */
    public static final int accessibility_custom_action_10 = 0x7f090019; /* com.ralrerel.hcssh:id/accessibility_custom_action_10 */
    public static final int accessibility_custom_action_11 = 0x7f09001a; /* com.ralrerel.hcssh:id/accessibility_custom_action_11 */
    public static final int accessibility_custom_action_12 = 0x7f09001b; /* com.ralrerel.hcssh:id/accessibility_custom_action_12 */
    public static final int accessibility_custom_action_13 = 0x7f09001c; /* com.ralrerel.hcssh:id/accessibility_custom_action_13 */
    public static final int accessibility_custom_action_14 = 0x7f09001d; /* com.ralrerel.hcssh:id/accessibility_custom_action_14 */
    public static final int accessibility_custom_action_15 = 0x7f09001e; /* com.ralrerel.hcssh:id/accessibility_custom_action_15 */
    public static final int accessibility_custom_action_16 = 0x7f09001f; /* com.ralrerel.hcssh:id/accessibility_custom_action_16 */
    public static final int accessibility_custom_action_17 = 0x7f090020; /* com.ralrerel.hcssh:id/accessibility_custom_action_17 */
    public static final int accessibility_custom_action_18 = 0x7f090021; /* com.ralrerel.hcssh:id/accessibility_custom_action_18 */
    public static final int accessibility_custom_action_19 = 0x7f090022; /* com.ralrerel.hcssh:id/accessibility_custom_action_19 */
    /**
     * Suffix _2 comes only after the whole _1x run: _19 holds 0x0022 and _2 holds 0x0023. Anyone
     * looking up an id by number must not assume that the suffix and the entry move in step.
     */
    public static final int accessibility_custom_action_2 = 0x7f090023; /* com.ralrerel.hcssh:id/accessibility_custom_action_2 */
    public static final int accessibility_custom_action_20 = 0x7f090024; /* com.ralrerel.hcssh:id/accessibility_custom_action_20 */
    public static final int accessibility_custom_action_21 = 0x7f090025; /* com.ralrerel.hcssh:id/accessibility_custom_action_21 */
    public static final int accessibility_custom_action_22 = 0x7f090026; /* com.ralrerel.hcssh:id/accessibility_custom_action_22 */
    public static final int accessibility_custom_action_23 = 0x7f090027; /* com.ralrerel.hcssh:id/accessibility_custom_action_23 */
    public static final int accessibility_custom_action_24 = 0x7f090028; /* com.ralrerel.hcssh:id/accessibility_custom_action_24 */
    public static final int accessibility_custom_action_25 = 0x7f090029; /* com.ralrerel.hcssh:id/accessibility_custom_action_25 */
    public static final int accessibility_custom_action_26 = 0x7f09002a; /* com.ralrerel.hcssh:id/accessibility_custom_action_26 */
    public static final int accessibility_custom_action_27 = 0x7f09002b; /* com.ralrerel.hcssh:id/accessibility_custom_action_27 */
    public static final int accessibility_custom_action_28 = 0x7f09002c; /* com.ralrerel.hcssh:id/accessibility_custom_action_28 */
    public static final int accessibility_custom_action_29 = 0x7f09002d; /* com.ralrerel.hcssh:id/accessibility_custom_action_29 */
    /**
     * Suffix _3 follows _2, then _20 through _29, then _3 at 0x002e. Entries 0x0023 to 0x002e are
     * spent on _2, the ten _2x names and _3, twelve values in all.
     */
    public static final int accessibility_custom_action_3 = 0x7f09002e; /* com.ralrerel.hcssh:id/accessibility_custom_action_3 */
    public static final int accessibility_custom_action_30 = 0x7f09002f; /* com.ralrerel.hcssh:id/accessibility_custom_action_30 */
    public static final int accessibility_custom_action_31 = 0x7f090030; /* com.ralrerel.hcssh:id/accessibility_custom_action_31 */
    /**
     * The run ends with _4 to _9 at 0x0031 to 0x0036. The 32 custom action names therefore fill
     * the contiguous range 0x0017 to 0x0036.
     */
    public static final int accessibility_custom_action_4 = 0x7f090031; /* com.ralrerel.hcssh:id/accessibility_custom_action_4 */
    public static final int accessibility_custom_action_5 = 0x7f090032; /* com.ralrerel.hcssh:id/accessibility_custom_action_5 */
    public static final int accessibility_custom_action_6 = 0x7f090033; /* com.ralrerel.hcssh:id/accessibility_custom_action_6 */
    public static final int accessibility_custom_action_7 = 0x7f090034; /* com.ralrerel.hcssh:id/accessibility_custom_action_7 */
    public static final int accessibility_custom_action_8 = 0x7f090035; /* com.ralrerel.hcssh:id/accessibility_custom_action_8 */
    public static final int accessibility_custom_action_9 = 0x7f090036; /* com.ralrerel.hcssh:id/accessibility_custom_action_9 */
    /**
     * actionDown, actionDownUp and actionUp come before action_bar because 'D' and 'U' (0x44,
     * 0x55) are lower than '_' (0x5F). They take 0x0037 to 0x0039, and action_bar then gets
     * 0x003a.
     */
    public static final int actionDown = 0x7f090037; /* com.ralrerel.hcssh:id/actionDown */
    public static final int actionDownUp = 0x7f090038; /* com.ralrerel.hcssh:id/actionDownUp */
    public static final int actionUp = 0x7f090039; /* com.ralrerel.hcssh:id/actionUp */
    public static final int action_bar = 0x7f09003a; /* com.ralrerel.hcssh:id/action_bar */
    public static final int action_bar_activity_content = 0x7f09003b; /* com.ralrerel.hcssh:id/action_bar_activity_content */
    public static final int action_bar_container = 0x7f09003c; /* com.ralrerel.hcssh:id/action_bar_container */
    public static final int action_bar_root = 0x7f09003d; /* com.ralrerel.hcssh:id/action_bar_root */
    public static final int action_bar_spinner = 0x7f09003e; /* com.ralrerel.hcssh:id/action_bar_spinner */
    public static final int action_bar_subtitle = 0x7f09003f; /* com.ralrerel.hcssh:id/action_bar_subtitle */
    /**
     * The action_bar_ names end with action_bar_title at 0x0040. action_container follows at
     * 0x0041 because "action_bar" and "action_container" first differ at 'b' < 'c'.
     */
    public static final int action_bar_title = 0x7f090040; /* com.ralrerel.hcssh:id/action_bar_title */
    public static final int action_container = 0x7f090041; /* com.ralrerel.hcssh:id/action_container */
    public static final int action_context_bar = 0x7f090042; /* com.ralrerel.hcssh:id/action_context_bar */
    public static final int action_divider = 0x7f090043; /* com.ralrerel.hcssh:id/action_divider */
    public static final int action_image = 0x7f090044; /* com.ralrerel.hcssh:id/action_image */
    public static final int action_menu_divider = 0x7f090045; /* com.ralrerel.hcssh:id/action_menu_divider */
    public static final int action_menu_presenter = 0x7f090046; /* com.ralrerel.hcssh:id/action_menu_presenter */
    public static final int action_mode_bar = 0x7f090047; /* com.ralrerel.hcssh:id/action_mode_bar */
    public static final int action_mode_bar_stub = 0x7f090048; /* com.ralrerel.hcssh:id/action_mode_bar_stub */
    public static final int action_mode_close_button = 0x7f090049; /* com.ralrerel.hcssh:id/action_mode_close_button */
    public static final int action_text = 0x7f09004a; /* com.ralrerel.hcssh:id/action_text */
    public static final int actions = 0x7f09004b; /* com.ralrerel.hcssh:id/actions */
    /**
     * activity_chooser_view_content precedes activity_main because 'c' < 'm' at the first
     * differing character, giving 0x004c and then 0x004d.
     */
    public static final int activity_chooser_view_content = 0x7f09004c; /* com.ralrerel.hcssh:id/activity_chooser_view_content */
    public static final int activity_main = 0x7f09004d; /* com.ralrerel.hcssh:id/activity_main */
    public static final int add = 0x7f09004e; /* com.ralrerel.hcssh:id/add */
    /**
     * alertTitle at 0x0050 follows add at 0x004e. 'd' < 'l' at the second character orders them.
     */
    public static final int alertTitle = 0x7f090050; /* com.ralrerel.hcssh:id/alertTitle */
    public static final int aligned = 0x7f090051; /* com.ralrerel.hcssh:id/aligned */
    public static final int allStates = 0x7f090053; /* com.ralrerel.hcssh:id/allStates */
    public static final int animateToEnd = 0x7f090055; /* com.ralrerel.hcssh:id/animateToEnd */
    public static final int animateToStart = 0x7f090056; /* com.ralrerel.hcssh:id/animateToStart */
    public static final int announcemenTxt = 0x7f090057; /* com.ralrerel.hcssh:id/announcemenTxt */
    public static final int antiClockwise = 0x7f090058; /* com.ralrerel.hcssh:id/antiClockwise */
    public static final int anticipate = 0x7f090059; /* com.ralrerel.hcssh:id/anticipate */
    public static final int arc = 0x7f09005a; /* com.ralrerel.hcssh:id/arc */
    public static final int asConfigured = 0x7f09005b; /* com.ralrerel.hcssh:id/asConfigured */
    public static final int async = 0x7f09005c; /* com.ralrerel.hcssh:id/async */
    public static final int auth_loading_view = 0x7f09005d; /* com.ralrerel.hcssh:id/auth_loading_view */
    public static final int authentication_layout = 0x7f09005e; /* com.ralrerel.hcssh:id/authentication_layout */
    public static final int auto = 0x7f09005f; /* com.ralrerel.hcssh:id/auto */
    /**
     * autoComplete and its two longer forms come before auto_focus because 'C' (0x43) is lower
     * than '_' (0x5F). That places auto_focus at 0x0063, after autoCompleteToStart at 0x0062.
     */
    public static final int autoComplete = 0x7f090060; /* com.ralrerel.hcssh:id/autoComplete */
    public static final int autoCompleteToEnd = 0x7f090061; /* com.ralrerel.hcssh:id/autoCompleteToEnd */
    public static final int autoCompleteToStart = 0x7f090062; /* com.ralrerel.hcssh:id/autoCompleteToStart */
    public static final int auto_focus = 0x7f090063; /* com.ralrerel.hcssh:id/auto_focus */
    public static final int automatic = 0x7f090064; /* com.ralrerel.hcssh:id/automatic */
    public static final int back_img_in = 0x7f090065; /* com.ralrerel.hcssh:id/back_img_in */
    public static final int back_layout = 0x7f090066; /* com.ralrerel.hcssh:id/back_layout */
    public static final int back_layout_landscape = 0x7f090067; /* com.ralrerel.hcssh:id/back_layout_landscape */
    /**
     * banner is a prefix of the names that follow it and sorts before them, because a shorter
     * string that is a prefix of a longer one compares lower. bannerContainer through
     * bannerViewPager continue at 0x006a to 0x006d.
     */
    public static final int banner = 0x7f090069; /* com.ralrerel.hcssh:id/banner */
    public static final int bannerContainer = 0x7f09006a; /* com.ralrerel.hcssh:id/bannerContainer */
    public static final int bannerDefaultImage = 0x7f09006b; /* com.ralrerel.hcssh:id/bannerDefaultImage */
    public static final int bannerTitle = 0x7f09006c; /* com.ralrerel.hcssh:id/bannerTitle */
    public static final int bannerViewPager = 0x7f09006d; /* com.ralrerel.hcssh:id/bannerViewPager */
    public static final int barrier = 0x7f09006f; /* com.ralrerel.hcssh:id/barrier */
    public static final int baseline = 0x7f090070; /* com.ralrerel.hcssh:id/baseline */
    public static final int bestChoice = 0x7f090073; /* com.ralrerel.hcssh:id/bestChoice */
    public static final int big = 0x7f090075; /* com.ralrerel.hcssh:id/big */
    public static final int blocking = 0x7f090076; /* com.ralrerel.hcssh:id/blocking */
    /**
     * bottom at 0x007e and bottombar at 0x0081 show the same prefix rule, with the shorter name
     * first.
     */
    public static final int bottom = 0x7f09007e; /* com.ralrerel.hcssh:id/bottom */
    public static final int bottombar = 0x7f090081; /* com.ralrerel.hcssh:id/bottombar */
    public static final int bounce = 0x7f090082; /* com.ralrerel.hcssh:id/bounce */
    public static final int bt_complete = 0x7f090087; /* com.ralrerel.hcssh:id/bt_complete */
    public static final int bt_megvii_liveness_begin_detect = 0x7f090088; /* com.ralrerel.hcssh:id/bt_megvii_liveness_begin_detect */
    /**
     * btn, btnCancel and btnSubmit precede btn_back because the uppercase letters after "btn" sort
     * below '_'. btn_back then takes 0x0091.
     */
    public static final int btn = 0x7f090089; /* com.ralrerel.hcssh:id/btn */
    public static final int btnCancel = 0x7f09008a; /* com.ralrerel.hcssh:id/btnCancel */
    public static final int btnSubmit = 0x7f09008b; /* com.ralrerel.hcssh:id/btnSubmit */
    public static final int btn_back = 0x7f090091; /* com.ralrerel.hcssh:id/btn_back */
    public static final int btn_cancle = 0x7f090094; /* com.ralrerel.hcssh:id/btn_cancle */
    public static final int btn_change = 0x7f090095; /* com.ralrerel.hcssh:id/btn_change */
    public static final int btn_clear = 0x7f090097; /* com.ralrerel.hcssh:id/btn_clear */
    public static final int btn_close = 0x7f090098; /* com.ralrerel.hcssh:id/btn_close */
    public static final int btn_complete = 0x7f090099; /* com.ralrerel.hcssh:id/btn_complete */
    /**
     * Unlike its neighbours, btn_confirm has no initializer: it is a blank final that the static
     * block sets to 0x7f09009a. That value falls between btn_complete (0x0099) and
     * btn_detect_recognize (0x009f), so the same name order governs these fields. Because it is
     * not a compile-time constant, it cannot appear as a switch case label or as an annotation
     * element value. Every read goes to the field at run time.
     */
    public static final int btn_confirm; /* com.ralrerel.hcssh:id/btn_confirm */
    /**
     * btn_connect gets 0x7f09009b in the static block, one past btn_confirm. Java requires a blank
     * final to be assigned exactly once before the static initializer ends. Dropping or
     * duplicating that assignment makes the class fail to compile.
     */
    public static final int btn_connect; /* com.ralrerel.hcssh:id/btn_connect */
    public static final int btn_detect_recognize = 0x7f09009f; /* com.ralrerel.hcssh:id/btn_detect_recognize */
    public static final int btn_detect_start = 0x7f0900a0; /* com.ralrerel.hcssh:id/btn_detect_start */
    public static final int btn_enter = 0x7f0900a1; /* com.ralrerel.hcssh:id/btn_enter */
    public static final int btn_id_card_ocr = 0x7f0900a5; /* com.ralrerel.hcssh:id/btn_id_card_ocr */
    public static final int btn_know = 0x7f0900a7; /* com.ralrerel.hcssh:id/btn_know */
    public static final int btn_live_recognize = 0x7f0900a8; /* com.ralrerel.hcssh:id/btn_live_recognize */
    public static final int btn_modify = 0x7f0900ac; /* com.ralrerel.hcssh:id/btn_modify */
    public static final int btn_more = 0x7f0900ad; /* com.ralrerel.hcssh:id/btn_more */
    public static final int btn_negative = 0x7f0900ae; /* com.ralrerel.hcssh:id/btn_negative */
    /**
     * btn_next receives 0x7f0900af in the static block, which places it between btn_negative
     * (0x00ae) and btn_nps_submit (0x00b0) in the numbering.
     */
    public static final int btn_next; /* com.ralrerel.hcssh:id/btn_next */
    public static final int btn_nps_submit = 0x7f0900b0; /* com.ralrerel.hcssh:id/btn_nps_submit */
    public static final int btn_open_evaluation = 0x7f0900b2; /* com.ralrerel.hcssh:id/btn_open_evaluation */
    public static final int btn_over = 0x7f0900b4; /* com.ralrerel.hcssh:id/btn_over */
    public static final int btn_positive = 0x7f0900b5; /* com.ralrerel.hcssh:id/btn_positive */
    public static final int btn_pwd = 0x7f0900b6; /* com.ralrerel.hcssh:id/btn_pwd */
    public static final int btn_recognize_again = 0x7f0900b7; /* com.ralrerel.hcssh:id/btn_recognize_again */
    public static final int btn_recommend = 0x7f0900b8; /* com.ralrerel.hcssh:id/btn_recommend */
    public static final int btn_record_detect_start = 0x7f0900b9; /* com.ralrerel.hcssh:id/btn_record_detect_start */
    public static final int btn_rescan = 0x7f0900bb; /* com.ralrerel.hcssh:id/btn_rescan */
    public static final int btn_restart = 0x7f0900bd; /* com.ralrerel.hcssh:id/btn_restart */
    /**
     * btn_save (0x00be) and btn_selected (0x00bf) are both set in the static block. They follow
     * btn_restart at 0x00bd and precede btn_share at 0x00c0.
     */
    public static final int btn_save; /* com.ralrerel.hcssh:id/btn_save */
    public static final int btn_selected; /* com.ralrerel.hcssh:id/btn_selected */
    public static final int btn_share = 0x7f0900c0; /* com.ralrerel.hcssh:id/btn_share */
    public static final int btn_verification = 0x7f0900c5; /* com.ralrerel.hcssh:id/btn_verification */
    public static final int btn_verified = 0x7f0900c6; /* com.ralrerel.hcssh:id/btn_verified */
    public static final int btn_verified_id_input_next_step = 0x7f0900c7; /* com.ralrerel.hcssh:id/btn_verified_id_input_next_step */
    public static final int btn_verified_start = 0x7f0900c8; /* com.ralrerel.hcssh:id/btn_verified_start */
    public static final int buttonPanel = 0x7f0900ca; /* com.ralrerel.hcssh:id/buttonPanel */
    public static final int buttonText = 0x7f0900cb; /* com.ralrerel.hcssh:id/buttonText */
    /**
     * The button_ names from button_ctrl through button_up are all blank finals. The static block
     * gives them the contiguous entries 0x00cc to 0x00e4: 25 names, and 0xcc + 24 = 0xe4.
     */
    public static final int button_ctrl; /* com.ralrerel.hcssh:id/button_ctrl */
    public static final int button_down; /* com.ralrerel.hcssh:id/button_down */
    public static final int button_end; /* com.ralrerel.hcssh:id/button_end */
    public static final int button_esc; /* com.ralrerel.hcssh:id/button_esc */
    /**
     * As with the accessibility names, the function-key suffixes sort as text. button_f1 is
     * 0x00d0, then f10, f11 and f12 take 0x00d1 to 0x00d3, and button_f2 only follows at 0x00d4.
     */
    public static final int button_f1; /* com.ralrerel.hcssh:id/button_f1 */
    public static final int button_f10; /* com.ralrerel.hcssh:id/button_f10 */
    public static final int button_f11; /* com.ralrerel.hcssh:id/button_f11 */
    public static final int button_f12; /* com.ralrerel.hcssh:id/button_f12 */
    public static final int button_f2; /* com.ralrerel.hcssh:id/button_f2 */
    public static final int button_f3; /* com.ralrerel.hcssh:id/button_f3 */
    public static final int button_f4; /* com.ralrerel.hcssh:id/button_f4 */
    public static final int button_f5; /* com.ralrerel.hcssh:id/button_f5 */
    public static final int button_f6; /* com.ralrerel.hcssh:id/button_f6 */
    public static final int button_f7; /* com.ralrerel.hcssh:id/button_f7 */
    public static final int button_f8; /* com.ralrerel.hcssh:id/button_f8 */
    /**
     * button_f9 closes the function-key run at 0x00db. button_home follows at 0x00dc because 'h' >
     * 'f'.
     */
    public static final int button_f9; /* com.ralrerel.hcssh:id/button_f9 */
    public static final int button_home; /* com.ralrerel.hcssh:id/button_home */
    public static final int button_keyboard; /* com.ralrerel.hcssh:id/button_keyboard */
    public static final int button_left; /* com.ralrerel.hcssh:id/button_left */
    public static final int button_pgdn; /* com.ralrerel.hcssh:id/button_pgdn */
    public static final int button_pgup; /* com.ralrerel.hcssh:id/button_pgup */
    public static final int button_right; /* com.ralrerel.hcssh:id/button_right */
    public static final int button_slash; /* com.ralrerel.hcssh:id/button_slash */
    public static final int button_tab; /* com.ralrerel.hcssh:id/button_tab */
    public static final int button_up; /* com.ralrerel.hcssh:id/button_up */
    /**
     * callMeasure comes after button_up (0x00e4) at 0x00e6. 'c' > 'b' moves it past the whole
     * button_ block.
     */
    public static final int callMeasure = 0x7f0900e6; /* com.ralrerel.hcssh:id/callMeasure */
    public static final int camera_preview = 0x7f0900e7; /* com.ralrerel.hcssh:id/camera_preview */
    public static final int cancel_button = 0x7f0900e8; /* com.ralrerel.hcssh:id/cancel_button */
    public static final int cancel_layout = 0x7f0900e9; /* com.ralrerel.hcssh:id/cancel_layout */
    public static final int carryVelocity = 0x7f0900ea; /* com.ralrerel.hcssh:id/carryVelocity */
    public static final int cb_choice = 0x7f0900ec; /* com.ralrerel.hcssh:id/cb_choice */
    /**
     * cb_choose is set to 0x7f0900ed in the static block, directly after cb_choice at 0x00ec.
     * "choi" < "choo" because 'i' < 'o'.
     */
    public static final int cb_choose; /* com.ralrerel.hcssh:id/cb_choose */
    public static final int cb_megvii_liveness_user_agreement = 0x7f0900ee; /* com.ralrerel.hcssh:id/cb_megvii_liveness_user_agreement */
    public static final int cb_megvii_liveness_user_credit = 0x7f0900ef; /* com.ralrerel.hcssh:id/cb_megvii_liveness_user_credit */
    /**
     * cb_select is assigned 0x7f0900f2 in the static block. It sorts after the cb_megvii_ names at
     * 0x00ee and 0x00ef because 's' > 'm'.
     */
    public static final int cb_select; /* com.ralrerel.hcssh:id/cb_select */
    public static final int center = 0x7f0900f6; /* com.ralrerel.hcssh:id/center */
    public static final int center_crop = 0x7f0900f7; /* com.ralrerel.hcssh:id/center_crop */
    public static final int center_inside = 0x7f0900f9; /* com.ralrerel.hcssh:id/center_inside */
    public static final int chain = 0x7f0900fc; /* com.ralrerel.hcssh:id/chain */
    public static final int chain2 = 0x7f0900fd; /* com.ralrerel.hcssh:id/chain2 */
    public static final int checkbox = 0x7f0900ff; /* com.ralrerel.hcssh:id/checkbox */
    public static final int checked = 0x7f090100; /* com.ralrerel.hcssh:id/checked */
    public static final int chip = 0x7f090102; /* com.ralrerel.hcssh:id/chip */
    public static final int chip1 = 0x7f090103; /* com.ralrerel.hcssh:id/chip1 */
    public static final int chip2 = 0x7f090104; /* com.ralrerel.hcssh:id/chip2 */
    public static final int chip3 = 0x7f090105; /* com.ralrerel.hcssh:id/chip3 */
    public static final int chip_group = 0x7f090106; /* com.ralrerel.hcssh:id/chip_group */
    public static final int chronometer = 0x7f090107; /* com.ralrerel.hcssh:id/chronometer */
    public static final int circle = 0x7f090108; /* com.ralrerel.hcssh:id/circle */
    public static final int circleIndicator = 0x7f090109; /* com.ralrerel.hcssh:id/circleIndicator */
    public static final int circle_center = 0x7f09010a; /* com.ralrerel.hcssh:id/circle_center */
    public static final int cl_agree_content = 0x7f09010d; /* com.ralrerel.hcssh:id/cl_agree_content */
    public static final int cl_parent = 0x7f090113; /* com.ralrerel.hcssh:id/cl_parent */
    public static final int cl_title_root = 0x7f09011b; /* com.ralrerel.hcssh:id/cl_title_root */
    public static final int clear_text = 0x7f09011d; /* com.ralrerel.hcssh:id/clear_text */
    public static final int clockwise = 0x7f090120; /* com.ralrerel.hcssh:id/clockwise */
    public static final int closest = 0x7f090122; /* com.ralrerel.hcssh:id/closest */
    public static final int cloud_header = 0x7f090123; /* com.ralrerel.hcssh:id/cloud_header */
    public static final int column = 0x7f090125; /* com.ralrerel.hcssh:id/column */
    public static final int column_reverse = 0x7f090126; /* com.ralrerel.hcssh:id/column_reverse */
    public static final int confirm_button = 0x7f090128; /* com.ralrerel.hcssh:id/confirm_button */
    /**
     * The console_ names are all blank finals. The static block assigns them 0x0129 through
     * 0x0131, between confirm_button (0x0128) and constraint (0x0133). "consol" < "constr" because
     * 'o' < 't' at the sixth character.
     */
    public static final int console_boolean_group; /* com.ralrerel.hcssh:id/console_boolean_group */
    public static final int console_flip; /* com.ralrerel.hcssh:id/console_flip */
    /**
     * console_password (0x012c) comes before console_password_group (0x012d) and
     * console_password_instructions (0x012e): the shorter prefix sorts first, and "group" <
     * "instructions".
     */
    public static final int console_password; /* com.ralrerel.hcssh:id/console_password */
    public static final int console_password_group; /* com.ralrerel.hcssh:id/console_password_group */
    public static final int console_password_instructions; /* com.ralrerel.hcssh:id/console_password_instructions */
    public static final int console_prompt; /* com.ralrerel.hcssh:id/console_prompt */
    /**
     * console_prompt_no (0x0130) sorts before console_prompt_yes (0x0131) because 'n' < 'y'. Both
     * follow console_prompt at 0x012f under the prefix rule.
     */
    public static final int console_prompt_no; /* com.ralrerel.hcssh:id/console_prompt_no */
    public static final int console_prompt_yes; /* com.ralrerel.hcssh:id/console_prompt_yes */
    public static final int constraint = 0x7f090133; /* com.ralrerel.hcssh:id/constraint */
    public static final int container = 0x7f090134; /* com.ralrerel.hcssh:id/container */
    public static final int content = 0x7f090135; /* com.ralrerel.hcssh:id/content */
    public static final int contentPanel = 0x7f090136; /* com.ralrerel.hcssh:id/contentPanel */
    public static final int content_layout = 0x7f090137; /* com.ralrerel.hcssh:id/content_layout */
    public static final int contiguous = 0x7f090138; /* com.ralrerel.hcssh:id/contiguous */
    public static final int continuousVelocity = 0x7f090139; /* com.ralrerel.hcssh:id/continuousVelocity */
    public static final int coordinator = 0x7f09013a; /* com.ralrerel.hcssh:id/coordinator */
    public static final int cos = 0x7f09013b; /* com.ralrerel.hcssh:id/cos */
    public static final int counterclockwise = 0x7f09013c; /* com.ralrerel.hcssh:id/counterclockwise */
    public static final int cover = 0x7f090144; /* com.ralrerel.hcssh:id/cover */
    public static final int crop_image_view = 0x7f090145; /* com.ralrerel.hcssh:id/crop_image_view */
    public static final int currentState = 0x7f090146; /* com.ralrerel.hcssh:id/currentState */
    public static final int custom = 0x7f090147; /* com.ralrerel.hcssh:id/custom */
    public static final int customPanel = 0x7f090148; /* com.ralrerel.hcssh:id/customPanel */
    public static final int custom_dialog_btn_bottom = 0x7f09014c; /* com.ralrerel.hcssh:id/custom_dialog_btn_bottom */
    public static final int custom_dialog_btn_center = 0x7f09014d; /* com.ralrerel.hcssh:id/custom_dialog_btn_center */
    public static final int custom_dialog_btn_top = 0x7f09014e; /* com.ralrerel.hcssh:id/custom_dialog_btn_top */
    public static final int custom_dialog_cancel = 0x7f09014f; /* com.ralrerel.hcssh:id/custom_dialog_cancel */
    public static final int custom_dialog_confirm = 0x7f090150; /* com.ralrerel.hcssh:id/custom_dialog_confirm */
    public static final int custom_dialog_ll_lay = 0x7f090151; /* com.ralrerel.hcssh:id/custom_dialog_ll_lay */
    public static final int custom_dialog_ll_three = 0x7f090152; /* com.ralrerel.hcssh:id/custom_dialog_ll_three */
    public static final int custom_dialog_rl_lay = 0x7f090153; /* com.ralrerel.hcssh:id/custom_dialog_rl_lay */
    public static final int custom_dialog_upgrade = 0x7f090154; /* com.ralrerel.hcssh:id/custom_dialog_upgrade */
    public static final int custom_view_title = 0x7f090156; /* com.ralrerel.hcssh:id/custom_view_title */
    public static final int cut = 0x7f090157; /* com.ralrerel.hcssh:id/cut */
    public static final int date_picker_actions = 0x7f090159; /* com.ralrerel.hcssh:id/date_picker_actions */
    public static final int decelerate = 0x7f09015a; /* com.ralrerel.hcssh:id/decelerate */
    public static final int decelerateAndComplete = 0x7f09015b; /* com.ralrerel.hcssh:id/decelerateAndComplete */
    public static final int decor_content_parent = 0x7f09015c; /* com.ralrerel.hcssh:id/decor_content_parent */
    public static final int default_activity_button = 0x7f09015d; /* com.ralrerel.hcssh:id/default_activity_button */
    public static final int deltaRelative = 0x7f09015e; /* com.ralrerel.hcssh:id/deltaRelative */
    public static final int design_bottom_sheet = 0x7f090160; /* com.ralrerel.hcssh:id/design_bottom_sheet */
    public static final int design_menu_item_action_area = 0x7f090161; /* com.ralrerel.hcssh:id/design_menu_item_action_area */
    public static final int design_menu_item_action_area_stub = 0x7f090162; /* com.ralrerel.hcssh:id/design_menu_item_action_area_stub */
    public static final int design_menu_item_text = 0x7f090163; /* com.ralrerel.hcssh:id/design_menu_item_text */
    public static final int design_navigation_view = 0x7f090164; /* com.ralrerel.hcssh:id/design_navigation_view */
    public static final int dialog_button = 0x7f090165; /* com.ralrerel.hcssh:id/dialog_button */
    public static final int dialog_content = 0x7f090166; /* com.ralrerel.hcssh:id/dialog_content */
    public static final int dialog_item_text = 0x7f090167; /* com.ralrerel.hcssh:id/dialog_item_text */
    public static final int dialog_sure_btn = 0x7f090168; /* com.ralrerel.hcssh:id/dialog_sure_btn */
    public static final int dialog_tilte = 0x7f090169; /* com.ralrerel.hcssh:id/dialog_tilte */
    public static final int dialog_title = 0x7f09016a; /* com.ralrerel.hcssh:id/dialog_title */
    public static final int disjoint = 0x7f090171; /* com.ralrerel.hcssh:id/disjoint */
    public static final int divider = 0x7f090172; /* com.ralrerel.hcssh:id/divider */
    public static final int download_image = 0x7f090174; /* com.ralrerel.hcssh:id/download_image */
    public static final int download_processbar = 0x7f090175; /* com.ralrerel.hcssh:id/download_processbar */
    public static final int download_text = 0x7f090176; /* com.ralrerel.hcssh:id/download_text */
    public static final int dragAnticlockwise = 0x7f090177; /* com.ralrerel.hcssh:id/dragAnticlockwise */
    public static final int dragBar = 0x7f090178; /* com.ralrerel.hcssh:id/dragBar */
    public static final int dragClockwise = 0x7f090179; /* com.ralrerel.hcssh:id/dragClockwise */
    public static final int dragDown = 0x7f09017a; /* com.ralrerel.hcssh:id/dragDown */
    public static final int dragEnd = 0x7f09017b; /* com.ralrerel.hcssh:id/dragEnd */
    public static final int dragLeft = 0x7f09017c; /* com.ralrerel.hcssh:id/dragLeft */
    public static final int dragRight = 0x7f09017d; /* com.ralrerel.hcssh:id/dragRight */
    public static final int dragStart = 0x7f09017e; /* com.ralrerel.hcssh:id/dragStart */
    public static final int dragUp = 0x7f09017f; /* com.ralrerel.hcssh:id/dragUp */
    public static final int dropdown_menu = 0x7f090180; /* com.ralrerel.hcssh:id/dropdown_menu */
    public static final int easeIn = 0x7f090181; /* com.ralrerel.hcssh:id/easeIn */
    public static final int easeInOut = 0x7f090182; /* com.ralrerel.hcssh:id/easeInOut */
    public static final int easeOut = 0x7f090183; /* com.ralrerel.hcssh:id/easeOut */
    public static final int east = 0x7f090184; /* com.ralrerel.hcssh:id/east */
    public static final int edit_query = 0x7f090186; /* com.ralrerel.hcssh:id/edit_query */
    public static final int edit_remind_view = 0x7f090187; /* com.ralrerel.hcssh:id/edit_remind_view */
    public static final int edit_text_view = 0x7f090188; /* com.ralrerel.hcssh:id/edit_text_view */
    public static final int egg_view = 0x7f090189; /* com.ralrerel.hcssh:id/egg_view */
    public static final int elastic = 0x7f09018a; /* com.ralrerel.hcssh:id/elastic */
    public static final int elv_doc_content = 0x7f09018b; /* com.ralrerel.hcssh:id/elv_doc_content */
    public static final int enable_service_text = 0x7f09018f; /* com.ralrerel.hcssh:id/enable_service_text */
    public static final int end = 0x7f090190; /* com.ralrerel.hcssh:id/end */
    public static final int endToStart = 0x7f090191; /* com.ralrerel.hcssh:id/endToStart */
    /**
     * et is the shortest et name and comes first at 0x0195. et_address, a blank final set to
     * 0x0198 in the static block, follows it.
     */
    public static final int et = 0x7f090195; /* com.ralrerel.hcssh:id/et */
    public static final int et_address; /* com.ralrerel.hcssh:id/et_address */
    public static final int et_bankcard_bank_name = 0x7f09019a; /* com.ralrerel.hcssh:id/et_bankcard_bank_name */
    public static final int et_bankcard_number = 0x7f09019b; /* com.ralrerel.hcssh:id/et_bankcard_number */
    public static final int et_bankcard_phone_number = 0x7f09019c; /* com.ralrerel.hcssh:id/et_bankcard_phone_number */
    public static final int et_content_view = 0x7f09019f; /* com.ralrerel.hcssh:id/et_content_view */
    public static final int et_idcard_name = 0x7f0901a2; /* com.ralrerel.hcssh:id/et_idcard_name */
    public static final int et_idcard_number = 0x7f0901a3; /* com.ralrerel.hcssh:id/et_idcard_number */
    public static final int et_input = 0x7f0901a4; /* com.ralrerel.hcssh:id/et_input */
    /**
     * et_nickname and et_password are set in the static block to 0x01a6 and 0x01a7. They lie just
     * past et_input at 0x01a4 and before et_phone_number at 0x01aa.
     */
    public static final int et_nickname; /* com.ralrerel.hcssh:id/et_nickname */
    public static final int et_password; /* com.ralrerel.hcssh:id/et_password */
    public static final int et_phone_number = 0x7f0901aa; /* com.ralrerel.hcssh:id/et_phone_number */
    /**
     * et_port (0x01ab) and et_privatekey (0x01ac) are assigned in the static block. "po" < "pr"
     * orders them, and both follow et_phone_number.
     */
    public static final int et_port; /* com.ralrerel.hcssh:id/et_port */
    public static final int et_privatekey; /* com.ralrerel.hcssh:id/et_privatekey */
    public static final int et_search = 0x7f0901b1; /* com.ralrerel.hcssh:id/et_search */
    public static final int et_text = 0x7f0901b2; /* com.ralrerel.hcssh:id/et_text */
    public static final int et_txt = 0x7f0901b3; /* com.ralrerel.hcssh:id/et_txt */
    public static final int et_user_verified_id_input_id = 0x7f0901b4; /* com.ralrerel.hcssh:id/et_user_verified_id_input_id */
    public static final int et_user_verified_id_input_name = 0x7f0901b5; /* com.ralrerel.hcssh:id/et_user_verified_id_input_name */
    /**
     * et_username gets 0x7f0901b6 in the static block, between et_user_verified_id_input_name
     * (0x01b5) and et_verified_code (0x01b7). "user_" < "usern" because '_' (0x5F) < 'n' (0x6E).
     */
    public static final int et_username; /* com.ralrerel.hcssh:id/et_username */
    public static final int et_verified_code = 0x7f0901b7; /* com.ralrerel.hcssh:id/et_verified_code */
    public static final int et_verify_code = 0x7f0901b8; /* com.ralrerel.hcssh:id/et_verify_code */
    public static final int expand_activities_button = 0x7f0901ba; /* com.ralrerel.hcssh:id/expand_activities_button */
    public static final int expanded_menu = 0x7f0901bb; /* com.ralrerel.hcssh:id/expanded_menu */
    public static final int fade = 0x7f0901bd; /* com.ralrerel.hcssh:id/fade */
    public static final int fill = 0x7f0901c2; /* com.ralrerel.hcssh:id/fill */
    public static final int filled = 0x7f0901c5; /* com.ralrerel.hcssh:id/filled */
    public static final int first_checkbox = 0x7f0901c6; /* com.ralrerel.hcssh:id/first_checkbox */
    public static final int first_checkbox_desc = 0x7f0901c7; /* com.ralrerel.hcssh:id/first_checkbox_desc */
    public static final int first_checkbox_layout = 0x7f0901c8; /* com.ralrerel.hcssh:id/first_checkbox_layout */
    public static final int fit_center = 0x7f0901ca; /* com.ralrerel.hcssh:id/fit_center */
    public static final int fit_end = 0x7f0901cb; /* com.ralrerel.hcssh:id/fit_end */
    public static final int fit_start = 0x7f0901cc; /* com.ralrerel.hcssh:id/fit_start */
    public static final int fit_xy = 0x7f0901cd; /* com.ralrerel.hcssh:id/fit_xy */
    public static final int fixed = 0x7f0901ce; /* com.ralrerel.hcssh:id/fixed */
    public static final int flClose = 0x7f0901cf; /* com.ralrerel.hcssh:id/flClose */
    public static final int fl_bitmap_container = 0x7f0901d1; /* com.ralrerel.hcssh:id/fl_bitmap_container */
    public static final int fl_camera_option = 0x7f0901d2; /* com.ralrerel.hcssh:id/fl_camera_option */
    public static final int fl_check = 0x7f0901d3; /* com.ralrerel.hcssh:id/fl_check */
    public static final int fl_close = 0x7f0901d4; /* com.ralrerel.hcssh:id/fl_close */
    public static final int fl_qrcode_container = 0x7f0901d7; /* com.ralrerel.hcssh:id/fl_qrcode_container */
    public static final int fl_scan_container = 0x7f0901d8; /* com.ralrerel.hcssh:id/fl_scan_container */
    public static final int flash_light_layout = 0x7f0901da; /* com.ralrerel.hcssh:id/flash_light_layout */
    public static final int flash_light_ll = 0x7f0901db; /* com.ralrerel.hcssh:id/flash_light_ll */
    public static final int flash_light_text = 0x7f0901dc; /* com.ralrerel.hcssh:id/flash_light_text */
    public static final int flex_end = 0x7f0901dd; /* com.ralrerel.hcssh:id/flex_end */
    public static final int flex_start = 0x7f0901de; /* com.ralrerel.hcssh:id/flex_start */
    public static final int flip = 0x7f0901df; /* com.ralrerel.hcssh:id/flip */
    public static final int floating = 0x7f0901e0; /* com.ralrerel.hcssh:id/floating */
    public static final int forever = 0x7f0901e1; /* com.ralrerel.hcssh:id/forever */
    public static final int fragment_container_view_tag = 0x7f0901e2; /* com.ralrerel.hcssh:id/fragment_container_view_tag */
    public static final int frost = 0x7f0901e4; /* com.ralrerel.hcssh:id/frost */
    /**
     * gallery_Layout keeps its uppercase L, and the comparison still works on raw character codes.
     * It takes 0x01e5 and gallery_Layout_landscape takes 0x01e6.
     */
    public static final int gallery_Layout = 0x7f0901e5; /* com.ralrerel.hcssh:id/gallery_Layout */
    public static final int gallery_Layout_landscape = 0x7f0901e6; /* com.ralrerel.hcssh:id/gallery_Layout_landscape */
    public static final int gh_web_view = 0x7f0901e7; /* com.ralrerel.hcssh:id/gh_web_view */
    public static final int ghost_view = 0x7f0901e8; /* com.ralrerel.hcssh:id/ghost_view */
    public static final int ghost_view_holder = 0x7f0901e9; /* com.ralrerel.hcssh:id/ghost_view_holder */
    public static final int glide_custom_view_target_tag = 0x7f0901ea; /* com.ralrerel.hcssh:id/glide_custom_view_target_tag */
    public static final int gone = 0x7f0901eb; /* com.ralrerel.hcssh:id/gone */
    public static final int grid = 0x7f0901ee; /* com.ralrerel.hcssh:id/grid */
    public static final int group_divider = 0x7f0901f2; /* com.ralrerel.hcssh:id/group_divider */
    public static final int guideline = 0x7f0901f5; /* com.ralrerel.hcssh:id/guideline */
    public static final int gv_usage = 0x7f0901f6; /* com.ralrerel.hcssh:id/gv_usage */
    public static final int half = 0x7f0901f7; /* com.ralrerel.hcssh:id/half */
    public static final int hardware = 0x7f0901f8; /* com.ralrerel.hcssh:id/hardware */
    public static final int hcrx_layout = 0x7f0901fa; /* com.ralrerel.hcssh:id/hcrx_layout */
    public static final int hcrx_rv = 0x7f0901fb; /* com.ralrerel.hcssh:id/hcrx_rv */
    public static final int header = 0x7f0901fc; /* com.ralrerel.hcssh:id/header */
    public static final int header_bar = 0x7f0901fd; /* com.ralrerel.hcssh:id/header_bar */
    public static final int header_layout = 0x7f0901fe; /* com.ralrerel.hcssh:id/header_layout */
    public static final int header_snap = 0x7f0901ff; /* com.ralrerel.hcssh:id/header_snap */
    public static final int header_title = 0x7f090201; /* com.ralrerel.hcssh:id/header_title */
    public static final int height = 0x7f090202; /* com.ralrerel.hcssh:id/height */
    public static final int home = 0x7f090205; /* com.ralrerel.hcssh:id/home */
    public static final int honorRequest = 0x7f090208; /* com.ralrerel.hcssh:id/honorRequest */
    public static final int horizontal_only = 0x7f090209; /* com.ralrerel.hcssh:id/horizontal_only */
    public static final int htjc_action_anim = 0x7f09020f; /* com.ralrerel.hcssh:id/htjc_action_anim */
    public static final int htjc_bar_content = 0x7f090210; /* com.ralrerel.hcssh:id/htjc_bar_content */
    public static final int htjc_bar_title = 0x7f090211; /* com.ralrerel.hcssh:id/htjc_bar_title */
    public static final int htjc_iv_return = 0x7f090212; /* com.ralrerel.hcssh:id/htjc_iv_return */
    public static final int htjc_iv_succeed = 0x7f090213; /* com.ralrerel.hcssh:id/htjc_iv_succeed */
    public static final int htjc_iv_voice = 0x7f090214; /* com.ralrerel.hcssh:id/htjc_iv_voice */
    public static final int htjc_progress_bar = 0x7f090215; /* com.ralrerel.hcssh:id/htjc_progress_bar */
    public static final int htjc_sfv_preview = 0x7f090216; /* com.ralrerel.hcssh:id/htjc_sfv_preview */
    public static final int htjc_tv_remind = 0x7f090217; /* com.ralrerel.hcssh:id/htjc_tv_remind */
    public static final int htjc_tv_voice = 0x7f090218; /* com.ralrerel.hcssh:id/htjc_tv_voice */
    public static final int hwid_auth_Progressbar = 0x7f090219; /* com.ralrerel.hcssh:id/hwid_auth_Progressbar */
    public static final int hwid_auth_close_imageview = 0x7f09021a; /* com.ralrerel.hcssh:id/hwid_auth_close_imageview */
    public static final int hwid_auth_loading = 0x7f09021b; /* com.ralrerel.hcssh:id/hwid_auth_loading */
    public static final int hwid_auth_title_text = 0x7f09021c; /* com.ralrerel.hcssh:id/hwid_auth_title_text */
    public static final int hwid_auth_top_view = 0x7f09021d; /* com.ralrerel.hcssh:id/hwid_auth_top_view */
    public static final int hwid_auth_webView = 0x7f09021e; /* com.ralrerel.hcssh:id/hwid_auth_webView */
    public static final int hwid_button_theme_full_title = 0x7f09021f; /* com.ralrerel.hcssh:id/hwid_button_theme_full_title */
    public static final int hwid_button_theme_no_title = 0x7f090220; /* com.ralrerel.hcssh:id/hwid_button_theme_no_title */
    public static final int hwid_color_policy_black = 0x7f090221; /* com.ralrerel.hcssh:id/hwid_color_policy_black */
    public static final int hwid_color_policy_gray = 0x7f090222; /* com.ralrerel.hcssh:id/hwid_color_policy_gray */
    public static final int hwid_color_policy_red = 0x7f090223; /* com.ralrerel.hcssh:id/hwid_color_policy_red */
    public static final int hwid_color_policy_white = 0x7f090224; /* com.ralrerel.hcssh:id/hwid_color_policy_white */
    public static final int hwid_color_policy_white_with_border = 0x7f090225; /* com.ralrerel.hcssh:id/hwid_color_policy_white_with_border */
    public static final int hwid_corner_radius_large = 0x7f090226; /* com.ralrerel.hcssh:id/hwid_corner_radius_large */
    public static final int hwid_corner_radius_medium = 0x7f090227; /* com.ralrerel.hcssh:id/hwid_corner_radius_medium */
    public static final int hwid_corner_radius_small = 0x7f090228; /* com.ralrerel.hcssh:id/hwid_corner_radius_small */
    public static final int ib_filter_cancel = 0x7f09022a; /* com.ralrerel.hcssh:id/ib_filter_cancel */
    public static final int icon = 0x7f09022b; /* com.ralrerel.hcssh:id/icon */
    public static final int icon_group = 0x7f09022c; /* com.ralrerel.hcssh:id/icon_group */
    public static final int id_flowlayout = 0x7f09022d; /* com.ralrerel.hcssh:id/id_flowlayout */
    public static final int ignore = 0x7f09022f; /* com.ralrerel.hcssh:id/ignore */
    public static final int ignoreRequest = 0x7f090230; /* com.ralrerel.hcssh:id/ignoreRequest */
    public static final int image = 0x7f090231; /* com.ralrerel.hcssh:id/image */
    public static final int image_animation = 0x7f090232; /* com.ralrerel.hcssh:id/image_animation */
    public static final int image_animation_nod = 0x7f090233; /* com.ralrerel.hcssh:id/image_animation_nod */
    public static final int image_animation_shake = 0x7f090234; /* com.ralrerel.hcssh:id/image_animation_shake */
    public static final int image_bank_card = 0x7f090235; /* com.ralrerel.hcssh:id/image_bank_card */
    public static final int image_type_enterprise = 0x7f09023a; /* com.ralrerel.hcssh:id/image_type_enterprise */
    public static final int image_type_face = 0x7f09023b; /* com.ralrerel.hcssh:id/image_type_face */
    public static final int img_audio = 0x7f09023f; /* com.ralrerel.hcssh:id/img_audio */
    public static final int img_bar_left = 0x7f090240; /* com.ralrerel.hcssh:id/img_bar_left */
    public static final int img_btn = 0x7f090241; /* com.ralrerel.hcssh:id/img_btn */
    public static final int img_crop = 0x7f090242; /* com.ralrerel.hcssh:id/img_crop */
    public static final int img_green_success = 0x7f090243; /* com.ralrerel.hcssh:id/img_green_success */
    public static final int img_loading_close = 0x7f090244; /* com.ralrerel.hcssh:id/img_loading_close */
    public static final int img_megvii_shade = 0x7f090245; /* com.ralrerel.hcssh:id/img_megvii_shade */
    public static final int immediateStop = 0x7f090246; /* com.ralrerel.hcssh:id/immediateStop */
    /**
     * include_keyboard is set to 0x7f090247 in the static block. It comes just before included at
     * 0x0249, since "include_" < "included" because '_' (0x5F) < 'd' (0x64).
     */
    public static final int include_keyboard; /* com.ralrerel.hcssh:id/include_keyboard */
    public static final int included = 0x7f090249; /* com.ralrerel.hcssh:id/included */
    public static final int indicator = 0x7f09024a; /* com.ralrerel.hcssh:id/indicator */
    public static final int indicatorInside = 0x7f09024b; /* com.ralrerel.hcssh:id/indicatorInside */
    public static final int indicator_container = 0x7f09024c; /* com.ralrerel.hcssh:id/indicator_container */
    public static final int info = 0x7f09024e; /* com.ralrerel.hcssh:id/info */
    public static final int intelligent_ad_view = 0x7f09024f; /* com.ralrerel.hcssh:id/intelligent_ad_view */
    public static final int invisible = 0x7f090250; /* com.ralrerel.hcssh:id/invisible */
    public static final int inward = 0x7f090251; /* com.ralrerel.hcssh:id/inward */
    public static final int italic = 0x7f090252; /* com.ralrerel.hcssh:id/italic */
    public static final int item1 = 0x7f090253; /* com.ralrerel.hcssh:id/item1 */
    public static final int item2 = 0x7f090254; /* com.ralrerel.hcssh:id/item2 */
    public static final int item3 = 0x7f090255; /* com.ralrerel.hcssh:id/item3 */
    public static final int item4 = 0x7f090256; /* com.ralrerel.hcssh:id/item4 */
    public static final int item_touch_helper_previous_elevation = 0x7f090259; /* com.ralrerel.hcssh:id/item_touch_helper_previous_elevation */
    /**
     * iv is the bare prefix at 0x025a. ivFlash, ivIcon and ivScan follow before any iv_ name,
     * because uppercase letters sort below '_'.
     */
    public static final int iv = 0x7f09025a; /* com.ralrerel.hcssh:id/iv */
    public static final int ivFlash = 0x7f09025b; /* com.ralrerel.hcssh:id/ivFlash */
    public static final int ivIcon = 0x7f09025c; /* com.ralrerel.hcssh:id/ivIcon */
    public static final int ivScan = 0x7f09025d; /* com.ralrerel.hcssh:id/ivScan */
    /**
     * iv_arrow is a blank final set to 0x0268, the first iv_ name after ivScan at 0x025d.
     */
    public static final int iv_arrow; /* com.ralrerel.hcssh:id/iv_arrow */
    public static final int iv_avater = 0x7f09026b; /* com.ralrerel.hcssh:id/iv_avater */
    public static final int iv_back = 0x7f09026c; /* com.ralrerel.hcssh:id/iv_back */
    public static final int iv_background = 0x7f09026d; /* com.ralrerel.hcssh:id/iv_background */
    public static final int iv_banner_icon = 0x7f090273; /* com.ralrerel.hcssh:id/iv_banner_icon */
    public static final int iv_bg = 0x7f090275; /* com.ralrerel.hcssh:id/iv_bg */
    public static final int iv_bg_banner = 0x7f090276; /* com.ralrerel.hcssh:id/iv_bg_banner */
    public static final int iv_bg_dialog = 0x7f090277; /* com.ralrerel.hcssh:id/iv_bg_dialog */
    public static final int iv_bg_vertical = 0x7f090278; /* com.ralrerel.hcssh:id/iv_bg_vertical */
    public static final int iv_camera = 0x7f090279; /* com.ralrerel.hcssh:id/iv_camera */
    public static final int iv_camera_crop = 0x7f09027a; /* com.ralrerel.hcssh:id/iv_camera_crop */
    public static final int iv_camera_flash = 0x7f09027b; /* com.ralrerel.hcssh:id/iv_camera_flash */
    public static final int iv_camera_take = 0x7f09027c; /* com.ralrerel.hcssh:id/iv_camera_take */
    public static final int iv_cancel = 0x7f09027d; /* com.ralrerel.hcssh:id/iv_cancel */
    public static final int iv_center = 0x7f09027f; /* com.ralrerel.hcssh:id/iv_center */
    /**
     * iv_certification is assigned 0x0280 in the static block, between iv_center (0x027f) and
     * iv_city (0x0281). "cen" < "cer" < "cit" because 'n' < 'r' and 'e' < 'i'.
     */
    public static final int iv_certification; /* com.ralrerel.hcssh:id/iv_certification */
    public static final int iv_city = 0x7f090281; /* com.ralrerel.hcssh:id/iv_city */
    public static final int iv_close = 0x7f090285; /* com.ralrerel.hcssh:id/iv_close */
    /**
     * iv_connect takes 0x0286 from the static block, after iv_close at 0x0285. "cl" < "co" because
     * 'l' < 'o'.
     */
    public static final int iv_connect; /* com.ralrerel.hcssh:id/iv_connect */
    public static final int iv_county = 0x7f09028b; /* com.ralrerel.hcssh:id/iv_county */
    public static final int iv_delete = 0x7f09028c; /* com.ralrerel.hcssh:id/iv_delete */
    public static final int iv_detect_failed = 0x7f09028e; /* com.ralrerel.hcssh:id/iv_detect_failed */
    public static final int iv_edit = 0x7f090297; /* com.ralrerel.hcssh:id/iv_edit */
    public static final int iv_ellipsis = 0x7f090298; /* com.ralrerel.hcssh:id/iv_ellipsis */
    /**
     * iv_empty is set to 0x029a in the static block, after iv_ellipsis (0x0298), because "el" <
     * "em".
     */
    public static final int iv_empty; /* com.ralrerel.hcssh:id/iv_empty */
    public static final int iv_face = 0x7f0902a0; /* com.ralrerel.hcssh:id/iv_face */
    public static final int iv_fail = 0x7f0902a1; /* com.ralrerel.hcssh:id/iv_fail */
    public static final int iv_failed = 0x7f0902a2; /* com.ralrerel.hcssh:id/iv_failed */
    public static final int iv_failed_icon = 0x7f0902a3; /* com.ralrerel.hcssh:id/iv_failed_icon */
    public static final int iv_finger = 0x7f0902a5; /* com.ralrerel.hcssh:id/iv_finger */
    public static final int iv_flashlight = 0x7f0902a7; /* com.ralrerel.hcssh:id/iv_flashlight */
    public static final int iv_floor_image = 0x7f0902a8; /* com.ralrerel.hcssh:id/iv_floor_image */
    public static final int iv_forum_bg = 0x7f0902a9; /* com.ralrerel.hcssh:id/iv_forum_bg */
    public static final int iv_gear = 0x7f0902ae; /* com.ralrerel.hcssh:id/iv_gear */
    public static final int iv_guide = 0x7f0902b1; /* com.ralrerel.hcssh:id/iv_guide */
    public static final int iv_icon = 0x7f0902b7; /* com.ralrerel.hcssh:id/iv_icon */
    public static final int iv_indicator = 0x7f0902bf; /* com.ralrerel.hcssh:id/iv_indicator */
    public static final int iv_inner = 0x7f0902c0; /* com.ralrerel.hcssh:id/iv_inner */
    public static final int iv_left = 0x7f0902c3; /* com.ralrerel.hcssh:id/iv_left */
    public static final int iv_left_create_chat = 0x7f0902c4; /* com.ralrerel.hcssh:id/iv_left_create_chat */
    public static final int iv_left_icon = 0x7f0902c5; /* com.ralrerel.hcssh:id/iv_left_icon */
    public static final int iv_left_menu = 0x7f0902c6; /* com.ralrerel.hcssh:id/iv_left_menu */
    public static final int iv_left_menu_add_conversation = 0x7f0902c7; /* com.ralrerel.hcssh:id/iv_left_menu_add_conversation */
    public static final int iv_left_menu_more = 0x7f0902c8; /* com.ralrerel.hcssh:id/iv_left_menu_more */
    /**
     * iv_list_area (0x02cb) and iv_list_area_loading (0x02cc) are both blank finals. The shorter
     * name comes first by the prefix rule.
     */
    public static final int iv_list_area; /* com.ralrerel.hcssh:id/iv_list_area */
    public static final int iv_list_area_loading; /* com.ralrerel.hcssh:id/iv_list_area_loading */
    public static final int iv_live_bg = 0x7f0902cd; /* com.ralrerel.hcssh:id/iv_live_bg */
    public static final int iv_liveness_homepage_close = 0x7f0902d0; /* com.ralrerel.hcssh:id/iv_liveness_homepage_close */
    public static final int iv_loading = 0x7f0902d1; /* com.ralrerel.hcssh:id/iv_loading */
    public static final int iv_logo = 0x7f0902d3; /* com.ralrerel.hcssh:id/iv_logo */
    public static final int iv_logo_text = 0x7f0902d4; /* com.ralrerel.hcssh:id/iv_logo_text */
    public static final int iv_megvii_liveness_image = 0x7f0902d8; /* com.ralrerel.hcssh:id/iv_megvii_liveness_image */
    public static final int iv_megvii_powerby = 0x7f0902d9; /* com.ralrerel.hcssh:id/iv_megvii_powerby */
    public static final int iv_multi_mask = 0x7f0902df; /* com.ralrerel.hcssh:id/iv_multi_mask */
    public static final int iv_net_status = 0x7f0902e0; /* com.ralrerel.hcssh:id/iv_net_status */
    public static final int iv_new = 0x7f0902e2; /* com.ralrerel.hcssh:id/iv_new */
    /**
     * iv_no_network receives 0x02e9 from the static block, after iv_new (0x02e2), because "ne" <
     * "no".
     */
    public static final int iv_no_network; /* com.ralrerel.hcssh:id/iv_no_network */
    public static final int iv_outer = 0x7f0902ed; /* com.ralrerel.hcssh:id/iv_outer */
    public static final int iv_photo = 0x7f0902ef; /* com.ralrerel.hcssh:id/iv_photo */
    public static final int iv_pic = 0x7f0902f0; /* com.ralrerel.hcssh:id/iv_pic */
    public static final int iv_pic_item = 0x7f0902f1; /* com.ralrerel.hcssh:id/iv_pic_item */
    public static final int iv_pravince = 0x7f0902f2; /* com.ralrerel.hcssh:id/iv_pravince */
    public static final int iv_pwd_visiable = 0x7f0902f4; /* com.ralrerel.hcssh:id/iv_pwd_visiable */
    public static final int iv_qr_expired = 0x7f0902f5; /* com.ralrerel.hcssh:id/iv_qr_expired */
    public static final int iv_recommend_bg = 0x7f0902f7; /* com.ralrerel.hcssh:id/iv_recommend_bg */
    public static final int iv_right = 0x7f0902ff; /* com.ralrerel.hcssh:id/iv_right */
    public static final int iv_right_search = 0x7f090302; /* com.ralrerel.hcssh:id/iv_right_search */
    public static final int iv_scan_line = 0x7f090304; /* com.ralrerel.hcssh:id/iv_scan_line */
    public static final int iv_screen_shot = 0x7f090305; /* com.ralrerel.hcssh:id/iv_screen_shot */
    public static final int iv_screen_shot_preview = 0x7f090306; /* com.ralrerel.hcssh:id/iv_screen_shot_preview */
    public static final int iv_scroll_top = 0x7f090307; /* com.ralrerel.hcssh:id/iv_scroll_top */
    public static final int iv_search_ad_pull = 0x7f09030a; /* com.ralrerel.hcssh:id/iv_search_ad_pull */
    public static final int iv_select = 0x7f09030c; /* com.ralrerel.hcssh:id/iv_select */
    public static final int iv_selected = 0x7f09030d; /* com.ralrerel.hcssh:id/iv_selected */
    public static final int iv_server_error = 0x7f090310; /* com.ralrerel.hcssh:id/iv_server_error */
    public static final int iv_smart_close = 0x7f090314; /* com.ralrerel.hcssh:id/iv_smart_close */
    public static final int iv_success = 0x7f090316; /* com.ralrerel.hcssh:id/iv_success */
    public static final int iv_success_icon = 0x7f090317; /* com.ralrerel.hcssh:id/iv_success_icon */
    public static final int iv_thumb = 0x7f09031c; /* com.ralrerel.hcssh:id/iv_thumb */
    public static final int iv_thumb_check = 0x7f09031d; /* com.ralrerel.hcssh:id/iv_thumb_check */
    /**
     * iv_title_left_icon is set to 0x031f in the static block. iv_top_arrow at 0x0320 follows
     * because "ti" < "to".
     */
    public static final int iv_title_left_icon; /* com.ralrerel.hcssh:id/iv_title_left_icon */
    public static final int iv_top_arrow = 0x7f090320; /* com.ralrerel.hcssh:id/iv_top_arrow */
    /**
     * iv_visiable gets 0x0328 in the static block, between iv_top_arrow (0x0320) and iv_write_bg
     * (0x032c), by the first letters 't' < 'v' < 'w'.
     */
    public static final int iv_visiable; /* com.ralrerel.hcssh:id/iv_visiable */
    public static final int iv_write_bg = 0x7f09032c; /* com.ralrerel.hcssh:id/iv_write_bg */
    public static final int jumpToEnd = 0x7f09032d; /* com.ralrerel.hcssh:id/jumpToEnd */
    public static final int jumpToStart = 0x7f09032e; /* com.ralrerel.hcssh:id/jumpToStart */
    public static final int keyboard_group = 0x7f09032f; /* com.ralrerel.hcssh:id/keyboard_group */
    /**
     * keyboard_hscroll is assigned 0x0330 in the static block, directly after keyboard_group at
     * 0x032f ('g' < 'h').
     */
    public static final int keyboard_hscroll; /* com.ralrerel.hcssh:id/keyboard_hscroll */
    public static final int labeled = 0x7f090331; /* com.ralrerel.hcssh:id/labeled */
    public static final int layout = 0x7f090332; /* com.ralrerel.hcssh:id/layout */
    public static final int layout_clear_edit = 0x7f09033b; /* com.ralrerel.hcssh:id/layout_clear_edit */
    /**
     * layout_empty (0x0342) and layout_no_network (0x0353) are blank finals. Their entries still
     * fit the rising order set by layout_clear_edit (0x033b) and layout_search (0x035c).
     */
    public static final int layout_empty; /* com.ralrerel.hcssh:id/layout_empty */
    public static final int layout_get_code = 0x7f090343; /* com.ralrerel.hcssh:id/layout_get_code */
    public static final int layout_id_card_desc = 0x7f090349; /* com.ralrerel.hcssh:id/layout_id_card_desc */
    public static final int layout_no_network; /* com.ralrerel.hcssh:id/layout_no_network */
    public static final int layout_search = 0x7f09035c; /* com.ralrerel.hcssh:id/layout_search */
    public static final int layout_video_container = 0x7f090364; /* com.ralrerel.hcssh:id/layout_video_container */
    public static final int left = 0x7f090365; /* com.ralrerel.hcssh:id/left */
    public static final int leftToRight = 0x7f090366; /* com.ralrerel.hcssh:id/leftToRight */
    public static final int left_title = 0x7f090367; /* com.ralrerel.hcssh:id/left_title */
    public static final int line = 0x7f090369; /* com.ralrerel.hcssh:id/line */
    public static final int line1 = 0x7f09036a; /* com.ralrerel.hcssh:id/line1 */
    public static final int line3 = 0x7f09036b; /* com.ralrerel.hcssh:id/line3 */
    public static final int linear = 0x7f09036d; /* com.ralrerel.hcssh:id/linear */
    public static final int linearlayout_checkbox_hot_area = 0x7f09036e; /* com.ralrerel.hcssh:id/linearlayout_checkbox_hot_area */
    public static final int linearlayout_checkbox_hot_area_credit = 0x7f09036f; /* com.ralrerel.hcssh:id/linearlayout_checkbox_hot_area_credit */
    public static final int listMode = 0x7f090370; /* com.ralrerel.hcssh:id/listMode */
    public static final int list_item = 0x7f090371; /* com.ralrerel.hcssh:id/list_item */
    public static final int list_view = 0x7f090373; /* com.ralrerel.hcssh:id/list_view */
    public static final int liveness_img_color_eye = 0x7f090374; /* com.ralrerel.hcssh:id/liveness_img_color_eye */
    public static final int liveness_img_color_frame = 0x7f090375; /* com.ralrerel.hcssh:id/liveness_img_color_frame */
    public static final int liveness_img_color_line = 0x7f090376; /* com.ralrerel.hcssh:id/liveness_img_color_line */
    public static final int liveness_layout_cameraView = 0x7f090377; /* com.ralrerel.hcssh:id/liveness_layout_cameraView */
    public static final int liveness_layout_lcv = 0x7f090378; /* com.ralrerel.hcssh:id/liveness_layout_lcv */
    public static final int liveness_layout_textureview = 0x7f090379; /* com.ralrerel.hcssh:id/liveness_layout_textureview */
    public static final int livess_layout_cameraview = 0x7f09037a; /* com.ralrerel.hcssh:id/livess_layout_cameraview */
    public static final int ll_account_type = 0x7f09037e; /* com.ralrerel.hcssh:id/ll_account_type */
    public static final int ll_action_close = 0x7f09037f; /* com.ralrerel.hcssh:id/ll_action_close */
    public static final int ll_add = 0x7f090381; /* com.ralrerel.hcssh:id/ll_add */
    public static final int ll_address = 0x7f090382; /* com.ralrerel.hcssh:id/ll_address */
    public static final int ll_anim = 0x7f090383; /* com.ralrerel.hcssh:id/ll_anim */
    /**
     * ll_area_container takes 0x0385 from the static block, after ll_anim (0x0383) and before
     * ll_back (0x0386), because "an" < "ar".
     */
    public static final int ll_area_container; /* com.ralrerel.hcssh:id/ll_area_container */
    public static final int ll_back = 0x7f090386; /* com.ralrerel.hcssh:id/ll_back */
    public static final int ll_bar_left = 0x7f090387; /* com.ralrerel.hcssh:id/ll_bar_left */
    public static final int ll_bg = 0x7f090388; /* com.ralrerel.hcssh:id/ll_bg */
    public static final int ll_bg_fragment = 0x7f090389; /* com.ralrerel.hcssh:id/ll_bg_fragment */
    public static final int ll_bind = 0x7f09038a; /* com.ralrerel.hcssh:id/ll_bind */
    public static final int ll_bottom_layout = 0x7f09038d; /* com.ralrerel.hcssh:id/ll_bottom_layout */
    public static final int ll_button_parent = 0x7f090390; /* com.ralrerel.hcssh:id/ll_button_parent */
    public static final int ll_buttons = 0x7f090391; /* com.ralrerel.hcssh:id/ll_buttons */
    public static final int ll_camera_crop_container = 0x7f090392; /* com.ralrerel.hcssh:id/ll_camera_crop_container */
    public static final int ll_camera_option = 0x7f090393; /* com.ralrerel.hcssh:id/ll_camera_option */
    public static final int ll_camera_result = 0x7f090394; /* com.ralrerel.hcssh:id/ll_camera_result */
    /**
     * ll_choose_container is set to 0x0398 in the static block, right before ll_city at 0x0399.
     * "ch" < "ci" because 'h' < 'i'.
     */
    public static final int ll_choose_container; /* com.ralrerel.hcssh:id/ll_choose_container */
    public static final int ll_city = 0x7f090399; /* com.ralrerel.hcssh:id/ll_city */
    public static final int ll_click = 0x7f09039a; /* com.ralrerel.hcssh:id/ll_click */
    public static final int ll_common_right_icon = 0x7f09039e; /* com.ralrerel.hcssh:id/ll_common_right_icon */
    public static final int ll_confirm = 0x7f09039f; /* com.ralrerel.hcssh:id/ll_confirm */
    public static final int ll_container = 0x7f0903a5; /* com.ralrerel.hcssh:id/ll_container */
    public static final int ll_content = 0x7f0903a6; /* com.ralrerel.hcssh:id/ll_content */
    public static final int ll_county = 0x7f0903a8; /* com.ralrerel.hcssh:id/ll_county */
    public static final int ll_credit_code_associate = 0x7f0903aa; /* com.ralrerel.hcssh:id/ll_credit_code_associate */
    public static final int ll_custom_marquee = 0x7f0903ab; /* com.ralrerel.hcssh:id/ll_custom_marquee */
    public static final int ll_detect_close = 0x7f0903ae; /* com.ralrerel.hcssh:id/ll_detect_close */
    public static final int ll_dialog = 0x7f0903af; /* com.ralrerel.hcssh:id/ll_dialog */
    public static final int ll_dialog_content = 0x7f0903b0; /* com.ralrerel.hcssh:id/ll_dialog_content */
    public static final int ll_doc_dialog_content = 0x7f0903b1; /* com.ralrerel.hcssh:id/ll_doc_dialog_content */
    public static final int ll_enterprise_content = 0x7f0903bb; /* com.ralrerel.hcssh:id/ll_enterprise_content */
    public static final int ll_enterprise_name = 0x7f0903bc; /* com.ralrerel.hcssh:id/ll_enterprise_name */
    public static final int ll_enterprise_parent = 0x7f0903bd; /* com.ralrerel.hcssh:id/ll_enterprise_parent */
    public static final int ll_error_toast = 0x7f0903c1; /* com.ralrerel.hcssh:id/ll_error_toast */
    public static final int ll_filter_title = 0x7f0903c4; /* com.ralrerel.hcssh:id/ll_filter_title */
    public static final int ll_get_verify_code = 0x7f0903c7; /* com.ralrerel.hcssh:id/ll_get_verify_code */
    public static final int ll_id_card = 0x7f0903cf; /* com.ralrerel.hcssh:id/ll_id_card */
    public static final int ll_identify_certificate = 0x7f0903d0; /* com.ralrerel.hcssh:id/ll_identify_certificate */
    public static final int ll_info = 0x7f0903d2; /* com.ralrerel.hcssh:id/ll_info */
    public static final int ll_input_parent = 0x7f0903d5; /* com.ralrerel.hcssh:id/ll_input_parent */
    public static final int ll_interest = 0x7f0903d6; /* com.ralrerel.hcssh:id/ll_interest */
    public static final int ll_item_add = 0x7f0903d8; /* com.ralrerel.hcssh:id/ll_item_add */
    public static final int ll_left = 0x7f0903de; /* com.ralrerel.hcssh:id/ll_left */
    public static final int ll_left_custom_layout = 0x7f0903df; /* com.ralrerel.hcssh:id/ll_left_custom_layout */
    public static final int ll_left_menu = 0x7f0903e0; /* com.ralrerel.hcssh:id/ll_left_menu */
    public static final int ll_megvii_liveness_agreement = 0x7f0903e9; /* com.ralrerel.hcssh:id/ll_megvii_liveness_agreement */
    public static final int ll_megvii_liveness_credit = 0x7f0903ea; /* com.ralrerel.hcssh:id/ll_megvii_liveness_credit */
    public static final int ll_megvii_liveness_links_container = 0x7f0903eb; /* com.ralrerel.hcssh:id/ll_megvii_liveness_links_container */
    public static final int ll_menu_item = 0x7f0903ec; /* com.ralrerel.hcssh:id/ll_menu_item */
    public static final int ll_modify_type = 0x7f0903ee; /* com.ralrerel.hcssh:id/ll_modify_type */
    public static final int ll_negative = 0x7f0903f0; /* com.ralrerel.hcssh:id/ll_negative */
    public static final int ll_net_work = 0x7f0903f1; /* com.ralrerel.hcssh:id/ll_net_work */
    public static final int ll_number = 0x7f0903f3; /* com.ralrerel.hcssh:id/ll_number */
    public static final int ll_other_parent = 0x7f0903f7; /* com.ralrerel.hcssh:id/ll_other_parent */
    public static final int ll_parent = 0x7f0903f9; /* com.ralrerel.hcssh:id/ll_parent */
    public static final int ll_pravince = 0x7f0903ff; /* com.ralrerel.hcssh:id/ll_pravince */
    public static final int ll_preview = 0x7f090400; /* com.ralrerel.hcssh:id/ll_preview */
    /**
     * ll_prompt_container gets 0x0401 in the static block, after ll_preview (0x0400), because
     * "pre" < "pro".
     */
    public static final int ll_prompt_container; /* com.ralrerel.hcssh:id/ll_prompt_container */
    public static final int ll_pwd_modify = 0x7f090403; /* com.ralrerel.hcssh:id/ll_pwd_modify */
    public static final int ll_result_id = 0x7f090408; /* com.ralrerel.hcssh:id/ll_result_id */
    public static final int ll_result_name = 0x7f090409; /* com.ralrerel.hcssh:id/ll_result_name */
    public static final int ll_root = 0x7f09040b; /* com.ralrerel.hcssh:id/ll_root */
    public static final int ll_root_edit = 0x7f09040c; /* com.ralrerel.hcssh:id/ll_root_edit */
    public static final int ll_route_check = 0x7f09040d; /* com.ralrerel.hcssh:id/ll_route_check */
    public static final int ll_select = 0x7f090412; /* com.ralrerel.hcssh:id/ll_select */
    public static final int ll_share = 0x7f090414; /* com.ralrerel.hcssh:id/ll_share */
    public static final int ll_slogan = 0x7f090415; /* com.ralrerel.hcssh:id/ll_slogan */
    public static final int ll_smart_program_right_icon = 0x7f090416; /* com.ralrerel.hcssh:id/ll_smart_program_right_icon */
    public static final int ll_title = 0x7f09041e; /* com.ralrerel.hcssh:id/ll_title */
    public static final int ll_top = 0x7f090420; /* com.ralrerel.hcssh:id/ll_top */
    public static final int ll_user_info = 0x7f090425; /* com.ralrerel.hcssh:id/ll_user_info */
    public static final int ll_verified_fail = 0x7f090426; /* com.ralrerel.hcssh:id/ll_verified_fail */
    public static final int ll_verified_success = 0x7f090428; /* com.ralrerel.hcssh:id/ll_verified_success */
    public static final int ll_verify_image = 0x7f090429; /* com.ralrerel.hcssh:id/ll_verify_image */
    public static final int ll_voice = 0x7f09042c; /* com.ralrerel.hcssh:id/ll_voice */
    public static final int loading_cover_bg = 0x7f09042e; /* com.ralrerel.hcssh:id/loading_cover_bg */
    public static final int loading_img = 0x7f09042f; /* com.ralrerel.hcssh:id/loading_img */
    public static final int loading_layout = 0x7f090430; /* com.ralrerel.hcssh:id/loading_layout */
    public static final int loading_txt = 0x7f090431; /* com.ralrerel.hcssh:id/loading_txt */
    public static final int loading_view = 0x7f090432; /* com.ralrerel.hcssh:id/loading_view */
    public static final int lockPatterIndicator = 0x7f090433; /* com.ralrerel.hcssh:id/lockPatterIndicator */
    public static final int lockPatternView = 0x7f090434; /* com.ralrerel.hcssh:id/lockPatternView */
    public static final int lockPatternView_login = 0x7f090435; /* com.ralrerel.hcssh:id/lockPatternView_login */
    public static final int lottie_layer_name = 0x7f090437; /* com.ralrerel.hcssh:id/lottie_layer_name */
    public static final int lpv_check = 0x7f090438; /* com.ralrerel.hcssh:id/lpv_check */
    public static final int lpv_setting = 0x7f090439; /* com.ralrerel.hcssh:id/lpv_setting */
    /**
     * lv_menu is assigned 0x043f in the static block, after lpv_setting (0x0439) and before
     * marquee_tips (0x0445), so it sits between the lp and m names.
     */
    public static final int lv_menu; /* com.ralrerel.hcssh:id/lv_menu */
    public static final int marquee_tips = 0x7f090445; /* com.ralrerel.hcssh:id/marquee_tips */
    public static final int mask_layout = 0x7f090446; /* com.ralrerel.hcssh:id/mask_layout */
    public static final int masked = 0x7f090447; /* com.ralrerel.hcssh:id/masked */
    public static final int match_constraint = 0x7f090448; /* com.ralrerel.hcssh:id/match_constraint */
    public static final int match_parent = 0x7f090449; /* com.ralrerel.hcssh:id/match_parent */
    public static final int material_clock_display = 0x7f09044a; /* com.ralrerel.hcssh:id/material_clock_display */
    public static final int material_clock_face = 0x7f09044b; /* com.ralrerel.hcssh:id/material_clock_face */
    public static final int material_clock_hand = 0x7f09044c; /* com.ralrerel.hcssh:id/material_clock_hand */
    public static final int material_clock_period_am_button = 0x7f09044d; /* com.ralrerel.hcssh:id/material_clock_period_am_button */
    public static final int material_clock_period_pm_button = 0x7f09044e; /* com.ralrerel.hcssh:id/material_clock_period_pm_button */
    public static final int material_clock_period_toggle = 0x7f09044f; /* com.ralrerel.hcssh:id/material_clock_period_toggle */
    public static final int material_hour_text_input = 0x7f090450; /* com.ralrerel.hcssh:id/material_hour_text_input */
    public static final int material_hour_tv = 0x7f090451; /* com.ralrerel.hcssh:id/material_hour_tv */
    public static final int material_label = 0x7f090452; /* com.ralrerel.hcssh:id/material_label */
    public static final int material_minute_text_input = 0x7f090453; /* com.ralrerel.hcssh:id/material_minute_text_input */
    public static final int material_minute_tv = 0x7f090454; /* com.ralrerel.hcssh:id/material_minute_tv */
    public static final int material_textinput_timepicker = 0x7f090455; /* com.ralrerel.hcssh:id/material_textinput_timepicker */
    public static final int material_timepicker_cancel_button = 0x7f090456; /* com.ralrerel.hcssh:id/material_timepicker_cancel_button */
    public static final int material_timepicker_container = 0x7f090457; /* com.ralrerel.hcssh:id/material_timepicker_container */
    public static final int material_timepicker_edit_text = 0x7f090458; /* com.ralrerel.hcssh:id/material_timepicker_edit_text */
    public static final int material_timepicker_mode_button = 0x7f090459; /* com.ralrerel.hcssh:id/material_timepicker_mode_button */
    public static final int material_timepicker_ok_button = 0x7f09045a; /* com.ralrerel.hcssh:id/material_timepicker_ok_button */
    public static final int material_timepicker_view = 0x7f09045b; /* com.ralrerel.hcssh:id/material_timepicker_view */
    public static final int material_value_index = 0x7f09045c; /* com.ralrerel.hcssh:id/material_value_index */
    public static final int matrix = 0x7f09045d; /* com.ralrerel.hcssh:id/matrix */
    public static final int megvii_custom_line = 0x7f09045e; /* com.ralrerel.hcssh:id/megvii_custom_line */
    public static final int megvii_liveness_guide_bottombar = 0x7f09045f; /* com.ralrerel.hcssh:id/megvii_liveness_guide_bottombar */
    public static final int megvii_liveness_title_bar = 0x7f090460; /* com.ralrerel.hcssh:id/megvii_liveness_title_bar */
    public static final int menu_item = 0x7f090461; /* com.ralrerel.hcssh:id/menu_item */
    public static final int message = 0x7f090462; /* com.ralrerel.hcssh:id/message */
    public static final int mi_tab = 0x7f090471; /* com.ralrerel.hcssh:id/mi_tab */
    public static final int middle = 0x7f090472; /* com.ralrerel.hcssh:id/middle */
    public static final int mini = 0x7f090473; /* com.ralrerel.hcssh:id/mini */
    public static final int minor = 0x7f090474; /* com.ralrerel.hcssh:id/minor */
    public static final int month_grid = 0x7f090475; /* com.ralrerel.hcssh:id/month_grid */
    public static final int month_navigation_bar = 0x7f090476; /* com.ralrerel.hcssh:id/month_navigation_bar */
    public static final int month_navigation_fragment_toggle = 0x7f090477; /* com.ralrerel.hcssh:id/month_navigation_fragment_toggle */
    public static final int month_navigation_next = 0x7f090478; /* com.ralrerel.hcssh:id/month_navigation_next */
    public static final int month_navigation_previous = 0x7f090479; /* com.ralrerel.hcssh:id/month_navigation_previous */
    public static final int month_title = 0x7f09047a; /* com.ralrerel.hcssh:id/month_title */
    public static final int motion_base = 0x7f09047b; /* com.ralrerel.hcssh:id/motion_base */
    public static final int mtrl_anchor_parent = 0x7f09047c; /* com.ralrerel.hcssh:id/mtrl_anchor_parent */
    public static final int mtrl_calendar_day_selector_frame = 0x7f09047d; /* com.ralrerel.hcssh:id/mtrl_calendar_day_selector_frame */
    public static final int mtrl_calendar_days_of_week = 0x7f09047e; /* com.ralrerel.hcssh:id/mtrl_calendar_days_of_week */
    public static final int mtrl_calendar_frame = 0x7f09047f; /* com.ralrerel.hcssh:id/mtrl_calendar_frame */
    public static final int mtrl_calendar_main_pane = 0x7f090480; /* com.ralrerel.hcssh:id/mtrl_calendar_main_pane */
    public static final int mtrl_calendar_months = 0x7f090481; /* com.ralrerel.hcssh:id/mtrl_calendar_months */
    public static final int mtrl_calendar_selection_frame = 0x7f090482; /* com.ralrerel.hcssh:id/mtrl_calendar_selection_frame */
    public static final int mtrl_calendar_text_input_frame = 0x7f090483; /* com.ralrerel.hcssh:id/mtrl_calendar_text_input_frame */
    public static final int mtrl_calendar_year_selector_frame = 0x7f090484; /* com.ralrerel.hcssh:id/mtrl_calendar_year_selector_frame */
    public static final int mtrl_card_checked_layer_id = 0x7f090485; /* com.ralrerel.hcssh:id/mtrl_card_checked_layer_id */
    public static final int mtrl_child_content_container = 0x7f090486; /* com.ralrerel.hcssh:id/mtrl_child_content_container */
    public static final int mtrl_internal_children_alpha_tag = 0x7f090487; /* com.ralrerel.hcssh:id/mtrl_internal_children_alpha_tag */
    public static final int mtrl_motion_snapshot_view = 0x7f090488; /* com.ralrerel.hcssh:id/mtrl_motion_snapshot_view */
    public static final int mtrl_picker_fullscreen = 0x7f090489; /* com.ralrerel.hcssh:id/mtrl_picker_fullscreen */
    public static final int mtrl_picker_header = 0x7f09048a; /* com.ralrerel.hcssh:id/mtrl_picker_header */
    public static final int mtrl_picker_header_selection_text = 0x7f09048b; /* com.ralrerel.hcssh:id/mtrl_picker_header_selection_text */
    public static final int mtrl_picker_header_title_and_selection = 0x7f09048c; /* com.ralrerel.hcssh:id/mtrl_picker_header_title_and_selection */
    public static final int mtrl_picker_header_toggle = 0x7f09048d; /* com.ralrerel.hcssh:id/mtrl_picker_header_toggle */
    public static final int mtrl_picker_text_input_date = 0x7f09048e; /* com.ralrerel.hcssh:id/mtrl_picker_text_input_date */
    public static final int mtrl_picker_text_input_range_end = 0x7f09048f; /* com.ralrerel.hcssh:id/mtrl_picker_text_input_range_end */
    public static final int mtrl_picker_text_input_range_start = 0x7f090490; /* com.ralrerel.hcssh:id/mtrl_picker_text_input_range_start */
    public static final int mtrl_picker_title_text = 0x7f090491; /* com.ralrerel.hcssh:id/mtrl_picker_title_text */
    public static final int mtrl_view_tag_bottom_padding = 0x7f090492; /* com.ralrerel.hcssh:id/mtrl_view_tag_bottom_padding */
    public static final int multiply = 0x7f090493; /* com.ralrerel.hcssh:id/multiply */
    public static final int music_base_layout = 0x7f090494; /* com.ralrerel.hcssh:id/music_base_layout */
    public static final int music_mask_view = 0x7f090495; /* com.ralrerel.hcssh:id/music_mask_view */
    public static final int name = 0x7f090497; /* com.ralrerel.hcssh:id/name */
    public static final int navigateTabBar = 0x7f090498; /* com.ralrerel.hcssh:id/navigateTabBar */
    public static final int navigate_tabBar = 0x7f090499; /* com.ralrerel.hcssh:id/navigate_tabBar */
    public static final int navigation_bar_item_icon_view = 0x7f09049a; /* com.ralrerel.hcssh:id/navigation_bar_item_icon_view */
    public static final int navigation_bar_item_labels_group = 0x7f09049b; /* com.ralrerel.hcssh:id/navigation_bar_item_labels_group */
    public static final int navigation_bar_item_large_label_view = 0x7f09049c; /* com.ralrerel.hcssh:id/navigation_bar_item_large_label_view */
    public static final int navigation_bar_item_small_label_view = 0x7f09049d; /* com.ralrerel.hcssh:id/navigation_bar_item_small_label_view */
    public static final int navigation_header_container = 0x7f09049e; /* com.ralrerel.hcssh:id/navigation_header_container */
    public static final int neverCompleteToEnd = 0x7f0904a3; /* com.ralrerel.hcssh:id/neverCompleteToEnd */
    public static final int neverCompleteToStart = 0x7f0904a4; /* com.ralrerel.hcssh:id/neverCompleteToStart */
    public static final int noState = 0x7f0904a6; /* com.ralrerel.hcssh:id/noState */
    public static final int none = 0x7f0904a8; /* com.ralrerel.hcssh:id/none */
    public static final int normal = 0x7f0904a9; /* com.ralrerel.hcssh:id/normal */
    public static final int north = 0x7f0904aa; /* com.ralrerel.hcssh:id/north */
    public static final int notagree = 0x7f0904ab; /* com.ralrerel.hcssh:id/notagree */
    public static final int notifi_download_lay = 0x7f0904ad; /* com.ralrerel.hcssh:id/notifi_download_lay */
    public static final int notification_background = 0x7f0904ae; /* com.ralrerel.hcssh:id/notification_background */
    public static final int notification_main_column = 0x7f0904af; /* com.ralrerel.hcssh:id/notification_main_column */
    public static final int notification_main_column_container = 0x7f0904b0; /* com.ralrerel.hcssh:id/notification_main_column_container */
    public static final int nowrap = 0x7f0904b1; /* com.ralrerel.hcssh:id/nowrap */
    public static final int numIndicator = 0x7f0904b2; /* com.ralrerel.hcssh:id/numIndicator */
    public static final int numIndicatorInside = 0x7f0904b3; /* com.ralrerel.hcssh:id/numIndicatorInside */
    public static final int number = 0x7f0904b4; /* com.ralrerel.hcssh:id/number */
    public static final int off = 0x7f0904b5; /* com.ralrerel.hcssh:id/off */
    public static final int on = 0x7f0904b6; /* com.ralrerel.hcssh:id/on */
    public static final int outline = 0x7f0904b8; /* com.ralrerel.hcssh:id/outline */
    public static final int outward = 0x7f0904b9; /* com.ralrerel.hcssh:id/outward */
    public static final int overlay_crop = 0x7f0904ba; /* com.ralrerel.hcssh:id/overlay_crop */
    public static final int overshoot = 0x7f0904bb; /* com.ralrerel.hcssh:id/overshoot */
    public static final int packed = 0x7f0904bc; /* com.ralrerel.hcssh:id/packed */
    public static final int parallax = 0x7f0904be; /* com.ralrerel.hcssh:id/parallax */
    public static final int parent = 0x7f0904bf; /* com.ralrerel.hcssh:id/parent */
    public static final int parentPanel = 0x7f0904c0; /* com.ralrerel.hcssh:id/parentPanel */
    public static final int parentRelative = 0x7f0904c1; /* com.ralrerel.hcssh:id/parentRelative */
    public static final int parent_matrix = 0x7f0904c2; /* com.ralrerel.hcssh:id/parent_matrix */
    public static final int password_toggle = 0x7f0904c3; /* com.ralrerel.hcssh:id/password_toggle */
    public static final int path = 0x7f0904c4; /* com.ralrerel.hcssh:id/path */
    public static final int pathRelative = 0x7f0904c5; /* com.ralrerel.hcssh:id/pathRelative */
    public static final int pb = 0x7f0904c6; /* com.ralrerel.hcssh:id/pb */
    public static final int pb_dialog_progressBar = 0x7f0904c7; /* com.ralrerel.hcssh:id/pb_dialog_progressBar */
    public static final int pb_pass = 0x7f0904c8; /* com.ralrerel.hcssh:id/pb_pass */
    public static final int percent = 0x7f0904ca; /* com.ralrerel.hcssh:id/percent */
    public static final int pin = 0x7f0904cb; /* com.ralrerel.hcssh:id/pin */
    public static final int position = 0x7f0904cc; /* com.ralrerel.hcssh:id/position */
    public static final int postLayout = 0x7f0904cd; /* com.ralrerel.hcssh:id/postLayout */
    public static final int progressBar = 0x7f0904ce; /* com.ralrerel.hcssh:id/progressBar */
    public static final int progress_circular = 0x7f0904cf; /* com.ralrerel.hcssh:id/progress_circular */
    public static final int progress_horizontal = 0x7f0904d0; /* com.ralrerel.hcssh:id/progress_horizontal */
    public static final int psv = 0x7f0904d1; /* com.ralrerel.hcssh:id/psv */
    public static final int pv_show_image = 0x7f0904d7; /* com.ralrerel.hcssh:id/pv_show_image */
    public static final int radar_view = 0x7f0904d9; /* com.ralrerel.hcssh:id/radar_view */
    public static final int radio = 0x7f0904da; /* com.ralrerel.hcssh:id/radio */
    public static final int rbv_smail = 0x7f0904de; /* com.ralrerel.hcssh:id/rbv_smail */
    public static final int rcv_share_menu = 0x7f0904df; /* com.ralrerel.hcssh:id/rcv_share_menu */
    public static final int rcv_smart_program_menu = 0x7f0904e0; /* com.ralrerel.hcssh:id/rcv_smart_program_menu */
    public static final int rect = 0x7f0904e7; /* com.ralrerel.hcssh:id/rect */
    public static final int rectangles = 0x7f0904e8; /* com.ralrerel.hcssh:id/rectangles */
    /**
     * recycler_view (static block, 0x04ee) sorts before recyclerview_select (0x04ef) because '_'
     * (0x5F) is lower than 'v' (0x76). The reverse applies when the next character is uppercase.
     */
    public static final int recycler_view; /* com.ralrerel.hcssh:id/recycler_view */
    public static final int recyclerview_select = 0x7f0904ef; /* com.ralrerel.hcssh:id/recyclerview_select */
    public static final int redux_header = 0x7f0904f0; /* com.ralrerel.hcssh:id/redux_header */
    /**
     * refreshLayout (0x04f1) comes before refresh_layout (static block, 0x04f3) because 'L' (0x4C)
     * is lower than '_' (0x5F). Two ids that differ only in that spot still get separate entries.
     */
    public static final int refreshLayout = 0x7f0904f1; /* com.ralrerel.hcssh:id/refreshLayout */
    public static final int refresh_layout; /* com.ralrerel.hcssh:id/refresh_layout */
    public static final int restart = 0x7f0904f6; /* com.ralrerel.hcssh:id/restart */
    public static final int reverse = 0x7f0904f7; /* com.ralrerel.hcssh:id/reverse */
    public static final int reverseSawtooth = 0x7f0904f8; /* com.ralrerel.hcssh:id/reverseSawtooth */
    public static final int right = 0x7f0904fa; /* com.ralrerel.hcssh:id/right */
    public static final int rightToLeft = 0x7f0904fb; /* com.ralrerel.hcssh:id/rightToLeft */
    public static final int right_icon = 0x7f0904fc; /* com.ralrerel.hcssh:id/right_icon */
    public static final int right_side = 0x7f0904fd; /* com.ralrerel.hcssh:id/right_side */
    public static final int rl_bank_card = 0x7f090508; /* com.ralrerel.hcssh:id/rl_bank_card */
    public static final int rl_banner = 0x7f090509; /* com.ralrerel.hcssh:id/rl_banner */
    public static final int rl_bg_dialog = 0x7f09050b; /* com.ralrerel.hcssh:id/rl_bg_dialog */
    public static final int rl_button = 0x7f09050e; /* com.ralrerel.hcssh:id/rl_button */
    public static final int rl_check = 0x7f090511; /* com.ralrerel.hcssh:id/rl_check */
    public static final int rl_clean = 0x7f090514; /* com.ralrerel.hcssh:id/rl_clean */
    public static final int rl_close = 0x7f090516; /* com.ralrerel.hcssh:id/rl_close */
    /**
     * rl_container is set to 0x0518 in the static block, just ahead of rl_content at 0x0519,
     * because "contai" < "conten" ('a' < 'e').
     */
    public static final int rl_container; /* com.ralrerel.hcssh:id/rl_container */
    public static final int rl_content = 0x7f090519; /* com.ralrerel.hcssh:id/rl_content */
    public static final int rl_doc_dialog_container = 0x7f09051f; /* com.ralrerel.hcssh:id/rl_doc_dialog_container */
    public static final int rl_drag_tip = 0x7f090521; /* com.ralrerel.hcssh:id/rl_drag_tip */
    public static final int rl_enterprise = 0x7f090523; /* com.ralrerel.hcssh:id/rl_enterprise */
    public static final int rl_error_net_title = 0x7f090524; /* com.ralrerel.hcssh:id/rl_error_net_title */
    public static final int rl_error_pager = 0x7f090525; /* com.ralrerel.hcssh:id/rl_error_pager */
    public static final int rl_face = 0x7f090527; /* com.ralrerel.hcssh:id/rl_face */
    public static final int rl_face_message = 0x7f090528; /* com.ralrerel.hcssh:id/rl_face_message */
    public static final int rl_invite_close = 0x7f090531; /* com.ralrerel.hcssh:id/rl_invite_close */
    public static final int rl_invite_evaluation = 0x7f090532; /* com.ralrerel.hcssh:id/rl_invite_evaluation */
    public static final int rl_left_layout = 0x7f090536; /* com.ralrerel.hcssh:id/rl_left_layout */
    public static final int rl_loading = 0x7f09053b; /* com.ralrerel.hcssh:id/rl_loading */
    public static final int rl_loading_close = 0x7f09053c; /* com.ralrerel.hcssh:id/rl_loading_close */
    public static final int rl_lottie_parent = 0x7f09053d; /* com.ralrerel.hcssh:id/rl_lottie_parent */
    public static final int rl_materiel = 0x7f09053f; /* com.ralrerel.hcssh:id/rl_materiel */
    public static final int rl_megvii_liveness_guide_main = 0x7f090540; /* com.ralrerel.hcssh:id/rl_megvii_liveness_guide_main */
    public static final int rl_megvii_liveness_image = 0x7f090541; /* com.ralrerel.hcssh:id/rl_megvii_liveness_image */
    public static final int rl_multitask = 0x7f090546; /* com.ralrerel.hcssh:id/rl_multitask */
    public static final int rl_parent = 0x7f09054d; /* com.ralrerel.hcssh:id/rl_parent */
    public static final int rl_photo = 0x7f09054e; /* com.ralrerel.hcssh:id/rl_photo */
    public static final int rl_recommend_close = 0x7f090550; /* com.ralrerel.hcssh:id/rl_recommend_close */
    public static final int rl_root = 0x7f090554; /* com.ralrerel.hcssh:id/rl_root */
    public static final int rl_search_parent = 0x7f090559; /* com.ralrerel.hcssh:id/rl_search_parent */
    public static final int rl_service_contract_root = 0x7f09055a; /* com.ralrerel.hcssh:id/rl_service_contract_root */
    public static final int rl_smart_program_close = 0x7f09055d; /* com.ralrerel.hcssh:id/rl_smart_program_close */
    public static final int rl_smart_program_more = 0x7f09055e; /* com.ralrerel.hcssh:id/rl_smart_program_more */
    public static final int rl_status_tips = 0x7f09055f; /* com.ralrerel.hcssh:id/rl_status_tips */
    public static final int rl_step_view = 0x7f090560; /* com.ralrerel.hcssh:id/rl_step_view */
    public static final int rl_text_container = 0x7f090562; /* com.ralrerel.hcssh:id/rl_text_container */
    public static final int rl_tip = 0x7f090563; /* com.ralrerel.hcssh:id/rl_tip */
    public static final int rl_tip_view = 0x7f090564; /* com.ralrerel.hcssh:id/rl_tip_view */
    public static final int rl_title_back = 0x7f090567; /* com.ralrerel.hcssh:id/rl_title_back */
    public static final int rl_title_content = 0x7f090569; /* com.ralrerel.hcssh:id/rl_title_content */
    /**
     * rl_title_left receives 0x056a from the static block, after rl_title_content (0x0569), by 'c'
     * < 'l'.
     */
    public static final int rl_title_left; /* com.ralrerel.hcssh:id/rl_title_left */
    public static final int rl_type_face_detect = 0x7f09056f; /* com.ralrerel.hcssh:id/rl_type_face_detect */
    public static final int rl_un_fitness = 0x7f090570; /* com.ralrerel.hcssh:id/rl_un_fitness */
    public static final int rl_verified = 0x7f090572; /* com.ralrerel.hcssh:id/rl_verified */
    public static final int root = 0x7f090574; /* com.ralrerel.hcssh:id/root */
    public static final int rounded = 0x7f090576; /* com.ralrerel.hcssh:id/rounded */
    public static final int row = 0x7f090577; /* com.ralrerel.hcssh:id/row */
    public static final int row_index_key = 0x7f090578; /* com.ralrerel.hcssh:id/row_index_key */
    public static final int row_reverse = 0x7f090579; /* com.ralrerel.hcssh:id/row_reverse */
    public static final int rv_address_list = 0x7f09057d; /* com.ralrerel.hcssh:id/rv_address_list */
    public static final int rv_follow = 0x7f09058d; /* com.ralrerel.hcssh:id/rv_follow */
    public static final int rv_list = 0x7f090590; /* com.ralrerel.hcssh:id/rv_list */
    public static final int rv_overview = 0x7f090598; /* com.ralrerel.hcssh:id/rv_overview */
    public static final int rv_tasks = 0x7f0905a9; /* com.ralrerel.hcssh:id/rv_tasks */
    public static final int save_non_transition_alpha = 0x7f0905ae; /* com.ralrerel.hcssh:id/save_non_transition_alpha */
    public static final int save_overlay_view = 0x7f0905af; /* com.ralrerel.hcssh:id/save_overlay_view */
    public static final int sawtooth = 0x7f0905b0; /* com.ralrerel.hcssh:id/sawtooth */
    public static final int sb_score = 0x7f0905b1; /* com.ralrerel.hcssh:id/sb_score */
    public static final int sbv_bar = 0x7f0905b2; /* com.ralrerel.hcssh:id/sbv_bar */
    public static final int scale = 0x7f0905b3; /* com.ralrerel.hcssh:id/scale */
    public static final int scanLayout = 0x7f0905b4; /* com.ralrerel.hcssh:id/scanLayout */
    public static final int scan_parent_view = 0x7f0905b5; /* com.ralrerel.hcssh:id/scan_parent_view */
    public static final int scan_title = 0x7f0905b6; /* com.ralrerel.hcssh:id/scan_title */
    public static final int scan_title_landscape = 0x7f0905b7; /* com.ralrerel.hcssh:id/scan_title_landscape */
    public static final int scan_title_layout = 0x7f0905b8; /* com.ralrerel.hcssh:id/scan_title_layout */
    public static final int scankit_back_img_in_land = 0x7f0905b9; /* com.ralrerel.hcssh:id/scankit_back_img_in_land */
    public static final int scankit_decode = 0x7f0905ba; /* com.ralrerel.hcssh:id/scankit_decode */
    public static final int scankit_decode_failed = 0x7f0905bb; /* com.ralrerel.hcssh:id/scankit_decode_failed */
    public static final int scankit_decode_succeeded = 0x7f0905bc; /* com.ralrerel.hcssh:id/scankit_decode_succeeded */
    public static final int scankit_img_btn_in_land = 0x7f0905bd; /* com.ralrerel.hcssh:id/scankit_img_btn_in_land */
    public static final int scankit_launch_product_query = 0x7f0905be; /* com.ralrerel.hcssh:id/scankit_launch_product_query */
    public static final int scankit_quit = 0x7f0905bf; /* com.ralrerel.hcssh:id/scankit_quit */
    public static final int scankit_restart_preview = 0x7f0905c0; /* com.ralrerel.hcssh:id/scankit_restart_preview */
    public static final int scankit_return_scan_result = 0x7f0905c1; /* com.ralrerel.hcssh:id/scankit_return_scan_result */
    public static final int scankit_title_frame = 0x7f0905c2; /* com.ralrerel.hcssh:id/scankit_title_frame */
    public static final int scankit_title_scan_land = 0x7f0905c3; /* com.ralrerel.hcssh:id/scankit_title_scan_land */
    public static final int scankit_title_scan_land_level_two = 0x7f0905c4; /* com.ralrerel.hcssh:id/scankit_title_scan_land_level_two */
    public static final int screen = 0x7f0905c5; /* com.ralrerel.hcssh:id/screen */
    public static final int scrollIndicatorDown = 0x7f0905c7; /* com.ralrerel.hcssh:id/scrollIndicatorDown */
    public static final int scrollIndicatorUp = 0x7f0905c8; /* com.ralrerel.hcssh:id/scrollIndicatorUp */
    /**
     * scrollView (0x05c9) precedes scroll_view (0x05ca) by the same 'V' < '_' rule as
     * refreshLayout and refresh_layout.
     */
    public static final int scrollView = 0x7f0905c9; /* com.ralrerel.hcssh:id/scrollView */
    public static final int scroll_view = 0x7f0905ca; /* com.ralrerel.hcssh:id/scroll_view */
    public static final int scrollable = 0x7f0905cb; /* com.ralrerel.hcssh:id/scrollable */
    public static final int search_badge = 0x7f0905cd; /* com.ralrerel.hcssh:id/search_badge */
    public static final int search_bar = 0x7f0905ce; /* com.ralrerel.hcssh:id/search_bar */
    public static final int search_button = 0x7f0905cf; /* com.ralrerel.hcssh:id/search_button */
    public static final int search_close_btn = 0x7f0905d0; /* com.ralrerel.hcssh:id/search_close_btn */
    public static final int search_edit_frame = 0x7f0905d1; /* com.ralrerel.hcssh:id/search_edit_frame */
    public static final int search_go_btn = 0x7f0905d2; /* com.ralrerel.hcssh:id/search_go_btn */
    public static final int search_icon = 0x7f0905d3; /* com.ralrerel.hcssh:id/search_icon */
    public static final int search_mag_icon = 0x7f0905d4; /* com.ralrerel.hcssh:id/search_mag_icon */
    public static final int search_plate = 0x7f0905d5; /* com.ralrerel.hcssh:id/search_plate */
    public static final int search_src_text = 0x7f0905d6; /* com.ralrerel.hcssh:id/search_src_text */
    public static final int search_title_left_icon = 0x7f0905d7; /* com.ralrerel.hcssh:id/search_title_left_icon */
    public static final int search_voice_btn = 0x7f0905d8; /* com.ralrerel.hcssh:id/search_voice_btn */
    public static final int second_checkbox = 0x7f0905d9; /* com.ralrerel.hcssh:id/second_checkbox */
    public static final int second_checkbox_desc = 0x7f0905da; /* com.ralrerel.hcssh:id/second_checkbox_desc */
    public static final int second_checkbox_layout = 0x7f0905db; /* com.ralrerel.hcssh:id/second_checkbox_layout */
    public static final int second_floor_bg = 0x7f0905dc; /* com.ralrerel.hcssh:id/second_floor_bg */
    public static final int second_floor_content = 0x7f0905dd; /* com.ralrerel.hcssh:id/second_floor_content */
    public static final int second_floor_iv = 0x7f0905de; /* com.ralrerel.hcssh:id/second_floor_iv */
    public static final int second_floor_layout = 0x7f0905df; /* com.ralrerel.hcssh:id/second_floor_layout */
    public static final int select_dialog_listview = 0x7f0905e0; /* com.ralrerel.hcssh:id/select_dialog_listview */
    public static final int selected = 0x7f0905e1; /* com.ralrerel.hcssh:id/selected */
    public static final int selection_type = 0x7f0905e2; /* com.ralrerel.hcssh:id/selection_type */
    /**
     * sh_key is assigned 0x05e3 in the static block, after selection_type (0x05e2) and before
     * sharedValueSet (0x05e8). "sh_" < "sha" because '_' (0x5F) < 'a' (0x61).
     */
    public static final int sh_key; /* com.ralrerel.hcssh:id/sh_key */
    public static final int sharedValueSet = 0x7f0905e8; /* com.ralrerel.hcssh:id/sharedValueSet */
    public static final int sharedValueUnset = 0x7f0905e9; /* com.ralrerel.hcssh:id/sharedValueUnset */
    public static final int shortcut = 0x7f0905ea; /* com.ralrerel.hcssh:id/shortcut */
    public static final int sin = 0x7f0905ee; /* com.ralrerel.hcssh:id/sin */
    public static final int size = 0x7f0905ef; /* com.ralrerel.hcssh:id/size */
    public static final int skipped = 0x7f0905f1; /* com.ralrerel.hcssh:id/skipped */
    public static final int sl_loading = 0x7f0905f2; /* com.ralrerel.hcssh:id/sl_loading */
    public static final int slide = 0x7f0905f3; /* com.ralrerel.hcssh:id/slide */
    public static final int small = 0x7f0905f4; /* com.ralrerel.hcssh:id/small */
    public static final int smart_program_layout = 0x7f0905f5; /* com.ralrerel.hcssh:id/smart_program_layout */
    public static final int smart_program_left_layout = 0x7f0905f6; /* com.ralrerel.hcssh:id/smart_program_left_layout */
    public static final int smart_program_right_layout = 0x7f0905f7; /* com.ralrerel.hcssh:id/smart_program_right_layout */
    public static final int snackbar_action = 0x7f0905fa; /* com.ralrerel.hcssh:id/snackbar_action */
    public static final int snackbar_text = 0x7f0905fb; /* com.ralrerel.hcssh:id/snackbar_text */
    public static final int software = 0x7f0905fe; /* com.ralrerel.hcssh:id/software */
    public static final int south = 0x7f090600; /* com.ralrerel.hcssh:id/south */
    public static final int space_around = 0x7f090601; /* com.ralrerel.hcssh:id/space_around */
    public static final int space_between = 0x7f090602; /* com.ralrerel.hcssh:id/space_between */
    public static final int space_evenly = 0x7f090604; /* com.ralrerel.hcssh:id/space_evenly */
    public static final int spacer = 0x7f090607; /* com.ralrerel.hcssh:id/spacer */
    public static final int special_effects_controller_view_tag = 0x7f090608; /* com.ralrerel.hcssh:id/special_effects_controller_view_tag */
    public static final int spline = 0x7f090609; /* com.ralrerel.hcssh:id/spline */
    public static final int split_action_bar = 0x7f09060a; /* com.ralrerel.hcssh:id/split_action_bar */
    public static final int spread = 0x7f09060c; /* com.ralrerel.hcssh:id/spread */
    public static final int spread_inside = 0x7f09060d; /* com.ralrerel.hcssh:id/spread_inside */
    public static final int spring = 0x7f09060e; /* com.ralrerel.hcssh:id/spring */
    public static final int square = 0x7f090610; /* com.ralrerel.hcssh:id/square */
    public static final int src_atop = 0x7f090611; /* com.ralrerel.hcssh:id/src_atop */
    public static final int src_in = 0x7f090612; /* com.ralrerel.hcssh:id/src_in */
    public static final int src_over = 0x7f090613; /* com.ralrerel.hcssh:id/src_over */
    public static final int srl_classics_arrow = 0x7f090614; /* com.ralrerel.hcssh:id/srl_classics_arrow */
    public static final int srl_classics_center = 0x7f090615; /* com.ralrerel.hcssh:id/srl_classics_center */
    public static final int srl_classics_progress = 0x7f090616; /* com.ralrerel.hcssh:id/srl_classics_progress */
    public static final int srl_classics_title = 0x7f090617; /* com.ralrerel.hcssh:id/srl_classics_title */
    public static final int srl_classics_update = 0x7f090618; /* com.ralrerel.hcssh:id/srl_classics_update */
    public static final int srl_tag = 0x7f090619; /* com.ralrerel.hcssh:id/srl_tag */
    public static final int standard = 0x7f09061c; /* com.ralrerel.hcssh:id/standard */
    public static final int start = 0x7f09061d; /* com.ralrerel.hcssh:id/start */
    public static final int startHorizontal = 0x7f09061e; /* com.ralrerel.hcssh:id/startHorizontal */
    public static final int startToEnd = 0x7f09061f; /* com.ralrerel.hcssh:id/startToEnd */
    public static final int startVertical = 0x7f090620; /* com.ralrerel.hcssh:id/startVertical */
    public static final int staticLayout = 0x7f090623; /* com.ralrerel.hcssh:id/staticLayout */
    public static final int staticPostLayout = 0x7f090624; /* com.ralrerel.hcssh:id/staticPostLayout */
    public static final int step_view = 0x7f090626; /* com.ralrerel.hcssh:id/step_view */
    public static final int steps_indicator = 0x7f090627; /* com.ralrerel.hcssh:id/steps_indicator */
    public static final int stop = 0x7f090628; /* com.ralrerel.hcssh:id/stop */
    public static final int stress = 0x7f090629; /* com.ralrerel.hcssh:id/stress */
    public static final int stretch = 0x7f09062a; /* com.ralrerel.hcssh:id/stretch */
    public static final int submenuarrow = 0x7f09062e; /* com.ralrerel.hcssh:id/submenuarrow */
    public static final int submit_area = 0x7f09062f; /* com.ralrerel.hcssh:id/submit_area */
    public static final int surfaceView = 0x7f090632; /* com.ralrerel.hcssh:id/surfaceView */
    public static final int sv_layout = 0x7f090633; /* com.ralrerel.hcssh:id/sv_layout */
    public static final int sv_loading = 0x7f090634; /* com.ralrerel.hcssh:id/sv_loading */
    public static final int swipeCaptchaView = 0x7f090636; /* com.ralrerel.hcssh:id/swipeCaptchaView */
    public static final int swipe_content = 0x7f090637; /* com.ralrerel.hcssh:id/swipe_content */
    public static final int swipe_left = 0x7f090638; /* com.ralrerel.hcssh:id/swipe_left */
    public static final int swipe_right = 0x7f090639; /* com.ralrerel.hcssh:id/swipe_right */
    public static final int tabMode = 0x7f09063a; /* com.ralrerel.hcssh:id/tabMode */
    public static final int tab_anim_icon = 0x7f09063b; /* com.ralrerel.hcssh:id/tab_anim_icon */
    public static final int tab_image_icon = 0x7f09063c; /* com.ralrerel.hcssh:id/tab_image_icon */
    public static final int tab_layout = 0x7f09063d; /* com.ralrerel.hcssh:id/tab_layout */
    public static final int tab_text = 0x7f09063f; /* com.ralrerel.hcssh:id/tab_text */
    public static final int tab_title = 0x7f090640; /* com.ralrerel.hcssh:id/tab_title */
    public static final int tag_accessibility_actions = 0x7f090642; /* com.ralrerel.hcssh:id/tag_accessibility_actions */
    public static final int tag_accessibility_clickable_spans = 0x7f090643; /* com.ralrerel.hcssh:id/tag_accessibility_clickable_spans */
    public static final int tag_accessibility_heading = 0x7f090644; /* com.ralrerel.hcssh:id/tag_accessibility_heading */
    public static final int tag_accessibility_pane_title = 0x7f090645; /* com.ralrerel.hcssh:id/tag_accessibility_pane_title */
    public static final int tag_on_apply_window_listener = 0x7f090646; /* com.ralrerel.hcssh:id/tag_on_apply_window_listener */
    public static final int tag_on_receive_content_listener = 0x7f090647; /* com.ralrerel.hcssh:id/tag_on_receive_content_listener */
    public static final int tag_on_receive_content_mime_types = 0x7f090648; /* com.ralrerel.hcssh:id/tag_on_receive_content_mime_types */
    public static final int tag_screen_reader_focusable = 0x7f090649; /* com.ralrerel.hcssh:id/tag_screen_reader_focusable */
    public static final int tag_state_description = 0x7f09064a; /* com.ralrerel.hcssh:id/tag_state_description */
    public static final int tag_transition_group = 0x7f09064b; /* com.ralrerel.hcssh:id/tag_transition_group */
    public static final int tag_unhandled_key_event_manager = 0x7f09064c; /* com.ralrerel.hcssh:id/tag_unhandled_key_event_manager */
    public static final int tag_unhandled_key_listeners = 0x7f09064d; /* com.ralrerel.hcssh:id/tag_unhandled_key_listeners */
    public static final int tag_window_insets_animation_callback = 0x7f09064e; /* com.ralrerel.hcssh:id/tag_window_insets_animation_callback */
    /**
     * terminal_name_overlay and terminal_view are blank finals with 0x064f and 0x0650. They fall
     * between tag_window_insets_animation_callback (0x064e) and test_checkbox_android_button_tint
     * (0x0651), because "ta" < "te" and "ter" < "tes".
     */
    public static final int terminal_name_overlay; /* com.ralrerel.hcssh:id/terminal_name_overlay */
    public static final int terminal_view; /* com.ralrerel.hcssh:id/terminal_view */
    public static final int test_checkbox_android_button_tint = 0x7f090651; /* com.ralrerel.hcssh:id/test_checkbox_android_button_tint */
    public static final int test_checkbox_app_button_tint = 0x7f090652; /* com.ralrerel.hcssh:id/test_checkbox_app_button_tint */
    public static final int test_radiobutton_android_button_tint = 0x7f090653; /* com.ralrerel.hcssh:id/test_radiobutton_android_button_tint */
    public static final int test_radiobutton_app_button_tint = 0x7f090654; /* com.ralrerel.hcssh:id/test_radiobutton_app_button_tint */
    public static final int text = 0x7f090655; /* com.ralrerel.hcssh:id/text */
    public static final int text1 = 0x7f090656; /* com.ralrerel.hcssh:id/text1 */
    public static final int text2 = 0x7f090657; /* com.ralrerel.hcssh:id/text2 */
    public static final int textSpacerNoButtons = 0x7f090659; /* com.ralrerel.hcssh:id/textSpacerNoButtons */
    public static final int textSpacerNoTitle = 0x7f09065a; /* com.ralrerel.hcssh:id/textSpacerNoTitle */
    public static final int text_input_end_icon = 0x7f09065d; /* com.ralrerel.hcssh:id/text_input_end_icon */
    public static final int text_input_error_icon = 0x7f09065e; /* com.ralrerel.hcssh:id/text_input_error_icon */
    public static final int text_input_start_icon = 0x7f09065f; /* com.ralrerel.hcssh:id/text_input_start_icon */
    public static final int textinput_counter = 0x7f090661; /* com.ralrerel.hcssh:id/textinput_counter */
    public static final int textinput_error = 0x7f090662; /* com.ralrerel.hcssh:id/textinput_error */
    public static final int textinput_helper_text = 0x7f090663; /* com.ralrerel.hcssh:id/textinput_helper_text */
    public static final int textinput_placeholder = 0x7f090664; /* com.ralrerel.hcssh:id/textinput_placeholder */
    public static final int textinput_prefix_text = 0x7f090665; /* com.ralrerel.hcssh:id/textinput_prefix_text */
    public static final int textinput_suffix_text = 0x7f090666; /* com.ralrerel.hcssh:id/textinput_suffix_text */
    public static final int textview_authentication = 0x7f090667; /* com.ralrerel.hcssh:id/textview_authentication */
    public static final int time = 0x7f09066d; /* com.ralrerel.hcssh:id/time */
    public static final int title = 0x7f09066e; /* com.ralrerel.hcssh:id/title */
    public static final int titleDividerNoCustom = 0x7f09066f; /* com.ralrerel.hcssh:id/titleDividerNoCustom */
    public static final int titleView = 0x7f090670; /* com.ralrerel.hcssh:id/titleView */
    public static final int title_bar = 0x7f090672; /* com.ralrerel.hcssh:id/title_bar */
    public static final int title_bar_left = 0x7f090673; /* com.ralrerel.hcssh:id/title_bar_left */
    public static final int title_bar_right = 0x7f090674; /* com.ralrerel.hcssh:id/title_bar_right */
    public static final int title_container = 0x7f090675; /* com.ralrerel.hcssh:id/title_container */
    public static final int title_content_view = 0x7f090676; /* com.ralrerel.hcssh:id/title_content_view */
    public static final int title_layout = 0x7f090677; /* com.ralrerel.hcssh:id/title_layout */
    public static final int title_left_icon = 0x7f090679; /* com.ralrerel.hcssh:id/title_left_icon */
    public static final int title_right_icon = 0x7f09067b; /* com.ralrerel.hcssh:id/title_right_icon */
    public static final int title_right_icon_layout = 0x7f09067c; /* com.ralrerel.hcssh:id/title_right_icon_layout */
    public static final int title_right_text = 0x7f09067d; /* com.ralrerel.hcssh:id/title_right_text */
    public static final int title_scan = 0x7f09067e; /* com.ralrerel.hcssh:id/title_scan */
    public static final int title_scan_level_two = 0x7f09067f; /* com.ralrerel.hcssh:id/title_scan_level_two */
    public static final int title_template = 0x7f090680; /* com.ralrerel.hcssh:id/title_template */
    public static final int title_text = 0x7f090681; /* com.ralrerel.hcssh:id/title_text */
    public static final int titlebar = 0x7f090682; /* com.ralrerel.hcssh:id/titlebar */
    public static final int tool_bar_layout = 0x7f090684; /* com.ralrerel.hcssh:id/tool_bar_layout */
    public static final int top = 0x7f090685; /* com.ralrerel.hcssh:id/top */
    public static final int topPanel = 0x7f090686; /* com.ralrerel.hcssh:id/topPanel */
    public static final int touch_outside = 0x7f090688; /* com.ralrerel.hcssh:id/touch_outside */
    public static final int transition_current_scene = 0x7f09068b; /* com.ralrerel.hcssh:id/transition_current_scene */
    public static final int transition_layout_save = 0x7f09068c; /* com.ralrerel.hcssh:id/transition_layout_save */
    public static final int transition_position = 0x7f09068d; /* com.ralrerel.hcssh:id/transition_position */
    public static final int transition_scene_layoutid_cache = 0x7f09068e; /* com.ralrerel.hcssh:id/transition_scene_layoutid_cache */
    public static final int transition_transform = 0x7f09068f; /* com.ralrerel.hcssh:id/transition_transform */
    public static final int triangle = 0x7f090690; /* com.ralrerel.hcssh:id/triangle */
    /**
     * tv is the bare prefix at 0x0691. tvIcon and tvTitle follow, then the tv_ names, for the same
     * uppercase-before-underscore reason as iv.
     */
    public static final int tv = 0x7f090691; /* com.ralrerel.hcssh:id/tv */
    public static final int tvIcon = 0x7f090692; /* com.ralrerel.hcssh:id/tvIcon */
    public static final int tvTitle = 0x7f090693; /* com.ralrerel.hcssh:id/tvTitle */
    /**
     * tv_account_cer (0x0695) and tv_account_cer_required (0x0696) are set in the static block.
     * These are the first tv_ names after tvTitle (0x0693).
     */
    public static final int tv_account_cer; /* com.ralrerel.hcssh:id/tv_account_cer */
    public static final int tv_account_cer_required; /* com.ralrerel.hcssh:id/tv_account_cer_required */
    public static final int tv_action_failed_tips = 0x7f090699; /* com.ralrerel.hcssh:id/tv_action_failed_tips */
    public static final int tv_action_tips = 0x7f09069a; /* com.ralrerel.hcssh:id/tv_action_tips */
    public static final int tv_add = 0x7f09069d; /* com.ralrerel.hcssh:id/tv_add */
    /**
     * tv_add_certification gets 0x069e from the static block, one past tv_add at 0x069d under the
     * prefix rule.
     */
    public static final int tv_add_certification; /* com.ralrerel.hcssh:id/tv_add_certification */
    /**
     * tv_address is assigned 0x06b0 in the static block. It precedes tv_address_cancle (0x06b1)
     * because a name sorts before the longer names it begins.
     */
    public static final int tv_address; /* com.ralrerel.hcssh:id/tv_address */
    public static final int tv_address_cancle = 0x7f0906b1; /* com.ralrerel.hcssh:id/tv_address_cancle */
    public static final int tv_address_city = 0x7f0906b2; /* com.ralrerel.hcssh:id/tv_address_city */
    public static final int tv_address_county = 0x7f0906b3; /* com.ralrerel.hcssh:id/tv_address_county */
    public static final int tv_address_pravince = 0x7f0906b4; /* com.ralrerel.hcssh:id/tv_address_pravince */
    /**
     * tv_address_required is set to 0x06b5 in the static block, between tv_address_pravince
     * (0x06b4) and tv_address_subtitle (0x06b6), because 'p' < 'r' < 's'.
     */
    public static final int tv_address_required; /* com.ralrerel.hcssh:id/tv_address_required */
    public static final int tv_address_subtitle = 0x7f0906b6; /* com.ralrerel.hcssh:id/tv_address_subtitle */
    public static final int tv_address_title = 0x7f0906b7; /* com.ralrerel.hcssh:id/tv_address_title */
    public static final int tv_agreement_toast = 0x7f0906b9; /* com.ralrerel.hcssh:id/tv_agreement_toast */
    public static final int tv_alias; /* com.ralrerel.hcssh:id/tv_alias */
    public static final int tv_allow = 0x7f0906c0; /* com.ralrerel.hcssh:id/tv_allow */
    public static final int tv_area; /* com.ralrerel.hcssh:id/tv_area */
    public static final int tv_backup_cancel = 0x7f0906d1; /* com.ralrerel.hcssh:id/tv_backup_cancel */
    public static final int tv_bank_card_message = 0x7f0906d9; /* com.ralrerel.hcssh:id/tv_bank_card_message */
    public static final int tv_bank_card_verified = 0x7f0906da; /* com.ralrerel.hcssh:id/tv_bank_card_verified */
    public static final int tv_bank_card_verified_desc = 0x7f0906db; /* com.ralrerel.hcssh:id/tv_bank_card_verified_desc */
    public static final int tv_bar_title = 0x7f0906dc; /* com.ralrerel.hcssh:id/tv_bar_title */
    public static final int tv_basic_mode = 0x7f0906dd; /* com.ralrerel.hcssh:id/tv_basic_mode */
    public static final int tv_beller_detect_prompt = 0x7f0906e0; /* com.ralrerel.hcssh:id/tv_beller_detect_prompt */
    public static final int tv_beller_detect_result = 0x7f0906e1; /* com.ralrerel.hcssh:id/tv_beller_detect_result */
    public static final int tv_bind_text = 0x7f0906e2; /* com.ralrerel.hcssh:id/tv_bind_text */
    public static final int tv_black_text = 0x7f0906e3; /* com.ralrerel.hcssh:id/tv_black_text */
    public static final int tv_camera_close = 0x7f0906ed; /* com.ralrerel.hcssh:id/tv_camera_close */
    public static final int tv_camera_result_cancel = 0x7f0906ee; /* com.ralrerel.hcssh:id/tv_camera_result_cancel */
    public static final int tv_camera_result_ok = 0x7f0906ef; /* com.ralrerel.hcssh:id/tv_camera_result_ok */
    public static final int tv_cancel = 0x7f0906f0; /* com.ralrerel.hcssh:id/tv_cancel */
    public static final int tv_center = 0x7f0906f6; /* com.ralrerel.hcssh:id/tv_center */
    /**
     * tv_cer_alias, tv_cer_name and tv_certification are blank finals at 0x06f7 to 0x06f9. tv_cer_
     * sorts before tv_certification because '_' (0x5F) < 't' (0x74).
     */
    public static final int tv_cer_alias; /* com.ralrerel.hcssh:id/tv_cer_alias */
    public static final int tv_cer_name; /* com.ralrerel.hcssh:id/tv_cer_name */
    public static final int tv_certification; /* com.ralrerel.hcssh:id/tv_certification */
    public static final int tv_check = 0x7f0906fa; /* com.ralrerel.hcssh:id/tv_check */
    public static final int tv_child_title = 0x7f0906fc; /* com.ralrerel.hcssh:id/tv_child_title */
    public static final int tv_choice = 0x7f0906fd; /* com.ralrerel.hcssh:id/tv_choice */
    /**
     * The four connect names tv_config_connect through tv_connect_type_hint take the contiguous
     * entries 0x0702 to 0x0705 from the static block, ahead of tv_console at 0x0706.
     */
    public static final int tv_config_connect; /* com.ralrerel.hcssh:id/tv_config_connect */
    public static final int tv_connect; /* com.ralrerel.hcssh:id/tv_connect */
    public static final int tv_connect_type; /* com.ralrerel.hcssh:id/tv_connect_type */
    public static final int tv_connect_type_hint; /* com.ralrerel.hcssh:id/tv_connect_type_hint */
    public static final int tv_console = 0x7f090706; /* com.ralrerel.hcssh:id/tv_console */
    /**
     * tv_content is set to 0x070d in the static block. It is one of several tv_ fields whose
     * values come from the static block rather than an initializer.
     */
    public static final int tv_content; /* com.ralrerel.hcssh:id/tv_content */
    public static final int tv_contract_content = 0x7f09070f; /* com.ralrerel.hcssh:id/tv_contract_content */
    public static final int tv_contract_title = 0x7f090710; /* com.ralrerel.hcssh:id/tv_contract_title */
    public static final int tv_copyright = 0x7f090711; /* com.ralrerel.hcssh:id/tv_copyright */
    public static final int tv_countdown_tips = 0x7f090714; /* com.ralrerel.hcssh:id/tv_countdown_tips */
    public static final int tv_create_cer; /* com.ralrerel.hcssh:id/tv_create_cer */
    public static final int tv_credit_code_associate = 0x7f090719; /* com.ralrerel.hcssh:id/tv_credit_code_associate */
    public static final int tv_customer = 0x7f09071a; /* com.ralrerel.hcssh:id/tv_customer */
    public static final int tv_desc = 0x7f09071e; /* com.ralrerel.hcssh:id/tv_desc */
    public static final int tv_description = 0x7f09071f; /* com.ralrerel.hcssh:id/tv_description */
    public static final int tv_dialog_title = 0x7f090729; /* com.ralrerel.hcssh:id/tv_dialog_title */
    public static final int tv_dont_ask = 0x7f09072c; /* com.ralrerel.hcssh:id/tv_dont_ask */
    public static final int tv_download = 0x7f09072d; /* com.ralrerel.hcssh:id/tv_download */
    public static final int tv_edit = 0x7f09072e; /* com.ralrerel.hcssh:id/tv_edit */
    public static final int tv_edit_title = 0x7f09072f; /* com.ralrerel.hcssh:id/tv_edit_title */
    public static final int tv_enterprise_auth = 0x7f09073b; /* com.ralrerel.hcssh:id/tv_enterprise_auth */
    public static final int tv_enterprise_auth_desc = 0x7f09073c; /* com.ralrerel.hcssh:id/tv_enterprise_auth_desc */
    public static final int tv_enterprise_auth_title = 0x7f09073d; /* com.ralrerel.hcssh:id/tv_enterprise_auth_title */
    public static final int tv_error = 0x7f090745; /* com.ralrerel.hcssh:id/tv_error */
    public static final int tv_error_code = 0x7f090746; /* com.ralrerel.hcssh:id/tv_error_code */
    public static final int tv_error_message = 0x7f090747; /* com.ralrerel.hcssh:id/tv_error_message */
    public static final int tv_error_message_click = 0x7f090748; /* com.ralrerel.hcssh:id/tv_error_message_click */
    public static final int tv_error_name = 0x7f090749; /* com.ralrerel.hcssh:id/tv_error_name */
    public static final int tv_error_phone = 0x7f09074a; /* com.ralrerel.hcssh:id/tv_error_phone */
    public static final int tv_error_text = 0x7f09074b; /* com.ralrerel.hcssh:id/tv_error_text */
    public static final int tv_error_toast = 0x7f09074c; /* com.ralrerel.hcssh:id/tv_error_toast */
    public static final int tv_failed_message = 0x7f09074d; /* com.ralrerel.hcssh:id/tv_failed_message */
    public static final int tv_failed_title = 0x7f09074e; /* com.ralrerel.hcssh:id/tv_failed_title */
    public static final int tv_feedback = 0x7f09074f; /* com.ralrerel.hcssh:id/tv_feedback */
    public static final int tv_filter_title = 0x7f090751; /* com.ralrerel.hcssh:id/tv_filter_title */
    public static final int tv_fingerprint_status = 0x7f090753; /* com.ralrerel.hcssh:id/tv_fingerprint_status */
    public static final int tv_finish_tips = 0x7f090754; /* com.ralrerel.hcssh:id/tv_finish_tips */
    public static final int tv_flash_tips = 0x7f090755; /* com.ralrerel.hcssh:id/tv_flash_tips */
    public static final int tv_flashlight_tip = 0x7f090756; /* com.ralrerel.hcssh:id/tv_flashlight_tip */
    public static final int tv_float; /* com.ralrerel.hcssh:id/tv_float */
    public static final int tv_forget_pwd = 0x7f090759; /* com.ralrerel.hcssh:id/tv_forget_pwd */
    public static final int tv_full_mode = 0x7f09075c; /* com.ralrerel.hcssh:id/tv_full_mode */
    public static final int tv_group_title = 0x7f090761; /* com.ralrerel.hcssh:id/tv_group_title */
    public static final int tv_identify_certificate = 0x7f090772; /* com.ralrerel.hcssh:id/tv_identify_certificate */
    public static final int tv_identify_certificate_value = 0x7f090773; /* com.ralrerel.hcssh:id/tv_identify_certificate_value */
    public static final int tv_image_index = 0x7f090775; /* com.ralrerel.hcssh:id/tv_image_index */
    public static final int tv_input_subtitle = 0x7f090779; /* com.ralrerel.hcssh:id/tv_input_subtitle */
    public static final int tv_interest = 0x7f09077a; /* com.ralrerel.hcssh:id/tv_interest */
    public static final int tv_internet_error = 0x7f09077b; /* com.ralrerel.hcssh:id/tv_internet_error */
    public static final int tv_into = 0x7f09077c; /* com.ralrerel.hcssh:id/tv_into */
    public static final int tv_invite_title = 0x7f09077f; /* com.ralrerel.hcssh:id/tv_invite_title */
    public static final int tv_isneed = 0x7f090780; /* com.ralrerel.hcssh:id/tv_isneed */
    public static final int tv_jump = 0x7f090784; /* com.ralrerel.hcssh:id/tv_jump */
    /**
     * tv_key (0x0785), tv_key_tips (0x0786) and tv_last_time (0x0789) are assigned in the static
     * block. They sit between tv_jump (0x0784) and tv_left (0x078a).
     */
    public static final int tv_key; /* com.ralrerel.hcssh:id/tv_key */
    public static final int tv_key_tips; /* com.ralrerel.hcssh:id/tv_key_tips */
    public static final int tv_last_time; /* com.ralrerel.hcssh:id/tv_last_time */
    public static final int tv_left = 0x7f09078a; /* com.ralrerel.hcssh:id/tv_left */
    public static final int tv_left_button = 0x7f09078b; /* com.ralrerel.hcssh:id/tv_left_button */
    public static final int tv_list_area; /* com.ralrerel.hcssh:id/tv_list_area */
    public static final int tv_live_content_time = 0x7f09078d; /* com.ralrerel.hcssh:id/tv_live_content_time */
    public static final int tv_live_title = 0x7f090790; /* com.ralrerel.hcssh:id/tv_live_title */
    public static final int tv_liveness_top_tips = 0x7f090791; /* com.ralrerel.hcssh:id/tv_liveness_top_tips */
    public static final int tv_loading = 0x7f090792; /* com.ralrerel.hcssh:id/tv_loading */
    public static final int tv_loading_text = 0x7f090793; /* com.ralrerel.hcssh:id/tv_loading_text */
    public static final int tv_main_title = 0x7f090799; /* com.ralrerel.hcssh:id/tv_main_title */
    public static final int tv_max = 0x7f0907a0; /* com.ralrerel.hcssh:id/tv_max */
    public static final int tv_megvii_dialog_left = 0x7f0907a1; /* com.ralrerel.hcssh:id/tv_megvii_dialog_left */
    public static final int tv_megvii_dialog_right = 0x7f0907a2; /* com.ralrerel.hcssh:id/tv_megvii_dialog_right */
    public static final int tv_megvii_dialog_title = 0x7f0907a3; /* com.ralrerel.hcssh:id/tv_megvii_dialog_title */
    public static final int tv_megvii_dialog_title0 = 0x7f0907a4; /* com.ralrerel.hcssh:id/tv_megvii_dialog_title0 */
    public static final int tv_megvii_liveness_guide_tips = 0x7f0907a5; /* com.ralrerel.hcssh:id/tv_megvii_liveness_guide_tips */
    public static final int tv_megvii_liveness_guide_title = 0x7f0907a6; /* com.ralrerel.hcssh:id/tv_megvii_liveness_guide_title */
    public static final int tv_message = 0x7f0907a9; /* com.ralrerel.hcssh:id/tv_message */
    public static final int tv_message_create = 0x7f0907aa; /* com.ralrerel.hcssh:id/tv_message_create */
    public static final int tv_message_login = 0x7f0907b0; /* com.ralrerel.hcssh:id/tv_message_login */
    public static final int tv_message_other = 0x7f0907b4; /* com.ralrerel.hcssh:id/tv_message_other */
    public static final int tv_message_select = 0x7f0907b5; /* com.ralrerel.hcssh:id/tv_message_select */
    public static final int tv_mfa_backup = 0x7f0907bc; /* com.ralrerel.hcssh:id/tv_mfa_backup */
    public static final int tv_mfa_lost = 0x7f0907bf; /* com.ralrerel.hcssh:id/tv_mfa_lost */
    public static final int tv_mfa_restore = 0x7f0907c3; /* com.ralrerel.hcssh:id/tv_mfa_restore */
    public static final int tv_modify_phone_number_remind = 0x7f0907c6; /* com.ralrerel.hcssh:id/tv_modify_phone_number_remind */
    public static final int tv_modify_phone_number_success = 0x7f0907c7; /* com.ralrerel.hcssh:id/tv_modify_phone_number_success */
    public static final int tv_modify_type = 0x7f0907c8; /* com.ralrerel.hcssh:id/tv_modify_type */
    /**
     * tv_name is set to 0x07cc in the static block, just before tv_name_content at 0x07cd under
     * the prefix rule.
     */
    public static final int tv_name; /* com.ralrerel.hcssh:id/tv_name */
    public static final int tv_name_content = 0x7f0907cd; /* com.ralrerel.hcssh:id/tv_name_content */
    public static final int tv_name_user = 0x7f0907ce; /* com.ralrerel.hcssh:id/tv_name_user */
    public static final int tv_need = 0x7f0907cf; /* com.ralrerel.hcssh:id/tv_need */
    public static final int tv_net_status_content = 0x7f0907d0; /* com.ralrerel.hcssh:id/tv_net_status_content */
    public static final int tv_no_network_content; /* com.ralrerel.hcssh:id/tv_no_network_content */
    public static final int tv_no_network_title; /* com.ralrerel.hcssh:id/tv_no_network_title */
    public static final int tv_not_allow = 0x7f0907db; /* com.ralrerel.hcssh:id/tv_not_allow */
    public static final int tv_number = 0x7f0907dc; /* com.ralrerel.hcssh:id/tv_number */
    public static final int tv_number_content = 0x7f0907dd; /* com.ralrerel.hcssh:id/tv_number_content */
    public static final int tv_other_auth_tips = 0x7f0907e6; /* com.ralrerel.hcssh:id/tv_other_auth_tips */
    public static final int tv_other_verified = 0x7f0907e7; /* com.ralrerel.hcssh:id/tv_other_verified */
    public static final int tv_other_verified_message = 0x7f0907e8; /* com.ralrerel.hcssh:id/tv_other_verified_message */
    /**
     * tv_page_title (0x07e9) and tv_password (0x07ec) come from the static block. tv_papers at
     * 0x07ea sorts between them because "pag" < "pap" < "pas".
     */
    public static final int tv_page_title; /* com.ralrerel.hcssh:id/tv_page_title */
    public static final int tv_papers = 0x7f0907ea; /* com.ralrerel.hcssh:id/tv_papers */
    public static final int tv_papers_content = 0x7f0907eb; /* com.ralrerel.hcssh:id/tv_papers_content */
    public static final int tv_password; /* com.ralrerel.hcssh:id/tv_password */
    public static final int tv_permission = 0x7f0907ed; /* com.ralrerel.hcssh:id/tv_permission */
    public static final int tv_personal_auth_title = 0x7f0907ef; /* com.ralrerel.hcssh:id/tv_personal_auth_title */
    public static final int tv_phone_call = 0x7f0907f0; /* com.ralrerel.hcssh:id/tv_phone_call */
    public static final int tv_phone_code = 0x7f0907f1; /* com.ralrerel.hcssh:id/tv_phone_code */
    public static final int tv_phone_number = 0x7f0907f3; /* com.ralrerel.hcssh:id/tv_phone_number */
    /**
     * tv_port (0x07f5) and tv_port_required (0x07f6) are blank finals that follow tv_phone_number
     * (0x07f3), because "ph" < "po".
     */
    public static final int tv_port; /* com.ralrerel.hcssh:id/tv_port */
    public static final int tv_port_required; /* com.ralrerel.hcssh:id/tv_port_required */
    public static final int tv_prompt = 0x7f090805; /* com.ralrerel.hcssh:id/tv_prompt */
    /**
     * tv_prompt_one (0x0806) and tv_prompt_two (0x0807) are assigned in the static block, right
     * after tv_prompt at 0x0805.
     */
    public static final int tv_prompt_one; /* com.ralrerel.hcssh:id/tv_prompt_one */
    public static final int tv_prompt_two; /* com.ralrerel.hcssh:id/tv_prompt_two */
    public static final int tv_qr_expired_sub_title = 0x7f09080d; /* com.ralrerel.hcssh:id/tv_qr_expired_sub_title */
    public static final int tv_qr_expired_title = 0x7f09080e; /* com.ralrerel.hcssh:id/tv_qr_expired_title */
    public static final int tv_quit = 0x7f09080f; /* com.ralrerel.hcssh:id/tv_quit */
    public static final int tv_reason_one = 0x7f090813; /* com.ralrerel.hcssh:id/tv_reason_one */
    public static final int tv_reason_two = 0x7f090814; /* com.ralrerel.hcssh:id/tv_reason_two */
    public static final int tv_recognize_decs = 0x7f090817; /* com.ralrerel.hcssh:id/tv_recognize_decs */
    public static final int tv_recognizing = 0x7f090818; /* com.ralrerel.hcssh:id/tv_recognizing */
    public static final int tv_recommend_subtitle = 0x7f090819; /* com.ralrerel.hcssh:id/tv_recommend_subtitle */
    public static final int tv_recommend_title = 0x7f09081a; /* com.ralrerel.hcssh:id/tv_recommend_title */
    public static final int tv_record_detect_prompt = 0x7f09081b; /* com.ralrerel.hcssh:id/tv_record_detect_prompt */
    public static final int tv_record_detect_username = 0x7f09081c; /* com.ralrerel.hcssh:id/tv_record_detect_username */
    public static final int tv_reload_data = 0x7f090823; /* com.ralrerel.hcssh:id/tv_reload_data */
    public static final int tv_required; /* com.ralrerel.hcssh:id/tv_required */
    public static final int tv_reset_finger = 0x7f090829; /* com.ralrerel.hcssh:id/tv_reset_finger */
    public static final int tv_reset_gesture = 0x7f09082a; /* com.ralrerel.hcssh:id/tv_reset_gesture */
    public static final int tv_resetting = 0x7f09082c; /* com.ralrerel.hcssh:id/tv_resetting */
    public static final int tv_restart_photograph = 0x7f090834; /* com.ralrerel.hcssh:id/tv_restart_photograph */
    public static final int tv_result = 0x7f090835; /* com.ralrerel.hcssh:id/tv_result */
    public static final int tv_return = 0x7f090836; /* com.ralrerel.hcssh:id/tv_return */
    public static final int tv_right = 0x7f090837; /* com.ralrerel.hcssh:id/tv_right */
    public static final int tv_right_button = 0x7f090838; /* com.ralrerel.hcssh:id/tv_right_button */
    public static final int tv_server_error_sub_title = 0x7f090849; /* com.ralrerel.hcssh:id/tv_server_error_sub_title */
    public static final int tv_server_error_title = 0x7f09084a; /* com.ralrerel.hcssh:id/tv_server_error_title */
    /**
     * tv_server_name (0x084b) and tv_server_state (0x084c) fall between tv_server_error_title
     * (0x084a) and tv_server_type (0x084d). "e" < "n" < "s" < "t" orders them.
     */
    public static final int tv_server_name; /* com.ralrerel.hcssh:id/tv_server_name */
    public static final int tv_server_state; /* com.ralrerel.hcssh:id/tv_server_state */
    public static final int tv_server_type = 0x7f09084d; /* com.ralrerel.hcssh:id/tv_server_type */
    public static final int tv_share = 0x7f090854; /* com.ralrerel.hcssh:id/tv_share */
    public static final int tv_single_button = 0x7f090856; /* com.ralrerel.hcssh:id/tv_single_button */
    public static final int tv_skip = 0x7f090857; /* com.ralrerel.hcssh:id/tv_skip */
    public static final int tv_status_tips = 0x7f09085e; /* com.ralrerel.hcssh:id/tv_status_tips */
    public static final int tv_status_tips_long_mode = 0x7f09085f; /* com.ralrerel.hcssh:id/tv_status_tips_long_mode */
    public static final int tv_sub_title = 0x7f090861; /* com.ralrerel.hcssh:id/tv_sub_title */
    public static final int tv_subtitle = 0x7f090864; /* com.ralrerel.hcssh:id/tv_subtitle */
    public static final int tv_success_message = 0x7f090865; /* com.ralrerel.hcssh:id/tv_success_message */
    public static final int tv_sugest = 0x7f090866; /* com.ralrerel.hcssh:id/tv_sugest */
    /**
     * tv_system is set to 0x0869 in the static block, between tv_sugest (0x0866) and tv_task
     * (0x086d), because 'u' < 'y' in the second letter.
     */
    public static final int tv_system; /* com.ralrerel.hcssh:id/tv_system */
    public static final int tv_task = 0x7f09086d; /* com.ralrerel.hcssh:id/tv_task */
    public static final int tv_the_countdown = 0x7f090873; /* com.ralrerel.hcssh:id/tv_the_countdown */
    public static final int tv_tip = 0x7f09087a; /* com.ralrerel.hcssh:id/tv_tip */
    public static final int tv_tip_content = 0x7f09087b; /* com.ralrerel.hcssh:id/tv_tip_content */
    public static final int tv_tips_action_failed = 0x7f09087d; /* com.ralrerel.hcssh:id/tv_tips_action_failed */
    /**
     * tv_title receives 0x087e from the static block, after tv_tips_action_failed (0x087d) and
     * before tv_title_item (0x0882).
     */
    public static final int tv_title; /* com.ralrerel.hcssh:id/tv_title */
    public static final int tv_title_item = 0x7f090882; /* com.ralrerel.hcssh:id/tv_title_item */
    public static final int tv_title_left_text = 0x7f090885; /* com.ralrerel.hcssh:id/tv_title_left_text */
    public static final int tv_title_right_text = 0x7f090888; /* com.ralrerel.hcssh:id/tv_title_right_text */
    public static final int tv_title_text = 0x7f09088b; /* com.ralrerel.hcssh:id/tv_title_text */
    public static final int tv_top_tips_view = 0x7f090890; /* com.ralrerel.hcssh:id/tv_top_tips_view */
    public static final int tv_tpye = 0x7f090895; /* com.ralrerel.hcssh:id/tv_tpye */
    public static final int tv_type_content = 0x7f090899; /* com.ralrerel.hcssh:id/tv_type_content */
    public static final int tv_type_face_detect_sub_title = 0x7f09089a; /* com.ralrerel.hcssh:id/tv_type_face_detect_sub_title */
    public static final int tv_type_face_detect_title = 0x7f09089b; /* com.ralrerel.hcssh:id/tv_type_face_detect_title */
    public static final int tv_un_fitness_msg = 0x7f09089d; /* com.ralrerel.hcssh:id/tv_un_fitness_msg */
    public static final int tv_usage = 0x7f0908a5; /* com.ralrerel.hcssh:id/tv_usage */
    /**
     * tv_use_key (0x08a6) and tv_use_key_required (0x08a7) are blank finals placed before
     * tv_user_agreement (0x08ac). "use_" < "user" because '_' < 'r'.
     */
    public static final int tv_use_key; /* com.ralrerel.hcssh:id/tv_use_key */
    public static final int tv_use_key_required; /* com.ralrerel.hcssh:id/tv_use_key_required */
    public static final int tv_user_agreement = 0x7f0908ac; /* com.ralrerel.hcssh:id/tv_user_agreement */
    public static final int tv_user_agreement_link = 0x7f0908ad; /* com.ralrerel.hcssh:id/tv_user_agreement_link */
    public static final int tv_user_credit = 0x7f0908ae; /* com.ralrerel.hcssh:id/tv_user_credit */
    public static final int tv_user_credit_link = 0x7f0908af; /* com.ralrerel.hcssh:id/tv_user_credit_link */
    public static final int tv_user_verified_detect_prompt = 0x7f0908b0; /* com.ralrerel.hcssh:id/tv_user_verified_detect_prompt */
    public static final int tv_user_verified_detect_result = 0x7f0908b1; /* com.ralrerel.hcssh:id/tv_user_verified_detect_result */
    public static final int tv_user_verified_failed_tip_center = 0x7f0908b2; /* com.ralrerel.hcssh:id/tv_user_verified_failed_tip_center */
    public static final int tv_user_verified_failed_tip_lower = 0x7f0908b3; /* com.ralrerel.hcssh:id/tv_user_verified_failed_tip_lower */
    public static final int tv_user_verified_failed_tip_upper = 0x7f0908b4; /* com.ralrerel.hcssh:id/tv_user_verified_failed_tip_upper */
    public static final int tv_user_verified_id_identify_card = 0x7f0908b5; /* com.ralrerel.hcssh:id/tv_user_verified_id_identify_card */
    public static final int tv_user_verified_id_input_warn_info = 0x7f0908b6; /* com.ralrerel.hcssh:id/tv_user_verified_id_input_warn_info */
    public static final int tv_user_verified_operate_confirm = 0x7f0908b7; /* com.ralrerel.hcssh:id/tv_user_verified_operate_confirm */
    public static final int tv_user_verified_result_id = 0x7f0908b8; /* com.ralrerel.hcssh:id/tv_user_verified_result_id */
    public static final int tv_user_verified_result_name = 0x7f0908b9; /* com.ralrerel.hcssh:id/tv_user_verified_result_name */
    public static final int tv_user_verified_user = 0x7f0908ba; /* com.ralrerel.hcssh:id/tv_user_verified_user */
    public static final int tv_user_verified_user_desc = 0x7f0908bb; /* com.ralrerel.hcssh:id/tv_user_verified_user_desc */
    /**
     * tv_username is assigned 0x08bc in the static block. It follows tv_user_verified_user_desc
     * (0x08bb) because "user_" < "usern" ('_' < 'n').
     */
    public static final int tv_username; /* com.ralrerel.hcssh:id/tv_username */
    public static final int tv_verification = 0x7f0908c0; /* com.ralrerel.hcssh:id/tv_verification */
    public static final int tv_verified_iamage_title = 0x7f0908c1; /* com.ralrerel.hcssh:id/tv_verified_iamage_title */
    public static final int tv_verified_id = 0x7f0908c2; /* com.ralrerel.hcssh:id/tv_verified_id */
    public static final int tv_verified_name = 0x7f0908c3; /* com.ralrerel.hcssh:id/tv_verified_name */
    public static final int tv_verified_title = 0x7f0908c5; /* com.ralrerel.hcssh:id/tv_verified_title */
    public static final int tv_verify_title = 0x7f0908c6; /* com.ralrerel.hcssh:id/tv_verify_title */
    public static final int tv_vertical_tips = 0x7f0908c7; /* com.ralrerel.hcssh:id/tv_vertical_tips */
    public static final int tv_work_order = 0x7f0908ce; /* com.ralrerel.hcssh:id/tv_work_order */
    public static final int type_has_title = 0x7f0908cf; /* com.ralrerel.hcssh:id/type_has_title */
    public static final int type_no_title = 0x7f0908d0; /* com.ralrerel.hcssh:id/type_no_title */
    public static final int type_no_title_and_text_right = 0x7f0908d1; /* com.ralrerel.hcssh:id/type_no_title_and_text_right */
    public static final int type_pwd = 0x7f0908d2; /* com.ralrerel.hcssh:id/type_pwd */
    public static final int type_title_normal_edit = 0x7f0908d3; /* com.ralrerel.hcssh:id/type_title_normal_edit */
    public static final int unchecked = 0x7f0908d4; /* com.ralrerel.hcssh:id/unchecked */
    public static final int uniform = 0x7f0908d5; /* com.ralrerel.hcssh:id/uniform */
    public static final int unlabeled = 0x7f0908d6; /* com.ralrerel.hcssh:id/unlabeled */
    public static final int up = 0x7f0908d7; /* com.ralrerel.hcssh:id/up */
    /**
     * v_expand, set to 0x08e0 in the static block, comes after up (0x08d7) and before verifiedCode
     * (0x08e4). "v_" < "ve" because '_' (0x5F) < 'e' (0x65).
     */
    public static final int v_expand; /* com.ralrerel.hcssh:id/v_expand */
    public static final int verifiedCode = 0x7f0908e4; /* com.ralrerel.hcssh:id/verifiedCode */
    public static final int vertical_only = 0x7f0908e5; /* com.ralrerel.hcssh:id/vertical_only */
    public static final int view_button_divider = 0x7f0908ed; /* com.ralrerel.hcssh:id/view_button_divider */
    public static final int view_camera_crop_bottom = 0x7f0908ee; /* com.ralrerel.hcssh:id/view_camera_crop_bottom */
    public static final int view_camera_crop_left = 0x7f0908ef; /* com.ralrerel.hcssh:id/view_camera_crop_left */
    public static final int view_camera_crop_right = 0x7f0908f0; /* com.ralrerel.hcssh:id/view_camera_crop_right */
    public static final int view_camera_crop_top = 0x7f0908f1; /* com.ralrerel.hcssh:id/view_camera_crop_top */
    public static final int view_city_bottom_line = 0x7f0908f3; /* com.ralrerel.hcssh:id/view_city_bottom_line */
    public static final int view_divide = 0x7f0908f6; /* com.ralrerel.hcssh:id/view_divide */
    public static final int view_divider = 0x7f0908f7; /* com.ralrerel.hcssh:id/view_divider */
    public static final int view_divider_bottom = 0x7f0908f8; /* com.ralrerel.hcssh:id/view_divider_bottom */
    public static final int view_edit_line = 0x7f0908f9; /* com.ralrerel.hcssh:id/view_edit_line */
    public static final int view_input_credit_code = 0x7f0908fa; /* com.ralrerel.hcssh:id/view_input_credit_code */
    public static final int view_input_enterprise_name = 0x7f0908fb; /* com.ralrerel.hcssh:id/view_input_enterprise_name */
    public static final int view_input_id_card = 0x7f0908fc; /* com.ralrerel.hcssh:id/view_input_id_card */
    public static final int view_input_id_card_number = 0x7f0908fd; /* com.ralrerel.hcssh:id/view_input_id_card_number */
    public static final int view_input_name = 0x7f0908fe; /* com.ralrerel.hcssh:id/view_input_name */
    public static final int view_input_person_name = 0x7f0908ff; /* com.ralrerel.hcssh:id/view_input_person_name */
    public static final int view_input_phone_number = 0x7f090900; /* com.ralrerel.hcssh:id/view_input_phone_number */
    public static final int view_input_verified_code = 0x7f090901; /* com.ralrerel.hcssh:id/view_input_verified_code */
    public static final int view_line = 0x7f090903; /* com.ralrerel.hcssh:id/view_line */
    public static final int view_line_left = 0x7f090904; /* com.ralrerel.hcssh:id/view_line_left */
    public static final int view_line_phone = 0x7f090905; /* com.ralrerel.hcssh:id/view_line_phone */
    public static final int view_line_right = 0x7f090906; /* com.ralrerel.hcssh:id/view_line_right */
    public static final int view_margin = 0x7f090907; /* com.ralrerel.hcssh:id/view_margin */
    public static final int view_next = 0x7f090908; /* com.ralrerel.hcssh:id/view_next */
    public static final int view_offset_helper = 0x7f090909; /* com.ralrerel.hcssh:id/view_offset_helper */
    public static final int view_one = 0x7f09090a; /* com.ralrerel.hcssh:id/view_one */
    public static final int view_orc_click = 0x7f09090b; /* com.ralrerel.hcssh:id/view_orc_click */
    /**
     * view_out (0x090c) and view_pager (0x090d) come from the static block, right after
     * view_orc_click at 0x090b.
     */
    public static final int view_out; /* com.ralrerel.hcssh:id/view_out */
    public static final int view_pager; /* com.ralrerel.hcssh:id/view_pager */
    public static final int view_pravince_bottom_line = 0x7f09090e; /* com.ralrerel.hcssh:id/view_pravince_bottom_line */
    /**
     * view_status (0x0911) and view_status_bar (0x0912) are blank finals set in the static block.
     * view_stub_scroll_top at 0x0913 follows because "sta" < "stu".
     */
    public static final int view_status; /* com.ralrerel.hcssh:id/view_status */
    public static final int view_status_bar; /* com.ralrerel.hcssh:id/view_status_bar */
    public static final int view_stub_scroll_top = 0x7f090913; /* com.ralrerel.hcssh:id/view_stub_scroll_top */
    public static final int view_title_bottom_line = 0x7f090914; /* com.ralrerel.hcssh:id/view_title_bottom_line */
    public static final int view_top = 0x7f090916; /* com.ralrerel.hcssh:id/view_top */
    public static final int view_transition = 0x7f09091a; /* com.ralrerel.hcssh:id/view_transition */
    public static final int view_tree_lifecycle_owner = 0x7f09091b; /* com.ralrerel.hcssh:id/view_tree_lifecycle_owner */
    public static final int view_tree_saved_state_registry_owner = 0x7f09091c; /* com.ralrerel.hcssh:id/view_tree_saved_state_registry_owner */
    public static final int view_tree_view_model_store_owner = 0x7f09091d; /* com.ralrerel.hcssh:id/view_tree_view_model_store_owner */
    public static final int viewfinderView = 0x7f09091e; /* com.ralrerel.hcssh:id/viewfinderView */
    public static final int visible = 0x7f09091f; /* com.ralrerel.hcssh:id/visible */
    public static final int visible_removing_fragment_view_tag = 0x7f090920; /* com.ralrerel.hcssh:id/visible_removing_fragment_view_tag */
    public static final int vp_dev = 0x7f090921; /* com.ralrerel.hcssh:id/vp_dev */
    public static final int vp_image_browser = 0x7f090924; /* com.ralrerel.hcssh:id/vp_image_browser */
    public static final int web_agreement = 0x7f090927; /* com.ralrerel.hcssh:id/web_agreement */
    public static final int web_view = 0x7f090928; /* com.ralrerel.hcssh:id/web_view */
    public static final int webview = 0x7f090929; /* com.ralrerel.hcssh:id/webview */
    public static final int west = 0x7f09092a; /* com.ralrerel.hcssh:id/west */
    public static final int widget_search = 0x7f09092b; /* com.ralrerel.hcssh:id/widget_search */
    public static final int widget_titlebar_common_layout = 0x7f09092c; /* com.ralrerel.hcssh:id/widget_titlebar_common_layout */
    public static final int width = 0x7f09092d; /* com.ralrerel.hcssh:id/width */
    public static final int withinBounds = 0x7f09092f; /* com.ralrerel.hcssh:id/withinBounds */
    public static final int wrap = 0x7f090930; /* com.ralrerel.hcssh:id/wrap */
    public static final int wrap_content = 0x7f090931; /* com.ralrerel.hcssh:id/wrap_content */
    public static final int wrap_content_constrained = 0x7f090932; /* com.ralrerel.hcssh:id/wrap_content_constrained */
    public static final int wrap_reverse = 0x7f090933; /* com.ralrerel.hcssh:id/wrap_reverse */
    public static final int x_left = 0x7f090934; /* com.ralrerel.hcssh:id/x_left */
    public static final int x_right = 0x7f090935; /* com.ralrerel.hcssh:id/x_right */
    /**
     * zero_corner_chip has the highest entry, 0x0936. Its Java int value is 2130706432 + 589824 +
     * 2358 = 2131298614, still positive and well under the 0xFFFF entry limit.
     */
    public static final int zero_corner_chip = 0x7f090936; /* com.ralrerel.hcssh:id/zero_corner_chip */

    // These ids are assigned at class initialization, so they are not compile-time constants.
    static {
        // The assignments follow the same name order as the declarations above. Reading any of
        // these fields from another class triggers initialization of this class and runs this
        // block. Reading one of the constant fields is inlined by the Java compiler and does not
        // trigger it.
        btn_confirm = 0x7f09009a;
        btn_connect = 0x7f09009b;
        btn_next = 0x7f0900af;
        btn_save = 0x7f0900be;
        btn_selected = 0x7f0900bf;
        button_ctrl = 0x7f0900cc;
        button_down = 0x7f0900cd;
        button_end = 0x7f0900ce;
        button_esc = 0x7f0900cf;
        button_f1 = 0x7f0900d0;
        button_f10 = 0x7f0900d1;
        button_f11 = 0x7f0900d2;
        button_f12 = 0x7f0900d3;
        button_f2 = 0x7f0900d4;
        button_f3 = 0x7f0900d5;
        button_f4 = 0x7f0900d6;
        button_f5 = 0x7f0900d7;
        button_f6 = 0x7f0900d8;
        button_f7 = 0x7f0900d9;
        button_f8 = 0x7f0900da;
        button_f9 = 0x7f0900db;
        button_home = 0x7f0900dc;
        button_keyboard = 0x7f0900dd;
        button_left = 0x7f0900de;
        button_pgdn = 0x7f0900df;
        button_pgup = 0x7f0900e0;
        button_right = 0x7f0900e1;
        button_slash = 0x7f0900e2;
        button_tab = 0x7f0900e3;
        button_up = 0x7f0900e4;
        // cb_choose and cb_select keep their declared entries 0x00ed and 0x00f2 here. Changing a
        // value in this block changes what readers get at run time without recompiling them,
        // because these fields are not inlined.
        cb_choose = 0x7f0900ed;
        cb_select = 0x7f0900f2;
        // Entry 0x012c goes to console_password, directly after console_flip at 0x012a, in the
        // same order as the declarations.
        console_boolean_group = 0x7f090129;
        console_flip = 0x7f09012a;
        console_password = 0x7f09012c;
        console_password_group = 0x7f09012d;
        console_password_instructions = 0x7f09012e;
        console_prompt = 0x7f09012f;
        console_prompt_no = 0x7f090130;
        console_prompt_yes = 0x7f090131;
        et_address = 0x7f090198;
        et_nickname = 0x7f0901a6;
        et_password = 0x7f0901a7;
        et_port = 0x7f0901ab;
        et_privatekey = 0x7f0901ac;
        et_username = 0x7f0901b6;
        // include_keyboard receives 0x0247 here, which keeps it below included (0x0249) in the
        // numbering.
        include_keyboard = 0x7f090247;
        iv_arrow = 0x7f090268;
        iv_certification = 0x7f090280;
        iv_connect = 0x7f090286;
        iv_empty = 0x7f09029a;
        iv_list_area = 0x7f0902cb;
        iv_list_area_loading = 0x7f0902cc;
        iv_no_network = 0x7f0902e9;
        iv_title_left_icon = 0x7f09031f;
        iv_visiable = 0x7f090328;
        keyboard_hscroll = 0x7f090330;
        layout_empty = 0x7f090342;
        layout_no_network = 0x7f090353;
        ll_area_container = 0x7f090385;
        ll_choose_container = 0x7f090398;
        ll_prompt_container = 0x7f090401;
        lv_menu = 0x7f09043f;
        // recycler_view is assigned 0x04ee, one below the constant recyclerview_select, which
        // keeps the rising order across blank and constant fields.
        recycler_view = 0x7f0904ee;
        refresh_layout = 0x7f0904f3;
        rl_container = 0x7f090518;
        rl_title_left = 0x7f09056a;
        // sh_key gets 0x05e3, which slots it between selection_type (0x05e2) and sharedValueSet
        // (0x05e8).
        sh_key = 0x7f0905e3;
        terminal_name_overlay = 0x7f09064f;
        terminal_view = 0x7f090650;
        // The tv_ assignments from here to the end of the block cover the tv_ fields declared
        // without initializers, in declaration order.
        tv_account_cer = 0x7f090695;
        tv_account_cer_required = 0x7f090696;
        tv_add_certification = 0x7f09069e;
        tv_address = 0x7f0906b0;
        tv_address_required = 0x7f0906b5;
        tv_alias = 0x7f0906bd;
        tv_area = 0x7f0906c4;
        tv_cer_alias = 0x7f0906f7;
        tv_cer_name = 0x7f0906f8;
        tv_certification = 0x7f0906f9;
        tv_config_connect = 0x7f090702;
        tv_connect = 0x7f090703;
        tv_connect_type = 0x7f090704;
        tv_connect_type_hint = 0x7f090705;
        tv_content = 0x7f09070d;
        tv_create_cer = 0x7f090716;
        tv_float = 0x7f090757;
        tv_key = 0x7f090785;
        tv_key_tips = 0x7f090786;
        tv_last_time = 0x7f090789;
        tv_list_area = 0x7f09078c;
        tv_name = 0x7f0907cc;
        tv_no_network_content = 0x7f0907d7;
        tv_no_network_title = 0x7f0907d8;
        tv_page_title = 0x7f0907e9;
        tv_password = 0x7f0907ec;
        tv_port = 0x7f0907f5;
        tv_port_required = 0x7f0907f6;
        tv_prompt_one = 0x7f090806;
        tv_prompt_two = 0x7f090807;
        tv_required = 0x7f090828;
        tv_server_name = 0x7f09084b;
        tv_server_state = 0x7f09084c;
        tv_system = 0x7f090869;
        tv_title = 0x7f09087e;
        tv_use_key = 0x7f0908a6;
        tv_use_key_required = 0x7f0908a7;
        tv_username = 0x7f0908bc;
        // v_expand is set to 0x08e0, below verifiedCode's constant 0x08e4.
        v_expand = 0x7f0908e0;
        view_out = 0x7f09090c;
        view_pager = 0x7f09090d;
        view_status = 0x7f090911;
        // view_status_bar is the last blank final assigned. Any blank final left unassigned when
        // the block ends would make the class fail to compile.
        view_status_bar = 0x7f090912;
    }

    /**
     * The only constructor is private and empty, so no code outside the class can create an
     * instance. Every member is static, and callers use the class name to reach the ids.
     */
    private R$id() {}
}
