package com.belravio.wordpuzzle.wordsearch.model;

/**
 * Game constants: the daily gift, points, costs, word colours and the level set's size.
 */
public class GiftRewards {

	// Daily gift: a roll of 0..99 up to firstRewardThreshold gives the first amount, up to
	// secondRewardThreshold the second, otherwise the third.
	public static int firstRewardThreshold = 59;
	public static int secondRewardThreshold = 89;
	public static int firstRewardAmount = 20;
	public static int secondRewardAmount = 50;
	public static int thirdRewardAmount = 100;
	public static long giftInterval = 24 * 60 * 60 * 1000L;

	/** -1 hides the notification ticker. */
	public static int tickerState = 0;
	/** Screen width in pixels, set by Game. */
	public static int screenWidth = 0;
	/** Colours of found words, used in turn. */
	public static String[] wordColors = { "#8000C853", "#802962FF", "#80FF6D00", "#80D500F9", "#80FFD600" };
	/** Colour of a word found by a help. */
	public static String helpColor = "#80FF1744";
	/** Levels in the set. */
	public static int levelCount = 10;
	/** A puzzle solved as number firstVictoryPuzzle to lastVictoryPuzzle (inclusive) ends in a victory. */
	public static int firstVictoryPuzzle = 5;
	public static int lastVictoryPuzzle = 6;
	/** Points for a found word. */
	public static int wordPoints = 10;
	/** Cost of a help. */
	public static int helpCost = 50;
	/** Puzzles between rate prompts. */
	public static int puzzlesPerRatePrompt = 3;
}
