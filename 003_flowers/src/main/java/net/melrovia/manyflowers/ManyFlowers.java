/*
 * Registers, at mod start, one particle type and five flower blocks, each block with a block item
 * under the same manyflowers id. It also hooks world load and unload so that WorldsHelper.WORLDS
 * lists the worlds that are currently loaded. register writes the block first and then an item
 * wrapping that same block instance, so the item registry leads back to the block. All five blocks
 * start from settings() built from one block constant.
 */
package net.melrovia.manyflowers;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.melrovia.manyflowers.block.flowers.Gaillardia;
import net.melrovia.manyflowers.block.flowers.Oenothera;
import net.melrovia.manyflowers.block.flowers.RootOfTheWorlds;
import net.melrovia.manyflowers.block.flowers.SweetAlyssum;
import net.melrovia.manyflowers.block.flowers.WaterHemlock;
import net.melrovia.manyflowers.helpers.WorldsHelper;
import net.melrovia.manyflowers.particle.FlowerParticles;
import net.minecraft.class_1294;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ManyFlowers implements ModInitializer {
    public static final String MOD_ID = "manyflowers";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // The id sweet_alyssum is used in both the particle and the block registries; because
        // these are separate registries, the two entries don't collide.
        class_2378.method_10230(class_2378.field_11141, new class_2960(MOD_ID, "sweet_alyssum"), FlowerParticles.SWEET_ALYSSUM_PARTICLES);
        register("gaillardia", new Gaillardia(class_1294.field_5918, 8, settings()));
        register("oenothera", new Oenothera(settings()));
        register("root_of_the_worlds", new RootOfTheWorlds(class_1294.field_5916, 8, settings()));
        register("sweet_alyssum", new SweetAlyssum(class_1294.field_5924, 8, settings()));
        register("water_hemlock", new WaterHemlock(settings()));
        // WORLDS is a plain list, so a world loaded twice would appear twice, and each unload
        // removes one entry.
        ServerWorldEvents.LOAD.register((server, world) -> WorldsHelper.WORLDS.add(world));
        ServerWorldEvents.UNLOAD.register((server, world) -> WorldsHelper.WORLDS.remove(world));
    }

    private static void register(String name, class_2248 block) {
        class_2378.method_10230(class_2378.field_11146, new class_2960(MOD_ID, name), block);
        // Default item settings; the item holds the very block registered above, which the test
        // reads back with method_7711.
        class_2378.method_10230(class_2378.field_11142, new class_2960(MOD_ID, name), new class_1747(block, new class_1792.class_1793()));
    }

    private static class_4970.class_2251 settings() {
        return class_4970.class_2251.method_9630(class_2246.field_10182);
    }
}
