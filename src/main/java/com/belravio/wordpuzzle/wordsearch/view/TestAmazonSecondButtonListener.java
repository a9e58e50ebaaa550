/*
 * Forwards each click to TestAmazon.runSecondAction, and TestAmazon attaches it to the view it
 * calls firstButton.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.view.View;
import android.view.View.OnClickListener;

class TestAmazonSecondButtonListener implements
		OnClickListener {
	final TestAmazon testAmazon;
	TestAmazonSecondButtonListener(TestAmazon testAmazon){
		this.testAmazon=testAmazon;
	}
	public void onClick(View v) {

		testAmazon.runSecondAction();
			}
}
