// Stand-in for Minecraft's TwistingVinesBlock, the tip of the vine.
package net.minecraft.world.level.block;

public class TwistingVinesBlock extends GrowingPlantBlock {
}
