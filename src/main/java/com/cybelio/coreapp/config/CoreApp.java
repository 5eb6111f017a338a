/*
 * Holds the app-wide environment as a mutable static defaulting to DEVELOPMENT.
 */
package com.cybelio.coreapp.config;

/**
 * Main config of app
 */
public class CoreApp {
    public enum Environment {
        DEVELOPMENT,
        STAGING,
        PRODUCTION
    }

    public static Environment APP_ENVIRONMENT = Environment.DEVELOPMENT;
}
