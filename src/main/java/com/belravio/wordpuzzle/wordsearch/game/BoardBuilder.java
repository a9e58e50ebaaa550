package com.belravio.wordpuzzle.wordsearch.game;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.belravio.wordpuzzle.wordsearch.model.PuzzleRecord;
import com.belravio.wordpuzzle.wordsearch.view.Game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Builds the current puzzle's board from the shipped words, and keeps its word list and counts
 * up to date.
 */
public class BoardBuilder {

	public static final String NO_DATA_FOUND = "NO_DATA_FOUND";

	private final Random random = new Random();

	/**
	 * A board of the current puzzle's size with its number of words from assets/words.txt, each
	 * placed along one of the first directions its difficulty allows (at least right and down);
	 * a word that finds no place is a NO_DATA_FOUND placeholder. Other cells get random letters.
	 */
	public Board a(Game game) {
		PuzzleRecord record = game.puzzleRecord;
		int size = record.getSize();
		int directions = Math.min(8, Math.max(2, record.getDifficulty()));
		List<String> pool = new ArrayList<String>();
		for (String word : PuzzleRecord.readLines(game, "words.txt")) {
			if (word.length() <= size) {
				pool.add(word.toUpperCase());
			}
		}
		Collections.shuffle(pool, random);

		String[][] cells = new String[size][size];
		List<Word> words = new ArrayList<Word>();
		for (int i = 0; i < record.getWordNumber(); i++) {
			Word word = i < pool.size() ? place(pool.get(i), cells, directions) : null;
			words.add(word != null ? word : new Word(NO_DATA_FOUND, 0, 0, 0));
		}

		List<Integer> fillerCells = new ArrayList<Integer>();
		for (int y = 0; y < size; y++) {
			for (int x = 0; x < size; x++) {
				if (cells[y][x] == null) {
					cells[y][x] = String.valueOf((char) ('A' + random.nextInt(26)));
					fillerCells.add(size * y + x);
				}
			}
		}
		return new Board(new WordGrid(cells, words, fillerCells), record.getComplexity());
	}

	private Word place(String text, String[][] cells, int directions) {
		int size = cells.length;
		for (int attempt = 0; attempt < 200; attempt++) {
			Word word = new Word(text, random.nextInt(size), random.nextInt(size), random.nextInt(directions));
			if (fits(word, cells)) {
				for (int i = 0; i < text.length(); i++) {
					cells[word.getStartY() + Word.DY[word.getDirection()] * i][word.getStartX() + Word.DX[word.getDirection()] * i] = text.substring(i, i + 1);
				}
				return word;
			}
		}
		return null;
	}

	private boolean fits(Word word, String[][] cells) {
		int size = cells.length;
		if (word.getEndX() < 0 || word.getEndX() >= size || word.getEndY() < 0 || word.getEndY() >= size) {
			return false;
		}
		for (int i = 0; i < word.getText().length(); i++) {
			String cell = cells[word.getStartY() + Word.DY[word.getDirection()] * i][word.getStartX() + Word.DX[word.getDirection()] * i];
			if (cell != null && !cell.equals(word.getText().substring(i, i + 1))) {
				return false;
			}
		}
		return true;
	}

	public WordStats a(Board board) {
		return new WordStats(board);
	}

	/**
	 * Counts the words left on the stats' board.
	 */
	public void a(WordStats wordStats) {
		wordStats.left = 0;
		for (Word word : wordStats.board.b()) {
			if (!word.isFound() && !word.isPlaceholder()) {
				wordStats.left++;
			}
		}
	}

	/**
	 * Shows the word list with word marked, and "found/total".
	 */
	public void a(String word, Board board, TextView wordsList, TextView wordsRemaining, WordStats wordStats) {
		a(word, board, wordsList);
		int found = 0;
		for (Word listed : board.b()) {
			if (listed.isFound() && !listed.isPlaceholder()) {
				found++;
			}
		}
		wordsRemaining.setText(found + "/" + wordStats.getCount());
	}

	/**
	 * Shows the word list on its two lines: found words struck through in their colour, the word
	 * equal to word in bold; unfound words masked or hidden as the board's mode says.
	 */
	public void a(String word, Board board, TextView wordsList) {
		MaskBuilder maskBuilder = new MaskBuilder();
		SpannableStringBuilder[] lines = { new SpannableStringBuilder(), new SpannableStringBuilder() };
		for (Word listed : board.b()) {
			String text = listed.getText();
			if (!listed.isFound() && board.f() == 2) {
				text = maskBuilder.mask(text.charAt(0), text.length(), '_');
			} else if (!listed.isFound() && board.f() == 3) {
				text = "";
			}
			if (listed.isPlaceholder() || text.length() == 0) {
				continue;
			}
			SpannableStringBuilder line = lines[listed.getLine() == 2 ? 1 : 0];
			int start = line.length();
			line.append(text);
			if (listed.isFound()) {
				line.setSpan(new StrikethroughSpan(), start, line.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				line.setSpan(new ForegroundColorSpan(listed.getColor() | 0xFF000000), start, line.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			if (text.equals(word)) {
				line.setSpan(new StyleSpan(Typeface.BOLD), start, line.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			line.append("  ");
		}
		wordsList.setText(TextUtils.concat(lines[0], "\n", lines[1]));
	}
}
