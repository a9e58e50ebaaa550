/*
 * Amazon ad listener keeping the default callbacks and carrying an AmazonInt reference.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import com.amazon.device.ads.DefaultAdListener;

class AmazonIntListener extends DefaultAdListener {
	AmazonInt amazonInt;
}
