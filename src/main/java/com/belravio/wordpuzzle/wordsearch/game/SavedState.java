/*
 * Holds the colour index and five times in plain fields behind one-letter setters and getters.
 * a(int) and a(long) are overloads, so the argument's type decides whether the colour index or the
 * session start is set.
 */
package com.belravio.wordpuzzle.wordsearch.game;

/**
 * What Game saves of a running puzzle besides its board: the colour index and its times.
 */
public class SavedState {

	private int colorIndex;
	private long sessionStart;
	private long solveTime;
	private long resumeTime;
	private long pauseTime;
	private long pausedTotal;

	public void a(int colorIndex) {
		this.colorIndex = colorIndex;
	}

	public void a(long sessionStart) {
		this.sessionStart = sessionStart;
	}

	public void b(long solveTime) {
		this.solveTime = solveTime;
	}

	public void c(long resumeTime) {
		this.resumeTime = resumeTime;
	}

	public void d(long pauseTime) {
		this.pauseTime = pauseTime;
	}

	public void e(long pausedTotal) {
		this.pausedTotal = pausedTotal;
	}

	/**
	 * Setter and getter letters do not pair up: for each long field the getter's letter is one
	 * past its setter's, so b(long) sets solveTime while b() returns sessionStart.
	 */
	public int a() {
		return colorIndex;
	}

	public long b() {
		return sessionStart;
	}

	public long c() {
		return solveTime;
	}

	public long d() {
		return resumeTime;
	}

	public long e() {
		return pauseTime;
	}

	public long f() {
		return pausedTotal;
	}
}
