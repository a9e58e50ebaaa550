/*
 * Tests each dialog screen by opening it with the extras its caller sends, clicking its buttons
 * and checking what it shows, what it starts and what it writes to GameSettings. Most tests go
 * through three helpers: open builds an activity from name/value extras, text reads a TextView,
 * and click returns the intent the click started, or null.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.belravio.wordpuzzle.wordsearch.R;
import com.belravio.wordpuzzle.wordsearch.model.GiftRewards;
import com.belravio.wordpuzzle.wordsearch.util.GameSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The dialog screens: rate, buy/restart, share, the promo and the ad test screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest extends AppTest {

	/** Opens activity c with extras given as name, value pairs. */
	private static <T extends Activity> ActivityController<T> open(Class<T> c, String... extras) {
		// Extras must come as an even count. An odd count makes extras[i + 1] go past the end of
		// the array.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), c);
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		return Robolectric.buildActivity(c, intent).setup();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * A click that starts nothing returns null, which is how the tests check that a button only
	 * closes the dialog or changes its stage.
	 */
	private static Intent click(Activity a, int id) {
		a.findViewById(id).performClick();
		return shadowOf(a).getNextStartedActivity();
	}

	/** A due rate prompt, shown. */
	private static ActivityController<OkCancelDialog> rate() {
		// Playing puzzlesPerRatePrompt puzzles from fresh preferences is exactly what makes the
		// rate prompt due.
		for (int i = 0; i < GiftRewards.puzzlesPerRatePrompt; i++) {
			GameSettings.incrementPlayedCount();
		}
		// The "x" text is never shown: the next test finds the aplausos text in the view. Window
		// focus is then given, as a shown dialog would have it.
		return open(OkCancelDialog.class, "source", "Rate", "textToShare", "x").windowFocusChanged(true);
	}

	/**
	 * The rate dialog has two stages. The first Yes only swaps the text to the Cook string and
	 * starts nothing. Losing and regaining focus keeps the second stage. The second Yes opens the
	 * store page, finishes the dialog and clears the due prompt.
	 */
	@Test
	public void rateYesTwiceOpensStore() {
		ActivityController<OkCancelDialog> c = rate();
		OkCancelDialog d = c.get();
		assertEquals(d.getString(R.string.aplausos), text(d, R.id.textToShare));
		// Back does not close the rate prompt.
		d.onBackPressed();
		assertFalse(d.isFinishing());
		assertNull(click(d, R.id.BtnYes));
		assertEquals(d.getString(R.string.Cook), text(d, R.id.textToShare));
		c.windowFocusChanged(false).windowFocusChanged(true);
		assertEquals(d.getString(R.string.Cook), text(d, R.id.textToShare));
		assertFalse(d.isFinishing());
		Intent store = click(d, R.id.BtnYes);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=" + d.getString(R.string.PackageAndroid), store.getDataString());
		assertTrue(d.isFinishing());
		assertFalse(GameSettings.isRateDue());
	}

	/**
	 * No at the first stage turns the rate prompt off for good.
	 */
	@Test
	public void rateNoAtFirstStageDisablesPrompt() {
		OkCancelDialog d = rate().get();
		assertNull(click(d, R.id.BtnNo));
		assertTrue(d.isFinishing());
		assertFalse(GameSettings.isRateDialogEnabled());
	}

	/**
	 * No at the second stage keeps the prompt enabled but not due. It becomes due again only after
	 * another full puzzlesPerRatePrompt puzzles; the loop checks that it is not due before each of
	 * them.
	 */
	@Test
	public void rateNoAtSecondStagePostpones() {
		OkCancelDialog d = rate().get();
		click(d, R.id.BtnYes);
		assertNull(click(d, R.id.BtnNo));
		assertTrue(d.isFinishing());
		assertTrue(GameSettings.isRateDialogEnabled());
		for (int i = 0; i < GiftRewards.puzzlesPerRatePrompt; i++) {
			assertFalse(GameSettings.isRateDue());
			GameSettings.incrementPlayedCount();
		}
		assertTrue(GameSettings.isRateDue());
	}

	/**
	 * Buy and Restart behave alike. Yes brings Game back to the front with the capitalised
	 * "Source" extra set to the same source value. No starts nothing and only finishes the dialog.
	 */
	@Test
	public void buyAndRestartYesBringGameBack() {
		for (String source : new String[] { "Buy", "Restart" }) {
			OkCancelDialog d = open(OkCancelDialog.class, "source", source).get();
			Intent game = click(d, R.id.BtnYes);
			assertEquals(Game.class.getName(), game.getComponent().getClassName());
			assertEquals(source, game.getStringExtra("Source"));
			assertTrue((game.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
			assertTrue(d.isFinishing());

			d = open(OkCancelDialog.class, "source", source).get();
			assertNull(click(d, R.id.BtnNo));
			assertTrue(d.isFinishing());
		}
	}

	/**
	 * With the "gift" source, the given text is shown. The share view opens a chooser around a
	 * SEND intent and leaves the dialog open; Yes and Close both only finish it.
	 */
	@Test
	public void giftShareShowsTextSharesAndCloses() {
		ShareDialog d = open(ShareDialog.class, "source", "gift", "textToShare", "You won 50 coins!").get();
		assertEquals("You won 50 coins!", text(d, R.id.textToShare));
		Intent chooser = click(d, R.id.textToPlusone);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		assertFalse(d.isFinishing());
		assertNull(click(d, R.id.BtnYes));
		assertTrue(d.isFinishing());

		d = open(ShareDialog.class, "source", "gift", "textToShare", "x").get();
		assertNull(click(d, R.id.BtnClose));
		assertTrue(d.isFinishing());
	}

	/**
	 * The first continue sets the continue flag and starts Game. After the flag is cleared,
	 * continuing again starts nothing, shows the shareError toast, keeps the flag false and leaves
	 * the dialog open.
	 */
	@Test
	public void plusShareContinuesOnlyOnce() {
		ShareDialog d = open(ShareDialog.class, "source", "plusbutton").get();
		assertEquals(View.GONE, d.findViewById(R.id.textToPlusone).getVisibility());
		assertEquals(Game.class.getName(), click(d, R.id.BtnYes).getComponent().getClassName());
		assertTrue(GameSettings.isContinueGame());
		assertTrue(d.isFinishing());

		GameSettings.setContinueGame(false); // as Play does
		d = open(ShareDialog.class, "source", "plusbutton").get();
		assertNull(click(d, R.id.BtnYes));
		assertEquals(d.getString(R.string.shareError), ShadowToast.getTextOfLatestToast());
		assertFalse(GameSettings.isContinueGame());
		assertFalse(d.isFinishing());
	}

	/**
	 * The "appname" extra selects the title, description and both screenshots from resources named
	 * after it. The "packagename" extra becomes the store link that Yes opens.
	 */
	@Test
	public void adShowsAppAndOpensStore() {
		String[] extras = { "appname", "crossword", "packagename", "com.example.crossword" };
		AdDialog d = open(AdDialog.class, extras).get();
		assertEquals(d.getString(R.string.internal_ad_crossword_title), text(d, R.id.adTitle));
		assertEquals(d.getString(R.string.internal_ad_crossword_desc), text(d, R.id.adDescription));
		assertEquals(R.drawable.internal_ad_crossword_screen_1,
				shadowOf(((ImageView) d.findViewById(R.id.adScreen1)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.internal_ad_crossword_screen_2,
				shadowOf(((ImageView) d.findViewById(R.id.adScreen2)).getDrawable()).getCreatedFromResId());
		Intent store = click(d, R.id.BtnYes);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.example.crossword", store.getDataString());
		assertTrue(d.isFinishing());

		d = open(AdDialog.class, extras).get();
		assertNull(click(d, R.id.BtnClose));
		assertTrue(d.isFinishing());
	}

	/**
	 * The Amazon test screen shows its first toast and enables only the first button. A failed
	 * load enables the second button and shows the error message in a toast. With requests enabled
	 * by the checkbox, a new load leaves both buttons enabled.
	 */
	@Test
	public void amazonAdResultsToggleButtons() {
		TestAmazon t = Robolectric.buildActivity(TestAmazon.class).setup().get();
		idleFor(100);
		assertTrue(ShadowToast.showedToast("pasando 1"));
		assertTrue(t.findViewById(R.id.first_button).isEnabled());
		assertFalse(t.findViewById(R.id.second_button).isEnabled());

		new TestAmazonAdListener(t).onAdFailedToLoad(new AdLayout(t), new AdError(AdError.ErrorCode.NO_FILL, "no fill"));
		assertTrue(t.findViewById(R.id.second_button).isEnabled());
		assertTrue(ShadowToast.getTextOfLatestToast().contains("no fill"));

		((CheckBox) t.findViewById(R.id.enable_requests_checkbox)).performClick();
		AdLayout ad = new AdLayout(t);
		ad.setListener(new TestAmazonAdListener(t));
		ad.loadAd();
		idleFor(100);
		assertTrue(t.findViewById(R.id.first_button).isEnabled());
		assertTrue(t.findViewById(R.id.second_button).isEnabled());
	}
}
