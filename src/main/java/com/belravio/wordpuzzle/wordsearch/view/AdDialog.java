/*
 * Activity that promotes another app: it reads an app name and a package name from the launching
 * intent and builds resource names from that app name to load a title, a description and two
 * screenshots into its layout. The Yes button logs an analytics event, tries to open the store
 * page for the package, and finishes. Close just finishes.
 */
package com.belravio.wordpuzzle.wordsearch.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belravio.wordpuzzle.wordsearch.R;
import com.belravio.wordpuzzle.wordsearch.util.Analytics;

public class AdDialog extends Activity implements View.OnClickListener {

    int adCount = 0;
    /**
     * Both are set from intent extras in onCreate and read again in onClick; getStringExtra
     * returns null when an extra is missing, so these can end up null.
     */
    String appName = "";
    String packageName = "";

    @Override
    protected void onDestroy() {
        // After the base teardown, adLayout's children are removed and a different layout is set,
        // so the ad views and their drawables leave the window; this relies on adLayout being in
        // the current layout, or findViewById returns null.
        super.onDestroy();
        ((RelativeLayout) findViewById( R.id.adLayout)).removeAllViews();
        setContentView(R.layout.dummy);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            // Loads the AsyncTask class before the base onCreate runs; any failure is swallowed,
            // so this never stops the activity from starting.
            Class.forName("android.os.AsyncTask");
        } catch (Throwable th) {
        }
        super.onCreate(bundle);
        setContentView(R.layout.ad_dialog);
        appName = getIntent().getStringExtra("appname");
        packageName = getIntent().getStringExtra("packagename");
        // Names are built from the app name: appname "foo" gives drawable internal_ad_foo_screen_1
        // and string internal_ad_foo_title. getIdentifier returns 0 when no such resource exists,
        // and getString or getDrawable then throw Resources.NotFoundException, so each promoted
        // app needs all four resources.
        int identifier = getResources().getIdentifier("internal_ad_" + appName + "_screen_1", "drawable", "com.belravio.wordpuzzle.wordsearch");
        int identifier2 = getResources().getIdentifier("internal_ad_" + appName + "_screen_2", "drawable", "com.belravio.wordpuzzle.wordsearch");
        int identifier3 = getResources().getIdentifier("internal_ad_" + appName + "_title", "string", "com.belravio.wordpuzzle.wordsearch");
        int identifier4 = getResources().getIdentifier("internal_ad_" + appName + "_desc", "string", "com.belravio.wordpuzzle.wordsearch");
        ((TextView) findViewById( R.id.adTitle)).setText(getResources().getString(identifier3));
        ((TextView) findViewById( R.id.adDescription)).setText(getResources().getString(identifier4));
        ((ImageView) findViewById( R.id.adScreen1)).setImageDrawable(getResources().getDrawable(identifier));
        ((ImageView) findViewById( R.id.adScreen2)).setImageDrawable(getResources().getDrawable(identifier2));
        findViewById( R.id.BtnClose).setOnClickListener(this);
        findViewById( R.id.BtnYes).setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onClick(View view) {
        // Buttons are told apart by comparing the clicked view with the one found by id. On Yes
        // the activity finishes whether or not a store app opened.
        if (view == findViewById( R.id.BtnYes)) {
            // The event is logged before the store intent is tried, so taps are counted even when
            // no store app is present.
            Analytics.logEvent("InternalAd " + appName);
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                // no store app: nothing to open
            }
            finish();
        }
        if (view == findViewById( R.id.BtnClose)) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
    }
}
