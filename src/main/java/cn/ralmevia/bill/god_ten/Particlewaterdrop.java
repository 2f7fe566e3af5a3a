/*
 * Builds a never-ending quad particle emitter that spawns particles over the whole window and lets
 * them fall under downward gravity with normal blending, using one of five item textures picked by
 * name.
 */
package cn.ralmevia.bill.god_ten;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class Particlewaterdrop extends QuadParticleSystem {

	public static ParticleSystem make(int nCount, float flowspeed, float rotespeed, String strType) {
		return new Particlewaterdrop(nCount, flowspeed, rotespeed, strType);
	}
	protected Particlewaterdrop(int nCount, float flowspeed, float rotespeed, String strType) {
		super(nCount);
		setDuration(-1); // 发射时间, -1表示不消失
		setParticleGravity(0, -25);

		setDirectionAngleVariance(-90, 10);

		setSpeedVariance(50, 10);

		setRadialAccelerationVariance(0f, 5);
		setTangentialAccelerationVariance(0, 0);

		setLifeVariance(12, 1);
		setRotationVariance(0, 0);

		// Centre at half width and height with equal variances covers the full window: on 480 by
		// 800, x spans 0 to 480 and y 0 to 800.
		setParticlePositionVariance(Director.getInstance().getWindowSize().width / 2, Director.getInstance().getWindowSize().height / 2, Director.getInstance().getWindowSize().width / 2, Director.getInstance().getWindowSize().height / 2);

		setStartSpinVariance(0, 0);
		// Sizes here are fixed, not scaled to the window.
		setStartSizeVariance(64, 3);
		setEndSizeVariance(24, 3);

		// Pool size over the mean life of 12, so 240 particles gives 20 per second.
		setEmissionRate(getMaxParticleCount() / getLife());

		if(strType.equalsIgnoreCase("item1")){
			setTexture(Texture2D.make("item1.png"));
		}
		else if(strType.equalsIgnoreCase("item2")){
			setTexture(Texture2D.make("item2.png"));
		}
		else if(strType.equalsIgnoreCase("item3")){
			setTexture(Texture2D.make("item3.png"));
		}
		else if(strType.equalsIgnoreCase("item4")){
			setTexture(Texture2D.make("item4.png"));
		}
		else if(strType.equalsIgnoreCase("item5")){
			setTexture(Texture2D.make("item5.png"));
		}
		
		setBlendAdditive(false);//闪光
	}
}
