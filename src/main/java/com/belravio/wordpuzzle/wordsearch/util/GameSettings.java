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
	public static void addToLastScore(int points) {
		putInt("lastScore", getLastScore() + points);
	}

	/**
	 * Clears the running puzzle's score: a new puzzle starts from 0, a bought solution earns none.
	 */
	public static void clearLastScore() {
		putInt("lastScore", 0);
	}

	// Level progress

	/**
	 * The current level, from 1; past GiftRewards.levelCount once the last level is solved.
	 */
	public static int getLevel() {
		return getInt("level", 1);
	}

	/**
	 * Puzzles solved.
	 */
	public static int getSolvedCount() {
		return getInt("solved", 0);
	}

	/**
	 * Advances to the next level after a solved puzzle. Returns the new level, or -1 when the
	 * level set is done.
	 */
	public static int advanceLevel() {
		putInt("solved", getSolvedCount() + 1);
		putInt("level", getLevel() + 1);
		return getLevel() > GiftRewards.levelCount ? -1 : getLevel();
	}

	public static boolean shouldResetProgress() {
		return getLevel() > GiftRewards.levelCount;
	}

	/**
	 * Puzzles played after the tutorial.
	 */
	public static int getPlayedCount() {
		return getInt("played", 0);
	}

	public static void incrementPlayedCount() {
		putInt("played", getPlayedCount() + 1);
	}

	/**
	 * Tutorial state: 1 until the first puzzle is finished, -1 after.
	 */
	public static int getTutorialState() {
		return getInt("tutorial", 1);
	}

	public static void setTutorialState(int state) {
		putInt("tutorial", state);
	}

	// The last finished puzzle's figures, read back by the debug estimate in Game.

	public static void setLastSize(int size) {
		putInt("lastSize", size);
	}

	public static void setLastDifficulty(int difficulty) {
		putInt("lastDifficulty", difficulty);
	}

	public static void setLastWordNumber(int wordNumber) {
		putInt("lastWordNumber", wordNumber);
	}

	public static void setLastSeconds(int seconds) {
		putInt("lastSeconds", seconds);
	}

	public static void setLastAutoSolve(boolean autoSolve) {
		putBoolean("lastAutoSolve", autoSolve);
	}

	public static void setLastHelps(int helps) {
		putInt("lastHelps", helps);
	}

	public static int getLastDifficulty() {
		return getInt("lastDifficulty", 0);
	}

	public static int getLastHelps() {
		return getInt("lastHelps", 0);
	}

	public static int getLastWordNumber() {
		return getInt("lastWordNumber", 0);
	}

	public static int getLastSeconds() {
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
	public static boolean isSoundEffectsOn() {
		return !isMuted();
	}

	public static void setWideScreen(boolean wide) {
		putBoolean("wideScreen", wide);
	}

	public static boolean isWideScreen() {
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

	public static boolean isRateDialogEnabled() {
		return getBoolean("rateEnabled", true);
	}

	public static void setRateDialogEnabled(boolean enabled) {
		putBoolean("rateEnabled", enabled);
	}

	/**
	 * Asks again after GiftRewards.puzzlesPerRatePrompt more puzzles.
	 */
	public static void postponeRate() {
		putInt("rateAt", getPlayedCount() + GiftRewards.puzzlesPerRatePrompt);
	}

	public static boolean isRateDue() {
		return isRateDialogEnabled() && getPlayedCount() >= getInt("rateAt", GiftRewards.puzzlesPerRatePrompt);
	}
}
