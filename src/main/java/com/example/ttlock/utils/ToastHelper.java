/*
 * Each public method picks a type code and calls show. show resolves a context, builds a short
 * Toast carrying ToastDialog's view, and shows it on the main thread.
 */
package com.example.ttlock.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.example.http.app.App;
import com.example.ttlock.view.ToastDialog;

/** Shows ToastDialog's view (0 text, 1 success, 2 fail) in a Toast, on the main thread. */
public class ToastHelper {

    /**
     * Bound to the main looper, so posted tasks run on the UI thread whichever thread calls show.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void createToastToTxt(Context context, String text) {
        show(context, text, 0);
    }

    public static void createToastToTxt(String text) {
        // Passes no context, so show falls back to App.getContext().
        show(null, text, 0);
    }

    public static void createToastToSuccess(Context context, String text) {
        show(context, text, 1);
    }

    public static void createToastToFail(Context context, String text) {
        show(context, text, 2);
    }

    private static void show(Context context, String text, int type) {
        // Uses the application context either way, so the Toast holds no activity.
        // App.getContext() must already be set when context is null.
        Context ctx = (context != null ? context : App.getContext()).getApplicationContext();
        Runnable task = () -> {
            Toast toast = new Toast(ctx);
            toast.setView(ToastDialog.INSTANCE.getView(ctx, text, type));
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        };
        // Runs inline on the main thread and posts only when called from another thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            HANDLER.post(task);
        }
    }
}
