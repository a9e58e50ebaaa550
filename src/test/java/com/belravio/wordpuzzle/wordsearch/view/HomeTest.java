/*
 * Drives the home menu through Robolectric as a player would, and checks each outcome through
 * GameSettings and the intents Home starts. Tests often build a second Home with home() to show
 * that a choice was saved, not just held in the first screen's views.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.belravio.wordpuzzle.wordsearch.R;
import com.belravio.wordpuzzle.wordsearch.model.GiftRewards;
import com.belravio.wordpuzzle.wordsearch.util.GameSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The home menu, used as a player uses it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {

	/**
	 * Creates, starts and resumes a new Home on each call, so every call reads its state back from
	 * settings afresh.
	 */
	private static Home home() {
		return Robolectric.buildActivity(Home.class).setup().get();
	}

	/**
	 * Returns the resource id the mute button's drawable was created from, which tells the sound
	 * icon apart from the mute icon.
	 */
	private static int icon(Home home) {
		return shadowOf(((ImageView) home.findViewById(R.id.muteSound)).getDrawable()).getCreatedFromResId();
	}

	/** Plays from a saved game at the given level; returns the level Game will start at. */
	private static int playAt(int level) {
		// Writes the level straight into the stored preferences and marks a saved game, so the
		// play button has a game to continue.
		GameSettings.preferences.edit().putInt("level", level).commit();
		GameSettings.setContinueGame(true);
		Home home = home();
		home.findViewById(R.id.playButton).performClick();
		// The game does not start on the click: nothing is started until the 500 idle below, after
		// which Game is next and Home is finishing.
		assertNull(nextStarted(home));
		idleFor(500);
		assertEquals(Game.class.getName(), nextStarted(home));
		assertTrue(home.isFinishing());
		// Starting clears the continue flag, and the stored level read here is the one the game
		// opens at.
		assertFalse(GameSettings.isContinueGame());
		return GameSettings.getLevel();
	}

	@Test
	public void playStartsNewGameAtLastLevel() {
		assertEquals(GiftRewards.levelCount, playAt(GiftRewards.levelCount));
	}

	@Test
	public void playAfterLevelSetStartsOver() {
		// A stored level of levelCount + 1 comes back as 1, while levelCount itself, in the test
		// above, is kept as it is.
		assertEquals(1, playAt(GiftRewards.levelCount + 1));
	}

	@Test
	public void muteTogglesAndIsKept() {
		Home home = home();
		assertEquals(R.drawable.capa1_sound, icon(home));
		home.findViewById(R.id.muteSound).performClick();
		assertTrue(GameSettings.isMuted());
		assertEquals(R.drawable.capa1_mute, icon(home));
		assertEquals(R.drawable.capa1_mute, icon(home()));
		home.findViewById(R.id.muteSound).performClick();
		assertFalse(GameSettings.isMuted());
		assertEquals(R.drawable.capa1_sound, icon(home));
	}

	@Test
	public void giftGivesCoinsOncePerInterval() {
		Home home = home();
		View gift = home.findViewById(R.id.giftView);
		assertEquals(View.VISIBLE, gift.getVisibility());
		gift.performClick();
		// The whole total score is taken as the gift, so this check needs the score to equal
		// exactly one of the three reward amounts.
		int coins = GameSettings.getTotalScore();
		assertTrue(Arrays.asList(GiftRewards.firstRewardAmount, GiftRewards.secondRewardAmount,
				GiftRewards.thirdRewardAmount).contains(coins));
		Intent share = shadowOf(home).getNextStartedActivity();
		assertEquals(ShareDialog.class.getName(), share.getComponent().getClassName());
		assertEquals("gift", share.getStringExtra("source"));
		assertEquals(home.getString(R.string.giftWinText, String.valueOf(coins)), share.getStringExtra("textToShare"));
		assertEquals(View.INVISIBLE, gift.getVisibility());
		assertEquals(View.INVISIBLE, home().findViewById(R.id.giftView).getVisibility());

		// Backdating the last gift by exactly one interval makes it due again, so a new Home shows
		// it.
		GameSettings.preferences.edit().putLong("giftTime", System.currentTimeMillis() - GiftRewards.giftInterval).commit();
		assertEquals(View.VISIBLE, home().findViewById(R.id.giftView).getVisibility());
	}

	@Test
	public void shareOpensChooser() {
		Home home = home();
		home.findViewById(R.id.shareButton).performClick();
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(home.getString(R.string.shareMessage), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backTwiceLeavesUnlessTouchedBetween() {
		Home home = home();
		home.onBackPressed();
		assertEquals(home.getString(R.string.backAgain), ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		long t = SystemClock.uptimeMillis();
		// A touch on the layout between presses cancels the first press, so the next back only
		// warns again and the third one finishes.
		home.findViewById(R.id.homeLayout).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		home.onBackPressed();
		assertFalse(home.isFinishing());
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}

	@Test
	public void ratePromptOpensWhenDueAndEnabled() {
		// Each pass checks that a new Home starts nothing while the played count is below
		// puzzlesPerRatePrompt; after the last increment the count equals it and the prompt opens.
		for (int played = 0; played < GiftRewards.puzzlesPerRatePrompt; played++) {
			assertNull(nextStarted(home()));
			GameSettings.incrementPlayedCount();
		}
		Intent rate = shadowOf(home()).getNextStartedActivity();
		assertEquals(OkCancelDialog.class.getName(), rate.getComponent().getClassName());
		assertEquals("Rate", rate.getStringExtra("source"));
		GameSettings.setRateDialogEnabled(false);
		assertNull(nextStarted(home()));
	}
}
