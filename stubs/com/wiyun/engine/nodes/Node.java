/*
 * Stand-in for WiEngine (not the engine): a scene-graph node that keeps its children in z-order and
 * the values set on it. Nothing is drawn and no action is stepped.
 */
package com.wiyun.engine.nodes;

import java.util.ArrayList;
import java.util.List;

import com.wiyun.engine.WYObject;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.types.WYPoint;

public class Node extends WYObject {
	private final List<Node> children = new ArrayList<Node>();
	private final List<Action> actions = new ArrayList<Action>();
	private Node parent;
	private int zOrder;
	private float x, y;
	private float scaleX = 1f, scaleY = 1f;

	public void addChild(Node child) {
		addChild(child, 0);
	}

	/** A node has one parent: adding one that is already added is rejected. */
	public void addChild(Node child, int z) {
		if (child.parent != null)
			throw new IllegalStateException("child already added");
		child.parent = this;
		child.zOrder = z;
		int i = 0;
		while (i < children.size() && children.get(i).zOrder <= z)
			i++;
		children.add(i, child);
	}

	/** Cleaning up stops the child's actions. A node that is not a child is left alone. */
	public void removeChild(Node child, boolean cleanup) {
		if (children.remove(child)) {
			child.parent = null;
			if (cleanup)
				child.actions.clear();
		}
	}

	public void setPosition(WYPoint p) {
		setPosition(p.x, p.y);
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void scale(float s) {
		scaleX = s;
		scaleY = s;
	}

	public void setScaleX(float s) {
		scaleX = s;
	}

	public void setScaleY(float s) {
		scaleY = s;
	}

	public void runAction(Action action) {
		actions.add(action);
	}

	public List<Node> getChildren() {
		return children;
	}

	public List<Action> getActions() {
		return actions;
	}

	public int getZOrder() {
		return zOrder;
	}

	public float getPositionX() {
		return x;
	}

	public float getPositionY() {
		return y;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}
}
