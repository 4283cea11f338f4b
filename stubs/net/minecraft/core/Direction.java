// Stand-in for Minecraft's Direction.
package net.minecraft.core;

public enum Direction {
	DOWN(-1), UP(1);

	final int step;

	Direction(int step) {
		this.step = step;
	}

	public Direction m_122424_() { // getOpposite
		return this == UP ? DOWN : UP;
	}
}
