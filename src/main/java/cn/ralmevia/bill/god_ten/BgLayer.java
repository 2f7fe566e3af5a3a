/*
 * Builds and runs the scene of a live wallpaper: a tinted background image with twinkling stars, a
 * foreground sprite with an optional rotating ring behind it, optional falling particles, a
 * touch-following flower emitter and timed fireworks. init and onPreferenceChanged read the same
 * SharedPreferences keys ("bg", "fg", "red", "green", "blue", "touch_effect", "falltype") and pass
 * them to setter methods, and each setter detaches its old nodes before adding new ones.
 * onOffsetsChanged slides the background, foreground and ring layers as the home screen scrolls.
 * The update methods share pastTime and durTime to time the fireworks.
 */
package cn.ralmevia.bill.god_ten;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYSize;

/**
 * Child z-orders used on this layer: fireworks 1, falling particles 2, ring layer 4, foreground
 * layer 8, touch emitter 10; the background layer is added with the default order.
 */
public class BgLayer extends Layer {

	/** 动画的精灵 */
	private Sprite spAnim;
	/** 动画的类型 */
	private String strAnimType;

	/**
	 * Touch emitter. It is null while the touch effect is off; otherwise it is created stopped and
	 * restarted at each touch-down.
	 */
	private ParticleSystem clickEmitter;

	/** 壁纸服务 */
	WiEngineLiveWallpaperService wallpaperService = WiEngineLiveWallpaperService
			.getInstance();
	// 获得桌面的宽和高
	float desiredWidth = wallpaperService.getWallpaperDesiredMinimumWidth();
	/**
	 * Both sizes are read once, when the object is constructed, so the positions and scales below
	 * follow the wallpaper's desired size, not the window size that the fireworks use.
	 */
	float desiredHeight = wallpaperService.getWallpaperDesiredMinimumHeight();

	/** 精灵背景 */
	private Sprite spBg = Sprite.make(Texture2D.make("bg1.jpg"));
	/** 精灵背景位置 */
	private WYPoint posBg = WYPoint.make(desiredWidth / 2, desiredHeight / 2);
	/** 精灵比率 */
	private float ratioBg = 1f;
	/** 缩放比例 */
	private float scaleX = desiredWidth / spBg.getWidth();
	/**
	 * Example: a desired width of 960 and a 480×800 image give scaleX 2.0 and scaleY 960/800 =
	 * 1.2, so scaleMax is 2.0 and scaleMin is 1.2.
	 */
	private float scaleY = desiredWidth / spBg.getHeight();
	private float scaleMax = scaleX > scaleY ? scaleX : scaleY;
	private float scaleMin = scaleX > scaleY ? scaleY : scaleX;
	private float scale = scaleMin;
	/** 精灵比率大小 */
	private WYPoint scaleBg = WYPoint.make(desiredWidth / spBg.getWidth(),
			scaleY);

	/** 前景精灵 */
	private Sprite spForeground = Sprite.make(Texture2D.make("t1.png"));
	/** 前景位置 */
	private WYPoint posMoon = WYPoint.make(desiredWidth * 0.3f,
			desiredHeight * 0.7f);
	/** 前景移动层 */
	private float ratioMoon = 1f;
	/** 跟随的 层序 */
	private int indexMoon = 8;
	/** 前景大小 */
	private WYPoint scaleMoon = WYPoint.make(1, 1);

	/** 圆形拼接 */
	private Sprite spPreround = Sprite.make(Texture2D.make("round.png"));
	/** 圆形背景位置 */
	private WYPoint posPreround = WYPoint.make(desiredWidth * 0.3f,
			desiredHeight * 0.7f);
	/** 圆形层移动层 */
	private float ratioPreround = 1f;
	/** 圆形的层 */
	private int indexPreround = 4;
	/** 圆形大小 */
	private WYPoint scalePreround = WYPoint.make(desiredWidth
			/ spPreround.getWidth(), desiredHeight / spPreround.getWidth());

