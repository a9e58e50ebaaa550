package com.belravio.wordpuzzle.wordsearch.game;

/**
 * Counts of a board's listed words: how many there are and how many are left.
 */
public class WordStats {

	final Board board;
	private int count = 0;
	int left = 0;

	public WordStats(Board board) {
		this.board = board;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getCount() {
		return count;
	}

	/**
	 * True while words are left to find.
	 */
	public boolean hasWordsLeft() {
		return left > 0;
	}
}
