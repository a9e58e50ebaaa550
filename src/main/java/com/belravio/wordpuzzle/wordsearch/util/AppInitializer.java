package com.belravio.wordpuzzle.wordsearch.util;

import android.content.Context;

/**
 * Start-up work done once by SplashScreen: starts the crash reporter.
 */
public class AppInitializer {

	public static void init(Context context) {
		if (!b.a.a.a.f.i()) {
			b.a.a.a.f.a(context, new com.a.a.h());
		}
	}
}
