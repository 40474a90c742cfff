/*
 * Checks the emerald armor material and tool tier values, then runs the stub launcher on the build
 * output and compares ItemInit's public fields with the items it registered. The first two tests
 * read the enum getters directly. The third needs launch to have registered the items and filled
 * the fields before they are read.
 */
package com.lantetor.morearmorandtools.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.lantetor.morearmorandtools.init.ItemInit.ModArmorMaterial;
import com.lantetor.morearmorandtools.init.ItemInit.ModItemTier;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraftforge.fml.Launcher;

class ItemInitTest {

    @Test
    void emeraldArmorMaterial() {
        ModArmorMaterial material = ModArmorMaterial.EMERALDARMOR;
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            // func_200896_a, which Launcher.describe prints as durability, must be 50 for every
            // one of the four slots.
            assertEquals(50, material.func_200896_a(slot));
        }
        assertEquals(6, material.func_200902_b(EquipmentSlotType.FEET));
        assertEquals(7, material.func_200902_b(EquipmentSlotType.LEGS));
        assertEquals(9, material.func_200902_b(EquipmentSlotType.CHEST));
        assertEquals(6, material.func_200902_b(EquipmentSlotType.HEAD));
        assertEquals(6.9F, material.func_200901_e());
        assertEquals(420, material.func_200900_a());
        assertEquals("morearmorandtools:emerald", material.func_200897_d());
        // Ingredient.getItems returns a list, so List.equals compares its elements in order and
        // the list must hold only the emerald item.
        assertEquals(Collections.singletonList(Items.field_151166_bC), material.func_200898_c().getItems());
    }

    @Test
    void emeraldItemTier() {
        ModItemTier tier = ModItemTier.EMERALD;
        assertEquals(300, tier.func_200926_a());
        assertEquals(6.7F, tier.func_200928_b());
        assertEquals(2.8F, tier.func_200929_c());
        assertEquals(3, tier.func_200925_d());
        assertEquals(15, tier.func_200927_e());
        assertEquals(Collections.singletonList(Items.field_151166_bC), tier.func_200924_f().getItems());
    }

    @Test
    void launcherRegistersItemsAndFillsFields() throws Exception {
        // Reads the compiled classes and META-INF/mods.toml from target/classes, so a build must
        // have run first.
        Map<String, Item> items = Launcher.launch(Paths.get("target/classes"));
        assertEquals(10, items.size());
        for (Field field : ItemInit.class.getFields()) {
            assertNotNull(field.get(null));
            // assertSame holds only if the launcher's class loader resolves ItemInit to this same
            // class, which parent-first delegation gives when target/classes is also on the test
            // classpath.
            assertSame(items.get("morearmorandtools:" + field.getName()), field.get(null));
        }
    }
}
