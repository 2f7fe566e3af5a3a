/*
 * Builds a never-ending quad particle emitter whose particles rise from the lower part of the
 * window, glow with additive blending and fade towards transparent black, using a texture picked
 * by name from a fixed list. The static factory forwards to the protected constructor.
 */
package cn.ralmevia.bill.god_ten;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class ParticleLiuxingup extends QuadParticleSystem {

	public static ParticleSystem make(int nCount, float flowspeed, float rotespeed, String strType) {
		return new ParticleLiuxingup(nCount, flowspeed, rotespeed, strType);
	}
	protected ParticleLiuxingup(int nCount, float flowspeed, float rotespeed, String strType) {
		super(nCount);
		setDuration(-1); // 发射时间, -1表示不消失
		setParticleGravity(1, 15);

		setDirectionAngleVariance(90, 15);

		// flowspeed is the mean launch speed, varied by 10 either way.
		setSpeedVariance(flowspeed, 10);

		setRadialAccelerationVariance(0f, 5);
		setTangentialAccelerationVariance(0, 0);

		setLifeVariance(16, 1);
		setRotationVariance(0, 0);

		// The spawn area is centred at half width and a quarter height, with half of each as
		// variance, so y can start below the bottom edge: on an 800-high window y spans -200 to
		// 600.
		setParticlePositionVariance(Director.getInstance().getWindowSize().width / 2, Director.getInstance().getWindowSize().height / 4, Director.getInstance().getWindowSize().width / 2, Director.getInstance().getWindowSize().height / 2);

		setStartSpinVariance(0, 0);
		// Sizes scale with window height from an 800 base: at height 1280, start size is 76.8 and
		// end size 44.8.
		setStartSizeVariance(48f*Director.getInstance().getWindowSize().height/800, 3);
		setEndSizeVariance(28f*Director.getInstance().getWindowSize().height/800, 3);

		// Pool size over mean life spreads emission across one lifetime: 160 particles over a life
		// of 16 gives 10 per second, so the pool stays about full.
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
		else if(strType.equalsIgnoreCase("e1")){
			setTexture(Texture2D.make("e1.png"));
		}
		else if(strType.equalsIgnoreCase("e2")){
			setTexture(Texture2D.make("e2.png"));
		}
		else if(strType.equalsIgnoreCase("e3")){
			setTexture(Texture2D.make("e3.png"));
		}
		else if(strType.equalsIgnoreCase("e4")){
			setTexture(Texture2D.make("e4.png"));
		}
		else if(strType.equalsIgnoreCase("e5")){
			setTexture(Texture2D.make("e5.png"));
		}
		else if(strType.equalsIgnoreCase("e6")){
			setTexture(Texture2D.make("e6.png"));
		}
		else if(strType.equalsIgnoreCase("e7")){
			setTexture(Texture2D.make("e7.png"));
		}
		else if(strType.equalsIgnoreCase("e8")){
			setTexture(Texture2D.make("e8.png"));
		}
		else if(strType.equalsIgnoreCase("e9")){
			setTexture(Texture2D.make("e9.png"));
		}
		else if(strType.equalsIgnoreCase("e10")){
			setTexture(Texture2D.make("e10.png"));
		}
		// Start colour is (0.5, 0.6, 0.8, 1) with per-channel variances (0, 0.7, 0.4, 0.3), so red
		// is fixed and green varies most; the all-zero end colour fades particles out.
		setStartColorVariance(0.5f, 0.6f, 0.8f, 1, 0, 0.7f, 0.4f, 0.3f);
		setEndColorVariance(0, 0, 0, 0, 0, 0, 0, 0);
		
		setBlendAdditive(true);//闪光
	}
}
