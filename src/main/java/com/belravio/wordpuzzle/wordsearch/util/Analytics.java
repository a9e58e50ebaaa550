package com.belravio.wordpuzzle.wordsearch.util;

import android.content.Context;
import android.util.Log;

/**
 * Event log. There is no analytics service; events go to Android's log.
 */
public class Analytics {

	private static final String TAG = "Analytics";

	public static void init(Context context) {
		Log.i(TAG, "init " + context.getPackageName());
	}

	public static void logEvent(String event) {
		Log.i(TAG, event);
	}
}
