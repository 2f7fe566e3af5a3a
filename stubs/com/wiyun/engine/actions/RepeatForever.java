/* Stand-in for WiEngine (not the engine): repeats an action without end. */
package com.wiyun.engine.actions;

public class RepeatForever extends Action {
	public final Action other;

	private RepeatForever(Action other) {
		this.other = other;
	}

	public static RepeatForever make(Action other) {
		return new RepeatForever(other);
	}
}
