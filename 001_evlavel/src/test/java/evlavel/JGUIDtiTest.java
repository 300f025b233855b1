/*
 * Drives the dialog as a user would and checks what it returns. Each test starts
 * JGUIDti.showDialog on its own thread through the result future, so the test thread can find the
 * shown dialog and act on it. Clicks and other changes to Swing components run on the event
 * thread. Lookups go through waitFor, which polls the open windows, and find, which searches the
 * component tree. Each wait has a ten-second limit, so a dialog that never appears or never closes
 * fails the test instead of hanging it.
 */
package evlavel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JGUIDtiTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * A new future for each test; the value it yields is whatever showDialog returns once the
	 * dialog ends.
	 */
	private FutureTask<String[]> result = new FutureTask<String[]>(JGUIDti::showDialog);
	/**
	 * Set by openChooser for each click on the browse button; waiting on it shows when that
	 * click's handler has finished.
	 */
	private FutureTask<Void> parcourirClick;

	@After
	public void closeWindows() throws Exception {
		// Disposing every window after each test stops a dialog left open by a failed test from
		// being found by waitFor in a later test.
		SwingUtilities.invokeAndWait(() -> {
			for(Window w : Window.getWindows())
				w.dispose();
		});
	}

	@Test
	public void terminerReturnsFileVersionAndGradient() throws Exception {
		JGUIDti dti = openDialog();
		click(dti, "version 1.5");
		click(dti, "Terminer");
		assertArrayEquals(new String[]{"", "Rel_1.5", "yes-ovp-high"}, result.get(10, TimeUnit.SECONDS));
		assertFalse(dti.isDisplayable());
	}

	@Test
	public void closingTheWindowReturnsNull() throws Exception {
		JGUIDti dti = openDialog();
		// Sends the same event the window's close button would send; showDialog must then yield
		// null.
		SwingUtilities.invokeAndWait(() -> dti.dispatchEvent(new WindowEvent(dti, WindowEvent.WINDOW_CLOSING)));
		assertNull(result.get(10, TimeUnit.SECONDS));
	}

	@Test
	public void parcourirShowsParFilesAndKeepsThePathOnCancel() throws Exception {
		JGUIDti dti = openDialog();
		File par = tmp.newFile("scan.par");

		JFileChooser chooser = openChooser(dti);
		// The filter the dialog installed must accept the extension in any case and folders, and
		// reject other extensions.
		FileFilter filter = chooser.getFileFilter();
		assertTrue(filter.accept(par));
		assertTrue(filter.accept(new File(tmp.getRoot(), "SCAN.PAR")));
		assertTrue(filter.accept(tmp.getRoot()));
		assertFalse(filter.accept(tmp.newFile("scan.txt")));
		SwingUtilities.invokeAndWait(() -> {
			chooser.setSelectedFile(par);
			chooser.approveSelection();
		});
		// Reading the path before the click's handler finishes could see the old value.
		parcourirClick.get(10, TimeUnit.SECONDS);
		assertEquals(par.getAbsolutePath(), dti.getFileName());
		assertEquals(par.getAbsolutePath(), find(dti, JTextField.class, null).getText());

		JFileChooser again = openChooser(dti);
		SwingUtilities.invokeAndWait(again::cancelSelection);
		parcourirClick.get(10, TimeUnit.SECONDS);
		assertEquals(par.getAbsolutePath(), dti.getFileName());
	}

	private JGUIDti openDialog() throws Exception {
		new Thread(result).start();
		return waitFor(JGUIDti.class);
	}

	private JFileChooser openChooser(JGUIDti dti) throws Exception {
		AbstractButton parcourir = find(dti, AbstractButton.class, "Parcourir...");
		parcourirClick = new FutureTask<Void>(parcourir::doClick, null);
		// invokeLater rather than invokeAndWait, so the test thread is free to find and close the
		// chooser that the click opens.
		SwingUtilities.invokeLater(parcourirClick);
		return waitFor(JFileChooser.class);
	}

	/** A shown window of the type, or the first component of the type in a shown window. */
	private static <T extends Component> T waitFor(Class<T> type) throws InterruptedException {
		// Up to 100 tries, 100 ms apart, so about ten seconds in all.
		for(int i = 0; i < 100; i++){
			for(Window w : Window.getWindows()){
				if(!w.isShowing())
					continue;
				T found = type.isInstance(w) ? type.cast(w) : find(w, type, null);
				if(found != null)
					return found;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no " + type.getSimpleName() + " shown");
	}

	private static void click(Container c, String sText) throws Exception {
		AbstractButton button = find(c, AbstractButton.class, sText);
		SwingUtilities.invokeAndWait(button::doClick);
	}

	/** The first component of the type below c, with the given text when sText is not null. */
	private static <T extends Component> T find(Container c, Class<T> type, String sText) {
		for(Component child : c.getComponents()){
			// The text is read through AbstractButton, so a non-null sText only works with button
			// types, as in each call here.
			if(type.isInstance(child) && (sText == null || sText.equals(((AbstractButton) child).getText())))
				return type.cast(child);
			// Depth-first, so the first match in component order wins.
			if(child instanceof Container){
				T found = find((Container) child, type, sText);
				if(found != null)
					return found;
			}
		}
		return null;
	}
}
