/*
 * Builds a never-ending quad particle emitter that launches particles upward from the window's
 * bottom edge, with additive blending and a texture picked by name from eighteen colour-and-number
 * variants. The static factory forwards to the protected constructor, which sets all emission
 * parameters before the texture and colours.
 */
package cn.ralmevia.bill.god_ten;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class Particlekmdup extends QuadParticleSystem {

	public static ParticleSystem make(int nCount, float flowspeed, float rotespeed, String strType) {
		return new Particlekmdup(nCount, flowspeed, rotespeed, strType);
	}
	protected Particlekmdup(int nCount, float flowspeed, float rotespeed, String strType) {
		super(nCount);
		setDuration(-1); // 发射时间, -1表示不消失
		// A positive y gravity of 5 adds to the upward launch instead of pulling particles back
		// down.
		setParticleGravity(0, 5);

		setDirectionAngleVariance(90, 10);

		setSpeedVariance(flowspeed, 10);

		setRadialAccelerationVariance(0f, 5);
		setTangentialAccelerationVariance(0, 0);

		setLifeVariance(12, 1);
		setRotationVariance(0, 0);

		// Spawn x spans the full width, since centre and variance are both half the width; y is
		// fixed at 0.
		setParticlePositionVariance(Director.getInstance().getWindowSize().width / 2, 0, Director.getInstance().getWindowSize().width / 2, 0);

		setStartSpinVariance(0, 0);
		// Height-scaled sizes: an 800-high window gives start 48 and end 36, a 1600-high one 96
		// and 72.
		setStartSizeVariance(48f*Director.getInstance().getWindowSize().height/800, 3);
		setEndSizeVariance(36f*Director.getInstance().getWindowSize().height/800, 3);

		// Rate equals pool size over the mean life of 12: 60 particles gives 5 per second.
		setEmissionRate(getMaxParticleCount() / getLife());

		// Matching ignores case, so "Red_2" loads red_2.png; any other name leaves the texture
		// unset, and a null name throws NullPointerException.
		if(strType.equalsIgnoreCase("blue_1")){
			setTexture(Texture2D.make("blue_1.png"));
		}
		else if(strType.equalsIgnoreCase("blue_2")){
			setTexture(Texture2D.make("blue_2.png"));
		}
		else if(strType.equalsIgnoreCase("blue_3")){
			setTexture(Texture2D.make("blue_3.png"));
		}
		else if(strType.equalsIgnoreCase("brown_1")){
			setTexture(Texture2D.make("brown_1.png"));
		}
		else if(strType.equalsIgnoreCase("brown_2")){
			setTexture(Texture2D.make("brown_2.png"));
		}
		else if(strType.equalsIgnoreCase("brown_3")){
			setTexture(Texture2D.make("brown_3.png"));
		}
		else if(strType.equalsIgnoreCase("green_1")){
			setTexture(Texture2D.make("green_1.png"));
		}
		else if(strType.equalsIgnoreCase("green_2")){
			setTexture(Texture2D.make("green_2.png"));
		}
		else if(strType.equalsIgnoreCase("green_3")){
			setTexture(Texture2D.make("green_3.png"));
		}
		else if(strType.equalsIgnoreCase("orange_1")){
			setTexture(Texture2D.make("orange_1.png"));
		}
		else if(strType.equalsIgnoreCase("orange_2")){
			setTexture(Texture2D.make("orange_2.png"));
		}
		else if(strType.equalsIgnoreCase("orange_3")){
			setTexture(Texture2D.make("orange_3.png"));
		}
		else if(strType.equalsIgnoreCase("purple_1")){
			setTexture(Texture2D.make("purple_1.png"));
		}
		else if(strType.equalsIgnoreCase("purple_2")){
			setTexture(Texture2D.make("purple_2.png"));
		}
		else if(strType.equalsIgnoreCase("purple_3")){
			setTexture(Texture2D.make("purple_3.png"));
		}
		else if(strType.equalsIgnoreCase("red_1")){
			setTexture(Texture2D.make("red_1.png"));
		}
		else if(strType.equalsIgnoreCase("red_2")){
			setTexture(Texture2D.make("red_2.png"));
		}
		else if(strType.equalsIgnoreCase("red_3")){
			setTexture(Texture2D.make("red_3.png"));
		}
		// Start colour varies widely per channel around (0.8, 0.6, 0.9, 1); end colour is set to 1
		// on every channel with a variance of 1.
		setStartColorVariance(0.8f, 0.6f, 0.9f, 1, 0.7f, 0.9f, 1f, 0.8f);
		setEndColorVariance(1, 1, 1, 1, 1, 1, 1, 1);
		
		setBlendAdditive(true);//闪光
	}
}
