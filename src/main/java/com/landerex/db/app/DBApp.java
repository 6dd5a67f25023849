package com.landerex.db.app;

import android.content.Context;

import com.example.http.app.App;

/**
 * The database module's access to the application context, which App.init holds.
 */
public class DBApp {
    public static Context getContext() {
        Context context = App.getContext();
        return context == null ? null : context.getApplicationContext();
    }
}
