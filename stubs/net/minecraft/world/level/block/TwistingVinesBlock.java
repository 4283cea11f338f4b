// Stand-in for Minecraft's TwistingVinesBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public class TwistingVinesBlock extends GrowingPlantBlock {
	public TwistingVinesBlock() {
		super(Direction.UP);
	}
}
