/*
 * Declares an empty class with no fields or methods.
 */
package com.belravio.wordpuzzle.wordsearch.view;

public class AdInterstitial {
}
