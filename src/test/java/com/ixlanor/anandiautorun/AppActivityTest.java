/*
 * Tests AppActivity end to end under Robolectric. Each test resets the static page flags, builds
 * the activity and takes its ApplicationView from the content frame. Touches go in through
 * dispatchTouchEvent, and frames come out by drawing the view into a 1280 x 720 bitmap whose
 * pixels are checked against the loaded images. At that size a block is 80 x 80, which fixes the
 * expected play-screen positions and the lock pieces' projectile speeds.
 */
package com.ixlanor.anandiautorun;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.ViewGroup;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts AppActivity at 1280 x 720 and drives its view as a person would: touches in, frames out. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	AppActivity activity;
	ApplicationView view;

	@Before
	public void start() {
		ApplicationView.ishomepage = true;
		// Page flags are static, so they are set back to the home-screen start before each
		// activity is built, whatever an earlier test left set.
		ApplicationView.isPlayingMode = ApplicationView.resetGameLevel = ApplicationView.isOptionPage = false;
		MainPage.isHomeTouch = true;
		Options.isOptionTouch = false;
		activity = Robolectric.setupActivity(AppActivity.class);
		view = (ApplicationView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	Bitmap frame() {
		Bitmap b = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(b));
		return b;
	}

	void touch(int action, int x, int y) {
		// Down and event times are 0 with no meta state; dispatching through the view routes the
		// event to ApplicationView.onTouchEvent.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** The frame shows img with its top-left at (x, y): compared at a point clear of its word. */
	static void assertShows(Bitmap frame, Bitmap img, int x, int y) {
		int ix = img.getWidth() / 2, iy = img.getHeight() / 8;
		// Colours are compared as hex strings so that a mismatch reports both pixels readably.
		assertEquals(Integer.toHexString(img.getPixel(ix, iy)), Integer.toHexString(frame.getPixel(x + ix, y + iy)));
	}

	@Test
	public void startShowsHomeScreen() throws Exception {
		Bitmap f = frame();
		f.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
		assertEquals(153, LoadImage.play.getWidth());
		assertEquals(153, LoadImage.play.getHeight());
		assertShows(f, LoadImage.homebg, 0, 0);
		assertShows(f, LoadImage.play, 288, 381);
		assertShows(f, LoadImage.moreapps, 25, 597);
		assertShows(f, LoadImage.option, 169, 597);
		assertShows(f, LoadImage.share, 313, 597);
	}

	@Test
	public void playLeavesHomePage() {
		// (360, 450) lies inside play, whose 153 px square starts at (288, 381); between down and
		// up the pressed image play1 is drawn in its place.
		touch(MotionEvent.ACTION_DOWN, 360, 450);
		assertShows(frame(), LoadImage.play1, 288, 381);
		touch(MotionEvent.ACTION_UP, 360, 450);
		assertFalse(ApplicationView.ishomepage);
		assertTrue(ApplicationView.isPlayingMode && ApplicationView.resetGameLevel);
		assertSame(LoadImage.player, MainPage.player);
	}

	@Test
	public void moreAppsOpensMakersPage() {
		tap(70, 640);
		Intent in = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, in.getAction());
		assertEquals(Uri.parse(Data.defaultUrl), in.getData());
	}

	@Test
	public void shareSendsRateUrl() {
		tap(360, 640);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Data.RateUrl, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void slipOffPlayStaysHome() {
		touch(MotionEvent.ACTION_DOWN, 360, 450);
		// Lifting at (1000, 100), outside play, drops the press: the page does not change and no
		// activity starts.
		touch(MotionEvent.ACTION_UP, 1000, 100);
		assertTrue(ApplicationView.ishomepage);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertShows(frame(), LoadImage.play, 288, 381);
	}

	@Test
	public void optionsPageOpensAndHomeClosesIt() {
		tap(210, 640);
		assertShows(frame(), LoadImage.home, 592, 312);
		// While the options page is open, Options takes every touch, so this tap on play does not
		// leave home.
		tap(360, 450);
		assertTrue(ApplicationView.ishomepage);
		// (640, 360) is the screen centre, inside the Home button that Options centres on the
		// display.
		touch(MotionEvent.ACTION_DOWN, 640, 360);
		assertShows(frame(), LoadImage.home1, 592, 312);
		touch(MotionEvent.ACTION_UP, 640, 360);
		assertFalse(ApplicationView.isOptionPage);
		tap(360, 450);
		assertFalse(ApplicationView.ishomepage);
	}

	@Test
	public void playScreenRunsPlayerStrip() {
		tap(360, 450);
		for (int k = 0; k < 5; k++) {
			Bitmap f = frame();
			assertFalse(ApplicationView.resetGameLevel);
			assertShows(f, LoadImage.levelpage, 0, 0);
			// pathY = 720 − path height = 504, and the 216 px tall strip then stands at y = 504 −
			// 216 = 288.
			assertShows(f, LoadImage.path, 0, 504);
			// Frame k of the strip (256 px wide each) stands on the path at x = blockW.
			assertEquals(LoadImage.player.getPixel(256 * (k % 4) + 128, 108), f.getPixel(80 + 128, 288 + 108));
		}
	}

	@Test
	public void lockPiecesBurstAlongProjectilePaths() {
		int x = 600, y = 400;
		LockCrackAnimation lock = new LockCrackAnimation(LoadImage.cloth, x, y);
		Bitmap f = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(f);
		for (BallAnimation piece : lock.lockBox)
			assertTrue(piece.animx == x && piece.animy == y);
		lock.paintBox(c);
		// All eight overlap at (x, y); the last drawn, column 7, is on top.
		assertEquals(LoadImage.cloth.getPixel(560 + 40, 40), f.getPixel(x + 40, y + 40));
		int top = y;
		// By projectile_loop, piece 0 starts with speedX = (0 − 3.5) × 80 / 16 = −17.5, speedY =
		// −40 and gravity 4. Its height change after n steps is −40n + 2n(n − 1), so it climbs, is
		// back at y after 21 steps and is below y after that. top records the highest point
		// reached.
		for (int n = 1; n < 25; n++) {
			top = Math.min(top, lock.lockBox[0].animy);
			lock.paintBox(c);
		}
		assertTrue(top < y && lock.lockBox[0].animy > y);
		// The frame is cleared so the next paint's pixels can only come from the pieces at their
		// recorded positions.
		f.eraseColor(0);
		int[] px = new int[8], py = new int[8];
		for (int i = 0; i < 8; i++) {
			px[i] = lock.lockBox[i].animx;
			py[i] = lock.lockBox[i].animy;
			// (i − 3.5) changes sign between 3 and 4, so pieces 0–3 drift left and 4–7 drift
			// right.
			assertTrue(i < 4 ? px[i] < x : px[i] > x);
		}
		lock.paintBox(c);
		// Piece i is drawn from column i of the cloth strip, 80 px wide, at the position recorded
		// before this paint.
		for (int i = 0; i < 8; i++)
			assertEquals(LoadImage.cloth.getPixel(80 * i + 40, 40), f.getPixel(px[i] + 40, py[i] + 40));
	}
}
