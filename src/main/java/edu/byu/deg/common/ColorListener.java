package edu.byu.deg.common;

import java.awt.Color;

/**
 * Told when the colour of a ColorButton changes.
 */
public interface ColorListener {
	void colorChanged(Color newColor);
}
