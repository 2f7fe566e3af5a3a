/* Stand-in for WiEngine (not the engine): a node showing a texture, tinted by a colour. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;

public class Sprite extends Node {
	private final Texture2D texture;
	private WYColor3B color = WYColor3B.make(255, 255, 255);

	private Sprite(Texture2D texture) {
		this.texture = texture;
	}

	public static Sprite make(Texture2D texture) {
		return new Sprite(texture);
	}

	/** The texture's own width, before any scale. */
	public float getWidth() {
		return texture.getWidth();
	}

	public float getHeight() {
		return texture.getHeight();
	}

	public void setColor(WYColor3B color) {
		this.color = color;
	}

	public WYColor3B getColor() {
		return color;
	}

	public Texture2D getTexture() {
		return texture;
	}
}
