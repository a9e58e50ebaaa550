/*
 * Wraps a single final ShareDialog reference with no further state or behavior.
 */
package com.belravio.wordpuzzle.wordsearch.view;

class ShareDialogRef  {
	final ShareDialog dialog;
	ShareDialogRef(ShareDialog dialog){
		this.dialog=dialog;
	}
}