	/** 发光层 */
	private Sprite spLight = null;
	/** 雪花的精灵 */
	private ParticleSystem emitter = null;
	/** 雪花层 */
	private int indexEmitter = 7;
	private int indexClickEmitter = 7;
	/** 动画的层 */
	Layer layerAnim = null;
	/** 背景层 */
	Layer layerBg = null;
	/** 月亮层，即前景层 */
	Layer layerMoon = null;
	/** 云层 */
	Layer layerCloud1 = null;
	Layer layerCloud2 = null;
	Layer layerCloud3 = null;
	Layer layerCloud4 = null;
	/** 雪人层 */
	Layer layerSnowman = null;
	/** 预载的层 */
	Layer layerPre = null;
	/** 拼接图的层 */
	Layer layerPreround = null;

	// 状态标记
	private boolean bHasSnow = false;
	private boolean bHasMoon = true;
	/**
	 * bHasTouchEffect starts false while the stored default is true, so the first
	 * setHasTouchEffect call builds the click emitter.
	 */
	private boolean bHasTouchEffect = false;

	WYSize windowSize = Director.getInstance().getWindowSize();
	private float durTime = 2f;
	/**
	 * pastTime adds up frame time and durTime is the current wait. All three update methods read
	 * and reset this same pair, so if more than one runs they share one timer. The first firework
	 * comes once more than 2 seconds have passed.
	 */
	private float pastTime = 0f;
	private ParticleSystem particleyanhua;
	private ParticleSystem particleFireworks1;
	private ParticleSystem particleFireworks2;
	private ParticleSystem particleFireworks3;
	private ParticleSystem particleFall;
	private ParticleSystem particleFall1;
	private ParticleSystem particleFall2;
	private ParticleSystem particleFall3;
	private ParticleSystem particleFall4;

	/**
	 * Returns the Layer type; make_2 returns the same object as a BgLayer.
	 */
	public static Layer make() {
		return make_2();
	}

	/**
	 * 创建层并调用init方法
	 * 
	 * @return
	 */
	public static BgLayer make_2() {
		BgLayer maLayer = new BgLayer();
		// init must run before the layer is used, because it creates the child layers that the
		// setters and onOffsetsChanged dereference.
		maLayer.init();
		maLayer.autoRelease();
		return maLayer;
	}

	/**
	 * 初始化各层及其内容
	 */
	public boolean init() {

		// 下面的语句自动在layer里添加了一个touch filter
		this.setTouchEnabled(true);

		// 初始化各层
		layerBg = Layer.make();
		// These layers must exist before setBGPic and setForeGroundPic run below, because both add
		// sprites to them.
		layerMoon = Layer.make();
		layerCloud1 = Layer.make();
		layerCloud2 = Layer.make();
		layerCloud3 = Layer.make();
		layerCloud4 = Layer.make();
		layerPreround = Layer.make();

		// 先获取共享数据
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(WiEngineLiveWallpaperService
						.getInstance());

		// 将绘制的背景图大小调整为适合屏幕的大小
		setBGPic(sp);

		// 调整前景图图，此时通过比例来设置的
		setForeGroundPic(sp);

		// 绘制背景
		this.addChild(this.layerBg);

		// 下面就是在屏幕上随机放闪的星星
		int starCount = 8;
		Sprite spStar = null;
		String[] imgs = { "e6.png" };
		// Each star gets a scale of 0.3 to 0.8, an x anywhere across the desired width and a y in
		// the top 40% of the desired height, from 0.6h to 1.0h, and it fades between 255 and 30
		// over 1.3 to 2.3 seconds per leg.
		for (int i = 0; i < starCount; ++i) {

			// 随机获取图片
			int imgIndex = (int) (10 * Math.random());
			// Any integer modulo 1 is 0, so the index is always 0 and the single entry of imgs is
			// used.
			imgIndex = imgIndex % 1;

			// 绘制图片
			spStar = Sprite.make(Texture2D.make(imgs[imgIndex]));
			// 缩放一下
			spStar.scale((float) (Math.random() * 0.5) + 0.3f);

			// 随机位置
			spStar.setPosition((float) (desiredWidth * Math.random()),
					(float) (desiredHeight * .4 * Math.random() + desiredHeight * .6));

			// 随机闪烁时间
			float dt = (float) Math.random() + 1.3f;

			// 明暗的设置
			RepeatForever rep = RepeatForever.make(Sequence.make(FadeTo.make(
					dt, 255, 30), FadeTo.make(dt, 30, 255)));
			// 执行动作
			spStar.runAction(rep);
			// 添加到背景层序中
			this.layerBg.addChild(spStar, 2);
		}

		// 是否需要点击
		setHasTouchEffect(sp);

		// 获取颜色
		setBgColor(sp);

		// 是否需要下雪
		setFall(sp);

		return true;
	}

