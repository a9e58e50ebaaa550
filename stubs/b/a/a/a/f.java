// Plain stand-in for the crash reporter's start-up entry (called as b.a.a.a.f); not the real library.
package b.a.a.a;

import android.content.Context;
import android.util.Log;

public class f {
    private static boolean started;

    public static boolean i() {
        return started;
    }

    public static void a(Context context, com.a.a.h... kits) {
        started = true;
        Log.i("CrashReporter", "started with " + kits.length + " kit(s)");
    }
}
