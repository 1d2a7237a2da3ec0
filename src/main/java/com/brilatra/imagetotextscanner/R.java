package com.brilatra.imagetotextscanner;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int speech = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int purple_200 = 2131100287;
        public static final int purple_500 = 2131100288;
        public static final int purple_700 = 2131100289;
        public static final int white = 2131100304;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165265;
        public static final int activity_vertical_margin = 2131165266;
        public static final int fab_margin = 2131165332;
        public static final int nav_header_height = 2131165872;
        public static final int nav_header_vertical_spacing = 2131165873;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ibackground = 2131230881;
        public static final int ic_camera_white = 2131230883;
        public static final int ic_copy_black = 2131230886;
        public static final int ic_dollar_black = 2131230887;
        public static final int ic_exit_black = 2131230888;
        public static final int ic_gallery_white = 2131230889;
        public static final int ic_launcher_background = 2131230891;
        public static final int ic_launcher_foreground = 2131230892;
        public static final int ic_like_black = 2131230893;
        public static final int ic_menu_camera = 2131230897;
        public static final int ic_menu_gallery = 2131230898;
        public static final int ic_menu_slideshow = 2131230899;
        public static final int ic_more_apps_black = 2131230900;
        public static final int ic_recordvoice_black = 2131230905;
        public static final int ic_settings = 2131230907;
        public static final int ic_share_black = 2131230908;
        public static final int ic_translate_black = 2131230909;
        public static final int ic_translate_white = 2131230910;
        public static final int icon = 2131230911;
        public static final int icon3 = 2131230912;
        public static final int llbackground = 2131230913;
        public static final int mainback = 2131230925;
        public static final int side_nav_bar = 2131230986;
        public static final int txbackground = 2131230990;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_nav_trans_to_nav_home = 2131296326;
        public static final int app_bar_main = 2131296343;
        public static final int blockmode = 2131296357;
        public static final int btnrcopy = 2131296368;
        public static final int btnrshare = 2131296369;
        public static final int btnrspeak = 2131296370;
        public static final int btnrtranslte = 2131296371;
        public static final int camerabtn = 2131296375;
        public static final int cameralayout = 2131296376;
        public static final int cameratext = 2131296377;
        public static final int darkbtn = 2131296422;
        public static final int defbtn = 2131296428;
        public static final int drawer_layout = 2131296452;
        public static final int gallerybtn = 2131296485;
        public static final int gallerylayout = 2131296486;
        public static final int gallerytext = 2131296487;
        public static final int general = 2131296488;
        public static final int imageView = 2131296510;
        public static final int imageviewt = 2131296511;
        public static final int lightbtn = 2131296528;
        public static final int linearLayout2 = 2131296532;
        public static final int main_container = 2131296538;
        public static final int mobile_navigation = 2131296567;
        public static final int nav_ads = 2131296599;
        public static final int nav_camera = 2131296600;
        public static final int nav_exit = 2131296602;
        public static final int nav_gellery = 2131296603;
        public static final int nav_home = 2131296604;
        public static final int nav_host_fragment = 2131296605;
        public static final int nav_like = 2131296607;
        public static final int nav_more = 2131296608;
        public static final int nav_setting = 2131296609;
        public static final int nav_share = 2131296610;
        public static final int nav_trans = 2131296611;
        public static final int nav_view = 2131296612;
        public static final int notification = 2131296628;
        public static final int rbgbtn = 2131296659;
        public static final int rspinner = 2131296669;
        public static final int scrollView = 2131296679;
        public static final int scrolview = 2131296681;
        public static final int seekBar = 2131296706;
        public static final int simpleText = 2131296716;
        public static final int textView = 2131296772;
        public static final int texthome = 2131296776;
        public static final int textresult = 2131296783;
        public static final int tlabelpro = 2131296788;
        public static final int tlablesize = 2131296789;
        public static final int toolbar = 2131296791;
        public static final int translatebtn = 2131296802;
        public static final int translatetext = 2131296803;
        public static final int translationlayout = 2131296804;
        public static final int ttuk = 2131296806;
        public static final int ttus = 2131296807;
        public static final int uilayout = 2131296808;
        public static final int uititle = 2131296809;
        public static final int ukcheck = 2131296810;
        public static final int uklayout = 2131296811;
        public static final int uscheck = 2131296816;
        public static final int uslayout = 2131296818;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492892;
        public static final int app_bar_main = 2131492894;
        public static final int content_main = 2131492897;
        public static final int fragment_home = 2131492916;
        public static final int fragment_setting = 2131492917;
        public static final int fragment_translation = 2131492918;
        public static final int nav_header_main = 2131492970;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_main_drawer = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131755008;

        private navigation() {
        }
    }

    public static final class string {
        public static final int UK = 2131886080;
        public static final int US = 2131886081;
        public static final int action_settings = 2131886109;
        public static final int admob_app_id = 2131886110;
        public static final int app_name = 2131886112;
        public static final int banner = 2131886114;
        public static final int camera = 2131886121;
        public static final int communicate = 2131886144;
        public static final int develop_by = 2131886154;
        public static final int exit = 2131886157;
        public static final int fragment_home = 2131886164;
        public static final int gallery = 2131886165;
        public static final int intertitial = 2131886168;
        public static final int like = 2131886170;
        public static final int menu_camera = 2131886204;
        public static final int menu_gallery = 2131886205;
        public static final int menu_home = 2131886206;
        public static final int menu_setting = 2131886207;
        public static final int menu_trans = 2131886208;
        public static final int more_apps = 2131886209;
        public static final int nav_header_desc = 2131886277;
        public static final int navigation_drawer_close = 2131886278;
        public static final int navigation_drawer_open = 2131886279;
        public static final int pronunciation = 2131886293;
        public static final int remove_ads = 2131886294;
        public static final int scanned_text = 2131886302;
        public static final int setting = 2131886307;
        public static final int share = 2131886308;
        public static final int simple = 2131886311;
        public static final int source = 2131886312;
        public static final int spaces = 2131886313;
        public static final int spacess = 2131886314;
        public static final int text_size = 2131886316;
        public static final int translate = 2131886317;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_ImageToTextScanner = 2131952153;
        public static final int Theme_ImageToTextScanner_AppBarOverlay = 2131952154;
        public static final int Theme_ImageToTextScanner_NoActionBar = 2131952155;
        public static final int Theme_ImageToTextScanner_PopupOverlay = 2131952156;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;

        private xml() {
        }
    }
}
