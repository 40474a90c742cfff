/*
 * Empty mod class that the launcher finds by its @Mod id and instantiates.
 */
package com.lantetor.morearmorandtools;

import net.minecraftforge.fml.common.Mod;

@Mod("morearmorandtools")
public class MoreArmorAndTools {
}
