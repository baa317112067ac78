package ca.renvaren.tomiapp;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 2131034145;

    public static int tomi_accent = 2131034884;

    public static int tomi_on_surface = 2131034885;

    public static int tomi_on_surface_muted = 2131034886;

    public static int tomi_primary = 2131034887;

    public static int tomi_primary_dark = 2131034888;

    public static int tomi_primary_variant = 2131034889;

    public static int tomi_surface = 2131034890;

    public static int white = 2131034893;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background = 2131165332;

    public static int ic_launcher_foreground = 2131165333;

    public static int ic_tomi = 2131165342;

    public static int picker_background = 2131165416;
  }

  public static final class id {
    private id() {}

    public static int action_reload = 2131230784;

    public static int action_sign_out = 2131230785;

    public static int continue_button = 2131230834;

    public static int progress = 2131231042;

    public static int tenant_input = 2131231127;

    public static int tenant_input_layout = 2131231128;

    public static int toolbar = 2131231150;

    public static int webview = 2131231178;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 2131427356;

    public static int activity_tenant_picker = 2131427357;
  }

  public static final class menu {
    private menu() {}

    public static int main_menu = 2131558400;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131623938;

    public static int ic_launcher_round = 2131623939;
  }

  public static final class string {
    private string() {}

    public static int action_reload = 2131755035;

    public static int action_sign_out = 2131755036;

    public static int app_name = 2131755038;

    public static int cd_app_logo = 2131755053;

    public static int download_failed = 2131755058;

    public static int download_needs_storage = 2131755059;

    public static int download_started = 2131755060;

    public static int notif_action_hangup = 2131755169;

    public static int notif_channel_call = 2131755170;

    public static int notif_channel_call_desc = 2131755171;

    public static int notif_in_call_default = 2131755172;

    public static int notif_in_call_title = 2131755173;

    public static int notif_in_call_with_title = 2131755174;

    public static int picker_continue = 2131755180;

    public static int picker_hint = 2131755181;

    public static int picker_placeholder = 2131755182;

    public static int picker_subtitle = 2131755183;

    public static int picker_suffix = 2131755184;

    public static int picker_title = 2131755185;

    public static int sign_out_confirm = 2131755192;

    public static int sign_out_message = 2131755193;

    public static int sign_out_title = 2131755194;

    public static int tenant_invalid_slug = 2131755196;

    public static int tenant_network_error = 2131755197;

    public static int tenant_not_found = 2131755198;
  }

  public static final class style {
    private style() {}

    public static int Theme_Tomi = 2131821172;

    public static int Theme_Tomi_Picker = 2131821173;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131951616;

    public static int data_extraction_rules = 2131951617;
  }
}
