/*
 * The live wallpaper that Android starts. Its engine runs BgLayer in a WiEngine scene and hands it
 * the settings' changes, the home screen's offsets and touches; while the wallpaper is visible it
 * ticks one of BgLayer's three firework timers every frame.
 */
package cn.ralmevia.bill.god_ten;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;

/**
 * The last service created is kept in a static field for getInstance. It is set in onCreate and is
 * not cleared in this class.
 */
public class WiEngineLiveWallpaperService extends WallpaperService {

	/** 帧间隔，每秒30帧 */
	private static final long FRAME_MILLIS = 1000 / 30;

	private static WiEngineLiveWallpaperService instance;

	public static WiEngineLiveWallpaperService getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// Android calls the service's onCreate before onCreateEngine, so the Director has its
		// context before any engine builds BgLayer.
		Director.getInstance().attachContext(this);
	}

	@Override
	public Engine onCreateEngine() {
		return new WallpaperEngine();
	}

	class WallpaperEngine extends Engine implements
			SharedPreferences.OnSharedPreferenceChangeListener, Runnable {
		/**
		 * Posting to the main looper keeps the frame ticks on the thread that also delivers the
		 * preference and touch callbacks.
		 */
		private final Handler handler = new Handler(Looper.getMainLooper());
		private SharedPreferences sp;
		private BgLayer layer;
		/** 烟花方式：0 为 update1，1 为 update2，2 为 update3 */
		private int fireworks;
		private long lastFrame;

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
			layer = BgLayer.make_2();
			Scene scene = Scene.make();
			scene.addChild(layer);
			// The Director is a singleton, so when a second engine is created, for example a
			// preview, its scene replaces the running one.
			Director.getInstance().runWithScene(scene);
			// Math.random() is in [0, 1), so the product is in [0, 3) and the cast truncates it to
			// 0, 1 or 2. The choice is made once per engine.
			fireworks = (int) (Math.random() * 3);
			sp = PreferenceManager.getDefaultSharedPreferences(WiEngineLiveWallpaperService.this);
			sp.registerOnSharedPreferenceChangeListener(this);
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
			// The changed key is ignored; the layer is handed the whole preferences object on
			// every change.
			layer.onPreferenceChanged(sp);
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
				float yOffsetStep, int xPixelOffset, int yPixelOffset) {
			layer.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset,
					yPixelOffset);
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			// Only down and move events are passed on; ACTION_UP and all other actions are
			// dropped.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				layer.wyTouchesBegan(event);
			} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
				layer.wyTouchesMoved(event);
			}
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			// Removing the callback first means that two visible=true calls in a row still leave
			// only one frame loop posted, not two loops at double speed.
			handler.removeCallbacks(this);
			if (visible) {
				// The clock is reset when the wallpaper becomes visible, so the first dt does not
				// include the time it spent hidden.
				lastFrame = SystemClock.uptimeMillis();
				handler.postDelayed(this, FRAME_MILLIS);
			}
		}

		/** 一帧：按过去的秒数推进烟花 */
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			// FRAME_MILLIS is the integer 1000/30 = 33. If a tick runs 40 ms after the previous
			// one, dt = 40/1000 = 0.04 s.
			float dt = (now - lastFrame) / 1000f;
			lastFrame = now;
			if (fireworks == 0) {
				layer.update1(dt);
			} else if (fireworks == 1) {
				layer.update2(dt);
			} else {
				layer.update3(dt);
			}
			// The tick re-posts itself, so the loop runs until onVisibilityChanged(false) or
			// onDestroy removes it.
			handler.postDelayed(this, FRAME_MILLIS);
		}

		@Override
		public void onDestroy() {
			handler.removeCallbacks(this);
			// Unregistering means no later preference change can call into this engine's layer.
			sp.unregisterOnSharedPreferenceChangeListener(this);
			super.onDestroy();
		}
	}
}
