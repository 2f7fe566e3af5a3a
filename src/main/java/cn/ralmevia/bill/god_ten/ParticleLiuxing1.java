/*
 * Builds a quad particle emitter that never stops emitting, spawns particles along the window's
 * bottom edge and sends them downward, with a texture picked by name. The static factory forwards
 * to the protected constructor, which sets every emission parameter before choosing the texture.
 */
package cn.ralmevia.bill.god_ten;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class ParticleLiuxing1 extends QuadParticleSystem {

	public static ParticleSystem make(int nCount, float flowspeed, float rotespeed, String strType) {
		return new ParticleLiuxing1(nCount, flowspeed, rotespeed, strType);
	}
	protected ParticleLiuxing1(int nCount, float flowspeed, float rotespeed, String strType) {
		super(nCount);
		setDuration(-1); // 发射时间, -1表示不消失
		setParticleGravity(0, -25);

		setDirectionAngleVariance(-90, 10);

		setSpeedVariance(50, 10);

		setRadialAccelerationVariance(0f, 5);
		setTangentialAccelerationVariance(0, 0);

		setLifeVariance(12, 1);
		setRotationVariance(0, 0);

		// Half the window width as centre and as variance spans the whole width: on a 480-wide
		// window x falls in 0 to 480, while y stays 0.
		setParticlePositionVariance(Director.getInstance().getWindowSize().width / 2, 0, Director.getInstance().getWindowSize().width / 2, 0);

		setStartSpinVariance(0, 0);
		setStartSizeVariance(67*Director.getInstance().getWindowSize().width/480, 3);
		setEndSizeVariance(24, 3);

		setEmissionRate(getMaxParticleCount() / getLife());

		// Case is ignored, so "ITEM1" loads item1.png; an unmatched name leaves the texture unset,
		// and a null name throws NullPointerException here.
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
		else if(strType.equalsIgnoreCase("flash_star2")){
			setTexture(Texture2D.make("flash_star2.png"));
		}
		
		setBlendAdditive(false);//闪光
	}
}
