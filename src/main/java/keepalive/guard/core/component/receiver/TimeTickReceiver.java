package keepalive.guard.core.component.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.keeplive.keeplive.config.Config;
import com.example.keeplive.keeplive.integrate.Callback;

import java.util.Date;

/**
 * Passes the system's ACTION_TIME_TICK (once a minute) on to Callback.timeTick.
 */
public class TimeTickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Config.callBack != null && Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            for (Callback callback : Config.callBack) {
                callback.timeTick(context, new Date());
            }
        }
    }
}
