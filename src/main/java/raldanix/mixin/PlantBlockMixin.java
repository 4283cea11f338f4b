/*
 * Widens where some bush-type plants may be placed: double plants, sweet berry bushes and one
 * specific block are accepted when the floor state belongs to a DecoratedPotBlock. The injection
 * only ever forces true, so for any other plant or floor the original placement rule decides.
 */
package raldanix.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.DecoratedPotBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BushBlock.class)
public abstract class PlantBlockMixin extends Block {
	public PlantBlockMixin(BlockBehaviour.Properties settings) {
		super(settings);
	}

	@Inject(method = "m_6266_", at = @At("HEAD"), cancellable = true)
	void canPlantOnTop(BlockState floor, BlockGetter world, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
		// The cast goes through Object because the mixin class is not a BushBlock at compile time,
		// so a direct cast would not compile; at runtime this instance is the target bush.
		var b = (BushBlock) ((Object) this);
		if ((b instanceof DoublePlantBlock
				|| b.equals(Blocks.f_276668_) || b instanceof SweetBerryBushBlock)
				&& floor.m_60734_() instanceof DecoratedPotBlock) {
			// Forcing true skips the original floor check entirely for these plants.
			cir.setReturnValue(true);
		}
	}
}
