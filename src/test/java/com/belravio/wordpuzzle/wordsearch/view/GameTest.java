package com.belravio.wordpuzzle.wordsearch.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.belravio.wordpuzzle.wordsearch.R;
import com.belravio.wordpuzzle.wordsearch.game.Word;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest extends AppTest {

	@Test
	public void dragFindsAListedWord() {
		Game game = startGame();
		Word word = game.board.a().a();
		drag(game, word);
		assertTrue(word.isFound());
		assertEquals("1/" + game.wordStats.b(), ((TextView) game.findViewById(R.id.wordsRemainingTextView)).getText().toString());
		for (Word w : game.board.b()) {
			if (!w.isFound()) drag(game, w);
		}
		idleFor(5000);
		System.out.println("level " + com.belravio.wordpuzzle.wordsearch.util.GameSettings.s() + " total " + com.belravio.wordpuzzle.wordsearch.util.GameSettings.getTotalScore());
		System.out.println("next " + nextStarted(game));
	}
}
