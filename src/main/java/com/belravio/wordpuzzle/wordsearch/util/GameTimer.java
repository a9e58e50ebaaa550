package com.belravio.wordpuzzle.wordsearch.util;

/**
 * Play time of a puzzle in seconds, and the mark of the last timed help.
 */
public class GameTimer {

	private static int lastSeconds = 0;

	private int totalSeconds = 0;
	private int lastCheckSeconds = 0;

	/**
	 * Seconds the last running timer reached.
	 */
	public static int getLastSeconds() {
		return lastSeconds;
	}

	public void setElapsedSeconds(int seconds) {
		totalSeconds = seconds;
		lastSeconds = seconds;
	}

	public int getTotalSeconds() {
		return totalSeconds;
	}

	public int getLastCheckSeconds() {
		return lastCheckSeconds;
	}

	public void setLastCheckSeconds(int seconds) {
		lastCheckSeconds = seconds;
	}
}
