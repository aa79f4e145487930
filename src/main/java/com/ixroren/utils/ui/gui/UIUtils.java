/*
 * Static Swing helpers: one sizes a window, places it so it sits centred on the default screen and
 * shows it; one wraps a component in a panel with a text label on its leading side; one builds a
 * "Close" action that hides a given window.
 */
package com.ixroren.utils.ui.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class UIUtils {
	
	public static void showWindowCentreScreen(Window window, Dimension desiredSize) {
		window.setPreferredSize(desiredSize);
		window.setSize(desiredSize);
		
		Dimension screenSize = new Dimension(Toolkit.getDefaultToolkit().getScreenSize());
		
		// Set where the dialog will appear to be the middle point of the screen
		int xOffset = (screenSize.width - desiredSize.width) / 2;
		// For example, a 1920-pixel-wide screen and an 800-pixel-wide window give xOffset (1920 -
		// 800) / 2 = 560; a window larger than the screen gets a negative offset.
		int yOffset = (screenSize.height - desiredSize.height) / 2;
		
		window.setLocation(xOffset, yOffset);
	
		window.pack();
		window.setVisible(true);
	}
	
	public static JPanel makeLabelledPanel(String labelText, Component component) {
		JPanel panel = new JPanel(new BorderLayout());

		JLabel label = new JLabel(labelText);
		
		panel.add(label, BorderLayout.BEFORE_LINE_BEGINS);
		panel.add(component, BorderLayout.CENTER);
		
		return panel;
	}
	
	public static Action makeCloseWindowAction(final Window window) {
		return new AbstractAction("Close") {
			private static final long serialVersionUID = 1L;

			@Override
			public void actionPerformed(ActionEvent e) {
				// Only hides the window, so the same window can be shown again later.
				window.setVisible(false);
			}
		};
	}
	
}
