/*
 * Runs one word-search puzzle on screen and carries the player's progress from one puzzle to the
 * next. onCreate prepares the shared preferences, level labels and a PuzzleRecord, then calls
 * setupPuzzle, which either restores a saved game through UserData or has BoardBuilder make a new
 * board, and draws found words onto a transparent bitmap laid over the letter grid. onTouch turns
 * each drag into a selection, checks it against the board, scores it and plays a sound, and after
 * every handled event calls onPuzzleComplete once no words are left. finishGame then updates
 * GameSettings and plays one of three result animations. onPause saves the timing fields and
 * colour index into a SavedState, and setupPuzzle reads them back.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.admatrix.interstitial.MatrixInterstitialAd;
import com.belravio.wordpuzzle.wordsearch.R;
import com.unity3d.ads.UnityAds;
import com.belravio.wordpuzzle.wordsearch.animation.DeleteAnimation;
import com.belravio.wordpuzzle.wordsearch.animation.HideAnimation;
import com.belravio.wordpuzzle.wordsearch.animation.IndexAnimation;
import com.belravio.wordpuzzle.wordsearch.animation.ShakeAnimation;
import com.belravio.wordpuzzle.wordsearch.game.Board;
import com.belravio.wordpuzzle.wordsearch.game.BoardBuilder;
import com.belravio.wordpuzzle.wordsearch.game.GridRenderer;
import com.belravio.wordpuzzle.wordsearch.game.LetterAdapter;
import com.belravio.wordpuzzle.wordsearch.game.MaskBuilder;
import com.belravio.wordpuzzle.wordsearch.game.SavedState;
import com.belravio.wordpuzzle.wordsearch.game.Word;
import com.belravio.wordpuzzle.wordsearch.game.WordStats;
import com.belravio.wordpuzzle.wordsearch.model.GiftRewards;
import com.belravio.wordpuzzle.wordsearch.model.PuzzleRecord;
import com.belravio.wordpuzzle.wordsearch.util.Analytics;
import com.belravio.wordpuzzle.wordsearch.util.AppFlags;
import com.belravio.wordpuzzle.wordsearch.util.GameSettings;
import com.belravio.wordpuzzle.wordsearch.util.GameTimer;
import com.belravio.wordpuzzle.wordsearch.util.UserData;

import java.util.Random;

/**
 * Touches on the drawing image view arrive through onTouch. onClick has an empty body, and each
 * button gets its own listener object in setupPuzzle or onCreate.
 */
