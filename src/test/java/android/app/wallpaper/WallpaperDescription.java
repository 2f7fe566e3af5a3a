/*
 * Test-only stand-in for an Android host class that Robolectric's WallpaperManager shadow names
 * and its sdk 35 jar lacks; without it every WallpaperManager call fails.
 */
package android.app.wallpaper;

public class WallpaperDescription {
}
