/*
 * Sets up a small burst of up to 20 additive-blended particles, emitted at 30 per second for 2
 * seconds in all directions under an upward pull. BgLayer creates it stopped and restarts it at
 * each touch.
 */
package cn.ralmevia.bill.god_ten;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

/**
 * 绘制花
 * 
 */
public class ParticleFlower extends QuadParticleSystem {
	public static ParticleSystem make() {
		return new ParticleFlower();
	}

	protected ParticleFlower() {
		this(20);
	}

	protected ParticleFlower(int particleCount) {
		super(particleCount);

		setDuration(2f);
		// Gravity Mode
		setParticleGravity(0.0f, 5f);
		setDirectionAngleVariance(0, 180);
		setSpeedVariance(190, 62);
		setRadialAccelerationVariance(0, 0);
		setTangentialAccelerationVariance(0, 0);
		// life of particles
		setLifeVariance(6.0f, 1f);
		setRotationVariance(0.0f, 0);
		setStartSpinVariance(1f, 360f);
		// size, in pixels
		setStartSizeVariance(74 * Director.getInstance()
				.getWindowSize().height / 800, 3);
		// The end size is 80% of the start size, 59.2 against 74 at a window height of 800, and
		// both grow in step with the height.
		setEndSizeVariance(59.2f * Director.getInstance().getWindowSize().height / 800, 3);
		// emits per second
		setEmissionRate(30);
		// texture
		setTexture(Texture2D.make("e8.png"));
		// additive
		setBlendAdditive(true);
	}
}
