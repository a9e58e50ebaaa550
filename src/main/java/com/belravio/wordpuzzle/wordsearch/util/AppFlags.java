package com.belravio.wordpuzzle.wordsearch.util;

/**
 * Developer switches: d shows debug toasts, e solves every word on a touch. Both off.
 */
public class AppFlags {
	public static boolean d = false;
	public static boolean e = false;
}
