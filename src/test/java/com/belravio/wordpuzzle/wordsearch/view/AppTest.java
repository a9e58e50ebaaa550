/*
 * Base class for the Robolectric tests. Before each test it points both preference stores at the
 * test application's default preferences. It also gives tests helpers to start a Game, advance the
 * main looper's clock, read the next started activity, and drag a finger across the grid as touch
 * events.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import com.belravio.wordpuzzle.wordsearch.R;
import com.belravio.wordpuzzle.wordsearch.game.Word;
import com.belravio.wordpuzzle.wordsearch.util.GameSettings;
import com.belravio.wordpuzzle.wordsearch.util.UserData;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Base of the tests: each starts with fresh preferences, as a new install does.
 */
public abstract class AppTest {

	/**
	 * This runs before every test, so settings and user data from one test do not leak into the
	 * next.
	 */
	@Before
	public void freshPreferences() {
		GameSettings.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		UserData.preferences = GameSettings.preferences;
	}

	/**
	 * setup() drives the activity through create, start and resume, so the board and its views
	 * already exist when this returns.
	 */
	static Game startGame() {
		return Robolectric.buildActivity(Game.class).setup().get();
	}

	/**
	 * This advances the main looper's fake clock by the given time and runs every task posted to
	 * come due within it. Timers such as the timed help fire only through this.
	 */
	static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so each started activity is seen once.
	 * An explicit intent gives its class name; an intent without a component, such as a share
	 * chooser, gives its action; if nothing was started, the result is null.
	 */
	static String nextStarted(Activity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
	}

	/**
	 * Drags a finger over the grid from one cell to another, as a player does: it moves within the
	 * first cell before it leaves it.
	 */
	static void drag(Game game, int x1, int y1, int x2, int y2) {
		// The cell size in pixels is the display width minus 10, divided by the grid size. For
		// example, a 490-pixel display with a 12-cell grid gives 480 / 12 = 40, and cell (3,2) is
		// then touched at (140, 100), its centre.
		int cell = (game.getWindowManager().getDefaultDisplay().getWidth() - 10) / game.board.d();
		View overlay = game.findViewById(R.id.drawingImageView);
		long time = SystemClock.uptimeMillis();
		// All four events go to the drawing overlay, which handles selection touches. They share
		// one timestamp, so no time passes during the drag.
		overlay.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x1 * cell + cell / 2, y1 * cell + cell / 2, 0));
		overlay.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x1 * cell + cell / 2, y1 * cell + cell / 2, 0));
		overlay.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x2 * cell + cell / 2, y2 * cell + cell / 2, 0));
		overlay.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x2 * cell + cell / 2, y2 * cell + cell / 2, 0));
	}

	/**
	 * The drag runs from the word's first letter to its last, in its placed direction.
	 */
	static void drag(Game game, Word word) {
		drag(game, word.getStartX(), word.getStartY(), word.getEndX(), word.getEndY());
	}
}
