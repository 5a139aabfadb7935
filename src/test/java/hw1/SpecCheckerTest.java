/*
 * Starts SpecChecker three ways and checks the result of each: main with "grade" prints a report
 * that is captured from System.out, main with no arguments shows a window and writes
 * SUBMIT_THIS_hw1.zip, and JUnit's runner runs SpecChecker as a test class. closeWindow is public
 * so SpecCheckRulesTest can reuse it.
 */
package hw1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The starts of SpecChecker: the printed grade, the window with its zip, and JUnit's own runner.
 */
public class SpecCheckerTest {

	/**
	 * Waits for the message window, closes it and returns its text.
	 */
	public static String closeWindow() throws Exception {
		// Polls 300 times, 100 ms apart, so it gives up after about 30 seconds.
		for (int i = 0; i < 300; i++) {
			for (Window window : Window.getWindows()) {
				if (window.isShowing() && window instanceof JDialog) {
					final JDialog dialog = (JDialog) window;
					JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
					// Disposing on the event thread and waiting for it means the window is gone
					// before the next test looks for one.
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							dialog.dispose();
						}
					});
					return String.valueOf(pane.getMessage());
				}
			}
			Thread.sleep(100);
		}
		fail("No window was shown.");
		// Unreachable, since fail throws, but Java requires a return here.
		return null;
	}

	@Test
	public void gradeStartPrintsEveryCheckPassing() {
		PrintStream standardOut = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			SpecChecker.main(new String[] { "grade" });
		} finally {
			// Restoring in finally keeps System.out from staying redirected if main throws.
			System.setOut(standardOut);
		}
		String[] lines = printed.toString().trim().split("\\R");
		// 38 check lines plus the score line; trim drops the last line break, and \R splits on any
		// kind of line break.
		assertEquals(39, lines.length);
		for (int i = 0; i < 38; i++) {
			assertTrue(lines[i], lines[i].startsWith("PASS "));
		}
		assertEquals("Score: 40/40", lines[38]);
	}

	@Test
	public void windowStartShowsScoreAndZipsSource() throws Exception {
		File zip = new File("SUBMIT_THIS_hw1.zip");
		// Deleting first stops a zip left by an earlier run from passing the test.
		zip.delete();
		SpecChecker.main(new String[0]);
		assertTrue(closeWindow().contains("Score: 40/40"));
		try (ZipFile zipFile = new ZipFile(zip)) {
			ZipEntry entry = zipFile.getEntry("hw1/CarStereo.java");
			assertNotNull(entry);
			assertArrayEquals(Files.readAllBytes(Paths.get("src/main/java/hw1/CarStereo.java")),
					zipFile.getInputStream(entry).readAllBytes());
		} finally {
			zip.delete();
		}
	}

	@Test
	public void junitRunnerRunsAllChecks() {
		Result result = JUnitCore.runClasses(SpecChecker.class);
		assertEquals(38, result.getRunCount());
		assertTrue(result.getFailures().toString(), result.wasSuccessful());
	}
}
