package com.evbelix.api;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int down_to_up = 0x7f01001c;

    public static final int enter = 0x7f01001d;

    public static final int enter1 = 0x7f01001e;

    public static final int enter2 = 0x7f01001f;

    public static final int exit = 0x7f010020;

    public static final int exit1 = 0x7f010021;

    public static final int exite2 = 0x7f010022;

    public static final int fastscroll__default_hide = 0x7f010023;

    public static final int fastscroll__default_show = 0x7f010024;

    public static final int frgmnt_enter = 0x7f010026;

    public static final int frgmnt_exit = 0x7f010027;

    public static final int frgmnt_left_to_right = 0x7f010028;

    public static final int frgmnt_right_to_left = 0x7f010029;

    public static final int launch_screen_animation = 0x7f01002a;

    public static final int left_to_right = 0x7f01002b;

    public static final int right_to_left = 0x7f010039;

    public static final int up_to_down = 0x7f01003c;

    public static final int zoom_out = 0x7f01003d;
  }

  public static final class array {
    private array() {}

    public static final int countries = 0x7f030000;

    public static final int hayvanSeceresi = 0x7f030001;

    public static final int initial_slider_values = 0x7f030002;

    public static final int monthAndYearsPickerArray = 0x7f030003;
  }

  public static final class attr {
    private attr() {}

    public static final int SwipeFlingStyle = 0x7f040002;

    public static final int ccpDialog_allowSearch = 0x7f0400aa;

    public static final int ccpDialog_background = 0x7f0400ab;

    public static final int ccpDialog_backgroundColor = 0x7f0400ac;

    public static final int ccpDialog_cornerRadius = 0x7f0400ad;

    public static final int ccpDialog_fastScroller_bubbleColor = 0x7f0400ae;

    public static final int ccpDialog_fastScroller_bubbleTextAppearance = 0x7f0400af;

    public static final int ccpDialog_fastScroller_handleColor = 0x7f0400b0;

    public static final int ccpDialog_initialScrollToSelection = 0x7f0400b1;

    public static final int ccpDialog_keyboardAutoPopup = 0x7f0400b2;

    public static final int ccpDialog_rippleEnable = 0x7f0400b3;

    public static final int ccpDialog_searchEditTextTint = 0x7f0400b4;

    public static final int ccpDialog_showCloseIcon = 0x7f0400b5;

    public static final int ccpDialog_showFastScroller = 0x7f0400b6;

    public static final int ccpDialog_showFlag = 0x7f0400b7;

    public static final int ccpDialog_showNameCode = 0x7f0400b8;

    public static final int ccpDialog_showPhoneCode = 0x7f0400b9;

    public static final int ccpDialog_showTitle = 0x7f0400ba;

    public static final int ccpDialog_textColor = 0x7f0400bb;

    public static final int ccp_areaCodeDetectedCountry = 0x7f0400bc;

    public static final int ccp_arrowColor = 0x7f0400bd;

    public static final int ccp_arrowSize = 0x7f0400be;

    public static final int ccp_autoDetectCountry = 0x7f0400bf;

    public static final int ccp_autoDetectLanguage = 0x7f0400c0;

    public static final int ccp_autoFormatNumber = 0x7f0400c1;

    public static final int ccp_clickable = 0x7f0400c2;

    public static final int ccp_contentColor = 0x7f0400c3;

    public static final int ccp_countryAutoDetectionPref = 0x7f0400c4;

    public static final int ccp_countryPreference = 0x7f0400c5;

    public static final int ccp_customMasterCountries = 0x7f0400c6;

    public static final int ccp_defaultLanguage = 0x7f0400c7;

    public static final int ccp_defaultNameCode = 0x7f0400c8;

    public static final int ccp_defaultPhoneCode = 0x7f0400c9;

    public static final int ccp_excludedCountries = 0x7f0400ca;

    public static final int ccp_flagBorderColor = 0x7f0400cb;

    public static final int ccp_hintExampleNumber = 0x7f0400cc;

    public static final int ccp_hintExampleNumberType = 0x7f0400cd;

    public static final int ccp_internationalFormattingOnly = 0x7f0400ce;

    public static final int ccp_padding = 0x7f0400cf;

    public static final int ccp_rememberLastSelection = 0x7f0400d0;

    public static final int ccp_rippleEnable = 0x7f0400d1;

    public static final int ccp_selectionMemoryTag = 0x7f0400d2;

    public static final int ccp_showArrow = 0x7f0400d3;

    public static final int ccp_showFlag = 0x7f0400d4;

    public static final int ccp_showFullName = 0x7f0400d5;

    public static final int ccp_showNameCode = 0x7f0400d6;

    public static final int ccp_showPhoneCode = 0x7f0400d7;

    public static final int ccp_textGravity = 0x7f0400d8;

    public static final int ccp_textSize = 0x7f0400d9;

    public static final int ccp_useDummyEmojiForPreview = 0x7f0400da;

    public static final int ccp_useFlagEmoji = 0x7f0400db;

    public static final int fastscroll__bubbleColor = 0x7f040201;

    public static final int fastscroll__bubbleTextAppearance = 0x7f040202;

    public static final int fastscroll__handleColor = 0x7f040203;

    public static final int fastscroll__style = 0x7f040204;

    public static final int max_visible = 0x7f040361;

    public static final int min_adapter_stack = 0x7f04036c;

    public static final int rotation_degrees = 0x7f040404;

    public static final int ucrop_artv_ratio_title = 0x7f04051f;

    public static final int ucrop_artv_ratio_x = 0x7f040520;

    public static final int ucrop_artv_ratio_y = 0x7f040521;

    public static final int ucrop_aspect_ratio_x = 0x7f040522;

    public static final int ucrop_aspect_ratio_y = 0x7f040523;

    public static final int ucrop_circle_dimmed_layer = 0x7f040524;

    public static final int ucrop_dimmed_color = 0x7f040525;

    public static final int ucrop_frame_color = 0x7f040526;

    public static final int ucrop_frame_stroke_size = 0x7f040527;

    public static final int ucrop_grid_color = 0x7f040528;

    public static final int ucrop_grid_column_count = 0x7f040529;

    public static final int ucrop_grid_row_count = 0x7f04052a;

    public static final int ucrop_grid_stroke_size = 0x7f04052b;

    public static final int ucrop_show_frame = 0x7f04052c;

    public static final int ucrop_show_grid = 0x7f04052d;

    public static final int ucrop_show_oval_crop_frame = 0x7f04052e;
  }

  public static final class color {
    private color() {}

    public static final int activities_background_color_sniffer = 0x7f06001b;

    public static final int adminTest = 0x7f06001c;

    public static final int bir = 0x7f060023;

    public static final int black = 0x7f060024;

    public static final int butt = 0x7f06002f;

    public static final int defaultBorderFlagColor = 0x7f060041;

    public static final int defaultContentColor = 0x7f060042;

    public static final int input_background = 0x7f060073;

    public static final int launch_screen_color_sniffer = 0x7f060074;

    public static final int mor = 0x7f060246;

    public static final int newRegisterColor1 = 0x7f06027e;

    public static final int new_design_background = 0x7f06027f;

    public static final int new_design_status_bar = 0x7f060280;

    public static final int noColor = 0x7f060281;

    public static final int primary_gradient_end_white_button_sniffer = 0x7f060298;

    public static final int primary_gradient_start_white_button_sniffer = 0x7f060299;

    public static final int primary_text_color_sniffer = 0x7f06029c;

    public static final int purple_500 = 0x7f0602a1;

    public static final int purple_700 = 0x7f0602a2;

    public static final int secondary_text = 0x7f0603fc;

    public static final int secondary_text_color_sniffer = 0x7f0603fd;

    public static final int start_activity_login = 0x7f060402;

    public static final int teal_200 = 0x7f060409;

    public static final int teal_700 = 0x7f06040a;

    public static final int test1 = 0x7f06040b;

    public static final int test2 = 0x7f06040c;

    public static final int test4 = 0x7f06040d;

    public static final int test5 = 0x7f06040e;

    public static final int test6 = 0x7f06040f;

    public static final int test7 = 0x7f060410;

    public static final int text_comment_color_sniffer = 0x7f060411;

    public static final int todoSniffer = 0x7f060412;

    public static final int todoSniffer2 = 0x7f060413;

    public static final int todoSniffer3 = 0x7f060414;

    public static final int todoSniffer4 = 0x7f060415;

    public static final int transparent = 0x7f060418;

    public static final int ucrop_color_active_aspect_ratio = 0x7f060419;

    public static final int ucrop_color_active_controls_color = 0x7f06041a;

    public static final int ucrop_color_black = 0x7f06041b;

    public static final int ucrop_color_blaze_orange = 0x7f06041c;

    public static final int ucrop_color_crop_background = 0x7f06041d;

    public static final int ucrop_color_default_crop_frame = 0x7f06041e;

    public static final int ucrop_color_default_crop_grid = 0x7f06041f;

    public static final int ucrop_color_default_dimmed = 0x7f060420;

    public static final int ucrop_color_default_logo = 0x7f060421;

    public static final int ucrop_color_ebony_clay = 0x7f060422;

    public static final int ucrop_color_heather = 0x7f060423;

    public static final int ucrop_color_inactive_aspect_ratio = 0x7f060424;

    public static final int ucrop_color_inactive_controls_color = 0x7f060425;

    public static final int ucrop_color_progress_wheel_line = 0x7f060426;

    public static final int ucrop_color_statusbar = 0x7f060427;

    public static final int ucrop_color_toolbar = 0x7f060428;

    public static final int ucrop_color_toolbar_widget = 0x7f060429;

    public static final int ucrop_color_white = 0x7f06042a;

    public static final int ucrop_color_widget = 0x7f06042b;

    public static final int ucrop_color_widget_active = 0x7f06042c;

    public static final int ucrop_color_widget_background = 0x7f06042d;

    public static final int ucrop_color_widget_rotate_angle = 0x7f06042e;

    public static final int ucrop_color_widget_rotate_mid_line = 0x7f06042f;

    public static final int ucrop_color_widget_text = 0x7f060430;

    public static final int white = 0x7f060432;
  }

  public static final class dimen {
    private dimen() {}

    public static final int ccp_padding = 0x7f07034f;

    public static final int fastscroll__bubble_corner = 0x7f07038b;

    public static final int fastscroll__handle_clickable_width = 0x7f07038c;

    public static final int fastscroll__handle_corner = 0x7f07038d;

    public static final int fastscroll__handle_height = 0x7f07038e;

    public static final int fastscroll__handle_inset = 0x7f07038f;

    public static final int google_1x = 0x7f070393;

    public static final int ucrop_default_crop_frame_stoke_width = 0x7f0705e1;

    public static final int ucrop_default_crop_grid_stoke_width = 0x7f0705e2;

    public static final int ucrop_default_crop_logo_size = 0x7f0705e3;

    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f0705e4;

    public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f0705e5;

    public static final int ucrop_default_crop_rect_min_size = 0x7f0705e6;

    public static final int ucrop_height_crop_aspect_ratio_text = 0x7f0705e7;

    public static final int ucrop_height_divider_shadow = 0x7f0705e8;

    public static final int ucrop_height_horizontal_wheel_progress_line = 0x7f0705e9;

    public static final int ucrop_height_wrapper_controls = 0x7f0705ea;

    public static final int ucrop_height_wrapper_states = 0x7f0705eb;

    public static final int ucrop_margin_horizontal_wheel_progress_line = 0x7f0705ec;

    public static final int ucrop_margin_top_controls_text = 0x7f0705ed;

    public static final int ucrop_margin_top_widget_text = 0x7f0705ee;

    public static final int ucrop_padding_crop_frame = 0x7f0705ef;

    public static final int ucrop_progress_size = 0x7f0705f0;

    public static final int ucrop_size_dot_scale_text_view = 0x7f0705f1;

    public static final int ucrop_size_wrapper_rotate_button = 0x7f0705f2;

    public static final int ucrop_text_size_controls_text = 0x7f0705f3;

    public static final int ucrop_text_size_widget_text = 0x7f0705f4;

    public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f0705f5;

    public static final int ucrop_width_middle_wheel_progress_line = 0x7f0705f6;
  }

  public static final class drawable {
    private drawable() {}

    public static final int admin_filter_background = 0x7f08009a;

    public static final int admin_panel_linear_layout_background = 0x7f08009b;

    public static final int admin_panel_linear_layout_background2 = 0x7f08009c;

    public static final int background_chat_input = 0x7f08009f;

    public static final int background_content_top = 0x7f0800a0;

    public static final int background_image = 0x7f0800a1;

    public static final int background_popup = 0x7f0800a2;

    public static final int background_received_message = 0x7f0800a3;

    public static final int background_send_message = 0x7f0800a4;

    public static final int backplat = 0x7f0800a5;

    public static final int backplat2 = 0x7f0800a6;

    public static final int black_dot = 0x7f0800a7;

    public static final int blue_dot = 0x7f0800a8;

    public static final int blue_person_background_fragment_user_information = 0x7f0800a9;

    public static final int btn_shape = 0x7f0800b2;

    public static final int btn_shape2 = 0x7f0800b3;

    public static final int btn_shape3 = 0x7f0800b4;

    public static final int btn_shape_test = 0x7f0800b5;

    public static final int button1 = 0x7f0800b6;

    public static final int button2 = 0x7f0800b7;

    public static final int button3 = 0x7f0800b8;

    public static final int button_shape_transparent_start_activity = 0x7f0800b9;

    public static final int button_shape_white_start_activity = 0x7f0800ba;

    public static final int cansin = 0x7f0800bb;

    public static final int ccp_ic_arrow_drop_down = 0x7f0800bc;

    public static final int chat_border = 0x7f0800bd;

    public static final int chat_fragment_background = 0x7f0800be;

    public static final int chat_new_background = 0x7f0800bf;

    public static final int chat_plat = 0x7f0800c0;

    public static final int circle3 = 0x7f0800c1;

    public static final int circule = 0x7f0800c2;

    public static final int custom_bordered_ripple = 0x7f0800d8;

    public static final int d = 0x7f0800d9;

    public static final int dairesel_dikrotgen2 = 0x7f0800da;

    public static final int deneme3 = 0x7f0800db;

    public static final int deneme5 = 0x7f0800dc;

    public static final int direct_message_back_ground = 0x7f0800e2;

    public static final int dog1 = 0x7f0800e3;

    public static final int donkey = 0x7f0800e4;

    public static final int fastscroll__default_bubble = 0x7f0800e5;

    public static final int fastscroll__default_handle = 0x7f0800e6;

    public static final int flag_afghanistan = 0x7f0800e7;

    public static final int flag_aland = 0x7f0800e8;

    public static final int flag_albania = 0x7f0800e9;

    public static final int flag_algeria = 0x7f0800ea;

    public static final int flag_american_samoa = 0x7f0800eb;

    public static final int flag_andorra = 0x7f0800ec;

    public static final int flag_angola = 0x7f0800ed;

    public static final int flag_anguilla = 0x7f0800ee;

    public static final int flag_antarctica = 0x7f0800ef;

    public static final int flag_antigua_and_barbuda = 0x7f0800f0;

    public static final int flag_argentina = 0x7f0800f1;

    public static final int flag_armenia = 0x7f0800f2;

    public static final int flag_aruba = 0x7f0800f3;

    public static final int flag_australia = 0x7f0800f4;

    public static final int flag_austria = 0x7f0800f5;

    public static final int flag_azerbaijan = 0x7f0800f6;

    public static final int flag_bahamas = 0x7f0800f7;

    public static final int flag_bahrain = 0x7f0800f8;

    public static final int flag_bangladesh = 0x7f0800f9;

    public static final int flag_barbados = 0x7f0800fa;

    public static final int flag_belarus = 0x7f0800fb;

    public static final int flag_belgium = 0x7f0800fc;

    public static final int flag_belize = 0x7f0800fd;

    public static final int flag_benin = 0x7f0800fe;

    public static final int flag_bermuda = 0x7f0800ff;

    public static final int flag_bhutan = 0x7f080100;

    public static final int flag_bolivia = 0x7f080101;

    public static final int flag_bosnia = 0x7f080102;

    public static final int flag_botswana = 0x7f080103;

    public static final int flag_brazil = 0x7f080104;

    public static final int flag_british_indian_ocean_territory = 0x7f080105;

    public static final int flag_british_virgin_islands = 0x7f080106;

    public static final int flag_brunei = 0x7f080107;

    public static final int flag_bulgaria = 0x7f080108;

    public static final int flag_burkina_faso = 0x7f080109;

    public static final int flag_burundi = 0x7f08010a;

    public static final int flag_cambodia = 0x7f08010b;

    public static final int flag_cameroon = 0x7f08010c;

    public static final int flag_canada = 0x7f08010d;

    public static final int flag_cape_verde = 0x7f08010e;

    public static final int flag_cayman_islands = 0x7f08010f;

    public static final int flag_central_african_republic = 0x7f080110;

    public static final int flag_chad = 0x7f080111;

    public static final int flag_chile = 0x7f080112;

    public static final int flag_china = 0x7f080113;

    public static final int flag_christmas_island = 0x7f080114;

    public static final int flag_cocos = 0x7f080115;

    public static final int flag_colombia = 0x7f080116;

    public static final int flag_comoros = 0x7f080117;

    public static final int flag_cook_islands = 0x7f080118;

    public static final int flag_costa_rica = 0x7f080119;

    public static final int flag_cote_divoire = 0x7f08011a;

    public static final int flag_croatia = 0x7f08011b;

    public static final int flag_cuba = 0x7f08011c;

    public static final int flag_curacao = 0x7f08011d;

    public static final int flag_cyprus = 0x7f08011e;

    public static final int flag_czech_republic = 0x7f08011f;

    public static final int flag_democratic_republic_of_the_congo = 0x7f080120;

    public static final int flag_denmark = 0x7f080121;

    public static final int flag_djibouti = 0x7f080122;

    public static final int flag_dominica = 0x7f080123;

    public static final int flag_dominican_republic = 0x7f080124;

    public static final int flag_ecuador = 0x7f080125;

    public static final int flag_egypt = 0x7f080126;

    public static final int flag_el_salvador = 0x7f080127;

    public static final int flag_equatorial_guinea = 0x7f080128;

    public static final int flag_eritrea = 0x7f080129;

    public static final int flag_estonia = 0x7f08012a;

    public static final int flag_ethiopia = 0x7f08012b;

    public static final int flag_falkland_islands = 0x7f08012c;

    public static final int flag_faroe_islands = 0x7f08012d;

    public static final int flag_fiji = 0x7f08012e;

    public static final int flag_finland = 0x7f08012f;

    public static final int flag_france = 0x7f080130;

    public static final int flag_french_polynesia = 0x7f080131;

    public static final int flag_gabon = 0x7f080132;

    public static final int flag_gambia = 0x7f080133;

    public static final int flag_georgia = 0x7f080134;

    public static final int flag_germany = 0x7f080135;

    public static final int flag_ghana = 0x7f080136;

    public static final int flag_gibraltar = 0x7f080137;

    public static final int flag_greece = 0x7f080138;

    public static final int flag_greenland = 0x7f080139;

    public static final int flag_grenada = 0x7f08013a;

    public static final int flag_guadeloupe = 0x7f08013b;

    public static final int flag_guam = 0x7f08013c;

    public static final int flag_guatemala = 0x7f08013d;

    public static final int flag_guernsey = 0x7f08013e;

    public static final int flag_guinea = 0x7f08013f;

    public static final int flag_guinea_bissau = 0x7f080140;

    public static final int flag_guyana = 0x7f080141;

    public static final int flag_guyane = 0x7f080142;

    public static final int flag_haiti = 0x7f080143;

    public static final int flag_honduras = 0x7f080144;

    public static final int flag_hong_kong = 0x7f080145;

    public static final int flag_hungary = 0x7f080146;

    public static final int flag_iceland = 0x7f080147;

    public static final int flag_india = 0x7f080148;

    public static final int flag_indonesia = 0x7f080149;

    public static final int flag_iran = 0x7f08014a;

    public static final int flag_iraq = 0x7f08014b;

    public static final int flag_iraq_new = 0x7f08014c;

    public static final int flag_ireland = 0x7f08014d;

    public static final int flag_isleof_man = 0x7f08014e;

    public static final int flag_israel = 0x7f08014f;

    public static final int flag_italy = 0x7f080150;

    public static final int flag_jamaica = 0x7f080151;

    public static final int flag_japan = 0x7f080152;

    public static final int flag_jersey = 0x7f080153;

    public static final int flag_jordan = 0x7f080154;

    public static final int flag_kazakhstan = 0x7f080155;

    public static final int flag_kenya = 0x7f080156;

    public static final int flag_kiribati = 0x7f080157;

    public static final int flag_kosovo = 0x7f080158;

    public static final int flag_kuwait = 0x7f080159;

    public static final int flag_kyrgyzstan = 0x7f08015a;

    public static final int flag_laos = 0x7f08015b;

    public static final int flag_latvia = 0x7f08015c;

    public static final int flag_lebanon = 0x7f08015d;

    public static final int flag_lesotho = 0x7f08015e;

    public static final int flag_liberia = 0x7f08015f;

    public static final int flag_libya = 0x7f080160;

    public static final int flag_liechtenstein = 0x7f080161;

    public static final int flag_lithuania = 0x7f080162;

    public static final int flag_luxembourg = 0x7f080163;

    public static final int flag_macao = 0x7f080164;

    public static final int flag_macedonia = 0x7f080165;

    public static final int flag_madagascar = 0x7f080166;

    public static final int flag_malawi = 0x7f080167;

    public static final int flag_malaysia = 0x7f080168;

    public static final int flag_maldives = 0x7f080169;

    public static final int flag_mali = 0x7f08016a;

    public static final int flag_malta = 0x7f08016b;

    public static final int flag_marshall_islands = 0x7f08016c;

    public static final int flag_martinique = 0x7f08016d;

    public static final int flag_mauritania = 0x7f08016e;

    public static final int flag_mauritius = 0x7f08016f;

    public static final int flag_mexico = 0x7f080170;

    public static final int flag_micronesia = 0x7f080171;

    public static final int flag_moldova = 0x7f080172;

    public static final int flag_monaco = 0x7f080173;

    public static final int flag_mongolia = 0x7f080174;

    public static final int flag_montserrat = 0x7f080175;

    public static final int flag_morocco = 0x7f080176;

    public static final int flag_mozambique = 0x7f080177;

    public static final int flag_myanmar = 0x7f080178;

    public static final int flag_namibia = 0x7f080179;

    public static final int flag_nauru = 0x7f08017a;

    public static final int flag_nepal = 0x7f08017b;

    public static final int flag_netherlands = 0x7f08017c;

    public static final int flag_netherlands_antilles = 0x7f08017d;

    public static final int flag_new_caledonia = 0x7f08017e;

    public static final int flag_new_zealand = 0x7f08017f;

    public static final int flag_nicaragua = 0x7f080180;

    public static final int flag_niger = 0x7f080181;

    public static final int flag_nigeria = 0x7f080182;

    public static final int flag_niue = 0x7f080183;

    public static final int flag_norfolk_island = 0x7f080184;

    public static final int flag_north_korea = 0x7f080185;

    public static final int flag_northern_mariana_islands = 0x7f080186;

    public static final int flag_norway = 0x7f080187;

    public static final int flag_of_montenegro = 0x7f080188;

    public static final int flag_oman = 0x7f080189;

    public static final int flag_pakistan = 0x7f08018a;

    public static final int flag_palau = 0x7f08018b;

    public static final int flag_palestine = 0x7f08018c;

    public static final int flag_panama = 0x7f08018d;

    public static final int flag_papua_new_guinea = 0x7f08018e;

    public static final int flag_paraguay = 0x7f08018f;

    public static final int flag_peru = 0x7f080190;

    public static final int flag_philippines = 0x7f080191;

    public static final int flag_pitcairn_islands = 0x7f080192;

    public static final int flag_poland = 0x7f080193;

    public static final int flag_portugal = 0x7f080194;

    public static final int flag_puerto_rico = 0x7f080195;

    public static final int flag_qatar = 0x7f080196;

    public static final int flag_republic_of_the_congo = 0x7f080197;

    public static final int flag_romania = 0x7f080198;

    public static final int flag_russian_federation = 0x7f080199;

    public static final int flag_rwanda = 0x7f08019a;

    public static final int flag_saint_barthelemy = 0x7f08019b;

    public static final int flag_saint_helena = 0x7f08019c;

    public static final int flag_saint_kitts_and_nevis = 0x7f08019d;

    public static final int flag_saint_lucia = 0x7f08019e;

    public static final int flag_saint_martin = 0x7f08019f;

    public static final int flag_saint_pierre = 0x7f0801a0;

    public static final int flag_saint_vicent_and_the_grenadines = 0x7f0801a1;

    public static final int flag_samoa = 0x7f0801a2;

    public static final int flag_san_marino = 0x7f0801a3;

    public static final int flag_sao_tome_and_principe = 0x7f0801a4;

    public static final int flag_saudi_arabia = 0x7f0801a5;

    public static final int flag_senegal = 0x7f0801a6;

    public static final int flag_serbia = 0x7f0801a7;

    public static final int flag_serbia_and_montenegro = 0x7f0801a8;

    public static final int flag_seychelles = 0x7f0801a9;

    public static final int flag_sierra_leone = 0x7f0801aa;

    public static final int flag_singapore = 0x7f0801ab;

    public static final int flag_sint_maarten = 0x7f0801ac;

    public static final int flag_slovakia = 0x7f0801ad;

    public static final int flag_slovenia = 0x7f0801ae;

    public static final int flag_soloman_islands = 0x7f0801af;

    public static final int flag_somalia = 0x7f0801b0;

    public static final int flag_south_africa = 0x7f0801b1;

    public static final int flag_south_georgia = 0x7f0801b2;

    public static final int flag_south_korea = 0x7f0801b3;

    public static final int flag_south_sudan = 0x7f0801b4;

    public static final int flag_soviet_union = 0x7f0801b5;

    public static final int flag_spain = 0x7f0801b6;

    public static final int flag_sri_lanka = 0x7f0801b7;

    public static final int flag_sudan = 0x7f0801b8;

    public static final int flag_suriname = 0x7f0801b9;

    public static final int flag_swaziland = 0x7f0801ba;

    public static final int flag_sweden = 0x7f0801bb;

    public static final int flag_switzerland = 0x7f0801bc;

    public static final int flag_syria = 0x7f0801bd;

    public static final int flag_taiwan = 0x7f0801be;

    public static final int flag_tajikistan = 0x7f0801bf;

    public static final int flag_tanzania = 0x7f0801c0;

    public static final int flag_thailand = 0x7f0801c1;

    public static final int flag_tibet = 0x7f0801c2;

    public static final int flag_timor_leste = 0x7f0801c3;

    public static final int flag_togo = 0x7f0801c4;

    public static final int flag_tokelau = 0x7f0801c5;

    public static final int flag_tonga = 0x7f0801c6;

    public static final int flag_transparent = 0x7f0801c7;

    public static final int flag_trinidad_and_tobago = 0x7f0801c8;

    public static final int flag_tunisia = 0x7f0801c9;

    public static final int flag_turkey = 0x7f0801ca;

    public static final int flag_turkmenistan = 0x7f0801cb;

    public static final int flag_turks_and_caicos_islands = 0x7f0801cc;

    public static final int flag_tuvalu = 0x7f0801cd;

    public static final int flag_uae = 0x7f0801ce;

    public static final int flag_uganda = 0x7f0801cf;

    public static final int flag_ukraine = 0x7f0801d0;

    public static final int flag_united_kingdom = 0x7f0801d1;

    public static final int flag_united_states_of_america = 0x7f0801d2;

    public static final int flag_uruguay = 0x7f0801d3;

    public static final int flag_us_virgin_islands = 0x7f0801d4;

    public static final int flag_uzbekistan = 0x7f0801d5;

    public static final int flag_vanuatu = 0x7f0801d6;

    public static final int flag_vatican_city = 0x7f0801d7;

    public static final int flag_venezuela = 0x7f0801d8;

    public static final int flag_vietnam = 0x7f0801d9;

    public static final int flag_wallis_and_futuna = 0x7f0801da;

    public static final int flag_yemen = 0x7f0801db;

    public static final int flag_zambia = 0x7f0801dc;

    public static final int flag_zimbabwe = 0x7f0801dd;

    public static final int g = 0x7f0801de;

    public static final int gardiant_mor_blue = 0x7f0801df;

    public static final int gecici = 0x7f0801e0;

    public static final int gecici2 = 0x7f0801e1;

    public static final int gold1 = 0x7f0801e2;

    public static final int gold_back = 0x7f0801e3;

    public static final int green_top = 0x7f0801e6;

    public static final int grey_progress_stick_register_activity_sniffer = 0x7f0801e7;

    public static final int hashtag_icon_active = 0x7f0801e8;

    public static final int hashtag_icon_adopt = 0x7f0801e9;

    public static final int hashtag_icon_ambition = 0x7f0801ea;

    public static final int hashtag_icon_art = 0x7f0801eb;

    public static final int hashtag_icon_aye = 0x7f0801ec;

    public static final int hashtag_icon_baking = 0x7f0801ed;

    public static final int hashtag_icon_beer = 0x7f0801ee;

    public static final int hashtag_icon_behavioral = 0x7f0801ef;

    public static final int hashtag_icon_bird = 0x7f0801f0;

    public static final int hashtag_icon_black_lives_matter = 0x7f0801f1;

    public static final int hashtag_icon_blueheart = 0x7f0801f2;

    public static final int hashtag_icon_boardgames = 0x7f0801f3;

    public static final int hashtag_icon_books = 0x7f0801f4;

    public static final int hashtag_icon_brave = 0x7f0801f5;

    public static final int hashtag_icon_calm = 0x7f0801f6;

    public static final int hashtag_icon_cat = 0x7f0801f7;

    public static final int hashtag_icon_catfriendly = 0x7f0801f8;

    public static final int hashtag_icon_cheerful = 0x7f0801f9;

    public static final int hashtag_icon_ciftlestirme = 0x7f0801fa;

    public static final int hashtag_icon_climant_chance = 0x7f0801fb;

    public static final int hashtag_icon_clumsy = 0x7f0801fc;

    public static final int hashtag_icon_coffee = 0x7f0801fd;

    public static final int hashtag_icon_confident = 0x7f0801fe;

    public static final int hashtag_icon_cooking = 0x7f0801ff;

    public static final int hashtag_icon_craft = 0x7f080200;

    public static final int hashtag_icon_crazycute = 0x7f080201;

    public static final int hashtag_icon_creative = 0x7f080202;

    public static final int hashtag_icon_cripto = 0x7f080203;

    public static final int hashtag_icon_curious = 0x7f080204;

    public static final int hashtag_icon_dance = 0x7f080205;

    public static final int hashtag_icon_design = 0x7f080206;

    public static final int hashtag_icon_dog = 0x7f080207;

    public static final int hashtag_icon_energetic = 0x7f080208;

    public static final int hashtag_icon_envirolmentalism = 0x7f080209;

    public static final int hashtag_icon_equality = 0x7f08020a;

    public static final int hashtag_icon_fast = 0x7f08020b;

    public static final int hashtag_icon_film_and_tv = 0x7f08020c;

    public static final int hashtag_icon_fish = 0x7f08020d;

    public static final int hashtag_icon_fluffy = 0x7f08020e;

    public static final int hashtag_icon_foodie = 0x7f08020f;

    public static final int hashtag_icon_foolish = 0x7f080210;

    public static final int hashtag_icon_friend = 0x7f080211;

    public static final int hashtag_icon_fun = 0x7f080212;

    public static final int hashtag_icon_funny = 0x7f080213;

    public static final int hashtag_icon_gardering = 0x7f080214;

    public static final int hashtag_icon_gezdirme = 0x7f080215;

    public static final int hashtag_icon_gin = 0x7f080216;

    public static final int hashtag_icon_goingout = 0x7f080217;

    public static final int hashtag_icon_good = 0x7f080218;

    public static final int hashtag_icon_hamster = 0x7f080219;

    public static final int hashtag_icon_heart = 0x7f08021a;

    public static final int hashtag_icon_heart_and_arrow = 0x7f08021b;

    public static final int hashtag_icon_hiking = 0x7f08021c;

    public static final int hashtag_icon_human_rights = 0x7f08021d;

    public static final int hashtag_icon_humor = 0x7f08021e;

    public static final int hashtag_icon_hungry = 0x7f08021f;

    public static final int hashtag_icon_independent = 0x7f080220;

    public static final int hashtag_icon_insta = 0x7f080221;

    public static final int hashtag_icon_intelligence = 0x7f080222;

    public static final int hashtag_icon_joyful = 0x7f080223;

    public static final int hashtag_icon_kayaking = 0x7f080224;

    public static final int hashtag_icon_lazy = 0x7f080225;

    public static final int hashtag_icon_leashed = 0x7f080226;

    public static final int hashtag_icon_lgbt = 0x7f080227;

    public static final int hashtag_icon_lizard = 0x7f080228;

    public static final int hashtag_icon_logos_tiktok_icon = 0x7f080229;

    public static final int hashtag_icon_loyal = 0x7f08022a;

    public static final int hashtag_icon_makeup = 0x7f08022b;

    public static final int hashtag_icon_mind = 0x7f08022c;

    public static final int hashtag_icon_mixed = 0x7f08022d;

    public static final int hashtag_icon_moody = 0x7f08022e;

    public static final int hashtag_icon_mountain = 0x7f08022f;

    public static final int hashtag_icon_music = 0x7f080230;

    public static final int hashtag_icon_naughty = 0x7f080231;

    public static final int hashtag_icon_nervous = 0x7f080232;

    public static final int hashtag_icon_neutered = 0x7f080233;

    public static final int hashtag_icon_nft = 0x7f080234;

    public static final int hashtag_icon_people = 0x7f080235;

    public static final int hashtag_icon_photo = 0x7f080236;

    public static final int hashtag_icon_pizza = 0x7f080237;

    public static final int hashtag_icon_playful = 0x7f080238;

    public static final int hashtag_icon_potty = 0x7f080239;

    public static final int hashtag_icon_pretty = 0x7f08023a;

    public static final int hashtag_icon_protective = 0x7f08023b;

    public static final int hashtag_icon_quiet = 0x7f08023c;

    public static final int hashtag_icon_rabbit = 0x7f08023d;

    public static final int hashtag_icon_relaxed = 0x7f08023e;

    public static final int hashtag_icon_rescued = 0x7f08023f;

    public static final int hashtag_icon_selfawareness = 0x7f080240;

    public static final int hashtag_icon_sensitive = 0x7f080241;

    public static final int hashtag_icon_shy = 0x7f080242;

    public static final int hashtag_icon_singing = 0x7f080243;

    public static final int hashtag_icon_sleepy = 0x7f080244;

    public static final int hashtag_icon_smart = 0x7f080245;

    public static final int hashtag_icon_snake = 0x7f080246;

    public static final int hashtag_icon_sniffer = 0x7f080247;

    public static final int hashtag_icon_sohbet = 0x7f080248;

    public static final int hashtag_icon_spoiled = 0x7f080249;

    public static final int hashtag_icon_sport = 0x7f08024a;

    public static final int hashtag_icon_stubborn = 0x7f08024b;

    public static final int hashtag_icon_sun = 0x7f08024c;

    public static final int hashtag_icon_sushi = 0x7f08024d;

    public static final int hashtag_icon_sweets = 0x7f08024e;

    public static final int hashtag_icon_tea = 0x7f08024f;

    public static final int hashtag_icon_teetotaler = 0x7f080250;

    public static final int hashtag_icon_trainable = 0x7f080251;

    public static final int hashtag_icon_trained = 0x7f080252;

    public static final int hashtag_icon_travel = 0x7f080253;

    public static final int hashtag_icon_trophy = 0x7f080254;

    public static final int hashtag_icon_turtle = 0x7f080255;

    public static final int hashtag_icon_vegan = 0x7f080256;

    public static final int hashtag_icon_vegetarian = 0x7f080257;

    public static final int hashtag_icon_video = 0x7f080258;

    public static final int hashtag_icon_videogames = 0x7f080259;

    public static final int hashtag_icon_walk = 0x7f08025a;

    public static final int hashtag_icon_wellbreed = 0x7f08025b;

    public static final int hashtag_icon_whisky = 0x7f08025c;

    public static final int hashtag_icon_wine = 0x7f08025d;

    public static final int hashtag_icon_workout = 0x7f08025e;

    public static final int hashtag_icon_writing = 0x7f08025f;

    public static final int hashtags_layout_sniffer = 0x7f080260;

    public static final int hashtags_test = 0x7f080261;

    public static final int hashtags_test2 = 0x7f080262;

    public static final int ic_back = 0x7f080264;

    public static final int ic_backspace_black_24dp = 0x7f080265;

    public static final int ic_baseline_add_circle_outline_24 = 0x7f080266;

    public static final int ic_baseline_arrow_circle_left_24 = 0x7f080267;

    public static final int ic_baseline_arrow_circle_right_24 = 0x7f080268;

    public static final int ic_baseline_circle_notifications_24 = 0x7f080269;

    public static final int ic_baseline_delete_forever_24 = 0x7f08026a;

    public static final int ic_baseline_refresh_24 = 0x7f08026b;

    public static final int ic_baseline_search_24 = 0x7f08026c;

    public static final int ic_baseline_warning_24 = 0x7f08026d;

    public static final int ic_buton_likes = 0x7f08026e;

    public static final int ic_chat3 = 0x7f08026f;

    public static final int ic_chat4 = 0x7f080270;

    public static final int ic_chat_report_vector = 0x7f080271;

    public static final int ic_clear_black_24dp = 0x7f080273;

    public static final int ic_dm = 0x7f080275;

    public static final int ic_get_sniffer_unicorn = 0x7f080276;

    public static final int ic_group = 0x7f080277;

    public static final int ic_group_136 = 0x7f080278;

    public static final int ic_group_141 = 0x7f080279;

    public static final int ic_group_142 = 0x7f08027a;

    public static final int ic_group_143 = 0x7f08027b;

    public static final int ic_group_144 = 0x7f08027c;

    public static final int ic_group_145 = 0x7f08027d;

    public static final int ic_group_146 = 0x7f08027e;

    public static final int ic_group_148 = 0x7f08027f;

    public static final int ic_group_148_2 = 0x7f080280;

    public static final int ic_group_149 = 0x7f080281;

    public static final int ic_group_149_2 = 0x7f080282;

    public static final int ic_group_150 = 0x7f080283;

    public static final int ic_group_152 = 0x7f080284;

    public static final int ic_group_162 = 0x7f080285;

    public static final int ic_group_163 = 0x7f080286;

    public static final int ic_group_175 = 0x7f080287;

    public static final int ic_group_178 = 0x7f080288;

    public static final int ic_group_179 = 0x7f080289;

    public static final int ic_group_180 = 0x7f08028a;

    public static final int ic_group_181 = 0x7f08028b;

    public static final int ic_group_187 = 0x7f08028c;

    public static final int ic_group_189 = 0x7f08028d;

    public static final int ic_group_194 = 0x7f08028e;

    public static final int ic_group_198 = 0x7f08028f;

    public static final int ic_group_200 = 0x7f080290;

    public static final int ic_group_220 = 0x7f080291;

    public static final int ic_group_223 = 0x7f080292;

    public static final int ic_group_229 = 0x7f080293;

    public static final int ic_group_231 = 0x7f080294;

    public static final int ic_group_231__1_ = 0x7f080295;

    public static final int ic_group_242 = 0x7f080296;

    public static final int ic_group_243 = 0x7f080297;

    public static final int ic_group_244 = 0x7f080298;

    public static final int ic_group_246 = 0x7f080299;

    public static final int ic_group_chat2 = 0x7f08029a;

    public static final int ic_group_chat_1 = 0x7f08029b;

    public static final int ic_group_four_tab3 = 0x7f08029c;

    public static final int ic_group_four_tab4 = 0x7f08029d;

    public static final int ic_icon_esp_arrow = 0x7f08029e;

    public static final int ic_info = 0x7f08029f;

    public static final int ic_kartlar_bos__ = 0x7f0802a0;

    public static final int ic_kartlar_dolu = 0x7f0802a1;

    public static final int ic_launcher_background = 0x7f0802a3;

    public static final int ic_launcher_foreground = 0x7f0802a4;

    public static final int ic_mesaj = 0x7f0802a8;

    public static final int ic_mesaj_bos_ = 0x7f0802a9;

    public static final int ic_new_boost2 = 0x7f0802ae;

    public static final int ic_new_dislike = 0x7f0802af;

    public static final int ic_new_geri_gel = 0x7f0802b0;

    public static final int ic_new_like = 0x7f0802b1;

    public static final int ic_new_sniff_like = 0x7f0802b2;

    public static final int ic_notification = 0x7f0802b3;

    public static final int ic_plus = 0x7f0802b4;

    public static final int ic_rectangle_10 = 0x7f0802b5;

    public static final int ic_rectangle_12 = 0x7f0802b6;

    public static final int ic_rectangle_14 = 0x7f0802b7;

    public static final int ic_rectangle_16 = 0x7f0802b8;

    public static final int ic_rectangle_17 = 0x7f0802b9;

    public static final int ic_rectangle_294 = 0x7f0802ba;

    public static final int ic_rectangle_302 = 0x7f0802bb;

    public static final int ic_rectangle_303 = 0x7f0802bc;

    public static final int ic_rectangle_304 = 0x7f0802bd;

    public static final int ic_rectangle_305 = 0x7f0802be;

    public static final int ic_rectangle_306 = 0x7f0802bf;

    public static final int ic_rectangle_307 = 0x7f0802c0;

    public static final int ic_rectangle_308 = 0x7f0802c1;

    public static final int ic_rectangle_311 = 0x7f0802c2;

    public static final int ic_rectangle_71 = 0x7f0802c3;

    public static final int ic_round_message_24 = 0x7f0802c4;

    public static final int ic_sniff = 0x7f0802c6;

    public static final int ic_star_1 = 0x7f0802c7;

    public static final int ic_star_2 = 0x7f0802c8;

    public static final int ic_twotone_add_circle_24 = 0x7f0802c9;

    public static final int ic_twotone_arrow_circle_right_24 = 0x7f0802ca;

    public static final int ic_twotone_cancel_24 = 0x7f0802cb;

    public static final int ic_twotone_settings_24 = 0x7f0802cc;

    public static final int ic_vector__4_ = 0x7f0802cd;

    public static final int ic_you_ve_finished_your_likes_for_today = 0x7f0802ce;

    public static final int im = 0x7f0802d0;

    public static final int kartlar = 0x7f0802d1;

    public static final int kirmizikart = 0x7f0802d2;

    public static final int likes_finished_circule = 0x7f0802d3;

    public static final int list_driver = 0x7f0802d4;

    public static final int mama_3 = 0x7f0802e0;

    public static final int my_shape = 0x7f080310;

    public static final int new_back_icon = 0x7f080312;

    public static final int new_register_about_background = 0x7f080313;

    public static final int new_register_background1 = 0x7f080314;

    public static final int new_register_background2 = 0x7f080315;

    public static final int new_register_gradient_button = 0x7f080316;

    public static final int new_register_gradient_button_to_white = 0x7f080317;

    public static final int new_register_sex_and_type_mor_background = 0x7f080318;

    public static final int new_register_sex_and_type_white_background = 0x7f080319;

    public static final int new_register_small_gradient_continue_button_background = 0x7f08031a;

    public static final int new_register_small_white_continue_button_background = 0x7f08031b;

    public static final int new_register_transparent_button = 0x7f08031c;

    public static final int new_register_user_image_camera_background = 0x7f08031d;

    public static final int new_register_white_button = 0x7f08031e;

    public static final int new_register_white_rectangle_background = 0x7f08031f;

    public static final int new_sniffer_text_gradiant = 0x7f080320;

    public static final int none = 0x7f080321;

    public static final int ok_button_background = 0x7f08032e;

    public static final int ok_google = 0x7f08032f;

    public static final int paket_button = 0x7f080330;

    public static final int pet_background = 0x7f080331;

    public static final int pet_background2 = 0x7f080332;

    public static final int pet_background3 = 0x7f080333;

    public static final int pet_information1_background = 0x7f080334;

    public static final int petdeletebutton = 0x7f080335;

    public static final int petprofilesicin = 0x7f080336;

    public static final int pink_dot = 0x7f080337;

    public static final int plat3 = 0x7f08033b;

    public static final int plat4 = 0x7f08033c;

    public static final int plat_back = 0x7f08033d;

    public static final int plat_gold_paket1 = 0x7f08033e;

    public static final int plat_gold_paket21 = 0x7f08033f;

    public static final int primary_blue_button_sniffer = 0x7f080340;

    public static final int primary_white_button_sniffer = 0x7f080341;

    public static final int privacy_background = 0x7f080342;

    public static final int profile_direct = 0x7f080343;

    public static final int profile_direct2 = 0x7f080344;

    public static final int red_dot = 0x7f08034a;

    public static final int search_background = 0x7f08034b;

    public static final int send_message_ic_vector = 0x7f08034c;

    public static final int send_plat = 0x7f08034d;

    public static final int sendmeassageshape = 0x7f08034e;

    public static final int shadow_rect = 0x7f08034f;

    public static final int share_for = 0x7f080350;

    public static final int snif_back = 0x7f080351;

    public static final int sniffer_ic_send_dm_ = 0x7f080352;

    public static final int tamamlandi_text = 0x7f080353;

    public static final int temp34 = 0x7f080354;

    public static final int temp35 = 0x7f080355;

    public static final int thumb_plat = 0x7f080357;

    public static final int todo_dairesel_adini_gir = 0x7f080358;

    public static final int transparent_gradient_top_bottom = 0x7f08035b;

    public static final int turquoise_button_background2 = 0x7f08035c;

    public static final int turquoise_button_background3 = 0x7f08035d;

    public static final int white_raduis = 0x7f080372;

    public static final int yaser_unicorn_ic_group_165 = 0x7f080373;

    public static final int yaser_unicorn_ic_group_166 = 0x7f080374;

    public static final int yaser_unicorn_ic_group_167 = 0x7f080375;

    public static final int yaser_unicorn_ic_group_168 = 0x7f080376;

    public static final int yaser_unicorn_ic_group_169 = 0x7f080377;

    public static final int yaser_unicorn_ic_group_170 = 0x7f080378;

    public static final int yaser_unicorn_ic_group_171 = 0x7f080379;

    public static final int yaser_unicorn_ic_group_174 = 0x7f08037a;

    public static final int yesilkart = 0x7f08037b;
  }

  public static final class font {
    private font() {}

    public static final int archivo = 0x7f090000;

    public static final int arial = 0x7f090001;

    public static final int century_gothic = 0x7f090002;

    public static final int century_gothic_bold = 0x7f090003;
  }

  public static final class id {
    private id() {}

    public static final int AFRIKAANS = 0x7f0a0000;

    public static final int ARABIC = 0x7f0a0002;

    public static final int BASQUE = 0x7f0a0003;

    public static final int BENGALI = 0x7f0a0004;

    public static final int BSelectImage = 0x7f0a0007;

    public static final int CENTER = 0x7f0a0008;

    public static final int CHINESE_SIMPLIFIED = 0x7f0a0009;

    public static final int CHINESE_TRADITIONAL = 0x7f0a000a;

    public static final int CZECH = 0x7f0a000c;

    public static final int DANISH = 0x7f0a000d;

    public static final int DUTCH = 0x7f0a000e;

    public static final int ENGLISH = 0x7f0a000f;

    public static final int FARSI = 0x7f0a0010;

    public static final int FIXED_LINE = 0x7f0a0011;

    public static final int FIXED_LINE_OR_MOBILE = 0x7f0a0012;

    public static final int FRENCH = 0x7f0a0013;

    public static final int GERMAN = 0x7f0a0015;

    public static final int GREEK = 0x7f0a0016;

    public static final int GUJARATI = 0x7f0a0017;

    public static final int HEBREW = 0x7f0a0018;

    public static final int HINDI = 0x7f0a0019;

    public static final int HUNGARIAN = 0x7f0a001a;

    public static final int INDONESIA = 0x7f0a001b;

    public static final int ITALIAN = 0x7f0a001c;

    public static final int IVPreviewImage = 0x7f0a001d;

    public static final int JAPANESE = 0x7f0a001e;

    public static final int KAZAKH = 0x7f0a001f;

    public static final int KOREAN = 0x7f0a0020;

    public static final int LEFT = 0x7f0a0021;

    public static final int LOCALE_NETWORK = 0x7f0a0022;

    public static final int LOCALE_NETWORK_SIM = 0x7f0a0023;

    public static final int LOCALE_ONLY = 0x7f0a0024;

    public static final int LOCALE_SIM = 0x7f0a0025;

    public static final int LOCALE_SIM_NETWORK = 0x7f0a0026;

    public static final int LinearLayout1_conversations = 0x7f0a0027;

    public static final int LinearLayout_NewRegisterPetImageActivity = 0x7f0a0028;

    public static final int LinearLayout_petEditFragment = 0x7f0a0029;

    public static final int LinearLayout_sitterEditFragment = 0x7f0a002a;

    public static final int MARATHI = 0x7f0a002b;

    public static final int MOBILE = 0x7f0a002d;

    public static final int NETWORK_LOCALE = 0x7f0a002e;

    public static final int NETWORK_LOCALE_SIM = 0x7f0a002f;

    public static final int NETWORK_ONLY = 0x7f0a0030;

    public static final int NETWORK_SIM = 0x7f0a0031;

    public static final int NETWORK_SIM_LOCALE = 0x7f0a0032;

    public static final int PAGER = 0x7f0a0034;

    public static final int PERSONAL_NUMBER = 0x7f0a0035;

    public static final int POLISH = 0x7f0a0036;

    public static final int PORTUGUESE = 0x7f0a0037;

    public static final int PREMIUM_RATE = 0x7f0a0038;

    public static final int PUNJABI = 0x7f0a0039;

    public static final int RIGHT = 0x7f0a003a;

    public static final int RUSSIAN = 0x7f0a003b;

    public static final int RelativeLayout1 = 0x7f0a003c;

    public static final int SHARED_COST = 0x7f0a003d;

    public static final int SIM_LOCALE = 0x7f0a0042;

    public static final int SIM_LOCALE_NETWORK = 0x7f0a0043;

    public static final int SIM_NETWORK = 0x7f0a0044;

    public static final int SIM_NETWORK_LOCALE = 0x7f0a0045;

    public static final int SIM_ONLY = 0x7f0a0046;

    public static final int SLOVAK = 0x7f0a0047;

    public static final int SLOVENIAN = 0x7f0a0048;

    public static final int SPANISH = 0x7f0a0049;

    public static final int SWEDISH = 0x7f0a004a;

    public static final int TAGALOG = 0x7f0a004c;

    public static final int THAI = 0x7f0a004d;

    public static final int TOLL_FREE = 0x7f0a004e;

    public static final int TURKISH = 0x7f0a0051;

    public static final int UAN = 0x7f0a0052;

    public static final int UKRAINIAN = 0x7f0a0053;

    public static final int UNKNOWN = 0x7f0a0054;

    public static final int URDU = 0x7f0a0055;

    public static final int UZBEK = 0x7f0a0056;

    public static final int VIETNAMESE = 0x7f0a0057;

    public static final int VOICEMAIL = 0x7f0a0058;

    public static final int VOIP = 0x7f0a0059;

    public static final int aboutHint_userInformationFragment = 0x7f0a005a;

    public static final int about_sitterEditFragment = 0x7f0a005b;

    public static final int about_userInformationFragment = 0x7f0a005c;

    public static final int accept = 0x7f0a005e;

    public static final int acceptOrBlockLayout = 0x7f0a005f;

    public static final int actv = 0x7f0a0098;

    public static final int actv2 = 0x7f0a0099;

    public static final int addPetImage = 0x7f0a009b;

    public static final int adminLoginButton_NewLoginActivity = 0x7f0a009e;

    public static final int adminPanelTextView_AdminActivityForUaAnimals = 0x7f0a009f;

    public static final int ageRange = 0x7f0a00a0;

    public static final int allCard = 0x7f0a00a4;

    public static final int allowedRadioButton_AdminActivity = 0x7f0a00a6;

    public static final int androidRadioButton_AdminActivityForUaAnimals = 0x7f0a00a8;

    public static final int anything = 0x7f0a00ad;

    public static final int applyButton_AdminActivityForUaAnimals = 0x7f0a00ae;

    public static final int arti = 0x7f0a00b0;

    public static final int asdfasdfasdf = 0x7f0a00b2;

    public static final int asdfer = 0x7f0a00b3;

    public static final int b8 = 0x7f0a00ba;

    public static final int backArrow = 0x7f0a00bb;

    public static final int backIcon_NewLoginWithNumberActivity = 0x7f0a00bc;

    public static final int backIcon_NewOTP_Activity = 0x7f0a00bd;

    public static final int backIcon_NewRegisterHashtagsActivity = 0x7f0a00be;

    public static final int backIcon_NewRegisterPetAboutActivity = 0x7f0a00bf;

    public static final int backIcon_NewRegisterPetBirthdayActivity = 0x7f0a00c0;

    public static final int backIcon_NewRegisterPetBreedActivity = 0x7f0a00c1;

    public static final int backIcon_NewRegisterPetGenderActivity = 0x7f0a00c2;

    public static final int backIcon_NewRegisterPetImageActivity = 0x7f0a00c3;

    public static final int backIcon_NewRegisterPetNameActivity = 0x7f0a00c4;

    public static final int backIcon_NewRegisterPetTypeActivity = 0x7f0a00c5;

    public static final int backIcon_NewRegisterRabbitActivity1 = 0x7f0a00c6;

    public static final int backIcon_NewRegisterRabbitActivity2 = 0x7f0a00c7;

    public static final int backIcon_NewRegisterSitterBirthdayActivity = 0x7f0a00c8;

    public static final int backIcon_NewRegisterSitterImage = 0x7f0a00c9;

    public static final int backIcon_NewRegisterSitterSexActivity = 0x7f0a00ca;

    public static final int backIcon_Nfdsf = 0x7f0a00cb;

    public static final int birdFrameLayout_NewRegisterPetTypeActivity = 0x7f0a00d1;

    public static final int birdTextView_NewRegisterPetTypeActivity = 0x7f0a00d2;

    public static final int birinciLayout = 0x7f0a00d3;

    public static final int birthdayLayout_petInformation = 0x7f0a00d4;

    public static final int birthdayLayout_userInformationFragment = 0x7f0a00d5;

    public static final int birthday_NewRegisterPetAboutActivity = 0x7f0a00d6;

    public static final int birthday_NewRegisterPetBirthdayActivity = 0x7f0a00d7;

    public static final int birthday_NewRegisterSitterBirthdayActivity = 0x7f0a00d8;

    public static final int birthday_sitterEditFragment = 0x7f0a00d9;

    public static final int birthday_userInformationFragment = 0x7f0a00da;

    public static final int block = 0x7f0a00db;

    public static final int book_image3 = 0x7f0a00dd;

    public static final int book_message3 = 0x7f0a00de;

    public static final int book_name3 = 0x7f0a00df;

    public static final int boost_cardsFragment = 0x7f0a00e0;

    public static final int bothFilter = 0x7f0a00e1;

    public static final int bottomNavigationBar = 0x7f0a00e3;

    public static final int bottomSheetFragment = 0x7f0a00e4;

    public static final int boyFilter = 0x7f0a00e9;

    public static final int boyFrameLayout_NewRegisterPetGenderActivity = 0x7f0a00ea;

    public static final int boyRadioButton_AdminActivityForUaAnimals = 0x7f0a00eb;

    public static final int boyTextView_NewRegisterPetGenderActivity = 0x7f0a00ec;

    public static final int breedTextView_NewRegisterPetBreedActivity = 0x7f0a00ed;

    public static final int breedText_NewRegisterPetBreedActivity = 0x7f0a00ee;

    public static final int buttsdon8 = 0x7f0a00f5;

    public static final int buyButton = 0x7f0a00f6;

    public static final int byTappingContinue = 0x7f0a00f7;

    public static final int canLikeAgainNotMatterRadioButton_AdminActivityForUaAnimals = 0x7f0a00fa;

    public static final int canLikeAgainRadioButton_AdminActivityForUaAnimals = 0x7f0a00fb;

    public static final int cancel_layout = 0x7f0a00fe;

    public static final int cancel_layout_share = 0x7f0a00ff;

    public static final int cardLayout_previewActivity = 0x7f0a0100;

    public static final int cardViewRoot = 0x7f0a0101;

    public static final int catFrameLayout_NewRegisterPetTypeActivity = 0x7f0a0103;

    public static final int catTextView_NewRegisterPetTypeActivity = 0x7f0a0104;

    public static final int cercerve = 0x7f0a010a;

    public static final int changeFilter_cardsFragment = 0x7f0a010e;

    public static final int chatOptions = 0x7f0a010f;

    public static final int chatRecycleView = 0x7f0a0110;

    public static final int chat_report = 0x7f0a0111;

    public static final int citySpinner_AdminActivityForUaAnimals = 0x7f0a0116;

    public static final int cityTextView_AdminActivityForUaAnimals = 0x7f0a0117;

    public static final int close = 0x7f0a011d;

    public static final int close2 = 0x7f0a011e;

    public static final int confic5 = 0x7f0a0124;

    public static final int confic54 = 0x7f0a0125;

    public static final int consumeButton = 0x7f0a0128;

    public static final int container = 0x7f0a0129;

    public static final int continueButton_NewLoginWithNumberActivity = 0x7f0a012d;

    public static final int continueButton_NewOTP_Activity = 0x7f0a012e;

    public static final int continueButton_NewRegisterHashtagsActivity = 0x7f0a012f;

    public static final int continueButton_NewRegisterPetAboutActivity = 0x7f0a0130;

    public static final int continueButton_NewRegisterPetBirthdayActivity = 0x7f0a0131;

    public static final int continueButton_NewRegisterPetBreedActivity = 0x7f0a0132;

    public static final int continueButton_NewRegisterPetGenderActivity = 0x7f0a0133;

    public static final int continueButton_NewRegisterPetImageActivity = 0x7f0a0134;

    public static final int continueButton_NewRegisterPetNameActivity = 0x7f0a0135;

    public static final int continueButton_NewRegisterPetTypeActivity = 0x7f0a0136;

    public static final int continueButton_NewRegisterSitterBirthdayActivity = 0x7f0a0137;

    public static final int continueButton_NewRegisterSitterImage = 0x7f0a0138;

    public static final int continueButton_NewRegisterSitterNameActivity = 0x7f0a0139;

    public static final int continueButton_NewRegisterSitterSexActivity = 0x7f0a013a;

    public static final int continueTextViewPrivacy = 0x7f0a013b;

    public static final int continue_activity_otp = 0x7f0a013c;

    public static final int continue_activity_using_phone_number = 0x7f0a013d;

    public static final int continue_petInformation = 0x7f0a013e;

    public static final int continue_petInformation2Fragment = 0x7f0a013f;

    public static final int continue_userInformationFragment = 0x7f0a0140;

    public static final int contraintlayout = 0x7f0a0142;

    public static final int counterDown = 0x7f0a0147;

    public static final int counter_conversations = 0x7f0a0148;

    public static final int country_conversations = 0x7f0a014e;

    public static final int countryCodeHolder = 0x7f0a014a;

    public static final int countryCodePicker_NewLoginWithNumberActivity = 0x7f0a014b;

    public static final int countryCodePicker_activity_using_phone_number = 0x7f0a014c;

    public static final int countryTextView_AdminActivityForUaAnimals = 0x7f0a014d;

    public static final int cuzYourSniffer = 0x7f0a0154;

    public static final int data3text12 = 0x7f0a0156;

    public static final int datatext132 = 0x7f0a0157;

    public static final int datePicker = 0x7f0a0158;

    public static final int datePicker_NewRegisterPetBirthdayActivity = 0x7f0a0159;

    public static final int datePicker_NewRegisterSitterBirthdayActivity = 0x7f0a015a;

    public static final int defaultFilters = 0x7f0a015f;

    public static final int degister1 = 0x7f0a0161;

    public static final int degister2 = 0x7f0a0162;

    public static final int deleteAccountSettings = 0x7f0a0163;

    public static final int deleteAtUaRadioButton_AdminActivityForUaAnimals = 0x7f0a0164;

    public static final int determinateBar = 0x7f0a016c;

    public static final int determinateBar_NewRegisterRabbitActivity1 = 0x7f0a016d;

    public static final int devamEtAdiniGir = 0x7f0a016e;

    public static final int didNotAllowRadioButton_AdminActivity = 0x7f0a0170;

    public static final int didNotDeletedAtUaRadioButton_AdminActivityForUaAnimals = 0x7f0a0171;

    public static final int didNotLikeRadioButton_AdminActivityForUaAnimals = 0x7f0a0172;

    public static final int directMessageTextView = 0x7f0a0175;

    public static final int dislike_cardsFragment = 0x7f0a017b;

    public static final int distance = 0x7f0a017c;

    public static final int distanceEditText_AdminActivityForUaAnimals = 0x7f0a017d;

    public static final int doesNotHaveFcmRadioButton_AdminActivityForUaAnimals = 0x7f0a017e;

    public static final int doesNotHavePetRadioButton_AdminActivityForUaAnimals = 0x7f0a017f;

    public static final int dogFrameLayout_NewRegisterPetTypeActivity = 0x7f0a0180;

    public static final int dogTextView_NewRegisterPetTypeActivity = 0x7f0a0181;

    public static final int done_hashtagsFragment = 0x7f0a0182;

    public static final int dorduncuLayout = 0x7f0a0183;

    public static final int dorduncuLayoutfgd = 0x7f0a0184;

    public static final int dot1 = 0x7f0a0185;

    public static final int dot2 = 0x7f0a0186;

    public static final int dot3 = 0x7f0a0187;

    public static final int dot4 = 0x7f0a0188;

    public static final int dsfdsfsd = 0x7f0a0192;

    public static final int editButtonLayout = 0x7f0a0197;

    public static final int editIcon = 0x7f0a0198;

    public static final int editOrPreview = 0x7f0a0199;

    public static final int editOrPreview_SitterEditActivity = 0x7f0a019a;

    public static final int editTextAdiniGir = 0x7f0a019b;

    public static final int editTextAdiniGir1 = 0x7f0a019c;

    public static final int editTextLayout = 0x7f0a019d;

    public static final int editTextTextPersonName6 = 0x7f0a019e;

    public static final int editText_search = 0x7f0a019f;

    public static final int editeIcin = 0x7f0a01a1;

    public static final int emailOrPhone_conversations = 0x7f0a01a3;

    public static final int email_sitterEditFragment = 0x7f0a01a4;

    public static final int enterOTP_NewOTP_Activity = 0x7f0a01ab;

    public static final int etiketSayfasiAc = 0x7f0a01ac;

    public static final int evcilHayvaniAnaFotoad = 0x7f0a01ad;

    public static final int ewewew = 0x7f0a01ae;

    public static final int exoticFrameLayout_NewRegisterPetTypeActivity = 0x7f0a01b0;

    public static final int exoticTextView_NewRegisterPetTypeActivity = 0x7f0a01b1;

    public static final int fakeRadioButton_AdminActivityForUaAnimals = 0x7f0a01b5;

    public static final int fastscroll = 0x7f0a01b6;

    public static final int fcmNotMatterRadioButton_AdminActivityForUaAnimals = 0x7f0a01b7;

    public static final int fcmRadioGroup_AdminActivityForUaAnimals = 0x7f0a01b8;

    public static final int fdfdsdfs = 0x7f0a01b9;

    public static final int fdsafdasfsd = 0x7f0a01ba;

    public static final int femaleFrameLayout_NewRegisterSitterSexActivity = 0x7f0a01bb;

    public static final int femaleRadioButton_AdminActivityForUaAnimals = 0x7f0a01bc;

    public static final int femaleTextView_NewRegisterSitterSexActivity = 0x7f0a01bd;

    public static final int female_fragmentPetEdit = 0x7f0a01be;

    public static final int female_fragmentSitterEdit = 0x7f0a01bf;

    public static final int fgfgfgfgfgf = 0x7f0a01c0;

    public static final int filterForAllUsersLayout = 0x7f0a01c5;

    public static final int filterImageView_AdminActivityForUaAnimals = 0x7f0a01c6;

    public static final int filterImageView_cardsFragment = 0x7f0a01c7;

    public static final int firstCardView_bottomSheetFragment = 0x7f0a01c8;

    public static final int firstImageDeleteIcon_petEditFragment = 0x7f0a01c9;

    public static final int firstImageDeleteIcon_petInformation2Fragment = 0x7f0a01ca;

    public static final int firstImageDeleteIcon_sitterEditFragment = 0x7f0a01cb;

    public static final int firstImageIcon_NewRegisterPetImageActivity = 0x7f0a01cc;

    public static final int firstImageIcon_NewRegisterSitterImage = 0x7f0a01cd;

    public static final int firstImageIcon_petEditFragment = 0x7f0a01ce;

    public static final int firstImageIcon_petInformation2Fragment = 0x7f0a01cf;

    public static final int firstImageIcon_sitterEditFragment = 0x7f0a01d0;

    public static final int firstImageProgressBar_NewRegisterPetImageActivity = 0x7f0a01d1;

    public static final int firstImageProgressBar_NewRegisterSitterImage = 0x7f0a01d2;

    public static final int firstImageProgressBar_petEditFragment = 0x7f0a01d3;

    public static final int firstImageProgressBar_petInformation2Fragment = 0x7f0a01d4;

    public static final int firstImageProgressBar_sitterEditFragment = 0x7f0a01d5;

    public static final int firstImageView_bottomSheetFragment = 0x7f0a01d6;

    public static final int firstImage_NewRegisterPetImageActivity = 0x7f0a01d7;

    public static final int firstImage_NewRegisterSitterImage = 0x7f0a01d8;

    public static final int firstImage_petEditFragment = 0x7f0a01d9;

    public static final int firstImage_petInformation2Fragment = 0x7f0a01da;

    public static final int firstImage_sitterEditFragment = 0x7f0a01db;

    public static final int flexboxLayout_NewRegisterHashtagsActivity = 0x7f0a01e4;

    public static final int flexboxLayout_filter = 0x7f0a01e5;

    public static final int flexboxLayout_filter2 = 0x7f0a01e6;

    public static final int flexboxLayout_hashtagsFragment = 0x7f0a01e7;

    public static final int fourthFragmentProgressBar = 0x7f0a01eb;

    public static final int fourthFrgmtImage = 0x7f0a01ec;

    public static final int fragment33 = 0x7f0a01ed;

    public static final int frameLayout = 0x7f0a01ef;

    public static final int frameLayout2 = 0x7f0a01f0;

    public static final int frameLayout3 = 0x7f0a01f1;

    public static final int frameLayout_activityPetEdit = 0x7f0a01f2;

    public static final int frameLayout_activitySitterEdit = 0x7f0a01f3;

    public static final int frgmnt1SendMessage = 0x7f0a01f4;

    public static final int g1ue52 = 0x7f0a01f7;

    public static final int g1uidene52 = 0x7f0a01f8;

    public static final int genderTextView_NewRegisterPetGenderActivity = 0x7f0a01f9;

    public static final int geri_activity_adini_gir = 0x7f0a01fa;

    public static final int getExternalStorage = 0x7f0a01fb;

    public static final int getSnifferUnicorn = 0x7f0a01fc;

    public static final int getUsersButton_AdminActivityForUaAnimals = 0x7f0a01fd;

    public static final int gfgfgf = 0x7f0a01fe;

    public static final int gfgfgfgf = 0x7f0a01ff;

    public static final int gfgfs = 0x7f0a0200;

    public static final int ghghghghghg = 0x7f0a0201;

    public static final int girlFilter = 0x7f0a0204;

    public static final int girlFrameLayout_NewRegisterPetGenderActivity = 0x7f0a0205;

    public static final int girlRadioButton_AdminActivityForUaAnimals = 0x7f0a0206;

    public static final int girlTextView_NewRegisterPetGenderActivity = 0x7f0a0207;

    public static final int giuisdes52 = 0x7f0a0208;

    public static final int goBackToCards = 0x7f0a020e;

    public static final int gradiantText = 0x7f0a0210;

    public static final int greeting_tv1 = 0x7f0a0213;

    public static final int guasidorene52 = 0x7f0a0217;

    public static final int guidfdse32le4 = 0x7f0a0218;

    public static final int guidsde32eline4 = 0x7f0a0219;

    public static final int guidsfeslkjiren5f2 = 0x7f0a021a;

    public static final int hasFcmRadioButton_AdminActivityForUaAnimals = 0x7f0a021c;

    public static final int hasNotUnicornRadioButton_AdminActivity = 0x7f0a021d;

    public static final int hasPetRadioButton_AdminActivityForUaAnimals = 0x7f0a021e;

    public static final int hasUnicornRadioButton_AdminActivity = 0x7f0a021f;

    public static final int hashtagsCount = 0x7f0a0220;

    public static final int hashtagsCount_NewRegisterHashtagsActivity = 0x7f0a0221;

    public static final int hashtagsLayout_userInformationFragment = 0x7f0a0222;

    public static final int hashtags_userInformationFragment = 0x7f0a0223;

    public static final int hayvanCinsiyeti = 0x7f0a0224;

    public static final int hghghg = 0x7f0a0226;

    public static final int hghghghdsg = 0x7f0a0227;

    public static final int hghghghg = 0x7f0a0228;

    public static final int hghgjf = 0x7f0a0229;

    public static final int hideFromUAButton_AdminActivityForUaAnimals = 0x7f0a022a;

    public static final int hideProfile = 0x7f0a022b;

    public static final int hideTextView = 0x7f0a022c;

    public static final int horizontal10_userInformationFragment = 0x7f0a0232;

    public static final int horizontal11_userInformationFragment = 0x7f0a0233;

    public static final int horizontal1_activity_login = 0x7f0a0234;

    public static final int horizontal1_activity_otp = 0x7f0a0235;

    public static final int horizontal1_activity_register_main = 0x7f0a0236;

    public static final int horizontal1_activity_sign_up = 0x7f0a0237;

    public static final int horizontal1_activity_start = 0x7f0a0238;

    public static final int horizontal1_activity_using_phone_number = 0x7f0a0239;

    public static final int horizontal1_cardsFragment = 0x7f0a023a;

    public static final int horizontal1_hashtagsFragment = 0x7f0a023b;

    public static final int horizontal1_userInformationFragment = 0x7f0a023c;

    public static final int horizontal2_activity_login = 0x7f0a023d;

    public static final int horizontal2_activity_otp = 0x7f0a023e;

    public static final int horizontal2_activity_sign_up = 0x7f0a023f;

    public static final int horizontal2_activity_start = 0x7f0a0240;

    public static final int horizontal2_activity_using_phone_number = 0x7f0a0241;

    public static final int horizontal2_cardsFragment = 0x7f0a0242;

    public static final int horizontal2_hashtagsFragment = 0x7f0a0243;

    public static final int horizontal2_userInformationFragment = 0x7f0a0244;

    public static final int horizontal3_activity_otp = 0x7f0a0245;

    public static final int horizontal3_activity_using_phone_number = 0x7f0a0246;

    public static final int horizontal3_hashtagsFragment = 0x7f0a0247;

    public static final int horizontal3_userInformationFragment = 0x7f0a0248;

    public static final int horizontal4_activity_otp = 0x7f0a0249;

    public static final int horizontal4_activity_using_phone_number = 0x7f0a024a;

    public static final int horizontal4_userInformationFragment = 0x7f0a024b;

    public static final int horizontal5_activity_otp = 0x7f0a024c;

    public static final int horizontal5_activity_using_phone_number = 0x7f0a024d;

    public static final int horizontal5_userInformationFragment = 0x7f0a024e;

    public static final int horizontal6_userInformationFragment = 0x7f0a024f;

    public static final int horizontal7_userInformationFragment = 0x7f0a0250;

    public static final int horizontal8_userInformationFragment = 0x7f0a0251;

    public static final int horizontal9_userInformationFragment = 0x7f0a0252;

    public static final int hscrll1 = 0x7f0a0254;

    public static final int hyvanDougumTarihi = 0x7f0a0256;

    public static final int hyvanEtiketleri2 = 0x7f0a0257;

    public static final int hyvanIsimi = 0x7f0a0258;

    public static final int icon = 0x7f0a0259;

    public static final int icon3_likesFragment = 0x7f0a025a;

    public static final int ikinciLayout = 0x7f0a0260;

    public static final int imafdadgeView5rf = 0x7f0a0261;

    public static final int imafdgeView5rf = 0x7f0a0262;

    public static final int imafdgfdeViefdw5rf = 0x7f0a0263;

    public static final int image12_activity_register_main = 0x7f0a0265;

    public static final int image1_activity_register_main = 0x7f0a0266;

    public static final int image22_activity_register_main = 0x7f0a0267;

    public static final int image2_activity_register_main = 0x7f0a0268;

    public static final int image3_activity_register_main = 0x7f0a0269;

    public static final int image4_activity_register_main = 0x7f0a026a;

    public static final int imageBack = 0x7f0a026b;

    public static final int imageProfile = 0x7f0a026c;

    public static final int imageVidsew6rf = 0x7f0a026d;

    public static final int imageView = 0x7f0a026e;

    public static final int imageView234 = 0x7f0a026f;

    public static final int imageView3rf = 0x7f0a0270;

    public static final int imageViewMain = 0x7f0a0271;

    public static final int imageViewMain2 = 0x7f0a0272;

    public static final int imageView_arrow = 0x7f0a0273;

    public static final int imageVisdew5rf = 0x7f0a0274;

    public static final int image_flag = 0x7f0a0275;

    public static final int imageasView3rf = 0x7f0a027b;

    public static final int imagsdeView4rf = 0x7f0a027c;

    public static final int img_clear_query = 0x7f0a027d;

    public static final int img_dismiss = 0x7f0a027e;

    public static final int indicator = 0x7f0a0282;

    public static final int indicator1 = 0x7f0a0283;

    public static final int indicator11 = 0x7f0a0284;

    public static final int infoItem = 0x7f0a0286;

    public static final int infoItem32 = 0x7f0a0287;

    public static final int inputMessage = 0x7f0a0288;

    public static final int iosRadioButton_AdminActivityForUaAnimals = 0x7f0a028b;

    public static final int item_cinsi1 = 0x7f0a028d;

    public static final int item_cinsiAndCinsiyetiAndYas = 0x7f0a028e;

    public static final int item_cinsiyet1 = 0x7f0a028f;

    public static final int item_mesafe = 0x7f0a0290;

    public static final int item_sitterGenderAndAge = 0x7f0a0291;

    public static final int item_swipe_dfleft_indicator = 0x7f0a0292;

    public static final int item_swipe_left_indicator23 = 0x7f0a0293;

    public static final int item_swipe_right_indicator = 0x7f0a0294;

    public static final int item_swipe_right_indicator23 = 0x7f0a0295;

    public static final int item_userGender1 = 0x7f0a0297;

    public static final int item_userYas1 = 0x7f0a0298;

    public static final int item_yas1 = 0x7f0a0299;

    public static final int itsSniffed = 0x7f0a029a;

    public static final int itsSniffedKeepScroll = 0x7f0a029b;

    public static final int itsSniffedOppositeImage = 0x7f0a029c;

    public static final int itsSniffedOwnImage = 0x7f0a029d;

    public static final int itsSniffedSentMessage = 0x7f0a029e;

    public static final int iv = 0x7f0a029f;

    public static final int iwmageView3rqw2 = 0x7f0a02a0;

    public static final int iwqmageView3rqqw = 0x7f0a02a1;

    public static final int jfdashjfksh = 0x7f0a02a2;

    public static final int jkhfdsak = 0x7f0a02a3;

    public static final int jlkaw = 0x7f0a02a4;

    public static final int klfsdja = 0x7f0a02a7;

    public static final int klfsdja5 = 0x7f0a02a8;

    public static final int lastUpdateTextView_AdminActivityForUaAnimals = 0x7f0a02aa;

    public static final int layoutImage = 0x7f0a02ac;

    public static final int layoutSend = 0x7f0a02ad;

    public static final int likeAgainRadioGroup_AdminActivityForUaAnimals = 0x7f0a02b5;

    public static final int likeNotMatterRadioButton_AdminActivityForUaAnimals = 0x7f0a02b6;

    public static final int likeRadioGroup_AdminActivityForUaAnimals = 0x7f0a02b7;

    public static final int like_cardsFragment = 0x7f0a02b8;

    public static final int likesFinishedLayout = 0x7f0a02b9;

    public static final int likes_count = 0x7f0a02ba;

    public static final int linear1 = 0x7f0a02bf;

    public static final int linear12345 = 0x7f0a02c0;

    public static final int linear1234567 = 0x7f0a02c1;

    public static final int linear12345fdfd = 0x7f0a02c2;

    public static final int linearLayout = 0x7f0a02c3;

    public static final int linearLayout2 = 0x7f0a02c4;

    public static final int linearLayout242 = 0x7f0a02c5;

    public static final int linearLayout4 = 0x7f0a02c6;

    public static final int linearLayout5 = 0x7f0a02c7;

    public static final int linearLayout6d = 0x7f0a02c8;

    public static final int linear_flag_border = 0x7f0a02c9;

    public static final int linear_flag_holder = 0x7f0a02ca;

    public static final int linear_layout = 0x7f0a02cb;

    public static final int listView = 0x7f0a02cd;

    public static final int listViewpetProfiles = 0x7f0a02ce;

    public static final int listViewpetProfiles5 = 0x7f0a02cf;

    public static final int llProgressBar = 0x7f0a02d1;

    public static final int locationButton = 0x7f0a02d2;

    public static final int locationNotMatterRadioButton_AdminActivity = 0x7f0a02d3;

    public static final int locationRadioGroup_AdminActivity = 0x7f0a02d4;

    public static final int locationTextView_AdminActivityForUaAnimals = 0x7f0a02d5;

    public static final int logOutSetting = 0x7f0a02d6;

    public static final int loginButton_NewStartActivity = 0x7f0a02d7;

    public static final int loginWithGoogleButton_NewLoginActivity = 0x7f0a02d8;

    public static final int loginWithNumberButton_NewLoginActivity = 0x7f0a02d9;

    public static final int login_activity_start = 0x7f0a02da;

    public static final int lottieAnimationViewBird = 0x7f0a02db;

    public static final int lottieAnimationViewHide = 0x7f0a02dc;

    public static final int lottieAnimationViewSandWatch = 0x7f0a02dd;

    public static final int lottieAnimationViewSniffed = 0x7f0a02de;

    public static final int mainLayout_activity_otp = 0x7f0a02e1;

    public static final int mainLayout_activity_using_phone_number = 0x7f0a02e2;

    public static final int maleFrameLayout_NewRegisterSitterSexActivity = 0x7f0a02e3;

    public static final int maleRadioButton_AdminActivityForUaAnimals = 0x7f0a02e4;

    public static final int maleTextView_NewRegisterSitterSexActivity = 0x7f0a02e5;

    public static final int male_fragmentPetEdit = 0x7f0a02e6;

    public static final int male_fragmentSitterEdit = 0x7f0a02e7;

    public static final int map = 0x7f0a02e8;

    public static final int mask = 0x7f0a02ea;

    public static final int matchWithSnifferButton_AdminActivityForUaAnimals = 0x7f0a02ec;

    public static final int mesafe1 = 0x7f0a0307;

    public static final int message = 0x7f0a0308;

    public static final int messageEditText_AdminActivity = 0x7f0a0309;

    public static final int messageGradiant = 0x7f0a030a;

    public static final int messageImageView_AdminActivityForUaAnimals = 0x7f0a030b;

    public static final int messageImageView_conversations = 0x7f0a030c;

    public static final int messagesDoneButton_AdminActivityForUaAnimals = 0x7f0a030d;

    public static final int messagesForAllUsersLayout = 0x7f0a030e;

    public static final int messages_balloon = 0x7f0a030f;

    public static final int month12Price = 0x7f0a0313;

    public static final int month12PricePerMonth = 0x7f0a0314;

    public static final int month12SavedValue = 0x7f0a0315;

    public static final int month1Price = 0x7f0a0316;

    public static final int month1PricePerMonth = 0x7f0a0317;

    public static final int month1SavedValue = 0x7f0a0318;

    public static final int month6Price = 0x7f0a0319;

    public static final int month6PricePerMonth = 0x7f0a031a;

    public static final int month6SavedValue = 0x7f0a031b;

    public static final int myInputText = 0x7f0a033b;

    public static final int myNumber_NewLoginWithNumberActivity = 0x7f0a033c;

    public static final int myNumber_NewRegisterHashtagsActivity = 0x7f0a033d;

    public static final int myNumber_NewRegisterPetImageActivity = 0x7f0a033e;

    public static final int myNumber_NewRegisterPetNameActivity = 0x7f0a033f;

    public static final int myNumber_NewRegisterRabbitActivity1 = 0x7f0a0340;

    public static final int myNumber_NewRegisterSitterImage = 0x7f0a0341;

    public static final int myNumber_NewRegisterSitterNameActivity = 0x7f0a0342;

    public static final int myNumber_NewRegisterSitterSexActivity = 0x7f0a0343;

    public static final int nameTextView_profileFragment = 0x7f0a0344;

    public static final int name_UserInformation = 0x7f0a0345;

    public static final int name_sitterEditFragment = 0x7f0a0346;

    public static final int newSniffers = 0x7f0a0351;

    public static final int newTab = 0x7f0a0352;

    public static final int notLikedRadioButton_AdminActivityForUaAnimals = 0x7f0a0358;

    public static final int notificationBodyEditText_AdminActivity = 0x7f0a0359;

    public static final int notificationImageView_AdminActivityForUaAnimals = 0x7f0a035a;

    public static final int notificationImageView_conversations = 0x7f0a035b;

    public static final int notificationTitleEditText_AdminActivity = 0x7f0a035c;

    public static final int notificationsDoneButton_AdminActivityForUaAnimals = 0x7f0a0360;

    public static final int notificationsForAllUsersLayout = 0x7f0a0361;

    public static final int numberPicker = 0x7f0a0363;

    public static final int operatingSystemNotMatterRadioButton_AdminActivityForUaAnimals = 0x7f0a0367;

    public static final int operatingSystem_conversations = 0x7f0a0368;

    public static final int operationSystemRadioGroup_AdminActivityForUaAnimals = 0x7f0a0369;

    public static final int oppositeUserImage_conversations = 0x7f0a036a;

    public static final int oppositeUserName_conversations = 0x7f0a036b;

    public static final int otherFrameLayout_NewRegisterPetGenderActivity = 0x7f0a036c;

    public static final int otherFrameLayout_NewRegisterSitterSexActivity = 0x7f0a036d;

    public static final int otherRadioButton_AdminActivityForUaAnimals = 0x7f0a036e;

    public static final int otherTextView_NewRegisterPetGenderActivity = 0x7f0a036f;

    public static final int otherTextView_NewRegisterSitterSexActivity = 0x7f0a0370;

    public static final int other_fragmentPetEdit = 0x7f0a0371;

    public static final int other_fragmentSitterEdit = 0x7f0a0372;

    public static final int parentLayout_cardsFragment = 0x7f0a0379;

    public static final int parentLayout_previewActivity = 0x7f0a037a;

    public static final int parent_NewLoginWithNumberActivity = 0x7f0a037d;

    public static final int parent_NewOTP_Activity = 0x7f0a037e;

    public static final int parent_NewRegisterPetAboutActivity = 0x7f0a037f;

    public static final int parent_NewRegisterPetNameActivity = 0x7f0a0380;

    public static final int parent_NewRegisterSitterNameActivity = 0x7f0a0381;

    public static final int parent_petEditFragment = 0x7f0a0383;

    public static final int parent_sitterEditFragment = 0x7f0a0384;

    public static final int passwordEditText_AdminActivityForUaAnimals = 0x7f0a0385;

    public static final int pbText = 0x7f0a0389;

    public static final int pet2Fragment_progressBar = 0x7f0a038c;

    public static final int petAboutEditText_NewRegisterPetAboutActivity = 0x7f0a038d;

    public static final int petAboutNotMatterRadioButton_AdminActivityForUaAnimals = 0x7f0a038e;

    public static final int petAboutRadioButton_AdminActivityForUaAnimals = 0x7f0a038f;

    public static final int petAboutRadioGroup_AdminActivityForUaAnimals = 0x7f0a0390;

    public static final int petAbout_petInformation2Fragment = 0x7f0a0391;

    public static final int petAgeLowerEditText_AdminActivityForUaAnimals = 0x7f0a0392;

    public static final int petAgeUpperEditText_AdminActivityForUaAnimals = 0x7f0a0393;

    public static final int petBreedSpinner_AdminActivityForUaAnimals = 0x7f0a0394;

    public static final int petBreedTextView_AdminActivityForUaAnimals = 0x7f0a0395;

    public static final int petEdit_Edit = 0x7f0a0396;

    public static final int petEdit_Preview = 0x7f0a0397;

    public static final int petEdit_hashtag = 0x7f0a0398;

    public static final int petEdit_progressBar = 0x7f0a0399;

    public static final int petGenderAndBirthday_conversations = 0x7f0a039a;

    public static final int petGenderNotMatterRadioButton_AdminActivityForUaAnimals = 0x7f0a039b;

    public static final int petGenderRadioGroup_AdminActivityForUaAnimals = 0x7f0a039c;

    public static final int petHasHashtagsNotMatterRadioButton_AdminActivityForUaAnimals = 0x7f0a039d;

    public static final int petHasHashtagsRadioButton_AdminActivityForUaAnimals = 0x7f0a039e;

    public static final int petHasHashtagsRadioGroup_AdminActivityForUaAnimals = 0x7f0a039f;

    public static final int petImageCounter_conversations = 0x7f0a03a0;

    public static final int petImage_conversations = 0x7f0a03a1;

    public static final int petImagesLessThanEditText_AdminActivityForUaAnimals = 0x7f0a03a2;

    public static final int petInfo = 0x7f0a03a3;

    public static final int petInfo_hashtag = 0x7f0a03a4;

    public static final int petLeftArrow = 0x7f0a03a5;

    public static final int petNameCard = 0x7f0a03a6;

    public static final int petNameEditText_NewRegisterPetNameActivity = 0x7f0a03a7;

    public static final int petName_conversations = 0x7f0a03a8;

    public static final int petName_petInformation2Fragment = 0x7f0a03a9;

    public static final int petNotMatterRadioButton_AdminActivityForUaAnimals = 0x7f0a03aa;

    public static final int petOrSitterAbout = 0x7f0a03ab;

    public static final int petOrSitterAbout2 = 0x7f0a03ac;

    public static final int petOrSitterAge = 0x7f0a03ad;

    public static final int petOrSitterBreedOrGender = 0x7f0a03ae;

    public static final int petOrSitterLocation = 0x7f0a03af;

    public static final int petOrSitterName = 0x7f0a03b0;

    public static final int petOtherRadioButton_AdminActivityForUaAnimals = 0x7f0a03b1;

    public static final int petProfile = 0x7f0a03b2;

    public static final int petProfilesTextView_profileFragment = 0x7f0a03b3;

    public static final int petRadioGroup_AdminActivityForUaAnimals = 0x7f0a03b4;

    public static final int petRightArrow = 0x7f0a03b5;

    public static final int petTypeSpinner_AdminActivityForUaAnimals = 0x7f0a03b6;

    public static final int petTypeTextView_AdminActivityForUaAnimals = 0x7f0a03b7;

    public static final int pethghghg = 0x7f0a03b8;

    public static final int phoneNumberEditText_NewLoginWithNumberActivity = 0x7f0a03b9;

    public static final int phoneNumber_activity_using_phone_number = 0x7f0a03ba;

    public static final int phone_sitterEditFragment = 0x7f0a03bb;

    public static final int pinView_activity_otp = 0x7f0a03bd;

    public static final int place_autocomplete_fragment2 = 0x7f0a03be;

    public static final int plat_continue = 0x7f0a03d1;

    public static final int plat_continue1 = 0x7f0a03d2;

    public static final int plat_kart1 = 0x7f0a03d3;

    public static final int plat_kart11 = 0x7f0a03d4;

    public static final int plat_kart2 = 0x7f0a03d5;

    public static final int plat_kart21 = 0x7f0a03d6;

    public static final int plat_kart3 = 0x7f0a03d7;

    public static final int plat_kart31 = 0x7f0a03d8;

    public static final int plat_layout1 = 0x7f0a03d9;

    public static final int plat_layout11 = 0x7f0a03da;

    public static final int plat_layout2 = 0x7f0a03db;

    public static final int plat_layout21 = 0x7f0a03dc;

    public static final int plat_layout3 = 0x7f0a03dd;

    public static final int plat_layout31 = 0x7f0a03de;

    public static final int plat_nothanks = 0x7f0a03df;

    public static final int plat_nothanks1 = 0x7f0a03e0;

    public static final int plat_text1 = 0x7f0a03e1;

    public static final int plat_text11 = 0x7f0a03e2;

    public static final int plat_text2 = 0x7f0a03e3;

    public static final int plat_text21 = 0x7f0a03e4;

    public static final int plat_text3 = 0x7f0a03e5;

    public static final int plat_text31 = 0x7f0a03e6;

    public static final int plusView = 0x7f0a03e7;

    public static final int predislike_cardsFragment = 0x7f0a03ea;

    public static final int preferNotFrameLayout_NewRegisterSitterSexActivity = 0x7f0a03eb;

    public static final int preferNotTextView_NewRegisterSitterSexActivity = 0x7f0a03ec;

    public static final int preferNotToSayRadioButton_AdminActivityForUaAnimals = 0x7f0a03ed;

    public static final int preferNot_fragmentSitterEdit = 0x7f0a03ee;

    public static final int preferenceDivider = 0x7f0a03ef;

    public static final int prelike_cardsFragment = 0x7f0a03f0;

    public static final int presuperLike_cardsFragment = 0x7f0a03f2;

    public static final int previewGoBackToCards = 0x7f0a03f3;

    public static final int previewLayout = 0x7f0a03f4;

    public static final int previewPetInfo = 0x7f0a03f5;

    public static final int previewPetOrSitterAbout = 0x7f0a03f6;

    public static final int previewSitterInfo = 0x7f0a03f7;

    public static final int profileCardView_bottomSheetFragment = 0x7f0a03f8;

    public static final int profileImageDeleteIcon_petEditFragment = 0x7f0a03f9;

    public static final int profileImageDeleteIcon_sitterEditFragment = 0x7f0a03fa;

    public static final int profileImageIcon_NewRegisterPetImageActivity = 0x7f0a03fb;

    public static final int profileImageIcon_NewRegisterSitterImage = 0x7f0a03fc;

    public static final int profileImageIcon_petEditFragment = 0x7f0a03fd;

    public static final int profileImageIcon_petInformation2Fragment = 0x7f0a03fe;

    public static final int profileImageIcon_sitterEditFragment = 0x7f0a03ff;

    public static final int profileImageIcon_userInformationFragment = 0x7f0a0400;

    public static final int profileImageProgressBar_NewRegisterPetImageActivity = 0x7f0a0401;

    public static final int profileImageProgressBar_NewRegisterSitterImage = 0x7f0a0402;

    public static final int profileImageProgressBar_petEditFragment = 0x7f0a0403;

    public static final int profileImageProgressBar_petInformation2Fragment = 0x7f0a0404;

    public static final int profileImageProgressBar_sitterEditFragment = 0x7f0a0405;

    public static final int profileImageProgressBar_userInformationFragment = 0x7f0a0406;

    public static final int profileImageView_bottomSheetFragment = 0x7f0a0407;

    public static final int profileImage_NewRegisterPetImageActivity = 0x7f0a0408;

    public static final int profileImage_NewRegisterSitterImage = 0x7f0a0409;

    public static final int profileImage_petEditFragment = 0x7f0a040a;

    public static final int profileImage_petInformation2Fragment = 0x7f0a040b;

    public static final int profileImage_sitterEditFragment = 0x7f0a040c;

    public static final int profileImage_userInformationFragment = 0x7f0a040d;

    public static final int profileTypeNotMatterRadioButton_AdminActivityForUaAnimals = 0x7f0a040e;

    public static final int profileTypeRadioGroup_AdminActivityForUaAnimals = 0x7f0a040f;

    public static final int progressBar = 0x7f0a0410;

    public static final int progressBar1_AdminActivityForUaAnimals = 0x7f0a0411;

    public static final int progressBar4 = 0x7f0a0412;

    public static final int progressBar45 = 0x7f0a0413;

    public static final int progressBar_AdminActivityForUaAnimals = 0x7f0a0414;

    public static final int progressBar_GoogleLoginActivity = 0x7f0a0415;

    public static final int progressBar_GoogleSignUpActivity = 0x7f0a0416;

    public static final int progressBar_NewLoginWithNumberActivity = 0x7f0a0417;

    public static final int progressBar_NewRegisterPetAboutActivity = 0x7f0a0418;

    public static final int progressBar_NewRegisterPetBirthdayActivity = 0x7f0a0419;

    public static final int progressBar_NewRegisterPetBreedActivity = 0x7f0a041a;

    public static final int progressBar_NewRegisterPetImageActivity = 0x7f0a041b;

    public static final int progressBar_NewRegisterPetNameActivity = 0x7f0a041c;

    public static final int progressBar_NewRegisterPetTypeActivity = 0x7f0a041d;

    public static final int progressBar_NewRegisterSitterBirthdayActivity = 0x7f0a041e;

    public static final int progressBar_NewRegisterSitterNameActivity = 0x7f0a041f;

    public static final int progressBar_NewRegisterSitterSexActivity = 0x7f0a0420;

    public static final int progressBar_activity_otp = 0x7f0a0421;

    public static final int progressBar_activity_using_phone_number = 0x7f0a0422;

    public static final int progressBar_likesFragment = 0x7f0a0423;

    public static final int progressBarw = 0x7f0a0424;

    public static final int progress_NewRegisterRabbitActivity1 = 0x7f0a0425;

    public static final int progress_bar = 0x7f0a0426;

    public static final int qwert = 0x7f0a0429;

    public static final int rabbitLottieAnimation_NewRegisterRabbitActivity1 = 0x7f0a042a;

    public static final int rabbitLottieAnimation_NewRegisterRabbitActivity2 = 0x7f0a042b;

    public static final int reactButtonsLayout_cardsFragment = 0x7f0a042e;

    public static final int realRadioButton_AdminActivityForUaAnimals = 0x7f0a042f;

    public static final int recentMessageDate_conversations = 0x7f0a0430;

    public static final int recentMessage_Balon = 0x7f0a0431;

    public static final int recentMessage_conversations = 0x7f0a0432;

    public static final int recycler_countryDialog = 0x7f0a0435;

    public static final int refreshConstraintLayout = 0x7f0a0436;

    public static final int refreshProgressBar = 0x7f0a0437;

    public static final int refreshTextView = 0x7f0a0438;

    public static final int refreshView = 0x7f0a0439;

    public static final int report1 = 0x7f0a043b;

    public static final int report2 = 0x7f0a043c;

    public static final int report3 = 0x7f0a043d;

    public static final int report4 = 0x7f0a043e;

    public static final int report5 = 0x7f0a043f;

    public static final int report6 = 0x7f0a0440;

    public static final int reportBlockSpinner_PreviewActivity = 0x7f0a0441;

    public static final int reportBlockSpinner_bottomSheetFragment = 0x7f0a0442;

    public static final int reportTextView = 0x7f0a0443;

    public static final int resendCodeTextView = 0x7f0a0444;

    public static final int response = 0x7f0a0445;

    public static final int rlClickConsumer = 0x7f0a044d;

    public static final int rl_query_holder = 0x7f0a044e;

    public static final int rl_title = 0x7f0a044f;

    public static final int saveButton_sitterEditFragment = 0x7f0a0456;

    public static final int saveExternalStorage = 0x7f0a0457;

    public static final int scrollView = 0x7f0a0461;

    public static final int scrollView2 = 0x7f0a0462;

    public static final int scrollView_sitterEditFragment = 0x7f0a0463;

    public static final int searchLocation_linearLayout = 0x7f0a0465;

    public static final int secondCardView_bottomSheetFragment = 0x7f0a047e;

    public static final int secondImageDeleteIcon_petEditFragment = 0x7f0a047f;

    public static final int secondImageDeleteIcon_petInformation2Fragment = 0x7f0a0480;

    public static final int secondImageDeleteIcon_sitterEditFragment = 0x7f0a0481;

    public static final int secondImageIcon_NewRegisterPetImageActivity = 0x7f0a0482;

    public static final int secondImageIcon_petEditFragment = 0x7f0a0483;

    public static final int secondImageIcon_petInformation2Fragment = 0x7f0a0484;

    public static final int secondImageIcon_sitterEditFragment = 0x7f0a0485;

    public static final int secondImageProgressBar_NewRegisterPetImageActivity = 0x7f0a0486;

    public static final int secondImageProgressBar_petEditFragment = 0x7f0a0487;

    public static final int secondImageProgressBar_petInformation2Fragment = 0x7f0a0488;

    public static final int secondImageProgressBar_sitterEditFragment = 0x7f0a0489;

    public static final int secondImageView_bottomSheetFragment = 0x7f0a048a;

    public static final int secondImage_NewRegisterPetImageActivity = 0x7f0a048b;

    public static final int secondImage_petEditFragment = 0x7f0a048c;

    public static final int secondImage_petInformation2Fragment = 0x7f0a048d;

    public static final int secondImage_sitterEditFragment = 0x7f0a048e;

    public static final int seekBar = 0x7f0a048f;

    public static final int selim = 0x7f0a0493;

    public static final int selim2 = 0x7f0a0494;

    public static final int sendMessagesButton_AdminActivity = 0x7f0a0495;

    public static final int sendMessagesTextView_AdminActivity = 0x7f0a0496;

    public static final int sendNotificationsButton_AdminActivity = 0x7f0a0497;

    public static final int sendNotificationsTextView_AdminActivity = 0x7f0a0498;

    public static final int sendReport = 0x7f0a0499;

    public static final int sendReport2 = 0x7f0a049a;

    public static final int settingsSpinner1 = 0x7f0a049b;

    public static final int settingsSpinner2 = 0x7f0a049c;

    public static final int settingsSpinner3 = 0x7f0a049d;

    public static final int settingsTextView_profileFragment = 0x7f0a049e;

    public static final int settingsView_profileFragment = 0x7f0a049f;

    public static final int settings_aboutUs = 0x7f0a04a0;

    public static final int settings_contactUs = 0x7f0a04a1;

    public static final int settings_privacyPolicy = 0x7f0a04a2;

    public static final int settings_sentFeedback = 0x7f0a04a3;

    public static final int settings_termOfServices = 0x7f0a04a4;

    public static final int sfdsd = 0x7f0a04a5;

    public static final int sgudsde32lne4 = 0x7f0a04a6;

    public static final int shareForUkraine2 = 0x7f0a04a7;

    public static final int shareForUkraineLayout = 0x7f0a04a8;

    public static final int showFromUAButton_AdminActivityForUaAnimals = 0x7f0a04ad;

    public static final int sign_up_activity_start = 0x7f0a04b0;

    public static final int sihayyy32 = 0x7f0a04b1;

    public static final int simpleGridView = 0x7f0a04b2;

    public static final int sitterEdit_Edit = 0x7f0a04b4;

    public static final int sitterEdit_Preview = 0x7f0a04b5;

    public static final int sitterEdit_hashtag = 0x7f0a04b6;

    public static final int sitterEdit_progressBar = 0x7f0a04b7;

    public static final int sitterInfo = 0x7f0a04b8;

    public static final int sitterNameCard = 0x7f0a04b9;

    public static final int sitterNameEditText_NewRegisterSitterNameActivity = 0x7f0a04ba;

    public static final int sitterprofile = 0x7f0a04bb;

    public static final int skipButton_NewRegisterHashtagsActivity = 0x7f0a04bc;

    public static final int skipButton_NewRegisterPetAboutActivity = 0x7f0a04bd;

    public static final int skipButton_NewRegisterSitterSexActivity = 0x7f0a04be;

    public static final int slider = 0x7f0a04c2;

    public static final int sliderSkip = 0x7f0a04c3;

    public static final int smallCardLayout_previewActivity = 0x7f0a04c4;

    public static final int smallDot1 = 0x7f0a04c5;

    public static final int smallDot2 = 0x7f0a04c6;

    public static final int smallDot3 = 0x7f0a04c7;

    public static final int smallDot4 = 0x7f0a04c8;

    public static final int smallImageView = 0x7f0a04c9;

    public static final int smallInfoItem = 0x7f0a04ca;

    public static final int smallPetNameCard = 0x7f0a04cb;

    public static final int smallSitterNameCard = 0x7f0a04cc;

    public static final int smallitem_cinsiAndCinsiyetiAndYas = 0x7f0a04cd;

    public static final int smallitem_mesafe = 0x7f0a04ce;

    public static final int smallitem_sitterGenderAndAge = 0x7f0a04cf;

    public static final int snifferMatchNotMatterRadioButton_AdminActivityForUaAnimals = 0x7f0a04d4;

    public static final int snifferMatchRadioButton_AdminActivityForUaAnimals = 0x7f0a04d5;

    public static final int snifferMatchRadioGroup_AdminActivityForUaAnimals = 0x7f0a04d6;

    public static final int snifferNotMatchRadioButton_AdminActivityForUaAnimals = 0x7f0a04d7;

    public static final int spinner = 0x7f0a04df;

    public static final int spinner2 = 0x7f0a04e0;

    public static final int spinner2_AdminActivityForUaAnimals = 0x7f0a04e1;

    public static final int spinner2_petEditFragment = 0x7f0a04e2;

    public static final int spinner3 = 0x7f0a04e3;

    public static final int spinner_AdminActivityForUaAnimals = 0x7f0a04e4;

    public static final int spinner_NewRegisterPetBreedActivity = 0x7f0a04e5;

    public static final int spinner_chat = 0x7f0a04e6;

    public static final int spinner_petEditFragment = 0x7f0a04e7;

    public static final int spinner_userInformationFragment = 0x7f0a04e8;

    public static final int starImage = 0x7f0a04f4;

    public static final int starImage2 = 0x7f0a04f5;

    public static final int statusText = 0x7f0a04ff;

    public static final int sumOfUsersTextView_AdminActivityForUaAnimals = 0x7f0a0505;

    public static final int sumOfUsersWillBeNotifiedTextView_AdminActivityForUaAnimals = 0x7f0a0506;

    public static final int sumOfUsersWillBeReceiveMessageTextView_AdminActivityForUaAnimals = 0x7f0a0507;

    public static final int superLike = 0x7f0a0508;

    public static final int superLike_cardsFragment = 0x7f0a0509;

    public static final int sv_location = 0x7f0a050b;

    public static final int swipeCardsLayout_cardsFragment = 0x7f0a050c;

    public static final int tView24 = 0x7f0a050d;

    public static final int tabHere = 0x7f0a050e;

    public static final int tabToAddNewPet = 0x7f0a0510;

    public static final int table_main = 0x7f0a0511;

    public static final int tejkjkjk = 0x7f0a051f;

    public static final int tex = 0x7f0a0521;

    public static final int textAvailability = 0x7f0a0524;

    public static final int textDateTime = 0x7f0a0525;

    public static final int textMessage = 0x7f0a0527;

    public static final int textVfdiew39 = 0x7f0a052c;

    public static final int textView12 = 0x7f0a052d;

    public static final int textView14 = 0x7f0a052e;

    public static final int textView15 = 0x7f0a052f;

    public static final int textView2 = 0x7f0a0530;

    public static final int textView20 = 0x7f0a0531;

    public static final int textView22 = 0x7f0a0532;

    public static final int textView223 = 0x7f0a0533;

    public static final int textView24 = 0x7f0a0534;

    public static final int textView25 = 0x7f0a0535;

    public static final int textView26 = 0x7f0a0536;

    public static final int textView262 = 0x7f0a0537;

    public static final int textView29 = 0x7f0a0538;

    public static final int textView32 = 0x7f0a0539;

    public static final int textView34 = 0x7f0a053a;

    public static final int textView35 = 0x7f0a053b;

    public static final int textView36 = 0x7f0a053c;

    public static final int textView37 = 0x7f0a053d;

    public static final int textView38 = 0x7f0a053e;

    public static final int textView39 = 0x7f0a053f;

    public static final int textView40 = 0x7f0a0540;

    public static final int textView41 = 0x7f0a0541;

    public static final int textView5 = 0x7f0a0542;

    public static final int textView7 = 0x7f0a0543;

    public static final int textView_NewLoginActivity = 0x7f0a0544;

    public static final int textView_code = 0x7f0a0545;

    public static final int textView_countryName = 0x7f0a0546;

    public static final int textView_noresult = 0x7f0a0547;

    public static final int textView_selectedCountry = 0x7f0a0548;

    public static final int textView_title = 0x7f0a0549;

    public static final int text_likesFragment = 0x7f0a054d;

    public static final int text_privacy = 0x7f0a054e;

    public static final int text_view_list_item = 0x7f0a0550;

    public static final int text_view_progress = 0x7f0a0551;

    public static final int textviewSelectedCity = 0x7f0a055a;

    public static final int textviewSelectedCity2 = 0x7f0a055b;

    public static final int thanksForSupport = 0x7f0a055c;

    public static final int thirdCardView_bottomSheetFragment = 0x7f0a055d;

    public static final int thirdFrgmtImage = 0x7f0a055e;

    public static final int thirdImageDeleteIcon_petEditFragment = 0x7f0a055f;

    public static final int thirdImageDeleteIcon_petInformation2Fragment = 0x7f0a0560;

    public static final int thirdImageDeleteIcon_sitterEditFragment = 0x7f0a0561;

    public static final int thirdImageIcon_NewRegisterPetImageActivity = 0x7f0a0562;

    public static final int thirdImageIcon_petEditFragment = 0x7f0a0563;

    public static final int thirdImageIcon_petInformation2Fragment = 0x7f0a0564;

    public static final int thirdImageIcon_sitterEditFragment = 0x7f0a0565;

    public static final int thirdImageProgressBar_NewRegisterPetImageActivity = 0x7f0a0566;

    public static final int thirdImageProgressBar_petEditFragment = 0x7f0a0567;

    public static final int thirdImageProgressBar_petInformation2Fragment = 0x7f0a0568;

    public static final int thirdImageProgressBar_sitterEditFragment = 0x7f0a0569;

    public static final int thirdImageView_bottomSheetFragment = 0x7f0a056a;

    public static final int thirdImage_NewRegisterPetImageActivity = 0x7f0a056b;

    public static final int thirdImage_petEditFragment = 0x7f0a056c;

    public static final int thirdImage_petInformation2Fragment = 0x7f0a056d;

    public static final int thirdImage_sitterEditFragment = 0x7f0a056e;

    public static final int title = 0x7f0a0570;

    public static final int toggleButton2 = 0x7f0a0574;

    public static final int toggleButton3 = 0x7f0a0575;

    public static final int toggleButton4 = 0x7f0a0576;

    public static final int toggleButton5 = 0x7f0a0577;

    public static final int toggleButton6 = 0x7f0a0578;

    public static final int toggleButtonBoth = 0x7f0a0579;

    public static final int typeTextView_NewRegisterPetTypeActivity = 0x7f0a0587;

    public static final int uaAnimalsNotMatterRadioButton_AdminActivityForUaAnimals = 0x7f0a0588;

    public static final int uaAnimalsRadioGroup_AdminActivityForUaAnimals = 0x7f0a0589;

    public static final int ucuncuLayout = 0x7f0a058d;

    public static final int unicornNotMatterRadioButton_AdminActivity = 0x7f0a058f;

    public static final int unicornRadioGroup_AdminActivity = 0x7f0a0590;

    public static final int updatePetBirthday = 0x7f0a0594;

    public static final int updatePetBreed = 0x7f0a0595;

    public static final int updatePetName = 0x7f0a0596;

    public static final int userAboutNotMatterRadioButton_AdminActivityForUaAnimals = 0x7f0a0598;

    public static final int userAboutRadioButton_AdminActivityForUaAnimals = 0x7f0a0599;

    public static final int userAboutRadioGroup_AdminActivityForUaAnimals = 0x7f0a059a;

    public static final int userAgeLowerEditText_AdminActivityForUaAnimals = 0x7f0a059b;

    public static final int userAgeUpperEditText_AdminActivityForUaAnimals = 0x7f0a059c;

    public static final int userFragment_progressBar = 0x7f0a059d;

    public static final int userGenderAndBirthday_conversations = 0x7f0a059e;

    public static final int userGenderNotMatterRadioButton_AdminActivityForUaAnimals = 0x7f0a059f;

    public static final int userGenderRadioGroup_AdminActivityForUaAnimals = 0x7f0a05a0;

    public static final int userHasHashtagsNotMatterRadioButton_AdminActivityForUaAnimals = 0x7f0a05a1;

    public static final int userHasHashtagsRadioButton_AdminActivityForUaAnimals = 0x7f0a05a2;

    public static final int userHasHashtagsRadioGroup_AdminActivityForUaAnimals = 0x7f0a05a3;

    public static final int userID_conversations = 0x7f0a05a4;

    public static final int userImageCounter_conversations = 0x7f0a05a5;

    public static final int userImage_conversations = 0x7f0a05a6;

    public static final int userImagesLessThanEditText_AdminActivityForUaAnimals = 0x7f0a05a7;

    public static final int userInfo_hashtag = 0x7f0a05a8;

    public static final int userLeftArrow = 0x7f0a05a9;

    public static final int userName_conversations = 0x7f0a05aa;

    public static final int userRightArrow = 0x7f0a05ab;

    public static final int usingGoogleAccount_activity_login = 0x7f0a05ac;

    public static final int usingGoogleAccount_activity_sign_up = 0x7f0a05ad;

    public static final int usingPhoneNumber_activity_login = 0x7f0a05ae;

    public static final int usingPhoneNumber_activity_sign_up = 0x7f0a05af;

    public static final int versionTextView = 0x7f0a05b0;

    public static final int vertical1_activity_login = 0x7f0a05b2;

    public static final int vertical1_activity_otp = 0x7f0a05b3;

    public static final int vertical1_activity_sign_up = 0x7f0a05b4;

    public static final int vertical1_activity_start = 0x7f0a05b5;

    public static final int vertical1_activity_using_phone_number = 0x7f0a05b6;

    public static final int vertical1_hashtagsFragment = 0x7f0a05b7;

    public static final int vertical1_userInformationFragment = 0x7f0a05b8;

    public static final int vertical2_activity_login = 0x7f0a05b9;

    public static final int vertical2_activity_otp = 0x7f0a05ba;

    public static final int vertical2_activity_sign_up = 0x7f0a05bb;

    public static final int vertical2_activity_start = 0x7f0a05bc;

    public static final int vertical2_activity_using_phone_number = 0x7f0a05bd;

    public static final int vertical2_hashtagsFragment = 0x7f0a05be;

    public static final int vertical2_userInformationFragment = 0x7f0a05bf;

    public static final int videoView = 0x7f0a05c1;

    public static final int viewBackground = 0x7f0a05c2;

    public static final int viewBackgroundds = 0x7f0a05c3;

    public static final int viewPagerMaina = 0x7f0a05c4;

    public static final int viewPagerMaina1 = 0x7f0a05c5;

    public static final int viewPagerMaina11 = 0x7f0a05c6;

    public static final int viewSupporter = 0x7f0a05c7;

    public static final int webView = 0x7f0a05d1;

    public static final int willSentText_NewLoginWithNumberActivity = 0x7f0a05d4;

    public static final int willSentText_NewOTP_Activity = 0x7f0a05d5;

    public static final int willSentText_NewRegisterHashtagsActivity = 0x7f0a05d6;

    public static final int willSentText_NewRegisterPetAboutActivity = 0x7f0a05d7;

    public static final int willSentText_NewRegisterPetBirthdayActivity = 0x7f0a05d8;

    public static final int willSentText_NewRegisterPetBreedActivity = 0x7f0a05d9;

    public static final int willSentText_NewRegisterPetGenderActivity = 0x7f0a05da;

    public static final int willSentText_NewRegisterPetImageActivity = 0x7f0a05db;

    public static final int willSentText_NewRegisterPetNameActivity = 0x7f0a05dc;

    public static final int willSentText_NewRegisterPetTypeActivity = 0x7f0a05dd;

    public static final int willSentText_NewRegisterSitterBirthdayActivity = 0x7f0a05de;

    public static final int willSentText_NewRegisterSitterImage = 0x7f0a05df;

    public static final int willSentText_NewRegisterSitterNameActivity = 0x7f0a05e0;

    public static final int willSentText_NewRegisterSitterSexActivity = 0x7f0a05e1;

    public static final int xxdevamEt_HayvanBilgileri2 = 0x7f0a05ef;

    public static final int yasere = 0x7f0a05f0;

    public static final int yty = 0x7f0a05f1;
  }

  public static final class integer {
    private integer() {}

    public static final int ucrop_progress_loading_anim_time = 0x7f0b003e;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_add_pet_profile_temp = 0x7f0d001c;

    public static final int activity_admin = 0x7f0d001d;

    public static final int activity_admin2 = 0x7f0d001e;

    public static final int activity_chat = 0x7f0d001f;

    public static final int activity_chat2 = 0x7f0d0020;

    public static final int activity_click_to_enter_user_info_activtiy_temporary = 0x7f0d0021;

    public static final int activity_delete_pet = 0x7f0d0022;

    public static final int activity_enter_username = 0x7f0d0023;

    public static final int activity_filters = 0x7f0d0024;

    public static final int activity_gold = 0x7f0d0025;

    public static final int activity_google_login = 0x7f0d0026;

    public static final int activity_google_register = 0x7f0d0027;

    public static final int activity_gridview = 0x7f0d0028;

    public static final int activity_hashtags = 0x7f0d0029;

    public static final int activity_launch_screen = 0x7f0d002a;

    public static final int activity_login = 0x7f0d002b;

    public static final int activity_main = 0x7f0d002c;

    public static final int activity_main2 = 0x7f0d002d;

    public static final int activity_main3 = 0x7f0d002e;

    public static final int activity_main4 = 0x7f0d002f;

    public static final int activity_maps = 0x7f0d0030;

    public static final int activity_otp = 0x7f0d0031;

    public static final int activity_otp_test_temporary = 0x7f0d0032;

    public static final int activity_payment = 0x7f0d0033;

    public static final int activity_pet_edit = 0x7f0d0034;

    public static final int activity_pet_information = 0x7f0d0035;

    public static final int activity_pet_information1 = 0x7f0d0036;

    public static final int activity_pet_information2 = 0x7f0d0037;

    public static final int activity_pet_profiles = 0x7f0d0038;

    public static final int activity_platinum = 0x7f0d0039;

    public static final int activity_preview = 0x7f0d003a;

    public static final int activity_preview2 = 0x7f0d003b;

    public static final int activity_register_main = 0x7f0d003c;

    public static final int activity_settings = 0x7f0d003d;

    public static final int activity_sign_up = 0x7f0d003e;

    public static final int activity_sitter_edit = 0x7f0d003f;

    public static final int activity_start = 0x7f0d0040;

    public static final int activity_user_information = 0x7f0d0041;

    public static final int activity_using_phone_number = 0x7f0d0042;

    public static final int add_pet_profile_popup_layout = 0x7f0d0043;

    public static final int card_layout = 0x7f0d0046;

    public static final int card_layout2 = 0x7f0d0047;

    public static final int card_layout2a = 0x7f0d0048;

    public static final int card_layout2b = 0x7f0d0049;

    public static final int card_layout2b2 = 0x7f0d004a;

    public static final int card_layout3 = 0x7f0d004b;

    public static final int card_layout32 = 0x7f0d004c;

    public static final int card_layout3a = 0x7f0d004d;

    public static final int custom_list_item = 0x7f0d004f;

    public static final int fastscroll__default_bubble = 0x7f0d0060;

    public static final int filter_for_all_users_layout2 = 0x7f0d0061;

    public static final int filters_pop_up = 0x7f0d0062;

    public static final int fragment_bottom_sheet = 0x7f0d0063;

    public static final int fragment_cards = 0x7f0d0064;

    public static final int fragment_chat = 0x7f0d0065;

    public static final int fragment_click_to_enter_user_info_temporary = 0x7f0d0066;

    public static final int fragment_enter_user_name = 0x7f0d0067;

    public static final int fragment_hashtags = 0x7f0d0068;

    public static final int fragment_likes = 0x7f0d0069;

    public static final int fragment_new_bottom_sheet = 0x7f0d006a;

    public static final int fragment_pet_edit = 0x7f0d006b;

    public static final int fragment_pet_information1 = 0x7f0d006c;

    public static final int fragment_pet_information2 = 0x7f0d006d;

    public static final int fragment_preview = 0x7f0d006e;

    public static final int fragment_profile = 0x7f0d006f;

    public static final int fragment_scrolling = 0x7f0d0070;

    public static final int fragment_sitter_edit = 0x7f0d0071;

    public static final int fragment_user_information = 0x7f0d0072;

    public static final int fragment_user_information_deneme = 0x7f0d0073;

    public static final int item_container_received_message = 0x7f0d0074;

    public static final int item_container_send_message = 0x7f0d0075;

    public static final int item_slide = 0x7f0d0076;

    public static final int item_slide2 = 0x7f0d0077;

    public static final int item_slide3 = 0x7f0d0078;

    public static final int lay_calander = 0x7f0d0079;

    public static final int lay_calander2 = 0x7f0d007a;

    public static final int layout_code_picker = 0x7f0d007b;

    public static final int layout_full_width_code_picker = 0x7f0d007c;

    public static final int layout_its_sniffed = 0x7f0d007d;

    public static final int layout_picker_dialog = 0x7f0d007e;

    public static final int layout_progress_bar_with_text = 0x7f0d007f;

    public static final int layout_recycler_country_tile = 0x7f0d0080;

    public static final int likes_finished_layout = 0x7f0d0081;

    public static final int list_item = 0x7f0d0082;

    public static final int list_item3 = 0x7f0d0083;

    public static final int list_item_for_ua_animals = 0x7f0d0084;

    public static final int list_item_for_ua_animals2 = 0x7f0d0085;

    public static final int messages_for_all_users_layout2 = 0x7f0d0099;

    public static final int new_activity_login_with_number = 0x7f0d00ba;

    public static final int new_google_login_activity = 0x7f0d00bb;

    public static final int new_login_activity = 0x7f0d00bc;

    public static final int new_otp_activity = 0x7f0d00bd;

    public static final int new_register_hashtags_activity = 0x7f0d00be;

    public static final int new_register_pet_about_activity = 0x7f0d00bf;

    public static final int new_register_pet_birthday_activity = 0x7f0d00c0;

    public static final int new_register_pet_breed_activity = 0x7f0d00c1;

    public static final int new_register_pet_gender_activity = 0x7f0d00c2;

    public static final int new_register_pet_image_activity = 0x7f0d00c3;

    public static final int new_register_pet_name_activity = 0x7f0d00c4;

    public static final int new_register_pet_type_activity = 0x7f0d00c5;

    public static final int new_register_rabbite_activity1 = 0x7f0d00c6;

    public static final int new_register_rabbite_activity2 = 0x7f0d00c7;

    public static final int new_register_sitter_birthday_activity = 0x7f0d00c8;

    public static final int new_register_sitter_image_activity = 0x7f0d00c9;

    public static final int new_register_sitter_name_activity = 0x7f0d00ca;

    public static final int new_register_sitter_sex_activity = 0x7f0d00cb;

    public static final int new_start_activity = 0x7f0d00cc;

    public static final int notification = 0x7f0d00cd;

    public static final int notifications_for_all_users_layout2 = 0x7f0d00dd;

    public static final int preview_layout2 = 0x7f0d00e6;

    public static final int privacy_dialog_layout = 0x7f0d00e7;

    public static final int report_pop_up_layout = 0x7f0d00e8;

    public static final int report_pop_up_layout2 = 0x7f0d00e9;

    public static final int report_pop_up_layout3 = 0x7f0d00ea;

    public static final int share_for_ukraine_layout = 0x7f0d00ef;

    public static final int spinner_item = 0x7f0d00f1;

    public static final int text = 0x7f0d00f5;

    public static final int tutorial_slider_layout = 0x7f0d00f6;
  }

  public static final class menu {
    private menu() {}

    public static final int crop_image_menu = 0x7f0f0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_round = 0x7f100001;

    public static final int sniffer_new_icons = 0x7f100002;
  }

  public static final class raw {
    private raw() {}

    public static final int bird = 0x7f120000;

    public static final int bird2 = 0x7f120001;

    public static final int direct_messages = 0x7f120002;

    public static final int hide = 0x7f120004;

    public static final int loading_animation_blue = 0x7f120005;

    public static final int mesajs = 0x7f120006;

    public static final int message = 0x7f120007;

    public static final int rabbit = 0x7f120009;

    public static final int rabbit2 = 0x7f12000a;

    public static final int radar = 0x7f12000b;

    public static final int sand_watch = 0x7f12000c;

    public static final int send = 0x7f12000d;

    public static final int sniffed1 = 0x7f12000e;

    public static final int sniffed2 = 0x7f12000f;

    public static final int sniffer_video = 0x7f120010;

    public static final int swipe = 0x7f120011;

    public static final int test = 0x7f120012;

    public static final int tourist_enjoying_the_walk = 0x7f120013;
  }

  public static final class string {
    private string() {}

    public static final int _0_20y = 0x7f130000;

    public static final int _180_km = 0x7f130001;

    public static final int about = 0x7f13001d;

    public static final int about_me = 0x7f13001e;

    public static final int about_my_pet = 0x7f13001f;

    public static final int about_us = 0x7f130020;

    public static final int account = 0x7f130021;

    public static final int add_pet_profile = 0x7f130022;

    public static final int age = 0x7f130023;

    public static final int age_preference = 0x7f130024;

    public static final int all = 0x7f130025;

    public static final int app_name = 0x7f130027;

    public static final int are_you_sure_you_want_to_exit = 0x7f130028;

    public static final int best_value = 0x7f130029;

    public static final int bird = 0x7f13002a;

    public static final int birthday = 0x7f13002b;

    public static final int block_user = 0x7f13002c;

    public static final int both = 0x7f13002d;

    public static final int boy = 0x7f130035;

    public static final int breed = 0x7f130036;

    public static final int breed_preference = 0x7f130037;

    public static final int buy_platinum_packet_to_add_multiple_pets_toast = 0x7f130038;

    public static final int by_tapping_continue_your_stripe_payment_will_be_charged = 0x7f130039;

    public static final int cancel = 0x7f13003a;

    public static final int cat = 0x7f13003b;

    public static final int catch_a_match_by_swiping_cards = 0x7f13003c;

    public static final int change_filters = 0x7f13003d;

    public static final int change_settings = 0x7f13003e;

    public static final int choose_your_gender = 0x7f130042;

    public static final int choose_your_pet_s_breed = 0x7f130043;

    public static final int choose_your_pet_s_type = 0x7f130044;

    public static final int clear_chat = 0x7f130045;

    public static final int clear_search_button_content_description = 0x7f130046;

    public static final int click_to_select = 0x7f130048;

    public static final int close = 0x7f130049;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f13004a;

    public static final int confirm_pet_selection = 0x7f13005d;

    public static final int confirm_selection = 0x7f13005e;

    public static final int connection_error = 0x7f13005f;

    public static final int contact_us = 0x7f130060;

    public static final int continue1 = 0x7f130061;

    public static final int continue2 = 0x7f130062;

    public static final int date_of_birth = 0x7f130064;

    public static final int default1 = 0x7f130065;

    public static final int default_web_client_id = 0x7f130066;

    public static final int delete_account = 0x7f130068;

    public static final int delete_match = 0x7f130069;

    public static final int delete_pet_account = 0x7f13006a;

    public static final int delete_pet_profile = 0x7f13006b;

    public static final int discounted = 0x7f13006c;

    public static final int dismiss_button_content_description = 0x7f13006d;

    public static final int distance_preference = 0x7f13006e;

    public static final int do_you_want_to_save_the_changes_toast = 0x7f13006f;

    public static final int dog = 0x7f130070;

    public static final int done = 0x7f130071;

    public static final int edit = 0x7f130072;

    public static final int empty = 0x7f130073;

    public static final int empty2 = 0x7f130074;

    public static final int enter_information_about_your_pet = 0x7f130075;

    public static final int enter_otp = 0x7f130076;

    public static final int enter_phone_number_toast = 0x7f130077;

    public static final int enter_the_code_sent_to_you_via_sms_here = 0x7f130078;

    public static final int enter_the_pet_s_name = 0x7f130079;

    public static final int enter_your_name = 0x7f13007a;

    public static final int enter_your_number = 0x7f13007b;

    public static final int enter_your_own_birthday = 0x7f13007c;

    public static final int enter_your_pet_s_birthday = 0x7f13007d;

    public static final int exotic = 0x7f130080;

    public static final int fake_profile_spam = 0x7f130084;

    public static final int female = 0x7f130089;

    public static final int filters = 0x7f13008a;

    public static final int gcm_defaultSenderId = 0x7f13008b;

    public static final int gender = 0x7f13008c;

    public static final int get_sniffer_unicorn = 0x7f13008d;

    public static final int girl = 0x7f13008e;

    public static final int google_api_key = 0x7f13008f;

    public static final int google_app_id = 0x7f130090;

    public static final int google_crash_reporting_api_key = 0x7f130091;

    public static final int google_storage_bucket = 0x7f130092;

    public static final int gps_is_not_enabled_do_you_want_to_go_to_settings_menu = 0x7f130093;

    public static final int gps_setting = 0x7f130094;

    public static final int hashtags = 0x7f130095;

    public static final int help = 0x7f130096;

    public static final int here_you_have_to_enter_your_own_name = 0x7f130097;

    public static final int hide_profile = 0x7f130099;

    public static final int how_do_you_define_its_sex = 0x7f13009a;

    public static final int how_do_you_describe_yourself = 0x7f13009b;

    public static final int hyperlink = 0x7f13009c;

    public static final int important_notice = 0x7f13009e;

    public static final int inappropriate_bio = 0x7f13009f;

    public static final int inappropriate_photo = 0x7f1300a0;

    public static final int keep_calm_cuz_your_sniffs_is_on_the_way = 0x7f1300a2;

    public static final int location = 0x7f1300ac;

    public static final int log_out = 0x7f1300ad;

    public static final int logging_out_toast = 0x7f1300ae;

    public static final int male = 0x7f1300ba;

    public static final int messages = 0x7f1300d1;

    public static final int month = 0x7f1300d2;

    public static final int months = 0x7f1300d3;

    public static final int most_popular = 0x7f1300d4;

    public static final int my_location = 0x7f130113;

    public static final int my_location_ = 0x7f130114;

    public static final int my_number = 0x7f130115;

    public static final int name = 0x7f130116;

    public static final int new_sniffers = 0x7f130117;

    public static final int no = 0x7f130118;

    public static final int no_result_found = 0x7f130119;

    public static final int no_thanks = 0x7f13011a;

    public static final int now_you_are_going_to_enter_the_pet_s_information = 0x7f13011b;

    public static final int ok = 0x7f13011c;

    public static final int or_search_for_another_place = 0x7f13011d;

    public static final int other = 0x7f13011e;

    public static final int otp = 0x7f13011f;

    public static final int owner_profile_ = 0x7f130120;

    public static final int permission_is_denied_do_you_want_to_go_to_info_menu = 0x7f130126;

    public static final int persecution = 0x7f130127;

    public static final int pet_birth_date = 0x7f130128;

    public static final int pet_gender = 0x7f130129;

    public static final int pet_info = 0x7f13012a;

    public static final int pet_name = 0x7f13012b;

    public static final int pet_profile = 0x7f13012c;

    public static final int pet_profile_ = 0x7f13012d;

    public static final int pet_profiles = 0x7f13012e;

    public static final int please_check_your_internet_connection_and_try_again = 0x7f130137;

    public static final int please_choose_another_place_toast = 0x7f130138;

    public static final int please_enable_camera_and_storage_permissions_toast = 0x7f130139;

    public static final int please_enable_storage_permissions_toast = 0x7f13013a;

    public static final int please_enter_otp_toast = 0x7f13013b;

    public static final int please_select_a_pet_first_toast = 0x7f13013c;

    public static final int please_try_again_later_toast = 0x7f13013d;

    public static final int please_upload_another_image_toast = 0x7f13013e;

    public static final int please_wait_until_data_is_fetched = 0x7f13013f;

    public static final int please_wait_until_save_your_info = 0x7f130140;

    public static final int prefer_not_to_say = 0x7f130141;

    public static final int press_again_to_exit = 0x7f130142;

    public static final int preview = 0x7f130143;

    public static final int privacy_policy = 0x7f130144;

    public static final int project_id = 0x7f130145;

    public static final int purpose = 0x7f130146;

    public static final int refresh = 0x7f130147;

    public static final int register_enter_pet_about_toast = 0x7f130148;

    public static final int register_enter_pet_breed_toast = 0x7f130149;

    public static final int register_enter_pet_image_toast = 0x7f13014a;

    public static final int register_enter_pet_name_toast = 0x7f13014b;

    public static final int register_enter_pet_sex_toast = 0x7f13014c;

    public static final int register_enter_pet_type_toast = 0x7f13014d;

    public static final int register_enter_sitter_gender_toast = 0x7f13014e;

    public static final int register_enter_sitter_image_toast = 0x7f13014f;

    public static final int register_enter_sitter_name_toast = 0x7f130150;

    public static final int register_select_hashtags_toast = 0x7f130151;

    public static final int register_select_sitter_birthday_toast = 0x7f130152;

    public static final int register_select_your_birthday_toast = 0x7f130153;

    public static final int report = 0x7f130154;

    public static final int report_account = 0x7f130155;

    public static final int report_this_account = 0x7f130156;

    public static final int resend_again = 0x7f130157;

    public static final int save = 0x7f130158;

    public static final int scam_catfishing = 0x7f130159;

    public static final int search_hint = 0x7f13015a;

    public static final int see_who_sniffed_you = 0x7f13015f;

    public static final int select_country = 0x7f130160;

    public static final int select_your_own_pet_s_photos = 0x7f130161;

    public static final int select_your_own_photos = 0x7f130162;

    public static final int send_a_message = 0x7f130163;

    public static final int send_feedback = 0x7f130164;

    public static final int send_message = 0x7f130165;

    public static final int send_report = 0x7f130166;

    public static final int settings = 0x7f130167;

    public static final int sex = 0x7f130168;

    public static final int sign_in_with_google = 0x7f13016b;

    public static final int sign_in_with_number = 0x7f13016c;

    public static final int sitter_info = 0x7f13016d;

    public static final int sitter_profile = 0x7f13016e;

    public static final int skip = 0x7f13016f;

    public static final int sniffer = 0x7f130170;

    public static final int sniffer_is_here_for_you_and_your_pet = 0x7f130171;

    public static final int something_went_wrong_please_try_again_toast = 0x7f130172;

    public static final int sure_to_clear_chat = 0x7f130174;

    public static final int sure_to_delete_account = 0x7f130175;

    public static final int sure_to_delete_match = 0x7f130176;

    public static final int sure_to_hide_profile = 0x7f130177;

    public static final int sure_to_log_out = 0x7f130178;

    public static final int term_of_services = 0x7f130179;

    public static final int title_activity_maps = 0x7f13017a;

    public static final int to_see_other_make_sure_your_account_not_private = 0x7f13017b;

    public static final int todo = 0x7f13017c;

    public static final int try_again = 0x7f13017d;

    public static final int type = 0x7f13017e;

    public static final int type_preference = 0x7f13017f;

    public static final int ucrop_crop = 0x7f130180;

    public static final int ucrop_error_input_data_is_absent = 0x7f130181;

    public static final int ucrop_label_edit_photo = 0x7f130182;

    public static final int ucrop_label_original = 0x7f130183;

    public static final int ucrop_menu_crop = 0x7f130184;

    public static final int ucrop_mutate_exception_hint = 0x7f130185;

    public static final int ucrop_rotate = 0x7f130186;

    public static final int ucrop_scale = 0x7f130187;

    public static final int upload_photos = 0x7f130188;

    public static final int upload_your_photos = 0x7f130189;

    public static final int violation = 0x7f13018a;

    public static final int we_will_sent_you_an_otp = 0x7f13018b;

    public static final int what_are_you_looking_for = 0x7f13018c;

    public static final int who_liked_you_upgrade_your_npackage_to_unicorn_to_see = 0x7f13018d;

    public static final int wrong_verification_code_toast = 0x7f13018e;

    public static final int yes = 0x7f13018f;

    public static final int you_already_got_unicorn_toast = 0x7f130190;

    public static final int you_can_choose_max_hashtags = 0x7f130191;

    public static final int you_can_have_up_to_2_pets_toast = 0x7f130192;

    public static final int you_have_blocked_this_user_toast = 0x7f130193;

    public static final int you_should_have_at_least_one_pet_toast = 0x7f130194;

    public static final int your_changes_will_be_lost = 0x7f130195;

    public static final int your_next_sniffs_are_on_the_way = 0x7f130196;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 0x7f140009;

    public static final int AppTheme_Picker = 0x7f14000a;

    public static final int AppTheme_Picker2 = 0x7f14000b;

    public static final int CircularDeterminateProgressBar = 0x7f140126;

    public static final int DialogTheme = 0x7f140127;

    public static final int DialogTheme2 = 0x7f140128;

    public static final int LoginDialog = 0x7f140129;

    public static final int Theme_Sniffer = 0x7f14027c;

    public static final int Theme_Sniffer_MySplash = 0x7f14027d;

    public static final int roundedImageViewRounded = 0x7f140464;

    public static final int roundedImageViewRounded1 = 0x7f140465;

    public static final int ucrop_ImageViewWidgetIcon = 0x7f140466;

    public static final int ucrop_TextViewCropAspectRatio = 0x7f140467;

    public static final int ucrop_TextViewWidget = 0x7f140468;

    public static final int ucrop_TextViewWidgetText = 0x7f140469;

    public static final int ucrop_WrapperIconState = 0x7f14046a;

    public static final int ucrop_WrapperRotateButton = 0x7f14046b;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] CountryCodePicker = new int[] {
        0x7f0400aa,  0x7f0400ab,  0x7f0400ac,  0x7f0400ad,  0x7f0400ae,  0x7f0400af,  0x7f0400b0,
        0x7f0400b1,  0x7f0400b2,  0x7f0400b3,  0x7f0400b4,  0x7f0400b5,  0x7f0400b6,  0x7f0400b7,
        0x7f0400b8,  0x7f0400b9,  0x7f0400ba,  0x7f0400bb,  0x7f0400bc,  0x7f0400bd,  0x7f0400be,
        0x7f0400bf,  0x7f0400c0,  0x7f0400c1,  0x7f0400c2,  0x7f0400c3,  0x7f0400c4,  0x7f0400c5,
        0x7f0400c6,  0x7f0400c7,  0x7f0400c8,  0x7f0400c9,  0x7f0400ca,  0x7f0400cb,  0x7f0400cc,
        0x7f0400cd,  0x7f0400ce,  0x7f0400cf,  0x7f0400d0,  0x7f0400d1,  0x7f0400d2,  0x7f0400d3,
        0x7f0400d4,  0x7f0400d5,  0x7f0400d6,  0x7f0400d7,  0x7f0400d8,  0x7f0400d9,  0x7f0400da,
        0x7f0400db };

    public static final int CountryCodePicker_ccpDialog_allowSearch = 0;

    public static final int CountryCodePicker_ccpDialog_background = 1;

    public static final int CountryCodePicker_ccpDialog_backgroundColor = 2;

    public static final int CountryCodePicker_ccpDialog_cornerRadius = 3;

    public static final int CountryCodePicker_ccpDialog_fastScroller_bubbleColor = 4;

    public static final int CountryCodePicker_ccpDialog_fastScroller_bubbleTextAppearance = 5;

    public static final int CountryCodePicker_ccpDialog_fastScroller_handleColor = 6;

    public static final int CountryCodePicker_ccpDialog_initialScrollToSelection = 7;

    public static final int CountryCodePicker_ccpDialog_keyboardAutoPopup = 8;

    public static final int CountryCodePicker_ccpDialog_rippleEnable = 9;

    public static final int CountryCodePicker_ccpDialog_searchEditTextTint = 10;

    public static final int CountryCodePicker_ccpDialog_showCloseIcon = 11;

    public static final int CountryCodePicker_ccpDialog_showFastScroller = 12;

    public static final int CountryCodePicker_ccpDialog_showFlag = 13;

    public static final int CountryCodePicker_ccpDialog_showNameCode = 14;

    public static final int CountryCodePicker_ccpDialog_showPhoneCode = 15;

    public static final int CountryCodePicker_ccpDialog_showTitle = 16;

    public static final int CountryCodePicker_ccpDialog_textColor = 17;

    public static final int CountryCodePicker_ccp_areaCodeDetectedCountry = 18;

    public static final int CountryCodePicker_ccp_arrowColor = 19;

    public static final int CountryCodePicker_ccp_arrowSize = 20;

    public static final int CountryCodePicker_ccp_autoDetectCountry = 21;

    public static final int CountryCodePicker_ccp_autoDetectLanguage = 22;

    public static final int CountryCodePicker_ccp_autoFormatNumber = 23;

    public static final int CountryCodePicker_ccp_clickable = 24;

    public static final int CountryCodePicker_ccp_contentColor = 25;

    public static final int CountryCodePicker_ccp_countryAutoDetectionPref = 26;

    public static final int CountryCodePicker_ccp_countryPreference = 27;

    public static final int CountryCodePicker_ccp_customMasterCountries = 28;

    public static final int CountryCodePicker_ccp_defaultLanguage = 29;

    public static final int CountryCodePicker_ccp_defaultNameCode = 30;

    public static final int CountryCodePicker_ccp_defaultPhoneCode = 31;

    public static final int CountryCodePicker_ccp_excludedCountries = 32;

    public static final int CountryCodePicker_ccp_flagBorderColor = 33;

    public static final int CountryCodePicker_ccp_hintExampleNumber = 34;

    public static final int CountryCodePicker_ccp_hintExampleNumberType = 35;

    public static final int CountryCodePicker_ccp_internationalFormattingOnly = 36;

    public static final int CountryCodePicker_ccp_padding = 37;

    public static final int CountryCodePicker_ccp_rememberLastSelection = 38;

    public static final int CountryCodePicker_ccp_rippleEnable = 39;

    public static final int CountryCodePicker_ccp_selectionMemoryTag = 40;

    public static final int CountryCodePicker_ccp_showArrow = 41;

    public static final int CountryCodePicker_ccp_showFlag = 42;

    public static final int CountryCodePicker_ccp_showFullName = 43;

    public static final int CountryCodePicker_ccp_showNameCode = 44;

    public static final int CountryCodePicker_ccp_showPhoneCode = 45;

    public static final int CountryCodePicker_ccp_textGravity = 46;

    public static final int CountryCodePicker_ccp_textSize = 47;

    public static final int CountryCodePicker_ccp_useDummyEmojiForPreview = 48;

    public static final int CountryCodePicker_ccp_useFlagEmoji = 49;

    public static final int[] SwipeFlingAdapterView = new int[] {
        0x7f040002,  0x7f040361,  0x7f04036c,  0x7f040404 };

    public static final int SwipeFlingAdapterView_SwipeFlingStyle = 0;

    public static final int SwipeFlingAdapterView_max_visible = 1;

    public static final int SwipeFlingAdapterView_min_adapter_stack = 2;

    public static final int SwipeFlingAdapterView_rotation_degrees = 3;

    public static final int[] fastscroll__fastScroller = new int[] {
        0x7f040201,  0x7f040202,  0x7f040203 };

    public static final int fastscroll__fastScroller_fastscroll__bubbleColor = 0;

    public static final int fastscroll__fastScroller_fastscroll__bubbleTextAppearance = 1;

    public static final int fastscroll__fastScroller_fastscroll__handleColor = 2;

    public static final int[] ucrop_AspectRatioTextView = new int[] {
        0x7f04051f,  0x7f040520,  0x7f040521 };

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 1;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 2;

    public static final int[] ucrop_UCropView = new int[] {
        0x7f040522,  0x7f040523,  0x7f040524,  0x7f040525,  0x7f040526,  0x7f040527,  0x7f040528,
        0x7f040529,  0x7f04052a,  0x7f04052b,  0x7f04052c,  0x7f04052d,  0x7f04052e };

    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 0;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 1;

    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 2;

    public static final int ucrop_UCropView_ucrop_dimmed_color = 3;

    public static final int ucrop_UCropView_ucrop_frame_color = 4;

    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 5;

    public static final int ucrop_UCropView_ucrop_grid_color = 6;

    public static final int ucrop_UCropView_ucrop_grid_column_count = 7;

    public static final int ucrop_UCropView_ucrop_grid_row_count = 8;

    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 9;

    public static final int ucrop_UCropView_ucrop_show_frame = 10;

    public static final int ucrop_UCropView_ucrop_show_grid = 11;

    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 12;
  }
}
