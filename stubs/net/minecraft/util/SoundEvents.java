// Stand-in for the game.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_226124_Y_ = new SoundEvent();
}
