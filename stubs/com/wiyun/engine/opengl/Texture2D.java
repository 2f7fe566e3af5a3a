/*
 * Stand-in for WiEngine (not the engine): a texture named after an image in the app's assets,
 * whose size is read from that image. Nothing is uploaded.
 */
package com.wiyun.engine.opengl;

import java.io.IOException;
import java.io.InputStream;

import android.graphics.BitmapFactory;

import com.wiyun.engine.WYObject;
import com.wiyun.engine.nodes.Director;

public class Texture2D extends WYObject {
	private final String name;
	private final int width;
	private final int height;

	private Texture2D(String name, int width, int height) {
		this.name = name;
		this.width = width;
		this.height = height;
	}

	/** A missing image fails, as a missing texture would. */
	public static Texture2D make(String name) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		try (InputStream in = Director.getInstance().getContext().getAssets().open(name)) {
			BitmapFactory.decodeStream(in, null, o);
		} catch (IOException e) {
			throw new IllegalArgumentException("no texture " + name, e);
		}
		return new Texture2D(name, o.outWidth, o.outHeight);
	}

	public String getName() {
		return name;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
