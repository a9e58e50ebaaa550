/*
 * Plays the game screen through its views and helpers as a player would. The tests drag over
 * words, tap the help, buy, restart and sound controls, drive the reward video and its dialogs,
 * and finish or pause puzzles. They check the counter, score, coins, level and saved game after
 * each step. A fresh install starts at level 1 with no coins, so each outcome can be checked
 * against GiftRewards constants.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belravio.wordpuzzle.wordsearch.R;
import com.belravio.wordpuzzle.wordsearch.game.BoardBuilder;
import com.belravio.wordpuzzle.wordsearch.game.Word;
import com.belravio.wordpuzzle.wordsearch.model.GiftRewards;
import com.belravio.wordpuzzle.wordsearch.util.GameSettings;
import com.belravio.wordpuzzle.wordsearch.util.UserData;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The game screen, played as a user plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest extends AppTest {

	/**
	 * This reads the visible text of a TextView by its id.
	 */
	private static String text(Game game, int id) {
		return ((TextView) game.findViewById(id)).getText().toString();
	}

	/**
	 * Words that are already found are skipped, so the word count and score are not touched twice.
	 */
	private static void findAll(Game game) {
		for (Word word : game.board.b()) {
			if (!word.isFound()) {
				drag(game, word);
			}
		}
	}

	/** Waits for the score count-up thread to show the value. */
	private static void awaitScore(Game game, String expected) throws InterruptedException {
		for (int i = 0; i < 100 && !expected.equals(text(game, R.id.currentScoreTextView)); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(expected, text(game, R.id.currentScoreTextView));
	}

	/**
	 * At levels 1 and 9, every placed word is checked. The letters between its ends spell the
	 * word, and it appears in the list. The counter starts at zero out of the puzzle's word
	 * number, and the level label shows level/levelCount.
	 */
	@Test
	public void boardShowsEveryWordOnAStraightLine() {
		for (int level : new int[] { 1, 9 }) {
			GameSettings.preferences.edit().putInt("level", level).commit();
			Game game = startGame();
			String[][] cells = game.board.a().d();
			assertEquals(game.puzzleRecord.getSize(), game.board.d());
			assertEquals("0/" + game.puzzleRecord.getWordNumber(), text(game, R.id.wordsRemainingTextView));
			assertEquals(level + "/" + GiftRewards.levelCount, text(game, R.id.levelValue));
			for (Word word : game.board.b()) {
				if (word.getText().equals(BoardBuilder.NO_DATA_FOUND)) {
					continue; // a word that found no place is not shown
				}
				assertEquals(word.getText(), game.board.a(word.getStartX(), word.getStartY(), word.getEndX(), word.getEndY()));
				assertTrue(text(game, R.id.wordsFoundListTextView).contains(word.getText()));
			}
			// Each cell view shows its letter under the id width * y + x.
			assertEquals(cells[2][3], ((TextView) game.findViewById(game.board.d() * 2 + 3)).getText().toString());
		}
	}

	/**
	 * A one-cell drag on a filler letter finds nothing. Dragging a word backwards finds it, in the
	 * first word colour, and adds one word's points. Dragging a found word again changes nothing,
	 * and the next word takes the second colour.
	 */
	@Test
	public void dragMarksOnlyAListedWord() {
		Game game = startGame();
		Word word = game.board.a().a();
		// A one-cell drag on a filler letter spells no word.
		int filler = game.board.a().n().get(0);
		// The cell id is split back into x = id % d and y = id / d, so id 47 on a 10-wide grid is
		// (7,4).
		drag(game, filler % game.board.d(), filler / game.board.d(), filler % game.board.d(), filler / game.board.d());
		assertEquals("0/" + game.wordStats.getCount(), text(game, R.id.wordsRemainingTextView));
		assertEquals(0, GameSettings.getLastScore());

		// Backwards along the word finds it, in the first colour.
		drag(game, word.getEndX(), word.getEndY(), word.getStartX(), word.getStartY());
		assertTrue(word.isFound());
		assertEquals(Color.parseColor(GiftRewards.wordColors[0]), word.getColor());
		assertEquals("1/" + game.wordStats.getCount(), text(game, R.id.wordsRemainingTextView));
		assertEquals(GiftRewards.wordPoints, GameSettings.getLastScore());

		// A found word is not counted twice; the next one takes the next colour.
		drag(game, word);
		assertEquals("1/" + game.wordStats.getCount(), text(game, R.id.wordsRemainingTextView));
		Word second = game.board.a().a();
		drag(game, second);
		assertEquals(Color.parseColor(GiftRewards.wordColors[1]), second.getColor());
	}

	/**
	 * Solving level 1 moves the level to 2 at once and adds words * wordPoints to the total. After
	 * 5 seconds, the scoreboard shows the gain. When the count-up ends, the scoreboard is hidden
	 * and the next Game is started, and it loads puzzle 2.
	 */
	@Test
	public void solvedPuzzleCountsScoreAndOpensTheNextLevel() throws InterruptedException {
		Game game = startGame();
		int words = game.wordStats.getCount();
		findAll(game);
		assertEquals(2, GameSettings.getLevel());
		assertEquals(words * GiftRewards.wordPoints, GameSettings.getTotalScore());
		idleFor(5000);
		assertEquals("+" + words * GiftRewards.wordPoints, text(game, R.id.scoreboard));
		awaitScore(game, String.valueOf(words * GiftRewards.wordPoints));
		// The classic outcome's last stage hides the scoreboard and opens the next puzzle.
		assertEquals(View.INVISIBLE, game.findViewById(R.id.scoreboard).getVisibility());
		assertEquals(Game.class.getName(), nextStarted(game));
		assertTrue(game.isFinishing());

		Game next = startGame();
		assertEquals(2, next.puzzleRecord.getId());
		assertEquals("2/" + GiftRewards.levelCount, text(next, R.id.levelValue));
	}

	/**
	 * With solved one short of firstVictoryPuzzle, this solve reaches it, so the victory outcome
	 * shows. Its try-again view opens a share chooser, and its interstitial view starts the next
	 * Game.
	 */
	@Test
	public void victoryOffersNextPuzzleAndShare() {
		GameSettings.preferences.edit().putInt("solved", GiftRewards.firstVictoryPuzzle - 1).commit();
		Game game = startGame();
		findAll(game);
		assertEquals(game.getString(R.string.ab_victory), text(game, R.id.bonusHeaderTextView));
		game.findViewById(R.id.tryAgainPuzzleView).performClick();
		assertEquals(Intent.ACTION_CHOOSER, nextStarted(game));
		game.findViewById(R.id.interstitialadView).performClick();
		assertEquals(Game.class.getName(), nextStarted(game));
		assertTrue(game.isFinishing());
	}

	/**
	 * Solving the last level shows the complete header, returns to Home and marks the progress for
	 * reset.
	 */
	@Test
	public void lastLevelEndsTheSet() {
		GameSettings.preferences.edit().putInt("level", GiftRewards.levelCount).commit();
		Game game = startGame();
		findAll(game);
		assertEquals(game.getString(R.string.ab_complete), text(game, R.id.bonusHeaderTextView));
		assertEquals(Home.class.getName(), nextStarted(game));
		assertTrue(GameSettings.shouldResetProgress());
	}

	/**
	 * Without coins, the help shows the out-of-coins toast and finds nothing. Coins and total
	 * score are the same count here: after adding helpCost + 5, one help finds the next word in
	 * the help colour and leaves 5. It records one help on the puzzle.
	 */
	@Test
	public void helpSpendsCoinsAndFindsAWord() {
		Game game = startGame();
		game.findViewById(R.id.actionImageView).performClick();
		assertEquals(game.getString(R.string.ab_outcoins), ShadowToast.getTextOfLatestToast());
		assertEquals("0/" + game.wordStats.getCount(), text(game, R.id.wordsRemainingTextView));

		GameSettings.addCoins(GiftRewards.helpCost + 5);
		Word word = game.board.a().a();
		game.findViewById(R.id.actionImageView).performClick();
		assertTrue(word.isFound());
		assertEquals(Color.parseColor(GiftRewards.helpColor), word.getColor());
		assertEquals(5, GameSettings.getTotalScore());
		assertEquals(1, game.puzzleRecord.getHelps());
		assertEquals("1/" + game.wordStats.getCount(), text(game, R.id.wordsRemainingTextView));
	}

	/**
	 * Buying the solution starts the confirmation with the buy question. Game receiving "Source" =
	 * "Buy" then finds every placed word and marks the puzzle as auto-solved. It adds no score,
	 * keeps the level at 1 and sets finishing.
	 */
	@Test
	public void boughtSolutionFinishesWithoutAdvancing() {
		ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
		Game game = controller.get();
		drag(game, game.board.a().a());
		game.findViewById(R.id.buyImageView).performClick();
		Intent ask = shadowOf(game).getNextStartedActivity();
		assertEquals("Buy", ask.getStringExtra("source"));
		assertEquals(game.getString(R.string.buy_question), ask.getStringExtra("textToShare"));

		controller.newIntent(new Intent(game, Game.class).putExtra("Source", "Buy"));
		for (Word word : game.board.b()) {
			assertTrue(word.getText().equals("NO_DATA_FOUND") || word.isFound());
		}
		assertTrue(game.puzzleRecord.isAutoSolve());
		assertEquals(0, GameSettings.getTotalScore());
		assertEquals(1, GameSettings.getLevel());
		assertTrue(game.finishing);
	}

	/**
	 * Restart asks first. On "Source" = "Restart", Game starts a fresh Game, finishes and removes
	 * the saved cells.
	 */
	@Test
	public void restartGivesAFreshGame() {
		ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
		Game game = controller.get();
		game.findViewById(R.id.restartImageView).performClick();
		assertEquals("Restart", shadowOf(game).getNextStartedActivity().getStringExtra("source"));
		controller.newIntent(new Intent(game, Game.class).putExtra("Source", "Restart"));
		assertEquals(Game.class.getName(), nextStarted(game));
		assertTrue(game.isFinishing());
		assertFalse(UserData.preferences.contains("savedCells"));
	}

	/**
	 * Each tap flips the sound setting and shows the matching toast and icon.
	 */
	@Test
	public void soundToggleFlipsIconAndToast() {
		Game game = startGame();
		View music = game.findViewById(R.id.musicImageView);
		music.performClick();
		assertFalse(GameSettings.isSoundOn());
		assertEquals(game.getString(R.string.sound_off), ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.music_off, shadowOf(((android.widget.ImageView) music).getDrawable()).getCreatedFromResId());
		music.performClick();
		assertTrue(GameSettings.isSoundOn());
		assertEquals(game.getString(R.string.sound_on), ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.music_on, shadowOf(((android.widget.ImageView) music).getDrawable()).getCreatedFromResId());
	}

	/**
	 * Closing the reward offer earns nothing, and neither does a video that finishes with an
	 * error. Watching the video adds 200 coins, updates the coin view and shows a success dialog
	 * that its OK button closes.
	 */
	@Test
	public void rewardVideoAddsCoins() {
		Game game = startGame();
		game.findViewById(R.id.buy_icon).performClick();
		idleFor(100);
		Dialog offer = ShadowDialog.getLatestDialog();
		offer.findViewById(R.id.button_close).performClick();
		idleFor(100);
		assertFalse(offer.isShowing());
		assertEquals(0, GameSettings.getTotalScore());
		// A video that ends in an error earns nothing.
		new UnityAdsListener(game).onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.ERROR);
		assertEquals(0, GameSettings.getTotalScore());

		game.findViewById(R.id.buy_icon).performClick();
		idleFor(100);
		ShadowDialog.getLatestDialog().findViewById(R.id.button_watch_video).performClick();
		idleFor(100);
		assertEquals(200, GameSettings.getTotalScore());
		assertEquals("200", text(game, R.id.textMonedas));
		Dialog success = ShadowDialog.getLatestDialog();
		assertTrue(success.isShowing());
		success.findViewById(R.id.button_ok).performClick();
		idleFor(100);
		assertFalse(success.isShowing());
	}

	/**
	 * After 16 seconds, one hint has run at level 1, and it points at the next word. With sound
	 * off, another 16 seconds add no hint.
	 */
	@Test
	public void timedHelpRunsEvery15SecondsWithSoundOn() {
		Game game = startGame();
		Word word = game.board.a().a();
		idleFor(16000);
		assertEquals(1, GameSettings.getHintCount());
		// Level 1 is of difficulty 2: the roll always picks the hint, which points at the next word.
		assertSame(word, game.hintWord);

		GameSettings.setSoundOn(false);
		idleFor(16000);
		assertEquals(1, GameSettings.getHintCount());
	}

	/**
	 * Pausing a game with one word found and pressing Back returns to Home. The save exists only
	 * while the continue flag is set. A continued game restores the same letters, the counter at
	 * one, and only that word marked found.
	 */
	@Test
	public void pausedGameContinuesWithTheSameBoard() {
		ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
		Game game = controller.get();
		Word word = game.board.a().a();
		drag(game, word);
		String[] letters = game.board.c();
		controller.pause();
		game.onBackPressed();
		assertEquals(Home.class.getName(), nextStarted(game));
		controller.stop().destroy();
		// Only a continued game restores it.
		assertFalse(UserData.hasSavedGame());
		GameSettings.setContinueGame(true);
		assertTrue(UserData.hasSavedGame());
		Game continued = startGame();
		assertTrue(Arrays.equals(letters, continued.board.c()));
		assertEquals("1/" + continued.wordStats.getCount(), text(continued, R.id.wordsRemainingTextView));
		for (Word restored : continued.board.b()) {
			assertEquals(restored.getText().equals(word.getText()), restored.isFound());
		}
	}
}