	// 每隔5~8秒放一次烟花
	public void update1(float dt) {
		pastTime += dt;
		// Once more than durTime seconds have built up, the timer resets and a new wait of 5 to 8
		// seconds is drawn.
		if (pastTime > durTime) {
			pastTime = 0f;
			durTime = ((float) (Math.random() * 3)) + 5f;
			// 创建烟火
			particleFireworks1 = ParticleFirworks.make();
			// One random value drives both coordinates, so bursts fall on a diagonal. With r 50,
			// window width 480 and desired height 800, x is 240 and y is 400 + 100 = 500.
			int random1 = (int) (Math.random() * 100);
			particleFireworks1
					.setPosition(Director.getInstance().getWindowSize().width
							* random1 / 100f, desiredHeight / 4f * random1
							/ 100f + desiredHeight / 2f);
			// Each burst is a new emitter added at z-order 1; the field keeps only the latest one.
			addChild(particleFireworks1, 1);
		}
	}

	// 每隔3~6秒放两次烟花
	public void update2(float dt) {
		pastTime += dt;
		if (pastTime > durTime) {
			pastTime = 0f;
			// Waits 3 to 6 seconds, then fires two bursts with independent random values; y spans
			// h/2 to h/2 + h/3, which is 400 to about 667 for a height of 800.
			durTime = ((float) (Math.random() * 3)) + 3f;
			// 创建烟火
			particleFireworks2 = ParticleFirworks.make();
			int random2 = (int) (Math.random() * 100);
			particleFireworks2
					.setPosition(Director.getInstance().getWindowSize().width
							* random2 / 100f, desiredHeight / 3f * random2
							/ 100f + desiredHeight / 2f);
			addChild(particleFireworks2, 1);

			particleFireworks3 = ParticleFirworks.make();
			int random3 = (int) (Math.random() * 100);
			particleFireworks3
					.setPosition(Director.getInstance().getWindowSize().width
							* random3 / 100f, desiredHeight / 3f * random3
							/ 100f + desiredHeight / 2f);
			addChild(particleFireworks3, 1);
		}
	}

	// 每隔4~7秒放一次烟花
	public void update3(float dt) {
		pastTime += dt;
		if (pastTime > durTime) {
			pastTime = 0f;
			// Waits 4 to 7 seconds; y runs from h/3 to h/3 + h/4, which is about 267 to 467 for a
			// height of 800.
			durTime = ((float) (Math.random() * 3)) + 4f;
			// 创建烟火
			particleFireworks3 = ParticleFirworks.make();
			int random3 = (int) (Math.random() * 100);
			particleFireworks3
					.setPosition(Director.getInstance().getWindowSize().width
							* random3 / 100f, desiredHeight / 4f * random3
							/ 100f + desiredHeight / 3f);
			addChild(particleFireworks3, 1);
		}
	}

	// 按桌面宽度缩放精灵
	private void scaleSprite(Sprite sp) {

		// Both axes divide the desired width, by the sprite's width and by its height; a width of
		// 960 on a 480×320 sprite gives 2.0 and 3.0.
		sp.setScaleX(desiredWidth / sp.getWidth());
		sp.setScaleY(desiredWidth / sp.getHeight());
	}

