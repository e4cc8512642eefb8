package com.download.library;

public final class R {

    private R() {
    }

    public static final class string {

        public static final int download_click_open = 0x7f110291;

        public static final int download_coming_soon_download = 0x7f110292;

        public static final int download_current_downloaded_length = 0x7f110293;

        public static final int download_current_downloading_progress = 0x7f110294;

        public static final int download_download_fail = 0x7f110295;

        public static final int download_file_download = 0x7f110296;

        public static final int download_paused = 0x7f110297;

        public static final int download_tips = 0x7f110298;

        public static final int download_trickter = 0x7f110299;

        private string() {
        }
    }

    public static final class xml {

        public static final int download_files_public = 0x7f140001;

        private xml() {
        }
    }
}
