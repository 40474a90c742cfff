// Stand-in for the game.
package net.minecraft.item;

public class TieredItem extends Item {
    private final IItemTier tier;

    /**
     * Unlike the game's TieredItem, this sets no durability from the tier.
     */
    public TieredItem(IItemTier tier, Properties properties) {
        super(properties);
        this.tier = tier;
    }

    public IItemTier getTier() {
        return tier;
    }
}
