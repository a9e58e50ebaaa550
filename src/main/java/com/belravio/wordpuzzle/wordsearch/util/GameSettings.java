package com.belravio.wordpuzzle.wordsearch.util;

import android.content.SharedPreferences;

import com.belravio.wordpuzzle.wordsearch.model.GiftRewards;

/**
 * Settings and progress, kept in the SharedPreferences that SplashScreen and Game hand to
 * preferences. Coins and score are one total; the running puzzle's points are the last score
 * until the puzzle ends.
 */
public class GameSettings {

	public static SharedPreferences preferences;

	private static int getInt(String key, int defaultValue) {
		return preferences.getInt(key, defaultValue);
	}

	private static void putInt(String key, int value) {
		preferences.edit().putInt(key, value).commit();
	}

	private static boolean getBoolean(String key, boolean defaultValue) {
		return preferences.getBoolean(key, defaultValue);
	}

	private static void putBoolean(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}

	// Coins and score

	public static int getTotalScore() {
		return getInt("totalScore", 0);
	}

	/**
	 * Adds to the total (a negative amount spends) and returns the new total.
	 */
	public static int addCoins(int coins) {
		int total = getTotalScore() + coins;
		putInt("totalScore", total);
		return total;
	}

	public static int getLastScore() {
		return getInt("lastScore", 0);
	}

	/**
	 * Adds points to the running puzzle's score.
	 */
	public static void a(int points) {
		putInt("lastScore", getLastScore() + points);
	}

	/**
	 * Clears the running puzzle's score: a new puzzle starts from 0, a bought solution earns none.
	 */
	public static void c() {
		putInt("lastScore", 0);
	}

	// Level progress

	/**
	 * The current level, from 1; past GiftRewards.h once the last level is solved.
	 */
	public static int s() {
		return getInt("level", 1);
	}

	public static int w() {
		return s();
	}

	/**
	 * Puzzles solved.
	 */
	public static int u() {
		return getInt("solved", 0);
	}

	/**
	 * Advances to the next level after a solved puzzle. Returns the new level, or -1 when the
	 * level set is done.
	 */
	public static int z() {
		putInt("solved", u() + 1);
		putInt("level", s() + 1);
		return s() > GiftRewards.h ? -1 : s();
	}

	public static boolean shouldResetProgress() {
		return s() > GiftRewards.h;
	}

	/**
	 * Puzzles played after the tutorial.
	 */
	public static int o() {
		return getInt("played", 0);
	}

	public static void p() {
		putInt("played", o() + 1);
	}

	/**
	 * Tutorial state: 1 until the first puzzle is finished, -1 after.
	 */
	public static int h() {
		return getInt("tutorial", 1);
	}

	public static void b(int state) {
		putInt("tutorial", state);
	}

	// The last finished puzzle's figures, read back by the debug estimate in Game.

	public static void g(int size) {
		putInt("lastSize", size);
	}

	public static void h(int difficulty) {
		putInt("lastDifficulty", difficulty);
	}

	public static void i(int wordNumber) {
		putInt("lastWordNumber", wordNumber);
	}

	public static void j(int seconds) {
		putInt("lastSeconds", seconds);
	}

	public static void g(boolean autoSolve) {
		putBoolean("lastAutoSolve", autoSolve);
	}

	public static void k(int helps) {
		putInt("lastHelps", helps);
	}

	public static int F() {
		return s();
	}

	public static int K() {
		return getInt("lastDifficulty", 0);
	}

	public static int L() {
		return getInt("lastHelps", 0);
	}

	public static int M() {
		return getInt("lastWordNumber", 0);
	}

	public static int N() {
		return getInt("lastSeconds", 0);
	}

	// Settings

	/**
	 * The in-game sound setting; it also lets the timed helps run.
	 */
	public static boolean isSoundOn() {
		return getBoolean("soundOn", true);
	}

	public static void setSoundOn(boolean on) {
		putBoolean("soundOn", on);
	}

	public static boolean isMuted() {
		return getBoolean("muted", false);
	}

	public static void setMuted(boolean muted) {
		putBoolean("muted", muted);
	}

	/**
	 * Sound effects play unless Home's mute is on.
	 */
	public static boolean e() {
		return !isMuted();
	}

	public static void setWideScreen(boolean wide) {
		putBoolean("wideScreen", wide);
	}

	public static boolean q() {
		return getBoolean("wideScreen", false);
	}

	public static int getHintCount() {
		return getInt("hintCount", 0);
	}

	public static void setHintCount(int count) {
		putInt("hintCount", count);
	}

	public static boolean isContinueGame() {
		return getBoolean("continueGame", false);
	}

	/**
	 * Continuing is the share bonus, so it can be used once.
	 */
	public static void setContinueGame(boolean continueGame) {
		putBoolean("continueGame", continueGame);
		if (continueGame) {
			putBoolean("shareBonusUsed", true);
		}
	}

	public static boolean isShareBonusUsed() {
		return getBoolean("shareBonusUsed", false);
	}

	// Daily gift

	public static boolean isGiftReady() {
		return !getBoolean("giftClaimed", false)
				|| System.currentTimeMillis() - preferences.getLong("giftTime", 0) >= GiftRewards.giftInterval;
	}

	public static void markGiftClaimed() {
		putBoolean("giftClaimed", true);
	}

	public static void resetGiftTimer() {
		preferences.edit().putLong("giftTime", System.currentTimeMillis()).commit();
	}

	// Rate prompt

	public static boolean j() {
		return getBoolean("rateEnabled", true);
	}

	public static void setRateDialogEnabled(boolean enabled) {
		putBoolean("rateEnabled", enabled);
	}

	/**
	 * Asks again after GiftRewards.q more puzzles.
	 */
	public static void postponeRate() {
		putInt("rateAt", o() + GiftRewards.q);
	}

	public static boolean isRateDue() {
		return j() && o() >= getInt("rateAt", GiftRewards.q);
	}
}
