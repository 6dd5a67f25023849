package com.example.http.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public class ThreadHelper {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    //在新线程中运行代码
    public static <R> void runOnNewThread(final Callable<R> callable, final RunOnThreadHandler<R> callback) {
        // Each call starts a fresh thread, with no pooling.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays null when the callable throws, so the callback then receives null instead
                // of an error.
                Object result = null;
                try {
                    result = callable.call();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (null != callback) {
                        Object fResult = result;
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFinished((R) fResult);
                            }
                        });
                    }
                }
            }
        }).start();
    }

    //在UI线程中延迟运行代码
    public static void runOnUiThreadDelay(Runnable runnable, long delayInMills) {
        // Uses the shared handler so that removeUiThreadTask can cancel what was posted here.
        HANDLER.postDelayed(runnable, delayInMills);
    }

    //移除在UI线程中延迟运行的代码
    public static void removeUiThreadTask(Runnable task) {
        // Removes only pending posts of this same Runnable instance.
        HANDLER.removeCallbacks(task);
    }

    //可执行的代码块
    public interface RunLambda<R> {

        R lambda();
    }

    //线程运行完毕后的回调接口
    public interface RunOnThreadHandler<R> {

        void onFinished(R result);
    }
}
