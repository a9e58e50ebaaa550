/*
 * Holds one AmazonAd reference in a package-private field, with no behavior.
 */
package com.belravio.wordpuzzle.wordsearch.view;

class AmazonAdHolder {
	AmazonAd mAmazonAd;
}
