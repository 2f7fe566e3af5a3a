/*
 * Drives the settings screen's widgets against a running wallpaper and checks that each change
 * reaches BgLayer's scene: the tint, the background and foreground textures, the ring layer, the
 * touch emitter and the rising emitters. The wallpaper is started before the activity, so its
 * preference listener is already registered when the first value is committed. Spinner changes go
 * through pick, which idles the main looper because a Spinner reports its selection on a later
 * pass. Seek bars and the checkbox report at once, so they need no idling.
 */
package cn.ralmevia.bill.god_ten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.particle.ParticleSystem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	private WallpaperService.Engine engine;
	private BgLayer layer;
	private SettingsActivity screen;

	@Before
	public void startWallpaperAndOpenSettings() {
		engine = StartWallpaperTest.start();
		layer = StartWallpaperTest.layer();
		// setup() takes the activity through create, start and resume, so onCreate has bound every
		// widget to its stored value.
		screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
	}

	private void pick(int spinnerId, int position) {
		((Spinner) screen.findViewById(spinnerId)).setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Sprite background() {
		// Index 0 of layerBg is the background sprite; the eight stars that follow make up the
		// size of 9 checked below.
		return (Sprite) layer.layerBg.getChildren().get(0);
	}

	@Test
	public void backgroundChoiceSwapsTheSpriteAndKeepsTheTint() {
		((SeekBar) screen.findViewById(R.id.red)).setProgress(10);
		pick(R.id.bg, 3);
		assertEquals("bg4.jpg", background().getTexture().getName());
		// Red was set before the pick, so the new sprite still carrying red 10 and the default
		// blue 222 shows that the stored tint is applied again when the background is swapped.
		assertEquals(10, background().getColor().r);
		assertEquals(222, background().getColor().b);
		assertEquals(9, layer.layerBg.getChildren().size());
	}

	@Test
	public void colourBarsRetintTheBackground() {
		SeekBar green = screen.findViewById(R.id.green);
		assertEquals(250, green.getProgress());
		green.setProgress(40);
		((SeekBar) screen.findViewById(R.id.blue)).setProgress(0);
		assertEquals(250, background().getColor().r);
		assertEquals(40, background().getColor().g);
		assertEquals(0, background().getColor().b);
	}

	@Test
	public void foregroundOneOrTwoBringsTheTurningRing() {
		pick(R.id.fg, 2);
		assertEquals("t2.png", ((Sprite) layer.layerMoon.getChildren().get(0)).getTexture().getName());
		assertEquals(4, layer.layerPreround.getZOrder());
		assertTrue(layer.getChildren().contains(layer.layerPreround));
		Sprite ring = (Sprite) layer.layerPreround.getChildren().get(0);
		assertEquals("round.png", ring.getTexture().getName());
		// The ring has exactly one action. After a tint change, the same sprite is still there
		// with still one action, so a tint change neither rebuilds the ring nor adds a second
		// rotation.
		assertEquals(1, ring.getActions().size());
		((SeekBar) screen.findViewById(R.id.red)).setProgress(10);
		assertEquals(ring, layer.layerPreround.getChildren().get(0));
		assertEquals(1, ring.getActions().size());

		pick(R.id.fg, 5);
		assertEquals("t5.png", ((Sprite) layer.layerMoon.getChildren().get(0)).getTexture().getName());
		// Index 5 leaves a single foreground sprite and an empty ring layer.
		assertEquals(1, layer.layerMoon.getChildren().size());
		assertTrue(layer.layerPreround.getChildren().isEmpty());
	}

	@Test
	public void touchEffectOffRemovesTheFlowerEmitter() {
		((CheckBox) screen.findViewById(R.id.touch_effect)).setChecked(false);
		for (Node child : layer.getChildren())
			assertFalse(child instanceof ParticleFlower);
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 50, 0));
		// With the flower emitter removed, a touch adds nothing: only two children remain, whereas
		// the default scene has three.
		assertEquals(2, layer.getChildren().size());
	}

	@Test
	public void fallTypeBringsFiveRisingEmittersAndNoneTakesThemAway() {
		pick(R.id.falltype, 3);
		int rising = 0;
		for (Node child : layer.getChildren())
			if (child instanceof ParticleLiuxingup) {
				// Each of the five rising emitters sits at z 2 and uses e1.png.
				assertEquals(2, child.getZOrder());
				assertEquals("e1.png", ((ParticleSystem) child).getTexture().getName());
				rising++;
			}
		assertEquals(5, rising);

		// Picking index 0 afterwards must remove every rising emitter.
		pick(R.id.falltype, 0);
		for (Node child : layer.getChildren())
			assertFalse(child instanceof ParticleLiuxingup);
	}
}
