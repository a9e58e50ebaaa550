// Plain stand-in for the start-up SDK (SdkStarter); not the real library. It records and logs the start.
package thirdparty.sdk.core.startup;

import android.app.Activity;
import android.util.Log;

import com.sdk.plugin.SdkPlugin;

public final class SdkStarter {
    private static SdkPlugin plugin;

    private SdkStarter() {
    }

    public static void start(Activity activity, SdkPlugin sdkPlugin) {
        plugin = sdkPlugin;
        Log.i("SdkStarter", "started from " + activity.getClass().getSimpleName());
    }
}
