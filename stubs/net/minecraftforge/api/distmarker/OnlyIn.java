// Stand-in for the loader.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
