package com.belravio.wordpuzzle.wordsearch.game;

import java.util.List;

/**
 * The letter cells ([row][column]) with the words hidden in them and the ids of the filler cells
 * (width * y + x) that the helps may remove or hide.
 */
public class WordGrid {

	private final String[][] cells;
	private final List<Word> words;
	private final List<Integer> fillerCells;

	public WordGrid(String[][] cells, List<Word> words, List<Integer> fillerCells) {
		this.cells = cells;
		this.words = words;
		this.fillerCells = fillerCells;
	}

	/**
	 * The next word not found yet, or null.
	 */
	public Word a() {
		for (Word word : words) {
			if (!word.isFound() && !word.isPlaceholder()) {
				return word;
			}
		}
		return null;
	}

	/**
	 * Marks the unfound word that the selection spells, in either direction, found in the given
	 * colour and returns its text; null when it spells none.
	 */
	public String a(int x1, int y1, int x2, int y2, int color, String text) {
		Word word = match(x1, y1, x2, y2, text);
		if (word == null) {
			return null;
		}
		word.setFound(true);
		word.setColor(color);
		return word.getText();
	}

	/**
	 * True when the selection spells an unfound word.
	 */
	public boolean a(int x1, int y1, int x2, int y2, String text) {
		return match(x1, y1, x2, y2, text) != null;
	}

	private Word match(int x1, int y1, int x2, int y2, String text) {
		String reversed = new StringBuilder(text).reverse().toString();
		for (Word word : words) {
			if (word.isFound() || word.isPlaceholder()) {
				continue;
			}
			if (word.getStartX() == x1 && word.getStartY() == y1 && word.getEndX() == x2 && word.getEndY() == y2 && word.getText().equals(text)
					|| word.getStartX() == x2 && word.getStartY() == y2 && word.getEndX() == x1 && word.getEndY() == y1 && word.getText().equals(reversed)) {
				return word;
			}
		}
		return null;
	}

	public List<Word> g() {
		return words;
	}

	public String[][] d() {
		return cells;
	}

	public int h() {
		return cells.length;
	}

	public List<Integer> n() {
		return fillerCells;
	}
}
