package com.ixlanor.anandiautorun;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * Options page, drawn over the home screen. Its one button, Home, in the middle of the screen,
 * closes it.
 */
public class Options {
	// Touches are ignored while this is false. MainPage sets it when it opens the page.
	static boolean isOptionTouch = false;

	Rect home;
	int btnX, btnY;
	int touchX, touchY;
	boolean isHomeBtnPressed = false;

	public void optiondraw(Canvas canv) {
		btnX = (int) (ApplicationView.displayW - LoadImage.home.getWidth()) / 2;
		btnY = (int) (ApplicationView.displayH - LoadImage.home.getHeight()) / 2;
		if (!isHomeBtnPressed) {
			canv.drawBitmap(LoadImage.home, btnX, btnY, null);
		} else
			canv.drawBitmap(LoadImage.home1, btnX, btnY, null);
	}

	public boolean optionTouch(MotionEvent e) {
		btnX = (int) (ApplicationView.displayW - LoadImage.home.getWidth()) / 2;
		btnY = (int) (ApplicationView.displayH - LoadImage.home.getHeight()) / 2;
		home = new Rect(btnX, btnY, btnX + LoadImage.home.getWidth(), btnY + LoadImage.home.getHeight());

		if (isOptionTouch) {
			touchX = (int) e.getX();
			touchY = (int) e.getY();
			if (e.getAction() == MotionEvent.ACTION_DOWN && home.contains(touchX, touchY))
				isHomeBtnPressed = true;

			if (e.getAction() == MotionEvent.ACTION_UP) {
				isHomeBtnPressed = false;
				if (home.contains(touchX, touchY)) {
					ApplicationView.isOptionPage = false;
					isOptionTouch = false;
					MainPage.isHomeTouch = true;
				}
			}
		}
		return true;
	}
}
