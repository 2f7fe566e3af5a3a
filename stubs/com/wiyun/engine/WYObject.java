/* Stand-in for WiEngine (not the engine): the common base of engine objects. */
package com.wiyun.engine;

public class WYObject {
	/** Memory is the JVM's here, so the object is only handed back. */
	public WYObject autoRelease() {
		return this;
	}
}
