package com.belravio.wordpuzzle.wordsearch.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.belravio.wordpuzzle.wordsearch.game.Board;
import com.belravio.wordpuzzle.wordsearch.game.SavedState;
import com.belravio.wordpuzzle.wordsearch.game.Word;
import com.belravio.wordpuzzle.wordsearch.game.WordGrid;
import com.belravio.wordpuzzle.wordsearch.game.WordStats;
import com.belravio.wordpuzzle.wordsearch.view.Game;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved running puzzle: its board (cells, words with their found flags and colours, filler
 * cells) and Game's SavedState, kept in preferences until the puzzle ends or restarts.
 */
public class UserData {

	public static SharedPreferences preferences;

	/**
	 * True when a continued game has a saved puzzle to restore.
	 */
	public static boolean hasSavedGame() {
		return GameSettings.isContinueGame() && preferences.contains("savedCells");
	}

	/**
	 * Saves game's board and savedState.
	 */
	public static void saveGame(Game game) {
		WordGrid grid = game.board.a();
		List<String> rows = new ArrayList<String>();
		for (String[] row : grid.d()) {
			rows.add(TextUtils.join("", row));
		}
		List<String> words = new ArrayList<String>();
		for (Word word : grid.g()) {
			words.add(word.getText() + "," + word.getStartX() + "," + word.getStartY() + "," + word.getDirection() + "," + word.isFound() + ","
					+ word.getColor() + "," + word.getLine());
		}
		SavedState state = game.savedState;
		preferences.edit()
				.putString("savedCells", TextUtils.join(";", rows))
				.putString("savedWords", TextUtils.join(";", words))
				.putString("savedFillerCells", TextUtils.join(",", grid.n()))
				.putInt("savedMode", game.board.f())
				.putString("savedState", state.a() + "," + state.b() + "," + state.c() + "," + state.d() + ","
						+ state.e() + "," + state.f())
				.commit();
	}

	/**
	 * Restores the saved board, fresh word counts and the saved state into game.
	 */
	public static void loadGame(Game game) {
		String[] rows = preferences.getString("savedCells", "").split(";");
		String[][] cells = new String[rows.length][];
		for (int y = 0; y < rows.length; y++) {
			cells[y] = rows[y].split("(?!^)");
		}
		List<Word> words = new ArrayList<Word>();
		for (String saved : preferences.getString("savedWords", "").split(";")) {
			String[] f = saved.split(",");
			Word word = new Word(f[0], Integer.parseInt(f[1]), Integer.parseInt(f[2]), Integer.parseInt(f[3]));
			word.setFound(Boolean.parseBoolean(f[4]));
			word.setColor(Integer.parseInt(f[5]));
			word.setLine(Integer.parseInt(f[6]));
			words.add(word);
		}
		List<Integer> fillerCells = new ArrayList<Integer>();
		for (String id : preferences.getString("savedFillerCells", "").split(",")) {
			if (id.length() > 0) {
				fillerCells.add(Integer.valueOf(id));
			}
		}
		game.board = new Board(new WordGrid(cells, words, fillerCells), preferences.getInt("savedMode", 1));
		game.wordStats = new WordStats(game.board);

		String[] times = preferences.getString("savedState", "0,0,0,0,0,0").split(",");
		game.savedState = new SavedState();
		game.savedState.a(Integer.parseInt(times[0]));
		game.savedState.a(Long.parseLong(times[1]));
		game.savedState.b(Long.parseLong(times[2]));
		game.savedState.c(Long.parseLong(times[3]));
		game.savedState.d(Long.parseLong(times[4]));
		game.savedState.e(Long.parseLong(times[5]));
	}

	/**
	 * Drops the saved puzzle and the continue flag.
	 */
	public static void clearSavedGame() {
		preferences.edit().remove("savedCells").remove("savedWords").remove("savedFillerCells")
				.remove("savedMode").remove("savedState").commit();
		GameSettings.setContinueGame(false);
	}

	/**
	 * Starts the level set over.
	 */
	public static void resetProgress() {
		preferences.edit().putInt("level", 1).commit();
	}
}
