package com.belravio.wordpuzzle.wordsearch.view;

/**
 * An Amazon interstitial slot; AmazonIntListener keeps one.
 */
class AmazonInt {
}
