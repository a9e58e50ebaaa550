package com.belravio.wordpuzzle.wordsearch.view;

/**
 * An Amazon banner slot; AmazonAdHolder keeps one.
 */
class AmazonAd {
}
