/*
 * Starts the mod and loads one world through the LOAD listeners, so that it joins
 * WorldsHelper.WORLDS. It then touches four flowers with a fresh player each and prints the
 * result, and finally ticks sweet alyssum ten times and prints the particles. block and touch look
 * flowers up by id and call them at POS, and FlowersTest reuses both.
 */
package net.melrovia.manyflowers;

import java.util.List;
import java.util.Random;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.minecraft.*;

// Does the host's part: Fabric starts the mod, the server loads a world, and a player touches the flowers.
public class Example {
    /**
     * y 64 is the first height above the flat floor, which ends below y 64, so a flower placed
     * here stands on it.
     */
    public static final class_2338 POS = new class_2338(10, 64, -3);

    public static void main(String[] args) {
        new ManyFlowers().onInitialize();
        class_3218 world = new class_3218();
        // Listeners get a null server; the ones ManyFlowers registers ignore it.
        ServerWorldEvents.LOAD.listeners.forEach(listener -> listener.onWorldLoad(null, world));
        for (String name : List.of("gaillardia", "oenothera", "water_hemlock", "root_of_the_worlds")) {
            class_3222 player = touch(name, world, new class_3222());
            System.out.println(name + ": damage " + player.damage + ", effects " + player.effects + ", at " + player.x + ", " + player.y + ", " + player.z);
        }
        // Fixed seed, so the ten ticks give the same particles on every run.
        Random random = new Random(1);
        for (int tick = 0; tick < 10; tick++) {
            block("sweet_alyssum").method_9496(null, world, POS, random);
        }
        System.out.println("sweet_alyssum, 10 ticks: " + world.particles);
    }

    public static class_2248 block(String name) {
        return class_2378.field_11146.method_10223(new class_2960(ManyFlowers.MOD_ID, name));
    }

    public static <T extends class_1297> T touch(String name, class_3218 world, T entity) {
        // Uses the default state from method_9564, ignores what method_9548 returns, and hands
        // back the entity so it can be inspected.
        block(name).method_9548(block(name).method_9564(), world, POS, entity);
        return entity;
    }
}
