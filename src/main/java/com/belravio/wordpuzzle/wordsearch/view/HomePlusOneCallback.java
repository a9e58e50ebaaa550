/*
 * Holds a Home reference, and onPlusOneClick takes an intent and does nothing with it.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.content.Intent;

class HomePlusOneCallback  {
	final Home home;
	HomePlusOneCallback(Home home){
		this.home=home;
	}
	public void onPlusOneClick(Intent intent) {
	}
}
