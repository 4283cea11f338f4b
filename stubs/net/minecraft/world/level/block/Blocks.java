// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_276668_ = new DoublePlantBlock(); // PITCHER_PLANT
}
