/*
 * Forwards each click to TestAmazon.runFirstAction, and TestAmazon attaches it to the view it
 * calls secondButton.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.view.View;
import android.widget.Button;

class TestAmazonFirstButtonListener  implements
		Button.OnClickListener {
	final TestAmazon testAmazon;
	TestAmazonFirstButtonListener(TestAmazon testAmazon){
		this.testAmazon=testAmazon;
	}
	public void onClick(View v) {

				testAmazon.runFirstAction();
			}
	
}
