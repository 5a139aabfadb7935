/*
 * JUnit checks for a hw1.CarStereo class, combined with an entry point that either grades them or
 * hands them to SpecCheck for packaging. The behaviour tests share one field, which the @Before
 * method rebuilds before each test, so no test sees another's changes. Each behaviour test drives
 * the stereo through a fixed sequence of calls and compares the resulting volume, tuner frequency
 * or station number within a small tolerance. One reflection test loads the class by name and
 * compares its modifiers, fields, constructors and methods against a fixed list. It rejects any
 * extra member that is not private or protected.
 */
package hw1;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

public class SpecChecker {

	/**
	 * Chooses the run mode from the argument count alone: any argument at all, whatever its
	 * content, selects grading, and no arguments selects the interactive test-and-zip path.
	 */
	public static void main(String[] args) {
		// Check command line to see if running for submit.
		boolean testOnly = (args.length > 0);

		// In grading mode the report is written to standard output. Any Throwable, including
		// errors raised while loading the tested class, is printed instead of propagating, so the
		// process still ends normally.
		if (testOnly) {
			try {
				String result = SpecCheck.grade(SpecChecker.class);
				System.out.println(result);
			} catch (Throwable e) {
				System.out.println(e);
			}
		} else {
			// The interactive path is queued with invokeLater, so testAndZip runs on the Swing
			// event dispatch thread rather than the main thread. It receives this class, an
			// archive name, a package name and the path of the single source file to include.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_hw1",
							"hw1", "src/main/java/hw1/CarStereo.java");
				}
			});
		}
	}

	public void initializationError() {
		System.out.println("foo");
	}

	/**
	 * Tolerance for every floating-point assertEquals here. For example, testTurnDial3 expects
	 * 154.1666667 while 150 + 15/360 × 100 is 154.16666…, a gap of about 3e-8, which is well
	 * inside 1e-6.
	 */
	private static double ERR = 1e-6;
	/**
	 * The stereo under test. It is replaced before every test, and several tests overwrite it with
	 * a stereo built from different constructor arguments.
	 */
	private CarStereo r;

	@Before
	public void setup() {
		r = new CarStereo(100.0, 200.0, 5);
	}

	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "Newly constructed CarStereo should have volume 0.5.")
	public void testInitial() {
		assertEquals(0.5, r.getVolume(), ERR);
	}

	/**
	 * Fixes the size of one louder() step relative to the initial 0.5. Two steps reach 0.82, which
	 * is consistent with a step of 0.16 per call (0.5 + 2 × 0.16).
	 */
	@Test
	@SpecCheckTest(order = 21, nPoints = 1, msg = "After two calls to louder(), volume should be .82.")
	public void testVolume2() {
		r.louder();
		r.louder();
		assertEquals(.82, r.getVolume(), ERR);
	}

	/**
	 * Mixes both directions. Three louder and two quieter calls give 0.5 + 0.48 − 0.32 = 0.66, so
	 * quieter() is expected to undo one louder() step exactly.
	 */
	@Test
	@SpecCheckTest(order = 22, nPoints = 1, msg = "After 3 calls to louder() and two calls to quieter(), volume should be .66.")
	public void testVolume3() {
		for (int i = 0; i < 3; i++) {
			r.louder();
		}
		r.quieter();
		r.quieter();
		assertEquals(.66, r.getVolume(), ERR);
	}

	/**
	 * Eight steps of 0.16 from 0.5 would reach 1.78, yet 1.0 is expected, so the volume must stop
	 * at an upper limit of 1.0.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "After 8 calls to louder(), volume should be 1.0.")
	public void testVolume4() {
		for (int i = 0; i < 8; i++) {
			r.louder();
		}
		assertEquals(1.0, r.getVolume(), ERR);
	}

	/**
	 * Checks that the upper limit is applied at each call rather than once at the end. After eight
	 * louder() calls the volume sits at 1.0, so one quieter() call gives 0.84, not 1.62.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "After 8 calls to louder() and one call to quieter(), volume should be .84.")
	public void testVolume5() {
		for (int i = 0; i < 8; i++) {
			r.louder();
		}
		r.quieter();
		assertEquals(.84, r.getVolume(), ERR);
	}

	/**
	 * Checks the lower limit. One step gives 0.66, and five quieter() calls would reach 0.66 −
	 * 0.80 = −0.14, but 0.0 is expected.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "After one call to louder() and five calls to quieter(), volume should be 0.")
	public void testVolume6() {
		r.louder();
		// The intermediate assertion carries its own message, so a wrong step size is reported as
		// the cause instead of the final clamping failure.
		assertEquals(
				"Correct previous errors first: After one call to louder(), volume should be 0.66.",
				.66, r.getVolume(), ERR);
		r.quieter();
		r.quieter();
		r.quieter();
		r.quieter();
		r.quieter();
		assertEquals(0.0, r.getVolume(), ERR);
	}

	/**
	 * The tuner is expected to start at the constructor's first argument, the low end of the
	 * range.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(100, 200, 5), getTuner() should initially be 100.0.")
	public void testFrequency1() {
		assertEquals(100.0, r.getTuner(), ERR);
	}

	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(100, 200, 5), after setTuner(123.4) getTuner() should be 123.4.")
	public void testFrequency1a() {
		r.setTuner(123.4);
		assertEquals(123.4, r.getTuner(), ERR);
	}

	/**
	 * Values outside the range set by the constructor are expected to be pulled to the nearest
	 * end. Here 500 becomes the upper bound 200, and the next test sends 42 to the lower bound
	 * 100.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(100, 200, 5), after setTuner(500) getTuner() should be 200.0.")
	public void testFrequency1b() {
		r.setTuner(500.0);
		assertEquals(200.0, r.getTuner(), ERR);
	}

	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(100, 200, 5), after setTuner(42) getTuner() should be 100.0.")
	public void testFrequency1c() {
		r.setTuner(42.0);
		assertEquals(100.0, r.getTuner(), ERR);
	}

	/**
	 * Builds its own stereo so that the starting tuner value is shown to come from the arguments
	 * and not from a fixed default.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(250, 450, 10), getTuner() should initially be 250.0.")
	public void testFrequency2() {
		r = new CarStereo(250.0, 450.0, 10);
		assertEquals(250.0, r.getTuner(), ERR);
	}

	/**
	 * The expected values across the turnDial tests are consistent with 360 degrees spanning the
	 * whole range. For (100, 200), turning 360 degrees moves the tuner from 100 by 100 to 200.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(100, 200, 5), after turnDial(360), tuner should be 200.0.")
	public void testTurnDial() {
		r = new CarStereo(100.0, 200.0, 5);
		r.turnDial(360);
		assertEquals(200.0, r.getTuner(), ERR);
	}

	/**
	 * A negative angle moves the tuner down. Turning 360 and then −180 gives 200 − 50 = 150, half
	 * the range for half a turn.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(100, 200, 5), after turnDial(360) and turnDial(-180), tuner should be 150.0.")
	public void testTurnDial2() {
		r = new CarStereo(100.0, 200.0, 5);
		r.turnDial(360);
		r.turnDial(-180.0);
		assertEquals(150.0, r.getTuner(), ERR);
	}

	/**
	 * A small turn tests the proportional scaling: 15/360 × 100 ≈ 4.1667, added to 150, gives the
	 * expected 154.1666667.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(100, 200, 5), after setTuner(150) and turnDial(15), tuner should be 154.~17.")
	public void testTurnDial3() {
		r = new CarStereo(100.0, 200.0, 5);
		r.setTuner(150);
		r.turnDial(15);
		assertEquals(154.1666667, r.getTuner(), ERR);
	}

	/**
	 * The scale depends on the range width. For (250, 450), 27/360 × 200 = 15, so 300 moves to
	 * 315.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(250, 450, 10), after setTuner(300) and turnDial(27), tuner should be 315.0.")
	public void testTurnDial6() {
		r = new CarStereo(250.0, 450.0, 10);
		r.setTuner(300.0);
		r.turnDial(27);
		assertEquals(315, r.getTuner(), ERR);
	}

	/**
	 * The calls are −27 and then +100, and the assertion matches that sequence. The tuner goes 300
	 * − 15 = 285, then 285 + 100/360 × 200 ≈ 285 + 55.556 = 340.556.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(250, 450, 10), after setTuner(300) and turnDial(27) and turnDial(100), tuner should be ~340.56.")
	public void testTurnDial7() {
		r = new CarStereo(250.0, 450.0, 10);
		r.setTuner(300.0);

		r.turnDial(-27);
		r.turnDial(100);
		assertEquals(340.5555556, r.getTuner(), ERR);
	}

	/**
	 * Two full turns would add 400 and reach 700. The expected 450 shows that turnDial clamps to
	 * the upper bound just as setTuner does.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(250, 450, 10), after setTuner(300) and turnDial(720), tuner should be 450.0.")
	public void testTurnDial4() {
		r = new CarStereo(250.0, 450.0, 10);
		r.setTuner(300.0);
		r.turnDial(720);
		assertEquals(450.0, r.getTuner(), ERR);
	}

	/**
	 * −300 degrees is −166.67 over a 200-wide range, taking 300 to about 133. The expected 250
	 * shows clamping at the lower bound.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(250, 450, 10), after setTuner(300) and turnDial(-300), tuner should be 250.0.")
	public void testTurnDial5() {
		r = new CarStereo(250.0, 450.0, 10);
		r.setTuner(300.0);
		r.turnDial(-300);
		assertEquals(250.0, r.getTuner(), ERR);
	}

	/**
	 * The expected centre frequencies are consistent with the range being cut into equal-width
	 * stations numbered from 0. For (100, 200, 5) each station is 20 wide, so station 3 centres at
	 * 100 + 3 × 20 + 10 = 170.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(100, 200, 5), after setting station 3, frequency should be 170.0.")
	public void testFrequency3() {
		r.setTunerFromStationNumber(3);
		assertEquals(170.0, r.getTuner(), ERR);
	}

	/**
	 * With (250, 450, 10) each station is again 20 wide: station 9, the last one, gives 250 + 180
	 * + 10 = 440.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(250, 450, 10), after setting station 9, frequency should be 440.0.")
	public void testFrequency4() {
		r = new CarStereo(250.0, 450.0, 10);
		r.setTunerFromStationNumber(9);
		assertEquals(440.0, r.getTuner(), ERR);
	}

	/**
	 * A range of 72 split into 6 stations gives a width of 12, so station 2 is 20 + 24 + 6 = 50.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(20, 92, 6), after setting station 2, frequency should be 50.0.")
	public void testFrequency4b() {
		r = new CarStereo(20.0, 92.0, 6);
		r.setTunerFromStationNumber(2);
		assertEquals(50.0, r.getTuner(), ERR);
	}

	/**
	 * Station 42 is past the last index, 5. The expected 86 = 20 + 60 + 6 is the centre of station
	 * 5, so out-of-range numbers are expected to clamp to the last station.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(20, 92, 6), after setting station 42, frequency should be 86.0.")
	public void testFrequency4c() {
		r = new CarStereo(20.0, 92.0, 6);
		r.setTunerFromStationNumber(42);
		assertEquals(86.0, r.getTuner(), ERR);
	}

	/**
	 * A negative station number is expected to clamp to station 0, whose centre is 20 + 6 = 26.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(20, 92, 6), after setting station -5, frequency should be 26.0.")
	public void testFrequency4d() {
		r = new CarStereo(20.0, 92.0, 6);
		r.setTunerFromStationNumber(-5);
		assertEquals(26.0, r.getTuner(), ERR);
	}

	/**
	 * Finding a station is the inverse of setting one. With (162 − 100) / 20 = 3.1, the expected
	 * result is station 3, meaning the fraction is dropped rather than rounded.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(100, 200, 5), after setTuner(162.0), station number should be 3.")
	public void testFind() {
		r.setTuner(162.0);
		assertEquals(3, r.findStationNumber());
	}

	/**
	 * (134 − 100) / 20 = 1.7, and 1 is expected, which confirms truncation rather than rounding up
	 * to 2.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(100, 200, 5), after setTuner(134), station number should be 1.")
	public void testFind2() {
		r.setTuner(134.0);
		assertEquals(1, r.findStationNumber());
	}

	/**
	 * At exactly the top of the range, (200 − 100) / 20 = 5 would be one past the last station.
	 * The expected value is 4, so the upper edge belongs to the last station.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(100, 200, 5), after setTuner(200), station number should be 4.")
	public void testFind4() {
		r.setTuner(200.0);
		assertEquals(4, r.findStationNumber());
	}

	/**
	 * With width 12, (32 − 20) / 12 = 1.0 sits on a boundary between stations and is expected to
	 * count as station 1.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(20, 92, 6), after setTuner(32), station number should be 1.")
	public void testFind3() {
		r = new CarStereo(20.0, 92.0, 6);
		r.setTuner(32);
		assertEquals(1, r.findStationNumber());
	}

	/**
	 * Seeking up moves to the centre of the next station. 162 lies in station 3, so the tuner goes
	 * to the centre of station 4, which is 190.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(100, 200, 5), after setTuner(162.0) and seekUp, tuner should be 190.0.")
	public void testSeekUp() {
		r.setTuner(162.0);
		r.seekUp();
		assertEquals(190.0, r.getTuner(), ERR);
	}

	/**
	 * 158 lies in station 2 (58 / 20 = 2.9), not 3, so seekUp lands on station 3's centre, 170,
	 * even though 170 is only 12 above.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(100, 200, 5), after setTuner(158.0) and seekUp, tuner should be 170.0.")
	public void testSeekUp2() {
		r.setTuner(158.0);
		r.seekUp();
		assertEquals(170.0, r.getTuner(), ERR);
	}

	/**
	 * 185 lies in the last station, 4, and the expected 110 is the centre of station 0, so seekUp
	 * wraps around instead of stopping.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(100, 200, 5), after setTuner(185.0) and seekUp, tuner should be 110.0.")
	public void testSeekUp3() {
		r.setTuner(185.0);
		r.seekUp();
		assertEquals(110.0, r.getTuner(), ERR);
	}

	/**
	 * 45 lies in station 2 (25 / 12 ≈ 2.08), so the next station is 3, whose centre is 20 + 36 + 6
	 * = 62.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(20, 92, 6), after setTuner(45) and seekUp, tuner should be 62.0.")
	public void testSeekUp4() {
		r = new CarStereo(20.0, 92.0, 6);
		r.setTuner(45.0);
		r.seekUp();
		assertEquals(62.0, r.getTuner(), ERR);
	}

	/**
	 * 172 lies in station 3 ((172 − 100) / 20 = 3.6), so seekDown goes to station 2, whose centre
	 * is 150.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(100, 200, 5), after setTuner(172.0) and seekDown, tuner should be 150.0.")
	public void testSeekDown() {
		r.setTuner(172.0);
		r.seekDown();
		assertEquals(150.0, r.getTuner(), ERR);
	}

	/**
	 * setTuner(98) is clamped to 100, which is station 0. Seeking down from station 0 wraps to the
	 * last station, 4, whose centre is 190.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(100, 200, 5), after setTuner(98.0) and seekDown, tuner should be 190.0.")
	public void testSeekDown2() {
		r.setTuner(98.0);
		r.seekDown();
		assertEquals(190.0, r.getTuner(), ERR);
	}

	/**
	 * 31 lies in station 0 (11 / 12 truncates to 0), so seekDown wraps to station 5, whose centre
	 * is 20 + 60 + 6 = 86.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(20, 92, 6), after setTuner(31.0) and seekDown, tuner should be 86.0.")
	public void testSeekDown3() {
		r = new CarStereo(20.0, 92.0, 6);
		r.setTuner(31);
		r.seekDown();
		assertEquals(86.0, r.getTuner(), ERR);
	}

	/**
	 * The preset is expected to restore the centre of the saved station rather than the exact
	 * frequency. 162 is saved as station 3, so goToPreset gives 170.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(100, 200, 5), after setTuner(162), savePreset, and goToPreset, tuner should be 170.0.")
	public void testPreset() {
		r.setTuner(162.0);
		r.savePreset();
		r.goToPreset();
		assertEquals(170.0, r.getTuner(), ERR);
	}

	/**
	 * The tuner is moved between saving and restoring so that goToPreset visibly returns to the
	 * saved station. 51 lies in station 2 ((51 − 20) / 12 ≈ 2.58), whose centre is 50.
	 */
	@Test
	@SpecCheckTest(order = 20, nPoints = 1, msg = "For CarStereo(20, 92, 6), after setTuner(51), savePreset, setTuner(75), and goToPreset, tuner should be 50.0.")
	public void testPreset2() {
		// This local variable shadows the field, so the stereo built by setup is left unused in
		// this test.
		CarStereo r = new CarStereo(20.0, 92.0, 6);
		r.setTuner(51);
		r.savePreset();
		r.setTuner(75);
		r.goToPreset();
		assertEquals(50.0, r.getTuner(), ERR);
	}

	/**
	 * Builds a readable hint from two modifier bit sets, one clause per flag that differs. The
	 * wording of each clause follows the actual value: if the actual set has the flag it says
	 * "should not be", otherwise "should be". Matching sets give an empty string. For example,
	 * expected PUBLIC against actual PUBLIC|FINAL yields "It should not be final. ".
	 */
	public static String getModifierDiff(int expected, int actual) {
		String msg = "";
		if (Modifier.isStatic(expected) != Modifier.isStatic(actual)) {
			msg += "It should "
					+ (Modifier.isStatic(actual) ? "not " : "")
					+ "be static. ";
		}
		if (Modifier.isPublic(expected) != Modifier.isPublic(actual)) {
			msg += "It should " + (Modifier.isPublic(actual) ? "not " : "")
					+ "be public. ";
		}
		if (Modifier.isProtected(expected) != Modifier.isProtected(actual)) {
			msg += "It should " + (Modifier.isProtected(actual) ? "not " : "")
					+ "be protected. ";
		}
		if (Modifier.isPrivate(expected) != Modifier.isPrivate(actual)) {
			msg += "It should " + (Modifier.isPrivate(actual) ? "not " : "")
					+ "be private. ";
		}
		if (Modifier.isFinal(expected) != Modifier.isFinal(actual)) {
			msg += "It should " + (Modifier.isFinal(actual) ? "not " : "")
					+ "be final. ";
		}
		// Interface types also carry the abstract flag, so abstract is compared only when the
		// interface bits agree. This avoids reporting a second, redundant difference for the same
		// cause.
		if (Modifier.isInterface(expected) != Modifier.isInterface(actual)) {
			msg += "It should " + (Modifier.isInterface(actual) ? "not " : "")
					+ "be interface. ";
		} else if (Modifier.isAbstract(expected) != Modifier.isAbstract(actual)) {
			msg += "It should " + (Modifier.isAbstract(actual) ? "not " : "")
					+ "be abstract. ";
		}
		return msg;
	}

	/**
	 * Joins canonical type names into the form "double.class, int.class". An empty array returns
	 * the empty string without entering the loop.
	 */
	private static String getTypesList(Class<?>[] types) {
		String list = "";
		// The first name is added without a leading separator, and the loop from index 1 prefixes
		// ", " to each later one, so no trailing comma is produced.
		if (types.length > 0) {
			list += types[0].getCanonicalName() + ".class";
		} else {
			return list;
		}

		for (int i = 1; i < types.length; ++i) {
			list += ", " + types[i].getCanonicalName() + ".class";
		}

		return list;
	}

	/**
	 * Only checks that the class can be loaded by its fully qualified name. It is given order 0
	 * among the SpecCheck annotations, while the behaviour tests use 20 to 22.
	 */
	@SpecCheckTest(order = 0, nPoints = 1)
	@Test
	public void testForClasses() throws Exception {
		try {
			Class.forName("hw1.CarStereo");
		} catch (ClassNotFoundException e) {
			Assert.fail("A class by the name of hw1.CarStereo could not be found. Check case, spelling, and that"
					+ " you created your class in the right package.");
		}
	}

	// CLASS CarStereo
	@SpecCheckTest(order = 10, nPoints = 3)
	@Test
	public void testHw1CarStereo() throws Exception {
		// All of the API checks below run in one test. The first failed assertion ends it, so
		// later members are not examined once an earlier one fails.
		Class<?> cls = null;
		try {
			cls = Class.forName("hw1.CarStereo");
			// The comparison is an exact equality against Modifier.PUBLIC, so any extra flag
			// fails. For example, a public final class has modifiers 1 | 16 = 17, which is not 1.
			Assert.assertTrue("The modifiers for class hw1.CarStereo are not correct. "
					+ getModifierDiff(Modifier.PUBLIC, cls.getModifiers()),
					Modifier.PUBLIC == cls.getModifiers());
		} catch (ClassNotFoundException e) {
			Assert.fail("A class by the name of hw1.CarStereo could not be found. Check case, spelling, and that"
					+ " you created your class in the right package.");
		}

		Field field = null;
		try {
			field = Class.forName("hw1.CarStereo").getDeclaredField(
					"VOLUME_STEP");
		} catch (NoSuchFieldException e) {
			Assert.fail("You need a field named VOLUME_STEP in class hw1.CarStereo.");
		}
		// The constant field must be exactly public, static and final. The three flags are
		// distinct bits (1, 8 and 16), so adding them equals OR-ing them, giving 25.
		Assert.assertTrue("The modifiers for field VOLUME_STEP in class hw1.CarStereo are not correct. "
				+ getModifierDiff(
						Modifier.PUBLIC + Modifier.STATIC + Modifier.FINAL,
						field.getModifiers()), Modifier.PUBLIC + Modifier.STATIC
				+ Modifier.FINAL == field.getModifiers());

		// Collects every declared field and then removes the specified one. What remains is the
		// set of fields the specification does not name.
		LinkedList<Field> fields = new LinkedList<Field>();
		for (Field actual : Class.forName("hw1.CarStereo")
				.getDeclaredFields()) {
			fields.add(actual);
		}
		// VOLUME_STEP
		try {
			field = Class.forName("hw1.CarStereo").getDeclaredField(
					"VOLUME_STEP");
			// Field.equals compares declaring class, name and type, so the freshly looked-up Field
			// matches the instance already in the list. If the field is missing, the exception is
			// ignored here because the earlier check already failed.
			fields.remove(field);
		} catch (NoSuchFieldException e) {
		}
		// Any field that is not in the specification, static or not, must be private or protected.
		// Package-private fields fail this check as well as public ones.
		for (Field actual : fields) {
			if (Modifier.isStatic(actual.getModifiers())) {
				Assert.assertTrue(
						"Field hw1.CarStereo."
								+ actual.getName()
								+ " is not in the specification. Any static fields you add should be private.",
						(Modifier.isPrivate(actual.getModifiers()))
								|| (Modifier.isProtected(actual.getModifiers())));
			} else {
				Assert.assertTrue(
						"Instance variables must be private (or possibly protected). hw1.CarStereo."
								+ actual.getName()
								+ " is not. The only public variables should be specified constants, which must be static and final.",
						(Modifier.isPrivate(actual.getModifiers()) || Modifier
								.isProtected(actual.getModifiers())));
			}
		}

		List<Class<?>> exceptions = null;
		List<Class<?>> outlawedExceptions = null;
		// CONSTRUCTOR CarStereo_double_double_int
		Constructor<?> ctor = null;
		try {
			// Looks up the constructor by its exact primitive parameter types. A constructor
			// taking boxed Double or Integer parameters would not match.
			ctor = Class.forName("hw1.CarStereo").getDeclaredConstructor(
					new Class[] { Double.TYPE, Double.TYPE, Integer.TYPE });
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a constructor in class hw1.CarStereo taking 3 arguments, having types double, double, int.");
		}
		// As with the class itself, the constructor's modifiers must equal PUBLIC exactly.
		Assert.assertTrue("The modifiers for constructor hw1.CarStereo(double, double, int) are not correct. "
				+ getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()),
				Modifier.PUBLIC == ctor.getModifiers());

		exceptions = Arrays.asList(ctor.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			Assert.assertFalse(
					"The specification requires constructor hw1.CarStereo(double, double, int)"
							+ " to handle and not throw " + exception.getName()
							+ ".", outlawedExceptions.contains(exception));
		}

		// All declared constructors are collected and the specified one is removed, leaving only
		// extras to inspect.
		LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();
		for (Constructor<?> actual : Class.forName("hw1.CarStereo")
				.getDeclaredConstructors()) {
			ctors.add(actual);
		}
		// CONSTRUCTOR CarStereo_double_double_int
		try {
			ctor = Class.forName("hw1.CarStereo").getDeclaredConstructor(
					new Class[] { Double.TYPE, Double.TYPE, Integer.TYPE });
			ctors.remove(ctor);
		} catch (NoSuchMethodException e) {
		}
		// An extra public constructor fails only if it takes parameters, so a public no-argument
		// constructor is let through. The message lists the constructor's parameter type names
		// with the .class text removed.
		for (Constructor<?> actual : ctors) {
			if (Modifier.isPublic(actual.getModifiers())
					&& actual.getParameterTypes().length != 0) {
				Assert.fail(String
						.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",
								actual.getName(), getTypesList(
										actual.getParameterTypes()).replaceAll(
										".class", "")));
			}
		}

		// Each specified method is checked in the same sequence: it must exist with these exact
		// parameter types, return the stated type, and have modifiers exactly equal to PUBLIC. One
		// variable is reused for every lookup.
		Method method = null;
		// METHOD turnDial_double
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod(
					"turnDial", new Class[] { Double.TYPE });
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a turnDial method in class hw1.CarStereo taking 1 argument, having type double.");
		}
		// Return types are compared as Class objects, so void.class and double.class must match
		// exactly. The boxed Double.class would not match double.class.
		Assert.assertEquals(
				"Your method turnDial(double) in class hw1.CarStereo has the"
						+ " wrong return type.", void.class,
				method.getReturnType());
		Assert.assertTrue("The modifiers for method turnDial(double) in class hw1.CarStereo are not correct. "
				+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			Assert.assertFalse(
					"The specification requires method turnDial(double)"
							+ " in class hw1.CarStereo to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		// METHOD getTuner
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod(
					"getTuner");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a getTuner method in class hw1.CarStereo taking 0 arguments.");
		}
		Assert.assertEquals("Your method getTuner() in class hw1.CarStereo has"
				+ " the wrong return type.", double.class,
				method.getReturnType());
		Assert.assertTrue("The modifiers for method getTuner() in class hw1.CarStereo are not correct. "
				+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method getTuner()"
					+ " in class hw1.CarStereo to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		// METHOD findStationNumber
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod(
					"findStationNumber");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a findStationNumber method in class hw1.CarStereo taking 0 arguments.");
		}
		Assert.assertEquals("Your method findStationNumber() in class"
				+ " hw1.CarStereo has the wrong return type.", int.class,
				method.getReturnType());
		Assert.assertTrue("The modifiers for method findStationNumber() in class hw1.CarStereo are not correct. "
				+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			Assert.assertFalse(
					"The specification requires method findStationNumber()"
							+ " in class hw1.CarStereo to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		// METHOD getVolume
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod(
					"getVolume");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a getVolume method in class hw1.CarStereo taking 0 arguments.");
		}
		Assert.assertEquals("Your method getVolume() in class hw1.CarStereo"
				+ " has the wrong return type.", double.class,
				method.getReturnType());
		Assert.assertTrue("The modifiers for method getVolume() in class hw1.CarStereo are not correct. "
				+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			Assert.assertFalse(
					"The specification requires method getVolume()"
							+ " in class hw1.CarStereo to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		// METHOD setTunerFromStationNumber_int
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod(
					"setTunerFromStationNumber", new Class[] { Integer.TYPE });
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a setTunerFromStationNumber method in class hw1.CarStereo taking 1 argument, having type int.");
		}
		Assert.assertEquals(
				"Your method setTunerFromStationNumber(int) in class"
						+ " hw1.CarStereo has the wrong return type.",
				void.class, method.getReturnType());
		Assert.assertTrue(
				"The modifiers for method setTunerFromStationNumber(int) in class hw1.CarStereo are not correct. "
						+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			Assert.assertFalse(
					"The specification requires method setTunerFromStationNumber(int)"
							+ " in class hw1.CarStereo to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		// METHOD setTuner_double
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod(
					"setTuner", new Class[] { Double.TYPE });
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a setTuner method in class hw1.CarStereo taking 1 argument, having type double.");
		}
		Assert.assertEquals("Your method setTuner(double) in class hw1.CarStereo"
						+ " has the wrong return type.", void.class,
				method.getReturnType());
		Assert.assertTrue(
				"The modifiers for method setTuner(double) in class hw1.CarStereo are not correct. "
						+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			Assert.assertFalse(
					"The specification requires method setTuner(double)"
							+ " in class hw1.CarStereo to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		// METHOD seekDown
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod(
					"seekDown");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a seekDown method in class hw1.CarStereo taking 0 arguments.");
		}
		Assert.assertEquals("Your method seekDown() in class hw1.CarStereo"
				+ " has the wrong return type.", void.class,
				method.getReturnType());
		Assert.assertTrue("The modifiers for method seekDown() in class hw1.CarStereo are not correct. "
				+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			Assert.assertFalse(
					"The specification requires method seekDown()"
							+ " in class hw1.CarStereo to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		// METHOD seekUp
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod("seekUp");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a seekUp method in class hw1.CarStereo taking 0 arguments.");
		}
		Assert.assertEquals("Your method seekUp() in class hw1.CarStereo has"
				+ " the wrong return type.", void.class,
				method.getReturnType());
		Assert.assertTrue("The modifiers for method seekUp() in class hw1.CarStereo are not correct. "
				+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method seekUp()"
					+ " in class hw1.CarStereo to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		// METHOD louder
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod("louder");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a louder method in class hw1.CarStereo taking 0 arguments.");
		}
		Assert.assertEquals("Your method louder() in class hw1.CarStereo has"
				+ " the wrong return type.", void.class,
				method.getReturnType());
		Assert.assertTrue("The modifiers for method louder() in class hw1.CarStereo are not correct. "
				+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method louder()"
					+ " in class hw1.CarStereo to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		// METHOD quieter
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod("quieter");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a quieter method in class hw1.CarStereo taking 0 arguments.");
		}
		Assert.assertEquals("Your method quieter() in class hw1.CarStereo has"
				+ " the wrong return type.", void.class,
				method.getReturnType());
		Assert.assertTrue("The modifiers for method quieter() in class hw1.CarStereo are not correct. "
				+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			Assert.assertFalse("The specification requires method quieter()"
					+ " in class hw1.CarStereo to handle and not throw "
					+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		// METHOD savePreset
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod(
					"savePreset");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a savePreset method in class hw1.CarStereo taking 0 arguments.");
		}
		Assert.assertEquals("Your method savePreset() in class hw1.CarStereo"
				+ " has the wrong return type.", void.class,
				method.getReturnType());
		Assert.assertTrue("The modifiers for method savePreset() in class hw1.CarStereo are not correct. "
				+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			Assert.assertFalse(
					"The specification requires method savePreset()"
							+ " in class hw1.CarStereo to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		// METHOD goToPreset
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod(
					"goToPreset");
		} catch (NoSuchMethodException e) {
			Assert.fail("You need a goToPreset method in class hw1.CarStereo taking 0 arguments.");
		}
		Assert.assertEquals("Your method goToPreset() in class hw1.CarStereo"
				+ " has the wrong return type.", void.class,
				method.getReturnType());
		Assert.assertTrue("The modifiers for method goToPreset() in class hw1.CarStereo are not correct. "
				+ getModifierDiff(Modifier.PUBLIC, method.getModifiers()),
				Modifier.PUBLIC == method.getModifiers());

		exceptions = Arrays.asList(method.getExceptionTypes());
		outlawedExceptions = Arrays.asList();
		for (Class<?> exception : exceptions) {
			Assert.assertFalse(
					"The specification requires method goToPreset()"
							+ " in class hw1.CarStereo to handle and not throw "
							+ exception.getName() + ".",
					outlawedExceptions.contains(exception));
		}
		// After every specified method has been checked, all declared methods are gathered, and
		// the specified ones are removed by a second round of lookups.
		LinkedList<Method> methods = new LinkedList<Method>();
		for (Method m : Class.forName("hw1.CarStereo").getDeclaredMethods()) {
			methods.add(m);
		}
		// METHOD turnDial_double
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod(
					"turnDial", new Class[] { Double.TYPE });
			// Method.equals compares declaring class, name, parameter types and return type, so
			// the removal finds the matching entry. A missing method is ignored here because the
			// earlier section already failed the test.
			methods.remove(method);
		} catch (NoSuchMethodException e) {
		}
		// METHOD getTuner
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod(
					"getTuner");
			methods.remove(method);
		} catch (NoSuchMethodException e) {
		}
		// METHOD findStationNumber
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod(
					"findStationNumber");
			methods.remove(method);
		} catch (NoSuchMethodException e) {
		}
		// METHOD getVolume
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod(
					"getVolume");
			methods.remove(method);
		} catch (NoSuchMethodException e) {
		}
		// METHOD setTunerFromStationNumber_int
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod(
					"setTunerFromStationNumber", new Class[] { Integer.TYPE });
			methods.remove(method);
		} catch (NoSuchMethodException e) {
		}
		// METHOD setTuner_double
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod(
					"setTuner", new Class[] { Double.TYPE });
			methods.remove(method);
		} catch (NoSuchMethodException e) {
		}
		// METHOD seekDown
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod(
					"seekDown");
			methods.remove(method);
		} catch (NoSuchMethodException e) {
		}
		// METHOD seekUp
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod("seekUp");
			methods.remove(method);
		} catch (NoSuchMethodException e) {
		}
		// METHOD louder
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod("louder");
			methods.remove(method);
		} catch (NoSuchMethodException e) {
		}
		// METHOD quieter
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod("quieter");
			methods.remove(method);
		} catch (NoSuchMethodException e) {
		}
		// METHOD savePreset
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod(
					"savePreset");
			methods.remove(method);
		} catch (NoSuchMethodException e) {
		}
		// METHOD goToPreset
		try {
			method = Class.forName("hw1.CarStereo").getDeclaredMethod(
					"goToPreset");
			methods.remove(method);
		} catch (NoSuchMethodException e) {
		}
		// Whatever remains is an unspecified method. Bridge methods are skipped because the
		// compiler generates them. Methods named main are skipped regardless of their signature.
		// Package-private methods are not skipped, so they are reported along with public ones.
		for (Method m : methods) {
			// Skip bridge, private, protected and main methods
			if (!m.isBridge() && !Modifier.isPrivate(m.getModifiers())
					&& !Modifier.isProtected(m.getModifiers())
					&& !m.getName().equals("main")) {
				// The message shows the method name and its parameter type names, with the .class
				// text removed from the list built by getTypesList.
				Assert.fail(String
						.format("Method hw1.CarStereo.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
								m.getName(), getTypesList(m.getParameterTypes())
										.replaceAll(".class", "")));
			}
		}
	}

}
