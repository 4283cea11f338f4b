package raldanix.mixin;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import net.minecraftforge.fml.common.Mod;
import org.eldevex.generated.tall_flower_pots_AndXb.Entrypoint_tall_flower_pots;
import org.junit.Test;

public class MixinsTest {
	static final List<Class<?>> MIXINS = List.of(BlockStateMixin.class, PlantBlockMixin.class, PlantPartMixin.class);

	static String read(String resource) throws Exception {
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
}
