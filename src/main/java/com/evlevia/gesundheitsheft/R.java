package com.evlevia.gesundheitsheft;

public final class R {

    public static final class color {
        public static int black = 2131034145;
        public static int white = 2131035057;

        private color() {
        }
    }

    public static final class dimen {
        public static int fab_margin = 2131099794;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_card_white = 2131165306;
        public static int ic_heart = 2131165331;
        public static int ic_launcher_background = 2131165333;
        public static int ic_launcher_foreground = 2131165334;
        public static int ic_position = 2131165343;
        public static int ic_time = 2131165345;

        private drawable() {
        }
    }

    public static final class id {
        public static int FirstFragment = 2131230725;
        public static int HistoryFragment = 2131230726;
        public static int ImprintFragment = 2131230727;
        public static int MeasurementFragment = 2131230729;
        public static int PrivacyFragment = 2131230731;
        public static int ProfileFragment = 2131230732;
        public static int SettingsFragment = 2131230738;
        public static int WelcomeFragment = 2131230741;
        public static int action_FirstFragment_to_HistoryFragment = 2131230780;
        public static int action_FirstFragment_to_MeasurementFragment = 2131230781;
        public static int action_FirstFragment_to_ProfileFragment = 2131230782;
        public static int action_FirstFragment_to_WelcomeFragment = 2131230783;
        public static int action_SettingsFragment_to_ProfileFragment = 2131230784;
        public static int action_WelcomeFragment_to_FirstFragment = 2131230785;
        public static int action_WelcomeFragment_to_ProfileFragment = 2131230786;
        public static int action_WelcomeFragment_to_SettingsFragment = 2131230787;
        public static int action_settings = 2131230804;
        public static int buttonHistory = 2131230843;
        public static int buttonImprint = 2131230844;
        public static int buttonNewMeasurement = 2131230845;
        public static int buttonPrivacy = 2131230847;
        public static int buttonSaveMeasurement = 2131230848;
        public static int buttonSaveProfile = 2131230849;
        public static int buttonSettingsLanguage = 2131230850;
        public static int buttonSettingsProfile = 2131230851;
        public static int buttonShareLatest = 2131230852;
        public static int buttonStats30Days = 2131230853;
        public static int buttonStats7Days = 2131230854;
        public static int buttonStatsAll = 2131230855;
        public static int buttonWelcomeLanguage = 2131230856;
        public static int buttonWelcomeProfile = 2131230857;
        public static int buttonWelcomeStart = 2131230858;
        public static int editDiastolic = 2131230931;
        public static int editNote = 2131230932;
        public static int editProfileAge = 2131230933;
        public static int editProfileGender = 2131230934;
        public static int editProfileHeight = 2131230935;
        public static int editProfileName = 2131230936;
        public static int editProfileWeight = 2131230937;
        public static int editPulse = 2131230938;
        public static int editSystolic = 2131230939;
        public static int historyContainer = 2131230982;
        public static int latestMeasurementContainer = 2131231006;
        public static int minMaxContainer = 2131231046;
        public static int nav_graph = 2131231079;
        public static int nav_host_fragment_content_main = 2131231081;
        public static int radioLying = 2131231145;
        public static int radioPositionGroup = 2131231146;
        public static int radioSitting = 2131231147;
        public static int radioStanding = 2131231148;
        public static int statPeriodButtons = 2131231218;
        public static int statisticsContent = 2131231221;
        public static int textAverageDia = 2131231243;
        public static int textAverageDiaLabel = 2131231244;
        public static int textAveragePulse = 2131231245;
        public static int textAveragePulseLabel = 2131231246;
        public static int textAverageSys = 2131231247;
        public static int textAverageSysLabel = 2131231248;
        public static int textDashboardSubtitle = 2131231249;
        public static int textDashboardTitle = 2131231250;
        public static int textLanguageInfo = 2131231252;
        public static int textLastMeasurementDate = 2131231253;
        public static int textLastMeasurementPosition = 2131231254;
        public static int textLastMeasurementPressure = 2131231255;
        public static int textLastMeasurementPulse = 2131231256;
        public static int textLastMeasurementTitle = 2131231257;
        public static int textMaxValues = 2131231258;
        public static int textMinValues = 2131231259;
        public static int textPrivacyHint = 2131231260;
        public static int textStatisticsTitle = 2131231264;
        public static int toolbar = 2131231280;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int content_main = 2131427357;
        public static int fragment_first = 2131427374;
        public static int fragment_history = 2131427375;
        public static int fragment_imprint = 2131427376;
        public static int fragment_measurement = 2131427377;
        public static int fragment_privacy = 2131427378;
        public static int fragment_profile = 2131427379;
        public static int fragment_settings = 2131427380;
        public static int fragment_welcome = 2131427381;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_main = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static int action_settings = 2131820571;
        public static int app_name = 2131820573;
        public static int average_diastolic = 2131820575;
        public static int average_pulse = 2131820576;
        public static int average_systolic = 2131820577;
        public static int average_values = 2131820578;
        public static int cancel = 2131820591;
        public static int chart_title = 2131820595;
        public static int csv_export_failed = 2131820597;
        public static int dashboard_subtitle = 2131820598;
        public static int dashboard_title = 2131820599;
        public static int delete = 2131820600;
        public static int delete_measurement_message = 2131820601;
        public static int delete_measurement_title = 2131820602;
        public static int export_csv = 2131820606;
        public static int export_no_data = 2131820607;
        public static int export_share_title = 2131820608;
        public static int hint_age = 2131820613;
        public static int hint_diastolic = 2131820614;
        public static int hint_gender = 2131820615;
        public static int hint_height = 2131820616;
        public static int hint_name = 2131820617;
        public static int hint_note = 2131820618;
        public static int hint_pulse = 2131820619;
        public static int hint_systolic = 2131820620;
        public static int hint_weight = 2131820621;
        public static int history_empty = 2131820622;
        public static int history_show = 2131820623;
        public static int history_title = 2131820624;
        public static int imprint_text = 2131820626;
        public static int imprint_title = 2131820627;
        public static int last_measurement = 2131820629;
        public static int max_values = 2131820669;
        public static int measurement_deleted = 2131820670;
        public static int measurement_position = 2131820671;
        public static int measurement_title = 2131820672;
        public static int min_values = 2131820673;
        public static int new_measurement = 2131820744;
        public static int no_measurement = 2131820745;
        public static int no_statistics = 2131820746;
        public static int note_label = 2131820747;
        public static int pdf_export_failed = 2131820753;
        public static int period_30_days = 2131820754;
        public static int period_7_days = 2131820755;
        public static int period_all = 2131820756;
        public static int position_label = 2131820757;
        public static int position_lying = 2131820758;
        public static int position_sitting = 2131820759;
        public static int position_standing = 2131820760;
        public static int privacy_short_text = 2131820761;
        public static int privacy_text = 2131820762;
        public static int privacy_title = 2131820763;
        public static int profile_age_label = 2131820764;
        public static int profile_edit = 2131820765;
        public static int profile_gender_label = 2131820766;
        public static int profile_height_label = 2131820767;
        public static int profile_name_label = 2131820768;
        public static int profile_saved = 2131820769;
        public static int profile_title = 2131820770;
        public static int profile_weight_label = 2131820771;
        public static int pulse_label = 2131820772;
        public static int save_measurement = 2131820773;
        public static int save_profile = 2131820774;
        public static int settings_language = 2131820779;
        public static int settings_language_info = 2131820780;
        public static int settings_profile = 2131820781;
        public static int settings_title = 2131820782;
        public static int share_choose_title = 2131820783;
        public static int share_latest_measurement = 2131820784;
        public static int share_measurement_header = 2131820785;
        public static int share_no_measurement = 2131820786;
        public static int share_option_30_days = 2131820787;
        public static int share_option_7_days = 2131820788;
        public static int share_option_all = 2131820789;
        public static int share_option_latest = 2131820790;
        public static int share_option_pdf_30 = 2131820791;
        public static int share_option_pdf_7 = 2131820792;
        public static int share_option_pdf_all = 2131820793;
        public static int share_title = 2131820794;
        public static int shared_with_app = 2131820795;
        public static int statistics_title = 2131820798;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_DigitalesGesundheitsheft = 2131886168;
        public static int Theme_DigitalesGesundheitsheft = 2131886700;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int file_paths = 2132017154;

        private xml() {
        }
    }

    private R() {
    }
}
