/*
 * Intercepts a block-state query that returns a Vec3 for a world position, and short-circuits it
 * for certain plants standing on decorated pots. The injection runs at the head of the target
 * method, so when the condition holds the original body is skipped and the supplied vector is
 * returned. Otherwise the callback leaves the call untouched and the original logic runs.
 */
package raldanix.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DecoratedPotBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.TwistingVinesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockBehaviour.BlockStateBase.class)
public abstract class BlockStateMixin {
	@Shadow
	public abstract Block m_60734_();

	@Inject(method = "m_60824_", at = @At("HEAD"), cancellable = true)
	void getModelOffset(BlockGetter world, BlockPos pos, CallbackInfoReturnable<Vec3> cir) {
		// The shadowed method returns the Block behind this state, because this mixin is merged
		// into BlockStateBase.
		var b = this.m_60734_();
		// Plants standing in a decorated pot (one or two blocks below) are rendered without their random offset
		if ((b instanceof DoublePlantBlock || b instanceof TwistingVinesBlock || b.equals(Blocks.f_276668_))
				&& (world.m_8055_(pos.m_7495_()).m_60734_() instanceof DecoratedPotBlock
				|| world.m_8055_(pos.m_7495_().m_7495_()).m_60734_() instanceof DecoratedPotBlock)) {
			// Setting a return value on the cancellable callback stops the rest of the original
			// method from running.
			cir.setReturnValue(Vec3.f_82478_);
		}
	}
}
