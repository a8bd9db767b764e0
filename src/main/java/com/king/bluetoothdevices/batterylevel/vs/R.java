package com.king.bluetoothdevices.batterylevel.vs;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int activity_slide_from_left = 0x7f01000c;

    public static final int activity_slide_from_right = 0x7f01000d;

    public static final int activity_slide_to_left = 0x7f01000e;

    public static final int activity_slide_to_right = 0x7f01000f;

    public static final int dialog_zoom_in = 0x7f010020;

    public static final int dialog_zoom_out = 0x7f010021;

    public static final int view_push = 0x7f02002a;

    private anim() {
    }
  }

  public static final class color {
    public static final int bg_color = 0x7f050021;

    public static final int black = 0x7f050022;

    public static final int dialog_bg_color = 0x7f050068;

    public static final int dialog_button_press_color = 0x7f050069;

    public static final int dialog_button_text_color = 0x7f05006a;

    public static final int dialog_button_text_select_color = 0x7f05006b;

    public static final int dialog_header_text_color = 0x7f05006c;

    public static final int dialog_message_text_color = 0x7f05006d;

    public static final int exit_dialog_bg_color = 0x7f050083;

    public static final int exit_dialog_cancel_button_color = 0x7f050088;

    public static final int exit_dialog_cancel_button_press_color = 0x7f050089;

    public static final int exit_dialog_cancel_button_text_color = 0x7f05008a;

    public static final int exit_dialog_continue_button_color = 0x7f05008b;

    public static final int exit_dialog_continue_button_press_color = 0x7f05008c;

    public static final int exit_dialog_continue_button_stroke_color = 0x7f05008d;

    public static final int exit_dialog_continue_button_text_color = 0x7f05008e;

    public static final int exit_dialog_header_bg_color = 0x7f05008f;

    public static final int exit_dialog_header_text_color = 0x7f050091;

    public static final int exit_dialog_message_text_color = 0x7f050093;

    public static final int ic_splash_launcher_background = 0x7f0500b1;

    public static final int material_blue = 0x7f0501f0;

    public static final int material_green = 0x7f050239;

    public static final int material_red = 0x7f05024f;

    public static final int native_ad_text_bg_color = 0x7f05028e;

    public static final int native_bg_color = 0x7f05028f;

    public static final int native_border_color = 0x7f050290;

    public static final int native_install_btn_color = 0x7f050291;

    public static final int native_install_btn_press_color = 0x7f050292;

    public static final int native_off_white_color = 0x7f050293;

    public static final int native_rating_empty_color = 0x7f050294;

    public static final int native_rating_fill_color = 0x7f050295;

    public static final int native_text_color_summery = 0x7f050296;

    public static final int native_text_color_title = 0x7f050297;

    public static final int purple_200 = 0x7f0502a2;

    public static final int purple_500 = 0x7f0502a3;

    public static final int purple_700 = 0x7f0502a4;

    public static final int rate_dialog_bg_color = 0x7f0502a6;

    public static final int rate_dialog_cancel_button_normal_color = 0x7f0502a7;

    public static final int rate_dialog_cancel_button_press_color = 0x7f0502a8;

    public static final int rate_dialog_cancel_button_text_color = 0x7f0502a9;

    public static final int rate_dialog_continue_button_normal_color = 0x7f0502aa;

    public static final int rate_dialog_continue_button_press_color = 0x7f0502ab;

    public static final int rate_dialog_continue_button_text_color = 0x7f0502ac;

    public static final int rate_dialog_header_bg_color = 0x7f0502ad;

    public static final int rate_dialog_header_text_color = 0x7f0502ae;

    public static final int rate_dialog_message_text_color = 0x7f0502af;

    public static final int ripple_color = 0x7f0502b0;

    public static final int setting_header_bg_color = 0x7f0502b7;

    public static final int setting_header_text_color = 0x7f0502b8;

    public static final int setting_rel_press_color = 0x7f0502b9;

    public static final int setting_text_color_summery = 0x7f0502ba;

    public static final int setting_text_color_title = 0x7f0502bb;

    public static final int setting_view_color = 0x7f0502bc;

    public static final int status_color1 = 0x7f0502bd;

    public static final int status_color10 = 0x7f0502be;

    public static final int status_color2 = 0x7f0502bf;

    public static final int status_color3 = 0x7f0502c0;

    public static final int status_color4 = 0x7f0502c1;

    public static final int status_color5 = 0x7f0502c2;

    public static final int status_color6 = 0x7f0502c3;

    public static final int status_color7 = 0x7f0502c4;

    public static final int status_color8 = 0x7f0502c5;

    public static final int status_color9 = 0x7f0502c6;

    public static final int switch_activate_color = 0x7f0502c7;

    public static final int switch_foreground_color = 0x7f0502c8;

    public static final int switch_thumb_normal_color = 0x7f0502cd;

    public static final int teal_200 = 0x7f0502d0;

    public static final int teal_700 = 0x7f0502d1;

    public static final int tool_bar_color = 0x7f0502d5;

    public static final int tool_bar_color_accent = 0x7f0502d6;

    public static final int tool_bar_color_dark = 0x7f0502d7;

    public static final int tool_bar_color_item_press = 0x7f0502d8;

    public static final int tool_bar_color_light = 0x7f0502d9;

    public static final int tool_bar_title_text_color = 0x7f0502da;

    public static final int transparent = 0x7f0502dd;

    public static final int white = 0x7f0502de;

    private color() {
    }
  }

  public static final class dimen {
    public static final int ad_banner_height = 0x7f06034a;

    public static final int ad_bottom_margin = 0x7f06034b;

    public static final int ad_margin_below = 0x7f06034c;

    public static final int ad_native_banner_height = 0x7f06034d;

    public static final int ad_native_height = 0x7f06034e;

    public static final int ad_rectangle_height = 0x7f06034f;

    public static final int ad_side_margin = 0x7f060350;

    public static final int dialog_button_height = 0x7f060391;

    public static final int dialog_button_rel_height = 0x7f060392;

    public static final int dialog_button_text_size = 0x7f060393;

    public static final int dialog_button_width = 0x7f060394;

    public static final int dialog_header_text_size = 0x7f060395;

    public static final int dialog_message_text_size = 0x7f060396;

    public static final int exit_screen_button_height = 0x7f0603a4;

    public static final int exit_screen_button_rel_height = 0x7f0603a5;

    public static final int exit_screen_button_text_size = 0x7f0603a6;

    public static final int exit_screen_button_width = 0x7f0603a7;

    public static final int exit_screen_header_text_size = 0x7f0603a8;

    public static final int exit_screen_message_text_size = 0x7f0603a9;

    public static final int normalPadding = 0x7f060540;

    public static final int setting_rel_height = 0x7f060550;

    public static final int setting_text_margin_left = 0x7f060551;

    public static final int setting_text_size_header = 0x7f060552;

    public static final int setting_text_size_summary = 0x7f060553;

    public static final int setting_text_size_title = 0x7f060554;

    public static final int setting_view_height = 0x7f060555;

    public static final int switch_height = 0x7f06055d;

    public static final int switch_width = 0x7f06055e;

    public static final int tool_bar_back_height = 0x7f06056c;

    public static final int tool_bar_back_width = 0x7f06056d;

    public static final int tool_bar_height = 0x7f06056e;

    public static final int tool_bar_text_size = 0x7f06056f;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int app_dialog_btn_normal = 0x7f070058;

    public static final int app_dialog_btn_press = 0x7f070059;

    public static final int app_dialog_btn_selector = 0x7f07005a;

    public static final int battery_progress = 0x7f07005d;

    public static final int bg_alert = 0x7f07005e;

    public static final int bluetooth_rounded_bg = 0x7f07005f;

    public static final int border_bg = 0x7f070060;

    public static final int bt_speaker = 0x7f070061;

    public static final int cancel_bg = 0x7f07006a;

    public static final int checked = 0x7f07006b;

    public static final int custom_progress_bar_horizontal = 0x7f070081;

    public static final int delete_bg = 0x7f070082;

    public static final int device_type_headphone = 0x7f070088;

    public static final int device_type_health = 0x7f070089;

    public static final int device_type_imaging = 0x7f07008a;

    public static final int device_type_laptop = 0x7f07008b;

    public static final int device_type_local_ip = 0x7f07008c;

    public static final int device_type_network = 0x7f07008d;

    public static final int device_type_toy = 0x7f07008e;

    public static final int device_type_unknown = 0x7f07008f;

    public static final int device_type_usb = 0x7f070090;

    public static final int device_type_wear = 0x7f070091;

    public static final int dialog_background = 0x7f070092;

    public static final int dialog_background_dark = 0x7f070093;

    public static final int dialog_button_normal = 0x7f070094;

    public static final int dialog_button_press = 0x7f070095;

    public static final int dialog_button_selector = 0x7f070096;

    public static final int dialog_button_text_selector = 0x7f070097;

    public static final int end_background = 0x7f070098;

    public static final int exit_cancel_button_normal = 0x7f0700a6;

    public static final int exit_cancel_button_press = 0x7f0700a7;

    public static final int exit_cancel_button_selector = 0x7f0700a8;

    public static final int exit_continue_button_normal = 0x7f0700a9;

    public static final int exit_continue_button_press = 0x7f0700aa;

    public static final int exit_continue_button_selector = 0x7f0700ab;

    public static final int history_background = 0x7f0700bd;

    public static final int history_ic = 0x7f0700be;

    public static final int ic_action_back_dark = 0x7f0700bf;

    public static final int ic_action_back_white = 0x7f0700c0;

    public static final int ic_action_share = 0x7f0700c1;

    public static final int ic_back = 0x7f0700c2;

    public static final int ic_battery = 0x7f0700c3;

    public static final int ic_battery_b = 0x7f0700c4;

    public static final int ic_battery_full = 0x7f0700c5;

    public static final int ic_battery_half = 0x7f0700c6;

    public static final int ic_battery_hf = 0x7f0700c7;

    public static final int ic_battery_l = 0x7f0700c8;

    public static final int ic_battery_low = 0x7f0700c9;

    public static final int ic_bluetooth_device = 0x7f0700ca;

    public static final int ic_cancel = 0x7f0700cb;

    public static final int ic_center5 = 0x7f0700cc;

    public static final int ic_charge = 0x7f0700cd;

    public static final int ic_charge_2 = 0x7f0700ce;

    public static final int ic_charge_6 = 0x7f0700cf;

    public static final int ic_charge_8 = 0x7f0700d0;

    public static final int ic_charge_9 = 0x7f0700d1;

    public static final int ic_charge_on = 0x7f0700d2;

    public static final int ic_charge_on3 = 0x7f0700d3;

    public static final int ic_circle = 0x7f0700d4;

    public static final int ic_circle10 = 0x7f0700d5;

    public static final int ic_circle3 = 0x7f0700d6;

    public static final int ic_circle4 = 0x7f0700d7;

    public static final int ic_circle5 = 0x7f0700d8;

    public static final int ic_circle6 = 0x7f0700d9;

    public static final int ic_circle7 = 0x7f0700da;

    public static final int ic_circle8 = 0x7f0700db;

    public static final int ic_circle9 = 0x7f0700dc;

    public static final int ic_customization = 0x7f0700de;

    public static final int ic_delete = 0x7f0700df;

    public static final int ic_exit_icon = 0x7f0700e0;

    public static final int ic_history = 0x7f0700e2;

    public static final int ic_launcher_background = 0x7f0700e4;

    public static final int ic_phone = 0x7f0700ec;

    public static final int ic_temperature = 0x7f0700ed;

    public static final int ic_voltage = 0x7f0700ee;

    public static final int ic_volume = 0x7f0700ef;

    public static final int icon_battery = 0x7f0700f1;

    public static final int img_info = 0x7f0700f2;

    public static final int infoads_background = 0x7f0700f3;

    public static final int native_ad_background = 0x7f070110;

    public static final int native_install_btn_normal = 0x7f070111;

    public static final int native_install_btn_press = 0x7f070112;

    public static final int native_install_btn_selector = 0x7f070113;

    public static final int no_ads_img = 0x7f070115;

    public static final int not_select = 0x7f070116;

    public static final int permission_circle = 0x7f070125;

    public static final int rate_dialog_cancel_button_normal = 0x7f070126;

    public static final int rate_dialog_cancel_button_press = 0x7f070127;

    public static final int rate_dialog_cancel_button_selector = 0x7f070128;

    public static final int rate_dialog_continue_button_normal = 0x7f070129;

    public static final int rate_dialog_continue_button_press = 0x7f07012a;

    public static final int rate_dialog_continue_button_selector = 0x7f07012b;

    public static final int round_loading = 0x7f07012c;

    public static final int round_progress = 0x7f07012d;

    public static final int selected_icon = 0x7f07012e;

    public static final int service_iconbg = 0x7f07012f;

    public static final int setting_rel_selector = 0x7f070130;

    public static final int settings_bg = 0x7f070131;

    public static final int spalash_ic = 0x7f070132;

    public static final int splash_bg = 0x7f070133;

    public static final int splash_circle = 0x7f070134;

    public static final int start_background = 0x7f070135;

    public static final int theme_bg10 = 0x7f070138;

    public static final int theme_bg2 = 0x7f070139;

    public static final int theme_bg3 = 0x7f07013a;

    public static final int theme_bg4 = 0x7f07013b;

    public static final int theme_bg5 = 0x7f07013c;

    public static final int theme_bg6 = 0x7f07013d;

    public static final int theme_bg7 = 0x7f07013e;

    public static final int theme_bg8 = 0x7f07013f;

    public static final int theme_bg9 = 0x7f070140;

    public static final int theme_cancel_bg6 = 0x7f070141;

    public static final int theme_center4 = 0x7f070142;

    public static final int theme_charging1 = 0x7f070143;

    public static final int theme_charging10 = 0x7f070144;

    public static final int theme_charging3 = 0x7f070145;

    public static final int theme_charging8 = 0x7f070146;

    public static final int theme_charging9 = 0x7f070147;

    public static final int thumb = 0x7f070148;

    public static final int thumb_1 = 0x7f070149;

    public static final int thumb_10 = 0x7f07014a;

    public static final int thumb_2 = 0x7f07014b;

    public static final int thumb_3 = 0x7f07014c;

    public static final int thumb_4 = 0x7f07014d;

    public static final int thumb_5 = 0x7f07014e;

    public static final int thumb_6 = 0x7f07014f;

    public static final int thumb_7 = 0x7f070150;

    public static final int thumb_8 = 0x7f070151;

    public static final int thumb_9 = 0x7f070152;

    public static final int title_ic = 0x7f070153;

    public static final int tool_bar_header = 0x7f070154;

    public static final int tool_bar_item_selector = 0x7f070155;

    public static final int white_background = 0x7f070158;

    public static final int white_circle = 0x7f070159;

    public static final int white_rounded_bg = 0x7f07015a;

    private drawable() {
    }
  }

  public static final class font {
    public static final int agencyb = 0x7f080000;

    public static final int agencyr = 0x7f080001;

    public static final int apompadourtextsample = 0x7f080002;

    public static final int mmrtext = 0x7f080009;

    public static final int muktavaani_bold = 0x7f08000a;

    public static final int nasaliza = 0x7f08000b;

    public static final int ocraext = 0x7f08000c;

    public static final int roboto_bold = 0x7f08000d;

    public static final int roboto_medium = 0x7f08000e;

    public static final int roboto_regular = 0x7f08000f;

    public static final int tt1018m = 0x7f080010;

    private font() {
    }
  }

  public static final class id {
    public static final int ad_advertiser = 0x7f090046;

    public static final int ad_app_icon = 0x7f090047;

    public static final int ad_body = 0x7f090048;

    public static final int ad_call_to_action = 0x7f090049;

    public static final int ad_headline = 0x7f09004a;

    public static final int ad_layout = 0x7f09004b;

    public static final int ad_media = 0x7f09004c;

    public static final int ad_price = 0x7f09004d;

    public static final int ad_stars = 0x7f09004e;

    public static final int ad_store = 0x7f09004f;

    public static final int allow_System_Overlay = 0x7f090057;

    public static final int animation_view = 0x7f09005b;

    public static final int app_icon = 0x7f090066;

    public static final int app_main_layout = 0x7f090067;

    public static final int app_rel_header = 0x7f090068;

    public static final int app_rel_main = 0x7f090069;

    public static final int application_name = 0x7f09006a;

    public static final int application_usage_time = 0x7f09006b;

    public static final int battery_paired_rv_devices = 0x7f090076;

    public static final int battery_paired_txt_no_data = 0x7f090077;

    public static final int btn_cancel = 0x7f090086;

    public static final int btn_no = 0x7f090087;

    public static final int btn_ok = 0x7f090088;

    public static final int btn_okay = 0x7f090089;

    public static final int btn_yes = 0x7f09008a;

    public static final int button_open_usage_setting = 0x7f09008c;

    public static final int content_wrapper = 0x7f0900af;

    public static final int dialog_conform_btn_no = 0x7f0900c7;

    public static final int dialog_conform_btn_yes = 0x7f0900c8;

    public static final int dialog_conform_button_layout = 0x7f0900c9;

    public static final int dialog_conform_header_layout = 0x7f0900ca;

    public static final int dialog_conform_main_layout = 0x7f0900cb;

    public static final int dialog_conform_message_layout = 0x7f0900cc;

    public static final int dialog_conform_txt_header = 0x7f0900cd;

    public static final int dialog_conform_txt_message = 0x7f0900ce;

    public static final int dialog_exit_img_logo = 0x7f0900cf;

    public static final int dialog_exit_message_layout = 0x7f0900d0;

    public static final int dialog_exit_rel_buttons = 0x7f0900d1;

    public static final int dialog_exit_rel_cancel = 0x7f0900d2;

    public static final int dialog_exit_rel_continue = 0x7f0900d3;

    public static final int dialog_exit_rel_header = 0x7f0900d4;

    public static final int dialog_exit_rel_main = 0x7f0900d5;

    public static final int dialog_exit_txt_cancel = 0x7f0900d6;

    public static final int dialog_exit_txt_continue = 0x7f0900d7;

    public static final int dialog_exit_txt_header = 0x7f0900d8;

    public static final int dialog_exit_txt_message = 0x7f0900d9;

    public static final int dialog_loading_message_layout = 0x7f0900da;

    public static final int dialog_loading_rel_main = 0x7f0900db;

    public static final int dialog_loading_txt_message = 0x7f0900dc;

    public static final int dialog_rate_animation_view = 0x7f0900dd;

    public static final int dialog_rate_btn_cancel = 0x7f0900de;

    public static final int dialog_rate_btn_continue = 0x7f0900df;

    public static final int dialog_rate_rel_buttons = 0x7f0900e0;

    public static final int dialog_rate_rel_header = 0x7f0900e1;

    public static final int dialog_rate_rel_message = 0x7f0900e2;

    public static final int dialog_rate_txt_header = 0x7f0900e3;

    public static final int dialog_rate_txt_message = 0x7f0900e4;

    public static final int divider = 0x7f0900ed;

    public static final int done_System_Overlay = 0x7f0900ee;

    public static final int ic_delete = 0x7f090132;

    public static final int icon = 0x7f090133;

    public static final int img_ = 0x7f09013a;

    public static final int img_1 = 0x7f09013b;

    public static final int img_2 = 0x7f09013c;

    public static final int img_3 = 0x7f09013d;

    public static final int img_4 = 0x7f09013e;

    public static final int img_ad_free = 0x7f09013f;

    public static final int img_back = 0x7f090140;

    public static final int img_bat = 0x7f090141;

    public static final int img_cancel = 0x7f090142;

    public static final int img_charge = 0x7f090143;

    public static final int img_info = 0x7f090144;

    public static final int img_selection = 0x7f090145;

    public static final int img_volume = 0x7f090146;

    public static final int info_lbl_header = 0x7f09014a;

    public static final int info_rel_header = 0x7f09014b;

    public static final int lin_main_data = 0x7f090158;

    public static final int ll = 0x7f09015e;

    public static final int ll_1 = 0x7f09015f;

    public static final int ll_2 = 0x7f090160;

    public static final int ll_battery = 0x7f090161;

    public static final int ll_bluetooth = 0x7f090162;

    public static final int ll_charge = 0x7f090163;

    public static final int ll_customization = 0x7f090164;

    public static final int ll_history = 0x7f090165;

    public static final int ll_music = 0x7f090166;

    public static final int ll_perc = 0x7f090167;

    public static final int ll_phoneinfo = 0x7f090168;

    public static final int ll_volume = 0x7f090169;

    public static final int main = 0x7f09016b;

    public static final int main_content = 0x7f09016c;

    public static final int name = 0x7f0901a7;

    public static final int native_ad_layout = 0x7f0901a8;

    public static final int package_name = 0x7f0901c4;

    public static final int privacy_web_view = 0x7f0901d3;

    public static final int recover_image = 0x7f0901d8;

    public static final int recycler_view = 0x7f0901da;

    public static final int recyclerview_app_usage = 0x7f0901db;

    public static final int rel_banner = 0x7f0901dc;

    public static final int rel_main = 0x7f0901dd;

    public static final int rel_rect_banner = 0x7f0901de;

    public static final int rl_1 = 0x7f0901e7;

    public static final int rl_2 = 0x7f0901e8;

    public static final int rl_battery = 0x7f0901e9;

    public static final int rl_charge = 0x7f0901ea;

    public static final int rl_close = 0x7f0901eb;

    public static final int rl_dialog = 0x7f0901ec;

    public static final int rl_end = 0x7f0901ed;

    public static final int rl_lastcharge = 0x7f0901ee;

    public static final int rl_main = 0x7f0901ef;

    public static final int rl_navigate = 0x7f0901f0;

    public static final int rl_overlay = 0x7f0901f1;

    public static final int rl_runtime = 0x7f0901f2;

    public static final int rl_service = 0x7f0901f3;

    public static final int rl_sp = 0x7f0901f4;

    public static final int rl_start = 0x7f0901f5;

    public static final int rl_title = 0x7f0901f6;

    public static final int rl_totalcharge = 0x7f0901f7;

    public static final int rl_tvc = 0x7f0901f8;

    public static final int round_progress = 0x7f0901f9;

    public static final int row_battery_paired_img_icon = 0x7f0901fb;

    public static final int row_battery_paired_progressbar = 0x7f0901fc;

    public static final int row_battery_paired_txt_device_mac = 0x7f0901fd;

    public static final int row_battery_paired_txt_device_name = 0x7f0901fe;

    public static final int row_battery_txt_battery_level = 0x7f0901ff;

    public static final int rv_list = 0x7f090201;

    public static final int rv_theme = 0x7f090202;

    public static final int seekbar_music = 0x7f090217;

    public static final int setting_lbl_ad_free = 0x7f09021b;

    public static final int setting_lbl_privacy = 0x7f09021c;

    public static final int setting_lbl_rate_us = 0x7f09021d;

    public static final int setting_lbl_share_app = 0x7f09021e;

    public static final int setting_lbl_user_consent = 0x7f09021f;

    public static final int setting_lbl_version = 0x7f090220;

    public static final int setting_main_layout = 0x7f090221;

    public static final int setting_other_layout = 0x7f090222;

    public static final int setting_rel_ad_free = 0x7f090223;

    public static final int setting_rel_privacy = 0x7f090224;

    public static final int setting_rel_rate_us = 0x7f090225;

    public static final int setting_rel_share_app = 0x7f090226;

    public static final int setting_rel_user_consent = 0x7f090227;

    public static final int setting_rel_version = 0x7f090228;

    public static final int setting_txt_version = 0x7f090229;

    public static final int setting_view_1 = 0x7f09022a;

    public static final int setting_view_2 = 0x7f09022b;

    public static final int setting_view_3 = 0x7f09022c;

    public static final int setting_view_4 = 0x7f09022d;

    public static final int setting_view_5 = 0x7f09022e;

    public static final int spinner_time_span = 0x7f090241;

    public static final int start_switch_on_off = 0x7f090251;

    public static final int system_rel = 0x7f090259;

    public static final int textview_last_time_used = 0x7f09027c;

    public static final int textview_last_time_used_label = 0x7f09027d;

    public static final int textview_package_name = 0x7f09027e;

    public static final int tvAppName = 0x7f09028f;

    public static final int tvTotalUsage = 0x7f090290;

    public static final int tv_battery_level_device = 0x7f090291;

    public static final int tv_current_charge = 0x7f090292;

    public static final int tv_date_last_charge = 0x7f090293;

    public static final int tv_endDate = 0x7f090294;

    public static final int tv_endPerc = 0x7f090295;

    public static final int tv_endTime = 0x7f090296;

    public static final int tv_hour_last_charge = 0x7f090297;

    public static final int tv_perc = 0x7f090298;

    public static final int tv_startDate = 0x7f090299;

    public static final int tv_startPerc = 0x7f09029a;

    public static final int tv_startTime = 0x7f09029b;

    public static final int tv_status_connection = 0x7f09029c;

    public static final int tv_temperature = 0x7f09029d;

    public static final int tv_total_charged = 0x7f09029e;

    public static final int tv_unit_time_last_charge = 0x7f09029f;

    public static final int tv_voltage = 0x7f0902a0;

    public static final int txt_ = 0x7f0902a1;

    public static final int txt_battery = 0x7f0902a2;

    public static final int txt_date = 0x7f0902a3;

    public static final int txt_nodata = 0x7f0902a4;

    public static final int txt_note = 0x7f0902a5;

    public static final int txt_runtime = 0x7f0902a6;

    public static final int txt_start = 0x7f0902a7;

    public static final int txt_theme = 0x7f0902a8;

    public static final int txt_time = 0x7f0902a9;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_alert_battery_page = 0x7f0c001c;

    public static final int activity_battery_customization = 0x7f0c001d;

    public static final int activity_battery_pair = 0x7f0c001e;

    public static final int activity_history = 0x7f0c001f;

    public static final int activity_info = 0x7f0c0020;

    public static final int activity_phone = 0x7f0c0021;

    public static final int activity_privacy_policy = 0x7f0c0022;

    public static final int activity_splash = 0x7f0c0023;

    public static final int activity_start = 0x7f0c0024;

    public static final int activity_time_app = 0x7f0c0025;

    public static final int dialog_alert = 0x7f0c0039;

    public static final int dialog_exit = 0x7f0c003a;

    public static final int dialog_intro = 0x7f0c003b;

    public static final int dialog_loading = 0x7f0c003c;

    public static final int dialog_ovelay_permission = 0x7f0c003d;

    public static final int dialog_permission = 0x7f0c003e;

    public static final int dialog_rate = 0x7f0c003f;

    public static final int dialog_rate_us = 0x7f0c0040;

    public static final int dialog_volume = 0x7f0c0041;

    public static final int history_itemlist = 0x7f0c0049;

    public static final int item_list_timeusage_app = 0x7f0c004a;

    public static final int item_process_detail = 0x7f0c004b;

    public static final int layout = 0x7f0c004c;

    public static final int layout_banner_ad = 0x7f0c004d;

    public static final int layout_info_ad = 0x7f0c004e;

    public static final int layout_native_ad = 0x7f0c004f;

    public static final int layout_native_advance = 0x7f0c0050;

    public static final int layout_rect_ad_handle = 0x7f0c0051;

    public static final int layout_rect_banner = 0x7f0c0052;

    public static final int overlay_dialog = 0x7f0c008a;

    public static final int row_battery_paired_devices = 0x7f0c008b;

    public static final int theme_10 = 0x7f0c00a4;

    public static final int theme_2 = 0x7f0c00a5;

    public static final int theme_3 = 0x7f0c00a6;

    public static final int theme_4 = 0x7f0c00a7;

    public static final int theme_5 = 0x7f0c00a8;

    public static final int theme_6 = 0x7f0c00a9;

    public static final int theme_7 = 0x7f0c00aa;

    public static final int theme_8 = 0x7f0c00ab;

    public static final int theme_9 = 0x7f0c00ac;

    public static final int usage_row = 0x7f0c00ad;

    public static final int wallpaper_list_row = 0x7f0c00ae;

    private layout() {
    }
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0d0000;

    public static final int ic_splash_launcher = 0x7f0d0001;

    public static final int ic_splash_launcher_foreground = 0x7f0d0002;

    public static final int ic_splash_launcher_round = 0x7f0d0003;

    private mipmap() {
    }
  }

  public static final class plurals {
    public static final int times_launched = 0x7f0e0001;

    private plurals() {
    }
  }

  public static final class raw {
    public static final int loading_text_anim = 0x7f0f001b;

    public static final int notices = 0x7f0f0022;

    public static final int rate_us_animation = 0x7f0f0023;

    private raw() {
    }
  }

  public static final class string {
    public static final int ad_free = 0x7f10001b;

    public static final int ad_mob_app_id = 0x7f10001c;

    public static final int app_name = 0x7f10001e;

    public static final int battery_charged = 0x7f100020;

    public static final int bluetooth = 0x7f100021;

    public static final int brightness_10 = 0x7f100024;

    public static final int brightness_100 = 0x7f100025;

    public static final int brightness_50 = 0x7f100026;

    public static final int brightness_80 = 0x7f100027;

    public static final int brightness_auto = 0x7f100028;

    public static final int close = 0x7f10002e;

    public static final int customization = 0x7f100042;

    public static final int default_web_client_id = 0x7f100043;

    public static final int enable_usage_stats_message = 0x7f100045;

    public static final int enable_usage_stats_ok_button = 0x7f100046;

    public static final int enable_usage_stats_title = 0x7f100047;

    public static final int explanation_access_to_appusage_is_not_enabled = 0x7f10004d;

    public static final int firebase_database_url = 0x7f100055;

    public static final int gcm_defaultSenderId = 0x7f100056;

    public static final int google_api_key = 0x7f100057;

    public static final int google_app_id = 0x7f100058;

    public static final int google_crash_reporting_api_key = 0x7f100059;

    public static final int google_storage_bucket = 0x7f10005a;

    public static final int history = 0x7f10005c;

    public static final int intro = 0x7f10005e;

    public static final int last_time_used = 0x7f100061;

    public static final int lbl_acc = 0x7f100062;

    public static final int lbl_allow = 0x7f100063;

    public static final int lbl_background = 0x7f100064;

    public static final int lbl_battery = 0x7f100065;

    public static final int lbl_browsing = 0x7f100066;

    public static final int lbl_cancel = 0x7f100067;

    public static final int lbl_charge = 0x7f100068;

    public static final int lbl_chargingHistory = 0x7f100069;

    public static final int lbl_charginginfo = 0x7f10006a;

    public static final int lbl_customization = 0x7f10006b;

    public static final int lbl_delete = 0x7f10006c;

    public static final int lbl_game2d = 0x7f10006d;

    public static final int lbl_game3d = 0x7f10006e;

    public static final int lbl_gps = 0x7f10006f;

    public static final int lbl_header_settings = 0x7f100070;

    public static final int lbl_history = 0x7f100071;

    public static final int lbl_lastcharge = 0x7f100072;

    public static final int lbl_movie = 0x7f100073;

    public static final int lbl_music = 0x7f100074;

    public static final int lbl_no = 0x7f100075;

    public static final int lbl_no_paired_devices = 0x7f100076;

    public static final int lbl_nodata = 0x7f100077;

    public static final int lbl_note = 0x7f100078;

    public static final int lbl_ok = 0x7f100079;

    public static final int lbl_overlay = 0x7f10007a;

    public static final int lbl_paireddevices = 0x7f10007b;

    public static final int lbl_permission_denied = 0x7f10007c;

    public static final int lbl_permission_denied_message = 0x7f10007d;

    public static final int lbl_phonecall = 0x7f10007e;

    public static final int lbl_phonecharge = 0x7f10007f;

    public static final int lbl_photo = 0x7f100080;

    public static final int lbl_readingbook = 0x7f100081;

    public static final int lbl_recVideo = 0x7f100082;

    public static final int lbl_service = 0x7f100083;

    public static final int lbl_sleep = 0x7f100084;

    public static final int lbl_startCharging = 0x7f100085;

    public static final int lbl_system_overlay_message = 0x7f100086;

    public static final int lbl_system_overlay_service = 0x7f100087;

    public static final int lbl_temprature = 0x7f100088;

    public static final int lbl_totalcharge = 0x7f100089;

    public static final int lbl_usage = 0x7f10008a;

    public static final int lbl_voltage = 0x7f10008b;

    public static final int lbl_yes = 0x7f10008c;

    public static final int lib_material_cancel = 0x7f10008d;

    public static final int lib_material_feedback = 0x7f10008e;

    public static final int lib_material_feedback_here = 0x7f10008f;

    public static final int lib_material_rate = 0x7f100090;

    public static final int lib_material_rating = 0x7f100091;

    public static final int lib_material_send = 0x7f100092;

    public static final int lib_material_tips = 0x7f100093;

    public static final int license = 0x7f10009d;

    public static final int music_volume = 0x7f1000e5;

    public static final int next = 0x7f1000e9;

    public static final int on = 0x7f1000f8;

    public static final int on_sound = 0x7f1000f9;

    public static final int open_app_usage_setting = 0x7f1000fa;

    public static final int phone_info = 0x7f100100;

    public static final int phoneinfo = 0x7f100101;

    public static final int privacy = 0x7f100102;

    public static final int project_id = 0x7f100103;

    public static final int rate_us = 0x7f100104;

    public static final int screen = 0x7f10010c;

    public static final int screen_lock_10m = 0x7f10010d;

    public static final int screen_lock_15s = 0x7f10010e;

    public static final int screen_lock_1m = 0x7f10010f;

    public static final int screen_lock_2m = 0x7f100110;

    public static final int screen_lock_30m = 0x7f100111;

    public static final int screen_lock_30s = 0x7f100112;

    public static final int share_app = 0x7f100114;

    public static final int silent = 0x7f100115;

    public static final int time_span = 0x7f100117;

    public static final int user_consent = 0x7f100118;

    public static final int version_name = 0x7f100119;

    public static final int vibrate = 0x7f10011a;

    private string() {
    }
  }

  public static final class style {
    public static final int ActionButtonStyle = 0x7f110000;

    public static final int AlertDialog = 0x7f110001;

    public static final int AppNativeAdAttribution = 0x7f11000a;

    public static final int CustomProgressBar = 0x7f11011a;

    public static final int CustomSwitchTheme = 0x7f11011b;

    public static final int MyActionBar = 0x7f110131;

    public static final int MyToolBarTheme = 0x7f110132;

    public static final int NativeAdRatingBar = 0x7f110134;

    public static final int NewDialog = 0x7f110135;

    public static final int SplashScreenTheme = 0x7f110187;

    public static final int Theme_BatteryLife = 0x7f110221;

    public static final int TransparentBackground = 0x7f1102d9;

    public static final int customDialogAnimation = 0x7f110437;

    private style() {
    }
  }

  public static final class xml {
    public static final int backup_rules = 0x7f130000;

    public static final int data_extraction_rules = 0x7f130002;

    private xml() {
    }
  }
}
