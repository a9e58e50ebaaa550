// Plain stand-in for the crash reporter's kit (called as com.a.a.h); not the real library.
// Reported throwables go to Android's log.
package com.a.a;

import android.util.Log;

public class h {
    public h() {
    }

    public static void a(Throwable throwable) {
        Log.e("CrashReporter", "caught exception", throwable);
    }
}
