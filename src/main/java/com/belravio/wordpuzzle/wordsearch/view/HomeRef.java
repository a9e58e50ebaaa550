/*
 * Wraps a single final Home reference with no other state or behavior.
 */
package com.belravio.wordpuzzle.wordsearch.view;

class HomeRef  {
	final Home home;
	HomeRef(Home home){
		this.home=home;
	}
}
