package com.ixlanor.anandiautorun;

import android.graphics.Bitmap;

/**
 * A point thrown along a projectile's path, one step a frame. animx and animy are its top-left in
 * pixels; speeds and gravity are sized from the block so the path scales with the screen.
 */
public class BallAnimation {
	public int animx, animy;
	Bitmap img;
	float x, y, speedX, speedY, gravity;

	/** Piece i of eight: the low pieces fly left, the high ones right, all start upwards. */
	public BallAnimation(int x, int y, int i) {
		this.x = animx = x;
		this.y = animy = y;
		speedX = (i - 3.5f) * ApplicationView.blockW / 16;
		speedY = -ApplicationView.blockH / 2;
		gravity = ApplicationView.blockH / 20;
	}

	public BallAnimation(Bitmap img, int x, int y) {
		this.img = img;
		this.x = animx = x;
		this.y = animy = y;
	}

	/** Moves one frame by the speed; gravity then adds to the downward speed. */
	public void projectile_loop() {
		x += speedX;
		y += speedY;
		speedY += gravity;
		animx = (int) x;
		animy = (int) y;
	}
}
