package com.ixlanor.anandiautorun;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * The game's one view. Holds the display and block sizes, draws the page that is showing on every
 * frame and hands touches to it.
 */
public class ApplicationView extends View {
	static Context ctx;
	static float displayW, displayH, blockW, blockH;
	static boolean ishomepage = true, isPlayingMode, resetGameLevel, isOptionPage;

	MainPage mainPage = new MainPage();
	Options options = new Options();
	int playerFrame = 0;

	public ApplicationView(Context context) {
		super(context);
		ctx = context;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		displayW = w;
		displayH = h;
		// The screen is a grid of 16 x 9 blocks.
		blockW = displayW / 16;
		blockH = displayH / 9;
		new LoadImage().loadBitmap(ctx);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (ishomepage) {
			mainPage.homepagedraw(canvas);
			if (isOptionPage)
				options.optiondraw(canvas);
		} else if (isPlayingMode) {
			playdraw(canvas);
		}
		invalidate();
	}

	private void playdraw(Canvas canvas) {
		if (resetGameLevel) {
			playerFrame = 0;
			resetGameLevel = false;
		}
		canvas.drawBitmap(LoadImage.levelpage, 0, 0, null);
		int pathY = (int) displayH - LoadImage.path.getHeight();
		canvas.drawBitmap(LoadImage.path, 0, pathY, null);

		// One of the strip's four frames, standing on the path.
		Bitmap strip = MainPage.player;
		int frameW = strip.getWidth() / 4;
		int x = (int) blockW, y = pathY - strip.getHeight();
		canvas.drawBitmap(strip, new Rect(frameW * playerFrame, 0, frameW * (playerFrame + 1), strip.getHeight()),
				new Rect(x, y, x + frameW, y + strip.getHeight()), null);
		playerFrame = (playerFrame + 1) % 4;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (isOptionPage)
			return options.optionTouch(event);
		if (ishomepage)
			return mainPage.homeTouch(event);
		return super.onTouchEvent(event);
	}
}
