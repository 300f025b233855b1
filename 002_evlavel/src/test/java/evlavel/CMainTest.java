/*
 * Launches the application through CMain.main and waits for it to show a frame whose content pane
 * is a JGUIDti. The test checks the frame's size and counts the radio buttons by their text. It
 * also checks that choosing one version deselects the one chosen before.
 */
package evlavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class CMainTest {

    @Test
    public void mainShowsTheFormWithExclusiveVersions() throws Exception {
        CMain.main(new String[0]);
        JFrame f = null;
        // main may show the frame later, so showing frames are polled up to 100 times, 100 ms
        // apart.
        for (int i = 0; i < 100 && f == null; i++) {
            for (Frame w : Frame.getFrames())
                if (w.isShowing() && ((JFrame) w).getContentPane() instanceof JGUIDti)
                    f = (JFrame) w;
            Thread.sleep(100);
        }
        assertNotNull(f);
        assertEquals(new Dimension(640, 480), f.getSize());

        List<AbstractButton> buttons = new ArrayList<AbstractButton>();
        collect(f.getContentPane(), buttons);
        // Radio buttons are counted by their text: five whose text starts with "version " and
        // three whose text ends in " overplus".
        int versions = 0, gradients = 0;
        AbstractButton v12 = null, v20 = null, parcourir = null;
        for (AbstractButton b : buttons) {
            if (b instanceof JRadioButton && b.getText().startsWith("version ")) versions++;
            if (b instanceof JRadioButton && b.getText().endsWith(" overplus")) gradients++;
            if (b.getText().equals("version 1.2")) v12 = b;
            if (b.getText().equals("version 2.0")) v20 = b;
            if (b.getText().equals("Parcourir")) parcourir = b;
        }
        assertNotNull(parcourir);
        assertEquals(5, versions);
        assertEquals(3, gradients);

        // Selecting 1.2 and then 2.0, and finding 1.2 no longer selected, shows that the version
        // buttons exclude each other.
        SwingUtilities.invokeAndWait(v12::doClick);
        SwingUtilities.invokeAndWait(v20::doClick);
        assertTrue(v20.isSelected());
        assertFalse(v12.isSelected());
        f.dispose();
    }

    /**
     * Walks nested containers as well, so buttons inside inner panels are collected too.
     */
    private static void collect(Container c, List<AbstractButton> buttons) {
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton) buttons.add((AbstractButton) child);
            if (child instanceof Container) collect((Container) child, buttons);
        }
    }
}
