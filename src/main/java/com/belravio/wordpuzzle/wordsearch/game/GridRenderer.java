package com.belravio.wordpuzzle.wordsearch.game;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;

/**
 * Maps touch positions to cells and draws selection lines on the overlay above the grid.
 */
public class GridRenderer {

	private float minLineBase = 0;
	private int cellSize = 1;
	private String density = "LOW";

	public void a(float minLineBase) {
		this.minLineBase = minLineBase;
	}

	public void b(int cellSize) {
		this.cellSize = cellSize;
	}

	public void a(String density) {
		this.density = density;
	}

	/**
	 * The base of the line width: three cells, at least the set minimum.
	 */
	public float a() {
		return Math.max(minLineBase, cellSize * 3);
	}

	/**
	 * The cell index of a touch coordinate.
	 */
	public int c(float position) {
		return (int) Math.floor(position / cellSize);
	}

	/**
	 * True when the two cells lie on one row, column or diagonal.
	 */
	public boolean a(float x1, float y1, float x2, float y2) {
		return x1 == x2 || y1 == y2 || Math.abs(x2 - x1) == Math.abs(y2 - y1);
	}

	/**
	 * Draws a line from the centre of one cell to the centre of another.
	 */
	public void b(float x1, float y1, float x2, float y2, Canvas canvas, Paint paint, boolean roundCap) {
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
		paint.setAntiAlias("HIGH".equals(density));
		float half = cellSize / 2f;
		canvas.drawLine(x1 * cellSize + half, y1 * cellSize + half, x2 * cellSize + half, y2 * cellSize + half, paint);
	}

	/**
	 * Clears the overlay and draws every found word in its colour.
	 */
	public void a(Board board, Canvas canvas, Paint paint) {
		canvas.drawColor(0, PorterDuff.Mode.CLEAR);
		for (Word word : board.b()) {
			if (word.isFound()) {
				paint.setColor(word.getColor());
				b(word.getStartX(), word.getStartY(), word.getEndX(), word.getEndY(), canvas, paint, true);
			}
		}
	}
}
