package net.melrovia.manyflowers.helpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

public class WorldsHelper {
    public static final List<class_3218> WORLDS = new ArrayList<>();
    private static final Random RANDOM = new Random();

    /**
     * Throws IllegalArgumentException when no world is loaded, since nextInt(0) is not allowed.
     */
    public static class_3218 getRandomWorld() {
        return WORLDS.get(getRandInt(WORLDS.size()));
    }

    /**
     * Returns 0 inclusive to bound exclusive. The bound must be positive.
     */
    public static int getRandInt(int bound) {
        return RANDOM.nextInt(bound);
    }

    // Moves pos up from y until it is safe or at the build limit, and leaves it there.
    public static void safeCheck(class_3218 world, class_2338.class_2339 pos, int y) {
        // Nothing is returned. With no safe height below 320, pos is left at 319, or unchanged if
        // y is 320 or more, so callers must check isSafe again.
        for (int height = y; height < 320; height++) {
            if (isSafe(world, pos.method_10103(pos.method_10263(), height, pos.method_10260()))) {
                return;
            }
        }
    }

    // Air at pos and above, on a block that is neither air nor fluid.
    public static boolean isSafe(class_3218 world, class_2338 pos) {
        class_2338 below = new class_2338(pos.method_10263(), pos.method_10264() - 1, pos.method_10260());
        return world.method_8320(pos).method_26215() && world.method_8320(pos.method_10084()).method_26215()
                && !world.method_8320(below).method_26215() && world.method_8316(below).method_15769();
    }
}
