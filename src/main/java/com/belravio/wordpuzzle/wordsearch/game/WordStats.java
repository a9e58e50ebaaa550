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

	public void a(int count) {
		this.count = count;
	}

	public int b() {
		return count;
	}

	/**
	 * True while words are left to find.
	 */
	public boolean a() {
		return left > 0;
	}
}
