/*
 * Draws eight pieces cut from one image, each moved by its own BallAnimation: paintBox paints
 * column i of the image at lockBox[i]'s position, one block in size, then advances that animation.
 */
package com.ixlanor.anandiautorun;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public class LockCrackAnimation {
	Bitmap img;
	public BallAnimation[] lockBox;
	float x_cor, y_cor;
	int framecount = 0;
	public BallAnimation bombBurst;

	private int delay = 0;

	public LockCrackAnimation(Bitmap img, float x_cor, float y_cor) {
		this.img = img;
		this.x_cor = x_cor;
		this.y_cor = y_cor;

	}

	public LockCrackAnimation(Bitmap img, float x_cor, float y_cor, int framecount) {
		this.img = img;
		this.x_cor = x_cor;
		this.y_cor = y_cor;

	}

	/**
	 * Only this constructor fills lockBox and bombBurst, and paintBox reads lockBox.
	 */
	public LockCrackAnimation(Bitmap img, int x, int y) {
		lockBox = new BallAnimation[8];
		bombBurst = new BallAnimation(img, x, y);
		this.img = img;

		for (int i = 0; i < lockBox.length; i++) {
			lockBox[i] = new BallAnimation(x, y, i);
		}

	}

	protected void paintBox(Canvas c) {

		for (int i = 0; i < lockBox.length; i++) {

			// Source column is one eighth of the image by integer division: an 800-wide image
			// gives columns of 100, so piece 3 spans 300 to 400.
			c.drawBitmap(img,
					new Rect(img.getWidth() / 8 * i, 0, img.getWidth() / 8 * i
							+ img.getWidth() / 8, img.getHeight()),
					new Rect(lockBox[i].animx, lockBox[i].animy,
							(int) (lockBox[i].animx + ApplicationView.blockW),
							(int) (lockBox[i].animy + ApplicationView.blockH)),
					null);

			lockBox[i].projectile_loop();

		}

	}
}
