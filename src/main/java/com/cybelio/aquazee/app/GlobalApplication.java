/*
 * Application object created before any screen: it keeps the application context in a static field
 * for helpers that have no Context of their own, and sets up the shared image loader.
 */
package com.cybelio.aquazee.app;

import android.app.Application;
import android.content.Context;

import com.cybelio.coreapp.config.CoreApp;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class GlobalApplication extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only here, so getAppContext returns null for any code that runs before onCreate.
        appContext = getApplicationContext();
        // the adapters show their images through the shared ImageLoader
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public boolean isProductionEnvironment() {
        return CoreApp.APP_ENVIRONMENT == CoreApp.Environment.PRODUCTION;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
