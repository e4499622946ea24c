/*
 * Checks that each of DualCounter's two counts resets on its own.
 */
package counter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DualCounterTest {

	/**
	 * Sets the counts directly, so that a reset can be seen leaving the other count alone.
	 */
	static final class Counter extends DualCounter {
		Counter() {
			super(4, 3);
			countA = 5;
			countB = 7;
		}
	}

	@Test
	public void eachCountResetsOnItsOwn() {
		Counter counter = new Counter();
		counter.resetCountA();
		assertEquals(0, counter.getCountA());
		assertEquals(7, counter.getCountB());
		counter.resetCountB();
		assertEquals(0, counter.getCountB());
	}
}
