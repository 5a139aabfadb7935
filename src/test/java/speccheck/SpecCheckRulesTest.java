package speccheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.SwingUtilities;

import org.junit.Test;

import hw1.SpecCheckerTest;

/**
 * The rules of the report that grade makes, and the window's error path.
 */
public class SpecCheckRulesTest {

	/**
	 * A checker whose failing test has the lower order and the later name.
	 */
	public static class Checker {
		@Test
		@SpecCheckTest(order = 1, nPoints = 2, msg = "Sum should be 4.")
		public void second() {
			assertEquals(4, 2 + 1);
		}

		@Test
		@SpecCheckTest(order = 2, nPoints = 3)
		public void first() {
		}
	}

	/**
	 * A checker that JUnit cannot run, since its test method is not public.
	 */
	public static class Unrunnable {
		@Test
		void hidden() {
		}
	}

	@Test
	public void reportFollowsOrderAndCountsPassingPoints() {
		assertEquals(String.format("FAIL 0/2 second: Sum should be 4. expected:<4> but was:<3>%n"
				+ "PASS 3/3 first%nScore: 3/5"), SpecCheck.grade(Checker.class));
	}

	@Test
	public void unannotatedFailureIsListedWithoutPoints() {
		String report = SpecCheck.grade(Unrunnable.class);
		assertTrue(report, report.startsWith("FAIL 0/0 initializationError: "));
		assertTrue(report, report.contains("hidden() should be public"));
		assertTrue(report, report.endsWith("Score: 0/0"));
	}

	@Test
	public void unreadableSourceIsNamedAndLeavesNoZip() throws Exception {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				SpecCheck.testAndZip(Checker.class, "target/missing", "hw1", "src/nothing/Missing.java");
			}
		});
		assertTrue(SpecCheckerTest.closeWindow().contains("src/nothing/Missing.java"));
		assertFalse(new File("target/missing.zip").exists());
	}
}
