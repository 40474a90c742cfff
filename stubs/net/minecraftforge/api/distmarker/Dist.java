// Stand-in for the loader.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT
}
