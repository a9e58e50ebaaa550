package com.belravio.wordpuzzle.wordsearch.game;

import java.util.List;

/**
 * A puzzle: its grid and the way its word list is shown (0 follows the selection, 2 masked,
 * 3 hidden, others plain).
 */
public class Board {

	private final WordGrid grid;
	private final int mode;

	public Board(WordGrid grid, int mode) {
		this.grid = grid;
		this.mode = mode;
	}

	public WordGrid a() {
		return grid;
	}

	public List<Word> b() {
		return grid.g();
	}

	/**
	 * The letters row by row.
	 */
	public String[] c() {
		int size = d();
		String[] letters = new String[size * size];
		for (int y = 0; y < size; y++) {
			for (int x = 0; x < size; x++) {
				letters[size * y + x] = grid.d()[y][x];
			}
		}
		return letters;
	}

	public int d() {
		return grid.h();
	}

	public int f() {
		return mode;
	}

	/**
	 * The letters from the start cell to the end cell, one step at a time toward the end; an axis
	 * that reaches its end stays there.
	 */
	public String a(int x1, int y1, int x2, int y2) {
		StringBuilder letters = new StringBuilder();
		int steps = Math.max(Math.abs(x2 - x1), Math.abs(y2 - y1));
		for (int i = 0; i <= steps; i++) {
			letters.append(grid.d()[y1 + Integer.signum(y2 - y1) * Math.min(i, Math.abs(y2 - y1))][x1
					+ Integer.signum(x2 - x1) * Math.min(i, Math.abs(x2 - x1))]);
		}
		return letters.toString();
	}
}
