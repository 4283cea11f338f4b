// Stand-in for Minecraft's BushBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public class BushBlock extends Block {
	protected boolean m_6266_(BlockState floor, BlockGetter world, BlockPos pos) { // mayPlaceOn: no soil here
		return false;
	}
}
