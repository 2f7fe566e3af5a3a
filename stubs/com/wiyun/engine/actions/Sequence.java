/* Stand-in for WiEngine (not the engine): runs one action after the other. */
package com.wiyun.engine.actions;

public class Sequence extends Action {
	public final Action first;
	public final Action second;

	private Sequence(Action first, Action second) {
		this.first = first;
		this.second = second;
	}

	public static Sequence make(Action first, Action second) {
		return new Sequence(first, second);
	}
}
