/*
 * Starts the wallpaper as Android and a launcher would (service, engine, surface, visible), checks
 * the scene built from the stored settings and prints what is on screen.
 */
package cn.ralmevia.bill.god_ten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.service.wallpaper.WallpaperService;

import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.particle.ParticleSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartWallpaperTest {

	/**
	 * The steps follow the host's order: size suggestion, service, engine, surface, then visible.
	 * Becoming visible starts the frame loop, so any caller that idles the main looper gets
	 * fireworks.
	 */
	static WallpaperService.Engine start() {
		// The size is suggested before the service exists, so the wallpaper can read it back when
		// it builds its layer.
		WallpaperManager.getInstance(RuntimeEnvironment.getApplication()).suggestDesiredDimensions(960, 800);
		WallpaperService service = Robolectric.setupService(WiEngineLiveWallpaperService.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		engine.onVisibilityChanged(true);
		return engine;
	}

	static BgLayer layer() {
		// This works because the engine adds BgLayer as the scene's only child. With a singleton
		// Director, it is the layer of the most recently started engine.
		return (BgLayer) Director.getInstance().getRunningScene().getChildren().get(0);
	}

	@Test
	public void showsTheDefaultScene() {
		start();
		BgLayer layer = layer();
		print(Director.getInstance().getRunningScene(), "");

		Sprite bg = (Sprite) layer.layerBg.getChildren().get(0);
		assertEquals("bg1.jpg", bg.getTexture().getName());
		assertEquals(250, bg.getColor().r);
		assertEquals(250, bg.getColor().g);
		assertEquals(222, bg.getColor().b);
		assertEquals(2f, bg.getScaleX(), 0);
		assertEquals(9, layer.layerBg.getChildren().size());
		// subList(1, 9) skips the background at index 0 and covers exactly the eight stars.
		for (Node star : layer.layerBg.getChildren().subList(1, 9)) {
			assertEquals("e6.png", ((Sprite) star).getTexture().getName());
			// Each star twinkles with a RepeatForever around a Sequence that fades from 255 down
			// to 30 and then back up to 255.
			Sequence twinkle = (Sequence) ((RepeatForever) star.getActions().get(0)).other;
			assertEquals(255, ((FadeTo) twinkle.first).from);
			assertEquals(30, ((FadeTo) twinkle.first).to);
			assertEquals(255, ((FadeTo) twinkle.second).to);
			// The Y coordinate grows upward, as in GL, so every star lies in the upper part of the
			// screen.
			assertTrue(star.getPositionY() >= 480);
		}

		Sprite fg = (Sprite) layer.layerMoon.getChildren().get(0);
		assertEquals("t3.png", fg.getTexture().getName());
		assertEquals(288f, fg.getPositionX(), 0.01);
		assertEquals(560f, fg.getPositionY(), 0.01);

		// background layer, foreground layer at 8, stopped flower emitter at 10: no ring, no particles
		assertEquals(3, layer.getChildren().size());
		assertEquals(8, layer.layerMoon.getZOrder());
		// Node.addChild inserts each child after all children with a z that is the same or lower,
		// so list order is z order. The flower at z 10 therefore comes last, at index 2.
		ParticleSystem flower = (ParticleSystem) layer.getChildren().get(2);
		assertTrue(flower instanceof ParticleFlower);
		assertEquals(10, flower.getZOrder());
		// The flower emitter starts stopped; a touch starts it, as WallpaperTest checks.
		assertFalse(flower.isActive());
	}

	private static void print(Node node, String indent) {
		String texture = node instanceof Sprite ? " " + ((Sprite) node).getTexture().getName()
				: node instanceof ParticleSystem ? " " + ((ParticleSystem) node).getTexture().getName() : "";
		System.out.println(indent + node.getClass().getSimpleName() + texture + " z=" + node.getZOrder()
				+ " at " + node.getPositionX() + "," + node.getPositionY() + " scale " + node.getScaleX());
		// Recurses depth-first and indents each level by two more spaces.
		for (Node child : node.getChildren())
			print(child, indent + "  ");
	}
}
