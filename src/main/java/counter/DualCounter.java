package counter;

/**
 * Holds a width and a height together with two counts that can each be reset
 * to 0.
 */
public abstract class DualCounter {
	/**
	 * Both counts start at 0 and are only set back to 0 here; subclasses do any counting.
	 */
	protected int countA = 0;
	protected int countB = 0;
	protected int width;
	protected int height;

	/**
	 * The width and height are stored as given, with no check on sign or range.
	 */
	public DualCounter(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * @return the height
	 */
	public final int getHeight() {
		return height;
	}

	/**
	 * @return the width
	 */
	public final int getWidth() {
		return width;
	}

	/**
	 * @return the countA
	 */
	public final int getCountA() {
		return countA;
	}

	/**
	 * @return the countB
	 */
	public final int getCountB() {
		return countB;
	}

	/**
	 * Reset current countA index to 0.
	 */
	public final void resetCountA() {
		this.countA = 0;
	}

	/**
	 * Reset current countB index to 0.
	 */
	public final void resetCountB() {
		this.countB = 0;
	}
}
