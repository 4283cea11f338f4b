// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
	public BlockPos m_7495_() { // below
		return m_121945_(Direction.DOWN);
	}

	public BlockPos m_121945_(Direction direction) { // relative
		return new BlockPos(x, y + direction.step, z);
	}
}
