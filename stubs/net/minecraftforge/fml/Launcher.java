// Stand-in for the loader.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.TieredItem;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class Launcher {
    public static void main(String[] args) throws Exception {
        launch(Paths.get(args[0])).forEach((name, item) -> System.out.println(name + " " + describe(item)));
    }

    public static Map<String, Item> launch(Path path) throws Exception {
        Path root = Files.isDirectory(path) ? path : FileSystems.newFileSystem(path, (ClassLoader) null).getPath("/");
        ClassLoader loader = new URLClassLoader(new URL[] { path.toUri().toURL() }, Launcher.class.getClassLoader());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
                classes.add(Class.forName(name, false, loader));
            }
        }
        Map<String, Item> items = new LinkedHashMap<>();
        for (String line : Files.readAllLines(root.resolve("META-INF/mods.toml"))) {
            if (!line.trim().startsWith("modId")) {
                continue;
            }
            // Unlike Forge's TOML parsing, this takes the text between the first two quotes of any
            // line that starts with modId: modId="morearmorandtools" splits into [modId=,
            // morearmorandtools], and a line with no quote throws ArrayIndexOutOfBoundsException.
            String modId = line.split("\"")[1];
            Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
                    .orElseThrow(() -> new IllegalStateException("No @Mod class for mod id " + modId));
            modClass.getConstructor().newInstance();
            RegistryEvent.Register<Item> event = new RegistryEvent.Register<>(item -> {
                String name = item.getRegistryName();
                items.put(name.contains(":") ? name : modId + ":" + name, item);
            });
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                // Only MOD-bus subscribers get the event here, while Forge also registers
                // FORGE-bus subscribers on its game event bus, which this stub never calls.
                if (subscriber != null && subscriber.modid().equals(modId) && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                    for (Method method : c.getMethods()) {
                        // Forge picks handlers by the event type of their parameter, but here
                        // every static @SubscribeEvent method of a matching subscriber gets the
                        // Item registry event, so a method with another parameter type makes
                        // invoke throw IllegalArgumentException.
                        if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                            method.invoke(null, event);
                        }
                    }
                }
            }
        }
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        for (Class<?> c : classes) {
            ObjectHolder holder = c.getAnnotation(ObjectHolder.class);
            if (holder == null) {
                continue;
            }
            unsafe.ensureClassInitialized(c);
            for (Field field : c.getFields()) {
                Item item = items.get(holder.value() + ":" + field.getName());
                if (Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers()) && field.getType().isInstance(item)) {
                    unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), item);
                }
            }
        }
        return items;
    }

    private static String describe(Item item) {
        if (item instanceof TieredItem) {
            IItemTier tier = ((TieredItem) item).getTier();
            return item.getClass().getSimpleName() + ": uses " + tier.func_200926_a() + ", efficiency " + tier.func_200928_b() + ", attack damage " + tier.func_200929_c()
                    + ", harvest level " + tier.func_200925_d() + ", enchantability " + tier.func_200927_e() + ", repair " + tier.func_200924_f().getItems();
        }
        if (item instanceof ArmorItem) {
            IArmorMaterial material = ((ArmorItem) item).getMaterial();
            EquipmentSlotType slot = ((ArmorItem) item).getSlot();
            return "ArmorItem: " + slot + ", durability " + material.func_200896_a(slot) + ", defense " + material.func_200902_b(slot) + ", toughness " + material.func_200901_e()
                    + ", enchantability " + material.func_200900_a() + ", texture " + material.func_200897_d() + ", repair " + material.func_200898_c().getItems();
        }
        return "Item";
    }
}
