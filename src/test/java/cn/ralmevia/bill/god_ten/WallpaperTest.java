/*
 * Checks how the running wallpaper answers the host: touches move the flower emitter, home-screen
 * offsets slide three layers, and frames add fireworks only while the wallpaper is visible. The
 * last test builds each particle preset on its own and checks its texture. All the other tests
 * start the wallpaper through StartWallpaperTest.start, so its frame loop is posted on the main
 * looper that the fireworks test advances.
 */
package cn.ralmevia.bill.god_ten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.particle.ParticleSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	@Test
	public void touchMovesTheFlowerEmitterInGlCoordinates() {
		WallpaperService.Engine engine = StartWallpaperTest.start();
		ParticleSystem flower = (ParticleSystem) StartWallpaperTest.layer().getChildren().get(2);
		// convertToGL flips y against the display height. With a height of 800, a touch at y 50
		// lands at 750.
		int height = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;

		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 50, 0));
		// The flower starts stopped, so being active here shows that ACTION_DOWN restarted it.
		assertTrue(flower.isActive());
		assertEquals(100f, flower.getPositionX(), 0);
		assertEquals(height - 50f, flower.getPositionY(), 0);

		engine.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120, 90, 0));
		assertEquals(120f, flower.getPositionX(), 0);
		assertEquals(height - 90f, flower.getPositionY(), 0);
	}

	@Test
	public void offsetsSlideTheBackgroundForegroundAndRingLayers() {
		// Only the pixel offset of -240 is checked against the layers; the fractional offset 0.5
		// and step 0.25 are not asserted.
		StartWallpaperTest.start().onOffsetsChanged(0.5f, 0, 0.25f, 0, -240, 0);
		BgLayer layer = StartWallpaperTest.layer();
		// layerPreround is not a child of the layer in the default scene, yet it is still expected
		// to slide.
		for (Node slid : new Node[] { layer.layerBg, layer.layerMoon, layer.layerPreround }) {
			assertEquals(-240f, slid.getPositionX(), 0);
			assertEquals(0f, slid.getPositionY(), 0);
		}
	}

	@Test
	public void framesFireFireworksAtZOneWhileVisible() {
		WallpaperService.Engine engine = StartWallpaperTest.start();
		// Each tick re-posts itself every 33 ms, so ten seconds of idling runs about 300 frames.
		// Whichever of the three timers was picked, at least one burst at z 1 must appear.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		int bursts = fireworks(StartWallpaperTest.layer());
		assertTrue(bursts > 0);

		engine.onVisibilityChanged(false);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
		// Hiding removes the posted tick, so twenty more seconds must leave the count unchanged.
		assertEquals(bursts, fireworks(StartWallpaperTest.layer()));
	}

	private static int fireworks(BgLayer layer) {
		int n = 0;
		for (Node child : layer.getChildren())
			if (child instanceof ParticleFirworks && child.getZOrder() == 1)
				n++;
		return n;
	}

	@Test
	public void presetsTakeTheTexturesTheyAreNamed() {
		// The context is attached directly because the presets load their textures through the
		// Director without the service being started.
		Director.getInstance().attachContext(RuntimeEnvironment.getApplication());
		assertEquals("e7.png", ParticleFirworks.make().getTexture().getName());
		assertEquals("e8.png", ParticleFlower.make().getTexture().getName());
		assertEquals("item2.png", ParticleLiuxing.make(5, 1, 0, "ITEM2").getTexture().getName());
		assertEquals("flash_star2.png", ParticleLiuxing1.make(5, 1, 0, "flash_star2").getTexture().getName());
		assertEquals("e10.png", ParticleLiuxingup.make(5, 1, 0, "e10").getTexture().getName());
		assertEquals("purple_3.png", Particlekmdup.make(5, 1, 0, "purple_3").getTexture().getName());
		assertEquals("item5.png", Particlewaterdrop.make(5, 1, 0, "item5").getTexture().getName());
		// Given e1, Particlewaterdrop is expected to leave its texture unset rather than load that
		// image.
		assertNull(Particlewaterdrop.make(5, 1, 0, "e1").getTexture());
		// the emission rate keeps about as many particles alive as the emitter holds
		assertEquals(5 / 7f, ParticleLiuxing.make(5, 1, 0, "item1").getValue("emissionRate")[0], 1e-6);
	}
}
