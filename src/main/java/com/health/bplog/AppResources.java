/*
 * Holds Android resource ids as static ints, grouped by resource type in nested classes; private
 * constructors stop any of these classes being instantiated.
 */
package com.health.bplog;

public final class AppResources {
    private AppResources() {
    }

    public static final class color {
        /**
         * The fields are not final, so the values can be reassigned at run time and readers see
         * whatever is currently stored.
         */
        public static int ic_launcher_background = 2131034176;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_foreground = 2131165298;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131558428;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_HealthLog = 2131624207;

        private style() {
        }
    }

    public static final class xml {
        public static int file_paths = 2131755008;

        private xml() {
        }
    }
}
