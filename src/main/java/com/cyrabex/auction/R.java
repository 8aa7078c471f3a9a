package com.cyrabex.auction;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int anim_background = 2130771980;
        public static int anim_bidding_status = 2130771981;
        public static int anim_in_hold = 2130771982;
        public static int anim_out_hold = 2130771983;
        public static int anim_slide_in_right = 2130771984;
        public static int anim_slide_out_right = 2130771985;
        public static int anim_slide_out_top = 2130771986;
        public static int anim_start_bid = 2130771987;
        public static int btn_bid_now = 2130771988;
        public static int btn_clicked_bid_now = 2130771995;

        private anim() {
        }
    }

    public static final class array {
        public static int menu_about_us_item = 2130903040;
        public static int menu_find_vehicles_item = 2130903041;
        public static int menu_my_auction_item = 2130903042;
        public static int menu_reviews_item = 2130903043;
        public static int menu_setting_item = 2130903044;
        public static int menu_shipping_item = 2130903045;

        private array() {
        }
    }

    public static final class attr {
        public static int stepNumber = 2130969094;

        private attr() {
        }
    }

    public static final class color {
        public static int auction_price_unit_text_color = 2131099677;
        public static int color_000000 = 2131099700;
        public static int color_00000000 = 2131099701;
        public static int color_0075D6 = 2131099702;
        public static int color_0B83E6 = 2131099703;
        public static int color_111111 = 2131099704;
        public static int color_181818 = 2131099705;
        public static int color_252525 = 2131099706;
        public static int color_303030 = 2131099707;
        public static int color_333333 = 2131099708;
        public static int color_4cffffff = 2131099709;
        public static int color_666666 = 2131099710;
        public static int color_777777 = 2131099711;
        public static int color_7ADBD8D8 = 2131099712;
        public static int color_7C7C7C = 2131099713;
        public static int color_878787 = 2131099714;
        public static int color_888888 = 2131099715;
        public static int color_999999 = 2131099716;
        public static int color_AAAAAA = 2131099717;
        public static int color_B2B2B2 = 2131099718;
        public static int color_B3000000 = 2131099719;
        public static int color_CCDC453D = 2131099720;
        public static int color_CDCDCD = 2131099721;
        public static int color_DC453D = 2131099722;
        public static int color_DDDDDD = 2131099723;
        public static int color_E7F4FF = 2131099724;
        public static int color_EEEEEE = 2131099725;
        public static int color_EF3231 = 2131099726;
        public static int color_F40001 = 2131099727;
        public static int color_F7F7F7 = 2131099728;
        public static int color_F7F9FA = 2131099729;
        public static int color_F9F9F9 = 2131099730;
        public static int color_FAC2C2 = 2131099731;
        public static int color_FAEBEA = 2131099732;
        public static int color_FBD9DA = 2131099733;
        public static int color_FDEBEB = 2131099734;
        public static int color_FFEDEE = 2131099735;
        public static int color_FFFFFF = 2131099736;
        public static int color_bc3331 = 2131099737;
        public static int color_black = 2131099738;
        public static int color_dedede = 2131099739;
        public static int color_e0000c = 2131099740;
        public static int color_e0000c_alpha85 = 2131099741;
        public static int color_ee2d7a = 2131099742;
        public static int color_f4f4f4 = 2131099743;
        public static int color_f5f5f5 = 2131099744;
        public static int color_failure_bg = 2131099745;
        public static int color_overlay_background = 2131099746;
        public static int color_placeholder_1 = 2131099747;
        public static int color_red = 2131099748;
        public static int color_white = 2131099749;
        public static int default_black_color = 2131099778;
        public static int default_white_color = 2131099779;
        public static int dialog_main_bg_color = 2131099780;
        public static int dialog_text_default_color = 2131099781;
        public static int photo_select_count_back_ground_color = 2131099807;
        public static int photo_select_dim_back_ground_border_color = 2131099808;
        public static int photo_select_dim_back_ground_color = 2131099809;
        public static int toast_popup_bg_def_color = 2131099831;
        public static int toast_popup_message_def_color = 2131099832;
        public static int transparent = 2131099835;

        private color() {
        }
    }

    public static final class dimen {
        public static int album_top_button_area_height = 2131165265;
        public static int auction_divider_line_height = 2131165266;
        public static int auction_margin_1 = 2131165267;
        public static int auction_margin_10 = 2131165268;
        public static int auction_margin_106 = 2131165269;
        public static int auction_margin_12 = 2131165270;
        public static int auction_margin_15 = 2131165271;
        public static int auction_margin_16 = 2131165272;
        public static int auction_margin_2 = 2131165273;
        public static int auction_margin_20 = 2131165274;
        public static int auction_margin_21 = 2131165275;
        public static int auction_margin_3 = 2131165276;
        public static int auction_margin_30 = 2131165277;
        public static int auction_margin_4 = 2131165278;
        public static int auction_margin_40 = 2131165279;
        public static int auction_margin_44 = 2131165280;
        public static int auction_margin_5 = 2131165281;
        public static int auction_margin_52 = 2131165282;
        public static int auction_margin_6 = 2131165283;
        public static int auction_padding_10 = 2131165284;
        public static int auction_padding_12 = 2131165285;
        public static int auction_padding_14 = 2131165286;
        public static int auction_padding_17 = 2131165287;
        public static int auction_padding_20 = 2131165288;
        public static int auction_padding_29 = 2131165289;
        public static int auction_padding_30 = 2131165290;
        public static int auction_padding_40 = 2131165291;
        public static int auction_size_1 = 2131165292;
        public static int auction_size_10 = 2131165293;
        public static int auction_size_100 = 2131165294;
        public static int auction_size_114 = 2131165295;
        public static int auction_size_12 = 2131165296;
        public static int auction_size_130 = 2131165297;
        public static int auction_size_15 = 2131165298;
        public static int auction_size_150 = 2131165299;
        public static int auction_size_16 = 2131165300;
        public static int auction_size_160 = 2131165301;
        public static int auction_size_17 = 2131165302;
        public static int auction_size_18 = 2131165303;
        public static int auction_size_2 = 2131165304;
        public static int auction_size_20 = 2131165305;
        public static int auction_size_22 = 2131165306;
        public static int auction_size_23 = 2131165307;
        public static int auction_size_25 = 2131165308;
        public static int auction_size_280 = 2131165309;
        public static int auction_size_40 = 2131165310;
        public static int auction_size_5 = 2131165311;
        public static int auction_size_50 = 2131165312;
        public static int auction_size_6 = 2131165313;
        public static int auction_size_60 = 2131165314;
        public static int auction_size_70 = 2131165315;
        public static int auction_size_8 = 2131165316;
        public static int auction_size_87 = 2131165317;
        public static int auction_text_size_10 = 2131165318;
        public static int auction_text_size_12 = 2131165319;
        public static int auction_text_size_13 = 2131165320;
        public static int auction_text_size_14 = 2131165321;
        public static int auction_text_size_15 = 2131165322;
        public static int auction_text_size_16 = 2131165323;
        public static int auction_text_size_17 = 2131165324;
        public static int auction_text_size_18 = 2131165325;
        public static int auction_text_size_20 = 2131165326;
        public static int auction_text_size_34 = 2131165327;
        public static int auction_text_size_54 = 2131165328;
        public static int auction_toast_popup_min_height = 2131165329;
        public static int common_dialog_width = 2131165351;
        public static int common_dialog_width_300 = 2131165352;
        public static int common_header_height = 2131165353;
        public static int common_popup_button_height = 2131165354;
        public static int common_popup_button_width = 2131165355;
        public static int confirm_button_height = 2131165363;
        public static int confirm_button_width = 2131165364;
        public static int file_upload_progress_bar_height = 2131165370;
        public static int photo_select_count_height = 2131165396;
        public static int photo_select_count_width = 2131165397;
        public static int register_delegate_photo_height = 2131165405;
        public static int register_photo_button_area_height = 2131165406;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int add_a_photo_24_px_1 = 2131230804;
        public static int album_empty_bg = 2131230805;
        public static int album_empty_icon = 2131230806;
        public static int album_icon = 2131230807;
        public static int anim_progress_status = 2131230808;
        public static int auction_car_list_background = 2131230809;
        public static int auctionwini_wordmark = 2131230810;
        public static int background_all_round_1a1a1a = 2131230811;
        public static int badge_rent = 2131230812;
        public static int bg_pager_indicator_off = 2131230813;
        public static int bg_pager_indicator_on = 2131230814;
        public static int bg_rec_stroke = 2131230815;
        public static int bg_rectangle_button = 2131230816;
        public static int bidnow_auction_btn = 2131230817;
        public static int bidnow_auction_notlogin_btn = 2131230818;
        public static int bidnow_auction_sold_btn = 2131230819;
        public static int bxs_down_arrow = 2131230828;
        public static int camera_icon = 2131230829;
        public static int camera_pick_icon = 2131230830;
        public static int close_icon = 2131230831;
        public static int close_icon_circle_2 = 2131230832;
        public static int file_upload_black_step_select_button = 2131230875;
        public static int file_upload_notice_view = 2131230876;
        public static int file_upload_progress_horizontal = 2131230877;
        public static int file_upload_red_deselect_button = 2131230878;
        public static int file_upload_red_select_button = 2131230879;
        public static int file_upload_select_text_view = 2131230880;
        public static int file_upload_step_button = 2131230881;
        public static int file_upload_step_deselect_button = 2131230882;
        public static int file_upload_step_input_edit = 2131230883;
        public static int file_upload_step_select_button = 2131230884;
        public static int flag_icon = 2131230885;
        public static int guide01 = 2131230888;
        public static int ic_arrow = 2131230889;
        public static int ic_auction_logo_small = 2131230891;
        public static int ic_auction_red_circle = 2131230892;
        public static int ic_back_icon_black = 2131230893;
        public static int ic_background_noti = 2131230894;
        public static int ic_check_red = 2131230901;
        public static int ic_circle_youtube = 2131230902;
        public static int ic_close = 2131230903;
        public static int ic_delete = 2131230904;
        public static int ic_facebook = 2131230905;
        public static int ic_fire = 2131230906;
        public static int ic_gray_right_arrow = 2131230907;
        public static int ic_help_me = 2131230908;
        public static int ic_help_me_talk = 2131230909;
        public static int ic_inspected = 2131230910;
        public static int ic_instragram = 2131230911;
        public static int ic_item_engine = 2131230912;
        public static int ic_item_handle = 2131230913;
        public static int ic_item_meter = 2131230914;
        public static int ic_item_new = 2131230915;
        public static int ic_language = 2131230916;
        public static int ic_logo_noti_full = 2131230917;
        public static int ic_main_account = 2131230918;
        public static int ic_main_alert = 2131230919;
        public static int ic_main_language = 2131230920;
        public static int ic_main_logo = 2131230921;
        public static int ic_membership_1 = 2131230922;
        public static int ic_membership_2 = 2131230923;
        public static int ic_nav_home = 2131230924;
        public static int ic_nav_menu = 2131230925;
        public static int ic_nav_my_auction = 2131230926;
        public static int ic_nav_search = 2131230927;
        public static int ic_notification = 2131230928;
        public static int ic_spinner_arrow = 2131230929;
        public static int ic_tictok = 2131230930;
        public static int ic_top_arrow = 2131230931;
        public static int ic_user_info = 2131230932;
        public static int ic_viber = 2131230933;
        public static int ic_whatsapp = 2131230934;
        public static int ic_youtube = 2131230935;
        public static int ico_back_white = 2131230936;
        public static int ico_check = 2131230937;
        public static int ico_check_on = 2131230938;
        public static int ico_close_white = 2131230939;
        public static int ico_time_dot = 2131230940;
        public static int icon_auth_folder = 2131230941;
        public static int icon_camera = 2131230942;
        public static int icon_check_circle_active = 2131230943;
        public static int icon_check_circle_anable = 2131230944;
        public static int icon_date = 2131230945;
        public static int icon_delect = 2131230946;
        public static int icon_delect_ring = 2131230947;
        public static int icon_error_circle = 2131230948;
        public static int icon_favorite_off = 2131230949;
        public static int icon_favorite_on = 2131230950;
        public static int icon_item_cc = 2131230951;
        public static int icon_modal_close = 2131230952;
        public static int icon_national_default = 2131230953;
        public static int icon_photo_delete = 2131230954;
        public static int icon_photo_moreview = 2131230955;
        public static int icon_push = 2131230956;
        public static int icon_set_sound_off = 2131230957;
        public static int icon_set_sound_on = 2131230958;
        public static int icon_set_vibe = 2131230959;
        public static int icon_square_active = 2131230960;
        public static int icon_square_unable = 2131230961;
        public static int icon_text = 2131230962;
        public static int icon_topbar_lots = 2131230963;
        public static int loading = 2131230964;
        public static int login_check_box = 2131230965;
        public static int login_edit_background = 2131230966;
        public static int logo = 2131230967;
        public static int logotype = 2131230968;
        public static int love_icon_off = 2131230969;
        public static int love_icon_on = 2131230970;
        public static int main_photo_empty_android = 2131230971;
        public static int my_bids_icon_off = 2131230981;
        public static int my_bids_icon_on = 2131230982;
        public static int network_icon = 2131230983;
        public static int photo_album_select_count_back_ground = 2131230997;
        public static int photo_album_select_dim_back_ground = 2131230998;
        public static int photo_icon = 2131230999;
        public static int placeholder = 2131231000;
        public static int plus_icon_circle = 2131231001;
        public static int progress_circle_animation_15 = 2131231003;
        public static int progress_circle_animation_8 = 2131231004;
        public static int progress_circle_animation_white = 2131231005;
        public static int progress_text_background = 2131231006;
        public static int progressbg = 2131231007;
        public static int ready_close_background = 2131231008;
        public static int selector_file_step_button = 2131231009;
        public static int selector_file_step_checkbox = 2131231010;
        public static int shape_corner_black_2dp = 2131231011;
        public static int shape_corner_blue_5dp = 2131231012;
        public static int shape_corner_damage_red_5dp = 2131231013;
        public static int shape_corner_gray_5dp = 2131231014;
        public static int shape_corner_live_black = 2131231015;
        public static int shape_corner_live_red = 2131231016;
        public static int shape_corner_photoview_10dp = 2131231017;
        public static int shape_corner_red_5dp = 2131231018;
        public static int shape_corner_red_5dp_alpha85 = 2131231019;
        public static int shape_corner_topbar_5dp = 2131231020;
        public static int shape_corner_white = 2131231021;
        public static int shape_corner_white_left_right = 2131231022;
        public static int shape_ring_gray_4dp = 2131231023;
        public static int splash = 2131231024;
        public static int test = 2131231025;
        public static int toast_popup_border = 2131231027;
        public static int tutorial1 = 2131231030;
        public static int tutorial2 = 2131231031;
        public static int tutorial3 = 2131231032;
        public static int wifi_icon = 2131231033;

        private drawable() {
        }
    }

    public static final class font {
        public static int robotobold = 2131296256;
        public static int robotomedium = 2131296257;
        public static int robotoregular = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static int auction_car_status = 2131361869;
        public static int auction_car_status_view = 2131361870;
        public static int auction_demages = 2131361871;
        public static int auction_demages_view = 2131361872;
        public static int bottom_button_text_view = 2131361884;
        public static int btn_back = 2131361892;
        public static int btn_car_list = 2131361893;
        public static int car_basic_info_text = 2131361899;
        public static int car_basic_info_view = 2131361900;
        public static int car_damage_detail_image = 2131361901;
        public static int car_damage_detail_title = 2131361902;
        public static int car_damage_detail_view = 2131361903;
        public static int car_damage_step2_recyclerview = 2131361904;
        public static int car_damage_step2_view = 2131361905;
        public static int car_damage_title = 2131361906;
        public static int car_damage_title_view = 2131361907;
        public static int car_image_view = 2131361908;
        public static int car_list_count = 2131361909;
        public static int car_list_img = 2131361910;
        public static int comment_text_view = 2131361932;
        public static int common_loading_image_view = 2131361933;
        public static int common_popup_close_image_view = 2131361934;
        public static int compose_view = 2131361935;
        public static int confirm_text_view = 2131361937;
        public static int contact_us_btn = 2131361940;
        public static int contact_us_layout = 2131361941;
        public static int current_auccount_no = 2131361945;
        public static int desc1_text_view = 2131361956;
        public static int desc2_text_view = 2131361957;
        public static int file_add_edit_photo = 2131361980;
        public static int file_edit_delegate_image = 2131361981;
        public static int file_edit_delete_image = 2131361982;
        public static int file_edit_photo = 2131361983;
        public static int file_select_layout = 2131361984;
        public static int file_select_photo = 2131361985;
        public static int file_select_photo_count_text = 2131361986;
        public static int file_select_photo_view = 2131361987;
        public static int guide_title_1_text_view = 2131362003;
        public static int l_lay_root = 2131362026;
        public static int loading_progress_view = 2131362040;
        public static int login_auto_check = 2131362042;
        public static int login_edit_id = 2131362043;
        public static int login_edit_id_clear = 2131362044;
        public static int login_edit_id_view = 2131362045;
        public static int login_edit_pw = 2131362046;
        public static int login_edit_pw_clear = 2131362047;
        public static int login_edit_pw_view = 2131362048;
        public static int login_header = 2131362049;
        public static int login_page_back = 2131362050;
        public static int login_pw_page_select = 2131362051;
        public static int login_req_button = 2131362052;
        public static int login_sign_up = 2131362053;
        public static int login_view_main = 2131362054;
        public static int logo_image_view = 2131362055;
        public static int main_web_view = 2131362057;
        public static int message_text_view = 2131362060;
        public static int pager_circle_indicator = 2131362081;
        public static int right_button_text_view = 2131362105;
        public static int rl_root = 2131362108;
        public static int select_delete_image = 2131362129;
        public static int select_image = 2131362131;
        public static int select_popup_title = 2131362132;
        public static int select_popup_title_view = 2131362133;
        public static int select_view = 2131362134;
        public static int thumbnail_image = 2131362182;
        public static int title_text_view = 2131362187;
        public static int toast_linear_layout = 2131362188;
        public static int top_button_text_view = 2131362192;
        public static int tutorial_get_start_relative_layout = 2131362201;
        public static int tutorial_image_view = 2131362202;
        public static int tutorial_sign_in_text_view = 2131362203;
        public static int tutorial_view_pager = 2131362204;
        public static int txt_opensource_license = 2131362205;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_login = 2131558428;
        public static int activity_permission_notice = 2131558429;
        public static int activity_splash = 2131558430;
        public static int activity_tutorial = 2131558431;
        public static int activity_web_main = 2131558432;
        public static int common_dialog = 2131558440;
        public static int fragment_thumbnail_image = 2131558443;
        public static int header_title_layout = 2131558444;
        public static int item_add_file_edit = 2131558448;
        public static int item_auction_car_img = 2131558449;
        public static int item_damage = 2131558450;
        public static int item_file_edit = 2131558451;
        public static int item_file_photo = 2131558452;
        public static int item_file_select = 2131558453;
        public static int item_file_step_damage = 2131558454;
        public static int item_file_step_damage_detail = 2131558455;
        public static int item_file_upload_step_car_detail = 2131558456;
        public static int item_select_popup = 2131558457;
        public static int toast_popup = 2131558505;
        public static int tutorial_image_item = 2131558506;
        public static int view_car_images = 2131558507;
        public static int view_indicator = 2131558508;
        public static int view_loading_progress = 2131558509;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int bid = 2131689472;
        public static int lose = 2131689475;
        public static int mybid = 2131689476;
        public static int ready_bg = 2131689477;
        public static int start = 2131689478;
        public static int third_party_license_metadata = 2131689479;
        public static int third_party_licenses = 2131689480;
        public static int win = 2131689481;

        private raw() {
        }
    }

    public static final class string {
        public static int auction_bid_now = 2131755036;
        public static int cmmon_unauthorized_user = 2131755046;
        public static int cmmon_uploading = 2131755047;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131755048;
        public static int comment_contact_us = 2131755072;
        public static int common_Individual = 2131755073;
        public static int common_about_us = 2131755074;
        public static int common_access_fail_camera_comment = 2131755075;
        public static int common_access_fail_image_comment = 2131755076;
        public static int common_access_file_download_comment = 2131755077;
        public static int common_access_push_device_message_comment = 2131755078;
        public static int common_allow_comment = 2131755079;
        public static int common_app_name = 2131755080;
        public static int common_auction_start_comment = 2131755081;
        public static int common_auctions = 2131755082;
        public static int common_basic = 2131755083;
        public static int common_bid_easily_comment = 2131755084;
        public static int common_bidding_live = 2131755085;
        public static int common_bidding_rental = 2131755086;
        public static int common_buyer_reviews = 2131755087;
        public static int common_camera = 2131755088;
        public static int common_camera_access_comment = 2131755089;
        public static int common_cancel = 2131755090;
        public static int common_check_network_status = 2131755091;
        public static int common_check_wifi_status = 2131755092;
        public static int common_confirm = 2131755093;
        public static int common_contact_us = 2131755094;
        public static int common_d_day = 2131755095;
        public static int common_deleteAll = 2131755096;
        public static int common_delete_confirm_comment = 2131755097;
        public static int common_delete_faile_to_delete_comment = 2131755098;
        public static int common_deposit = 2131755099;
        public static int common_disconnected = 2131755100;
        public static int common_do_not_access_except_fuction_comment = 2131755101;
        public static int common_driver = 2131755102;
        public static int common_duplicated_login_comment = 2131755103;
        public static int common_email = 2131755104;
        public static int common_entry_no = 2131755105;
        public static int common_error_occurred_contact_support_comment = 2131755106;
        public static int common_event = 2131755107;
        public static int common_file = 2131755108;
        public static int common_find_vehicles = 2131755109;
        public static int common_follow_app_permissions_comment = 2131755110;
        public static int common_follow_us = 2131755111;
        public static int common_forgot_password_comment = 2131755112;
        public static int common_full_coverage_comment = 2131755113;
        public static int common_get_help = 2131755114;
        public static int common_get_started = 2131755115;
        public static int common_home = 2131755131;
        public static int common_id = 2131755132;
        public static int common_id_pwd_check_comment = 2131755133;
        public static int common_image = 2131755134;
        public static int common_image_access_comment = 2131755135;
        public static int common_intact = 2131755136;
        public static int common_international_shipping_service = 2131755137;
        public static int common_just_pay_for_buyer_fee_comment = 2131755138;
        public static int common_keep_logged_comment = 2131755139;
        public static int common_language = 2131755140;
        public static int common_last_vehicle = 2131755141;
        public static int common_later = 2131755142;
        public static int common_live = 2131755143;
        public static int common_live_auction = 2131755144;
        public static int common_local_auction = 2131755145;
        public static int common_lowest_service_fee_comment = 2131755146;
        public static int common_main = 2131755147;
        public static int common_membership = 2131755148;
        public static int common_menu = 2131755149;
        public static int common_my_account = 2131755150;
        public static int common_my_auction = 2131755151;
        public static int common_my_order = 2131755152;
        public static int common_name = 2131755153;
        public static int common_network = 2131755154;
        public static int common_network_connection_fail_comment = 2131755155;
        public static int common_new = 2131755156;
        public static int common_next = 2131755157;
        public static int common_next_vehicle = 2131755158;
        public static int common_no_image = 2131755159;
        public static int common_no_license_comment = 2131755160;
        public static int common_no_photos_register_comment = 2131755161;
        public static int common_no_planed_comment = 2131755162;
        public static int common_not_defined = 2131755163;
        public static int common_not_start = 2131755164;
        public static int common_notice = 2131755165;
        public static int common_notifications = 2131755166;
        public static int common_ok = 2131755167;
        public static int common_optional = 2131755169;
        public static int common_optional_access_authority_comment = 2131755170;
        public static int common_passenger = 2131755171;
        public static int common_password = 2131755172;
        public static int common_premium = 2131755173;
        public static int common_privacy_policy = 2131755174;
        public static int common_push_notifications = 2131755175;
        public static int common_rental = 2131755176;
        public static int common_rental_auction = 2131755177;
        public static int common_replace_main_image_comment = 2131755178;
        public static int common_required = 2131755179;
        public static int common_required_access_authority_comment = 2131755180;
        public static int common_required_participate_comment = 2131755181;
        public static int common_reserve_on = 2131755182;
        public static int common_retry_sign_in_comment = 2131755183;
        public static int common_reviews = 2131755184;
        public static int common_roro = 2131755185;
        public static int common_sales_center = 2131755186;
        public static int common_search = 2131755187;
        public static int common_select_folder = 2131755188;
        public static int common_select_image_stored_icloud_comment = 2131755189;
        public static int common_select_main_image_select_comment = 2131755190;
        public static int common_setting = 2131755191;
        public static int common_shipping = 2131755192;
        public static int common_shipping_schedule = 2131755193;
        public static int common_sign_in = 2131755194;
        public static int common_sign_in_uppercase = 2131755195;
        public static int common_sign_up = 2131755196;
        public static int common_sign_up_comment = 2131755197;
        public static int common_sign_up_comment_uppercase = 2131755198;
        public static int common_signout = 2131755201;
        public static int common_sold = 2131755202;
        public static int common_start = 2131755203;
        public static int common_super_premium = 2131755204;
        public static int common_support = 2131755205;
        public static int common_suspected_rooting_comment = 2131755206;
        public static int common_take_photos = 2131755207;
        public static int common_time_zone = 2131755208;
        public static int common_update = 2131755209;
        public static int common_update_comment = 2131755210;
        public static int common_upload_complete_comment = 2131755211;
        public static int common_upload_fail_comment = 2131755212;
        public static int common_upload_image_complete_comment = 2131755213;
        public static int common_upload_limit_count_comment = 2131755214;
        public static int common_usd = 2131755215;
        public static int common_usd_with_value = 2131755216;
        public static int common_watch_list = 2131755217;
        public static int common_welcome = 2131755218;
        public static int common_wifi_status = 2131755219;
        public static int common_wrong_verification_number_comment = 2131755220;
        public static int coommon_shipping_cost = 2131755221;
        public static int default_web_client_id = 2131755225;
        public static int firebase_database_url = 2131755229;
        public static int gcm_defaultSenderId = 2131755230;
        public static int get_help_popup_comment = 2131755231;
        public static int google_api_key = 2131755232;
        public static int google_app_id = 2131755233;
        public static int google_crash_reporting_api_key = 2131755234;
        public static int google_storage_bucket = 2131755235;
        public static int item_badge_hot_item = 2131755238;
        public static int item_current_bid = 2131755239;
        public static int kakao_app_key = 2131755240;
        public static int kakao_scheme = 2131755241;
        public static int kakaolink_host = 2131755242;
        public static int login_have_an_account_comment = 2131755246;
        public static int login_id_pw_not_exist_message = 2131755247;
        public static int login_only_access_overseas_comment = 2131755248;
        public static int login_required_id_comment = 2131755249;
        public static int login_required_password_comment = 2131755250;
        public static int main_auction_ending_today = 2131755307;
        public static int main_auction_schedule = 2131755308;
        public static int main_check_my_membership = 2131755309;
        public static int main_crashed_vehicles = 2131755310;
        public static int main_find_by_features = 2131755311;
        public static int main_find_by_makes = 2131755312;
        public static int main_how_does_it_works = 2131755313;
        public static int main_how_does_it_works_1_content = 2131755314;
        public static int main_how_does_it_works_1_title = 2131755315;
        public static int main_how_does_it_works_2_content = 2131755316;
        public static int main_how_does_it_works_2_title = 2131755317;
        public static int main_how_does_it_works_3_content = 2131755318;
        public static int main_how_does_it_works_3_title = 2131755319;
        public static int main_less_then_years = 2131755320;
        public static int main_membership_comment = 2131755321;
        public static int main_membership_options = 2131755322;
        public static int main_most_viewed_vehicles = 2131755323;
        public static int main_recently_sold = 2131755324;
        public static int main_review_content = 2131755325;
        public static int main_review_title = 2131755326;
        public static int main_video_auctionwini = 2131755327;
        public static int membership_addtional = 2131755328;
        public static int my_account_deposit_status_content = 2131755330;
        public static int my_account_membership_status_button = 2131755331;
        public static int my_account_membership_status_content = 2131755332;
        public static int my_account_membership_status_progress_content = 2131755333;
        public static int my_account_see_acount_info_content = 2131755334;
        public static int popup_seller_page_comment_1 = 2131755342;
        public static int popup_seller_page_comment_2 = 2131755343;
        public static int popup_seller_page_comment_3 = 2131755344;
        public static int popup_seller_page_comment_4 = 2131755345;
        public static int popup_seller_page_comment_5 = 2131755346;
        public static int popup_seller_page_comment_6 = 2131755347;
        public static int popup_seller_page_redirect = 2131755348;
        public static int popup_seller_page_title = 2131755349;
        public static int project_id = 2131755352;
        public static int push_auctionConfirmation_content = 2131755353;
        public static int push_auctionStartAlert_title = 2131755354;
        public static int push_auctionwini_name = 2131755355;
        public static int push_biddingPreparationMsg_content = 2131755356;
        public static int push_bookingReviewAlert_content = 2131755357;
        public static int push_bookingReviewAlert_title = 2131755358;
        public static int push_confirmDraftWithDate_content = 2131755359;
        public static int push_confirmDraft_title = 2131755360;
        public static int push_inspectedAuction_content = 2131755361;
        public static int push_invoiceDueToday_title = 2131755362;
        public static int push_liveAuctionStarting_title = 2131755363;
        public static int push_newItem_content1 = 2131755364;
        public static int push_newItem_content2 = 2131755365;
        public static int push_nonDrivableAuction_title = 2131755366;
        public static int push_oneHourClosureAlert_content = 2131755367;
        public static int push_oneHourClosureAlert_title = 2131755368;
        public static int push_outbidNotification_content = 2131755369;
        public static int push_outbidNotification_title = 2131755370;
        public static int push_paymentDueMsg_content = 2131755371;
        public static int push_photoIdApproved_content = 2131755372;
        public static int push_photoIdApproved_title = 2131755373;
        public static int push_proformaInvoiceIssued_title = 2131755374;
        public static int push_proxyFreshItemLocal_content = 2131755375;
        public static int push_proxyFreshItemRental_content = 2131755376;
        public static int push_proxyFreshItem_title = 2131755377;
        public static int push_runDriveDamagedAuction_content = 2131755378;
        public static int push_runDriveNoDamageAuction_content = 2131755379;
        public static int push_truckBusAuction_content = 2131755380;
        public static int push_unitsInMinutes_content = 2131755381;
        public static int regist_access_gallery_comment = 2131755384;
        public static int regist_access_take_photo_comment = 2131755385;
        public static int setting_time_zone_title = 2131755388;
        public static int sign_up_address_placeholder = 2131755389;
        public static int sign_up_business_delaer = 2131755390;
        public static int sign_up_business_type = 2131755391;
        public static int sign_up_button_biddings = 2131755392;
        public static int sign_up_buy_cars = 2131755393;
        public static int sign_up_company_address = 2131755394;
        public static int sign_up_complete = 2131755395;
        public static int sign_up_complete_comment_1 = 2131755396;
        public static int sign_up_complete_comment_2 = 2131755397;
        public static int sign_up_contact_sales = 2131755398;
        public static int sign_up_country = 2131755399;
        public static int sign_up_descriibes_message = 2131755400;
        public static int sign_up_email_agree_message = 2131755401;
        public static int sign_up_email_receive_message = 2131755402;
        public static int sign_up_email_require_agress_message = 2131755403;
        public static int sign_up_email_tag = 2131755404;
        public static int sign_up_for_free_message = 2131755405;
        public static int sign_up_for_overseas_list_1_comment_1 = 2131755406;
        public static int sign_up_for_overseas_list_1_comment_2 = 2131755407;
        public static int sign_up_for_overseas_list_1_title = 2131755408;
        public static int sign_up_for_overseas_list_2_comment = 2131755409;
        public static int sign_up_for_overseas_list_2_title = 2131755410;
        public static int sign_up_for_overseas_list_3_comment = 2131755411;
        public static int sign_up_for_overseas_list_3_title = 2131755412;
        public static int sign_up_for_overseas_sub_comment = 2131755413;
        public static int sign_up_for_overseas_sub_comment_attribute = 2131755414;
        public static int sign_up_for_overseas_title_1 = 2131755415;
        public static int sign_up_for_overseas_title_2 = 2131755416;
        public static int sign_up_id_tag = 2131755417;
        public static int sign_up_korea_consultation_comment = 2131755418;
        public static int sign_up_mobile_number = 2131755419;
        public static int sign_up_mobile_number_empty_message = 2131755420;
        public static int sign_up_mobile_number_placeholder = 2131755421;
        public static int sign_up_name_placeholder = 2131755422;
        public static int sign_up_name_tag = 2131755423;
        public static int sign_up_password_empty_message = 2131755424;
        public static int sign_up_password_match_message = 2131755425;
        public static int sign_up_password_tag = 2131755426;
        public static int sign_up_privacy_policy_comment = 2131755427;
        public static int sign_up_privacy_policy_content_1 = 2131755428;
        public static int sign_up_privacy_policy_content_2 = 2131755429;
        public static int sign_up_privacy_policy_content_3 = 2131755430;
        public static int sign_up_privacy_policy_content_4 = 2131755431;
        public static int sign_up_privacy_policy_content_5 = 2131755432;
        public static int sign_up_privacy_policy_content_6 = 2131755433;
        public static int sign_up_privacy_policy_content_7 = 2131755434;
        public static int sign_up_privacy_policy_title = 2131755435;
        public static int sign_up_re_enter_password = 2131755436;
        public static int sign_up_sell_cars = 2131755437;
        public static int sign_up_terms_chapter_1 = 2131755438;
        public static int sign_up_terms_chapter_13 = 2131755439;
        public static int sign_up_terms_chapter_13_comment = 2131755440;
        public static int sign_up_terms_chapter_1_comment = 2131755441;
        public static int sign_up_terms_chapter_2 = 2131755442;
        public static int sign_up_terms_chapter_2_comment = 2131755443;
        public static int sign_up_terms_chapter_3 = 2131755444;
        public static int sign_up_terms_chapter_3_comment = 2131755445;
        public static int sign_up_terms_chapter_4 = 2131755446;
        public static int sign_up_terms_chapter_4_comment = 2131755447;
        public static int sign_up_terms_chapter_5 = 2131755448;
        public static int sign_up_terms_chapter_5_comment = 2131755449;
        public static int sign_up_terms_chapter_6 = 2131755450;
        public static int sign_up_terms_chapter_6_comment = 2131755451;
        public static int sign_up_terms_chapter_7 = 2131755452;
        public static int sign_up_terms_chapter_7_comment = 2131755453;
        public static int sign_up_terms_chapter_8 = 2131755454;
        public static int sign_up_terms_chapter_8_comment = 2131755455;
        public static int sign_up_terms_chapter_9 = 2131755456;
        public static int sign_up_terms_chapter_9_comment = 2131755457;
        public static int sign_up_terms_conditions = 2131755458;
        public static int sign_up_terms_conditions_title = 2131755459;
        public static int sign_up_terms_title = 2131755460;
        public static int sign_up_welcome_to_auctionwini = 2131755461;
        public static int str_guide_app_finish = 2131755463;
        public static int str_permission_guide_title1 = 2131755464;
        public static int str_permission_guide_title2 = 2131755465;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131820549;
        public static int BaseTagStyle = 2131820708;
        public static int FileBlackStyle = 2131820713;
        public static int FileBlackStyleBold = 2131820714;
        public static int FileGrayStyle1 = 2131820715;
        public static int FileGrayStyle2 = 2131820716;
        public static int Theme_OSSTheme = 2131820874;
        public static int Type1TagStyle = 2131820884;
        public static int Type2TagStyle = 2131820885;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] HeaderAttr = {2130969094};
        public static int HeaderAttr_stepNumber = 0;

        private styleable() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2131951616;
        public static int provider_paths = 2131951617;

        private xml() {
        }
    }
}
