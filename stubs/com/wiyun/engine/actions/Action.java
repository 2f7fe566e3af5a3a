/* Stand-in for WiEngine (not the engine): an action keeps its values; no renderer steps it. */
package com.wiyun.engine.actions;

import com.wiyun.engine.WYObject;

public class Action extends WYObject {
}
