// Stand-in for the game.
package net.minecraft.item;

public class Item {
    private String registryName;

    /**
     * Ignores the properties, while the game's Item takes its group and stack size from them.
     */
    public Item(Properties properties) {
    }

    public Item setRegistryName(String name) {
        this.registryName = name;
        return this;
    }

    public String getRegistryName() {
        return registryName;
    }

    @Override
    public String toString() {
        return registryName;
    }

    public static class Properties {
        public Properties func_200916_a(ItemGroup group) {
            return this;
        }

        public Properties func_200917_a(int maxStackSize) {
            return this;
        }
    }
}