	public void setBGPic(SharedPreferences sp) {
		// 从共享数据中取出图片，默认为0
		int bgIndex = sp.getInt("bg", 0);
		// The current background is detached before it is replaced, so repeated calls keep one
		// background sprite in the layer.
		if (spBg != null) {
			this.layerBg.removeChild(spBg, true);
		}
		// Indices 0 to 5 pick bg1 to bg6. Any other index keeps the previous sprite, which is
		// added back below.
		if (bgIndex == 0) {
			spBg = Sprite.make(Texture2D.make("bg1.jpg"));
		} else if (bgIndex == 1) {
			spBg = Sprite.make(Texture2D.make("bg2.jpg"));
		} else if (bgIndex == 2) {
			spBg = Sprite.make(Texture2D.make("bg3.jpg"));
		} else if (bgIndex == 3) {
			spBg = Sprite.make(Texture2D.make("bg4.jpg"));
		} else if (bgIndex == 4) {
			spBg = Sprite.make(Texture2D.make("bg5.jpg"));
		} else if (bgIndex == 5) {
			spBg = Sprite.make(Texture2D.make("bg6.jpg"));
		}
		// 按桌面宽度计算缩放比例
		scaleX = desiredWidth / spBg.getWidth();
		scaleY = desiredWidth / spBg.getHeight();
		scaleMax = scaleX > scaleY ? scaleX : scaleY;
		scaleMin = scaleX > scaleY ? scaleY : scaleX;
		scaleBg = WYPoint.make(desiredWidth / spBg.getWidth(), scaleY);
		// 设置显示的位置
		spBg.setPosition(posBg);

		// The larger factor is applied to both axes, so the scaled image is at least desiredWidth
		// in each dimension. In the example above it becomes 960×1600.
		spBg.scale(scaleMax);
		// 绘制图片
		this.layerBg.addChild(spBg);

		// The tint is set again because the sprite may be new; init's later setBgColor call
		// repeats the same values.
		setBgColor(sp);

	}

	public void setForeGroundPic(SharedPreferences sp) {
		// 从共享数据中取出
		int fgIndex = sp.getInt("fg", 0);
		// The ring and both layers are detached along with the foreground and added again below,
		// so switching from index 1 or 2 to any other index removes the rotating ring.
		if (spForeground != null) {
			layerMoon.removeChild(spForeground, true);
			layerPreround.removeChild(spPreround, true);
			removeChild(layerMoon, false);
			removeChild(layerPreround, false);
		}
		// 共7种前景
		if (fgIndex == 1) {
			// 设置圆形位置
			spPreround.setPosition(posPreround);
			// Only indices 1 and 2 show the ring. It is centred on the foreground's point, scaled
			// to 2.1 times scaleMax and turned once every 80 seconds.
			spPreround.scale(scaleMax * 2.1f);
			// 旋转动画，80秒转一圈
			Action rotateForever = (Action) RepeatForever.make(RotateBy.make(80f, 360f)).autoRelease();
			spPreround.runAction(rotateForever);
			addChild(layerPreround, indexPreround);
			layerPreround.addChild(spPreround);
			// 前景图片
			spForeground = Sprite.make(Texture2D.make("t1.png"));
		} else if (fgIndex == 2) {
			// 设置圆形位置
			spPreround.setPosition(posPreround);
			spPreround.scale(scaleMax * 2.1f);
			// 旋转动画，80秒转一圈
			Action rotateForever = (Action) RepeatForever.make(RotateBy.make(80f, 360f)).autoRelease();
			spPreround.runAction(rotateForever);
			layerPreround.addChild(spPreround);
			addChild(layerPreround, indexPreround);
			// 前景图片
			spForeground = Sprite.make(Texture2D.make("t2.png"));
		} else if (fgIndex == 0) {
			// 设置背景图片前景
			spForeground = Sprite.make(Texture2D.make("t3.png"));
		} else if (fgIndex == 3) {
			// Indices 0 and 3 both give t3.png. Indices outside 0 to 6 keep the previous
			// foreground sprite.
			spForeground = Sprite.make(Texture2D.make("t3.png"));
		} else if (fgIndex == 4) {
			spForeground = Sprite.make(Texture2D.make("t4.png"));
		} else if (fgIndex == 5) {
			spForeground = Sprite.make(Texture2D.make("t5.png"));
		} else if (fgIndex == 6) {
			spForeground = Sprite.make(Texture2D.make("t6.png"));
		}
		// 设置前景图片
		spForeground.setPosition(posMoon);
		// 下面设置为前景比背景小一圈
		spForeground.scale(scaleMax * 0.6f);
		// The foreground sits 30% across and 70% up the desired size, at 0.6 times scaleMax. Its
		// layer goes in at z-order 8, above the ring layer at 4.
		layerMoon.addChild(spForeground);
		addChild(layerMoon, indexMoon);

	}

