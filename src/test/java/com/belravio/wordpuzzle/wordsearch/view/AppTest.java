package com.belravio.wordpuzzle.wordsearch.view;

import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import com.belravio.wordpuzzle.wordsearch.util.GameSettings;
import com.belravio.wordpuzzle.wordsearch.util.UserData;

import org.junit.Before;

/**
 * Base of the tests: each starts with fresh preferences, as a new install does.
 */
public abstract class AppTest {

	@Before
	public void freshPreferences() {
		GameSettings.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		UserData.preferences = GameSettings.preferences;
	}
}
