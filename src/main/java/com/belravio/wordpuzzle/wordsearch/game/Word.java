/*
 * Holds a word's text and place on the grid. The four-argument constructor derives the end cell
 * from the start, the direction and the length. The setters move either end without changing the
 * direction or the text.
 */
package com.belravio.wordpuzzle.wordsearch.game;

/**
 * A word on the board: its text, start and end cells, direction (0 right, 1 down, 2 up-right,
 * 3 down-right, 4 left, 5 up, 6 down-left, 7 up-left), found flag, colour and list line.
 */
public class Word {

	/**
	 * Column and row step for each direction index; rows grow downward, so index 2 with (1, -1)
	 * moves up-right.
	 */
	static final int[] DX = { 1, 0, 1, 1, -1, 0, -1, -1 };
	static final int[] DY = { 0, 1, -1, 1, 0, -1, 1, -1 };

	private String text = "";
	private int startX;
	private int startY;
	private int endX;
	private int endY;
	private int direction = 0;
	private boolean found = false;
	private int color = 0;
	private int line = 1;

	public Word(int startX, int startY) {
		this.startX = startX;
		this.startY = startY;
	}

	public Word(String text, int startX, int startY, int direction) {
		this(startX, startY);
		this.text = text;
		this.direction = direction;
		// For "CAT" at (2,5) in direction 2, the end is (2+1*2, 5-1*2) = (4,3).
		endX = startX + DX[direction] * (text.length() - 1);
		endY = startY + DY[direction] * (text.length() - 1);
	}

	/**
	 * Moves the end one cell back toward the start.
	 */
	public void dropLastCell() {
		// Each axis moves at most one cell: end (4,3) with start (2,5) becomes (3,4). An axis
		// already level with its start stays put.
		endX -= Integer.signum(endX - startX);
		endY -= Integer.signum(endY - startY);
	}

	public void setStartX(int x) {
		startX = x;
	}

	public void setStartY(int y) {
		startY = y;
	}

	public void setEndX(int x) {
		endX = x;
	}

	public void setEndY(int y) {
		endY = y;
	}

	public int getStartX() {
		return startX;
	}

	public int getStartY() {
		return startY;
	}

	public int getEndX() {
		return endX;
	}

	public int getEndY() {
		return endY;
	}

	public int getDirection() {
		return direction;
	}

	public String getText() {
		return text;
	}

	public void setFound(boolean found) {
		this.found = found;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public void setLine(int line) {
		this.line = line;
	}

	public boolean isFound() {
		return found;
	}

	public int getColor() {
		return color;
	}

	public int getLine() {
		return line;
	}

	boolean isPlaceholder() {
		return text.equals(BoardBuilder.NO_DATA_FOUND);
	}
}
