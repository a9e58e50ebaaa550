/*
 * Receives checkbox changes on the TestAmazon screen but ignores them; TestAmazonAdListener reads
 * the checkbox state directly instead.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class TestAmazonCheckedListener implements
		OnCheckedChangeListener {
	final TestAmazon testAmazon;
	TestAmazonCheckedListener(TestAmazon testAmazon){
		this.testAmazon=testAmazon;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	}
}
