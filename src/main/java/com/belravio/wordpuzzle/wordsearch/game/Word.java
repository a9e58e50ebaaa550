package com.belravio.wordpuzzle.wordsearch.game;

/**
 * A word on the board: its text, start and end cells, direction (0 right, 1 down, 2 up-right,
 * 3 down-right, 4 left, 5 up, 6 down-left, 7 up-left), found flag, colour and list line.
 */
public class Word {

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
		endX = startX + DX[direction] * (text.length() - 1);
		endY = startY + DY[direction] * (text.length() - 1);
	}

	/**
	 * Moves the end one cell back toward the start.
	 */
	public void a() {
		endX -= Integer.signum(endX - startX);
		endY -= Integer.signum(endY - startY);
	}

	public void c(int x) {
		startX = x;
	}

	public void d(int y) {
		startY = y;
	}

	public void e(int x) {
		endX = x;
	}

	public void f(int y) {
		endY = y;
	}

	public int e() {
		return startX;
	}

	public int f() {
		return startY;
	}

	public int g() {
		return endX;
	}

	public int h() {
		return endY;
	}

	public int c() {
		return direction;
	}

	public String k() {
		return text;
	}

	public void a(boolean found) {
		this.found = found;
	}

	public void b(int color) {
		this.color = color;
	}

	public void i(int line) {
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
