/* Stand-in for WiEngine (not the engine): fades opacity from one value to another. */
package com.wiyun.engine.actions;

public class FadeTo extends Action {
	public final float duration;
	public final int from;
	public final int to;

	private FadeTo(float duration, int from, int to) {
		this.duration = duration;
		this.from = from;
		this.to = to;
	}

	public static FadeTo make(float duration, int from, int to) {
		return new FadeTo(duration, from, to);
	}
}