public class Game extends FragmentActivity implements View.OnClickListener,
		View.OnTouchListener
{

	/**
	 * Wraps the bitmap shown by drawingImageView. setupPuzzle creates a new one, and every board
	 * redraw and selection stroke is drawn into it.
	 */
	Canvas boardCanvas;
	public BoardBuilder boardBuilder;

	public Board board;
	public WordStats wordStats;
	public SavedState savedState;
	Paint paint;

	public PuzzleRecord puzzleRecord;

	/**
	 * performAction sets both of these before startScoreCount starts its thread, which receives
	 * this activity.
	 */
	int displayedScore = 0;
	int targetScore = 0;
	/**
	 * A value of -1 means no drag is in progress. ACTION_UP and ACTION_MOVE act only when both are
	 * at least 0, ACTION_DOWN sets them from the touch point, and a handled release sets them back
	 * to -1.
	 */
	float selectionStartX = -1, selectionStartY = -1;
	float selectionEndX = 0, selectionEndY = 0;
	/**
	 * The word colour chosen on ACTION_DOWN. It is put back on paint before each selection stroke,
	 * right after the whole board is redrawn with the same paint.
	 */
	int strokeColor = 0;

	/**
	 * A value below 1 tells onResume that this is the first resume of a fresh puzzle. It is stored
	 * in and restored from SavedState together with the four timing fields below.
	 */
	long sessionStart = 0;

	boolean initialized = false;

	Handler handler = new Handler();
	long solveTimeMillis = 0;
	long resumeTime = 0;
	long pauseTime = 0;
	long pausedTotal = 0;

	/**
	 * Subtracted from the screen width before dividing by the grid dimension. For example, a width
	 * of 1080 and 10 columns give (1080 - 10) / 10 = 107 pixels per cell, using integer division.
	 */
	int gridPadding = 10;
	/**
	 * The position from the previous ACTION_MOVE. A move that maps to the same position as the
	 * last one is skipped, so the board is not redrawn for every pixel of movement.
	 */
	private float lastTouchX = -1;
	private float lastTouchY = -1;

	/**
	 * Index into GiftRewards.wordColors for the next word. It moves on only when a word is matched
	 * or auto-solved, and wraps to 0 after the last colour.
	 */
	private int colorIndex = 0;
	/**
	 * Text sizes depend on measured view heights, so they are set once, on the first focus change,
	 * when the layout has real sizes.
	 */
	private boolean textSizesPending = true;
	/**
	 * The last selection end accepted during ACTION_MOVE. ACTION_UP uses it as the end of the
	 * word, because the release point itself can lie outside the grid.
	 */
	private float lastCellX = 0;
	private float lastCellY = 0;
	/**
	 * While true, ACTION_UP skips the word lookup, so the release counts as a miss.
	 */
	boolean manualSelection = false;

	private GridRenderer gridRenderer = new GridRenderer();

	/**
	 * The word chosen by showHint or revealAnswer. It is kept so that repeated hints point to the
	 * same word, and it is cleared once that word is found.
	 */
	Word hintWord = null;

	/**
	 * Only one sound player is held at a time. Every sound passes the old player to releasePlayer
	 * before a new one is created.
	 */
	MediaPlayer currentSound = null;

	/**
	 * Set by lockInput. While true, onTouch returns without acting.
	 */
	boolean inputLocked = false;

	public boolean restarting = false;
	public boolean firstFocus = true;
	/**
	 * When true, onPause clears the saved game instead of writing a new snapshot, so a finished or
	 * restarted puzzle is not restored later.
	 */
	public boolean finishing = false;

	/**
	 * Every use first checks this for null and falls back to starting the next game.
	 */
	private MatrixInterstitialAd matrixInterstitialAd;

	/**
	 * Posted with no delay from setupPuzzle and onResume, and removed in onPause.
	 */
	private Runnable refreshTask = new GameTickRunnable(this);

	GameTimer counter = new GameTimer();

	/**
	 * Called from onCreate after the layout is set, so the listener has an activity with views.
	 */
	private void initUnityListener() {
		UnityAdsListener unityAdsListener = new UnityAdsListener(this);
		UnityAds.setListener(unityAdsListener);
	}

	/**
	 * The view is found by its resource name at run time. It is shown only while isConnected
	 * reports a network.
	 */
	private void initBuyView() {
		View interstitalAdView = findViewById(getResources().getIdentifier("buy_icon", "id", getPackageName()));
		interstitalAdView.setOnClickListener(new BuyClickListener(this));
		int visibility = isConnected(this) ? View.VISIBLE : View.GONE;
		interstitalAdView.setVisibility(visibility);
	}

	/**
	 * Returns true whenever the connectivity service reports an active network. It returns false
	 * when getActiveNetworkInfo gives null, meaning there is no default network.
	 */
	public static boolean isConnected(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null;
	}

	/**
	 * Shows the ad when it has loaded. Otherwise it goes straight to the next puzzle, so the
	 * player is never left waiting.
	 */
	public void showMatrixInterstitialAd(){
		if (matrixInterstitialAd != null && matrixInterstitialAd.isAdLoaded()) {
			matrixInterstitialAd.show();
		} else {
			nextGame();
		}
	}

	/**
	 * Starts a new instance of this activity and finishes the current one. The new instance goes
	 * through onCreate again and restores the saved game if UserData still holds one, or builds a
	 * fresh puzzle if not.
	 */
	private void nextGame(){
		Intent i = new Intent();
		i.setClass(this, Game.class);
		startActivity(i);
		finish();
	}

	/**
	 * Runs at the start of onResume, so returning from a shown ad moves on to the next puzzle.
	 */
	private void initMatrixInterstitialAdOnResume(){
		if (matrixInterstitialAd != null && matrixInterstitialAd.isAdShowed()){//当退出Interstitial广告界面，跳到游戏下一关，并且关闭当前界面
			nextGame();
		}
	}

	@Override
	public void onDestroy() {
		final boolean restart = restarting;


		// Fields are dropped before the layout is cleared and replaced; without a counter the tick
		// stops.
		counter = null;
		// Releases the sound player before the reference is dropped, so the native player is not
		// left playing after the activity goes away.
		releasePlayer(currentSound);
		currentSound = null;
		puzzleRecord = null;
		boardCanvas = null;
		paint = null;
		board = null;
		boardBuilder = null;
		wordStats = null;
		handler = null;
		gridRenderer = null;
		savedState = null;

		// Empties the game layout and switches to R.layout.main before super.onDestroy runs.
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
		relativeLayout.removeAllViews();
		setContentView(R.layout.main);

		super.onDestroy();

	}

	/**
	 * Reads the stats of the previous puzzle, gets the board from a saved game or from
	 * BoardBuilder, sizes the letter grid and the drawing overlay to the screen width, fills the
	 * word list and starts the tick. It then restores or saves the timing snapshot. It expects
	 * puzzleRecord to be set already and handler and gridRenderer to be non-null.
	 */
	public void setupPuzzle() {


		if (AppFlags.debugToasts)
			Toast.makeText(getApplicationContext(),
					"User level: " + GameSettings.getLevel(), Toast.LENGTH_SHORT)
					.show();
		// The helps used in the last puzzle raise the multiplier: 2 gives 1.25, 3 gives 1.5, and
		// any other count leaves 1.0.
		double mult = 1.0;
		switch (GameSettings.getLastHelps()) {
		case 2:
			mult = 1.25;
			break;
		case 3:
			mult = 1.5;
			break;
		}

		// predictedTime is only shown in the debug toast below. Example: difficulty 4, 10 words, mult
		// 1.25 gives 50 * 0.95 = 47.5, and 60 seconds leave 12.5.
		double predictedTime = (GameSettings.getLastDifficulty()
				* GameSettings.getLastWordNumber() * mult)
				* (1 - .05);
		predictedTime = GameSettings.getLastSeconds()
				- predictedTime;

		if (AppFlags.debugToasts)
			Toast.makeText(
					getApplicationContext(),
					"Last is good time?: "
							+ GameTimer.getLastSeconds() + " "
							+ predictedTime, Toast.LENGTH_LONG).show();



		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// The full pixel width of the screen is stored in a static field of GiftRewards for other
		// code to read.
		GiftRewards.screenWidth = metrics.widthPixels;

		boardBuilder = new BoardBuilder();
		final WindowManager w = (WindowManager) getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);

		// This width sets the grid columns and both sides of the overlay bitmap, so the drawing
		// area is a square as wide as the screen.
		@SuppressWarnings("deprecation")
		final int width = w.getDefaultDisplay().getWidth();

		if (UserData.hasSavedGame()) {

			UserData.loadGame(this);
			// In this branch savedState is read right after UserData.loadGame(this), and nothing else
			// here assigns it, so that call must leave it set.
			colorIndex = savedState.a();

		} else {
			// New puzzle: BoardBuilder builds the board from this activity, then builds wordStats
			// from that board.
			board = boardBuilder.a(this);
			wordStats = boardBuilder.a(board);
		}

		final String[] lettersArray = board.c();

		final int dimension = board.d();

		TextView currentWordText = (TextView) findViewById(R.id.wordsListTextView);
		RelativeLayout topLayout = (RelativeLayout) findViewById(R.id.topLayout);

		topLayout.setBackgroundColor(getResources().getColor(
				R.color.bar_normal));

		GridView gridview = (GridView) findViewById(R.id.letterGrid);

		// Each letter cell gets the width computed from gridPadding, which matches the column
		// width set on the grid below and the value given to gridRenderer.
		LetterAdapter letterAdapter = new LetterAdapter(
				getApplicationContext(), (width - gridPadding) / dimension,
				lettersArray);
		gridRenderer.a(10.0f);
		gridRenderer.b((width - gridPadding) / dimension);
		gridRenderer.a(getDensityLabel());

		gridview.setNumColumns(dimension);
		gridview.setColumnWidth((width - gridPadding) / dimension);
		gridview.setAdapter(letterAdapter);
		ImageView imageView = (ImageView) findViewById(R.id.drawingImageView);

		// The bitmap is a width-by-width square with an alpha channel. drawARGB with alpha 0
		// leaves it fully transparent, so only the strokes drawn later are visible.
		final Bitmap bitmap = Bitmap.createBitmap(width, width,
				Bitmap.Config.ARGB_8888);
		bitmap.setHasAlpha(true);
		boardCanvas = new Canvas(bitmap);
		boardCanvas.drawARGB(0, 255, 255, 255);
		paint = new Paint();
		imageView.setImageBitmap(bitmap);
		// Sends every touch on the overlay to onTouch in this activity.
		imageView.setOnTouchListener(this);

		// Must run before the label below: it adds one to the count of wordStats once for each
		// listed word.
		updateWordList();

		// Start timer
		handler.postDelayed(refreshTask, 0);

		final TextView wordsRemainingText = (TextView) findViewById(R.id.wordsRemainingTextView);
		// The progress label starts at 0 found out of the total that updateWordList just counted.
		wordsRemainingText.setText("0/" + wordStats.getCount());

		// add listeners
		ImageView action = (ImageView) findViewById(R.id.actionImageView);
		action.setOnClickListener(new ActionClickListener(this));

		ImageView buy = (ImageView) findViewById(R.id.buyImageView);
		buy.setOnClickListener(new BuySolutionClickListener(this));

		ImageView restart = (ImageView) findViewById(R.id.restartImageView);
		restart.setOnClickListener(new RestartClickListener(this));

		ImageView music = (ImageView) findViewById(R.id.musicImageView);
		music.setOnClickListener(new SoundToggleListener(this));

		// The last score is cleared only for a new puzzle, so a restored game keeps the points
		// already earned.
		if (!UserData.hasSavedGame()) {
			GameSettings.clearLastScore();
		}

		currentWordText.setVisibility(View.INVISIBLE);

		// Track basic info about puzzle.
		Analytics.logEvent("Puzzle Play "+ puzzleRecord.getId());

		// restore app in saved state
		if (UserData.hasSavedGame()) {
			pausedTotal = savedState.f();
			pauseTime = savedState.e();
			resumeTime = savedState.d();
			sessionStart = savedState.b();
			solveTimeMillis = savedState.c();

			// Restoring sets paint to the colour the next word would get, before the found words
			// are redrawn on the new canvas.
			paint.setColor(Color
					.parseColor(GiftRewards.wordColors[colorIndex]));
			strokeColor = paint.getColor();
			// The stroke width is the value of gridRenderer.a() minus three quarters of it, which
			// is one quarter. For example, 100 gives 25.
			paint.setStrokeWidth((gridRenderer.a())
					- (float) (gridRenderer.a() * 0.75));
			paint.setColor(strokeColor);

			TextView wordsList = (TextView) findViewById(R.id.wordsFoundListTextView);
			// Passing null and the restored board refreshes the found-word list and remaining
			// count without adding a word. The next call redraws the board onto the fresh canvas.
			boardBuilder.a(null, board, wordsList,
					wordsRemainingText, wordStats);
			gridRenderer.a(board, boardCanvas, paint);
		} else {
			// For a new puzzle, the initial timing values are saved at once through
			// UserData.saveGame(this).
			savedState = new SavedState();
			savedState.a(colorIndex);
			savedState.e(pausedTotal);
			savedState.d(pauseTime);
			savedState.c(resumeTime);
			savedState.a(sessionStart);
			savedState.b(solveTimeMillis);
			UserData.saveGame(this);
		}
		// The bar for the current word stays hidden until a drag starts.
		findViewById(R.id.topLayout).setVisibility(View.GONE);
		// Sound management
		if (GameSettings.isSoundOn()) {
			((ImageView) findViewById(R.id.musicImageView))
					.setImageDrawable(getResources().getDrawable(
							R.drawable.music_on));
		} else {
			((ImageView) findViewById(R.id.musicImageView))
					.setImageDrawable(getResources().getDrawable(
							R.drawable.music_off));
		}

	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Hide title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Loads the AsyncTask class on the main thread. Any failure is swallowed, so this step
		// can't stop the activity from starting.
		try {
			Class.forName("android.os.AsyncTask");
		} catch (Throwable ignore) {
			// ignored
		}
		if(!b.a.a.a.f.i()){
			b.a.a.a.f.a(this, new com.a.a.h());
		}

		// GameSettings and UserData share static preferences. They are filled here on first use,
		// before any of their reads below.
		if (GameSettings.preferences == null) {
			GameSettings.preferences = PreferenceManager
					.getDefaultSharedPreferences(getApplicationContext());
		}

		if (UserData.preferences == null) {
			UserData.preferences = PreferenceManager
					.getDefaultSharedPreferences(getApplicationContext());
		}

		// The played count goes up only once the tutorial is finished, which is marked by state
		// -1.
		if (GameSettings.getTutorialState() == -1) {
			GameSettings.incrementPlayedCount();
		}

		if (!UserData.hasSavedGame()) {
			// Ads
			initAds();
		}

		// super.onCreate runs only after the preferences and ad setup above.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_game);

		initBuyView();
		initUnityListener();

		findViewById(R.id.boardLayout).getRootView().setBackgroundColor(getResources().getColor(android.R.color.black));

		// Show level numbers.
		((TextView) findViewById(R.id.previousLevelValue)).setText(String
				.valueOf(GameSettings.getLevel()));
		((TextView) findViewById(R.id.currentLevelValue)).setText(String
				.valueOf(GameSettings.getLevel() + 1));
		// On level 1 the label two levels back is hidden, because it would show 0.
		if (GameSettings.getLevel() == 1) {
			findViewById(R.id.previousLevel2).setVisibility(View.GONE);
		} else {
			((TextView) findViewById(R.id.previousLevel2)).setText(String
					.valueOf(GameSettings.getLevel() - 1));
		}

		// One font asset is loaded and applied to all six level and score labels below.
		Typeface f = Typeface.createFromAsset(getAssets(), "fonts/Adam.otf");

		((TextView) findViewById(R.id.bonusHeaderTextView)).setTypeface(f);
		((TextView) findViewById(R.id.levelValue)).setTypeface(f);
		((TextView) findViewById(R.id.previousLevel2)).setTypeface(f);
		((TextView) findViewById(R.id.previousLevelValue)).setTypeface(f);
		((TextView) findViewById(R.id.currentLevelValue)).setTypeface(f);
		((TextView) findViewById(R.id.currentScoreTextView)).setTypeface(f);

		findViewById(R.id.interstitialadView).setOnClickListener(
				new InterstitialClickListener(this));

		// get screen size
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		// puzzleRecord must exist before setupPuzzle, which reads puzzleRecord.getId() for analytics.
		puzzleRecord = new PuzzleRecord(getApplicationContext());

		if (UserData.hasSavedGame()) {
			UserData.loadGame(this);
		}

		String levelText = "";

		// If no more levels display end message
		if (puzzleRecord.noLevelsLeft()) {

			((TextView) findViewById(R.id.currentScoreTextView))
					.setTextColor(getResources().getColor(android.R.color.black));
			((TextView) findViewById(R.id.levelValue)).setTextColor(getResources().getColor(android.R.color.black));
			levelText = getResources().getString(R.string.no_more_levels);
			((TextView) findViewById(R.id.levelValue)).setText(levelText);
			((TextView) findViewById(R.id.levelValue)).setTextSize(20);


			findViewById(R.id.levelItemWrapper).setBackgroundColor(getResources().getColor(R.color.level_complete));
		} else {
			((TextView) findViewById(R.id.levelValue))
					.setText(GameSettings.getLevel() + "/"
							+ GiftRewards.levelCount);
		}
		if(GameSettings.getPlayedCount() % GiftRewards.puzzlesPerRatePrompt == 0 && GameSettings.isRateDialogEnabled()){
		}

		findViewById(R.id.tryAgainPuzzleView)
				.setOnClickListener(new ShareClickListener(this));
		findViewById(R.id.bonusTextView)
				.setOnClickListener(new GameClickListener(this));

		try {
			final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
			lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			lp.setMargins(0, 0, 0, 20);
		} catch (Exception e) {
			com.a.a.h.a(e);
		}

		((TextView) findViewById(R.id.currentScoreTextView))
				.setText(String.valueOf(GameSettings.getTotalScore()));

		// Track puzzle start
		if (GameSettings.getTutorialState() == -1) {
			Analytics.logEvent("Puzzle Play "+ puzzleRecord.getId());
		}
		// Generate and draw the puzzle.
		setupPuzzle();

		// On wide screens the level label is hidden and the ticker becomes a 35 dp square, centred
		// vertically against the right edge with a 10 px margin.
		if (GameSettings.isWideScreen()) {
			findViewById(R.id.levelValue).setVisibility(View.GONE);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35,
							getResources().getDisplayMetrics()), (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35,
							getResources().getDisplayMetrics()));
			params.addRule(RelativeLayout.CENTER_VERTICAL);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			params.setMargins(0, 0, 10, 0);
			findViewById(R.id.notificationTicker).setLayoutParams(params);

		}
		// A ticker state of -1 hides the ticker whatever its layout.
		if (GiftRewards.tickerState == -1) {
			findViewById(R.id.notificationTicker).setVisibility(View.GONE);
		}

	}



	@Override
	protected void onResume() {
		super.onResume();

		initMatrixInterstitialAdOnResume();

		// Marks the resume time, which SavedState stores in onPause.
		resumeTime = SystemClock.uptimeMillis();

		// A fresh puzzle starts its session clock here and keeps resumeTime at 0. A restored game
		// already has sessionStart from SavedState.
		if (sessionStart < 1) {
			sessionStart = SystemClock.uptimeMillis();
			resumeTime = 0;
		}
		// Restarts the tick that onPause removed.
		handler.postDelayed(refreshTask, 0);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (firstFocus) {
			firstFocus = false;

		}

		// The views are looked up on every focus change, but the sizes are applied only once.
		RelativeLayout lastWordLayout = (RelativeLayout) findViewById(R.id.lastWordLayout);
		final TextView wordsRemainingText = (TextView) findViewById(R.id.wordsRemainingTextView);
		final TextView wordListText = (TextView) findViewById(R.id.wordsListTextView);
		final TextView wordsFoundText = (TextView) findViewById(R.id.wordsFoundListTextView);
		final TextView hintTextView = (TextView) findViewById(R.id.hintTextView);

		// Sizes are in pixels taken from measured heights. For example, if lastWordLayout is 100
		// px high and wordsFoundListTextView is 80 px high, the current word gets 65, the
		// remaining count 30, the hint 20 and the found list 80 * 0.5 / 2 = 20.
		if (textSizesPending) {
			wordsFoundText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					(float) (wordsFoundText.getHeight() * .50 / 2));

			wordListText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					(float) (lastWordLayout.getHeight() * .65));

			wordsRemainingText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					(float) (lastWordLayout.getHeight() * .60 / 2));
			hintTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					(float) (lastWordLayout.getHeight() * .40 / 2));

			textSizesPending = false;
		}

	}

	@Override
	public void onBackPressed() {

		// Back goes to the Home screen and finishes this activity. Because finishing is still
		// false, onPause saves the game so it can be resumed.
		final Intent i = new Intent()
				.setClass(getApplicationContext(), Home.class);
		startActivity(i);
		finish();

	}

	@Override
	public void onClick(final View view) {

	}

	/**
	 * Closes out a solved puzzle. It plays the finish sound, clears the saved game, pays out the
	 * score, moves the level on unless the puzzle was auto-solved, fills puzzleRecord and shows
	 * one of three result layouts. Last, it stores the puzzle's stats, which setupPuzzle of the
	 * next puzzle reads.
	 */
	public void finishGame() {
		// Start sound

		if (GameSettings.isSoundEffectsOn()) {

			// The previous player is released first. A failure to start the new one is ignored, so
			// the result screen still appears.
			releasePlayer(currentSound);
			currentSound = MediaPlayer.create(getApplicationContext(),
					R.raw.puzzle_finish);
			try {
				currentSound.start();
			} catch (Exception e) {
				// ignored
			}

		}

		// stop timer
		finishing = true;
		UserData.clearSavedGame();
		GameSettings.setHintCount(0);

		// On a narrow screen, finishing a puzzle while the tutorial state is 1 marks the tutorial
		// as done.
		if (GameSettings.getTutorialState() == 1 && !GameSettings.isWideScreen()) {

			GameSettings
					.setTutorialState(-1);
		}

		int bonus = 0;
		// The points earned in this puzzle are added to the total before the level moves on.
		GameSettings.addCoins(GameSettings.getLastScore());


		// An auto-solved puzzle does not move the level on, and bonus stays 0.
		if (!puzzleRecord.isAutoSolve()) {

			bonus = GameSettings.advanceLevel();


		}

		// A result of -1 opens Home and finishes this activity. startActivity and finish return at
		// once, so the rest of this method still runs.
		if (bonus == -1) {
			finishing = true;

			final Intent i = new Intent().setClass(
					getApplicationContext(), Home.class);

			startActivity(i);
			finish();
		}

		if (GameSettings.getTutorialState() == -1) {
			Analytics.logEvent("Finish Play "+ puzzleRecord.getId());
		}
		// Milliseconds become whole seconds by integer division. For example, 83500 ms gives 83.
		puzzleRecord.setSeconds((int) (solveTimeMillis / 1000));
		puzzleRecord.setWordNumber(wordStats.getCount());


		final Animation.AnimationListener roundAnimationListener;
		// Three outcomes. Either there are no more puzzles and the board was not auto-solved, or
		// the solved count lies in the victory range of GiftRewards, or neither holds.
		if (puzzleRecord.noLevelsLeft() && !puzzleRecord.isAutoSolve()) {
			// If there are no more puzzles end game.

			((TextView) findViewById(R.id.bonusHeaderTextView))
					.setText(getResources().getString(
							R.string.ab_complete));
			((TextView) findViewById(R.id.bonusTextView))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.tryAgainPuzzleView))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.interstitialadView))
					.setVisibility(View.VISIBLE);
			((LinearLayout) findViewById(R.id.victoryLayoutWrapper))
					.setVisibility(View.VISIBLE);
			((ImageView) findViewById(R.id.levelBannerImageView))
					.setVisibility(View.GONE);
			((TextView) findViewById(R.id.congratsShareTextView))
					.setVisibility(View.GONE);
			((TextView) findViewById(R.id.loseTextVie2))
					.setText(String.valueOf(GameSettings.getLevel()));
			((TextView) findViewById(R.id.loseTextView3)).setText(String
					.valueOf(GameSettings.getLevel() + 1));
			((TextView) findViewById(R.id.loseTextView1)).setText(String
					.valueOf(GameSettings.getLevel() - 1));


			finishing = true;

			// The ad button is 110 by 40 dp, centred at the bottom with a 20 px bottom margin.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110,
							getResources().getDisplayMetrics()),
					(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
							40, getResources().getDisplayMetrics()));
			params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			params.setMargins(0, 0, 0, 20);
			(findViewById(R.id.interstitialadView))
					.setLayoutParams(params);

			// Play animation
			roundAnimationListener = new GameStartAnimationListener(this);

			final Animation roundAnimation = AnimationUtils
					.loadAnimation(getApplicationContext(),
							R.anim.round_finish);
			findViewById(R.id.foundWordsWrapper).startAnimation(
					roundAnimation);
			roundAnimation.setAnimationListener(roundAnimationListener);

		} else if (GameSettings.getSolvedCount() >= GiftRewards.firstVictoryPuzzle
				&& GameSettings.getSolvedCount() <= GiftRewards.lastVictoryPuzzle) {
			((TextView) findViewById(R.id.bonusHeaderTextView))
					.setText(getResources().getString(R.string.ab_victory));
			((TextView) findViewById(R.id.bonusTextView2))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.bonusTextView2))
					.setText(getResources().getString(R.string.ab_share));
			((TextView) findViewById(R.id.bonusTextView))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.tryAgainPuzzleView))
					.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.interstitialadView))
					.setVisibility(View.VISIBLE);

			// Here the ad button sits centred just below bonusTextView2 with a 5 px top margin,
			// instead of at the bottom.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110,
							getResources().getDisplayMetrics()),
					(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
							40, getResources().getDisplayMetrics()));
			params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			params.addRule(RelativeLayout.BELOW, R.id.bonusTextView2);
			params.setMargins(0, 5, 0, 0);
			(findViewById(R.id.interstitialadView))
					.setLayoutParams(params);

			((ImageView) findViewById(R.id.levelBannerImageView))
					.setVisibility(View.GONE);

			((TextView) findViewById(R.id.congratsShareTextView))
					.setVisibility(View.GONE);

			finishing = true;

			// Play animation
			roundAnimationListener = new ResultAnimationListener(this);

			final Animation roundAnimation = AnimationUtils
					.loadAnimation(getApplicationContext(),
							R.anim.round_finish);
			findViewById(R.id.foundWordsWrapper).startAnimation(
					roundAnimation);
			roundAnimation.setAnimationListener(roundAnimationListener);

		} else {
			final Animation roundAnimation = AnimationUtils
					.loadAnimation(getApplicationContext(),
							R.anim.round_finish);

			// The levels-left text is shown only on narrow screens.
			if (!GameSettings.isWideScreen()) {

				((TextView) findViewById(R.id.bonusTextView2))
						.setVisibility(View.VISIBLE);
				// Example: 20 levels and level 5 give "16".
				final String remaining = String.valueOf(GiftRewards.levelCount
						- (GameSettings.getLevel() - 1));
				((TextView) findViewById(R.id.bonusTextView2))
						.setText(getResources().getString(R.string.ab_classic,
								remaining));
				((TextView) findViewById(R.id.bonusTextView2))
						.setTextSize(20);
			}

			// Play animation
			findViewById(R.id.foundWordsWrapper).startAnimation(
					roundAnimation);

			((TextView) findViewById(R.id.congratsShareTextView))
					.setText(getResources().getString(R.string.ab_restart,
							String.valueOf(GameSettings.getLastScore())));

			// The listener is attached after the animation has started. Both of the other branches
			// do the same.
			roundAnimationListener = new RestartAnimationListener(this);

			roundAnimation.setAnimationListener(roundAnimationListener);

		}

		// Debug output of the finished game
		System.out.println("------------- FINISH GAME DATA ---------------");
		System.out.println("PUZZLE ID = " + puzzleRecord.getId());
		System.out.println("PUZZLE SIZE = " + puzzleRecord.getSize());
		System.out.println("PUZZLE COMPLEXITY = "
				+ puzzleRecord.getComplexity());
		System.out.println("PUZZLE DIFFICULTY = " + puzzleRecord.getDifficulty());
		System.out.println("PUZZLE WORDNUMBER = " + puzzleRecord.getWordNumber());
		System.out.println("PUZZLE SECONDS_TO_SOLVE = "
				+ puzzleRecord.getSeconds());
		System.out.println("PUZZLE AUTO_SOLVE = " + puzzleRecord.isAutoSolve());
		System.out.println("PUZZLE HELPS_USED = " + puzzleRecord.getHelps());
		System.out.println("------------- FINISH GAME DATA ---------------");

		// These stored values are read by setupPuzzle next time, through getLastHelps,
		// getLastDifficulty, getLastWordNumber and getLastSeconds.
		GameSettings
				.setLastSize(puzzleRecord.getSize());
		GameSettings.setLastDifficulty(puzzleRecord.getDifficulty());
		GameSettings.setLastWordNumber(puzzleRecord.getWordNumber());
		GameSettings.setLastSeconds(puzzleRecord.getSeconds());
		GameSettings.setLastAutoSolve(puzzleRecord
				.isAutoSolve());
		GameSettings.setLastHelps(puzzleRecord.getHelps());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The new intent replaces the stored one, so the getIntent() checks below read the extras
		// just delivered.
		setIntent(intent);

		if ("Tutorial".equals(getIntent().getStringExtra("Source"))) {

			// Coming from the tutorial on a narrow screen marks the tutorial as done and shows its
			// message.
			if (GameSettings.getTutorialState() != -1
					&& !GameSettings.isWideScreen()) {

				GameSettings
						.setTutorialState(-1);
				findViewById(R.id.tutorialMessageTextView).setVisibility(
						View.VISIBLE);
			}
		}
		// Restart drops the saved game and opens a fresh instance. Because finishing is true,
		// onPause does not save this puzzle again.
		if ("Restart".equals(getIntent().getStringExtra("Source"))) {
			finishing = true;
			UserData.clearSavedGame();
			final Intent ii = new Intent(getApplicationContext(), Game.class);
			finish();
			startActivity(ii);
		}

		// Buying the solution marks every real word as found, skipping the NO_DATA_FOUND entries,
		// and gives each one the next colour in turn. It then flags the record as auto-solved, so
		// finishGame does not move the level on.
		if ("Buy".equals(getIntent().getStringExtra("Source"))) {
			Analytics.logEvent("Buy +Solve");
			for (final Word word2 : board.a()
					.g()) {
				if (!word2.getText().equals("NO_DATA_FOUND")) {
					word2.setFound(true);

					word2.setColor(Color
							.parseColor(GiftRewards.wordColors[colorIndex]));
					colorIndex = colorIndex + 1;
					if (colorIndex == GiftRewards.wordColors.length) {
						colorIndex = 0;
					}
				}
			}

			puzzleRecord.setAutoSolve(true);
			// Uses the same quarter-width stroke as a normal word, then redraws every found word
			// and refreshes the list without adding a word.
			paint.setStrokeWidth((gridRenderer
					.a())
					- (float) (gridRenderer.a() * 0.75));
			gridRenderer.a(board, boardCanvas, paint);

			findViewById(R.id.drawingImageView).invalidate();
			TextView moves = (TextView) findViewById(R.id.wordsRemainingTextView);
			TextView wordsList = (TextView) findViewById(R.id.wordsFoundListTextView);
			boardBuilder.a(null, board, wordsList, moves,
					wordStats);
			// The score is cleared before the completion check, so an auto-solved puzzle adds
			// nothing to the coins.
			GameSettings.clearLastScore();
			boardBuilder.a(wordStats);
			if (!wordStats.hasWordsLeft()) {
				onPuzzleComplete();
			}

			return;
		}

	}

	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

	}

	@Override
	protected void onPause() {
		super.onPause();
		// A snapshot is saved only while the puzzle is still in play. A finished or restarted
		// puzzle has its saved game cleared instead.
		if (!finishing) {

			// Records when the pause happened and stops the tick until onResume posts it again.
			pauseTime = SystemClock.uptimeMillis();

			handler.removeCallbacks(refreshTask);

			// A new SavedState is filled with the colour index and timing values and handed to
			// UserData.saveGame, which receives this activity.
			savedState = new SavedState();
			savedState.a(colorIndex);
			savedState.e(pausedTotal);
			savedState.d(pauseTime);
			savedState.c(resumeTime);
			savedState.a(sessionStart);
			savedState.b(solveTimeMillis);
			UserData.saveGame(this);

		} else {

			UserData.clearSavedGame();
		}
	}

	/**
	 * Shows the puzzle's points on the scoreboard before a result stage.
	 */
	final void prepareScoreboard() {
		((TextView) findViewById(R.id.scoreboard)).setText("+" + GameSettings.getLastScore());
	}

	/**
	 * Shows displayedScore at once, then starts a ScoreCountRunnable for this activity on a
	 * separate thread.
	 */
	final void startScoreCount() {
		((TextView) findViewById(R.id.currentScoreTextView))
				.setText(String.valueOf(displayedScore));

		final Thread thread = new Thread(new ScoreCountRunnable(this));

		thread.start();

	}

	public void onConnected(Bundle connectionHint) {
	}

	
	public void onConnectionSuspended(int cause) {

	}
	
	public void onSignInSucceeded() {

	}

	public void onSignInFailed() {

	}

	/**
	 * Returns "HIGH" when densityDpi is at least DENSITY_HIGH (240) and "LOW" otherwise. For
	 * example, 320 dpi gives HIGH and 160 dpi gives LOW.
	 */
	private String getDensityLabel() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		String density = "LOW";
		if (metrics.densityDpi >= DisplayMetrics.DENSITY_HIGH) {
			density = "HIGH";
		}
		return density;
	}

	public void updateWordList() {
		MaskBuilder mb = new MaskBuilder();
		String evenWordsText = "";
		String oddWordsText = "";

		for (int wordIndex = 0; wordIndex < board.b().size(); wordIndex++) {

			if (!board.b().get(wordIndex).getText().equals("NO_DATA_FOUND")) {
				wordStats.setCount(wordStats.getCount() + 1);
				if (wordIndex % 2 == 1) {

					board.b().get(wordIndex).setLine(2);
					// When board.f() is 2, each word is replaced by the result of
					// MaskBuilder.mask, given its first letter, its length and '_'. Otherwise the
					// plain word is listed.
					if (board.f() == 2)
						oddWordsText += mb.mask(board.b().get(wordIndex)
								.getText().substring(0, 1).charAt(0),
								board.b().get(wordIndex).getText().length(),
								'_') + " ";

					else
						oddWordsText += board.b().get(wordIndex).getText()
								+ " ";

				} else {
					board.b().get(wordIndex).setLine(1);
					if (board.f() == 2)
						evenWordsText += mb.mask(board.b().get(wordIndex)
								.getText().substring(0, 1).charAt(0),
								board.b().get(wordIndex).getText().length(),
								'_') + " ";

					else
						evenWordsText += board.b().get(wordIndex).getText()

								+ "  ";

				}
			}
		}
		TextView wordsList = (TextView) findViewById(R.id.wordsFoundListTextView);
		// When board.f() is 3, both lines are emptied, so the list shows only a line break.
		if (board.f() == 3) {
			evenWordsText = "";
			oddWordsText = "";
		}
		final SpannableString s1 = new SpannableString(evenWordsText);
		final SpannableString s2 = new SpannableString(oddWordsText);
		final SpannableString newLine = new SpannableString("\n");
		wordsList.setText(TextUtils.concat(s1, newLine, s2));
	}

	/**
	 * Spends GiftRewards.helpCost coins to mark the word returned by board.a().a() as found. It
	 * draws that word in the help colour, updates the list, plays the found sound and checks for
	 * completion. It does nothing while paint or board is null.
	 */
	@SuppressWarnings("deprecation")
	final void performAction() {
		
		if (paint != null) {
			if (board != null) {
				// Using this help needs at least GiftRewards.helpCost in the total. Otherwise only
				// the toast below is shown and nothing changes.
				if (GameSettings.getTotalScore() - GiftRewards.helpCost >= 0) {

					// Found-word strokes are drawn in the help colour, not in a colour from
					// wordColors, and colorIndex stays the same.
					paint.setColor(Color.parseColor(GiftRewards.helpColor));
					// A null result means there is no word to reveal: no coins are taken and
					// nothing is drawn.
					Word lastWord = board.a().a();

					if (lastWord != null) {
						// displayedScore and targetScore must be set before startScoreCount() starts its
						// thread. Example: a total of 120 and a cost of 50 leave 70.
						displayedScore = GameSettings.getTotalScore();
						GameSettings.addCoins(GiftRewards.helpCost * -1);
						targetScore = GameSettings.getTotalScore();
						startScoreCount();

						board.a().a(lastWord.getStartX(), lastWord.getStartY(),
								lastWord.getEndX(), lastWord.getEndY(),
								paint.getColor(), lastWord.getText());
						// If the word just revealed is the hinted word, the hint is dropped so the
						// next hint picks a new word.
						if (hintWord != null) {
							if (lastWord != null
									&& lastWord.getText().equals(hintWord.getText())) {
								hintWord = null;
							}
						}
						// The help count ends up in lastHelps through finishGame, and it raises
						// the multiplier used in the next setupPuzzle.
						puzzleRecord.setHelps(puzzleRecord.getHelps()+1);

						paint.setStrokeWidth((gridRenderer
								.a())
								- (float) (gridRenderer.a() * 0.75));
						gridRenderer.b(lastWord.getStartX(), lastWord.getStartY(),
								lastWord.getEndX(), lastWord.getEndY(), boardCanvas,
								paint, true);
						findViewById(R.id.drawingImageView).invalidate();
						TextView movesRemainingText = (TextView) findViewById(R.id.wordsRemainingTextView);
						TextView wordsFoundList = (TextView) findViewById(R.id.wordsFoundListTextView);
						boardBuilder.a(lastWord.getText(), board,
								wordsFoundList, movesRemainingText,
								wordStats);

						// Start sound

						if (GameSettings.isSoundEffectsOn()) {

							releasePlayer(currentSound);

							currentSound = MediaPlayer.create(
									getApplicationContext(),
									R.raw.word_found);
							try {

								currentSound.start();

							} catch (Exception e) {
								// ignored
							}
						}

						boardBuilder.a(wordStats);
						if (!wordStats.hasWordsLeft()) {
							onPuzzleComplete();

						}
					}

				} else {
					Toast.makeText(getApplicationContext(),
							R.string.ab_outcoins, Toast.LENGTH_LONG).show();
				}
			}
		}

	}

	/**
	 * finishing is set and input is locked before finishGame, so no further touch or button can
	 * act on a puzzle that is ending.
	 */
	private void onPuzzleComplete() {
		finishing = true;
		lockInput();
		finishGame();

	}

	@Override
	public boolean onTouch(View view, MotionEvent touchEvent) {
		if (board != null) {
			if (!inputLocked) {

				final TextView movesRemainingText = (TextView) findViewById(R.id.wordsRemainingTextView);

				final TextView currentWordText = (TextView) findViewById(R.id.wordsListTextView);
				TextView wordsFoundListText = (TextView) findViewById(R.id.wordsFoundListTextView);
				Word lastWord = null;
				String lastFinalWord = null;

				int action = touchEvent.getAction();

				RelativeLayout topLayoutText = (RelativeLayout) findViewById(R.id.topLayout);
				RelativeLayout lastWordText = (RelativeLayout) findViewById(R.id.lastWordLayout);

				// The comparison precedence means an ACTION_UP always enters the switch. Any other
				// event enters only when gridRenderer.c gives values from 0 up to below board.d()
				// for both coordinates.
				if ((gridRenderer.c(touchEvent.getX()) >= 0 && gridRenderer
						.c(touchEvent.getX()) < board.d())
						&& (gridRenderer.c(touchEvent.getY()) >= 0 && gridRenderer
								.c(touchEvent.getY()) < board.d())
						|| action == MotionEvent.ACTION_UP) {
					switch (touchEvent.getAction()) {
					// Starts a selection. It picks the colour for the next word, sets the
					// quarter-width stroke, shows the bar with the single-cell text, redraws the
					// board and draws a stroke from the start point to itself.
					case MotionEvent.ACTION_DOWN: {
						paint.setColor(Color
								.parseColor(GiftRewards.wordColors[colorIndex]));

						strokeColor = paint.getColor();

						paint.setStrokeWidth((gridRenderer
								.a())
								- (float) (gridRenderer.a() * 0.75));

						selectionStartX = gridRenderer.c(touchEvent
								.getX());
						selectionStartY = gridRenderer.c(touchEvent
								.getY());

						final String word = board
								.a((int) selectionStartX,
										(int) selectionStartY,
										(int) selectionStartX,
										(int) selectionStartY);

						topLayoutText.setVisibility(View.VISIBLE);
						lastWordText.setVisibility(View.GONE);
						currentWordText.setVisibility(View.VISIBLE);
						currentWordText.setText(word);
						gridRenderer.a(board, boardCanvas, paint);
						paint.setColor(strokeColor);

						gridRenderer.b(selectionStartX,
								selectionStartY, selectionStartX,
								selectionStartY, boardCanvas, paint, true);

						findViewById(R.id.drawingImageView).invalidate();

						// When board.f() is 0, the list is updated with the text as it changes
						// during a drag.
						if (board.f() == 0) {
							boardBuilder.a(word, board,
									wordsFoundListText);
						}
						break;
					}

					case MotionEvent.ACTION_UP:
						// The release is handled only while a drag is active and the last accepted
						// end lies from 0 up to board.d() inclusive.
						if (selectionStartX >= 0
								&& selectionStartY >= 0
								&& lastCellX <= board.d()
								&& lastCellY <= board.d()
								&& lastCellX >= 0
								&& lastCellY >= 0) {

							// A debug flag: any release marks every real word found and scores
							// each one.
							if (AppFlags.solveAllOnTouch) {

								for (final Word word2 : board.a()
										.g()) {
									if (!word2.getText().equals(
											"NO_DATA_FOUND")) {
										word2.setFound(true);

										GameSettings
												.addToLastScore(GiftRewards.wordPoints);

										word2.setColor(Color
												.parseColor(GiftRewards.wordColors[colorIndex]));
										colorIndex = colorIndex + 1;
										if (colorIndex == GiftRewards.wordColors.length) {
											colorIndex = 0;
										}
									}
								}
							}

							selectionEndX = lastCellX;
							selectionEndY = lastCellY;

							// First tries the full selection with its text. If that fails, it
							// builds a temporary Word with the same ends, applies dropLastCell and
							// retries with the text less its last letter. For example, a selection
							// reading "CATS" is retried as "CAT".
							if (!manualSelection
									&& currentWordText.getText()
											.length() > 0) {
								lastFinalWord = board
										.a()
										.a(
												(int) selectionStartX,
												(int) selectionStartY,
												(int) selectionEndX,
												(int) selectionEndY,
												paint.getColor(),
												currentWordText.getText()
														.toString());

								if (lastFinalWord == null) {
									lastWord = new Word(99, 99);
									lastWord.setStartX((int) selectionStartX);
									lastWord.setStartY((int) selectionStartY);
									lastWord.setEndX((int) selectionEndX);
									lastWord.setEndY((int) selectionEndY);
									lastWord.dropLastCell();
									lastFinalWord = board
											.a()
											.a(lastWord.getStartX(),
													lastWord.getStartY(),
													lastWord.getEndX(),
													lastWord.getEndY(),
													paint.getColor(),
													currentWordText
															.getText()
															.toString()
															.substring(
																	0,
																	currentWordText
																			.getText()
																			.toString()
																			.length() - 1));

								}
							}

							// The colour advances only on a match, so each found word keeps its
							// own colour. The index wraps to 0 at the end of the colours: with 5
							// colours, 4 -> 5 -> 0.
							if (lastFinalWord != null) {
								colorIndex = colorIndex + 1;
								if (colorIndex == GiftRewards.wordColors.length) {
									colorIndex = 0;
								}
								GameSettings
										.addToLastScore(GiftRewards.wordPoints);
							}

							topLayoutText.setVisibility(View.GONE);
							lastWordText.setVisibility(View.VISIBLE);
							currentWordText.setVisibility(View.INVISIBLE);

							if (hintWord != null) {
								if (lastFinalWord != null
										&& lastFinalWord.equals(hintWord.getText())) {
									hintWord = null;
								}
							}

							// Updates the found list and remaining count, with null on a miss.
							boardBuilder.a(
									lastFinalWord != null ? lastFinalWord
											: null, board,
									wordsFoundListText,
									movesRemainingText, wordStats);
							// A match plays word_found and a miss plays word_wrong, each only when
							// sound effects are on.
							final boolean flag = GameSettings
									.isSoundEffectsOn();
							if (lastFinalWord != null) {
								if (flag) {
									releasePlayer(currentSound);
									currentSound = MediaPlayer.create(
											getApplicationContext(),
											R.raw.word_found);

									try {
										currentSound.start();
									} catch (Exception e) {
										// ignored
									}
								}

							} else {

								// Play effect

								if (flag) {
									releasePlayer(currentSound);

									currentSound = MediaPlayer.create(
											getApplicationContext(),
											R.raw.word_wrong);

									try {
										currentSound.start();
									} catch (Exception e) {
										// ignored
									}
								}

							}
							// The board is redrawn from its own state, which clears the selection
							// stroke and leaves only found words.
							gridRenderer.a(board, boardCanvas, paint);
							findViewById(R.id.drawingImageView).invalidate();
							topLayoutText.setBackgroundColor(getResources()
									.getColor(
											R.color.bar_normal));

							selectionStartX = -1;
							selectionStartY = -1;
						}
						break;

					case MotionEvent.ACTION_MOVE:

						// Acts only during a drag, and only when the mapped touch position differs
						// from the one in the last handled move.
						if (selectionStartX >= 0
								&& selectionStartY >= 0
								&& (lastTouchX != gridRenderer
										.c(touchEvent.getX()) || lastTouchY != gridRenderer
										.c(touchEvent.getY()))) {

							selectionEndX = gridRenderer
									.c(touchEvent.getX());
							selectionEndY = gridRenderer
									.c(touchEvent.getY());
							lastTouchX = selectionEndX;
							lastTouchY = selectionEndY;

							gridRenderer.a(board, boardCanvas, paint);
							paint.setColor(strokeColor);

							// When gridRenderer.a accepts the start and end as given, the stroke
							// is drawn to that end and the case ends here. Otherwise the end is
							// snapped below.
							if (gridRenderer.a(selectionStartX,
									selectionStartY, selectionEndX,
									selectionEndY)) {
								gridRenderer.b(selectionStartX,
										selectionStartY, selectionEndX,
										selectionEndY, boardCanvas, paint,
										true);

								findViewById(R.id.drawingImageView).invalidate();
								final String word = board
										.a((int) selectionStartX,
												(int) selectionStartY,
												(int) selectionEndX,
												(int) selectionEndY);
								topLayoutText.setVisibility(View.VISIBLE);
								lastWordText.setVisibility(View.GONE);
								currentWordText.setText(word);

								// color text
								if (board.a()
										.a((int) selectionStartX,
												(int) selectionStartY,
												(int) selectionEndX,
												(int) selectionEndY,
												currentWordText.getText()
														.toString())) {
									// The bar turns to the match colour while board.a().a(...)
									// accepts the current selection.
									topLayoutText
											.setBackgroundColor(getResources()
													.getColor(
															R.color.bar_match));

								} else {
									topLayoutText.setBackgroundColor(getResources()
											.getColor(
													R.color.bar_normal));

								}
								if (board.f() == 0) {
									boardBuilder.a(word, board,
											wordsFoundListText);
								}
								lastCellX = selectionEndX;
								lastCellY = selectionEndY;
								break;
							}

							// Snap the selection to the nearest straight or diagonal line.
							float incr = 0;

							if (Math.abs(selectionEndX - selectionStartX) > Math
									.abs(selectionEndY - selectionStartY)) {
								incr = Math.abs(selectionEndX
										- selectionStartX);
							} else {
								incr = Math.abs(selectionEndY
										- selectionStartY);
							}

							float pathEndX = (float) (selectionStartX + incr
									* Math.round((selectionEndX - selectionStartX)
											/ incr));

							// Clamping keeps the snapped end inside the grid, from 0 to board.d()
							// - 1 on each axis.
							if (pathEndX > board.d() - 1) {
								pathEndX = board.d() - 1;
							} else if (pathEndX < 0) {
								pathEndX = 0;
							}

							float pathEndY = (float) (selectionStartY + incr
									* Math.round((selectionEndY - selectionStartY)
											/ incr));

							if (pathEndY > board.d() - 1) {
								pathEndY = board.d() - 1;
							} else if (pathEndY < 0) {
								pathEndY = 0;
							}
							gridRenderer.b(selectionStartX,
									selectionStartY, pathEndX, pathEndY,
									boardCanvas, paint, true);
							findViewById(R.id.drawingImageView).invalidate();

							final String word = board
									.a((int) selectionStartX,
											(int) selectionStartY,
											(int) pathEndX,
											(int) pathEndY);
							currentWordText.setText(word);

							// color text
							if (board.a()
									.a((int) selectionStartX,
											(int) selectionStartY,
											(int) pathEndX,
											(int) pathEndY,
											currentWordText.getText()
													.toString())) {
								topLayoutText.setBackgroundColor(getResources()
										.getColor(
												R.color.bar_match));

							} else {
								topLayoutText.setBackgroundColor(getResources()
										.getColor(
												R.color.bar_normal));

							}
							if (board.f() == 0) {
								boardBuilder.a(word, board,
										wordsFoundListText);
							}
							// The snapped end is the one ACTION_UP will use, not the raw touch
							// point.
							lastCellX = pathEndX;
							lastCellY = pathEndY;
						}

						break;
					}

				} else if (action == MotionEvent.ACTION_UP) {
					selectionStartX = 0;
					selectionStartY = 0;
					selectionEndX = 0;
					selectionEndY = 0;
					topLayoutText.setVisibility(View.GONE);
					lastWordText.setVisibility(View.VISIBLE);
					currentWordText.setVisibility(View.INVISIBLE);
					boardBuilder.a(null, board, wordsFoundListText,
							movesRemainingText, wordStats);
					gridRenderer.a(board, boardCanvas, paint);
					findViewById(R.id.drawingImageView).invalidate();
					topLayoutText.setBackgroundColor(getResources().getColor(
							R.color.bar_normal));

				}

				// Runs after every handled touch, so the puzzle ends as soon as wordStats reports
				// that no words are left.
				boardBuilder.a(wordStats);
				if (!wordStats.hasWordsLeft()) {
					onPuzzleComplete();

				}
			}

		}
		return true;
	}

	/**
	 * Shakes the first letter of the hinted word. The letter's view is found by id startX +
	 * board.a().h() * startY. For example, 10 and start (3,2) give id 23. Any failure, such as a
	 * null word, is ignored.
	 */
	public void showHint() {
		Word word;
		try {

			if (hintWord == null) {
				word = board.a().a();
				hintWord = word;
			} else {
				word = hintWord;
			}

			int rowOffset = board.a().h() * word.getStartY();
			shakeLetter(findViewById(word.getStartX() + rowOffset));
		} catch (Exception e) {
			// ignored
		}

	}

	/**
	 * The listener is attached after the animation has started, and it receives this activity.
	 * hideLetter, animateLetterIn and deleteLetter follow the same order.
	 */
	public void shakeLetter(View v) {

		final Animation animation = new ShakeAnimation(v, v);

		v.startAnimation(animation);

		final Animation.AnimationListener animationListener = new ShakeAnimationListener(
				this);
		animation.setAnimationListener(animationListener);
	}

	/**
	 * Starts the hide animation on the view of each id in board.a().n(), which is the same list
	 * removeRandomLetter draws from.
	 */
	public void hideFoundLetters() {

		try {
			for (final Integer i : board.a().n()) {
				hideLetter(findViewById(i));
			}
		} catch (Exception e) {
			// ignored
		}

	}

	public void hideLetter(View v) {
		final Animation animation = new HideAnimation(v, v);

		v.startAnimation(animation);

		final Animation.AnimationListener animationListener = new HideAnimationListener(
				this);
		animation.setAnimationListener(animationListener);
	}

	/**
	 * Animates every letter of the hinted word in order. It starts at the first letter with index
	 * 0 and steps along the word's direction, giving each letter the next index. For example,
	 * start (1,1), direction 3, three letters and 10 give ids 11, 22 and 33.
	 */
	public void revealAnswer() {
		try {
			Word word;
			if (hintWord == null) {
				word = board.a().a();
				hintWord = word;
			} else {
				word = hintWord;
			}
			int outX = word.getStartX();
			int outY = word.getStartY();
			int c = board.a().h() * outY + outX;

			animateLetterIn(findViewById(c), 0);
			// Walk along the word in its direction.
			for (int i = 0; i < word.getText().length() - 1; i++) {
				// The x and y changes by direction are: 0 (+1,0), 1 (0,+1), 2 (+1,-1), 3 (+1,+1),
				// 4 (-1,0), 5 (0,-1), 6 (-1,+1) and 7 (-1,-1).
				switch (word.getDirection()) {
				case 0:
					outX = outX + 1;
					break;
				case 1:
					outY = outY + 1;
					break;
				case 2:
					outY = outY - 1;
					outX = outX + 1;
					break;
				case 3:
					outY = outY + 1;
					outX = outX + 1;
					break;
				case 4:
					outX = outX - 1;
					break;
				case 5:
					outY = outY - 1;
					break;
				case 6:
					outY = outY + 1;
					outX = outX - 1;
					break;
				case 7:
					outY = outY - 1;
					outX = outX - 1;
					break;
				}
				c = board.a().h() * outY + outX;

				animateLetterIn(findViewById(c), i + 1);
			}
		} catch (Exception e) {
			// ignored
		}
	}

	public void animateLetterIn(View v, int index) {

		final Animation animation = new IndexAnimation(v, v, index);
		v.startAnimation(animation);

		final Animation.AnimationListener animationListener = new IndexAnimationListener(
				this);
		animation.setAnimationListener(animationListener);
	}

	/**
	 * Picks a random id from board.a().n() and removes it from that list, so it can't be picked
	 * again. It blanks the matching entry and animates that letter's view. An empty list makes
	 * nextInt(0) throw, which is caught and ignored.
	 */
	public void removeRandomLetter() {
		try {
			int range = board.a().n().size();
			Random rn = new Random();
			int i = rn.nextInt(range);
			int x;
			x = board.a().n().get(i);
			board.a().n().remove(i);
			// The id is split into row x / h() and column x % h(). For example, id 23 with 10
			// gives entry [2][3].
			board.a().d()[x
					/ board.a().h()][x
					% board.a().h()] = " ";
			deleteLetter(findViewById(x));
		} catch (Exception e) {
			// ignored
		}
	}

	/**
	 * Unlike the other animations, this listener also receives the view being deleted.
	 */
	public void deleteLetter(View v) {
		final Animation animation = new DeleteAnimation(v, v);

		v.startAnimation(animation);

		final Animation.AnimationListener animationListener = new DeleteAnimationListener(
				this, v);
		animation.setAnimationListener(animationListener);
	}

	/**
	 * Stops the player only if it is playing, then releases it. Callers replace their reference
	 * straight after, because a released player can't be used again.
	 */
	public void releasePlayer(MediaPlayer mp) {
		if (mp != null) {
			if (mp.isPlaying()) {
				mp.stop();

			}
			mp.release();
		}
	}

	/**
	 * Removes the listeners from the action, buy and restart buttons and blocks onTouch. Nothing
	 * in this class undoes it.
	 */
	public void lockInput() {
		findViewById(R.id.actionImageView)
				.setOnClickListener(null);
		findViewById(R.id.buyImageView)
		.setOnClickListener(null);
		findViewById(R.id.restartImageView)
				.setOnClickListener(null);

		inputLocked = true;
	}

	public void initAds() {
	}

}
