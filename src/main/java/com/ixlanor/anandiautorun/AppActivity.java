package com.ixlanor.anandiautorun;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;

/**
 * Launcher activity. Shows an ApplicationView, which draws every page of the game.
 */
public class AppActivity extends Activity {
	static Typeface text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		text = Typeface.DEFAULT_BOLD;
		setContentView(new ApplicationView(this));
	}
}
