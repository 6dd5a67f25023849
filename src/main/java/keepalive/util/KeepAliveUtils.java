package keepalive.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.example.keeplive.keeplive.config.Config;
import com.example.keeplive.keeplive.integrate.Callback;

import java.util.List;

public class KeepAliveUtils {

    /**
     * @param processName 进程名，如 包名 + ":l"
     * @return 该进程中是否有本应用的服务在运行
     */
    public static boolean isServiceRunning(Context context, String processName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                if (processName.equals(info.process)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isProcessRunning(Context context, String processName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (processName.equals(info.processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @param code 0 屏幕/电量广播 action（lockStateCallback），1 onRuning，2 onStop
     */
    public static void notifyCallbacks(Context context, int code, String action, Intent intent) {
        if (Config.callBack == null) {
            return;
        }
        for (Callback callback : Config.callBack) {
            if (code == 0) {
                callback.lockStateCallback(context, action, intent);
                callback.lockStateCallback(action, intent);
            } else if (code == 1) {
                callback.onRuning();
            } else if (code == 2) {
                callback.onStop();
            }
        }
    }
}
