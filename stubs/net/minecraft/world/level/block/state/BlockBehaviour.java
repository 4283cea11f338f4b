// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

public abstract class BlockBehaviour {
	public static class Properties {
	}

	public abstract static class BlockStateBase {
		public abstract Block m_60734_(); // getBlock

		/** getOffset: a fixed shift stands in for the random model offset. */
		public Vec3 m_60824_(BlockGetter world, BlockPos pos) {
			return new Vec3(0.25, 0, 0.25);
		}
	}
}