	/**
	 * Rebuilds every preference-driven part on any change, not only the key that changed; setBGPic
	 * also brings the colour with it.
	 */
	public void onPreferenceChanged(SharedPreferences sp) {
		// 绘制背景图片
		setBGPic(sp);
		// 绘制前景图片
		setForeGroundPic(sp);
		// 设置点击效果
		setHasTouchEffect(sp);
		// 设置飘落效果
		setFall(sp);
	}

	/**
	 * 通过返回的颜色获取背景图片色彩
	 * 
	 * @param sp
	 */
	private void setBgColor(SharedPreferences sp) {
		// Each channel falls back on its own, so a missing key gives 250, 250 or 222 while the
		// other channels keep their stored values.
		int red = sp.getInt("red", 250);
		int green = sp.getInt("green", 250);
		int blue = sp.getInt("blue", 222);
		// 设置背景颜色，默认rgb(250,250,222)
		spBg.setColor(WYColor3B.make(red, green, blue));
	}

	/**
	 * 设置飘落效果
	 * 
	 * @param sp
	 */
	public void setFall(SharedPreferences sp) {
		// A falltype of 0 means no falling particles; values 1 to 7 each pick a set of five
		// emitter settings.
		int fallType = sp.getInt("falltype", 0);
		// 先移除之前的飘落粒子
		if (particleFall != null) {
			// Only particleFall is tested, so this relies on all five fields being set or cleared
			// together.
			removeChild(particleFall, true);
			removeChild(particleFall1, true);
			removeChild(particleFall2, true);
			removeChild(particleFall3, true);
			removeChild(particleFall4, true);
			particleFall = null;
			particleFall1 = null;
			particleFall2 = null;
			particleFall3 = null;
			particleFall4 = null;
		}
		// The old emitters are already gone at this point, so type 0 leaves the layer with no
		// falling particles.
		if (fallType != 0) {
			if (fallType == 1) {
				// Each type builds five ParticleLiuxingup emitters that differ in their numeric
				// arguments and share one name string per type.
				particleFall = ParticleLiuxingup.make(3, 5, 0, "e2");
				particleFall1 = ParticleLiuxingup.make(7, 8, 0, "e8");
				particleFall2 = ParticleLiuxingup.make(2, 3, 0, "e8");
				particleFall3 = ParticleLiuxingup.make(5, 1, 0, "e2");
				particleFall4 = ParticleLiuxingup.make(4, 4, 0, "e2");
			}
			else if (fallType == 2) {
				particleFall = ParticleLiuxingup.make(3, 1, 0, "e5");
				particleFall1 = ParticleLiuxingup.make(5, 10, 0, "e5");
				particleFall2 = ParticleLiuxingup.make(6, 20, 0, "e5");
				particleFall3 = ParticleLiuxingup.make(2, 5, 0, "e5");
				particleFall4 = ParticleLiuxingup.make(4, 4, 0, "e5");
			}
			else if (fallType == 3) {
				particleFall = ParticleLiuxingup.make(3, 2, 0, "e1");
				particleFall1 = ParticleLiuxingup.make(5, 0, 0, "e1");
				particleFall2 = ParticleLiuxingup.make(7, 5, 0, "e1");
				particleFall3 = ParticleLiuxingup.make(4, 13, 0, "e1");
				particleFall4 = ParticleLiuxingup.make(8, 20, 0, "e1");
			} else if (fallType == 4) {
				particleFall = ParticleLiuxingup.make(3, 1, 0, "e3");
				particleFall1 = ParticleLiuxingup.make(1, 12, 0, "e3");
				particleFall2 = ParticleLiuxingup.make(2, 3, 0, "e3");
				particleFall3 = ParticleLiuxingup.make(6, 16, 0, "e3");
				particleFall4 = ParticleLiuxingup.make(2, 12, 0, "e3");

			} else if (fallType == 5) {
				particleFall = ParticleLiuxingup.make(3, 1, 0, "e4");
				particleFall1 = ParticleLiuxingup.make(1, 12, 0, "e4");
				particleFall2 = ParticleLiuxingup.make(3, 3, 0, "e4");
				particleFall3 = ParticleLiuxingup.make(6, 16, 0, "e4");
				particleFall4 = ParticleLiuxingup.make(2, 12, 0, "e4");
			} else if (fallType == 6) {
				particleFall = ParticleLiuxingup.make(3, 1, 0, "e6");
				particleFall1 = ParticleLiuxingup.make(1, 12, 0, "e6");
				particleFall2 = ParticleLiuxingup.make(4, 3, 0, "e6");
				particleFall3 = ParticleLiuxingup.make(3, 16, 0, "e6");
				particleFall4 = ParticleLiuxingup.make(2, 12, 0, "e6");
			} else if (fallType == 7) {
				particleFall = ParticleLiuxingup.make(3, 1, 0, "e7");
				particleFall1 = ParticleLiuxingup.make(1, 12, 0, "e7");
				particleFall2 = ParticleLiuxingup.make(2, 3, 0, "e7");
				particleFall3 = ParticleLiuxingup.make(6, 16, 0, "e7");
				particleFall4 = ParticleLiuxingup.make(3, 12, 0, "e7");
			}
			// All five start at the layer origin and are added at z-order 2, above the fireworks
			// at 1 and below the ring and foreground layers.
			particleFall.setPosition(0, 0);
			particleFall1.setPosition(0, 0);
			particleFall2.setPosition(0, 0);
			particleFall3.setPosition(0, 0);
			particleFall4.setPosition(0, 0);
			addChild(particleFall, 2);
			addChild(particleFall1, 2);
			addChild(particleFall2, 2);
			addChild(particleFall3, 2);
			addChild(particleFall4, 2);
		}
	}

