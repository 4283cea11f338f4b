/*
 * Lets twisting vines survive when the block they grow from is a decorated pot. At the head of the
 * survival check, vine states are picked out by block type, and the support position is found from
 * the shared growth-direction field. If that position holds a DecoratedPotBlock, true is returned
 * early; otherwise the original rule decides.
 */
package raldanix.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.DecoratedPotBlock;
import net.minecraft.world.level.block.GrowingPlantBlock;
import net.minecraft.world.level.block.TwistingVinesBlock;
import net.minecraft.world.level.block.TwistingVinesPlantBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(GrowingPlantBlock.class)
public abstract class PlantPartMixin {
	/**
	 * Growth direction of this plant block, read from the target class and never written here.
	 */
	@Shadow @Final protected Direction f_53859_;

	@Inject(method = "m_7898_", at = @At("HEAD"), cancellable = true)
	void canSurvive(BlockState state, LevelReader world, BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
		if (state.m_60734_() instanceof TwistingVinesBlock || state.m_60734_() instanceof TwistingVinesPlantBlock) {
			// The block the vine grows from, opposite to its growth direction
			var blockPos = pos.m_121945_(this.f_53859_.m_122424_());
			var floor = world.m_8055_(blockPos);
			if (floor.m_60734_() instanceof DecoratedPotBlock) {
				// Returning true skips the original support test, so the pot counts as valid
				// support for either vine block type.
				cir.setReturnValue(true);
			}
		}
	}
}
