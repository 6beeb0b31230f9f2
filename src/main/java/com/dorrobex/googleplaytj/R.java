package com.dorrobex.googleplaytj;

public final class R {
    public static final class attr {
        public static final int buttonSize = 2130772204;
        public static final int circleCrop = 2130772174;
        public static final int colorScheme = 2130772205;
        public static final int imageAspectRatio = 2130772173;
        public static final int imageAspectRatioAdjust = 2130772172;
        public static final int scopeUris = 2130772206;
    }
    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131296371;
        public static final int common_google_signin_btn_text_dark_default = 2131296257;
        public static final int common_google_signin_btn_text_dark_disabled = 2131296258;
        public static final int common_google_signin_btn_text_dark_focused = 2131296259;
        public static final int common_google_signin_btn_text_dark_pressed = 2131296260;
        public static final int common_google_signin_btn_text_light = 2131296372;
        public static final int common_google_signin_btn_text_light_default = 2131296261;
        public static final int common_google_signin_btn_text_light_disabled = 2131296262;
        public static final int common_google_signin_btn_text_light_focused = 2131296263;
        public static final int common_google_signin_btn_text_light_pressed = 2131296264;
        public static final int common_google_signin_btn_tint = 2131296373;
    }
    public static final class drawable {
        public static final int common_full_open_on_phone = 2130837615;
        public static final int common_google_signin_btn_icon_dark = 2130837616;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837617;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837618;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2130837619;
        public static final int common_google_signin_btn_icon_disabled = 2130837620;
        public static final int common_google_signin_btn_icon_light = 2130837621;
        public static final int common_google_signin_btn_icon_light_focused = 2130837622;
        public static final int common_google_signin_btn_icon_light_normal = 2130837623;
        public static final int common_google_signin_btn_icon_light_normal_background = 2130837624;
        public static final int common_google_signin_btn_text_dark = 2130837625;
        public static final int common_google_signin_btn_text_dark_focused = 2130837626;
        public static final int common_google_signin_btn_text_dark_normal = 2130837627;
        public static final int common_google_signin_btn_text_dark_normal_background = 2130837628;
        public static final int common_google_signin_btn_text_disabled = 2130837629;
        public static final int common_google_signin_btn_text_light = 2130837630;
        public static final int common_google_signin_btn_text_light_focused = 2130837631;
        public static final int common_google_signin_btn_text_light_normal = 2130837632;
        public static final int common_google_signin_btn_text_light_normal_background = 2130837633;
        public static final int googleg_disabled_color_18 = 2130837634;
        public static final int googleg_standard_color_18 = 2130837635;
    }
    public static final class id {
        public static final int adjust_height = 2131361831;
        public static final int adjust_width = 2131361832;
        public static final int auto = 2131361847;
        public static final int dark = 2131361848;
        public static final int icon_only = 2131361844;
        public static final int light = 2131361849;
        public static final int none = 2131361811;
        public static final int standard = 2131361845;
        public static final int wide = 2131361846;
    }
    public static final class integer {
        public static final int google_play_services_version = 2131427332;
    }
    public static final class string {
        public static final int app_name = 2131034175;
        public static final int common_google_play_services_enable_button = 2131034154;
        public static final int common_google_play_services_enable_text = 2131034155;
        public static final int common_google_play_services_enable_title = 2131034156;
        public static final int common_google_play_services_install_button = 2131034157;
        public static final int common_google_play_services_install_text = 2131034158;
        public static final int common_google_play_services_install_title = 2131034159;
        public static final int common_google_play_services_notification_channel_name = 2131034160;
        public static final int common_google_play_services_notification_ticker = 2131034161;
        public static final int common_google_play_services_unknown_issue = 2131034162;
        public static final int common_google_play_services_unsupported_text = 2131034163;
        public static final int common_google_play_services_update_button = 2131034164;
        public static final int common_google_play_services_update_text = 2131034165;
        public static final int common_google_play_services_update_title = 2131034166;
        public static final int common_google_play_services_updating_text = 2131034167;
        public static final int common_google_play_services_wear_update_text = 2131034168;
        public static final int common_open_on_phone = 2131034169;
        public static final int common_signin_button_text = 2131034170;
        public static final int common_signin_button_text_long = 2131034171;
        public static final int gcm_fallback_notification_channel_label = 2131034172;
    }
    public static final class styleable {
        public static final int[] LoadingImageView = {2130772172, 2130772173, 2130772174};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = {2130772204, 2130772205, 2130772206};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
