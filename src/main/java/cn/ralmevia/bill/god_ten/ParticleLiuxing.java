/*
 * Sets up a falling-particle emitter that never stops. num sets the particle cap, fallSpeed sets
 * the speed, rotateSpeed sets the radial acceleration and strType picks one of four item textures.
 * Particle size shrinks from about 24 to 12 times the window height over 800, and the particles
 * spin and drift under gravity with additive blending.
 */
package cn.ralmevia.bill.god_ten;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

/**
 * 
 * 飘落粒子效果
 * 
 */
public class ParticleLiuxing extends QuadParticleSystem {
	public static ParticleSystem make(int num, float fallSpeed,
			float rotateSpeed, String strType) {
		return new ParticleLiuxing(num, fallSpeed, rotateSpeed, strType);
	}

	protected ParticleLiuxing(int num, float fallSpeed, float rotateSpeed,
			String strType) {
		super(num);

		// 持续时间为-1，即一直发射
		setDuration(-1f);

		// Gravity Mode
		setParticleGravity(20, 20);
		setDirectionAngleVariance(155, 5);
		setSpeedVariance(fallSpeed, -23);
		setRadialAccelerationVariance(rotateSpeed, 1); // 径向加速
		setTangentialAccelerationVariance(0, 1); // 切向加速
		setParticlePositionVariance(0, Director.getInstance()
				.getWindowSize().height / 4, 30, Director.getInstance()
				.getWindowSize().height / 4);

		// life of particles
		setLifeVariance(7, 2);

		// size, in pixels
		setStartSizeVariance(24 * Director.getInstance()
				.getWindowSize().height / 800, 10);
		setEndSizeVariance(12 * Director.getInstance()
				.getWindowSize().height / 800, 10);
		setRotationVariance(0, 180);

		setEndSpinVariance(0, 220);

		// The rate is set after setLifeVariance so that getLife returns 7, which keeps about num
		// particles alive; num 5 emits 5/7, about 0.71 per second.
		setEmissionRate(getMaxParticleCount() / getLife());

		// color of particles
		setStartColorVariance(0.9f, 0.9f, 0.9f, 1f, 0, 0, 0.1f, 0);
		setEndColorVariance(1, 1, 1, 0, 0, 0, 0, 0);

		// texture

		if (strType.equalsIgnoreCase("item1")) {
			// Matching ignores case. Any other strType leaves the texture unset by this
			// constructor.
			setTexture(Texture2D.make("item1.png"));
		} else if (strType.equalsIgnoreCase("item2")) {
			setTexture(Texture2D.make("item2.png"));
		} else if (strType.equalsIgnoreCase("item3")) {
			setTexture(Texture2D.make("item3.png"));
		} else if (strType.equalsIgnoreCase("item4")) {
			setTexture(Texture2D.make("item4.png"));
		}

		setStartColorVariance(0.5f, 0.6f, 0.5f, 1f, 0.7f, 0.5f, 1f, 0.5f);
		setEndColorVariance(1f, 0, 1, 1, 0, 1, 0, 1);

		// additive
		setBlendAdditive(true);
	}
}
