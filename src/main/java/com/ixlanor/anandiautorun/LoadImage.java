/*
 * Decodes each game drawable once and rescales it to a size derived from the display, keeping the
 * results in static fields that drawing code reads directly, as MainPage does with LoadImage.play,
 * option and homebg. loadBitmap copies its sizes from ApplicationView.displayW, displayH, blockW
 * and blockH, so those must be set before it runs, and it must run before anything draws. Each
 * image is decoded at resource size and then replaced by its scaled copy, so each field ends up
 * holding the scaled bitmap. Sprite strips are sized so every frame has the same whole-pixel
 * width.
 */
package com.ixlanor.anandiautorun;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class LoadImage {

	public static Bitmap diamond, menubar1, menubar, home, next, retry, option, option1, share, share1, levelcomp, cloth, coin, homebg, levelpage, play, next1, home1, retry1, coinspt, pause, player, soundon, play1, path, homeBtn1, homeBtn, moreapps1, moreapps, loading;
	/**
	 * Four strip bitmaps filled in slots 0 to 3 by loadBitmap, each scaled to four frames wide.
	 */
	public static Bitmap[] destructor;
	/**
	 * Static copies of ApplicationView's block size; cloth is sized from them.
	 */
	public static float blockW, blockH;
	public float screenHeight;
	/**
	 * Display size plus one pixel, so full-screen images such as homebg and levelpage come out one
	 * pixel larger than ApplicationView's size, e.g. 1280 x 720 gives 1281 x 721.
	 */
	public float displayW, displayH;

	public void loadBitmap(Context ctx) {

		blockH = ApplicationView.blockH;
		blockW = ApplicationView.blockW;

		// Allocated fresh on each call, so calling loadBitmap again replaces the array and every
		// bitmap in it.
		destructor = new Bitmap[4];

		displayW = ApplicationView.displayW + 1;
		displayH = ApplicationView.displayH + 1;

		play = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.play);
		// Both sides use displayW so the button stays square on any aspect ratio: 1281 * 0.12 =
		// 153.72, truncated to 153 x 153.
		play = Bitmap.createScaledBitmap(play, (int) (displayW * 0.12), (int) (displayW * 0.12F), true);

		play1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.play1);
		play1 = Bitmap.createScaledBitmap(play1, (int) (displayW * 0.12), (int) (displayW * 0.12F), true);

		levelcomp = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.levelcomplete);
		// Unlike the icons, this panel is scaled on each axis separately, so it stretches with the
		// screen shape.
		levelcomp = Bitmap.createScaledBitmap(levelcomp, (int) (displayW * 0.6), (int) (displayH * 0.8F), true);

		levelpage = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.gamebg);
		levelpage = Bitmap.createScaledBitmap(levelpage, (int) displayW, (int) displayH, true);

		homebg = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.homebg);
		homebg = Bitmap.createScaledBitmap(homebg, (int) displayW, (int) displayH, true);

		menubar = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.btn);
		menubar = Bitmap.createScaledBitmap(menubar, (int) (displayW * 0.25), (int) (displayH * 0.15), true);

		menubar1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.btn1);
		menubar1 = Bitmap.createScaledBitmap(menubar1, (int) (displayW * 0.25), (int) (displayH * 0.15), true);

		// homeBtn reuses the btn and btn1 drawables of menubar at a smaller 0.2 x 0.1 size.
		homeBtn = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.btn);
		homeBtn = Bitmap.createScaledBitmap(homeBtn, (int) (displayW * 0.2), (int) (displayH * 0.1), true);
		homeBtn1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.btn1);
		homeBtn1 = Bitmap.createScaledBitmap(homeBtn1, (int) (displayW * 0.2), (int) (displayH * 0.1), true);

		home = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.home);
		// The small icons share one square size, 0.075 of displayW, which is 96 x 96 at displayW
		// 1281; MainPage spaces its bottom row by option's height, so changing this size moves
		// those buttons too.
		home = Bitmap.createScaledBitmap(home, (int) (displayW * 0.075), (int) (displayW * 0.075), true);

		home1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.home1);
		home1 = Bitmap.createScaledBitmap(home1, (int) (displayW * 0.075), (int) (displayW * 0.075), true);

		next = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.next);
		next = Bitmap.createScaledBitmap(next, (int) (displayW * 0.075), (int) (displayW * 0.075), true);

		next1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.next1);
		next1 = Bitmap.createScaledBitmap(next1, (int) (displayW * 0.075), (int) (displayW * 0.075), true);

		retry = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.retry);
		retry = Bitmap.createScaledBitmap(retry, (int) (displayW * 0.075), (int) (displayW * 0.075), true);

		retry1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.retry1);
		retry1 = Bitmap.createScaledBitmap(retry1, (int) (displayW * 0.075), (int) (displayW * 0.075), true);

		soundon = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.soundon);
		soundon = Bitmap.createScaledBitmap(soundon, (int) (displayW * 0.075), (int) (displayW * 0.075), true);

		option = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.option);
		option = Bitmap.createScaledBitmap(option, (int) (displayW * 0.075), (int) (displayW * 0.075), true);

		option1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.option1);
		option1 = Bitmap.createScaledBitmap(option1, (int) (displayW * 0.075), (int) (displayW * 0.075), true);

		share = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.share);
		share = Bitmap.createScaledBitmap(share, (int) (displayW * 0.075), (int) (displayW * 0.075), true);

		share1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.share1);
		share1 = Bitmap.createScaledBitmap(share1, (int) (displayW * 0.075), (int) (displayW * 0.075), true);

		moreapps = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.moreapps);
		moreapps = Bitmap.createScaledBitmap(moreapps, (int) (displayW * 0.075), (int) (displayW * 0.075), true);
		moreapps1 = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.moreapps1);
		moreapps1 = Bitmap.createScaledBitmap(moreapps1, (int) (displayW * 0.075), (int) (displayW * 0.075), true);

		pause = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.pause);
		// Pause is smaller than the other icons: 0.05 of displayW on each side, 64 x 64 at
		// displayW 1281.
		pause = Bitmap.createScaledBitmap(pause, (int) (displayW * 0.05), (int) (displayW * 0.05), true);

		path = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.a);
		path = Bitmap.createScaledBitmap(path, (int) displayW, (int) (displayH * 0.3), true);

		player = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.player);
		// The width is truncated before multiplying by 4, so the strip divides evenly into four
		// frames: 1281 * 0.2 = 256.2 gives 256 per frame, 1024 in all.
		player = Bitmap.createScaledBitmap(player, (int) (displayW * 0.2) *4 , (int) (displayH * 0.3), true);

		coinspt = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.coinspt);
		// Eight frames, each as wide as the strip is tall, so one frame matches the single coin
		// below: displayH 721 gives 57 high and 456 wide.
		coinspt = Bitmap.createScaledBitmap(coinspt, (int) (displayH * 0.08) * 8, (int) (displayH * 0.08), true);
		coin = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.coin);
		coin = Bitmap.createScaledBitmap(coin, (int) (displayH * 0.08), (int) (displayH * 0.08), true);

		diamond = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.diamond);
		diamond = Bitmap.createScaledBitmap(diamond, (int) (displayH * 0.10), (int) (displayH * 0.10), true);

		destructor[0] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.des);
		// This strip takes its frame width from displayH, while slots 1 to 3 use displayW, so its
		// four frames are square on any screen.
		destructor[0] = Bitmap.createScaledBitmap(destructor[0], (int) (displayH * 0.25) * 4, (int) (displayH * 0.25), true);

		destructor[1] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.des1);
		destructor[1] = Bitmap.createScaledBitmap(destructor[1], (int) (displayW * 0.2) * 4, (int) (displayH * 0.25),true);
		
		destructor[2] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.des2);
		destructor[2] = Bitmap.createScaledBitmap(destructor[2], (int) (displayW * 0.2) * 4, (int) (displayH * 0.225),true);
		
		destructor[3] = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.des3);
		destructor[3] = Bitmap.createScaledBitmap(destructor[3], (int) (displayW * 0.25) * 4, (int) (displayH * 0.225),true);
		
		cloth = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.cloth);
		// Eight block widths by one block height; here the multiply happens before the cast, so
		// the width is rounded down once for the whole strip, e.g. blockW 40.5 gives 324.
		cloth = Bitmap.createScaledBitmap(cloth, (int)(blockW*8), (int) (blockH), true);

	}

}
