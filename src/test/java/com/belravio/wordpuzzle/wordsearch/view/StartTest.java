/*
 * Checks the launch path: the splash activity finishes itself, starts Home and leaves the screen
 * marked as not wide, and Home then shows its play button.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belravio.wordpuzzle.wordsearch.util.GameSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: SplashScreen sets up and opens Home, which shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

	@Test
	public void splashOpensHome() {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Home.class.getName(), next.getComponent().getClassName());
		// 320x470 is narrower than 3:4.
		assertEquals(false, GameSettings.isWideScreen());

		// Home is built from the very intent the splash started, so it starts the way a real
		// launch would start it.
		Home home = Robolectric.buildActivity(Home.class, next).setup().get();
		assertTrue(home.findViewById(com.belravio.wordpuzzle.wordsearch.R.id.playButton).isShown());
	}
}
