// Stand-in for Minecraft's GrowingPlantBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public abstract class GrowingPlantBlock extends Block {
	/**
	 * This is not final here, unlike in Minecraft, and stays null until set.
	 */
	protected Direction f_53859_; // growthDirection

	public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) { // canSurvive
		// This always gives false, unlike Minecraft, which checks the block opposite the growth
		// direction.
		return false;
	}
}
