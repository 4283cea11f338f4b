// Stand-in for Minecraft's TwistingVinesPlantBlock, the vine below its tip.
package net.minecraft.world.level.block;

public class TwistingVinesPlantBlock extends GrowingPlantBlock {
}
