/*
 * Draws the home screen and turns touches on it into actions: play, open a link, open options or
 * share. homepagedraw and homeTouch each recompute the same button positions from the display size
 * and LoadImage icon sizes, so a layout change must be made in both. A press on ACTION_DOWN sets a
 * flag that makes homepagedraw show the pressed bitmap; ACTION_UP clears it and acts on the button
 * under the finger. The static flags are the state shared with ApplicationView and Options.
 */
package com.ixlanor.anandiautorun;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;

public class MainPage {
	/**
	 * Set to LoadImage.player when play is released.
	 */
	static Bitmap player;

	static boolean isAboutPage = false;
	/**
	 * isHomeTouch gates homeTouch; choosing options turns it off.
	 */
	static boolean isHomeTouch = true, isHelpPage = false, isOptionPage = false;

	Rect play, moreapp, option, share;
	int btnX, btnY;
	int touchX, touchY;
	boolean isPlayBtnPressed = false, isMoreBtnPressed = false, isOptionBtnPressed = false, isShareBtnPressed = false;
	Paint strokePaint = new Paint(), whitePaint = new Paint();
	/**
	 * dist is a scratch offset reused for each button.
	 */
	int angle = 1, dist = 0;

	public void homepagedraw(Canvas canv) {
		canv.drawBitmap(LoadImage.homebg, 0, 0, null);
		btnX = (int) (ApplicationView.displayW * 0.225);
		btnY = (int) (ApplicationView.displayH * 0.53);
		dist = 0;
		if (!isPlayBtnPressed) {
			canv.drawBitmap(LoadImage.play, btnX, btnY + dist, null);
		} else
			canv.drawBitmap(LoadImage.play1, btnX, btnY + dist, null);

		btnX = (int) (ApplicationView.displayW * 0.02);
		btnY = (int) (ApplicationView.displayH * 0.83);
		dist = 0;
		if (!isMoreBtnPressed) {
			canv.drawBitmap(LoadImage.moreapps, btnX, btnY, null);
		} else
			canv.drawBitmap(LoadImage.moreapps1, btnX, btnY, null);

		// The bottom row is spaced by half an icon: option sits at 0.02W plus 1.5 icon heights and
		// share at 0.02W plus 3, so with 96-pixel icons and width 1280 the left edges are 25, 169
		// and 313, leaving 48 pixels between icons.
		btnX = (int) (ApplicationView.displayW * 0.02) + LoadImage.option.getHeight();
		btnY = (int) (ApplicationView.displayH * 0.83);
		dist = LoadImage.option.getHeight() / 2;
		if (!isOptionBtnPressed) {
			canv.drawBitmap(LoadImage.option, btnX + dist, btnY, null);
		} else
			canv.drawBitmap(LoadImage.option1, btnX + dist, btnY, null);

		btnX = (int) (ApplicationView.displayW * 0.02) + (LoadImage.option.getHeight() * 2);
		btnY = (int) (ApplicationView.displayH * 0.83);
		dist = (LoadImage.option.getHeight() * 2) / 2;
		if (!isShareBtnPressed) {
			canv.drawBitmap(LoadImage.share, btnX + dist, btnY, null);
		} else
			canv.drawBitmap(LoadImage.share1, btnX + dist, btnY, null);

		menudraw(canv);

	}

