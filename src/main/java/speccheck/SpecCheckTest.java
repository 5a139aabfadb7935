package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a JUnit test as a graded check. SpecCheck reads it at run time to order the report and
 * count the points.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {

	/**
	 * Position in the report; lower orders are listed first.
	 */
	int order();

	/**
	 * Points earned when the test passes.
	 */
	int nPoints();

	/**
	 * What the test expects, shown beside a failure.
	 */
	String msg() default "";
}
