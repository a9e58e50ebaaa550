package com.belravio.wordpuzzle.wordsearch.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belravio.wordpuzzle.wordsearch.model.GiftRewards;
import com.belravio.wordpuzzle.wordsearch.view.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The stored rules behind progress, the gift, the rate prompt and the share bonus.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest extends AppTest {

	@Test
	public void levelsAdvanceToTheEndOfTheSetThenStartOver() {
		for (int level = 1; level < GiftRewards.h; level++) {
			assertEquals(level + 1, GameSettings.z());
		}
		assertFalse(GameSettings.shouldResetProgress());
		assertEquals(-1, GameSettings.z());
		assertTrue(GameSettings.shouldResetProgress());
		assertEquals(GiftRewards.h, GameSettings.u());
		UserData.resetProgress();
		assertEquals(1, GameSettings.s());
		assertFalse(GameSettings.shouldResetProgress());
	}

	@Test
	public void giftWaitsForItsTimerAfterAClaim() {
		assertTrue(GameSettings.isGiftReady());
		GameSettings.markGiftClaimed();
		GameSettings.resetGiftTimer();
		assertFalse(GameSettings.isGiftReady());
		GameSettings.preferences.edit()
				.putLong("giftTime", System.currentTimeMillis() - GiftRewards.giftInterval).commit();
		assertTrue(GameSettings.isGiftReady());
	}

	@Test
	public void rateIsDueAfterPlaysAndCanBePostponedOrStopped() {
		for (int i = 0; i < GiftRewards.q; i++) {
			assertFalse(GameSettings.isRateDue());
			GameSettings.p();
		}
		assertTrue(GameSettings.isRateDue());
		GameSettings.postponeRate();
		assertFalse(GameSettings.isRateDue());
		for (int i = 0; i < GiftRewards.q; i++) {
			GameSettings.p();
		}
		assertTrue(GameSettings.isRateDue());
		GameSettings.setRateDialogEnabled(false);
		assertFalse(GameSettings.isRateDue());
	}

	@Test
	public void continuingUsesTheShareBonusAndEndsWithThePuzzle() {
		UserData.preferences.edit().putString("savedCells", "AB;CD").commit();
		assertFalse(UserData.e());
		GameSettings.setContinueGame(true);
		assertTrue(GameSettings.isShareBonusUsed());
		assertTrue(UserData.e());
		UserData.d();
		assertFalse(GameSettings.isContinueGame());
		assertFalse(UserData.e());
		assertTrue(GameSettings.isShareBonusUsed());
	}
}
