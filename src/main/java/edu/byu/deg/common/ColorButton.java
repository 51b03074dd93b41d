package edu.byu.deg.common;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JColorChooser;

/**
 * Button showing a colour swatch. Its owner either opens the colour chooser itself in an
 * ActionListener and calls setColor, or registers a ColorListener: then a click opens the
 * chooser here and the listeners are told of the colour picked.
 */
public class ColorButton extends JButton {
	private Color color = Color.white;
	private LinkedList colorListeners = new LinkedList();

	public ColorButton() {
		setIcon(new Icon() {
			public void paintIcon(Component c, Graphics g, int x, int y) {
				g.setColor(c.isEnabled() ? color : c.getBackground());
				g.fillRect(x, y, getIconWidth(), getIconHeight());
				g.setColor(Color.gray);
				g.drawRect(x, y, getIconWidth() - 1, getIconHeight() - 1);
			}

			public int getIconWidth() { return 16; }

			public int getIconHeight() { return 12; }
		});
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Only owners that listen for colour changes leave the choosing to the button.
				if (colorListeners.isEmpty())
					return;
				Color c = JColorChooser.showDialog(ColorButton.this, "Select Color", color);
				if (c != null)
					setColor(c);
			}
		});
	}

	public Color getColor() {
		return color;
	}

	/**
	 * Sets the swatch colour (null shows white) and tells the colour listeners if it changed.
	 */
	public void setColor(Color c) {
		if (c == null)
			c = Color.white;
		if (c.equals(color))
			return;
		color = c;
		repaint();
		Iterator i = colorListeners.iterator();
		while (i.hasNext())
			((ColorListener)i.next()).colorChanged(c);
	}

	public void addColorListener(ColorListener l) {
		if (!colorListeners.contains(l))
			colorListeners.add(l);
	}

	public void removeColorListener(ColorListener l) {
		colorListeners.remove(l);
	}
}
