/*
 * Checks each flower's behaviour against the simple world and entity classes. The mod is started
 * once, since registries and listeners are static. Each test gets a new world, and the config
 * switches and WorldsHelper.WORLDS are reset after it. Damage, effects, particles and the teleport
 * target are read straight from fields that the entity and world objects record.
 */
package net.melrovia.manyflowers.block.flowers;

import static net.melrovia.manyflowers.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.melrovia.manyflowers.ManyFlowers;
import net.melrovia.manyflowers.config.MFConfig;
import net.melrovia.manyflowers.helpers.WorldsHelper;
import net.melrovia.manyflowers.particle.FlowerParticles;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class FlowersTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty world.
     */
    final class_3218 world = new class_3218();

    @BeforeAll
    static void start() {
        // Runs once for the class; a second run would register the listeners again and add each
        // loaded world twice.
        new ManyFlowers().onInitialize();
    }

    @AfterEach
    void reset() {
        // Chained assignment sets all four switches back to false.
        MFConfig.turn_off_damage_gaillardia = MFConfig.turn_off_damage_oenothera = MFConfig.turn_off_teleport_ROTW = MFConfig.turn_off_damage_hemlock = false;
        WorldsHelper.WORLDS.clear();
    }

    float damage(String name, class_3218 world, class_1309 entity) {
        // Returns the damage the entity has summed over all its touches so far.
        return touch(name, world, entity).damage;
    }

    @Test
    void modStartRegistersTheFlowersAndKeepsTheLoadedWorlds() {
        for (String name : List.of("gaillardia", "oenothera", "root_of_the_worlds", "sweet_alyssum", "water_hemlock")) {
            // Each item registered under a flower's id must wrap the very block registered under
            // that id.
            assertSame(block(name), ((class_1747) class_2378.field_11142.method_10223(new class_2960("manyflowers", name))).method_7711());
        }
        assertSame(FlowerParticles.SWEET_ALYSSUM_PARTICLES, class_2378.field_11141.method_10223(new class_2960("manyflowers", "sweet_alyssum")));
        // The test calls the listeners itself, so WORLDS holds exactly this world and is empty
        // again after the unload.
        ServerWorldEvents.LOAD.listeners.forEach(listener -> listener.onWorldLoad(null, world));
        assertEquals(List.of(world), WorldsHelper.WORLDS);
        ServerWorldEvents.UNLOAD.listeners.forEach(listener -> listener.onWorldUnload(null, world));
        assertEquals(List.of(), WorldsHelper.WORLDS);
    }

    @Test
    void gaillardiaBurnsLivingEntitiesOnServerWorldsThatAreNotPeacefulAndGrowsOnItsFloors() {
        // A plain living entity on a server world at the default difficulty takes 1.
        assertEquals(1, damage("gaillardia", world, new class_1309()));
        // The sum must be 0 over four cases: a fire-immune entity, one with frostWalker, a world
        // with field_9236 set, and difficulty field_5801.
        assertEquals(0, damage("gaillardia", world, new class_1309() {{ fireImmune = true; }})
                + damage("gaillardia", world, new class_1309() {{ frostWalker = true; }})
                + damage("gaillardia", new class_3218() {{ field_9236 = true; }}, new class_1309())
                + damage("gaillardia", new class_3218() {{ difficulty = class_1267.field_5801; }}, new class_1309()));
        // With the switch on, even the plain entity from the first case takes nothing.
        MFConfig.turn_off_damage_gaillardia = true;
        assertEquals(0, damage("gaillardia", world, new class_1309()));
        // field_10340, the world's default floor here, is the only one refused; the other four are
        // accepted, including field_10219, which the plant base class also accepts.
        for (class_2248 floor : List.of(class_2246.field_22120, class_2246.field_10114, class_2246.field_22090, class_2246.field_10219, class_2246.field_10340)) {
            assertEquals(floor != class_2246.field_10340, ((Gaillardia) block("gaillardia")).method_9695(floor.method_9564(), world, POS));
        }
    }

    @Test
    void oenotheraHurtsLivingEntitiesThatAreNotInvulnerableAndIgnoresBoneMeal() {
        // Oenothera deals 1 unless the entity is invulnerable.
        assertEquals(1, damage("oenothera", world, new class_1309()));
        assertEquals(0, damage("oenothera", world, new class_1309() {{ invulnerable = true; }}));
        MFConfig.turn_off_damage_oenothera = true;
        assertEquals(0, damage("oenothera", world, new class_1309()));
        // method_9651 answers false here, even with a null state.
        assertFalse(((Oenothera) block("oenothera")).method_9651(world, POS, null, false));
    }

    @Test
    void rootOfTheWorldsSendsAPlayerToASafeSpotInALoadedWorld() {
        // Only target is loaded, not world, so the random pick from WORLDS can only return target.
        class_3218 target = new class_3218();
        ServerWorldEvents.LOAD.listeners.forEach(listener -> listener.onWorldLoad(null, target));
        class_3222 player = touch("root_of_the_worlds", world, new class_3222());
        assertSame(target, player.world);
        // 64 is the first height the safe check accepts: the floor stops at y 63, and y 64 and 65
        // are open.
        assertEquals(64, player.y);
        // A riding player is not moved, so its world stays null.
        assertNull(touch("root_of_the_worlds", world, new class_3222() {{ riding = true; }}).world);
        // A living entity that isn't a player must pass without error; nothing is asserted about
        // it.
        touch("root_of_the_worlds", world, new class_1309());
        MFConfig.turn_off_teleport_ROTW = true;
        // With teleport turned off, the player stays where it was.
        assertNull(touch("root_of_the_worlds", world, new class_3222()).world);
        MFConfig.turn_off_teleport_ROTW = false;
        // With the floor set to the same state the world gives above it, no height has a solid
        // block below. The search up to 320 therefore finds nothing, and the player isn't moved.
        target.floor = class_2246.field_10124.method_9564();
        assertNull(touch("root_of_the_worlds", world, new class_3222()).world);
    }

    @Test
    void sweetAlyssumGivesOffItsOwnParticlesAtTheBlockCentreOnPartOfTheTicks() {
        Random random = new Random(42);
        for (int tick = 0; tick < 20; tick++) {
            block("sweet_alyssum").method_9496(null, world, POS, random);
        }
        // 14 of the first 20 floats of Random(42) are over 0.35.
        assertEquals(14, world.particles.size());
        // Every particle is of the sweet alyssum type and sits at POS plus 0.5 on each axis: 10.5,
        // 64.5, -2.5.
        assertEquals(List.of(new class_1937.Particle(FlowerParticles.SWEET_ALYSSUM_PARTICLES, 10.5, 64.5, -2.5)), world.particles.stream().distinct().toList());
    }

    @Test
    void waterHemlockPoisonsLivingEntitiesAndIsPlacedOnlyIntoAFullWaterSource() {
        class_1309 entity = touch("water_hemlock", world, new class_1309());
        // Exactly one effect, field_5899 with duration 50 and amplifier 3, and no damage.
        assertEquals(List.of(new class_1293(class_1294.field_5899, 50, 3)), entity.effects);
        assertEquals(0, entity.damage);
        MFConfig.turn_off_damage_hemlock = true;
        // With its switch on, hemlock gives no effect.
        assertEquals(List.of(), touch("water_hemlock", world, new class_1309()).effects);
        WaterHemlock hemlock = (WaterHemlock) block("water_hemlock");
        class_1750 context = new class_1750(world, POS);
        // A field_15909 fluid at level 7 makes placement refuse with null.
        world.fluids.put(POS, new class_3610(class_3612.field_15909, 7));
        assertNull(hemlock.method_9605(context));
        // This fluid state is the one that allows placement, and it yields the block's default
        // state.
        world.fluids.put(POS, class_3612.field_15910.method_15729(false));
        assertEquals(hemlock.method_9564(), hemlock.method_9605(context));
        // Floors are judged apart from the fluid: field_10092 is refused and field_10340 is
        // accepted, the reverse of gaillardia for field_10340.
        assertFalse(hemlock.method_9695(class_2246.field_10092.method_9564(), world, POS));
        assertTrue(hemlock.method_9695(class_2246.field_10340.method_9564(), world, POS));
    }
}
