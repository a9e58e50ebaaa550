/*
 * Checks the game screen's rules on a live Game. These cover how drags that miss the line still
 * select a word, where words and filler letters go, how the word list shows unfound words at
 * different levels, what each help does to the grid and saved game, and how play time counts
 * toward the timed hint. Grid positions are traced through the direction tables and the cell id
 * size * y + x.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.belravio.wordpuzzle.wordsearch.R;
import com.belravio.wordpuzzle.wordsearch.animation.HideAnimation;
import com.belravio.wordpuzzle.wordsearch.game.BoardBuilder;
import com.belravio.wordpuzzle.wordsearch.game.Word;
import com.belravio.wordpuzzle.wordsearch.model.GiftRewards;
import com.belravio.wordpuzzle.wordsearch.util.GameSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The rules the game screen rests on: selection snapping and retry, placement, list modes, helps
 * and play time.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest extends AppTest {

	/**
	 * These are the step per letter for each Word direction index, with y growing downward: 0
	 * right, 1 down, 2 up-right, 3 down-right, 4 left, 5 up, 6 down-left, 7 up-left.
	 */
	private static final int[] DX = { 1, 0, 1, 1, -1, 0, -1, -1 };
	private static final int[] DY = { 0, 1, -1, 1, 0, -1, 1, -1 };

	private static String list(Game game) {
		return ((TextView) game.findViewById(R.id.wordsFoundListTextView)).getText().toString();
	}

	@Test
	public void overshootAndOffLineDragsStillFindTheWord() {
		// Level 9 is used because its words run in more directions than the right-and-down-only
		// placement of level 1.
		GameSettings.preferences.edit().putInt("level", 9).commit();
		Game game = startGame();
		int size = game.board.d();
		for (Word word : game.board.b()) {
			if (word.getText().equals(BoardBuilder.NO_DATA_FOUND)) {
				continue; // a word that found no place; the game skips it too
			}
			// This is the cell one step past the word's last letter, in the word's own direction.
			int x = word.getEndX() + DX[word.getDirection()];
			int y = word.getEndY() + DY[word.getDirection()];
			if (word.getDirection() == 0 && word.getText().length() > 3 && word.getEndY() + 1 < size) {
				// A finger one row below the end of a row word snaps back onto the row (at three
				// letters it is halfway to the diagonal, which rounds to the diagonal).
				drag(game, word.getStartX(), word.getStartY(), word.getEndX(), word.getEndY() + 1);
			} else if (x >= 0 && x < size && y >= 0 && y < size) {
				// One cell past the end: Game retries one cell shorter.
				drag(game, word.getStartX(), word.getStartY(), x, y);
			} else {
				// When the cell past the end lies off the grid, the exact word is dragged instead.
				drag(game, word);
			}
			assertTrue(word.getText(), word.isFound());
		}
	}

	@Test
	public void placementFollowsDifficultyAndFillersAvoidWords() {
		Game game = startGame();
		int size = game.board.d();
		for (Word word : game.board.b()) {
			if (word.getText().equals(BoardBuilder.NO_DATA_FOUND)) {
				continue;
			}
			// Level 1 has difficulty 2: right and down only.
			assertTrue(word.getDirection() == 0 || word.getDirection() == 1);
			for (int i = 0; i < word.getText().length(); i++) {
				// A letter's cell id is size * y + x. For a word in direction 1 starting at (2,3)
				// on a 10-wide grid, letter i = 2 is at (2,5), which is id 10 * 5 + 2 = 52.
				int id = size * (word.getStartY() + DY[word.getDirection()] * i) + word.getStartX() + DX[word.getDirection()] * i;
				assertFalse(game.board.a().n().contains(id));
			}
		}
	}

	@Test
	public void listModesMaskOrHideUnfoundWords() {
		// At level 6, an unfound word is listed as its first letter followed by underscores, so
		// "CAT" shows as "C__". Finding it replaces the mask with the full word.
		GameSettings.preferences.edit().putInt("level", 6).commit();
		Game masked = startGame();
		Word word = masked.board.a().a();
		String mask = word.getText().charAt(0) + word.getText().substring(1).replaceAll(".", "_");
		assertTrue(list(masked).contains(mask));
		assertFalse(list(masked).contains(word.getText()));
		drag(masked, word);
		assertTrue(list(masked).contains(word.getText()));

		// At level 10, unfound words are not listed at all. A found word is added to the list.
		GameSettings.preferences.edit().putInt("level", 10).commit();
		Game hidden = startGame();
		assertEquals("", list(hidden).trim());
		drag(hidden, hidden.board.a().a());
		assertTrue(list(hidden).contains(hidden.board.b().get(0).getText()));
	}

	@Test
	public void helpsChangeTheGridAndABlankCellIsKept() {
		ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
		Game game = controller.get();
		int fillers = game.board.a().n().size();
		game.removeRandomLetter();
		idleFor(1000);
		assertEquals(fillers - 1, game.board.a().n().size());
		// This scans every cell id for a view showing a single space; if several are blank, the
		// last one is kept.
		int blank = -1;
		for (int id = 0; id < game.board.d() * game.board.d(); id++) {
			if (" ".equals(((TextView) game.findViewById(id)).getText().toString())) {
				blank = id;
			}
		}
		// An id maps back to row id / size and column id % size of the board grid.
		assertEquals(" ", game.board.a().d()[blank / game.board.d()][blank % game.board.d()]);

		game.hideFoundLetters();
		idleFor(1000);
		int filler = game.board.a().n().get(0);
		assertTrue(game.findViewById(filler).getAnimation() instanceof HideAnimation);

		Word word = game.board.a().a();
		game.revealAnswer();
		assertEquals(word, game.hintWord);

		// Destroying the activity saves the game, and setting the continue flag lets the next Game
		// restore it.
		controller.pause().stop().destroy();
		GameSettings.setContinueGame(true);
		Game continued = startGame();
		assertEquals(" ", continued.board.c()[blank]);
		assertEquals(" ", ((TextView) continued.findViewById(blank)).getText().toString());
	}

	@Test
	public void pausedTimeIsNotPlayTime() {
		ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
		idleFor(10000);
		controller.pause();
		idleFor(20000);
		controller.resume();
		idleFor(2000);
		assertEquals(0, GameSettings.getHintCount());
		idleFor(5000);
		assertEquals(1, GameSettings.getHintCount());
	}

	@Test
	public void pastTheLastLevelTheLastPuzzleIsReplayed() {
		// One level past the last shows the no_more_levels label and replays the last puzzle,
		// whose grid is 12 cells wide.
		GameSettings.preferences.edit().putInt("level", GiftRewards.levelCount + 1).commit();
		Game game = startGame();
		assertEquals(game.getString(R.string.no_more_levels),
				((TextView) game.findViewById(R.id.levelValue)).getText().toString());
		assertEquals(12, game.board.d());
	}
}
