/* Stand-in for WiEngine (not the engine): turns a node by an angle in degrees. */
package com.wiyun.engine.actions;

public class RotateBy extends Action {
	public final float duration;
	public final float angle;

	private RotateBy(float duration, float angle) {
		this.duration = duration;
		this.angle = angle;
	}

	public static RotateBy make(float duration, float angle) {
		return new RotateBy(duration, angle);
	}
}
