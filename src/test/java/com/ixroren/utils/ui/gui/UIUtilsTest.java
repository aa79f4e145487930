/*
 * Checks that showWindowCentreScreen makes a window visible at the given size and centres it on
 * the screen, and that the close action hides the window. It also checks that makeLabelledPanel
 * puts a label at line start and the component in the centre of a BorderLayout.
 */
package com.ixroren.utils.ui.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.Test;

public class UIUtilsTest {

	@Test
	public void showCentreAndCloseWindow() {
		JFrame frame = new JFrame();
		try {
			Dimension size = new Dimension(300, 200);
			UIUtils.showWindowCentreScreen(frame, size);
			Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
			assertTrue(frame.isVisible());
			assertEquals(size, frame.getSize());
			// For a 300 by 200 window, the top-left corner sits at half the leftover screen width
			// and height, using integer division.
			assertEquals(new Point((screen.width - 300) / 2, (screen.height - 200) / 2), frame.getLocation());

			UIUtils.makeCloseWindowAction(frame).actionPerformed(new ActionEvent(frame, ActionEvent.ACTION_PERFORMED, "Close"));
			assertFalse(frame.isVisible());
		} finally {
			// Disposing in finally releases the native window even if an assertion fails.
			frame.dispose();
		}
	}

	@Test
	public void labelledPanelPutsTheLabelBeforeTheComponent() {
		JTextField field = new JTextField();
		JPanel panel = UIUtils.makeLabelledPanel("Name", field);
		BorderLayout layout = (BorderLayout) panel.getLayout();
		assertEquals("Name", ((JLabel) layout.getLayoutComponent(BorderLayout.LINE_START)).getText());
		assertEquals(field, layout.getLayoutComponent(BorderLayout.CENTER));
	}
}
