package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JOptionPane;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

/**
 * Runs a checker class's JUnit tests and scores them by their SpecCheckTest annotations, either
 * as a printed report or in a window that also packs the sources for submission.
 */
public class SpecCheck {

	/**
	 * Runs the checker's tests with JUnit's runner and returns the report: one line a test,
	 * sorted by order and then by name, with a failure's msg and message, and the score last.
	 * A failure without a SpecCheckTest annotation, such as initializationError, is listed with
	 * no points.
	 */
	public static String grade(Class<?> checker) {
		final Set<Description> tests = new LinkedHashSet<Description>();
		final Map<Description, Failure> failures = new HashMap<Description, Failure>();
		JUnitCore junit = new JUnitCore();
		junit.addListener(new RunListener() {
			@Override
			public void testFinished(Description description) {
				tests.add(description);
			}

			@Override
			public void testFailure(Failure failure) {
				tests.add(failure.getDescription());
				failures.put(failure.getDescription(), failure);
			}
		});
		junit.run(checker);

		List<Description> sorted = new ArrayList<Description>(tests);
		Collections.sort(sorted, new Comparator<Description>() {
			public int compare(Description first, Description second) {
				int byOrder = Integer.compare(order(first), order(second));
				// A display name is "method(class)", so within one class it sorts as the method
				// name does, and a class-level failure has one too.
				return byOrder != 0 ? byOrder : first.getDisplayName().compareTo(
						second.getDisplayName());
			}
		});

		String report = "";
		int earned = 0;
		int possible = 0;
		for (Description test : sorted) {
			SpecCheckTest check = test.getAnnotation(SpecCheckTest.class);
			int points = (check == null ? 0 : check.nPoints());
			Failure failure = failures.get(test);
			possible += points;
			if (failure == null) {
				earned += points;
				report += String.format("PASS %d/%d %s%n", points, points, test.getMethodName());
			} else {
				report += String.format("FAIL 0/%d %s: %s%s%n", points, test.getMethodName(),
						(check == null ? "" : check.msg() + " "), failure.getMessage());
			}
		}
		return report + "Score: " + earned + "/" + possible;
	}

	/**
	 * Grades the checker, packs each source file into zipName.zip as packageName/FILENAME, and
	 * shows the report with the zip's path in a window. When a source file can't be read, the
	 * window names it instead and no zip is left.
	 */
	public static void testAndZip(Class<?> checker, String zipName, String packageName,
			String... sourceFiles) {
		String report = grade(checker);
		File zip = new File(zipName + ".zip");
		String message;
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			for (String sourceFile : sourceFiles) {
				byte[] contents = Files.readAllBytes(Paths.get(sourceFile));
				out.putNextEntry(new ZipEntry(packageName + "/" + new File(sourceFile).getName()));
				out.write(contents);
				out.closeEntry();
			}
			message = report + "\n\nSubmit " + zip.getAbsolutePath();
		} catch (IOException e) {
			// The exception names the file and the reason, such as NoSuchFileException.
			zip.delete();
			message = "No zip was made: " + e;
		}
		JOptionPane.showMessageDialog(null, message);
	}

	/**
	 * The test's SpecCheckTest order, or 0 when it has none.
	 */
	private static int order(Description test) {
		SpecCheckTest check = test.getAnnotation(SpecCheckTest.class);
		return (check == null ? 0 : check.order());
	}
}