	public boolean homeTouch(MotionEvent e) {

		btnX = (int) (ApplicationView.displayW * 0.225);
		btnY = (int) (ApplicationView.displayH * 0.53);
		dist = 0;
		// Hit rectangles are rebuilt on every event from the current bitmap sizes, matching the
		// drawing positions in homepagedraw.
		play = new Rect(btnX, btnY + dist, btnX + LoadImage.play.getWidth(), btnY + dist + LoadImage.play.getHeight());

		btnX = (int) (ApplicationView.displayW * 0.02);
		btnY = (int) (ApplicationView.displayH * 0.83);
		dist = 0;
		moreapp = new Rect(btnX + dist, btnY, btnX + dist + LoadImage.share.getWidth(),
				btnY + LoadImage.share.getHeight());

		btnX = (int) (ApplicationView.displayW * 0.02) + LoadImage.option.getHeight();
		btnY = (int) (ApplicationView.displayH * 0.83);
		dist = LoadImage.option.getHeight() / 2;
		option = new Rect(btnX + dist, btnY, btnX + dist + LoadImage.share.getWidth(), btnY
				+ LoadImage.share.getHeight());

		btnX = (int) (ApplicationView.displayW * 0.02) + (LoadImage.option.getHeight() * 2);
		btnY = (int) (ApplicationView.displayH * 0.83);
		dist = (LoadImage.option.getHeight() * 2) / 2;
		share = new Rect(btnX + dist, btnY, btnX + dist + LoadImage.share.getWidth(),
				btnY + LoadImage.share.getHeight());

		if (isHomeTouch) {
			if (e.getAction() == MotionEvent.ACTION_DOWN) {
				touchX = (int) e.getX();
				touchY = (int) e.getY();
				if (play.contains(touchX, touchY)) {
					isPlayBtnPressed = true;
				} else if (moreapp.contains(touchX, touchY))
					isMoreBtnPressed = true;
				else if (option.contains(touchX, touchY)) {
					isOptionBtnPressed = true;

				} else if (share.contains(touchX, touchY)) {
					isShareBtnPressed = true;
				}
			}

			if (e.getAction() == MotionEvent.ACTION_UP) {
				touchX = (int) e.getX();
				touchY = (int) e.getY();
				// Only the first set flag in this order is cleared; each ACTION_DOWN sets at most
				// one, so this releases the pressed look.
				if (isPlayBtnPressed)
					isPlayBtnPressed = false;
				else if (isMoreBtnPressed)
					isMoreBtnPressed = false;
				else if (isOptionBtnPressed)
					isOptionBtnPressed = false;
				else if (isShareBtnPressed)
					isShareBtnPressed = false;

				// The action depends only on where the finger lifts, not where it went down, so
				// sliding onto a button and releasing also triggers it.
				if (play.contains(touchX, touchY)) {
					player = LoadImage.player;
					// Leaves the home page and asks ApplicationView to reset the level and start
					// play.
					ApplicationView.ishomepage = false;
					ApplicationView.resetGameLevel = true;
					ApplicationView.isPlayingMode = true;

				} else if (moreapp.contains(touchX, touchY)) {
					Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(Data.defaultUrl));
					ApplicationView.ctx.startActivity(in);
				} else if (option.contains(touchX, touchY)) {
					ApplicationView.isOptionPage = true;
					Options.isOptionTouch = true;
					// Hands touch to the options screen; homeTouch then ignores events until
					// isHomeTouch is true again.
					isHomeTouch = false;
				} else if (share.contains(touchX, touchY)) {
					shareTextUrl();
				}

			}
		}
		// Always reports the event as handled, even when isHomeTouch is false.
		return true;
	}

	/**
	 * Opens the system chooser with a plain-text message whose body is Data.RateUrl.
	 */
	private void shareTextUrl() {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Play with more entertaining games :");
		shareIntent.putExtra(Intent.EXTRA_TEXT, Data.RateUrl);
		ApplicationView.ctx.startActivity(Intent.createChooser(shareIntent, "Share"));
	}
	
	public void menudraw(Canvas canvas) {
		strokePaint.setAntiAlias(true);
		strokePaint.setSubpixelText(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(2.0f);

		whitePaint.setColor(ApplicationView.ctx.getResources().getColor(R.color.white));
		whitePaint.setAntiAlias(true);
		whitePaint.setSubpixelText(true);
		strokePaint.setColor(ApplicationView.ctx.getResources().getColor(R.color.strokeColor));
		strokePaint.setTypeface(AppActivity.text);
		whitePaint.setTypeface(AppActivity.text);

		// Both paints share one text size of a twentieth of the display height, e.g. 36 pixels at
		// 720, so outline and fill line up.
		strokePaint.setTextSize(ApplicationView.displayH / 20.0f);
		whitePaint.setTextSize(ApplicationView.displayH / 20.0f);

		btnX = (int) (ApplicationView.displayW * 0.75) + LoadImage.homeBtn.getWidth() / 2;
		btnY = (int) ((ApplicationView.displayH * .25) + LoadImage.homeBtn.getHeight() * 0.7);
		dist = 0;

		btnX = (int) (ApplicationView.displayW * 0.75) + LoadImage.homeBtn.getWidth() / 2;
		btnY = (int) ((ApplicationView.displayH * .25) + LoadImage.homeBtn.getHeight()
				+ LoadImage.homeBtn.getHeight() * 0.7f);

		dist = LoadImage.homeBtn.getHeight() / 2;
	}
}
