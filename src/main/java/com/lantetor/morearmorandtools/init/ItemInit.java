/*
 * Registers one plain item, five tools and four armor pieces with the item registry when the mod
 * event bus fires the item registration event. All five tools share the EMERALD tier, and all four
 * armor pieces share the EMERALDARMOR material. Both are nested enums that return fixed stats to
 * the game through their interface methods. Forge then injects each registered item into the null
 * static field of the same name, so those fields can be used only after registration has run.
 */
package com.lantetor.morearmorandtools.init;

import java.util.function.Supplier;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.AxeItem;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.Items;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.LazyValue;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Forge fills each public static final null field below with the registered item whose path
 * matches the field name in this mod's namespace. Renaming a field or its registry name without
 * changing the other leaves that field null.
 */
@ObjectHolder("morearmorandtools")
@Mod.EventBusSubscriber(modid = "morearmorandtools", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItemInit {

    public static final Item test_item = null;

    public static final Item emerald_sword = null;
    public static final Item emerald_hoe = null;
    public static final Item emerald_shovel = null;
    public static final Item emerald_pickaxe = null;
    public static final Item emerald_axe = null;

    public static final Item emerald_helmet = null;
    public static final Item emerald_chestplate = null;
    public static final Item emerald_leggings = null;
    public static final Item emerald_boots = null;

    @SubscribeEvent
    public static void registerItems(final RegistryEvent.Register<Item> event) {

        // Registry names are given without a namespace, so Forge adds the active mod id. That is
        // how they line up with the ObjectHolder fields.
        event.getRegistry().register(new Item(new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("test_item"));

        // The numbers after the tier are this item's own attack modifiers, which the game combines
        // with the tier's stats. Changing EMERALD therefore shifts all five tools at once.
        event.getRegistry().register(new SwordItem(ModItemTier.EMERALD, 4, -3.0F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1)).setRegistryName("emerald_sword"));
        event.getRegistry().register(new PickaxeItem(ModItemTier.EMERALD, 3, -3.0F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1)).setRegistryName("emerald_pickaxe"));
        event.getRegistry().register(new HoeItem(ModItemTier.EMERALD, -3.0F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1)).setRegistryName("emerald_hoe"));
        event.getRegistry().register(new ShovelItem(ModItemTier.EMERALD, 3.0F, -3.0F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1)).setRegistryName("emerald_shovel"));
        event.getRegistry().register(new AxeItem(ModItemTier.EMERALD, 8.0F, -3.5F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1)).setRegistryName("emerald_axe"));

        // All four pieces share one material. The slot passed here picks which entry of the
        // material's per-slot arrays applies to this piece.
        event.getRegistry().register(new ArmorItem(ModArmorMaterial.EMERALDARMOR, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("emerald_helmet"));
        event.getRegistry().register(new ArmorItem(ModArmorMaterial.EMERALDARMOR, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("emerald_chestplate"));
        event.getRegistry().register(new ArmorItem(ModArmorMaterial.EMERALDARMOR, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("emerald_leggings"));
        event.getRegistry().register(new ArmorItem(ModArmorMaterial.EMERALDARMOR, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)).setRegistryName("emerald_boots"));
    }

    /**
     * Supplies armor stats by slot. Durability is the shared base array scaled by the factor, and
     * protection is read straight from the four-element array, so both arrays need an entry for
     * every index a slot can give.
     */
    public enum ModArmorMaterial implements IArmorMaterial {
        EMERALDARMOR("morearmorandtools:emerald", 5, new int[] { 6, 7, 9, 6 }, 420, SoundEvents.field_226124_Y_, 6.9F, () -> {
            return Ingredient.func_199804_a(Items.field_151166_bC);
        });

        // Base durability per slot, multiplied by the material's damage factor
        private static final int[] MAX_DAMAGE_ARRAY = new int[] { 10, 10, 10, 10 };
        private final String name;
        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;
        private final int enchantability;
        private final SoundEvent soundEvent;
        private final float toughness;
        /**
         * Held lazily, so the ingredient is built on first request rather than when the enum
         * constant is created during class loading.
         */
        private final LazyValue<Ingredient> repairMaterial;

        ModArmorMaterial(String name, int maxDamageFactor, int[] damageReductionAmountArray, int enchantability, SoundEvent soundEvent, float toughness, Supplier<Ingredient> repairMaterial) {
            this.name = name;
            this.maxDamageFactor = maxDamageFactor;
            this.damageReductionAmountArray = damageReductionAmountArray;
            this.enchantability = enchantability;
            this.soundEvent = soundEvent;
            this.toughness = toughness;
            this.repairMaterial = new LazyValue<>(repairMaterial);
        }

        /**
         * Example: with base 10 and factor 5, each slot gives 10 * 5 = 50 durability, because all
         * four base entries are equal.
         */
        @Override
        public int func_200896_a(EquipmentSlotType slotIn) {
            return MAX_DAMAGE_ARRAY[slotIn.func_188454_b()] * this.maxDamageFactor;
        }

        /**
         * Uses the same slot index as durability, so the order of { 6, 7, 9, 6 } must follow the
         * index that func_188454_b returns for each slot.
         */
        @Override
        public int func_200902_b(EquipmentSlotType slotIn) {
            return this.damageReductionAmountArray[slotIn.func_188454_b()];
        }

        @Override
        public int func_200900_a() {
            return this.enchantability;
        }

        @Override
        public SoundEvent func_200899_b() {
            return this.soundEvent;
        }

        @Override
        public Ingredient func_200898_c() {
            return this.repairMaterial.func_179281_c();
        }

        /**
         * Marked client-only, so this method is absent when the code runs on a dedicated server
         * and must not be called there.
         */
        @OnlyIn(Dist.CLIENT)
        @Override
        public String func_200897_d() {
            return this.name;
        }

        @Override
        public float func_200901_e() {
            return this.toughness;
        }
    }

    /**
     * Tool counterpart of the armor material: each getter returns one constructor value unchanged,
     * so the stats are fixed per constant.
     */
    public enum ModItemTier implements IItemTier {
        /**
         * Arguments in order are harvestLevel 3, maxUses 300, efficiency 6.7F, attackDamage 2.8F,
         * enchantability 15, and then the repair ingredient supplier.
         */
        EMERALD(3, 300, 6.7F, 2.8F, 15, () -> {
            return Ingredient.func_199804_a(Items.field_151166_bC);
        });
        private final int harvestLevel;
        private final int maxUses;
        private final float efficiency;
        private final float attackDamage;
        private final int enchantability;
        private final LazyValue<Ingredient> repairMaterial;

        ModItemTier(int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability, Supplier<Ingredient> repairMaterialIn) {
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.attackDamage = attackDamage;
            this.enchantability = enchantability;
            this.repairMaterial = new LazyValue<>(repairMaterialIn);
        }

        @Override
        public int func_200926_a() {
            return maxUses;
        }

        @Override
        public float func_200928_b() {
            return efficiency;
        }

        @Override
        public float func_200929_c() {
            return attackDamage;
        }

        @Override
        public int func_200925_d() {
            return harvestLevel;
        }

        @Override
        public int func_200927_e() {
            return enchantability;
        }

        /**
         * This is the same lazy lookup as in the armor material, and both repair suppliers build
         * an ingredient from the same item field.
         */
        @Override
        public Ingredient func_200924_f() {
            return this.repairMaterial.func_179281_c();
        }
    }
}
