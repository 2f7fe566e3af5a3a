/*
 * Stand-in for WiEngine (not the engine): an emitter that keeps the values it is given and whether
 * it is emitting. No particle is simulated or drawn.
 */
package com.wiyun.engine.particle;

import java.util.HashMap;
import java.util.Map;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;

public abstract class ParticleSystem extends Node {
	private final int maxParticleCount;
	private final Map<String, float[]> values = new HashMap<String, float[]>();
	private Texture2D texture;
	private boolean blendAdditive;
	private boolean active = true;

	protected ParticleSystem(int maxParticleCount) {
		this.maxParticleCount = maxParticleCount;
	}

	private void put(String key, float... v) {
		values.put(key, v);
	}

	/** The values last given to the setter of that name, such as "life" for setLifeVariance. */
	public float[] getValue(String key) {
		return values.get(key);
	}

	public void setDuration(float d) { put("duration", d); }
	public void setParticleGravity(float x, float y) { put("gravity", x, y); }
	public void setDirectionAngleVariance(float a, float v) { put("directionAngle", a, v); }
	public void setSpeedVariance(float s, float v) { put("speed", s, v); }
	public void setRadialAccelerationVariance(float a, float v) { put("radialAcceleration", a, v); }
	public void setTangentialAccelerationVariance(float a, float v) { put("tangentialAcceleration", a, v); }
	public void setParticlePositionVariance(float x, float y, float vx, float vy) { put("position", x, y, vx, vy); }
	public void setLifeVariance(float l, float v) { put("life", l, v); }
	public void setRotationVariance(float r, float v) { put("rotation", r, v); }
	public void setStartSpinVariance(float s, float v) { put("startSpin", s, v); }
	public void setEndSpinVariance(float s, float v) { put("endSpin", s, v); }
	public void setStartSizeVariance(float s, float v) { put("startSize", s, v); }
	public void setEndSizeVariance(float s, float v) { put("endSize", s, v); }
	public void setEmissionRate(float r) { put("emissionRate", r); }

	public void setStartColorVariance(float r, float g, float b, float a, float vr, float vg, float vb, float va) {
		put("startColor", r, g, b, a, vr, vg, vb, va);
	}

	public void setEndColorVariance(float r, float g, float b, float a, float vr, float vg, float vb, float va) {
		put("endColor", r, g, b, a, vr, vg, vb, va);
	}

	public void setTexture(Texture2D texture) {
		this.texture = texture;
	}

	public Texture2D getTexture() {
		return texture;
	}

	public void setBlendAdditive(boolean additive) {
		blendAdditive = additive;
	}

	public int getMaxParticleCount() {
		return maxParticleCount;
	}

	/** The mean life last set. */
	public float getLife() {
		return values.get("life")[0];
	}

	public void stopSystem() {
		active = false;
	}

	public void resetSystem() {
		active = true;
	}

	public boolean isActive() {
		return active;
	}
}
