package com.belravio.wordpuzzle.wordsearch.util;

/**
 * Developer switches: debug toasts, and solving every word on a touch. Both off.
 */
public class AppFlags {
	public static boolean debugToasts = false;
	public static boolean solveAllOnTouch = false;
}
