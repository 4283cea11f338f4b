/*
 * Registers the mod id tall_flower_pots with Forge; the class body is empty.
 */
package org.eldevex.generated.tall_flower_pots_AndXb;

import net.minecraftforge.fml.common.Mod;

@Mod("tall_flower_pots")
public class Entrypoint_tall_flower_pots {
}
