/*
 * Sets up a one-second firework burst of up to 120 particles thrown in every direction under a
 * slight downward gravity, drawn with additive blending. Speed and size grow in step with window
 * height over 800, so a window 1600 pixels tall gives speed 100 and size 64.
 */
package cn.ralmevia.bill.god_ten;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class ParticleFirworks extends QuadParticleSystem {
	public static ParticleSystem make() {
		return new ParticleFirworks();
	}

	protected ParticleFirworks() {
		this(120);
	}

	protected ParticleFirworks(int particleCount) {
		super(particleCount);

		// A duration of 1 second at 340 emissions per second reaches the 120-particle cap in about
		// 0.35 seconds.
		setDuration(1f);

		// Gravity Mode
		setParticleGravity(0.0f, -1f);

		// angle
		setDirectionAngleVariance(0, 180);

		// speed of particles
		setSpeedVariance(50 * Director.getInstance().getWindowSize().height
				/ 800, 5);

		setRadialAccelerationVariance(0, 0);

		setTangentialAccelerationVariance(0, 0);

		// life of particles
		setLifeVariance(3.0f, 1f);

		// spin of particles
		setRotationVariance(360.0f, 0);
		setStartSpinVariance(360.0f, 0);

		// size, in pixels
		setStartSizeVariance(32 * Director.getInstance().getWindowSize().height
				/ 800, 3);
		// emits per second
		setEmissionRate(340);
		// color of particles

		setStartColorVariance(0.8f, 0.7f, 0.9f, 0.5f, 0.7f, 0.3f, 0.5f, 0.5f);
		setEndColorVariance(0, 0, 0, 0, 0.0f, 1, 1, 0);

		// texture
		setTexture(Texture2D.make("e7.png"));

		// additive
		setBlendAdditive(true);
	}
}