	public void setHasTouchEffect(SharedPreferences sp) {
		// 读取是否开启点击特效，仅在设置变化时重建
		boolean hasTouchEffect = sp.getBoolean("touch_effect", true);
		// Work is done only when the flag flips, so a preference change that leaves this setting
		// alone keeps the existing emitter.
		if (hasTouchEffect != bHasTouchEffect) {
			bHasTouchEffect = hasTouchEffect;
			// 移除之前的点击
			if (clickEmitter != null) {
				removeChild(clickEmitter, true);
				clickEmitter = null;
			}
			// 是否需要绘制点击
			if (bHasTouchEffect == true) {
				// 重置点击事件
				clickEmitter = ParticleFlower.make();
				// The emitter is stopped right after it is created, so it emits nothing until a
				// touch calls resetSystem; z-order 10 draws it above every other child.
				clickEmitter.stopSystem();
				addChild(clickEmitter, 10);
			}
		}
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// The touch is converted from Android view coordinates into GL coordinates before the
		// emitter is moved.
		WYPoint loc = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		if (clickEmitter != null) {
			clickEmitter.setPosition(loc);
			// resetSystem restarts emission at the new spot; with ParticleFlower's 2-second
			// duration, each touch gives one short burst.
			clickEmitter.resetSystem();
		}

		// Returning false leaves the touch-down unconsumed.
		return false;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		boolean eventDone = false;
		WYPoint loc = Director.getInstance().convertToGL(event.getX(),
				event.getY());

		if (clickEmitter != null) {
			clickEmitter.setPosition(loc);
			// The move counts as handled only when the emitter exists; otherwise the base Layer
			// decides.
			eventDone = true;
		}
		if (eventDone)
			return true;
		else
			return super.wyTouchesMoved(event);
	}

	/**
	 * 移动图片
	 * 
	 * @param xOffset
	 *            整个屏幕的偏移
	 * @param yOffset
	 * @param xOffsetStep
	 * @param yOffsetStep
	 * @param xPixelOffset
	 *            像素偏移
	 * @param yPixelOffset
	 */
	public void onOffsetsChanged(float xOffset, float yOffset,
			float xOffsetStep, float yOffsetStep, int xPixelOffset,
			int yPixelOffset) {
		// 只在x方向随屏幕偏移移动各层
		layerBg.setPosition(xPixelOffset * ratioBg, 0);
		// All three ratios are 1, so each layer moves by exactly the pixel offset: an offset of
		// -240 puts each layer at x -240. y stays at 0, and the cloud and other layers are not
		// moved here.
		layerMoon.setPosition(xPixelOffset * ratioMoon, 0);
		layerPreround.setPosition(xPixelOffset * ratioPreround, 0);
	}
}
