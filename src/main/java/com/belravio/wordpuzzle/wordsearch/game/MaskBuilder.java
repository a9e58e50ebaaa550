package com.belravio.wordpuzzle.wordsearch.game;

/**
 * Masks a word as its first letter followed by a mask character for each other letter.
 */
public class MaskBuilder {

	public String mask(char first, int length, char mask) {
		StringBuilder masked = new StringBuilder().append(first);
		for (int i = 1; i < length; i++) {
			masked.append(mask);
		}
		return masked.toString();
	}
}
