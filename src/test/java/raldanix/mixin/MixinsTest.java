/*
 * Checks the mod's mixins against its config files and against the Minecraft classes they target,
 * then calls two injected handlers directly on a fake world. The mixin JSON must list every class
 * in MIXINS by simple name under that class's package, and mods.toml must declare the id taken
 * from the entrypoint's Mod annotation. Each Inject's method names are looked up by reflection on
 * the target class read from the mixin's bytecode. The offset and survive helpers build a
 * cancellable callback, run a handler on it and hand it back for the tests to inspect.
 */
package raldanix.mixin;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.common.Mod;
import org.eldevex.generated.tall_flower_pots_AndXb.Entrypoint_tall_flower_pots;
import org.junit.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class MixinsTest {
	static final List<Class<?>> MIXINS = List.of(BlockStateMixin.class, PlantBlockMixin.class, PlantPartMixin.class);

	static String read(String resource) throws Exception {
		// Decodes with the platform default charset; a missing resource makes getResourceAsStream
		// return null, so this throws NullPointerException.
		return new String(MixinsTest.class.getResourceAsStream(resource).readAllBytes());
	}

	@Test
	public void forgeFindsTheModAndItsMixins() throws Exception {
		Map<?, ?> config = new Gson().fromJson(read("/tall_flower_pots.mixins.json"), Map.class);
		for (var mixin : MIXINS) {
			assertEquals(config.get("package"), mixin.getPackageName());
			assertTrue(((List<?>) config.get("mixins")).contains(mixin.getSimpleName()));
		}
		var id = Entrypoint_tall_flower_pots.class.getAnnotation(Mod.class).value();
		assertTrue(read("/META-INF/mods.toml").contains("modId=\"" + id + "\""));
	}

	@Test
	public void everyInjectNamesAMethodOfItsTarget() throws Exception {
		for (var mixin : MIXINS) {
			var node = new ClassNode();
			new ClassReader(mixin.getName()).accept(node, 0);
			// Takes the first class-retained annotation as the Mixin annotation; ASM stores values
			// as alternating name and value, so index 1 is its target array, and only the first
			// target is checked.
			var target = Class.forName(((Type) ((List<?>) node.invisibleAnnotations.get(0).values.get(1)).get(0)).getClassName());
			for (var handler : mixin.getDeclaredMethods()) {
				var inject = handler.getAnnotation(Inject.class);
				var params = handler.getParameterTypes();
				for (var name : inject == null ? new String[0] : inject.method()) {
					// Dropping the trailing callback parameter gives the target's parameter list,
					// so a handler (A, B, callback) must match a declared target method (A, B);
					// otherwise NoSuchMethodException fails the test.
					target.getDeclaredMethod(name, Arrays.copyOf(params, params.length - 1));
				}
			}
		}
	}

	/** A decorated pot at height 0, plain blocks elsewhere. */
	static final LevelReader WORLD = pos -> new BlockState(pos.y() == 0 ? new DecoratedPotBlock() : new Block());

	static CallbackInfoReturnable<Vec3> offset(Block block, int y) {
		// The true flag makes the callback cancellable, so the handler can set a return value.
		var cir = new CallbackInfoReturnable<Vec3>("m_60824_", true);
		new BlockStateMixin() {
			@Override
			public Block m_60734_() {
				return block;
			}
		}.getModelOffset(WORLD, new BlockPos(0, y, 0), cir);
		return cir;
	}

	@Test
	public void plantsInAPotHaveNoOffset() {
		// The pot is at y 0, so a double plant at 1 and a vine at 2 both get a zero offset, while
		// a double plant at 3 or a bush at 1 leaves the callback uncancelled.
		assertEquals(Vec3.f_82478_, offset(new DoublePlantBlock(), 1).getReturnValue());
		assertEquals(Vec3.f_82478_, offset(new TwistingVinesBlock(), 2).getReturnValue());
		assertFalse(offset(new DoublePlantBlock(), 3).isCancelled());
		assertFalse(offset(new BushBlock(), 1).isCancelled());
	}

	static CallbackInfoReturnable<Boolean> survive(Block block, int y) {
		var cir = new CallbackInfoReturnable<Boolean>("m_7898_", true);
		new PlantPartMixin() {
			{
				// The stub leaves the growth direction null, so it is set here to upward.
				f_53859_ = Direction.UP;
			}
		}.canSurvive(new BlockState(block), WORLD, new BlockPos(0, y, 0), cir);
		return cir;
	}

	@Test
	public void twistingVinesStandOnAPot() {
		// The vine tip and the vine body at 1 stand on the pot and survive, while a vine at 2 or a
		// double plant at 1 leaves the callback uncancelled.
		assertEquals(true, survive(new TwistingVinesBlock(), 1).getReturnValue());
		assertEquals(true, survive(new TwistingVinesPlantBlock(), 1).getReturnValue());
		assertFalse(survive(new TwistingVinesBlock(), 2).isCancelled());
		assertFalse(survive(new DoublePlantBlock(), 1).isCancelled());
	}
}
