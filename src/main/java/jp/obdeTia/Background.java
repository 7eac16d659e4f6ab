/*
 * Holds the factor that scales the 960-pixel design height to the screen height.
 */
package jp.obdeTia;

class Background {
	float scale;
}
