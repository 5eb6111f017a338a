package com.cybelio.aquazee.app;

public class AppConstant {
    /**
     * Base URL of the API. Every call to the server starts from it; a run or a test points it at
     * another server with the system property "aquazee.api-url".
     */
    public static String API_URL = System.getProperty("aquazee.api-url", "http://host.example/aqua-zee/api/");

    public enum SCREEN_NAME {
        SPLASH_SCREEN,
        MAIN_MENU_SCREEN,
        SLIDE_MENU_SCREEN,
        NEWS_SCREEN,
        EVENTS_SCREEN,
        PRODUCT_CATEGORIES_SCREEN,
        PRODUCT_LIST_SCREEN,
        SERVICES_SCREEN,
        MEDIA_SCREEN,
        CONTACT_SCREEN,
        COMMENT_SCREEN
    }

    public enum STYLE_TYPE {
        NONE,
        STYLE_1,
        STYLE_2,
        STYLE_3,
        STYLE_4,
        STYLE_5,
        STYLE_6
    }

    public enum MENU_TYPE {
        NEWS,
        LIVE_CHANNEL,
        EVENTS,
        PRODUCTS,
        SERVICES,
        MEDIA,
        ABOUT_US,
        TERM_CONDITION,
        CONTACT_US,
        APP_SETTING
    }

    public enum EVENT_STATUS {
        NONE,
        UPCOMING,
        GOING_ON,
        CLOSE;

        /**
         * The server's status text (upcoming, going_on, close) in any case; anything else is NONE.
         */
        public static EVENT_STATUS fromString(String value) {
            for (EVENT_STATUS status : values()) {
                if (status.name().equalsIgnoreCase(value))
                    return status;
            }
            return NONE;
        }
    }

    public enum LOGIN_TYPE {
        NOT_LOGIN,
        SYSTEM,
        FACEBOOK
    }
}
